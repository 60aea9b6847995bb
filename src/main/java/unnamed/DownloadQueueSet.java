/*
 * Collects settings for a group of DownloadTask3 objects. On start, it copies each setting that
 * was set onto every task, then hands the tasks to the DownloadManager2 singleton. The boxed
 * fields stay null until their setter is called, and start skips null ones, so each task keeps its
 * own value for anything not configured. Tasks must be supplied through one of the serial or
 * parallel setters before start or restart. The last such call decides both the task array and the
 * serial flag passed to enqueue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class DownloadQueueSet {
    /**
     * Non-null after construction; set as the listener of every task and passed to enqueue.
     */
    private DownloadListener queueTarget;
    private Integer retryTimes;
    /**
     * Primitive, so it is false, meaning parallel, if no task setter has run.
     */
    private boolean serial;
    private Boolean autoRetry;
    /**
     * Null until a task setter runs; start and restart throw NullPointerException in their loops
     * while it is null.
     */
    private DownloadTask3[] tasks;
    private String path;
    private Boolean forceDownload;
    private Boolean syncCallback;
    private Integer callbackProgressTimes;
    /**
     * setQueueFirst stores 0 and setQueueLast stores -1; start passes the value to each task
     * through setPriority.
     */
    private Integer queueIndex;
    private Object tagObject;
    /**
     * Created lazily by addListener; null means no listener was added.
     */
    private List<DownloadTask3.TaskUpdateCallback> listeners;

    public DownloadQueueSet(final DownloadListener target) {
        // Rejecting null here lets start use queueTarget without further checks.
        if (target == null) {
            throw new IllegalArgumentException("create FileDownloadQueueSet must with valid target!");
        }
        this.queueTarget = target;
    }



    /**
     * A null path leaves each task's own path untouched when start runs.
     */
    public DownloadQueueSet setPath(final String path) {
        this.path = path;
        return this;
    }

    public DownloadQueueSet setForceDownload(final boolean isForce) {
        this.forceDownload = isForce;
        return this;
    }

    /**
     * Serially download a set of tasks.
     *
     * @param tasks tasks.
     */
    public DownloadQueueSet setSerialTasks(final List<DownloadTask3> tasks) {
        this.serial = true;
        // The array is sized to the list, so toArray fills this exact array and the set holds its
        // own copy; a null list throws NullPointerException.
        this.tasks = new DownloadTask3[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    public DownloadQueueSet setSyncCallback(final boolean syncCallback) {
        this.syncCallback = syncCallback;
        return this;
    }

    /**
     * Set up the position of this task within the waiting to be executed tasks.
     */
    public DownloadQueueSet setQueueFirst() {
        return setQueueIndex(0);
    }

    public DownloadQueueSet setTagObject(Object tagObject) {
        this.tagObject = tagObject;
        return this;
    }

    /**
     * @see #setQueueFirst()
     */
    public DownloadQueueSet setQueueLast() {
        return setQueueIndex(-1);
    }


    /**
     * @see #setQueueFirst()
     * @see #setQueueLast()
     */
    public DownloadQueueSet setQueueIndex(int index) {
        // Any int is accepted without checks.
        this.queueIndex = index;
        return this;
    }

    public DownloadQueueSet addListener(DownloadTask3.TaskUpdateCallback listener) {
        // The list keeps duplicates, and start passes every entry to addTaskCallback, so a
        // listener added twice is handed to each task twice.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    /**
     * Parallel download a set of tasks.
     *
     * @param tasks tasks.
     */
    public DownloadQueueSet setParallelTasks(final List<DownloadTask3> tasks) {
        this.serial = false;
        this.tasks = new DownloadTask3[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    /**
     * Parallel download a set of tasks.
     *
     * @param tasks tasks.
     */
    public DownloadQueueSet setParallelTasksArray(final DownloadTask3... tasks) {
        this.serial = false;
        // Keeps the caller's array reference without copying, unlike the list setters, so later
        // changes to that array change which tasks start uses.
        this.tasks = tasks;
        return this;
    }

    /**
     * Sets the number of times to retry a download before it fails.
     *
     * @param retryTimes the number of times to retry.
     */
    public DownloadQueueSet setRetryTimes(final int retryTimes) {
        // Stored boxed; start applies it with task.setRetryCount only after this setter has been
        // called.
        this.retryTimes = retryTimes;
        return this;
    }


    /**
     * Starts the download.
     */
    public void start() {
        // For each task the settings are applied in a fixed order, and each one is skipped while
        // its field is still null.
        for (final DownloadTask3 task : tasks) {
            task.setListener(queueTarget);
            if (retryTimes != null) {
                task.setRetryCount(retryTimes);
            }
            if (forceDownload != null) {
                task.setAutoRename(forceDownload);
            }
            if (syncCallback != null) {
                task.setForceReDownload(syncCallback);
            }
            if (queueIndex != null) {
                task.setPriority(queueIndex);
            }
            if (callbackProgressTimes != null) {
                task.setCallbackProgressTimes(callbackProgressTimes);
            }
            if (tagObject != null) {
                task.setTag(tagObject);
            }
            if (listeners != null) {
                for (DownloadTask3.TaskUpdateCallback listener : listeners) {
                    // Listeners are added on every start, so calling start twice adds each
                    // listener to a task twice.
                    task.addTaskCallback(listener);
                }
            }
            if (path != null) {
                task.setPath(path, true);
            }
            if (autoRetry != null) {
                task.setWifiRequired(autoRetry);
            }
            // Every task is added first, and enqueue is called once after the loop with the target
            // listener and the serial flag.
            DownloadManager2.getInstance().add(task);
        }
        DownloadManager2.getInstance().enqueue(queueTarget, serial);
    }

    public DownloadQueueSet setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    /**
     * Resets every task, then starts the download.
     */
    public void restart() {
        for (final DownloadTask3 task : tasks) {
            // Every task is reset before start, so restart also needs the task array set.
            task.resetState();
        }
        start();
    }

    public DownloadQueueSet setCallbackProgressTimes(int minIntervalMillisCallbackProcess) {
        this.callbackProgressTimes = minIntervalMillisCallbackProcess;
        return this;
    }

    /**
     * Serially download a set of tasks.
     *
     * @param tasks tasks.
     */
    public DownloadQueueSet setSerialTasksArray(final DownloadTask3... tasks) {
        this.serial = true;
        this.tasks = tasks;
        return this;
    }

}
