package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 把策略文件下载到 AdStrategyManager 的缓存目录
 */
public class ResourceDownloader {
    private final AdStrategyManager cache;

    public ResourceDownloader(AdStrategyManager cache) {
        this.cache = cache;
    }

    public void download(String url, String fileName, ResultListener<String> listener) {
        ThreadUtils2.runImmediately(() -> {
            File file = cache.getCacheFile(fileName);
            File part = null;
            try {
                part = File.createTempFile(file.getName(), null, file.getParentFile());
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            } catch (Exception e) {
                if (part != null) part.delete();
                if (listener != null) listener.onError(e.getMessage());
                return;
            }
            file.delete();
            if (!part.renameTo(file)) {
                if (listener != null) listener.onError(file.getPath());
                return;
            }
            if (listener != null) listener.onSuccess(file.getPath());
        });
    }

    /** 本地没有缓存文件时才下载 */
    public void downloadIfStale(String url, String fileName) {
        if (cache.getExistingCacheFile(fileName) == null) {
            download(url, fileName, null);
        }
    }
}
