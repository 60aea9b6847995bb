// Stand-in for Umeng APM's UMCrash (com.umeng.umsdk:apm, not served): keeps the version info and callback the app set.
package com.umeng.umcrash;

public class UMCrash {
    private static String[] version;
    private static UMCrashCallback callback;

    public static void setAppVersion(String appVersion, String subVersion, String buildId) {
        version = new String[]{appVersion, subVersion, buildId};
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
