/*
 * Routes each of its six callbacks (ad loaded, file ready, ad shown, ad closed and both error
 * paths) to the inherited scheduleRestart. Every outcome, success or failure, is therefore handled
 * the same way, and the passed ad info, file or throwable is ignored.
 */
package unnamed;

import java.io.File;

public class NoOpCallback extends UpdateScheduler {
    @Override
    public void onAdLoaded(AdInfo3 adInfo) {
        scheduleRestart();
    }

    @Override
    public void onFileReady(File download) {
        scheduleRestart();
    }

    @Override
    public void onError(Throwable e){
        scheduleRestart();
    }

    @Override
    public void onAdShown() {
        scheduleRestart();
    }

    @Override
    public void onAdError(Throwable e) {
        scheduleRestart();
    }

    @Override
    public void onAdClosed() {
        scheduleRestart();
    }
}
