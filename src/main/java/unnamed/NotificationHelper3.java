/*
 * Answers whether the app may show notifications and whether one channel is switched on, opens a
 * notification settings screen, and collapses the status bar through reflection. isChannelEnabled
 * runs the app-level permission check first, then on Android O and later reads the channel's
 * importance. openAppNotificationSettings picks an intent by device model and API level, and opens
 * the app details screen if that launch throws. Every framework name here comes from StringCodec
 * at runtime, and the only shared state is the two static name constants the permission check
 * reads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper3 {

    /**
     * Method name that isNotificationPermissionGranted looks up on AppOpsManager; it is resolved
     * once, when the class loads.
     */
    private static final String appOpsCheckMethod = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Name of the static field whose int value the permission check passes as the op code.
     */
    private static final String appOpsPackageField = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Returns false when app notifications are off. An unknown channel id gives null, which counts
     * as enabled, so it returns true. Before O there are no channels, so the app-level answer
     * decides.
     */
    public static boolean isChannelEnabled(Context context, String channelId) {
        if (!isNotificationPermissionGranted(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            // For example, IMPORTANCE_NONE gives false, and IMPORTANCE_LOW gives true.
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }

    public static boolean isTargetModel() {
        // This is an exact, case-sensitive match against Build.MODEL.
        return StringCodec.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
    }

    /**
     * Does nothing if the service lookup returns null. Any reflection failure is only logged, so
     * callers get no signal that the collapse did not happen.
     */
    public static void collapseStatusBar(Context context) {
        Object statusBarManager = context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (statusBarManager == null) {
            return;
        }

        try {
            Class<?> statusBarManagerClass = Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));
            Method collapseMethod;
            // API 16 and below look up a different method name than later versions do.
            if (Build.VERSION.SDK_INT <= 16) {
                collapseMethod = statusBarManagerClass.getMethod(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                collapseMethod = statusBarManagerClass.getMethod(StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            collapseMethod.setAccessible(true);
            collapseMethod.invoke(statusBarManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        // The intent needs FLAG_ACTIVITY_NEW_TASK so it can start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        boolean successful = true;

        // The matching model always gets the data-URI form, whatever its API level.
        if (isTargetModel()) {
            intent.setAction(StringCodec.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringCodec.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringCodec.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringCodec.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                // API 21 and below carry only a URI built from the package name.
                intent.setAction(StringCodec.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringCodec.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }

        // Any exception here, such as no activity resolving the intent, only sets the flag for the
        // fallback below.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            successful = false;
        }

        // Fall back to the generic app details screen
        if (!successful) {
            // This second launch is not wrapped, so a failure here reaches the caller.
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }

    /**
     * Below KITKAT it reports granted without checking, and from N on it defers to
     * NotificationManagerCompat. In between, it returns true only when the reflected op check
     * gives MODE_ALLOWED, and false on any reflective failure.
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            // Query the app op through reflection on AppOpsManager
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod;
                Field opFiled;
                checkOpNoThrowMethod = appOpsClass.getMethod(appOpsCheckMethod, Integer.TYPE, Integer.TYPE, String.class);
                opFiled = appOpsClass.getDeclaredField(appOpsPackageField);

                // The field is static, so the object passed to get is ignored and the result is
                // unboxed to int.
                int opValue = (Integer) opFiled.get(Integer.class);
                return (Integer) checkOpNoThrowMethod.invoke(appOps, opValue, uid, pkg) == AppOpsManager.MODE_ALLOWED;

            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }
}
