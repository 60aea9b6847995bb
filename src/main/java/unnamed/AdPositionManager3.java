/*
 * Keeps per-position ad caches topped up from a high eCPM position configuration, using two
 * request paths that share one in-flight set and one retry state. A batch preload fetches the
 * configuration, copies its items into the poolItems queue and starts up to adCount requests. Each
 * finished batch request starts the next queued item; when the queue and the in-flight set are
 * both empty, the loading flag is cleared and PreLoadManager.startPreload runs. The
 * single-position paths (requestPosition, refreshPosition, loadAdIfNeeded) find one configured
 * item and request it when its cache holds fewer loaders than minCacheCount. After any request
 * finishes, scheduleLoad may post a delayed refill whose delay grows with a per-position counter,
 * while the configuration itself comes from AdConfigCache2 or the network.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告请求管理器：
 * <ul>
 *   <li>调度底通广告池与预加载。</li>
 *   <li>维护高 eCPM 位、错误位的后台补池队列，支持延时重试。</li>
 *   <li>统一把广告加载、缓存与事件回调串联起来。</li>
 * </ul>
 */
public final class AdPositionManager3 {
    /**
     * Tag for the Logger calls made directly by the manager's methods; the anonymous callbacks
     * pass their own tag argument instead.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stamped when fetchConfig or fetchConfigFromNetwork begins, then passed with lastLoadTime to
     * AdRequestController.setup for every later request, so it marks the most recent configuration
     * fetch rather than the request being started.
     */
    private long requestStartTime;
    /** 拉取高eCPM位列表的时间 */
    private long lastFetchTime;
    /** 获取到高eCPM配置的时间 */
    private long lastLoadTime;
    // 广告加载队列
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> poolItems = new ArrayList<>();

    // ======== 状态管理 ========
    /**
     * 正在请求中的广告位
     */
    private final Set<String> loadedPositions = new HashSet<>();

    /**
     * Retry counter per position id, which scheduleLoad reads to pick the next delay. markLoading
     * resets it to 0, and runPoolLoad stores the counter of a retry that fired while the cache was
     * still short. initCount fills a missing or null entry with 0 so getCount can unbox it; e.g.
     * after a success the count is 0, so the next delay uses step 1.
     */
    private final Map<String, Integer> positionCounts = new HashMap<>();
    // 正在进行倒计时的底通广告位id
    private final Set<String> loadingPositions = Collections.synchronizedSet(new HashSet<String>());

    // ======== 线程模型 ========
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();

    // ======== 全局监听器 ========
    private final List<ResultCallback7<AdLoaderState>> listeners = new ArrayList<>();
    // ======== 状态标志 ========
    private final AtomicBoolean loading = new AtomicBoolean(false);

    // ======== 单例实例 ========
    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized, which the JVM does once under its
         * class-initialization lock, so every caller gets the same manager.
         */
        private static final AdPositionManager3 instance = new AdPositionManager3();

        /**
         * Invoking this static method is what triggers the holder's initialization on first use;
         * later calls just read the field.
         */
        public static AdPositionManager3 getInstance() {
            long startTime = System.currentTimeMillis();
            AdPositionManager3 ret = instance;
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360728L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }

