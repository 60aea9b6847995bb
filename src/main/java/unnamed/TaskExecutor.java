/*
 * Provides one lazily created TaskExecutor whose ThreadPool is itself created on first use and
 * sized from the CPU count. ThreadPool in turn builds its ThreadPoolExecutor only on the first
 * execute. Work reaches the pool through runImmediately, while execute(Runnable, boolean) and
 * runMainDelayed pass straight to ThreadUtils2 and do not touch the pool. All pool threads come
 * from the shared factory, which numbers them in creation order.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {

    /**
     * Shared by every ThreadPoolExecutor built in ThreadPool.execute; the counter starts at 1 and
     * is atomic, so concurrent thread creation still yields distinct numbers.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            long start = System.currentTimeMillis();
            Thread thread = new Thread(r, StringCodec.decode(new byte[]{}, new byte[]{}) + threadCounter.getAndIncrement());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360540L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile TaskExecutor instance;
    /**
     * Private monitor that guards only the lazy creation of pool in getPool.
     */
    private final Byte[] lock = new Byte[]{};
    private volatile ThreadPool pool;

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        long start = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (TaskExecutor.class) {
                    if (instance == null) {
                        instance = new TaskExecutor();
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360540L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static ThreadFactory getThreadFactory() {
        long start = System.currentTimeMillis();
        try {
            return threadFactory;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360540L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public ThreadPool getPool() {
        long start = System.currentTimeMillis();
        try {
            if (pool == null) {
                synchronized (lock) {
                    if (pool == null) {
                        // With 4 CPUs the pool gets 5 core threads, a maximum of 9 and a 30000 ms
                        // keep-alive.
                        int corePoolSize = DeviceInfo.getCpuCount();
                        int maxPoolSize = 2 * corePoolSize;
                        pool = new ThreadPool(corePoolSize + 1, maxPoolSize + 1, 30000);
                    }
                }
            }
            return pool;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360540L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Wraps a ThreadPoolExecutor created lazily from the sizes given to the constructor; both
     * methods are synchronized on the ThreadPool, so creation and removal never overlap.
     */
    public static class ThreadPool {
        private volatile ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveTime;

        public ThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable runnable) {
            long start = System.currentTimeMillis();
            // Created once under this object's lock. The queue holds up to 128 tasks, and threads
            // beyond the core count start only when it is full. Once the maximum is also reached,
            // the oldest queued task is dropped to admit the new one.
            if (executor == null) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128), getThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            executor.execute(runnable);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360540L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Does nothing for a null runnable, before the first execute, or after shutdown;
         * ThreadPoolExecutor.remove takes only tasks still waiting in the queue, not ones already
         * running.
         */
        public synchronized void remove(Runnable runnable) {
            long start = System.currentTimeMillis();
            if (runnable != null && executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                executor.remove(runnable);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360540L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Goes through the singleton, creating the TaskExecutor, its pool and the executor on first
     * use.
     */
    public static void runImmediately(Runnable runnable) {
        getInstance().getPool().execute(runnable);
    }

    /**
     * Hands off to ThreadUtils2 and does not use the pool above.
     */
    public static void execute(Runnable runnable, boolean forcePost) {
        ThreadUtils2.runAsync(runnable, forcePost);
    }

    public static void runMainDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils2.runMainDelayed(runnable, delayMillis);
    }
}
