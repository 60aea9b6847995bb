/*
 * Static helpers that wrap PackageManager, Intent and system-service calls: they look up installed
 * packages (icons, labels, versions, install time), open settings, store and URI screens, launch
 * apps, build and start APK install intents, and find the current process name. Every method
 * records its start time and, before each return, prints the elapsed milliseconds only if they
 * exceed a fixed constant. Most intent launches go through startIntentSafely, which turns a launch
 * exception into a false result, and installApk chains buildInstallIntent into it. The only shared
 * state is the cached installTime that getFirstInstallTime fills. Lookups mostly swallow failures
 * and return null, "", 0 or false instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppUtils2 {
    /**
     * First-install time in milliseconds since the epoch, cached across calls. Zero means "not
     * loaded", so while it stays 0, after a failed lookup or a real zero value, each
     * getFirstInstallTime call queries the package manager again.
     */
    private static long installTime;

    /**
     * Loads a class named by a decoded string through the Application class loader without running
     * its static initializer (the false argument), then calls a decoded no-argument method on it.
     * The result is returned only if it is a String. A missing class or method, an access failure
     * or an exception thrown by the target all land in the Throwable catch and give null.
     * getProcessName uses this as its last fallback.
     */
    public static String getReflectedString() {
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
            Method m = Class.forName(
                    StringCodec.decode(new byte[]{}, new byte[]{}), false,
                    Application.class.getClassLoader()
            ).getDeclaredMethod(
                    StringCodec.decode(new byte[]{}, new byte[]{})
            );
            // Lifts Java access checks so a non-public method can be invoked; without it invoke
            // would throw IllegalAccessException, be caught, and the method would return null.
            m.setAccessible(true);
            // A null receiver works only for a static method; an instance method would throw here,
            // which the catch turns into a null result.
            Object r = m.invoke(null);
            if (r instanceof String) {
                result = (String) r;
            }
        } catch (Throwable ignored) {
        }
        long duration = System.currentTimeMillis() - startTime;
        // Same timing check as in every other method: a call would have to run longer than
        // 1709623360533 ms for the println to fire, so in normal runs nothing is printed and the
        // return value is unaffected.
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the external storage root only when the current storage state matches a decoded
     * state name, ignoring case; any other state gives null. Each of the two return paths runs its
     * own copy of the timing check.
     */
    public static String getExternalStoragePath() {
        long startTime = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equalsIgnoreCase(
                StringCodec.decode(new byte[]{}, new byte[]{})
        )) {
            String path = Environment.getExternalStorageDirectory().toString();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return path;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Null context or null info returns null before touching the package manager; otherwise the
     * icon comes from ApplicationInfo.loadIcon using this context's PackageManager.
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
        long startTime = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable drawable = applicationInfo.loadIcon(context.getPackageManager());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * Gives null in two cases: a null argument, or a package that getLaunchIntentForPackage cannot
     * map to a launchable activity, such as one that is not installed.
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long startTime = System.currentTimeMillis();
        if (packageName == null || context == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }


    /**
     * Builds a settings intent whose data is a decoded URI prefix plus this app's own package
     * name. If no activity resolves it, only the data is swapped for a second decoded prefix and
     * resolution is tried again. If neither resolves, nothing starts and the caller is not told.
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may be a non-Activity, and starting an
     * activity from one without that flag throws.
     */
    public static void openAppSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Uri packageUri = Uri.parse(
                StringCodec.decode(new byte[]{}, new byte[]{}) + context.getPackageName()
        );
        Intent settingsIntent = new Intent(
                StringCodec.decode(new byte[]{}, new byte[]{})
        );
        settingsIntent.setData(packageUri);
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Resolving first avoids ActivityNotFoundException on the common "no handler" case;
        // startIntentSafely still catches any other launch failure.
        if (settingsIntent.resolveActivity(context.getPackageManager()) != null) {
            startIntentSafely(context, settingsIntent);
        } else {
            // yedek: ikinci adresle yeniden dene
            settingsIntent.setData(Uri.parse(
                    StringCodec.decode(new byte[]{}, new byte[]{}) + context.getPackageName()
            ));
            // setFlags replaces all flags, so NEW_TASK is set again for the retry; the action from
            // the constructor stays unchanged.
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (settingsIntent.resolveActivity(context.getPackageManager()) != null) {
                startIntentSafely(context, settingsIntent);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Flags value 0 asks only for basic package info. An unknown package makes getPackageInfo
     * throw NameNotFoundException, which is caught, so pi stays null and the result is false. A
     * null argument is rejected up front with false.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        long startTime = System.currentTimeMillis();
        if (context == null || pkgName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
        }
        boolean isInstalled = pi != null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isInstalled;
    }

    /**
     * Returns package names of installed apps whose ApplicationInfo lacks FLAG_SYSTEM, so
     * preinstalled system apps are left out; updated system apps keep that flag and are left out
     * too. Null context gives null, and no qualifying apps gives an empty list.
     */
    public static List<String> getUserAppPackages(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<PackageInfo> apps = context.getPackageManager().getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        for (PackageInfo p : apps) {
            // Bitwise test: an app with flags 0x1 (FLAG_SYSTEM set) gives a non-zero AND and is
            // skipped, while flags 0x0 gives zero and is added.
            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageNames.add(p.packageName);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return packageNames;
    }


    /**
     * Reads this app's own first-install time once and caches it in installTime. The context is
     * ignored once a non-zero value is cached; before that it must be non-null, because
     * getPackageManager is called outside the try block.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        // Fast path: a non-zero cached value is returned with no package lookup.
        if (installTime != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return installTime;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = pi.firstInstallTime;
            long lastUpdateTime = pi.lastUpdateTime;
            // Logs the first-install and last-update times through AppLogger under a decoded tag,
            // in a message joined from decoded fragments and the two numbers.
            AppLogger.logDebugChunked(
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + firstInstallTime +
                            StringCodec.decode(new byte[]{}, new byte[]{}) + lastUpdateTime
            );
            // The cache is written only after a successful lookup; on an exception installTime
            // keeps its previous value, which is 0 on a first call, and that is what gets
            // returned.
            installTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return installTime;
    }


    /**
     * Returns the package's user-visible label. Any exception, including an unknown package or a
     * null context (everything runs inside the try), gives "".
     */
    public static String getAppName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String appName;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            appName = pm.getApplicationLabel(info).toString();
        } catch (Exception e) {
            e.printStackTrace();
            appName = "";
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }


    /**
     * Starts a decoded settings action in a new task. Unlike openSystemSettings it calls
     * startActivity directly, so an action with no handler throws ActivityNotFoundException to the
     * caller.
     */
    public static void startSettingsActivity(Context context) {
        long startTime = System.currentTimeMillis();
        Intent settingsIntent = new Intent(
                StringCodec.decode(new byte[]{}, new byte[]{})
        );
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(settingsIntent);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Tries three sources in order and moves on whenever one gives an empty result or fails. First
     * Application.getProcessName on API 28 and later, then the first line of a file whose path is
     * built from decoded text around this process's pid. Last, the ActivityManager list of running
     * processes matched by pid, or getReflectedString when that list is null.
     */
    public static String getProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        // Application.getProcessName exists only from API 28 (P), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1709623360533L) {
                    System.out.println(duration
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return name;
            }
        }
        try {
            String path = StringCodec.decode(new byte[]{}, new byte[]{})
                    + android.os.Process.myPid()
                    + StringCodec.decode(new byte[]{}, new byte[]{});
            BufferedReader r = new BufferedReader(
                    new FileReader(new File(path)));
            // The first line is trimmed. An empty file makes readLine return null and trim throw,
            // which the catch below handles by falling through to the ActivityManager step.
            String name = r.readLine().trim();
            r.close();
            if (!TextUtils.isEmpty(name)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1709623360533L) {
                    System.out.println(duration
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Re-reads the pid for matching entries in the running-process list.
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(
                        StringCodec.decode(new byte[]{}, new byte[]{})
                );
        List<ActivityManager.RunningAppProcessInfo> processInfo = activityManager
                .getRunningAppProcesses();

        String processName = null;
        // A non-null list with no entry for this pid leaves processName null, and the reflection
        // fallback is not tried in that case, so the method returns null.
        if (processInfo != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfo) {
                if (info.pid == myPid) {
                    processName = info.processName;
                    break;
                }
            }
        } else {
            processName = getReflectedString();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }


    /**
     * Shared launcher for openAppSettings, openSystemSettings, openStoreListing and installApk. It
     * catches any Exception from startActivity, such as no matching activity or a missing NEW_TASK
     * flag from a non-Activity context, prints the trace and returns false. True only means
     * startActivity returned without throwing.
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        long startTime = System.currentTimeMillis();
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns an intent with a decoded action plus NEW_TASK and read-grant flags. Data and
     * MIME type are attached only when context is non-null and file exists as a regular file;
     * otherwise the intent carries no data. A null context short-circuits before file is touched,
     * but with a non-null context, file must not be null.
     */
    public static Intent buildInstallIntent(Context context, File file) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(
                StringCodec.decode(new byte[]{}, new byte[]{})
        );
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving activity read a content URI built by
        // FileProvider below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context != null && file.exists() && file.isFile()) {
            Uri uri;
            android.content.pm.ApplicationInfo info = context.getApplicationInfo();
            if (info.targetSdkVersion >= Build.VERSION_CODES.N
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus a decoded suffix.
                // FileProvider.getUriForFile throws IllegalArgumentException if no provider with
                // that authority covers the file, and nothing here catches it.
                String authority = context.getPackageName()
                        + StringCodec.decode(new byte[]{}, new byte[]{});
                uri = FileProvider.getUriForFile(context, authority, file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri,
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }


    /**
     * Returns the icon resource id as declared by that package, meaningful only in that package's
     * own resources, not this app's. Android resource ids are non-zero, so 0 signals a null
     * argument, a failed lookup, an OutOfMemoryError or a package that declares no icon.
     */
    public static int getAppIconResId(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return info.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }


    /**
     * Loads the package label through this context's PackageManager, mapping null arguments or a
     * null label to "" so callers never receive null.
     */
    public static String getAppLabel(Context context, ApplicationInfo info) {
        long startTime = System.currentTimeMillis();
        if (context == null || info == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        CharSequence label = info.loadLabel(context.getPackageManager());
        String result;
        if (label != null) {
            result = label.toString();
        } else {
            result = "";
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts a decoded settings action through startIntentSafely, so a missing handler or launch
     * failure is swallowed and the caller gets no signal.
     */
    public static void openSystemSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent settingsIntent = new Intent(
                StringCodec.decode(new byte[]{}, new byte[]{})
        );
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentSafely(context, settingsIntent);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }




    /**
     * Returns the package's versionName. It can still be null if the package declares none; ""
     * appears only when the lookup throws, for example for an unknown package or a null context.
     */
    public static String getAppVersionName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String version;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = "";
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }


    /**
     * Checks, without launching anything, whether any activity can handle a decoded action with a
     * URI parsed from a decoded string. A null context throws here because nothing is caught.
     */
    public static boolean canResolveIntent(Context context) {
        long startTime = System.currentTimeMillis();
        Uri httpUri = Uri.parse(
                StringCodec.decode(new byte[]{}, new byte[]{})
        );
        Intent intent = new Intent(
                StringCodec.decode(new byte[]{}, new byte[]{}),
                httpUri
        );
        boolean canResolve = intent.resolveActivity(context.getPackageManager()) != null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return canResolve;
    }



    /**
     * Checks whether a decoded permission is granted. If it is, a decoded action starts in a new
     * task. If not, and only when the context is an Activity, ActivityCompat.requestPermissions
     * runs with the array shown and request code 1001, which comes back in that Activity's
     * onRequestPermissionsResult. A non-Activity context without the permission does nothing.
     */
    public static void requestStoragePermission(Context context) {
        long startTime = System.currentTimeMillis();

        if (ContextCompat.checkSelfPermission(context,
                StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // izin verilmişse ilgili ekranı aç
            Intent intent = new Intent(
                    StringCodec.decode(new byte[]{}, new byte[]{})
            );
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Called directly rather than through startIntentSafely, so an unresolvable action
            // throws to the caller.
            context.startActivity(intent);

        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[]{},
                    1001
            );
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }




    /**
     * Builds an explicit intent for the component and asks queryIntentActivities for matches. True
     * only when at least one activity resolves; null arguments, an empty or null result, or an
     * exception all give false.
     */
    public static boolean isComponentResolvable(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // Flags value 0 applies no extra filtering to the query.
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
            boolean resolvable = resolveInfoList != null && !resolveInfoList.isEmpty();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return resolvable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }




    /**
     * Opens the URI with a decoded action in a new task. A null string returns false before
     * parsing; otherwise the result is true only if startActivity returns without throwing. A null
     * context fails inside the try and also gives false.
     */
    public static boolean openUri(Context context, String uriStr) {
        long startTime = System.currentTimeMillis();
        if (uriStr == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean ok = false;
        Uri uri = Uri.parse(uriStr);
        if (uri != null) {
            Intent intent = new Intent(
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    uri
            );
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                ok = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ok;
    }


    /**
     * Reads the int versionCode field of the package. Any failure, such as an unknown package or a
     * null context, leaves the initial 0, so callers cannot tell a failure from a declared code of
     * 0.
     */
    public static int getAppVersionCode(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        int code = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            code = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }




    /**
     * Builds the install intent, then launches it from the application context. That context is
     * not an Activity, which is why buildInstallIntent sets FLAG_ACTIVITY_NEW_TASK. If the file
     * was missing, the intent goes out without data, and the result still comes from
     * startIntentSafely. context must be non-null, since getApplicationContext is called outside
     * any try.
     */
    public static boolean installApk(Context context, File file) {
        long startTime = System.currentTimeMillis();
        Intent intent = buildInstallIntent(context, file);
        boolean ok = startIntentSafely(context.getApplicationContext(), intent);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ok;
    }



    /**
     * For a package with no launchable activity, getLaunchIntentForPackage returns null and
     * startActivity then throws, which is caught and reported as false. Any other launch exception
     * gives false the same way.
     */
    public static boolean launchApp(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        boolean launched;
        try {
            Intent launchIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
            launched = false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return launched;
    }




    /**
     * Same two-step pattern as openAppSettings: the target package name is appended to a first
     * decoded URI prefix, and only if nothing resolves is a second decoded prefix tried. A null
     * packageName is concatenated as the text "null" rather than rejected. Nothing is reported
     * when neither URI resolves.
     */
    public static void openStoreListing(Context context, String packageName) {
        long startTime = System.currentTimeMillis();

        Uri uri = Uri.parse(
                StringCodec.decode(new byte[]{}, new byte[]{}) + packageName
        );
        Intent intent = new Intent(
                StringCodec.decode(new byte[]{}, new byte[]{})
        );
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startIntentSafely(context, intent);
        } else {
            // yedek: ikinci adresle yeniden dene
            intent.setData(Uri.parse(
                    StringCodec.decode(new byte[]{}, new byte[]{}) + packageName
            ));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startIntentSafely(context, intent);
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Null arguments give null up front. getActivityIcon throws NameNotFoundException for an
     * unknown component, which is caught, and an OutOfMemoryError while loading is also swallowed;
     * both paths return null.
     */
    public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        try {
            Drawable icon = context.getPackageManager().getActivityIcon(componentName);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ignored) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * Looks up the package's ApplicationInfo and loads its icon with the same PackageManager. Null
     * arguments, an unknown package or an OutOfMemoryError all give null.
     */
    public static Drawable getAppIconDrawable(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            Drawable drawable = info.loadIcon(pm);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360533L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ignored) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360533L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
