package unnamed;

public abstract class DownloadEventListener extends DownloadListener {

    public DownloadEventListener() {
        super();
    }

    public DownloadEventListener(int winNotifyDelay) {
        super(winNotifyDelay);
    }

    @Override
    public void onPaused(DownloadTask downloadTask, int current, int total) {
    }

    @Override
    public void onRetry(DownloadTask downloadTask, int retryTime, int dcId) {
    }

    @Override
    public void onProgress(DownloadTask downloadTask, int current, int total) {
    }

    @Override
    public void onWarning(DownloadTask downloadTask, Throwable throwable, int current, int total) {
    }

    public void onProgressUpdate(DownloadTask downloadTask, String urlString, boolean isFinished, long current, long total) {
    }

    @Override
    public void onResumed(DownloadTask downloadTask, String urlString, boolean isFinished, int current, int total) {
    }

    public void onRetryFailed(DownloadTask downloadTask, Throwable e, int current, long retryTime) {
    }

    public abstract void onDownloadProgress(DownloadTask downloadTask, long current, long total);

    public abstract void onDownloadPaused(DownloadTask downloadTask, long current, long total);

    public abstract void onDownloadComplete(DownloadTask downloadTask, long current, long total);
}
