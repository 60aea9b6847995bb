/*
 * Supplies integer ids for DownloadConflictHelper mismatches: the URL hash and path are formatted
 * into a string, hashed with md5, and the hashCode of that result is returned.
 */
package unnamed;

/**
 * 根据两个字符串和是否为目录的标志生成哈希值。
 */
public class CacheKeyHasher implements DownloadConflictHelper.MismatchHandler {

    /**
     * The count argument is ignored; both entry points return the same value for the same hash,
     * path and flag.
     */
    @Override
    public int onMismatch(int count, String urlHash, String path, boolean isDir) {
        return resolveMismatch(urlHash, path, isDir);
    }
    @Override
    public int resolveMismatch(String urlHash, String path, boolean isDir) {
        // Directories use a format that ends in @dir, unlike plain files.
        if (isDir) {
            // 目录使用特殊格式的哈希生成
            return com.liulishuo.filedownloader.util.FileDownloadUtils.md5(com.liulishuo.filedownloader.util.FileDownloadUtils.formatString("%sp%s@dir", urlHash, path)).hashCode();
        } else {
            // 普通文件使用标准哈希生成
            return com.liulishuo.filedownloader.util.FileDownloadUtils.md5(com.liulishuo.filedownloader.util.FileDownloadUtils.formatString("", urlHash, path)).hashCode();

        }
    }
}
