/*
 * Lazily created singleton that downloads media ahead of use and tracks one DownloadTask4 per URL.
 * preloadAsync passes requests through a single-thread task executor into the synchronized
 * preload, which checks the file cache and, unless paused, schedules the task on a separate
 * single-thread download executor. pauseAll cancels running tasks but keeps them. resumeAll
 * reschedules those that are still not cached. cancelAll, cancel and removeAndGetPath cancel tasks
 * and drop them from the map.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 预加载管理器
 */
public class MediaPreloadCache {
    private final String cacheDirName = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Downloads run one at a time on this thread, separate from the thread that queues preload
     * requests.
     */
    private ExecutorService downloadExecutor;
    private ExecutorService taskExecutor;
    /**
     * Keyed by URL; insertion order is kept, so resumeAll reschedules tasks in the order they were
     * first requested.
     */
    private LinkedHashMap<String, DownloadTask4> pendingTasks;
    private UrlResolver fileCache;
    /**
     * While false, new tasks are recorded but not scheduled.
     */
    private boolean preloadEnabled;
    /**
     * Despite its name, this 2 MiB (2,097,152 bytes) value is the size a temp file must reach to
     * count as cached.
     */
    public final int maxCacheSize;
    private static MediaPreloadCache instance;

    private MediaPreloadCache(Context context) {
        maxCacheSize = 2 * 1024 * 1024;
        downloadExecutor = Executors.newSingleThreadExecutor();
        taskExecutor = Executors.newSingleThreadExecutor();
        pendingTasks = new LinkedHashMap<>();

        preloadEnabled = true;
        fileCache = ImageCacheUtils.getInstance(context);
    }

    // 单例模式获取实例
    public static MediaPreloadCache getInstance() {
        if (instance == null) {
            synchronized (MediaPreloadCache.class) {
                if (instance == null) {
                    instance = new MediaPreloadCache(AppUtils4.getApplication());
                }
            }
        }
        return instance;
    }

    /**
     * A final cache file counts only if it is a regular file of at least 1024 bytes; a smaller one
     * or a directory is deleted and reported as not cached. Otherwise a temp file counts only at 2
     * MiB or more, so a 1 MiB temp file still triggers a download.
     */
    private boolean isCached(String url) {
        File cacheFile = fileCache.getCacheFile(url);
        if (cacheFile.exists()) {
            if (cacheFile.length() >= 1024 && !cacheFile.isDirectory()) {
                return true;
            } else {
                cacheFile.delete();
                return false;
            }
        }

        File legacyFile = fileCache.getTempFile(url);
        if (legacyFile.exists()) {
            return legacyFile.length() >= maxCacheSize;
        }

        return false;
    }

    /**
     * Synchronized so the map and the enabled flag are read and written consistently with pause,
     * resume and cancel.
     */
    private synchronized void preload(String url, int index) {
        if (!isCached(url)) {
            DownloadTask4 task = new DownloadTask4();
            task.url = url;
            task.index = index;
            task.resolver = fileCache;

            String taskKey = StringCodec.decode(new byte[]{}, new byte[]{}) + index
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + url;
            // A second request for the same URL replaces the earlier map entry.
            pendingTasks.put(url, task);

            if (preloadEnabled) {
                task.schedule(downloadExecutor);
            }
        }
    }

    public String getCachePath(String url) {
        return fileCache.getCachePath(url);
    }

    public synchronized void resumeAll() {
        StringCodec.decode(new byte[]{}, new byte[]{});
        preloadEnabled = true;
        Iterator<Map.Entry<String, DownloadTask4>> iterator = pendingTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DownloadTask4> entry = iterator.next();
            DownloadTask4 task = entry.getValue();
            if (!isCached(task.url)) {
                task.schedule(downloadExecutor);
            }
        }
    }

    public void preloadAsync(final String url, final int index) {
        // Returns at once; the cache check and scheduling happen later on the task thread, in call
        // order.
        taskExecutor.execute(() -> preload(url, index));
    }

    /**
     * Cancels every task and empties the map through the iterator, which avoids a
     * concurrent-modification failure during the loop.
     */
    public synchronized void cancelAll() {
        Iterator<Map.Entry<String, DownloadTask4>> iterator = pendingTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DownloadTask4> entry = iterator.next();
            DownloadTask4 task = entry.getValue();
            task.cancel();
            iterator.remove();
        }
    }

    /**
     * Unlike cancelAll, entries stay in the map so resumeAll can schedule them again.
     */
    public synchronized void pauseAll() {
        TraceLog.log(StringCodec.decode(new byte[]{}, new byte[]{}));
        preloadEnabled = false;
        Iterator<Map.Entry<String, DownloadTask4>> iterator = pendingTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DownloadTask4> entry = iterator.next();
            DownloadTask4 task = entry.getValue();
            task.cancel();
        }
    }

    public synchronized void cancel(String url) {
        DownloadTask4 task = pendingTasks.get(url);
        if (task != null) {
            task.cancel();
            pendingTasks.remove(url);
        }
    }

    /**
     * The cache path is returned whether or not a task for the URL existed.
     */
    public synchronized String removeAndGetPath(String url) {
        DownloadTask4 task = pendingTasks.get(url);
        if (task != null) {
            task.cancel();
            pendingTasks.remove(url);
        }
        return fileCache.getCachePath(url);
    }
}
