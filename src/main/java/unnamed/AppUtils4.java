/*
 * Static helpers that launch system screens, show permission and settings dialogs, list user apps,
 * read device identifiers and keep a generated ID. Many of them get the Application through
 * getApplication, so AppSingleton's provider must be ready before they run. Every hasXPermission
 * method goes through isPermissionGranted, which may answer from MediaStoreConfig values when
 * PermissionOverrides is enabled and otherwise asks AppUtils3.isPackageInstalled. The dialog
 * buttons run their own action first and then report the click to SensorsDataAutoTrackHelper.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppUtils4 {

    private AppUtils4() {/* cannot be instantiated */ }

    /**
     * 分享文字
     *
     * @param content   要分享的内容
     * @param imageTitle 客户端上显示的标题
     */
    public static void shareText(String content, String imageTitle) {
        // Builds an intent with a decoded action, two decoded extra keys holding the title and the
        // content, and a decoded MIME type, then wraps it in a chooser with no title.
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), imageTitle);
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        shareIntent.setType(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intent intent = Intent.createChooser(shareIntent, null);
        // The chooser is started through the Application, so the caller does not need an Activity.
        getApplication().startActivity(intent);
    }

    /**
     * 跳转到应用程序设置界面
     */
    public static void openAppSettings() {
        Context context = getApplication();
        final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The URI is a decoded prefix followed by this app's package name, so the screen opened is
        // the one for the current app.
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}) + context.getPackageName()));
        // An Application context has no task of its own, so NEW_TASK is needed for startActivity
        // to work from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 功能：获取应用程序的label
     */
    public static Map<String, String> getUserAppLabels(Context context) {
        // Maps package name to label. The map is empty when context is null.
        Map<String, String> userAppMap = new HashMap<>();
        List<PackageInfo> packages;
        if (context != null) {
            PackageManager pm = context.getPackageManager();

            packages = pm.getInstalledPackages(0);
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                //过滤掉系统app
                if ((ApplicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) > 0) {
                    continue;
                }
                String packageName = packageInfo.packageName;
                CharSequence lableCharSeq = pm.getApplicationLabel(packages.get(i).applicationInfo);
                String label = lableCharSeq.toString();
                // When the label equals the package name the app is left out, so only apps with a
                // label that differs from their package name are kept.
                if (lableCharSeq.equals(packageName)) {
                    continue;
                }
                userAppMap.put(packageName, label);
            }
        }
        return userAppMap;
    }


    /**
     * 显示权限解释的对话框
     *
     * @param activity
     * @param message
     * @param shouldRequest
     */
    public static void showRationaleDialog(Activity activity, String message, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        // The dialog can still be closed with back, because it is not made non-cancelable. In that
        // case shouldRequest gets neither again(true) nor again(false).
        new AlertDialog.Builder(activity).setTitle(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .setMessage(message)
                .setPositiveButton(StringDecoder.decode(new byte[]{},
                        new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringDecoder.decode(new byte[]{},
                        new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    /**
     * 获取Application
     */
    public static Application getApplication() {
        // Depends on AppSingleton having a provider set. Many methods in this class call this.
        return AppSingleton.getInstance().getProvider().getApplication();
    }

    public static void showMessageDialog(Context context, String message) {
        // Same dialog as showAlertDialog with showExit false: no Activity is finished, but the
        // positive button still opens the app settings screen.
        showAlertDialog(context, message, false);
    }

    /**
     * @return true 表示已经授权， false 反之
     */
    public static boolean hasPrimaryPermission() {
        // Checks one decoded permission name against the Application context, with the same
        // override and fallback rules as isPermissionGranted.
        return isPermissionGranted(getApplication(),StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasContextPermission(Context context) {
        return isPermissionGranted(getApplication(),StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    /**
     * 根据时间戳生成ID
     */
    private static String generateRandomId() {
        // Current time in milliseconds in decimal, followed by five random digits 0 to 9. For
        // example, a time of 12345 and digits 4,0,7,1,9 give "1234540719".
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(System.currentTimeMillis()));
        Random rand = new Random();
        for (int i = 0; i < 5; i++) {
            sb.append(rand.nextInt(10));
        }
        return sb.toString();
    }


    /**
     * 功能：获取Device id 和 Mac 地址
     */
    public static String[] getDeviceIdAndMac(Context context) {
        // Slot 0 holds the device id and slot 1 the MAC. Both stay null when context is null.
        String[] deviceIdAndMac = new String[2];
        if (context != null) {
            try {
                deviceIdAndMac[0] = DeviceConfig.getDeviceId(context);
                deviceIdAndMac[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
                // 获取失败时保留已取得的值
            }
        }
        return deviceIdAndMac;
    }

    public static void openFile(String pathName, Context context) {
        // The intent gets a decoded action and NEW_TASK. FileUtils2.setFileIntentData then
        // receives it together with the file, a decoded string and false.
        // AppUtils3.startActivitySafely launches it.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(pathName);
        FileUtils2.setFileIntentData(context, intent,StringDecoder.decode(new byte[]{},
                new byte[]{}), file, false);
        AppUtils3.startActivitySafely(context, intent);
    }

    /**
     * @return
     */
    public static boolean hasSecondaryPermission() {
            return isPermissionGranted(getApplication(),StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
    public static void showAlertDialog(final Context context, String content, final boolean showExit) {
        // The dialog has a decoded title and two buttons. Both dismiss it and, when showExit is
        // true, finish the Activity behind context. The positive button also opens the app
        // settings screen.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        dialog.setMessage(content);
        dialog.setNegativeButton(StringDecoder.decode(new byte[]{},
                new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (showExit) {
                    // The lookup can return null when context is not tied to an Activity. The
                    // finish is then skipped and the dialog only closes.
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if(activity!=null)
                        activity.finish();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.setPositiveButton(StringDecoder.decode(new byte[]{},
                new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (showExit) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if(activity!=null)
                        activity.finish();
                }
                // Runs after finish and starts from the Application with NEW_TASK, so the settings
                // screen still opens after the Activity is gone.
                AppUtils4.openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // Back and outside taps cannot close the dialog, so closing it always goes through one of
        // the two button handlers.
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * 权限是否被允许
     *
     * @param context    上下文
     * @param permission 权限
     * @return 是、否 允许
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // flag stays at its initial value unless overrides are enabled and permission matches one
        // of four decoded names. Each name reads its own key pair from MediaStoreConfig.
        // permission must be non-null while overrides are enabled, or equals throws.
        String flag = "";
        if (PermissionOverrides.isEnabled()) {
            if (permission.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                  flag=MediaStoreConfig.getInstance().readValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                          StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (permission.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                  flag=MediaStoreConfig.getInstance().readValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                          StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                   flag=MediaStoreConfig.getInstance().readValue(StringDecoder.decode(new byte[]{},
                          new byte[]{}),
                          StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    flag=MediaStoreConfig.getInstance().readValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A flag equal to the first decoded string returns true, and one equal to the second
            // returns false. Any other value, including an unmatched permission, falls through to
            // the package check below.
            if ( StringDecoder.decode(new byte[]{}, new byte[]{}).equals(flag))
                return true;
            else if( StringDecoder.decode(new byte[]{}, new byte[]{}).equals(flag))
               return false;
        }
        // Used when overrides are off or no override value decided. The permission string is
        // passed as the package name to AppUtils3.isPackageInstalled.
        return AppUtils3.isPackageInstalled(context, permission);

    }

    /**
     * @return
     */
    public static boolean hasExtraPermission() {
        return isPermissionGranted(getApplication(), StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * 获取或创建唯一ID
     *
     * @return
     */
    public static String getOrCreateUniqueId() {
        // Reads the stored ID under a decoded key. When the stored ID is null or empty, a new one
        // is generated, stored under the same key and applied, so later calls return it.
        SharedPrefs sp = SharedPrefs.openSecondary(getApplication());
        String id = sp.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        if (TextUtils.isEmpty(id)) {
            id = generateRandomId();
            sp.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), id);
            sp.apply();
        }
        return id;
    }

    public static boolean installApk(String filePath, Context context) {
        // Wraps the path in a File and returns whatever AppUtils2.installApk reports.
        return AppUtils2.installApk(context, new File(filePath));
    }
}
