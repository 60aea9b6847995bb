package unnamed;

import java.io.File;

/**
 * 把更新检查与下载的回调同时转给使用方的监听器和定时检查器
 */
public final class RequestQueue implements AdLoadListener2, DownloadCallback2 {

    private AdLoadListener2 listener;
    private DownloadCallback2 callback;
    private UpdateScheduler scheduler;

    public void setListener(AdLoadListener2 listener) {
        this.listener = listener;
    }

    public void setCallback(DownloadCallback2 callback) {
        this.callback = callback;
    }

    public void setScheduler(UpdateScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onAdLoaded(AdInfo3 adInfo) {
        if (listener != null) listener.onAdLoaded(adInfo);
        if (scheduler != null) scheduler.onAdLoaded(adInfo);
    }

    @Override
    public void onAdShown() {
        if (listener != null) listener.onAdShown();
        if (scheduler != null) scheduler.onAdShown();
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
        if (scheduler != null) scheduler.onAdClicked();
    }

    @Override
    public void onAdError(Throwable throwable) {
        if (listener != null) listener.onAdError(throwable);
        if (scheduler != null) scheduler.onAdError(throwable);
    }

    @Override
    public void onAdReady(AdInfo3 adInfo) {
        if (listener != null) listener.onAdReady(adInfo);
        if (scheduler != null) scheduler.onAdReady(adInfo);
    }

    @Override
    public void onAdClosed() {
        if (listener != null) listener.onAdClosed();
        if (scheduler != null) scheduler.onAdClosed();
    }

    @Override
    public void onStart() {
        if (callback != null) callback.onStart();
        if (scheduler != null) scheduler.onStart();
    }

    @Override
    public void onProgress(long bytesDownloaded, long total) {
        if (callback != null) callback.onProgress(bytesDownloaded, total);
        if (scheduler != null) scheduler.onProgress(bytesDownloaded, total);
    }

    @Override
    public void onFileReady(File resultFile) {
        if (callback != null) callback.onFileReady(resultFile);
        if (scheduler != null) scheduler.onFileReady(resultFile);
    }

    @Override
    public void onError(Throwable throwable) {
        if (callback != null) callback.onError(throwable);
        if (scheduler != null) scheduler.onError(throwable);
    }
}
