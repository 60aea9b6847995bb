/*
 * Wraps four FileDownloader calls so they can be made before the download service is bound. When
 * the service is connected, each public method calls FileDownloader directly. Otherwise it wraps
 * the call in a BlockingTask, hands a SyncRunnable to bindService, and blocks the calling thread
 * in runBlocking until the runnable has run or the wait times out. The task object carries the
 * result back to the caller.
 */
package unnamed;

import android.app.Notification;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * 代理类
 */
public class FileDownloadProxy {

    /**
     * Holding the runnable's monitor across bindService means run(), which locks the same object,
     * cannot mark itself finished until this thread enters wait and releases the lock, so the
     * notifyAll cannot be missed. If bindService runs it at once on this thread, the reentrant
     * lock lets it finish and the wait is skipped.
     */
    private void runBlocking(BlockingTask task) {
        SyncRunnable runnable = new SyncRunnable(task);
        synchronized (runnable) {
            FileDownloader.getImpl().bindService(runnable);
            if (!runnable.isFinished()) {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    throw new IllegalThreadStateException("Sorry, FileDownloader can not block the main thread, because the system is also " +
                            " callbacks ServiceConnection#onServiceConnected method in the main thread.");
                }
                try {
                    // Waits at most 200000 ms (100 * 2000). On timeout or interruption the task's
                    // result field still holds its default, so callers get 0.
                    runnable.wait(100 * 2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public long getLongTask(final int taskId) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return FileDownloader.getImpl().getSoFar(taskId);
        } else {
            BlockingTask task = new BlockingTask() {
                private long result;

                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = FileDownloader.getImpl().getSoFar(taskId);
                }
            };
            runBlocking(task);
            return (Long) task.getValue();
        }
    }

    public byte getByteTask(final int taskId, final String path) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return FileDownloader.getImpl().getStatus(taskId, path);
        }
        // 文件已存在时直接返回 -3
        if (path != null && new File(path).exists()) {
            return -3;
        }
        // Reached only when the service is disconnected and the path is null or does not exist.
        BlockingTask task = new BlockingTask() {
            private byte result;

            @Override
            public Object getValue() {
                return result;
            }

            @Override
            public void execute() {
                result = FileDownloader.getImpl().getStatus(taskId, path);
            }
        };
        runBlocking(task);
        return (Byte) task.getValue();
    }

    public long getLongValue(final int taskId) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return FileDownloader.getImpl().getTotal(taskId);
        } else {
            BlockingTask task = new BlockingTask() {
                private long result;

                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = FileDownloader.getImpl().getTotal(taskId);
                }
            };
            runBlocking(task);
            return (Long) task.getValue();
        }
    }

    /**
     * Passes the notification to FileDownloader's startForeground; on the blocking path getValue
     * returns null and is ignored.
     */
    public void showNotification(final int id, final Notification notification) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().startForeground(id, notification);
        } else {
            runBlocking(new BlockingTask() {
                @Override
                public void execute() {
                    FileDownloader.getImpl().startForeground(id, notification);
                }

                @Override
                public Object getValue() {
                    return null;
                }
            });
        }
    }

    /**
     * Unit of work run from the binding callback: execute stores its result inside the task, and
     * getValue hands it back after runBlocking returns.
     */
    public interface BlockingTask {
        void execute();

        Object getValue();
    }

    public static class SyncRunnable implements Runnable {
        private final BlockingTask task;
        /**
         * Guarded by this object's monitor; runBlocking reads it through isFinished while holding
         * that monitor, which makes the write visible.
         */
        private boolean finished = false;

        public SyncRunnable(BlockingTask task) {
            this.task = task;
        }

        public boolean isFinished() {
            return finished;
        }

        @Override
        public void run() {
            synchronized (SyncRunnable.this) {
                task.execute();
                finished = true;
                // finished is set before the wake-up, so both a waiting caller and one that never
                // waited see completion.
                SyncRunnable.this.notifyAll();
            }
        }
    }

}
