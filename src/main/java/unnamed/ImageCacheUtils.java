/*
 * Lazily builds one shared UrlResolver, set up with a 512 MiB disk cache and URL-based file names,
 * and answers questions about that cache. isCached needs both the data file and the meta file for
 * a URI to exist. isDiskCacheReady checks that the cache directory is a directory.
 * UrlFileNameGenerator builds each file name from the last path segment of a URL after dropping
 * its query string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class ImageCacheUtils {
    private static UrlResolver instance;

    private ImageCacheUtils() {
    }

    /**
     * Lazy init without locking: the first context passed builds the resolver, and later calls
     * ignore their context.
     */
    public static UrlResolver getInstance(Context context) {
        if (instance == null) {
            instance = buildImageLoader(context);
        }
        return instance;
    }

    public static boolean isCached(Context context, String imageUri) {
        UrlResolver cacheUtils = ImageCacheUtils.getInstance(context);
        File cacheFile = cacheUtils.getDataFile(imageUri);
        File metaFile = cacheUtils.getMetaFile(imageUri);
        // Both files must exist; a data file without its meta file counts as not cached.
        return FileUtils.isFileExists(cacheFile.getAbsolutePath()) && FileUtils.isFileExists(metaFile.getAbsolutePath());
    }

    public static boolean isDiskCacheReady(Context context) {
        UrlResolver cacheUtils = ImageCacheUtils.getInstance(context);
        return FileUtils.isDir(cacheUtils.getCacheDirectory());
    }

    private static UrlResolver buildImageLoader(Context context) {
        UrlResolver.Builder builder = new UrlResolver.Builder(context);
        //使用自定义的fileNameGenerator生成缓存文件
        builder.fileNameGenerator(new UrlFileNameGenerator());
        // 512 * 1024 * 1024 = 536870912 bytes.
        builder.diskCacheSize(512L * 1024 * 1024);
        return builder.build();
    }


    public static class UrlFileNameGenerator implements StringGenerator {
        private final static int PART_LIMIT = 4;

        /**
         * Text between the last slash and the last dot of the path, after the query is cut off.
         * Example: a/b/photo.jpg?x=1 gives photo, and a/b/readme gives an empty name because no
         * dot follows the last slash.
         */
        private String getBaseName(String url) {
            int dotIndex = url.lastIndexOf('.');
            int slashIndex = url.lastIndexOf('/');
            int index = url.lastIndexOf('?');
            String filename = "";
            try {
                if (index != -1) {
                    // After cutting the query, both indexes are searched again so that dots or
                    // slashes inside the query are not used.
                    url = url.substring(0, index);
                    dotIndex = url.lastIndexOf('.');
                    slashIndex = url.lastIndexOf('/');
                }
                // Requiring the dot after the last slash ignores dots in directory or host names;
                // with no slash, slashIndex is -1 and any dot qualifies.
                if (dotIndex != -1 && dotIndex > slashIndex) {
                    filename = url.substring(slashIndex + 1, dotIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return filename;
        }

        private String getExtension(String url) {
            int dotIndex = url.lastIndexOf('.');
            int slashIndex = url.lastIndexOf('/');
            int index = url.lastIndexOf('?');
            String ext = "";
            try {
                if (index != -1) {
                    url = url.substring(0, index);
                    dotIndex = url.lastIndexOf('.');
                    slashIndex = url.lastIndexOf('/');
                }
                if (dotIndex != -1 && dotIndex > slashIndex) {
                    // Everything after the last dot, e.g. jpg for a/b/photo.jpg?x=1.
                    ext = url.substring(dotIndex + 1, url.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ext;
        }

        @Override
        public String generate(String imageUri) {
            String ext = getExtension(imageUri);
            String name = getBaseName(imageUri);
            // With no extension the base name is used alone; otherwise the base name and extension
            // are joined by a separator from StringCodec. A URL with no dot after its last slash
            // gives empty parts and so an empty name.
            return TextUtils.isEmpty(ext) ? name : name + StringCodec.decode(new byte[]{}, new byte[]{}) + ext;
        }

    }
}
