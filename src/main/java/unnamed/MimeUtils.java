/*
 * Maps a URL or file path to a MIME type through Android's MimeTypeMap, after extracting a
 * lowercase extension from the last path segment with any query and fragment removed.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeUtils {
    //根据url获取ContentType
    public static String getMimeTypeFromUrl(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extractExtension(url));
    }

    //根据文件扩展名获取ContentType
    public static String getMimeTypeFromExtension2(String ext) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    //根据url获取文件扩展名 去掉?和#之后的部分   Extract file ext from url
    public static String extractExtension(String filePathOrUrl) {
        String ext = filePathOrUrl.toLowerCase();//  https://host.example/xxx.assets/th.webp?x=123#dd

        if (!TextUtils.isEmpty(ext)) {
            int end = ext.lastIndexOf('#');//去掉？#*
            // The index must be above 0, so a '#' or '?' at the very start is left in place.
            if (end > 0) {
                ext = ext.substring(0, end);//  https://host.example/xxx.assets/th.webp?x=123
            }

            end = ext.lastIndexOf('?');
            if (end > 0) {
                ext = ext.substring(0, end);//  https://host.example/xxx.assets/th.webp
            }

            // Trace: "a/B.PNG?x=1#y" is lowercased and becomes "a/b.png?x=1", then "a/b.png", then
            // "b.png", and finally "png".
            int start = ext.lastIndexOf('/');
            if (start >= 0) {
                ext = ext.substring(start + 1);//  th.webp
            }

            if (!ext.isEmpty()) {
                start = ext.lastIndexOf('.');
                // Only the text after the last dot is kept, so "x.tar.gz" gives "gz"; a name with
                // no dot, such as "readme", gives "".
                if (start >= 0) {
                    ext = ext.substring(start + 1);
                    return ext;
                }
            }

            return "";
        }

        return "";
    }
}