    /**
     * Delegates to the holder, so the outer class can be loaded without creating the manager;
     * loadAdIfNeeded also reaches refreshPosition through this accessor.
     */
    public static AdPositionManager3 getInstance() {
        long startTime = System.currentTimeMillis();
        AdPositionManager3 ret = SingletonHolder.getInstance();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    // ======== 事件通知 ========
    private void dispatchEvent(AdInfo2 config, int eventType) {
        long startTime = System.currentTimeMillis();
        // Each listener gets its own new AdLoaderState built from the loader data and the position
        // type passed in as eventType. Listeners run in registration order on the calling thread,
        // and one that throws stops the rest from being called.
        for (ResultCallback7<AdLoaderState> l : listeners)
            l.onResult(new AdLoaderState(config, 2, eventType));
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The list is a plain ArrayList, so adding the same listener twice makes it receive every
     * event twice.
     */
    public void addListener(ResultCallback7<AdLoaderState> listener) {
        long startTime = System.currentTimeMillis();
        listeners.add(listener);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true only if the listener was found; one call removes the first equal entry, leaving
     * any duplicate in place.
     */
    public boolean removeListener(ResultCallback7<AdLoaderState> listener) {
        long startTime = System.currentTimeMillis();
        boolean ret = listeners.remove(listener);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 请求广告位
     * @param positionId
     */
    public void requestPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        // Serves only the one position given: it scans the combined item list for the first item
        // whose position type, printed as a decimal string, equals positionId, so type 7 matches
        // "7" but not "07".
        ResultListener listener = new ResultListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {
                long startTime = System.currentTimeMillis();
                // A null or empty list means the configuration names no positions, so nothing is
                // requested.
                if (configs == null || configs.isEmpty()) {
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360726L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Primary (poolConfigs) items precede error items in this list, so when both carry
                // the same type the primary item is the one used.
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config : configs) {
                    if (positionId.equals(String.valueOf(config.getAdPositionType()))) {
                        // Requests only when the cached loader count is below minCacheCount;
                        // loadItem then also skips a position that already has a request in
                        // flight.
                        if (!checkCacheSufficient(AdPositionManager3.this, config)) { // 若缓存不足，直接执行加载
                            loadItem(AdPositionManager3.this, config);
                        } else {
                            Logger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        long diff = System.currentTimeMillis() - startTime;
                        if (diff > 1709623360726L) {
                            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // Stops at the first match, so later entries with the same type are never
                        // considered.
                        return;
                    }
                }
                // Reached when no item in the configuration carries this position type.
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360726L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long startTime = System.currentTimeMillis();
                // fetchConfig reports an error only when the network failed and there was no
                // cached configuration to fall back on.
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360726L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Runs only while PreLoadManager reports loading; otherwise the request is dropped with a
        // warning. Because runPoolLoad re-enters here, this gate also ends a delayed retry chain
        // once PreLoadManager stops loading.
        if (!PreLoadManager.getInstance().isLoading()) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360728L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        // fetchConfig answers from the cached configuration while lastFetchTime is under 12 hours
        // old, and otherwise asks the network.
        fetchConfig(listener);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新广告逻辑
     *
     * @param positionId
     */
    public void refreshPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        // Same matching rules as requestPosition: the first item whose position type string equals
        // positionId wins, and a request starts only when that position's cache is below
        // minCacheCount.
        ResultListener listener = new ResultListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {
                long startTime = System.currentTimeMillis();
                if (configs == null || configs.isEmpty()) {
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360727L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config : configs) {
                    if (positionId.equals(String.valueOf(config.getAdPositionType()))) {
                        if (!checkCacheSufficient(AdPositionManager3.this, config)) { // 若缓存不足，直接执行加载
                            loadItem(AdPositionManager3.this, config);
                        } else {
                            Logger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        long diff = System.currentTimeMillis() - startTime;
                        if (diff > 1709623360727L) {
                            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                // Reached when no item carries this position type.
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360727L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long startTime = System.currentTimeMillis();
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360727L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        // Unlike requestPosition there is no PreLoadManager gate, and the configuration is always
        // fetched from the network, with the cached copy used only if the fetch fails.
        fetchConfigFromNetwork(listener);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断广告位是否不在其广告类型对应的高价池广告位列表中
     *
     * @return 配置缺失或未列出时返回 true
     */
    public boolean isAdAllowed(String positionId, PositionConfigBean positionConfig) {
        // Example: position type 5 with a pool entry {adType 5, positionIds ["a", "b"]} gives
        // false for "a" and true for "c"; a matching entry with a null or empty id list, or no
        // entry for type 5, gives true.
        long startTime = System.currentTimeMillis();
        // The high pool lists come from the stored AdConfig, not from the high eCPM configuration
        // that the rest of the manager works with.
        AdConfig adConfig = AdConfigCache2.loadShowRecord();
        // 配置缺失时默认允许
        if (positionConfig == null ||
                adConfig == null || adConfig.highPoolConfigList == null || adConfig.highPoolConfigList.size() == 0) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360729L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // The dump of every pool type and its ids is built only when debug is enabled, so no
        // string work happens otherwise.
        if (AppCore.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig.PoolConfig poolConfig : adConfig.highPoolConfigList) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(poolConfig.adType);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                List<String> positionIds = poolConfig.positionIds;
                if (positionIds != null) {
                    for (String id : positionIds) {
                        sb.append(id);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger.logDebugChunked(LOG_TAG, sb.toString());
        }
        // The position's ad type selects the pool list; only the first pool entry with that type
        // is checked, and later entries with the same type are ignored.
        int currentPercentType = positionConfig.getAdPositionType();
        for (AdConfig.PoolConfig poolConfig : adConfig.highPoolConfigList) {
            if (currentPercentType == poolConfig.adType) {
                List<String> positionIds = poolConfig.positionIds;
                if (positionIds != null && !positionIds.isEmpty()) {
                    // contains compares with String.equals, so ids must match exactly, including
                    // case and spacing.
                    boolean ret = !poolConfig.positionIds.contains(positionId);
                    Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPercentType + StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360729L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return ret;
                } else {
                    // A matching entry with no ids restricts no position of that type.
                    Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPercentType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360729L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }

        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPercentType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No pool entry for this ad type, so the default is the same as for missing configuration.
        return true;
    }

    // ======== 核心功能 ========
    public void preloadPositions(int adCount) {
        long startTime = System.currentTimeMillis();
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sets the flag only if it was clear. While it is set, loadAdIfNeeded returns early;
        // loadBatch or drainQueue clears it once the batch is done, or the error branch below
        // does.
        loading.compareAndSet(false, true);

        fetchConfig(new ResultListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {
                long startTime = System.currentTimeMillis();
                // Replaces the queue instead of appending, so a second preload discards items
                // still waiting from an earlier one; collectPositionItems returns a new ArrayList,
                // so trimming the queue leaves the configuration object untouched.
                setPoolItems(AdPositionManager3.this, configs);
                // Starts the first adCount requests; the remaining items start one at a time as
                // requests finish.
                loadPositions(AdPositionManager3.this, adCount);
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360726L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long startTime = System.currentTimeMillis();
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // Without a configuration there is nothing to queue, so the flag is cleared here;
                // PreLoadManager.startPreload is not called on this path.
                getLoadingFlag(AdPositionManager3.this).compareAndSet(true, false);
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360726L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On-demand check of one position; from appears only in the log line.
     */
    public void loadAdIfNeeded(String positionId, String from) {
        long startTime = System.currentTimeMillis();
        // Skipped while a batch preload holds the loading flag.
        if (loading.get()) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360728L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A delayed retry is already counting down for this position and will re-check the cache
        // when it fires, so no second request starts.
        if (loadingPositions.contains(positionId)) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360728L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // findItem returns null when the cached configuration is missing or past its 12-hour
        // window. lastFetchTime is 0 until the first network success, so early calls always reach
        // refreshPosition and the network.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config = findItem(positionId);
        if (config == null || !isCacheSufficient(config)) {
            Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + from + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Goes through the shared instance; refreshPosition fetches the configuration again
            // and requests the position only if its cache is still short at that point.
            getInstance().refreshPosition(positionId);
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ======== 内部方法 ========
    private void loadBatch(int adCount) {
        // Example with adCount 3 and a trimmed queue [A, B, C, D]: A, B and C start here, and D
        // waits until one of them finishes and drainQueue starts it, so about adCount requests are
        // in flight at a time.
        long startTime = System.currentTimeMillis();
        // Empty configuration: the batch ends at once by clearing the flag and starting
        // PreLoadManager's preload.
        if (poolItems == null || poolItems.isEmpty()) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loading.compareAndSet(true, false);
            PreLoadManager.getInstance().startPreload();

            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360728L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Items are collected first and removed afterwards, because removing from an ArrayList
        // inside its for-each loop throws ConcurrentModificationException.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> removeItems = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : poolItems) {
            if (isCacheSufficient(item)) {
                removeItems.add(item);
            }
        }
        poolItems.removeAll(removeItems);
        // Every queued position already has enough cached loaders, which ends the batch the same
        // way as an empty configuration.
        if (poolItems.isEmpty()) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreLoadManager.getInstance().startPreload();
            loading.compareAndSet(true, false);
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360728L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Clamps the count to the queue size, e.g. adCount 5 with 2 queued items runs the loop
        // twice.
        if (poolItems.size() < adCount) {
            adCount = poolItems.size();
        }
        for (int i = 0; i < adCount; i++) {
            // reloadPosition can consume more than one item per call, since its already-in-flight
            // branch calls drainQueue, which starts the next head; this check stops the loop when
            // the queue runs out early.
            if (poolItems.isEmpty()) {
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360728L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Always takes the head; reloadPosition removes it, so the next pass sees the
            // following item.
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = poolItems.get(0);
            reloadPosition(item);
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge so the anonymous callback in preloadPositions can reach the private loadBatch.
     */
    public static void loadPositions(AdPositionManager3 manager, int adCount) {
        long startTime = System.currentTimeMillis();
        manager.loadBatch(adCount);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one queued item. The item leaves poolItems on both branches, so the loop in loadBatch
     * and drainQueue always make progress.
     */
    private void reloadPosition(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long startTime = System.currentTimeMillis();
        String positionId = String.valueOf(config.getAdPositionType());
        String adPoolId = config.getAdPoolId();

        // A request for this position is already in flight, for example from loadAdPool, or
        // because the primary and error lists both carry this type; the item is dropped and the
        // next head starts in its place, keeping the batch moving.
        if (isPositionLoaded(positionId)) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            poolItems.remove(config);
            drainQueue();
        } else {
            // 构建广告请求控制器
            AdCallback requestInfo = new AdCallback(adPoolId);

            // The batch path passes a new AdSlot3, while loadAdPool passes null.
            AdRequestController requestController = new AdRequestController(
                    AppCore.getContext(),
                    requestInfo,
                    new AdSlot3()
            );
            // The listener is attached before setup is called, so it is already registered when
            // the request runs.
            requestController.loadWithListener(new EmptyAdListener() {
                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    // The in-flight mark is cleared before processQueue, so that when the queue is
                    // empty hasPending can see this position as finished.
                    unmarkLoaded(AdPositionManager3.this, positionId);
                    // Starts the next queued item, or ends the batch if this was the last request
                    // in flight.
                    processQueue(AdPositionManager3.this);
                    // Listeners receive the controller's loaded data tagged with this item's
                    // position type.
                    notifyListeners(AdPositionManager3.this, requestController.getLoaderData(), config.getAdPositionType());
                    // true resets the retry counter, so any refill scheduleLoad posts uses the
                    // first-step delay from calculateDelay.
                    scheduleLoadFor(AdPositionManager3.this, true, positionId, config);
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360726L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    long startTime = System.currentTimeMillis();
                    Logger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    // A failure frees its slot the same way a success does, so the batch continues
                    // whatever the outcome.
                    unmarkLoaded(AdPositionManager3.this, positionId);
                    processQueue(AdPositionManager3.this);
                    // A retry is scheduled only when the item lists at least one normal or bid
                    // config; with neither list filled the position is not retried. Its counter
                    // keeps its value either way, since updateCount is false.
                    List<PositionConfigBean.PositionConfigItem> configs = config.getAdConfig();
                    List<PositionConfigBean.PositionConfigItem> bidConfigs = config.getBidConfigs();
                    if ((configs != null && !configs.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())){
                        scheduleLoadFor(AdPositionManager3.this, false, positionId, config);
                    }
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360726L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // The request tag carries adPoolId.
            requestController.setRequestTag(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // Passes the timestamps of the latest configuration fetch, not of this request.
            requestController.setup(config, requestStartTime, lastLoadTime);
            // The item leaves the queue and the position joins the in-flight set only after setup;
            // that set is what hasPending counts and what later calls check before starting a
            // second request.
            poolItems.remove(config);
            addLoaded(positionId);
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge so listener callbacks can clear the in-flight mark.
     */
    public static void unmarkLoaded(AdPositionManager3 manager, String positionId) {
        long startTime = System.currentTimeMillis();
        manager.removeFromLoaded(positionId);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to drainQueue, called by the batch listener after each finished request.
     */
    public static void processQueue(AdPositionManager3 manager) {
        long startTime = System.currentTimeMillis();
        manager.drainQueue();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body of the delayed retry posted by scheduleLoad; count is the counter value that retry was
     * scheduled with.
     */
    private void runPoolLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config, String positionId, int count) {
        long startTime = System.currentTimeMillis();
        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cache still short: count is stored so that the following scheduleLoad picks a longer
        // delay, and the pending mark is cleared before requestPosition, so a later scheduleLoad
        // can post again. requestPosition proceeds only while PreLoadManager is loading.
        if (!isCacheSufficient(config)) {
            putCount(positionId, count);
            loadingPositions.remove(positionId);
            requestPosition(positionId);
        } else {
            // The cache filled up while waiting: the counter returns to 0 and the chain ends
            // without a request.
            Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            markLoading(positionId);
            loadingPositions.remove(positionId);
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The set holds positions whose request has been started and has not yet reported success or
     * failure; the read lock lets concurrent readers proceed while writers wait.
     */
    private boolean isPositionLoaded(String positionId) {
        long startTime = System.currentTimeMillis();
        rwLock.readLock().lock();
        try {
            return loadedPositions.contains(positionId);
        } finally {
            rwLock.readLock().unlock();
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360729L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The write lock guards the mutation, and the finally block releases it even if the add
     * throws.
     */
    private void addLoaded(String positionId) {
        long startTime = System.currentTimeMillis();
        rwLock.writeLock().lock();
        try {
            loadedPositions.add(positionId);
        } finally {
            rwLock.writeLock().unlock();
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360729L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Called from both listener outcomes on both request paths, so a position leaves the in-flight
     * set however its request ends.
     */
    private void removeFromLoaded(String positionId) {
        long startTime = System.currentTimeMillis();
        rwLock.writeLock().lock();
        try {
            loadedPositions.remove(positionId);
        } finally {
            rwLock.writeLock().unlock();
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360729L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Starts the next queued item if there is one. Otherwise it ends the batch only when no
     * request at all is in flight, including ones started by loadAdPool, so the last request to
     * finish is the one that clears the flag.
     */
    private void drainQueue() {
        long startTime = System.currentTimeMillis();
        if (!poolItems.isEmpty()) {
            reloadPosition(poolItems.get(0));
        } else if (!hasPending()) {
            Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loading.compareAndSet(true, false);
            PreLoadManager.getInstance().startPreload();
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True while at least one position is marked in flight.
     */
    private boolean hasPending() {
        long startTime = System.currentTimeMillis();
        rwLock.readLock().lock();
        try {
            return !(loadedPositions.size() <= 0);
        } finally {
            rwLock.readLock().unlock();
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360729L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // ======== 辅助方法 ========
    private boolean isCacheSufficient(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        // Sufficient means the cache holds at least minCacheCount loaders for the position,
        // counted by AdLoaderCache with the second argument true. Example: minCacheCount 2 with 1
        // cached loader gives false, with 2 gives true; minCacheCount 0 or less is always
        // sufficient.
        long startTime = System.currentTimeMillis();
        String positionId = String.valueOf(config.getAdPositionType());
        boolean ret = true;
        int currentCacheCount = AdLoaderCache.getBuilder().countLoaders(positionId, true);
        if (currentCacheCount < config.minCacheCount) {
            ret = false;
        }
        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                currentCacheCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.minCacheCount);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Static bridge so the anonymous callbacks can reach the private check.
     */
    public static boolean checkCacheSufficient(AdPositionManager3 manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long startTime = System.currentTimeMillis();
        boolean ret = manager.isCacheSufficient(config);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * The cached configuration is used while isConfigExpired says it is fresh. Otherwise the
     * network is asked, and on failure the cached copy, stale or not, is used before giving up.
     */
    private void fetchConfig(ResultListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long startTime = System.currentTimeMillis();
        // Stamped before the lookup, so it records when this fetch began.
        requestStartTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cachedConfig = AdConfigCache2.loadHighEcpmConfig();
        // Expired also covers a null cache, so only the network branch can see cachedConfig as
        // null.
        if (isConfigExpired(cachedConfig)) {
            AdConfigManager.getInstance(AppCore.getContext()).fetchHighEcpmConfig(new ResultListener<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean config) {
                    long startTime = System.currentTimeMillis();
                    // Only a network success moves lastFetchTime, which restarts the 12-hour
                    // freshness window for both fetchConfig and findItem.
                    lastFetchTime = System.currentTimeMillis();
                    lastLoadTime = System.currentTimeMillis();
                    BottomAdPoolManager.getInstance().updateHighEcpmConfig(config);
                    // The callback runs before saveHighEcpmConfig, so anything it reads through
                    // AdConfigCache2 during the call still sees the previously stored copy.
                    callback.onSuccess(collectPositionItems(config));
                    AdConfigCache2.saveHighEcpmConfig(config);
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360727L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String error) {
                    long startTime = System.currentTimeMillis();
                    // lastLoadTime moves on failure too, but lastFetchTime does not, so the next
                    // fetchConfig call tries the network again.
                    lastLoadTime = System.currentTimeMillis();
                    ErrorReport errorReport = new ErrorReport();
                    errorReport.type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    errorReport.message = error;
                    // The failure is reported before any fallback, whether or not a cached copy
                    // exists.
                    EventReporter5.uploadBean(errorReport);
                    if (cachedConfig != null) {
                        BottomAdPoolManager.getInstance().updateHighEcpmConfig(cachedConfig);
                        callback.onSuccess(collectPositionItems(cachedConfig));
                    } else {
                        callback.onError(error);
                    }
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360727L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Fresh cache: lastLoadTime is updated but lastFetchTime is not, so the 12-hour window
            // still counts from the last network success.
            lastLoadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().updateHighEcpmConfig(cachedConfig);
            callback.onSuccess(collectPositionItems(cachedConfig));
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Network-first variant used by refreshPosition; the cached copy is read up front only as the
     * fallback for a failed fetch.
     */
    public void fetchConfigFromNetwork(ResultListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long startTime = System.currentTimeMillis();
        requestStartTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cachedConfig = AdConfigCache2.loadHighEcpmConfig();
        AdConfigManager.getInstance(AppCore.getContext()).fetchHighEcpmConfig(new ResultListener<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean config) {
                long startTime = System.currentTimeMillis();
                lastFetchTime = System.currentTimeMillis();
                lastLoadTime = System.currentTimeMillis();
                BottomAdPoolManager.getInstance().updateHighEcpmConfig(config);
                callback.onSuccess(collectPositionItems(config));
                // Saved only after a network success; a fallback to the cached copy never rewrites
                // the cache.
                AdConfigCache2.saveHighEcpmConfig(config);
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360728L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long startTime = System.currentTimeMillis();
                lastLoadTime = System.currentTimeMillis();
                ErrorReport errorReport = new ErrorReport();
                errorReport.type = StringDecoder.decode(new byte[]{}, new byte[]{});
                errorReport.message = error;
                EventReporter5.uploadBean(errorReport);
                // The cached copy is used here even when it is older than 12 hours.
                if (cachedConfig != null) {
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BottomAdPoolManager.getInstance().updateHighEcpmConfig(cachedConfig);
                    callback.onSuccess(collectPositionItems(cachedConfig));
                } else {
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onError(error);
                }
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360728L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads only the cached configuration and never fetches; returns the first item in the
     * combined list whose position type string matches, or null.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItem(String positionId) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean configBean = AdConfigCache2.loadHighEcpmConfig();
        // Returns null while the window is expired, even if a cached copy exists.
        if (isConfigExpired(configBean)) {
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360729L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : collectPositionItems(configBean)) {
            if (String.valueOf(item.getAdPositionType()).equals(positionId)) {
                long diff = System.currentTimeMillis() - startTime;
                if (diff > 1709623360729L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds a new mutable list with poolConfigs first and errorPoolConfigs after, skipping a list
     * that is null or empty. The result is never null, but config is dereferenced directly, so a
     * null config throws NullPointerException.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectPositionItems(HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        // The raw list lets items of both list types go into one list; callers iterate it as
        // HighEcpmPositionConfigItem.
        List result = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> primaryConfigs = config.poolConfigs;
        if (primaryConfigs != null && !primaryConfigs.isEmpty()) {
            result.addAll(primaryConfigs);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            result.addAll(errorConfigs);
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static bridge to the private collector.
     */
    public static List collectConfigItems(AdPositionManager3 manager, HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result = manager.collectPositionItems(config);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Depends on the manager's lastFetchTime, not on any timestamp inside config. Example: with
     * lastFetchTime 0, as before any network success, the elapsed time is the whole current epoch
     * time and exceeds the window.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        // 超过 12 小时或无配置时视为过期
        boolean ret = System.currentTimeMillis() - lastFetchTime > 43200000L || config == null;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Decides whether to post a delayed refill after a request finished. updateCount true (after a
     * success) resets the counter first; false (after a failure) keeps it, so repeated failures
     * back off further.
     */
    private void scheduleLoad(boolean updateCount,  String positionId, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long startTime = System.currentTimeMillis();

        if (updateCount) {
            markLoading(positionId);
        }

        // Enough cached loaders means nothing is scheduled, though with updateCount true the
        // counter has already been reset.
        if (isCacheSufficient(config)) {
            Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360728L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only one pending retry per position; a finished request for a position that already has
        // one counting down is ignored.
        if (loadingPositions.contains(positionId)) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360728L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The counter is not written here; runPoolLoad stores finalCount only if the retry fires
        // and the cache is still short. Example: counter 2 gives nextCount 3 and the third delay
        // step.
        int currentCount = getCount(positionId);
        int nextCount = currentCount + 1;
        int delay = calculateDelay(nextCount, config);

        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextCount);

        final int finalCount = nextCount;
        // runPoolLoad is scheduled to run after delay milliseconds, as computed by calculateDelay.
        ThreadUtils2.runMainDelayed(() -> runPoolLoad(config, positionId, finalCount), delay);
        // Marked pending right after posting; runPoolLoad clears the mark on both of its branches,
        // and loadAdIfNeeded and this method skip the position while it is set.
        loadingPositions.add(positionId);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge from the callbacks in requestPosition and refreshPosition to loadAdPool.
     */
    public static void loadItem(AdPositionManager3 manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long startTime = System.currentTimeMillis();
        manager.loadAdPool(config);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a single request outside the batch queue. It never touches poolItems or calls
     * drainQueue, but its in-flight mark still counts in hasPending, so a running batch waits for
     * it before ending.
     */
    private void loadAdPool(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long startTime = System.currentTimeMillis();
        String positionId = String.valueOf(config.getAdPositionType());
        String adPoolId = config.getAdPoolId();
        AdCallback requestInfo = new AdCallback(adPoolId);

        // Skips when a request for this position is already in flight, whether it was started here
        // or by the batch.
        if (isPositionLoaded(positionId)) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1709623360729L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // No slot object is passed on this path.
            AdRequestController requestController = new AdRequestController(AppCore.getContext(), requestInfo, null);
            requestController.loadWithListener(new EmptyAdListener() {
                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    // This path has no queue, so no processQueue call follows the unmark.
                    unmarkLoaded(AdPositionManager3.this, positionId);
                    notifyListeners(AdPositionManager3.this, requestController.getLoaderData(), config.getAdPositionType());
                    // Same counter reset and refill check as the batch path.
                    scheduleLoadFor(AdPositionManager3.this, true, positionId, config);
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360727L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    long startTime = System.currentTimeMillis();
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    unmarkLoaded(AdPositionManager3.this, positionId);
                    // Unlike the batch path, a failure here always schedules a retry, whatever the
                    // item's config lists hold.
                    scheduleLoadFor(AdPositionManager3.this, false, positionId, config);
                    long diff = System.currentTimeMillis() - startTime;
                    if (diff > 1709623360727L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            requestController.setup(config, requestStartTime, lastLoadTime);
            // Marked in flight only after setup is called.
            addLoaded(positionId);
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to dispatchEvent; positionType becomes the event type each listener receives.
     */
    public static void notifyListeners(AdPositionManager3 manager, AdInfo2 config, int positionType) {
        long startTime = System.currentTimeMillis();
        manager.dispatchEvent(config, positionType);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge so listener callbacks can reach the private scheduleLoad.
     */
    public static void scheduleLoadFor(AdPositionManager3 manager, boolean updateCount, String positionId, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long startTime = System.currentTimeMillis();
        manager.scheduleLoad(updateCount, positionId, config);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ======== 基础工具 ========
    public static int calculateDelay(int refreshCount, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        // Linear back-off in seconds: it starts at config.minDuration for refreshCount 1, rises by
        // a fixed step, stops at config.maxDuration, and is then converted to milliseconds.
        // Example: minDuration 10, maxDuration 60, stepCount 6 give 5 segments and step 10, so
        // counts 1, 2 and 3 give 10000, 20000 and 30000 ms, and any count from 6 on gives 60000
        // ms.
        long startTime = System.currentTimeMillis();
        // At least one segment, so a stepCount of 2 or less divides by 1 instead of by zero or a
        // negative number.
        int segments = Math.max(1, config.stepCount - 1);
        // minInterval holds config.maxDuration, used as the cap, and maxInterval holds
        // config.minDuration, used as the first delay; the formulas below rely on them that way.
        int minInterval = config.maxDuration;
        int maxInterval = config.minDuration;
        // Integer division drops the remainder: 10 to 64 over 5 segments gives step 10, so count 6
        // yields 60 and count 7 is capped at 64 by Math.min.
        int stepSize = (minInterval - maxInterval) / segments;
        int delay = Math.min(maxInterval + (refreshCount - 1) * stepSize, minInterval);
        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.minDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                config.maxDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.stepCount + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                stepSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int ret = delay * 1000; // 转换为毫秒
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Resets the position's retry counter to 0; it leaves loadingPositions and loadedPositions
     * untouched.
     */
    private void markLoading(String positionId) {
        long startTime = System.currentTimeMillis();

        positionCounts.put(positionId, 0);

        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * initCount first stores 0 for a missing or null entry, so the unboxing below cannot throw.
     */
    private int getCount(String positionId) {
        long startTime = System.currentTimeMillis();
        initCount(positionId);
        int returnCount = positionCounts.get(positionId);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnCount;
    }

    /**
     * Stores the counter of a retry that fired while the cache was still short; runPoolLoad is its
     * only caller.
     */
    private void putCount(String positionId, int count) {
        long startTime = System.currentTimeMillis();
        positionCounts.put(positionId, count);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * containsKey is checked as well, because a HashMap key can map to null, and get alone cannot
     * tell that apart from a missing key.
     */
    private void initCount(String positionId) {
        long startTime = System.currentTimeMillis();
        if (positionCounts.containsKey(positionId) ) {
            Integer value = positionCounts.get(positionId);
            if (value == null) {
                positionCounts.put(positionId, 0); // 如果当前值为null，重置为0
            }
        } else {
            positionCounts.put(positionId, 0);
        }
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360728L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the queue reference outright. The manager removes items from this same list as
     * requests start, so the caller's list shrinks too; the argument is returned as given.
     */
    public static List setPoolItems(AdPositionManager3 manager, List poolItems) {
        long startTime = System.currentTimeMillis();
        manager.poolItems = poolItems;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return poolItems;
    }

    /**
     * Exposes the loading flag so the preload error callback can clear it with compareAndSet.
     */
    public static AtomicBoolean getLoadingFlag(AdPositionManager3 manager) {
        long startTime = System.currentTimeMillis();
        AtomicBoolean ret = manager.loading;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Static setter returning the value it stored; isConfigExpired measures the 12-hour window
     * from this field.
     */
    public static long setLastFetchTime(AdPositionManager3 manager, long lastFetchTime) {
        long startTime = System.currentTimeMillis();
        manager.lastFetchTime = lastFetchTime;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastFetchTime;
    }

    /**
     * Static setter returning the value it stored; lastLoadTime is passed to every
     * AdRequestController.setup call.
     */
    public static long setLastLoadTime(AdPositionManager3 manager, long lastLoadTime) {
        long startTime = System.currentTimeMillis();
        manager.lastLoadTime = lastLoadTime;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1709623360729L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastLoadTime;
    }
}
