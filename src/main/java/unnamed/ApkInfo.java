/*
 * Finds the running app's installed APK through ApplicationInfo.sourceDir and hands that file to
 * ApkParser to read either placement info or a metadata map. The channel methods go through
 * readArchiveInfo and return the placement id, and getMetaValue goes through readMetaMap and looks
 * up one key. Every public path starts with getApkPath and returns null early when no path is
 * found, so ApkParser only ever receives a real file path. The class is stateless and all methods
 * are static.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * apk 信息读取类
 */
public final class ApkInfo {

    /**
     * Static helpers only; the private constructor prevents instances.
     */
    private ApkInfo() {
    }

    /**
     * 读取APK渠道信息
     * 
     * @param context context
     * @return 渠道信息, 读取失败时返回 null
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Passes null as the default, so a missing or unreadable archive gives null rather than a
        // fallback channel.
        return getChannelOrDefault(context, null);
    }

    /**
     * 获取apk 包路径
     * @return apk 包路径
     */
    @Nullable
    private static String getApkPath(@NonNull Context context) {
        String sourceDir = null;
        // Any Throwable from reading ApplicationInfo is swallowed, so callers only ever see null,
        // never an exception.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null) {
                return null;
            }
            sourceDir = info.sourceDir;
        } catch (Throwable ignored) {
        }
        return sourceDir;
    }

    /**
     * 获取自定义的元数据
     *
     * @param metaKey 元数据的key
     * @return meta value
     */
    @Nullable
    public static String getMetaValue(@NonNull Context context, @NonNull String metaKey) {
        Map<String, String> metaMap = readMetaMap(context);
        if (metaMap == null) {
            return null;
        }
        // Map.get returns null both for an absent key and for a key mapped to null, so callers
        // cannot tell the two apart.
        return metaMap.get(metaKey);
    }

    @Nullable
    public static PlacementInfo readArchiveInfo(@NonNull Context context) {
        String archive = getApkPath(context);
        // TextUtils.isEmpty covers both null and a zero-length path, so no File is built from an
        // unknown location.
        if (TextUtils.isEmpty(archive)) {
            return null;
        }
        return ApkParser.readPlacementInfo(new File(archive));
    }

    @Nullable
    public static Map<String, String> readMetaMap(@NonNull Context context) {
        String archive = getApkPath(context);
        if (TextUtils.isEmpty(archive)) {
            return null;
        }
        return ApkParser.readMetaMap(new File(archive));
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        PlacementInfo pair = readArchiveInfo(context);
        if (pair == null) {
            // Returned when the path is missing or ApkParser yields no placement info.
            return defaultChannel;
        } else {
            return pair.getPlacementId();
        }
    }

}
