/*
 * Drives two runtime-permission flows, storage and phone state, for AnswerCheckPermissionActivity
 * in the PermissionsDispatcher style. A request proceeds at once when the permissions are already
 * held. It hands the activity a rationale request when the system says an explanation is due, and
 * otherwise asks the system with a per-flow request code. The activity forwards its permission
 * result here, and the request code picks which flow's granted, denied or never-ask-again callback
 * runs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import permissions.dispatcher.PermissionRequest;

import java.lang.ref.WeakReference;

public final class StoragePermissionHelper {
    /**
     * Request codes identify the flow in onRequestPermissionsResult, so the two must differ; any
     * other code is ignored there.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    private static final String[] STORAGE_PERMISSIONS = {};

    private static final int PHONE_STATE_REQUEST_CODE = 1;
    private static final String[] PHONE_STATE_PERMISSIONS = {};

    private StoragePermissionHelper() {}

    public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity target) {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionChecker.hasPermissions(target, permissions)) {
            target.checkStorageNeedPermission();
        } else if (PermissionChecker.shouldShowRationale(target, permissions)) {
            target.onStorageShowRationale(new StorageRationaleRequest(target));
        } else {
            // The permissions are not held and no rationale is due, so the system is asked
            // directly; the outcome arrives later through onRequestPermissionsResult with this
            // code.
            ActivityCompat.requestPermissions(target, permissions, STORAGE_REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(@NonNull AnswerCheckPermissionActivity target,
                                                  int requestCode, int[] grantResults) {
        // Must be called from the activity's own onRequestPermissionsResult, since nothing else
        // routes the system result here.
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                if (PermissionChecker.allGranted(grantResults)) {
                    target.checkStorageNeedPermission();
                } else {
                    // After a denial, a false rationale check means the system will not show the
                    // prompt again, so the never-ask-again callback runs instead of the plain
                    // denial callback.
                    if (!PermissionChecker.shouldShowRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionChecker.allGranted(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionChecker.shouldShowRationale(target, PHONE_STATE_PERMISSIONS)) {
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
        }
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static void requestPhoneStatePermission(@NonNull AnswerCheckPermissionActivity target) {
        String[] permissions = PHONE_STATE_PERMISSIONS;
        if (PermissionChecker.hasPermissions(target, permissions)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionChecker.shouldShowRationale(target, permissions)) {
            target.onStorageNotPhoneStateShowRationale(new PhoneStateRationaleRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, PHONE_STATE_REQUEST_CODE);
        }
    }

    public static final class StorageRationaleRequest implements PermissionRequest {
        /**
         * A weak reference, so a rationale request kept after the activity is destroyed does not
         * hold the activity in memory; both callbacks do nothing once it is collected.
         */
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private StorageRationaleRequest(@NonNull AnswerCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<AnswerCheckPermissionActivity>(activity);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Repeats the system request with the storage code, so the result comes back through
            // the same switch branch.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Declining the rationale is reported as a plain denial, not as never-ask-again.
            activity.onStorageDenied();
        }
    }

    /**
     * Same pattern as StorageRationaleRequest, bound to the phone-state code and callbacks.
     */
    public static final class PhoneStateRationaleRequest implements PermissionRequest {
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private PhoneStateRationaleRequest(@NonNull AnswerCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<AnswerCheckPermissionActivity>(activity);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageNotPhoneStateDenied();
        }
    }
}
