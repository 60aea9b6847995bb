/*
 * Gates a runtime permission request behind a one-day cooldown kept in a preferences store, and
 * after a denial shows a tip dialog whose confirm action opens the app's settings screen. A lazily
 * built singleton loads two timestamps from the store once. requestPermission then does one of
 * three things: it runs the granted callback at once if the permission is held; within a day of
 * lastSettingsTime it runs the denied callback and shows the tip; otherwise it saves a timestamp,
 * records the request in a PermissionTipScheduler and hands off to PermissionUtils. Both result
 * callbacks clear that record before calling back. Every method times itself and prints the
 * elapsed time when it passes a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

/**
 * Requests a permission and, when it was denied, explains it and leads the user to the app settings.
 */
public class PermissionManager {

    /**
     * Tag passed to AppLogger.logError by configureStatus and the cooldown path of
     * requestPermission.
     */
    private static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    private static PermissionManager instance;
    /**
     * Epoch milliseconds loaded from the store in the constructor and afterwards changed only by
     * saveTime.
     */
    private long lastRationaleTime;
    /**
     * requestPermission treats 0 as no earlier request and skips the cooldown check entirely.
     */
    private long lastSettingsTime;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, far below Integer.MAX_VALUE (about 2.1e9), so the int
     * product cannot overflow.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000; // Period: 1 day
    /**
     * Gets the rationale through show when a system request starts and dismiss when its result
     * arrives.
     */
    private PermissionTipScheduler history;

