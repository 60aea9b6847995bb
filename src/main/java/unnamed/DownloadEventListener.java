/*
 * Adapter over DownloadListener that gives the inherited callbacks and two extra hooks empty
 * bodies. Subclasses then implement only the three abstract methods for progress, pause and
 * completion. The int constructor passes its delay straight to the superclass.
 */
package unnamed;

public abstract class DownloadEventListener extends DownloadListener {

    public DownloadEventListener() {
        super();
    }

    public DownloadEventListener(int winNotifyDelay) {
        super(winNotifyDelay);
    }

    @Override
    public void onPaused(DownloadTask3 downloadTask, int current, int total) {
    }

    @Override
    public void onRetry(DownloadTask3 downloadTask, int retryTime, int dcId) {
    }

    @Override
    public void onProgress(DownloadTask3 downloadTask, int current, int total) {
    }

    @Override
    public void onWarning(DownloadTask3 downloadTask, Throwable throwable, int current, int total) {
    }

    /**
     * This method and onRetryFailed are not overrides; they take long counts and stay empty unless
     * a subclass fills them in.
     */
    public void onProgressUpdate(DownloadTask3 downloadTask, String urlString, boolean isFinished, long current, long total) {
    }

    @Override
    public void onResumed(DownloadTask3 downloadTask, String urlString, boolean isFinished, int current, int total) {
    }

    public void onRetryFailed(DownloadTask3 downloadTask, Throwable e, int current, long retryTime) {
    }

    public abstract void onDownloadProgress(DownloadTask3 downloadTask, long current, long total);

    public abstract void onDownloadPaused(DownloadTask3 downloadTask, long current, long total);

    public abstract void onDownloadComplete(DownloadTask3 downloadTask, long current, long total);
}
