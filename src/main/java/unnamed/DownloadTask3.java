/*
 * Declares the contract for one download task. It offers fluent setters that return the task for
 * chaining, queries for status, progress, errors and retries, and the start, pause and cancel
 * controls. Nested interfaces describe a pooled handle that points back to its task, progress
 * events, task-update callbacks and an id source. Listeners and callbacks attach through the
 * setters, and addTaskCallback and hasTaskCallback manage extra update callbacks.
 */
package unnamed;

public interface DownloadTask3 {
   /**
    * Interface fields are implicitly public static final, so these act as shared constants for
    * every implementation.
    */
   int DEFAULT_SPEED_LIMIT = 10;
   String SPEED_LIMIT_KEY = "SpeedLimit";
   /**
    * A pooled handle is tied to its owning task through getOrigin. isSameTask compares it against
    * a DownloadListener rather than against another task.
    */
   interface PooledTask {
       boolean isChunked();
       int getIndex();
       boolean hasIndex(int i);
       Object getDataValue();
       void free();
       DownloadTask3 getOrigin();
       void reset();
       void markStarted();
       boolean isSameTask(DownloadListener listener);
       boolean isOver();
       void setIndex(int index);
       DownloadTask2.TaskCallback getStreamHandle();
       void clearBuffer();
       void release();
       boolean isResumable();
   }

   interface ProgressListener {
       void onRetry();
       void onProgress();
       void onBegin();
   }

   interface TaskUpdateCallback {
       void onTaskUpdate(DownloadTask3 task);
   }
   interface IdProvider {
       int getId();
   }
   /**
    * Each setter that returns DownloadTask3 allows calls to be chained before start.
    */
   DownloadTask3 addHeader(String headerLine, String headerValue);

   boolean cancel();

   int getCallbackProgressTimes();
   int getSmallFileSoFarBytes();

   int getSmallFileTotalBytes();

   String getFilename();
   int getSpeed();

   IdProvider getIdProvider();


    byte getStatus();
    Object getTag();

    /**
     * Keyed tags stored with setTag(int, Object) exist alongside the single tag from
     * setTag(Object).
     */
    Object getTag(int key);


    String getTargetFilePath();

     DownloadListener getListener();

    int getId();
     String getPath();

    int getTotalBytes();
    String getUrl();

    boolean isWifiRequired();

    DownloadTask3 setWifiRequired(boolean isWifiRequired);

     boolean isAutoRename();

     boolean isForceReDownload();

    boolean isCompleted();


     DownloadTask3 setAutoRename(boolean autoRename);

     DownloadTask3 setCallbackProgressTimes(int times);

     /**
      * The long so-far counter sits beside the int small-file byte getters, which suits sizes
      * beyond the int range.
      */
     long getSoFarBytesLong();

     DownloadTask3 setSyncDelay(int syncDelay);

     DownloadTask3 setTaskCallback(TaskUpdateCallback taskCallback);

     DownloadTask3 setTag(Object tag);

     DownloadTask3 setTag(int key, Object tag);

     DownloadTask3 setListener(DownloadListener listener);

     DownloadTask3 setUrl(String url);

     DownloadTask3 setPath(String path);

     /**
      * This overload adds a flag saying whether path is a directory and not a file path.
      */
     DownloadTask3 setPath(String path, boolean pathAsDirectory);

     int getSerialNumber();

     DownloadTask3 addTaskCallback(TaskUpdateCallback taskCallback);

     boolean isCacheHit();

     Throwable getErrorCause();
     int getErrorCode();

    boolean hasTaskCallback(TaskUpdateCallback callback);

     boolean isInterrupted();

     boolean isRunning();

     int getRetryCount();

     boolean isPrepared();

     long getPreviousSoFarBytes();

     DownloadTask3 resetState();

     DownloadTask3 setRetryCount(int retryCount);

     DownloadTask3 setForceReDownload(boolean isForceReDownload);

     int getRetryDelay();

     int getPriority();

     boolean isSyncCallbackEnabled();

     Throwable getSecondaryError();

     DownloadTask3 setPriority(int priority);

     boolean isQueued();

     int getRetryTimes();

     DownloadTask3 setDirectory(String directory);

     boolean isSuccess();

     boolean isPending();

     String getMimeType();

     boolean pause();

     int start();
}
