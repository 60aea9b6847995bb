/*
 * Callback contract for FileDownloader-based downloads: most methods receive a MessageSnapshot for
 * one lifecycle event such as pending, progress, retry, pause, finish or error, while boolean
 * queries report overwrite, interruption and liveness.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadCallback {

    void onWarn(MessageSnapshot snapshot);

    boolean isOverwriteDownload();

    void onStart();

    void onStateChanged(DownloadTask3.PooledTask pooledTask, DownloadTask3.ProgressListener state);

    void onConnected(MessageSnapshot snapshot);

    void onStarted(MessageSnapshot snapshot);

    void onPending(MessageSnapshot snapshot);

    void onRetry(MessageSnapshot snapshot);

    void onProgress(MessageSnapshot snapshot);

    void onBlockComplete(MessageSnapshot snapshot);

    void onPause(MessageSnapshot snapshot);

    void onFinished(MessageSnapshot snapshot);

    boolean isInterrupted();

    void onError(MessageSnapshot snapshot);

    void onInitRequested();

    boolean isAlive();

}
