/*
 * Reads channel and meta-data information from the app's own installed APK file. Each public
 * lookup starts from getSourceDir, which takes the APK path from the context's ApplicationInfo,
 * and hands a File for that path to ApkParser, either for placement info (readApkInfo, behind the
 * channel methods) or for the meta-data map (readMetaMap, behind getMetaValue). Nothing is cached,
 * so every call parses the APK again. A missing path or missing parsed data gives null, or the
 * caller's default for getChannelOrDefault, and each method times itself and prints the cost past
 * a fixed limit.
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
 * Apk信息工具
 * 来读取和apk有关的信息，比如渠道号等
 *
 */
public final class ApkUtils {

    /**
     * Private so the class is used only through its static helpers.
     */
    private ApkUtils() {
    }

    /**
     * 读取渠道号
     *
     * @param context 上下文
     * @return 渠道号，没有读取到则为null
     */
    @Nullable
    public static String getChannel(@NonNull final Context context) {
        // Passes null as the default, so the result is null whenever readApkInfo finds nothing.
        long startTime = System.currentTimeMillis();

        // 读取渠道号
        String result = getChannelOrDefault(context, null);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623362159L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取apk路径
     *
     * @param context 上下文
     * @return apk，没有读取到则为null
     */
    @Nullable
    private static String getSourceDir(@NonNull final Context context) {
        long startTime = System.currentTimeMillis();

        // 获取APK路径
        String str;
        // Any Throwable while reading ApplicationInfo is swallowed and becomes a null path, which
        // callers treat like an empty one.
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            // A null ApplicationInfo returns null early instead of failing on sourceDir.
            if (ai == null) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1709623362160L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            str = ai.sourceDir;
        } catch (Throwable ignored) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623362160L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623362160L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 返回APK路径
        return str;
    }

    /**
     * 获取meta-data属性值
     *
     * @param context 上下文
     * @param key     key
     * @return key对应的值，没有获取到则为null
     */
    @Nullable
    public static String getMetaValue(@NonNull final Context context, @NonNull final String key) {
        long startTime = System.currentTimeMillis();

        // 读取meta-data所有的属性
        Map<String, String> metaMap = readMetaMap(context);
        // A null map means the APK path was unavailable; a missing key also yields null through
        // Map.get, so callers cannot tell the two cases apart.
        if (metaMap == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623362160L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String str2 = metaMap.get(key);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623362160L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    /**
     * 解析apk获取渠道信息
     */
    @Nullable
    public static PlacementInfo readApkInfo(@NonNull final Context context) {
        long startTime = System.currentTimeMillis();

        // 1.获取APK路径
        String sourceDir = getSourceDir(context);
        // TextUtils.isEmpty covers both a null and an empty path, so neither reaches the File
        // constructor or the parser.
        if (TextUtils.isEmpty(sourceDir)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623362160L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 2.解析APK文件
        PlacementInfo result = ApkParser.readPlacementInfo(new File(sourceDir));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623362160L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * 读取meta-data所有的属性
     *
     * @param context 上下文
     * @return 所有meta-data属性
     */
    @Nullable
    public static Map<String, String> readMetaMap(@NonNull final Context context) {
        long startTime = System.currentTimeMillis();

        // 获取APK路径
        String sourceDir = getSourceDir(context);
        if (TextUtils.isEmpty(sourceDir)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623362160L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 解析meta-data
        Map<String, String> result = ApkParser.readMetaMap(new File(sourceDir));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623362160L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 读取渠道号
     *
     * @param context   上下文
     * @param channelId 默认值
     * @return 渠道号
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull final Context context, @NonNull final String channelId) {
        long startTime = System.currentTimeMillis();

        // 读取apk内指定内容并解析成渠道号
        PlacementInfo apkInfo = readApkInfo(context);
        // The default is returned only when no placement info could be read; if info exists but
        // getPlacementId returns null, null is returned, not channelId.
        if (apkInfo == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623362160L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channelId;
        }

        // 返回渠道号
        String placementId = apkInfo.getPlacementId();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623362160L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }



}
