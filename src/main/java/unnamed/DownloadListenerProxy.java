/*
 * Wraps a DownloadCallback2 given at construction. Each listener it creates forwards progress,
 * file-ready, start and error events to that callback unchanged.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public class DownloadListenerProxy extends DownloadTask5 {
    private DownloadCallback2 listener;

    public DownloadListenerProxy(DownloadCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public DownloadCallback2 createListener(AdInfo3 iLoader, Activity activity) {
        return new DownloadCallback2() {
            @Override
            public void onProgress(long current, long total) {
                listener.onProgress(current, total);
            }

            @Override
            public void onFileReady(File file) {
                listener.onFileReady(file);
            }

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
            }
        };
    }
}
