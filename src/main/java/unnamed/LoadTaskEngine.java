/*
 * Routes image tasks onto executors and holds the state those tasks share. submitLoad runs a
 * disk-cache lookup on a cached dispatcher thread. It then sends tasks whose file exists to
 * netExecutor and all others to diskExecutor. The shared state is a view-id-to-key map, per-URL
 * locks, and a pause flag paired with a monitor object for waiters. It also keeps denied and
 * forced flags. shutdown stops the executors the configuration did not supply; checkExecutors
 * recreates them lazily before the next submission.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class LoadTaskEngine {

    public final ImageLoader configuration;

    private Executor taskDispatcher;
    private Executor diskExecutor;
    private Executor netExecutor;

    /**
     * Synchronized map keyed by the ImageAware id; putKey for the same view overwrites the earlier
     * key.
     */
    private final Map<Integer, String> keysById = Collections.synchronizedMap(new HashMap<Integer, String>());
    /**
     * Weak keys: an entry can be dropped once its URL string is no longer strongly reachable. A
     * later getUrlLock then creates a fresh lock.
     */
    private final Map<String, ReentrantLock> urlLocks = new WeakHashMap<>();
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final AtomicBoolean denied = new AtomicBoolean(false);

    private final AtomicBoolean forced = new AtomicBoolean(false);
    private final Object lock = new Object();

    public LoadTaskEngine(ImageLoader configuration) {
        this.configuration = configuration;

        diskExecutor = configuration.diskExecutor;
        netExecutor = configuration.netExecutor;
        taskDispatcher = ImageLoaderFactory.createCachedExecutor();
    }

    public static Executor getTaskExecutor(LoadTaskEngine engine) {
        return engine.diskExecutor;
    }

    public static Executor getNetworkExecutor(LoadTaskEngine engine) {
        return engine.netExecutor;
    }

    public static void checkExecutorsOf(LoadTaskEngine engine) {
        engine.checkExecutors();
    }

    // Recreates executors that were shut down, unless they were supplied by the configuration
    private void checkExecutors() {
        // The cast requires executors created here to be ExecutorService instances; custom ones
        // are never cast or replaced.
        if (!configuration.customDiskExecutor && ((ExecutorService) diskExecutor).isShutdown()) {
            diskExecutor = createTaskExecutor();
        }

        if (!configuration.customNetExecutor && ((ExecutorService) netExecutor).isShutdown()) {
            netExecutor = createTaskExecutor();
        }
    }

    private Executor createTaskExecutor() {
        return ImageLoaderFactory.createExecutor(
                configuration.threadPoolSize,
                configuration.threadPriority,
                configuration.tasksProcessingType
        );
    }

    public void setLoadFlag(boolean loadFlag) {
        forced.set(loadFlag);
    }

    public boolean isDenied() {
        return denied.get();
    }

    /**
     * The disk lookup happens on the dispatcher thread, not the caller's. checkExecutors runs just
     * before routing, so a task submitted after shutdown still gets a live executor.
     */
    public void submitLoad(final LoadAndDisplayImageTask task) {
        taskDispatcher.execute(new Runnable() {
            @Override
            public void run() {
                File image = configuration.diskCache.get(task.III111Iii1());
                boolean cacheFile = image != null && image.exists();
                checkExecutors();
                if (cacheFile) {
                    netExecutor.execute(task);
                } else {
                    diskExecutor.execute(task);
                }
            }
        });
    }

    /**
     * Reports the flag set by setLoadFlag, not the one changed by pause() and resume().
     */
    public boolean isPaused() {
        return forced.get();
    }

    public void submitDisplay(Runnable task) {
        taskDispatcher.execute(task);
    }

    public void submitPostProcess(PostProcessTask postProcessTask) {
        checkExecutors();
        netExecutor.execute(postProcessTask);
    }

    public Object getLock() {
        return lock;
    }

    public void setDenied(boolean denied) {
        this.denied.set(denied);
    }

    /**
     * Returns the same lock for equal URLs while the entry survives. The check and the insert are
     * not guarded by any lock here.
     */
    public ReentrantLock getUrlLock(String url) {
        ReentrantLock lock = urlLocks.get(url);
        if (lock == null) {
            lock = new ReentrantLock();
            urlLocks.put(url, lock);
        }
        return lock;
    }

    public void putKey(ImageAware imageAware, String key) {
        keysById.put(imageAware.getId(), key);
    }

    public void pause() {
        paused.set(true);
    }

    public String getKey(ImageAware imageAware) {
        return keysById.get(imageAware.getId());
    }

    /**
     * Custom executors and taskDispatcher keep running; the key map and URL locks are emptied.
     */
    public void shutdown() {
        if (!configuration.customDiskExecutor) {
            ((ExecutorService) diskExecutor).shutdownNow();
        }
        if (!configuration.customNetExecutor) {
            ((ExecutorService) netExecutor).shutdownNow();
        }
        keysById.clear();
        urlLocks.clear();
    }

    /**
     * The flag is cleared before notifyAll, so threads waiting on getLock() wake up and see it as
     * false.
     */
    public void resume() {
        paused.set(false);
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public AtomicBoolean getPausedFlag() {
        return paused;
    }

    public void removeKey(ImageAware imageAware) {
        keysById.remove(imageAware.getId());
    }
}
