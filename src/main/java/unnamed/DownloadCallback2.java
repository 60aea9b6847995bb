/*
 * Receives download start, byte progress, the finished file, or an error.
 */
package unnamed;

import java.io.File;

public interface DownloadCallback2 {
    void onStart();
    void onProgress(long bytesDownloaded, long total);
    void onFileReady(File resultFile);
    void onError(Throwable throwable);
}
