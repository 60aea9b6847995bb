/*
 * Resolves per-ad cache files under a named subdirectory of the app's external cache dir, falling
 * back to the internal cache dir when no external one exists. getTempFile and getFinalFile both go
 * through prepareCacheDir, which returns the directory at once and queues a background sweep on
 * BackgroundExecutor. The sweep deletes every plain file except the one about to be used, so a
 * call leaves behind only the requested name once it finishes. The two getters differ only in the
 * name builder they use, toFileName or toDirectoryName, each joining a decoded prefix with the ad
 * id.
 */
package unnamed;

import java.io.File;

/**
 * 磁盘缓存工厂类。
 */
public class DiskCacheFactory extends CacheFileBase {
    private final String directoryName; // 目录名称

    /**
     * 磁盘缓存工厂类。
     *
     * @param directoryName 目录名称
     */
    public DiskCacheFactory(String directoryName) {
        this.directoryName = directoryName;
    }

    /**
     * 生成缓存文件名。
     *
     * @param fileSuffix 文件名后缀
     * @return 缓存文件名
     */
    public static String toDirectoryName(String fileSuffix) {
        return StringCodec.decode(new byte[]{}, new byte[]{}) + fileSuffix;
    }

    /**
     * 准备缓存目录，并在后台删除目录中其他文件。
     *
     * @param cacheDirName 需要保留的文件名
     * @return 缓存目录
     */
    private File prepareCacheDir(String cacheDirName) {
        // The directory is not created here, so the sweep can run before the caller's mkdirs.
        File cacheDir = getCacheDir2(directoryName);
        BackgroundExecutor.getInstance().execute(() -> {
            File[] files = cacheDir.listFiles();
            // listFiles returns null while the directory does not yet exist, and the sweep then
            // does nothing.
            if (files != null) {
                for (File file : files) {
                    if (!file.isDirectory() && !file.getName().equals(cacheDirName)) {
                        // The delete result is ignored, so a file that cannot be removed simply
                        // stays.
                        file.delete();
                    }
                }
            }
        });
        return cacheDir;
    }

    /**
     * 生成缓存文件名。
     *
     * @param adId 文件名后缀
     * @return 缓存文件名
     */
    public static String toFileName(String adId) {
        return StringCodec.decode(new byte[]{}, new byte[]{}) + adId;
    }

    /**
     * 获取缓存目录。
     *
     * @param directoryName 目录名称
     * @return 缓存目录
     */
    public static File getCacheDir2(String directoryName) {
        File externalCacheDir = AppUtils4.getApplication().getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = AppUtils4.getApplication().getCacheDir();
        }
        return new File(externalCacheDir.getAbsolutePath() + StringCodec.decode(new byte[]{}, new byte[]{}), directoryName);
    }

    @Override
    public File getTempFile(AdInfo3 adInfo3) {
        File prepareCacheDir = prepareCacheDir(toFileName(adInfo3.getId()));
        // Created after the sweep is queued because prepareCacheDir does not create it; the mkdirs
        // result is ignored.
        prepareCacheDir.mkdirs();
        return new File(prepareCacheDir, toFileName(adInfo3.getId()));
    }

    @Override
    public File getFinalFile(AdInfo3 adInfo3) {
        // A sweep triggered from here removes any other plain file in the directory, including an
        // earlier temp file whose name differs.
        File prepareCacheDir = prepareCacheDir(toDirectoryName(adInfo3.getId()));
        prepareCacheDir.mkdirs();
        return new File(prepareCacheDir, toDirectoryName(adInfo3.getId()));
    }
}
