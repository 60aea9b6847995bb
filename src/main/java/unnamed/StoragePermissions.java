/*
 * Drives the runtime permission flow for storage and for phone state on an
 * AnswerCheckPermissionActivity. Each request method calls back at once when the permissions are
 * already held. When a rationale should be shown, it hands the activity a callback instead.
 * Otherwise it asks the system with its own request code. The activity must pass its permission
 * results to onRequestPermissionsResult, which uses that code to pick the granted, never-ask-again
 * or denied callback of the matching group.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

public final class StoragePermissions {
  private static final String[] STORAGE_PERMISSIONS = {};
  /**
   * The request codes tell the two groups apart when results come back, so they must stay
   * distinct.
   */
  private static final int STORAGE_REQUEST_CODE = 0;
  private static final String[] PHONE_STATE_PERMISSIONS = {};
  private static final int PHONE_STATE_REQUEST_CODE = 1;

  /**
   * Private because the class has only static members.
   */
  private StoragePermissions() {

  }

  public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity target) {
    String[] permissionList = STORAGE_PERMISSIONS;
    if (PermissionChecker.hasPermissions(target, permissionList)) {
      target.checkStorageNeedPermission();
    } else {
      // A rationale is offered only when the system says one should be shown; the activity then
      // decides through the callback whether to ask.
      if (PermissionChecker.shouldShowRationale(target, permissionList)) {
        target.onStorageShowRationale(new StoragePermissionCallback(target));
      } else {
        ActivityCompat.requestPermissions(target, permissionList, STORAGE_REQUEST_CODE);
      }
    }
  }
  /**
   * Returns the shared array itself, so writing into it changes what later requests use.
   */
  public static String[] getPhoneStatePermissions() {
    return PHONE_STATE_PERMISSIONS;
  }

  public static String[] getStoragePermissions() {
    return STORAGE_PERMISSIONS;
  }

  /**
   * A denial with no rationale to show is treated as never ask again, and a denial with one as a
   * plain refusal. Codes other than these two are ignored, so an activity can pass every result
   * through.
   */
  public static void onRequestPermissionsResult(@NonNull AnswerCheckPermissionActivity target,
                                                int requestCode, int[] grantResults) {
    switch (requestCode) {
      case STORAGE_REQUEST_CODE:
        if (PermissionChecker.verifyPermissions(grantResults)) {
          target.checkStorageNeedPermission();
        } else {
          if (!PermissionChecker.shouldShowRationale(target, STORAGE_PERMISSIONS)) {
            target.onStorageNeverAskAgain();
          } else {
            target.onStorageDenied();
          }
        }
        break;
      case PHONE_STATE_REQUEST_CODE:
        if (PermissionChecker.verifyPermissions(grantResults)) {
          target.checkStorageNotPhoneStateNeedPermission();
        } else {
          if (!PermissionChecker.shouldShowRationale(target, PHONE_STATE_PERMISSIONS)) {
            target.onStorageNotPhoneStateNeverAskAgain();
          } else {
            target.onStorageNotPhoneStateDenied();
          }
        }
        break;
      default:
        // Nothing.
    }
  }
  public static void requestPhoneStatePermission(@NonNull AnswerCheckPermissionActivity target) {
    String[] permissionList = PHONE_STATE_PERMISSIONS;
    if (PermissionChecker.hasPermissions(target, permissionList)) {
      target.checkStorageNotPhoneStateNeedPermission();
    } else {
      if (PermissionChecker.shouldShowRationale(target, permissionList)) {
        target.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionCallback(target));
      } else {
        ActivityCompat.requestPermissions(target, permissionList, PHONE_STATE_REQUEST_CODE);
      }
    }
  }

  /**
   * Holds the activity weakly so a pending rationale does not keep it alive; once the activity is
   * collected, proceed and cancel do nothing.
   */
  public static final class StoragePermissionCallback implements PermissionRequest {
    private final WeakReference<AnswerCheckPermissionActivity> activityRef;
    private StoragePermissionCallback(@NonNull AnswerCheckPermissionActivity target) {
      activityRef = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      AnswerCheckPermissionActivity target = activityRef.get();
      if (target != null) {
        // Uses the same request code as the direct request, so the result lands in the same case
        // of onRequestPermissionsResult.
        ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
      }
    }

    @Override
    public void cancel() {
      AnswerCheckPermissionActivity target = activityRef.get();
      if (target != null) {
        // Cancelling the rationale counts as a denial, not as never ask again.
        target.onStorageDenied();
      }
    }
  }
  /**
   * Same flow as StoragePermissionCallback, for the phone state group and its callbacks.
   */
  public static final class PhoneStatePermissionCallback implements PermissionRequest {
    private final WeakReference<AnswerCheckPermissionActivity> activityRef;
    private PhoneStatePermissionCallback(@NonNull AnswerCheckPermissionActivity target) {
      activityRef = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      AnswerCheckPermissionActivity target = activityRef.get();
      if (target != null) {
        ActivityCompat.requestPermissions(target, PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
      }
    }

    @Override
    public void cancel() {
      AnswerCheckPermissionActivity target = activityRef.get();
      if (target != null) {
        target.onStorageNotPhoneStateDenied();
      }
    }
  }
}
