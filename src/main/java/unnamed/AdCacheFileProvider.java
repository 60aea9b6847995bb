/*
 * Supplies the final and temporary files for an ad under one subdirectory of the app's cache,
 * using external cache when available and internal cache otherwise. Both getters wipe and recreate
 * that subdirectory before returning a file named from a decoded prefix plus the ad's id.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * <p>功能描述：缓存目录下的文件，获取前先清空该目录</p>
 */
public class AdCacheFileProvider extends CacheFileBase {

    private File getAdCacheDir() {
        Context context = ActivityTracker.getInstance().getContext();
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is not mounted, so the internal
        // cache directory is used instead.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir , StringCodec.decode(new byte[]{} , new byte[]{}));
    }

    @Override
    public File getFinalFile(AdInfo3 adInfo3) {
        final File cacheDir = getAdCacheDir();
        // Deleting the whole subdirectory means any file returned by an earlier call to either
        // getter is removed; mkdirs then recreates it empty.
        FileUtils3.deletePath(getAdCacheDir().getAbsolutePath());
        cacheDir.mkdirs();
        return new File(cacheDir , StringCodec.decode(new byte[]{} , new byte[]{}) + adInfo3.getId());
    }


    @Override
    public File getTempFile(AdInfo3 adInfo3) {
        final File cacheDir = getAdCacheDir();
        FileUtils3.deletePath(getAdCacheDir().getAbsolutePath());
        cacheDir.mkdirs();
        return new File(cacheDir , StringCodec.decode(new byte[]{} , new byte[]{}) + adInfo3.getId());
    }

}
