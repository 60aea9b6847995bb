/*
 * Keeps one TaskListener in a static slot shared by the whole process. setListener replaces any
 * earlier listener, and clear empties the slot. Callers should check hasListener or test the
 * result of getListener for null before calling it.
 */
package unnamed;

public class TaskListenerRegistry {
    private static TaskListener listener;

    public static void clear() {
        listener = null;
    }

    public static boolean hasListener() {
        return getListener() != null;
    }

    public static TaskListener getListener() {
        return listener;
    }

    public static void setListener(TaskListener taskListener) {
        listener = taskListener;
    }

    /**
     * Callbacks for one download task: an update with its id and completion flag, then start,
     * pause, failure and completion events.
     */
    public interface TaskListener {
        void onTaskUpdated(int taskId, boolean isCompleted, DownloadListener downloadListener);

        void onTaskStarted(DownloadTask3 downloadTask);

        void onTaskPaused(DownloadTask3 downloadTask);

        void onTaskFailed(DownloadTask3 downloadTask);

        void onTaskCompleted(DownloadTask3 downloadTask);
    }
}