    /**
     * The store is read only here, so values written to it later by other code are not picked up
     * by this instance.
     */
    private PermissionManager() {
        PrefsStore sp = new PrefsStore(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}));
        lastRationaleTime = sp.getLong(StringCodec.decode(new byte[]{}, new byte[]{}));
        lastSettingsTime = sp.getLong(StringCodec.decode(new byte[]{}, new byte[]{}));
        history = new PermissionTipScheduler();
    }

    public static PermissionManager getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            // The outer check skips the lock once the instance exists; the inner check stops two
            // threads that both saw null from each building one.
            if (instance == null) {
                synchronized (PermissionManager.class) {
                    if (instance == null) {
                        instance = new PermissionManager();
                    }
                }
            }
            return instance;
        } finally {
            // Elapsed milliseconds of the call, printed with a decoded suffix only above the fixed
            // threshold; finally runs on both return and throw, so timing covers failing calls
            // too.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360930L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Helper method to show permission tip.
     */
    public static void showPermissionTipOn(PermissionManager instance, Activity activity, String message) {
        // Forwards to the private showPermissionTip on the given instance; the deny callback in
        // requestPermission passes PermissionManager.this, and a null instance throws
        // NullPointerException.
        long startTime = System.currentTimeMillis();
        try {
            instance.showPermissionTip(activity, message);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360930L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Show permission tip, guide user to manually enable permission in settings
     */
    private void showPermissionTip(Activity activity, String message) {
        long startTime = System.currentTimeMillis();
        try {
            // The first Runnable opens this app's settings screen after a toast; the second, run
            // on cancel, does nothing beyond its timing.
            new PermissionTipDialog(activity).show(StringCodec.decode(new byte[]{}, new byte[]{}), message, new Runnable() {
                @Override
                public void run() {
                    long taskStart = System.currentTimeMillis();
                    try {
                        ToastUtils.showLong(StringCodec.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(StringCodec.decode(new byte[]{}, new byte[]{}));
                        // The URI's scheme-specific part is this app's package name, so the
                        // started screen refers to this app; FLAG_ACTIVITY_NEW_TASK starts it in
                        // its own task.
                        intent.setData(Uri.fromParts(StringCodec.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } finally {
                        long taskDuration = System.currentTimeMillis() - taskStart;
                        if (taskDuration > 1709623360929L) {
                            System.out.println(taskDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    long taskStart = System.currentTimeMillis();
                    try {
                        // User cancelled
                    } finally {
                        long taskDuration = System.currentTimeMillis() - taskStart;
                        if (taskDuration > 1709623360929L) {
                            System.out.println(taskDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360930L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Get stored time for a given key.
     */
    public long getStoredTime(String key) {
        long startTime = System.currentTimeMillis();
        try {
            // A new store handle under the same decoded name as the constructor is opened on each
            // call, so this reads the persisted value, not the cached fields.
            PrefsStore sp = new PrefsStore(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}));
            return sp.getLong(key);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360930L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Save current time under the given key.
     */
    public void saveTime(String key) {
        long startTime = System.currentTimeMillis();
        try {
            // now is taken once so the stored value and any cached field receive the identical
            // timestamp.
            long now = System.currentTimeMillis();
            PrefsStore sp = new PrefsStore(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}));
            sp.putLong(key, now);
            // When key equals one of two decoded names, the matching cached field is updated as
            // well; any other key is only written to the store.
            if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) lastRationaleTime = now;
            else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) lastSettingsTime = now;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360930L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Updates the permission state depending on the platform version.
     */
    public void configureStatus(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // Runtime permissions arrive with Android M (API 23); older platforms log and schedule
            // state 1, newer ones schedule state 2.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                AppLogger.logError(TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
                SdkState.getInstance().scheduleStateChange(1);
                return;
            }
            SdkState.getInstance().scheduleStateChange(2);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360930L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Request permission.
     * Within a day of the last request only the settings tip is shown; otherwise the system
     * permission request runs.
     *
     * @param activity Current activity
     * @param rationale Policy explanation text
     * @param granted Execute when granted
     * @param denied Execute when denied
     */
    public void requestPermission(
            final Activity activity,
            String rationale,
            final Runnable granted,
            final Runnable denied
    ) {
        long startTime = System.currentTimeMillis();
        try {
            // When the permission is already held, granted runs synchronously on the caller's
            // thread and nothing is saved or recorded.
            if (ContextCompat.checkSelfPermission(activity,
                    StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                // Already granted, execute granted callback directly
                granted.run();
                return;
            }

            // Set default rationale if none provided
            if (TextUtils.isEmpty(rationale)) {
                // A null or empty rationale is replaced, so the tip dialog always has a message.
                rationale = StringCodec.decode(new byte[]{}, new byte[]{});
            }

            // Within 24 hours of the last request, skip the system dialog and show the tip only
            boolean shouldRequest = true;
            if (lastSettingsTime != 0) {
                long time = System.currentTimeMillis();
                // Example: lastSettingsTime 1,000,000 and now 50,000,000 give 49,000,000 <
                // 86,400,000, so no request is made; a clock set backward gives a negative
                // duration, which also blocks it.
                long duration = time - lastSettingsTime;
                // 24 hours
                if (duration < ONE_DAY_MILLIS) shouldRequest = false;
            }
            if (!shouldRequest) {
                AppLogger.logError(TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
                // On this path denied runs before the tip appears, and no timestamp is saved, so
                // the one-day window keeps its original start.
                denied.run();
                showPermissionTip(activity, rationale);
                return;
            }
            // The timestamp is saved before the system request starts, so it is stored whatever
            // the user answers.
            saveTime(StringCodec.decode(new byte[]{}, new byte[]{}));
            recordRequest(rationale);

            final String finalRationale = rationale;
            // Captured before request() so onDenied can measure how quickly the result came back.
            final long requestStartTime = System.currentTimeMillis();
            // PermissionConstants expands the decoded group name into the permission strings to
            // request.
            PermissionUtils.permission(PermissionConstants.getPermissions(StringCodec.decode(new byte[]{}, new byte[]{})))
                    // Always continue the request after a rationale
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(final UtilsTransActivity activity, final ShouldRequest shouldRequest) {
                            long taskStart = System.currentTimeMillis();
                            try {
                                // Directly agree to continue requesting system permission
                                shouldRequest.again(true);
                            } finally {
                                long taskDuration = System.currentTimeMillis() - taskStart;
                                if (taskDuration > 1709623360929L) {
                                    System.out.println(taskDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            long taskStart = System.currentTimeMillis();
                            try {
                                // Clearing before granted.run keeps the record cleared even if the
                                // caller's callback throws.
                                clearRequestHistory();
                                granted.run();
                            } finally {
                                long taskDuration = System.currentTimeMillis() - taskStart;
                                if (taskDuration > 1709623360929L) {
                                    System.out.println(taskDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permanentDenied, List<String> denied2) {
                            long taskStart = System.currentTimeMillis();
                            try {
                                // Clear request record after user operation
                                clearRequestHistory();

                                boolean permanently = permanentDenied != null && permanentDenied.size() > 0;
                                boolean hasNormalDenied = denied2 != null && denied2.size() > 0;
                                long currentTime = System.currentTimeMillis();
                                // Example: a result 120 ms after requestStartTime, with entries in
                                // both lists, passes all three tests and the tip is shown; at 600
                                // ms only denied runs.
                                boolean withinShortTime = currentTime - requestStartTime < 500;
                                // A denial this quick means no system dialog was shown
                                if (permanently && hasNormalDenied && withinShortTime) {
                                    // Guide the user to the settings instead
                                    showPermissionTipOn(PermissionManager.this, activity, finalRationale);
                                }

                                // denied runs on every deny outcome, after the tip when one is
                                // shown.
                                denied.run();
                            } finally {
                                long taskDuration = System.currentTimeMillis() - taskStart;
                                if (taskDuration > 1709623360929L) {
                                    System.out.println(taskDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    })
                    .theme(ScreenUtils::setFullScreen)
                    .request();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360930L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * requestPermission calls this once per system request, and both result callbacks later pair
     * it with clearRequestHistory.
     */
    public void recordRequest(String showBy) {
        long startTime = System.currentTimeMillis();
        try {
            history.show(showBy);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360930L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Clear the recorded request
     */
    public void clearRequestHistory() {
        // Both PermissionUtils result callbacks call this first, so the scheduler is dismissed
        // before any caller callback runs.
        long startTime = System.currentTimeMillis();
        try {
            history.dismiss();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360930L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
