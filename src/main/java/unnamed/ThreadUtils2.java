/*
 * Schedules Runnables on the main thread through a main-looper Handler, or on a background
 * HandlerThread through a worker Handler, and passes immediate background work to
 * TaskExecutor2.executeTimed. Both handlers are static, shared by all callers and created on first
 * use; the remove methods do nothing until the matching handler exists. runImmediately,
 * runWorkerDelayed, runMainDelayed and runOrPostOnMain ignore a null Runnable. Most methods time
 * themselves with System.currentTimeMillis and print the elapsed milliseconds with a StringCodec
 * suffix only above a fixed threshold. postToMainThread and runOnMainThread differ only in whether
 * a caller already on the main thread runs inline.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 *
 *  module: thread
 *
 */
public class ThreadUtils2 {


    /**
     * Bound to the main looper; created under the class lock by ensureMainHandler or
     * runOrPostOnMain.
     */
    private static Handler mainHandler;

    /**
     * Posts onto workerThread's looper; both fields are set together inside ensureWorkerHandler.
     */
    private static Handler workerHandler;
    private static HandlerThread workerThread;

    public static void removeWorkerCallback(Runnable r) {
        long start = System.currentTimeMillis();
        // With a null Runnable or no worker handler yet, there is nothing to remove, since nothing
        // could have been posted.
        if (r != null && workerHandler != null) {
            workerHandler.removeCallbacks(r);
        }
        long duration = System.currentTimeMillis() - start;
        // The elapsed time is printed only when it exceeds this fixed threshold.
        if (duration > 1709623360540L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void ensureWorkerHandler() {
        long start = System.currentTimeMillis();
        // lazy init worker handler
        if (workerHandler == null) {
            // Checked again under the class lock so that concurrent first callers create only one
            // thread and handler.
            synchronized (ThreadUtils2.class) {
                try {
                    if (workerHandler == null) {
                        workerThread = new HandlerThread(StringCodec.decode(new byte[]{}, new byte[]{}));
                        workerThread.start();
                        // HandlerThread.getLooper blocks until the started thread has prepared its
                        // looper.
                        workerHandler = new Handler(workerThread.getLooper());
                    }
                } catch (Throwable e) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1709623360540L) {
                        System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360540L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postToMainThread(Runnable r) {
        long start = System.currentTimeMillis();
        // forcePost true always queues r, even on the main thread, so it runs after the current
        // message finishes.
        runOrPostOnMain(r, true);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360539L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static synchronized locks the class, the same lock used by the block in runOrPostOnMain.
     */
    private static synchronized void ensureMainHandler() {
        long start = System.currentTimeMillis();
        // lazy init main handler
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360539L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runImmediately(Runnable r) {
        long start = System.currentTimeMillis();
        if (r == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1709623360539L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The thread r runs on is decided by TaskExecutor2.executeTimed.
        TaskExecutor2.executeTimed(r);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360539L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runWorkerDelayed(Runnable r, long delayMillis) {
        long start = System.currentTimeMillis();
        if (r == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1709623360540L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ensureWorkerHandler();
        // The delay counts from now on the worker looper's queue.
        workerHandler.postDelayed(r, delayMillis);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360540L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runMainDelayed(Runnable r, long delayMillis) {
        long start = System.currentTimeMillis();

        if (r == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1709623360539L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ensureMainHandler();
        // Same as the worker case, but queued on the main looper.
        mainHandler.postDelayed(r, delayMillis);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360539L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void runOrPostOnMain(Runnable r, boolean forcePost) {
        long start = System.currentTimeMillis();
        if (r == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1709623360539L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // lazy init main handler
        if (mainHandler == null) {
            // Same double-checked creation under the class lock as ensureWorkerHandler, for the
            // main handler.
            synchronized (ThreadUtils2.class) {
                try {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                } catch (Throwable e) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1709623360539L) {
                        System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        // Example: runOnMainThread(r) called on the main thread runs r before returning, but
        // called on a background thread it posts r.
        if (Looper.myLooper() == Looper.getMainLooper() && !forcePost) {
            r.run();
        } else {
            mainHandler.post(r);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360539L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeMainCallback(Runnable r) {
        long start = System.currentTimeMillis();
        // removeCallbacks drops only pending posts of this same Runnable instance; a run already
        // in progress is not stopped.
        if (r != null && mainHandler != null) {
            mainHandler.removeCallbacks(r);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360540L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runOnMainThread(Runnable r) {
        // forcePost false lets a caller already on the main thread run r inline.
        runOrPostOnMain(r, false);
    }

    // Runs r off the main thread: in place when already there (unless forcePost), else on the pool.
    public static void runAsync(Runnable r, boolean forcePost) {
        if (!forcePost && Looper.myLooper() != Looper.getMainLooper()) {
            r.run();
        } else {
            // Reached when forcePost is true or the caller is on the main thread; runImmediately
            // drops a null r here.
            runImmediately(r);
        }
    }
}
