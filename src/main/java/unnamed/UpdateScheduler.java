/*
 * Gives empty defaults for every ad and download callback and adds a restart loop. attach stores a
 * client and an interval, scheduleRestart posts a task on the main handler, and release stops
 * further restarts.
 */
package unnamed;

import java.io.File;

@SuppressWarnings("unused")
public abstract class UpdateScheduler implements AdLoadListener2, DownloadCallback2 {

    public long intervalSeconds;
    public RequestBuilder2 updateClient;

    private RestartTask restartTask;

    @Override
    public void onAdReady(AdInfo3 ad) {}

    @Override
    public void onAdError(Throwable throwable) {}

    @Override
    public void onAdLoaded(AdInfo3 ad) {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdShown() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onStart() {}

    @Override
    public void onProgress(long current, long total) {}

    @Override
    public void onFileReady(File file) {}

    @Override
    public void onError(Throwable throwable) {}

    public final void release() {
        updateClient = null;
    }

    public final void scheduleRestart() {
        if (updateClient == null) {
            return;
        }
        if (restartTask == null) {
            restartTask = new RestartTask();
        }

        // Removing any pending task first keeps a single restart pending, however often this is
        // called.
        MainThreadHelper.getMainHandler().removeCallbacks(restartTask);
        // Seconds times 1000 gives the delay in milliseconds; for example, 30 becomes 30000.
        MainThreadHelper.getMainHandler().postDelayed(restartTask, intervalSeconds * 1000);
    }

    public final void attach(RequestBuilder2 client, long interval) {
        this.updateClient = client;
        // The interval is clamped to at least 1, so 0 or a negative value becomes a 1-second
        // delay.
        this.intervalSeconds = Math.max(1, interval);
    }

    public class RestartTask implements Runnable {

        private RestartTask() {}

        @Override
        public void run() {
            // Checked again at run time because release may have cleared the client after the task
            // was posted.
            if (updateClient != null) {
                PluginLog.debug("Restart update for daemon");
                updateClient.start(intervalSeconds);
            }
        }

    }

}
