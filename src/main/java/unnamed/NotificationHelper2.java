/*
 * Opens the system screen where the user manages this app's notifications, and reports whether
 * notifications are enabled. openNotificationSettings chooses the Intent shape by device model
 * first, then by API level. areNotificationsEnabled2 chooses the check by API level: always true
 * below KitKat, a reflective AppOps query from KitKat up to before Nougat, and
 * NotificationManagerCompat from Nougat on. The two names decoded at class load feed only that
 * reflective query.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知辅助类
 */
public class NotificationHelper2 {

    // 操作常量
    private static final String opMethodName = StringCodec.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * opMethodName and opFieldName name a method and a field of AppOpsManager looked up by
     * reflection. A name that does not resolve lands in the catch and gives false.
     */
    private static final String opFieldName = StringCodec.decode(
            new byte[]{},
            new byte[]{}
    );


    /**
     * 打开通知权限设
     * <p>
     * 置页面
     *
     * @param context 上下文对象
     */
    public static void openNotificationSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent;
        intent = new Intent();
        // NEW_TASK lets startActivity work from a context that is not an Activity; without it such
        // a call throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A matching device model takes this branch on every API level, with a URI built from the
        // package name as the data.
        if (isMatchingDeviceModel()) {
            intent.setAction(StringCodec.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringCodec.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            // From API 26 the target app is identified by two extras, its package name and its
            // uid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android 8.0引导
                intent.setAction(StringCodec.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { // android 5.1-7.1
                intent.setAction(StringCodec.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else { // 其他
                intent.setAction(StringCodec.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringCodec.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }
        // No activity resolving the intent makes startActivity throw ActivityNotFoundException,
        // which is not caught here.
        context.startActivity(intent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360836L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 判断通知权限是否开启
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
        long startTime = System.currentTimeMillis();
        boolean result;
        // 获取系统版本号
        int currentApiVersion = Build.VERSION.SDK_INT;

        // API 19 以下直接视为已开启
        if (currentApiVersion < Build.VERSION_CODES.KITKAT) {
            result = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360836L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 7.0 以下通过反射查询 AppOps
        if (currentApiVersion < Build.VERSION_CODES.N) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass;

            try {
                // The method is looked up with the signature (int, int, String): the op code, the
                // uid and the package.
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(opMethodName,
                        Integer.TYPE, Integer.TYPE, String.class);
                Field opValueField = appOpsClass.getDeclaredField(opFieldName);

                // Field.get ignores its argument for a static field, so this read supplies the op
                // code only if the field is static.
                int value = (int) opValueField.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; every other mode gives false.
                result = ((int) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360836L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } catch (Exception e) {
                // Any reflection failure is printed, and the method then reports notifications as
                // disabled.
                e.printStackTrace();
            }
            result = false;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360836L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // From API 24 the compat library's areNotificationsEnabled decides.
        result = NotificationManagerCompat.from(context).areNotificationsEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360836L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean isMatchingDeviceModel() {
        long startTime = System.currentTimeMillis();
        // True only when Build.MODEL equals the decoded constant exactly, case included.
        boolean result = StringCodec.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360836L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
