/*
 * Keeps a process-wide cache of ad loaders keyed by string, each stamped with its load time so
 * that entries older than the expiry window (45 minutes unless changed) read as absent. Requests
 * enter through preload or preloadAll, which both go to loadAd. loadAd skips keys that are cached
 * and fresh or already pending, parks requests in a first-in-first-out queue once five are
 * pending, and otherwise starts a load and marks the request pending. Both the success and failure
 * paths of the load listener clear the key from pending, pull queued requests into the freed
 * slots, and then try a refresh pass that reloads stale entries. Callers read fresh loaders with
 * getLoader or claim them with takeLoader.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理类
 * <p>
 * 该类负责广告的预加载、缓存、队列管理和自动刷新，
 * 采用单例模式确保全局唯一，使用读写锁保证并发安全。
 * </p>
 * 
 * @see AdLoader
 * @see AdCallback
 */
public class AdPreloadManager {

    // 日志标签
    private static final String logTag = l11lllliii.iIiil1(new byte[]{}, new byte[]{});
    // 广告过期时间（45分钟转换为毫秒）
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45);
    // 同时加载的最大请求数
    private static final int maxPending = 5;
    // 单例实例，使用 volatile 保证可见性
    private static volatile AdPreloadManager instance;

    // 缓存已加载的广告对象 <广告key, 广告对象>
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    // 记录广告加载时间 <广告key, 加载时间戳>
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    // 正在加载的广告请求集合
    private volatile Set<AdCallback> pending = new HashSet<>();
    // 读写锁，保证并发安全
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    // 预加载请求队列
    private Queue<AdCallback> queue = new LinkedBlockingQueue<>();
    // 上次刷新时间
    private volatile long lastRefresh;

    /**
     * 私有构造函数，防止外部实例化
     */
    private AdPreloadManager() {}

    /**
     * 获取单例实例（双重检查锁定模式）
     *
     * @return AdPreloadManager 单例实例
     */
    public static AdPreloadManager getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            // The unsynchronized null check lets every call after the first skip the lock. The
            // second check inside the class lock stops two threads that both saw null from each
            // building an instance, and the volatile field makes the finished object visible to
            // them.
            if (instance == null) {
                synchronized (AdPreloadManager.class) {
                    if (instance == null) {
                        instance = new AdPreloadManager();
                    }
                }
            }
            return instance;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查是否已存在相同的请求
     *
     * @param request 待检查的请求
     * @return true 表示已存在
     */
    private boolean containsRequest(AdCallback request) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        lock.readLock().lock();
        try {
            // Requests match by key through equals, not by object identity, so a new AdCallback
            // for a key that is already loading counts as a duplicate. The read lock lets checks
            // run together while keeping out the write-locked add and remove.
            for (AdCallback pendingRequest : pending) {
                if (pendingRequest.getKey().equals(request.getKey())) {
                    result = true;
                    break;
                }
            }
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * 删除指定 key 的所有请求
     *
     * @param key 广告标识
     */
    private void removeRequestsByKey(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Matches are gathered into a separate list and removed afterwards, because removing
            // from the HashSet while iterating it would throw ConcurrentModificationException.
            // Every pending request with the key is removed, so repeated entries for one key clear
            // together.
            List<AdCallback> toRemove = new ArrayList<>();
            for (AdCallback pendingRequest : pending) {
                if (pendingRequest.getKey().equals(key)) {
                    toRemove.add(pendingRequest);
                }
            }
            pending.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断广告缓存是否已过期
     *
     * @param key 广告标识
     * @return true 表示已过期
     */
    private boolean isExpired(String key) {
        long startTime = System.currentTimeMillis();
        Long loadTime = loadTimes.get(key);
        // 没有加载时间或已超过过期时间，视为过期
        boolean result = loadTime == null || (System.currentTimeMillis() - loadTime) >= expireMillis;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 刷新广告对象
     * <p>
     * 检查所有已加载的广告，对过期或缺失的进行重新加载。
     * </p>
     */
    private void refreshLoaders() {
        long startTime = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();
        // 控制刷新频率，避免频繁执行
        if (currentTime - lastRefresh >= expireMillis && pending.size() == 0 && queue.size() == 0) {
            AppLogger.logInfo(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            lastRefresh = currentTime;
            for (String key : loaders.keySet()) {
                // 仅处理缺失或过期的广告
                if (loaders.get(key) == null || isExpired(key)) {
                    // Without a current Activity the stale key is skipped in this pass and waits
                    // for the next qualifying one.
                    Activity currentActivity = AppCore.getCurrentActivity();
                    if (currentActivity != null) {
                        // Reloading reuses the callback held by the stale loader, so the new
                        // request carries the same key. The stale entry stays in the map until a
                        // successful load overwrites it, and loadAd does not treat it as cached
                        // because isExpired is true.
                        AdLoader oldLoader = loaders.get(key);
                        if (oldLoader != null) {
                            preload(currentActivity, oldLoader.getCallback());
                        }
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加待加载请求到队列
     *
     * @param request 广告请求
     */
    private void enqueueRequest(AdCallback request) {
        long startTime = System.currentTimeMillis();
        // The queue was created without a capacity, so add does not fail short of
        // Integer.MAX_VALUE entries. Requests come back out in arrival order in loadNextFromQueue.
        queue.add(request);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加请求到 pending 集合
     *
     * @param request 广告请求
     */
    private void addPending(AdCallback request) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // The write lock keeps this change from landing while containsRequest iterates the set
            // under the read lock.
            pending.add(request);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 从队列中取出请求加载，直到加载中的请求已满或队列为空
     */
    private void loadNextFromQueue() {
        long startTime = System.currentTimeMillis();
        Activity currentActivity = AppCore.getCurrentActivity();
        // Without a current Activity nothing is taken from the queue, so queued requests wait for
        // a later drain.
        if (currentActivity != null) {
            AdCallback request;
            // Each preload that starts a load adds to pending, so the loop stops once five are
            // pending. Queued requests that turn out cached or already pending leave the queue
            // without growing pending. Example: with 3 pending and 4 new keys queued, two start
            // and two stay queued while those loads run.
            while (pending.size() < maxPending && (request = queue.poll()) != null) {
                // A request with a null or empty key is polled and dropped, never loaded.
                if (!TextUtils.isEmpty(request.getKey())) {
                    preload(currentActivity, request);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 预加载广告
     *
     * @param context 上下文
     * @param request 广告请求
     */
    public void preload(Activity context, AdCallback request) {
        long startTime = System.currentTimeMillis();
        // Always passes false as the ready flag; a caller that needs true calls loadAd directly.
        loadAd(context, request, false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取缓存的广告加载器
     *
     * @param key 广告标识
     * @return 广告加载器，未缓存或已过期则返回 null
     */
    public AdLoader getLoader(String key) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = loaders.get(key);
        // 无缓存或已过期，返回 null
        if (loader == null || isExpired(key)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 批量预加载广告
     *
     * @param context 上下文
     * @param keys    广告标识列表
     */
    public void preloadAll(Activity context, List<String> keys) {
        long startTime = System.currentTimeMillis();
        // A null or empty list does nothing. Each key gets a fresh AdCallback, and a repeated key
        // is skipped by loadAd once the first copy is cached or pending.
        if (keys != null && !keys.isEmpty()) {
            for (String key : keys) {
                preload(context, new AdCallback(key));
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除指定 key 的广告加载器
     *
     * @param key     广告标识
     * @param loader  广告加载器
     */
    public void removeLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The comparison is by reference, so the entry goes only if it still holds this exact
        // loader. A newer loader stored for the key by a later successful load is left in place.
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取出并移除广告加载器
     *
     * @param key 广告标识
     * @return 广告加载器，不存在或已过期则返回 null
     */
    public AdLoader takeLoader(String key) {
        long startTime = System.currentTimeMillis();
        // 检查 key 是否为空
        if (key == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 检查缓存中是否存在该 key 且未过期
        if (getLoader(key) != null) {
            // Removing the entry hands the loader to the caller and makes the next loadAd for this
            // key start a new load instead of returning early as cached.
            AdLoader loader = loaders.remove(key);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 加载广告的核心方法
     *
     * @param context 上下文
     * @param request 广告请求
     * @param isReady 传给加载配置的标志
     */
    public void loadAd(Activity context, AdCallback request, boolean isReady) {
        long startTime = System.currentTimeMillis();
        // 检查 context 是否为空
        if (context == null || context.getApplicationContext() == null) {
            AppLogger.logWarn(null, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // request must be non-null. Its key drives every check below and becomes the map key for
        // the stored loader and its timestamp.
        String key = request.getKey();
        // 检查缓存中是否已存在未过期广告
        if (loaders.get(key) != null && !isExpired(key)) {
            AppLogger.logVerbose(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 检查 pending 集合中是否已存在相同请求
        if (containsRequest(request)) {
            AppLogger.logVerbose(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 加载中的请求已满，加入等待队列
        if (pending.size() >= maxPending) {
            enqueueRequest(request);
            AppLogger.logVerbose(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360582L) {
                System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 执行加载
        AppLogger.logVerbose(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key);
        AdSlot3 slot3 = new AdSlot3();
        slot3.setVisible(true);
        slot3.setReady(isReady);
        AdRequestController controller = new AdRequestController(context, request, slot3);
        controller.loadWithListener(new EmptyAdListener() {
            /**
             * 广告加载成功回调
             */
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = controller.getLoader();
                // If the controller returns no loader, none of the steps below run, including the
                // pending cleanup and the queue drain.
                if (loader != null) {
                    // The map stores findReadyLoader's result, not the controller's loader itself.
                    // The timestamp taken right after it restarts the expiry window for this key.
                    getLoaders(AdPreloadManager.this).put(key, loader.findReadyLoader());
                    getLoadTimes(AdPreloadManager.this).put(key, System.currentTimeMillis());
                    AppLogger.logVerbose(l11lllliii.iIiil1(new byte[]{}, new byte[]{}),
                            l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key);
                    // Order matters: clearing the key first frees a pending slot for drainQueue,
                    // and refresh runs last because it proceeds only when both pending and the
                    // queue are empty.
                    removeRequests(AdPreloadManager.this, key);
                    drainQueue(AdPreloadManager.this);
                    triggerRefresh(AdPreloadManager.this);
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1709623360581L) {
                    System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告加载失败回调
             *
             * @param error 错误信息
             */
            @Override
            public void onAdFailed(String error) {
                long startTime = System.currentTimeMillis();
                // A failure stores nothing and leaves any older cached entry for the key as it
                // was. The same clear, drain and refresh sequence runs, so a failed key releases
                // its pending slot.
                removeRequests(AdPreloadManager.this, key);
                drainQueue(AdPreloadManager.this);
                AppLogger.logError(l11lllliii.iIiil1(new byte[]{}, new byte[]{}),
                        l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key);
                triggerRefresh(AdPreloadManager.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1709623360582L) {
                    System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The request is marked pending after the listener is attached and before restartLoading
        // starts the load. A completion reported during that call therefore finds it in pending to
        // remove, and from this point containsRequest blocks repeats of the key.
        addPending(request);
        controller.restartLoading();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告过期时间（分钟）
     *
     * @param minutes 过期时间，单位分钟
     */
    public void setExpireMinutes(int minutes) {
        long startTime = System.currentTimeMillis();
        // Writes the static window shared by every instance. It takes effect at once for cached
        // entries, because isExpired reads it on each call, and it also spaces out refresh passes.
        // Example: 10 gives 600000 ms, and 0 makes every entry expired on its next check.
        expireMillis = TimeUnit.MINUTES.toMillis(minutes);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 访问 loaders 变量
     */
    public static ConcurrentMap getLoaders(AdPreloadManager manager) {
        long startTime = System.currentTimeMillis();
        // Returns the live map itself, not a copy. The load listener writes results through it,
        // and the raw type puts no check on what is stored.
        ConcurrentMap result = manager.loaders;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 访问 loadTimes 变量
     */
    public static ConcurrentMap getLoadTimes(AdPreloadManager manager) {
        long startTime = System.currentTimeMillis();
        // Returns the live timestamp map. Values written here must be Long, because isExpired
        // reads them as Long.
        ConcurrentMap result = manager.loadTimes;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 调用 removeRequestsByKey
     */
    public static void removeRequests(AdPreloadManager manager, String key) {
        long startTime = System.currentTimeMillis();
        // The success and failure listeners use this to release every pending request for the
        // finished key.
        manager.removeRequestsByKey(key);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 调用 loadNextFromQueue
     */
    public static void drainQueue(AdPreloadManager manager) {
        long startTime = System.currentTimeMillis();
        // Called after each completion, so queued requests advance only as loads finish.
        manager.loadNextFromQueue();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 调用 refreshLoaders
     */
    public static void triggerRefresh(AdPreloadManager manager) {
        long startTime = System.currentTimeMillis();
        // Called last in each completion. The pass still does nothing unless pending and the queue
        // are both empty and the window has elapsed.
        manager.refreshLoaders();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360582L) {
            System.out.println((endTime - startTime) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
