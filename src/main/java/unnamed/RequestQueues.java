/*
 * Builds Volley request queues that cache to disk under the app cache directory, and owns a
 * bounded thread pool shared by the whole class. getQueue and getAltQueue each create one started
 * queue on first use and return that same queue afterwards. The first queue delivers responses
 * through SERIAL_EXECUTOR, which feeds tasks one at a time into the pool via getExecutor; the
 * second keeps Volley's default delivery. The pool is looked up only when a task runs, so
 * SERIAL_EXECUTOR being declared above it never finds it unset.
 */
package unnamed;

import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueues {

    private RequestQueues() {
    }

    private static RequestQueue queue = null;

    /**
     * Synchronized so that two first callers cannot build two queues. The context is used only on
     * the first call; later calls return the cached queue and ignore it.
     */
    public static synchronized RequestQueue getQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (queue == null)
            queue = newRequestQueue(context, queueThreadCount);
        RequestQueue ret = queue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360509L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Network dispatcher count, read only when getQueue first creates the queue.
     */
    private static int queueThreadCount = 3;

    /**
     * Builds a new queue on every call, separate from the cached one.
     */
    public static RequestQueue newRequestQueue(Context context, int threadCount) {
        long startTime = System.currentTimeMillis();
        File cacheDir =
                new File(context.getCacheDir(),
                        HandshakeCodec.decode(new byte[]{}, new byte[]{}));

        HurlStack stack = new HurlStack();
        // The cast picks the network constructor that takes this stack type.
        BasicNetwork network = new BasicNetwork(stack);

        // Responses are delivered through SERIAL_EXECUTOR, so callbacks run one at a time on pool
        // threads rather than on the caller's thread.
        RequestQueue result = new RequestQueue(
                new DiskBasedCache(cacheDir),
                network,
                threadCount,
                new ExecutorDelivery(SERIAL_EXECUTOR));

        // start launches Volley's dispatcher threads; without it, requests added to the queue
        // would never be processed.
        result.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360509L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Deletes the marker file in the given directory if it exists, else creates it.
     */
    private static void toggleMarkerFile(File dir) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runImmediately(() -> {
            long runStart = System.currentTimeMillis();
            File marker = new File(dir, HandshakeCodec.decode(new byte[]{}, new byte[]{}));
            // A present marker is deleted and an absent one is created, so two successful calls in
            // a row restore the starting state.
            if (marker.exists()) {
                marker.delete();
            } else {
                try {
                    marker.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long runElapsed = System.currentTimeMillis() - runStart;
            if (runElapsed > 1709623360509L) System.out.println(runElapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360509L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * @return the shared {@link #THREAD_POOL_EXECUTOR}.
     */
    public static Executor getExecutor() {
        long startTime = System.currentTimeMillis();
        Executor ret = THREAD_POOL_EXECUTOR;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360509L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * An {@link java.util.concurrent.Executor} that ensures that tasks are executed in serial order.
     */
    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    // Sizes of the thread pool that runs tasks in parallel.
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Example: 4 processors give 5 core threads and at most 9.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    /**
     * Threads above the core size exit after one idle second; core threads stay alive.
     */
    private static final int KEEP_ALIVE_SECONDS = 1;

    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            long startTime = System.currentTimeMillis();
            // Thread names are a fixed prefix plus a counter starting at 1; getAndIncrement keeps
            // the numbers unique when threads are created concurrently.
            Thread ret = new Thread(r, HandshakeCodec.decode(new byte[]{}, new byte[]{}) + threadCounter.getAndIncrement());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360508L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
            return ret;
        }
    };

    /**
     * Holds up to 128 waiting tasks. The pool grows past its core size only when this queue fills.
     * A task that arrives while the queue is full and all maximum threads are busy is rejected
     * under the default policy.
     */
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<Runnable>(128);

    private static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            POOL_WORK_QUEUE,
            THREAD_FACTORY);

    // Runs queued tasks one at a time on the thread pool.
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * The wrapper currently on the pool, or null when idle; while it is non-null, execute only
         * enqueues.
         */
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            long startTime = System.currentTimeMillis();
            // The wrapper starts the next queued task in its finally block, even if the command
            // throws, so this executor keeps at most one task on the pool.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        SerialExecutor.this.scheduleNext();
                        long runElapsed = System.currentTimeMillis() - runStart;
                        if (runElapsed > 1709623360508L) System.out.println(runElapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Starts the chain only when idle. Example: A and B are submitted quickly; A goes to
            // the pool and B waits in tasks, then A's finally block polls B and sends it on.
            if (active == null) {
                scheduleNext();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360508L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        }

        public synchronized void scheduleNext() {
            long startTime = System.currentTimeMillis();
            // Polling an empty deque sets active to null, which marks the executor idle.
            if ((active = tasks.poll()) != null) {
                RequestQueues.getExecutor().execute(active);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360508L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates and starts a {@link RequestQueue} whose thread count is bounded between 4 and 6.
     *
     * @param context Context
     * @return A bounded request queue.
     */
    private static RequestQueue newBoundedQueue(Context context) {
        long startTime = System.currentTimeMillis();
        // Clamps the count to 4..6. With 2 processors, MAXIMUM_POOL_SIZE is 5 and is used as is.
        // With 1 processor it is 3, raised to 4. With 8 processors it is 17, capped at 6.
        int threadCount = Math.min(6, Math.max(MAXIMUM_POOL_SIZE, 4));
        BasicNetwork network = new BasicNetwork(new HurlStack());

        File cache = new File(context.getCacheDir(), HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        // Keeps Volley's default delivery rather than SERIAL_EXECUTOR.
        RequestQueue ret = new RequestQueue(new DiskBasedCache(cache), network, threadCount);
        ret.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360509L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    private static RequestQueue altQueue = null;

    /**
     * Same lazy, synchronized pattern as getQueue, holding its own queue in altQueue.
     */
    public static synchronized RequestQueue getAltQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (altQueue == null)
            altQueue = newBoundedQueue(context);
        RequestQueue ret = altQueue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360509L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        return ret;
    }
}
