/*
 * Read-only view of a download task's progress, identity, retry state, status byte and any
 * failure.
 */
package unnamed;

public interface DownloadTask6 {
    Throwable getThrowable();

    boolean isResumable();

    boolean isCompleted();

    int getPercent();

    String getFileName();

    int getId();

    byte getStatus();

    int getRetryCount();

    long getTotalBytes();

    boolean isCanceled();

    int getBlockCount();

    long getSoFarBytes();

    String getUrl();
}
