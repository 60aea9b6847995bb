/*
 * Abstract callbacks for the life cycle of a DownloadTask3. Subclasses must implement the six
 * abstract ones: pending, progress, completed, retry, paused and error. The started, resumed,
 * warning and cancelled callbacks are empty by default, so overriding them is optional.
 */
package unnamed;

public abstract class DownloadListener {
    public DownloadListener() {
    }

    /**
     * The int argument is ignored: this constructor only logs a warning and otherwise matches the
     * no-argument constructor.
     */
    public DownloadListener(int i) {
        DownloaderLog.warn(this, "not handle priority any more");
    }

    public void onStarted(DownloadTask3 downloadTask) throws Throwable {
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean canInterrupt() {
        return false;
    }

    public void onResumed(DownloadTask3 downloadTask, String eTag, boolean isChunk,
                          int blockIndex, int totalCount) {
    }

    public abstract void onPending(DownloadTask3 downloadTask);

    public abstract void onProgress(DownloadTask3 downloadTask, int completedCount,
                                    int totalCount);

    public abstract void onCompleted(DownloadTask3 downloadTask);

    public abstract void onRetry(DownloadTask3 downloadTask, int retryCount, int delayMs);


    public void onWarning(DownloadTask3 downloadTask, Throwable throwable, int completedCount,
                          int totalCount) {
    }


    public abstract void onPaused(DownloadTask3 downloadTask, int soFarBytes,
                                  int totalBytes);

    public void onCancelled(DownloadTask3 downloadTask) {
    }

    public abstract void onError(DownloadTask3 downloadTask, Throwable e);

}
