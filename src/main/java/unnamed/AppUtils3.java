/*
 * Static helpers that query and act on installed packages, running tasks and processes through
 * PackageManager and ActivityManager, and post a short-lived notification. Each method takes a
 * Context and works on its own, with no state shared between calls. Most of them catch exceptions
 * and return a default (false, 0, null or an empty string) instead of throwing. getProcessName
 * tries several lookups in turn and hands off to getProcessNameReflectively when the
 * running-process list is null.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils3 {

    /**
     * 启动应用
     */
    public static boolean launchApp(Context context, String packageName) {
        // Stays false unless startActivity returns normally. If looking up the launch intent or
        // starting it throws, the catch leaves false.
        boolean isSuccess = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    public static void showNotification(@DrawableRes int icon, Context context, String contentTitle, String contentText) {
        try {
            // The service is fetched by the name StringDecoder.decode returns and cast to
            // NotificationManager. A wrong or null service fails later in this try, and the empty
            // catch swallows it, so nothing is shown.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            Notification notification = mBuilder.setSmallIcon(icon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();
            // The app name is the notification tag, and with the fixed ID 65670 it identifies the
            // notification. Each call therefore replaces the previous one instead of adding
            // another.
            String ns = context.getString(R.string.app_name);
            int notificationID = 65670;
            notificationManager.notify(ns, notificationID, notification);
            // Passes the same manager, tag, ID and notification to the Sensors Data push
            // auto-track helper after posting.
            PushAutoTrackHelper.onNotify(notificationManager, ns, notificationID, notification);
            // A background thread waits about 2 seconds, then cancels by the same tag and ID, so
            // the notification is visible only briefly. If the sleep is interrupted, the cancel
            // runs at once.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name),notificationID);
                }
            }).start();
        } catch (Exception e) {
        }

    }

    /**
     * 获取版本号 -- 内部标识
     */
    public static int getVersionCode(Context context, String appPackage) {
        // Returns 0 when the package is not found or the lookup throws, so 0 also means "unknown".
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackage, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static void bringAppToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ActivityManager.RunningTaskInfo runningTask = null;
        // Checks up to 50 tasks in the order getRunningTasks returns them and moves the first task
        // whose top activity belongs to this package to the front. If none matches, nothing
        // happens.
        List<ActivityManager.RunningTaskInfo> appTasks = activityManager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo taskInfo : appTasks) {
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                runningTask = taskInfo;
                break;
            }
        }
        if (runningTask != null) {
            activityManager.moveTaskToFront(runningTask.id, 0);
        }
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Context context, String pName) {
        // Null comes back when the package is missing or its label cannot be loaded, because the
        // exception is ignored.
        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo app = packageManager.getApplicationInfo(pName, 0);
            appName = app.loadLabel(packageManager).toString();
        } catch (Exception ignored) {
        }
        return appName;
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        // FLAG_ACTIVITY_NEW_TASK is added only for contexts that are not an Activity, since
        // starting an activity from such a context needs a new task. The caller's intent is
        // changed in place. The result is false only when startActivity throws.
        boolean isSuccess = true;
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            isSuccess = false;
            e.printStackTrace();
        }
        return isSuccess;
    }

    public static String getTopActivityClassName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Looks at up to 10 tasks and picks the first whose top or base activity belongs to this
        // package. If none matches, currentIndex stays 0. With tasks [other, mine] index 1 is
        // used; with [other, other2] the top class of "other" is returned.
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
        String pkgName = context.getPackageName();
        if (taskInfoList != null && taskInfoList.size() > 0) {
            int currentIndex = 0;
            int size = taskInfoList.size();
            for (int i = 0; i < size; i++) {
                ActivityManager.RunningTaskInfo taskInfo = taskInfoList.get(i);
                if ((taskInfo.topActivity.getPackageName().equals(pkgName) || (taskInfo.baseActivity.getPackageName().equals(pkgName)))) {
                    currentIndex = i;
                    break;
                }
            }
            return taskInfoList.get(currentIndex).topActivity.getClassName();
        }
        return null;
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // True only when a process has foreground importance and the same name as this app's
            // main process from ApplicationInfo. An app process with a different name does not
            // count.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        Drawable icon = null;
        // A null context or empty package name skips the lookup. That case and a failed lookup
        // both return null.
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageManager pm = context.getPackageManager();
            try {
                icon = pm.getApplicationInfo(packageName, 0).loadIcon(pm);
            } catch (Exception e) {
            }
        }
        return icon;
    }

    public static String getProcessName(Context context) {
        // First attempt: on API 28 and up, Application.getProcessName is used if it is not empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            // Second attempt: builds a file path from two decoded pieces around this process's pid
            // and reads the trimmed first line as the name. An I/O error, or a null first line
            // failing on trim, falls through to the next attempt.
            StringBuilder cmdLine = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cmdLine.append(android.os.Process.myPid());
            cmdLine.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            BufferedReader reader = new BufferedReader(new FileReader(new File(cmdLine.toString())));
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Third attempt: matches this pid in the running-process list. A null list goes to
        // getProcessNameReflectively, and a list without this pid returns null.
        int currentPid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null) {
            return getProcessNameReflectively();
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == currentPid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public static String getProcessNameReflectively() {
        String currentProcName = null;
        try {
            // Loads a class by a decoded name without initializing it, then invokes a declared
            // no-argument method with a null receiver, so the method is called as static. Only a
            // String result is kept. Any Throwable, such as a missing class or method, leaves
            // null.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object ret = method.invoke(null);
            if (ret instanceof String) {
                currentProcName = ret.toString();
            }
        } catch (Throwable ignore) {
        }
        return currentProcName;
    }

    /**
     * 程序是否包含
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        // A null context or empty package name returns false without calling PackageManager.
        if (context == null || TextUtils.isEmpty(pkg)) {
            return false;
        }
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(pkg, 0);
            // A missing package throws and is caught, so false covers both "not installed" and
            // lookup errors.
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 检测apk文件是否为有效的apk
     */
    public static Boolean isArchiveValid(Context context, String Pkgfile) {
        // Valid means PackageManager parsed the archive at this path and reported a non-empty
        // package name. A null result, an exception or a blank name all give false, and the boxed
        // result is never null.
        String pkgname = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageArchiveInfo(Pkgfile,
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                ApplicationInfo appInfo = pi.applicationInfo;
                pkgname = appInfo.packageName;
            }
        } catch (Exception e) {
            pkgname = "";
        }
        return !TextUtils.isEmpty(pkgname);
    }

    public static boolean isAppOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reports whether any of up to 50 running tasks has an activity of this package on top. It
        // does not require that task to be the first in the list.
        List<ActivityManager.RunningTaskInfo> appTasks = activityManager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo taskInfo : appTasks) {
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取版本名称 -- 用户可见标识
     */
    public static String getVersionName(Context context, String appPackage) {
        // Stays an empty string only when the lookup throws. Otherwise the versionName field is
        // returned as is, which can be null if the package declares none.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackage, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
