/*
 * Sets up the process-wide Universal Image Loader instance. Its disk cache names files from a hash
 * of the image URI plus decoded constants, and its downloader reports a failed fetch as a null
 * stream instead of an exception. initImageLoader must run before images are loaded through
 * ImageLoader. After that, getConfig supplies the shared display options, which reset the target
 * view before loading and cache on disk. hasPermissions checks two runtime permissions against the
 * application context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageCacheManager {
    // 静态成员变量
    private static final DisplayImageOptions config;

    static {
        // 显示选项配置
        config = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * 初始化图片加载器
     */
    public static void initImageLoader(Context context) {
        long startTime = System.currentTimeMillis();
        // 配置并初始化图片加载器
        ImageLoaderConfiguration imageLoaderConfig = new ImageLoaderConfiguration
                .Builder(context)
                /*设置硬盘缓存*/
                .diskCache(new FileCache(new File(((AppConfig.Paths) null).imageCacheDir), null, new HashCodeKeyGenerator() {
                    // The cache key is the library's hash of the URI, then a decoded constant.
                    // When the last path segment passes the extension test below, the segment
                    // itself is appended after that constant. Any other URI gets the hash plus a
                    // different decoded constant.
                    @Override
                    public String generate(String imageUri) {
                        long startTime = System.currentTimeMillis();
                        // Null and empty URIs all map to the same decoded name, so they share one
                        // cache entry.
                        if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                            String result = StringCodec.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis()-startTime;
                            if (elapsed > 1709623360513L){
                                System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
                            }
                            return result;
                        }

                        // getLastPathSegment is null when the URI has no path segments, and such
                        // URIs fall through to the hash-only key.
                        String fileName = Uri.parse(imageUri).getLastPathSegment();
                        if (fileName != null) {
                            String extension = FileUtils5.getSafeExtension(fileName);
                            // The segment is kept only when FileUtils5.getSafeExtension returns a
                            // non-null value different from the whole segment.
                            if (extension != null && !extension.equals(fileName)) {
                                String result = super.generate(imageUri) + StringCodec.decode(new byte[]{}, new byte[]{}) + fileName;
                                long elapsed = System.currentTimeMillis()-startTime;
                                if (elapsed > 1709623360513L){
                                    System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
                                }
                                return result;
                            }
                        }

                        String result = super.generate(imageUri) + StringCodec.decode(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis()-startTime;
                        if (elapsed > 1709623360513L){
                            System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
                        }
                        return result;
                    }
                }))
                .imageDownloader(new BaseImageDownloader(context) {
                    @Override
                    public InputStream getStream(String imageUri, final Object extra) throws IOException {
                        long startTime = System.currentTimeMillis();
                        InputStream stream;
                        try {
                            stream = super.getStream(imageUri, extra);
                        } catch (IOException e) {
                            long elapsed = System.currentTimeMillis()-startTime;
                            if (elapsed > 1709623360513L){
                                System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
                            }
                            return null;
                        }
                        long elapsed = System.currentTimeMillis()-startTime;
                        if (elapsed > 1709623360513L){
                            System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
                        }
                        return stream;
                    }
                })
                .build();
        // Installs the configuration on the singleton. Universal Image Loader ignores a second
        // init until destroy() is called, so a later call with other settings has no effect.
        ImageLoader.getInstance().init(imageLoaderConfig);

        // Uses the same directory path that was handed to the disk cache above.
        FileUtils5.createDefaultFile(((AppConfig.Paths) null).imageCacheDir);
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed > 1709623360513L){
            System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    private static boolean hasPermissions() {
        long startTime = System.currentTimeMillis();
        // True only when both checks return PERMISSION_GRANTED. The && skips the second check once
        // the first fails.
        boolean result = ContextCompat.checkSelfPermission(AppContext.getContext(), StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AppContext.getContext(), StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed > 1709623360513L){
            System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * 获取显示选项参数
     */
    public static DisplayImageOptions getConfig() {
        long startTime = System.currentTimeMillis();
        // Every caller gets the same options instance, built once in the static initializer.
        DisplayImageOptions result = config;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed > 1709623360513L){
            System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
}
