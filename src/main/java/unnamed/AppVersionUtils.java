/*
 * Reads the app's version name from PackageManager and parses it into major, minor and patch
 * integers. Each value is cached in a static field where -1 means not parsed yet. The major and
 * minor numbers are also joined into one cached string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtils {
    private static int IntuitiveConceptLayer = -1;

    private static String appCache = null;

    /**
     * 主版本号与次版本号拼接后的版本串
     *
     * @param context 上下文
     * @return 版本串
     */
    public static String getFullVersion(Context context) {
        // The joined string is rebuilt whenever the cache is null or empty, from the major number,
        // a decoded separator and the minor number.
        if (appCache == null||appCache.equals(""))
            appCache = (getMajorVersion(context))+ StringCodec.decode(new byte[]{}, new byte[]{}) + getMinorVersion(context);
        return appCache;
    }
    private static int camera = -1;

    /**
     * 修订号
     * @param context 上下文
     * @return 修订号
     */
    public static int getPatchVersion(Context context) {
        if (camera == -1) {
            // The version name is split by a decoded separator; Integer.parseInt throws
            // NumberFormatException when the chosen part is not numeric.
            String[] s = getVersionName(context).split(StringCodec.decode(new byte[]{}, new byte[]{}));
            // With fewer than three parts the field stays -1, so the name is split again on every
            // later call.
            if (s.length >= 3) {
                camera = Integer.parseInt(s[2]);
            }
        }
        return camera;
    }

    private static String autoResetCheckModeCache = null;

    /**
     * 获取版本名，获取失败时返回空字符串
     *
     * @param context 上下文
     * @return 版本名
     */
    public static String getVersionName(Context context) {
        if (autoResetCheckModeCache == null) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // On failure the cache stays null, so the next call retries the lookup, and this
                // call returns an empty string.
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                autoResetCheckModeCache = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return autoResetCheckModeCache == null ? "" : autoResetCheckModeCache;
    }

    private static int maxThreadsValue = -1;

    /**
     * 次版本号
     * @param context 上下文
     * @return 次版本号
     */
    private static int getMinorVersion(Context context) {
        if (maxThreadsValue == -1) {
            String[] s = getVersionName(context).split(StringCodec.decode(new byte[]{}, new byte[]{}));
            // With fewer than two parts the minor number stays -1 and is retried on the next call.
            if (s.length >= 2) {
                maxThreadsValue = Integer.parseInt(s[1]);
            }
        }
        return maxThreadsValue;
    }

    /**
     * 主版本号
     * @param context 上下文
     * @return 主版本号
     */
    private static int getMajorVersion(Context context) {
        if (IntuitiveConceptLayer == -1) {
            String[] s = getVersionName(context).split(StringCodec.decode(new byte[]{}, new byte[]{}));
            // Only the first part is needed, so any non-empty split result gives a major number.
            if (s.length != 0) {
                IntuitiveConceptLayer = Integer.parseInt(s[0]);
            }
        }
        return IntuitiveConceptLayer;
    }
}
