/*
 * Declares a download task that reports status, byte counts, file path and error, can be started,
 * paused and reset, and also takes speed updates as a Metrics.SpeedListener. Two nested interfaces
 * declare the handling of status snapshots and starting with a listener.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask2 extends Metrics.SpeedListener {
    void free();

    byte getStatus();

    long getTotalBytes();

    int getId();

    boolean isPending();

    Throwable getError();

    long getSoFarBytes();

    String getFilePath();

    boolean pause();

    void reset();

    interface TaskCallback {
        boolean handleSnapshot(MessageSnapshot snapshot);

        DownloadCallback getStateListener();

        MessageSnapshot toSnapshot(Throwable throwable);

        boolean onPaused(MessageSnapshot snapshot);

        boolean onCompleted(MessageSnapshot snapshot);

        boolean onError(MessageSnapshot snapshot);
    }

    interface TaskStarter {
        boolean accept(DownloadListener listener);

        void start();
    }

    boolean isRunning();

    boolean isOver();

    void startTask();
}
