/*
 * Keeps a set of ad position types stocked by walking a list of pool configurations one item at a
 * time, and requesting an ad whenever a position's cached count and its in-flight request count
 * are both below its configured minimum. startLoading builds the list, and loadPools and loadPool
 * consume it from the head. Each request's success or failure callback lowers the in-flight count
 * and resumes the walk with the rest of the same list. When the list runs out,
 * checkPositionsNeedLoad re-checks every known position type and, if any is still short, schedules
 * refreshPools after RETRY_DELAY_MS, up to a retry limit derived from the configured minimums. The
 * running and pendingRefresh flags stop a new round while one is walking or waiting, and
 * loadCounts, shared with the callbacks, is guarded by a read-write lock.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 普通广告池管理器
 */
public class BottomAdPoolManager {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Eagerly created single instance returned by getInstance, so every caller and every request
     * callback shares the same counters, flags and configuration.
     */
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();
    /**
     * Delay in milliseconds passed to scheduleRefresh by retryLoad, so a position that is still
     * short is rechecked 30000 ms later rather than at once.
     */
    private static final int RETRY_DELAY_MS = 30000;
    public static final int BASE_CACHE_COUNT = 2;
    /**
     * Seeds maxRetryCount and is also the margin that updateHighEcpmConfig adds to each position's
     * minimum when it raises the retry limit.
     */
    private static final int DEFAULT_ERROR_LIMIT = BASE_CACHE_COUNT;
    /**
     * Number of retry passes allowed before retryLoad gives up. It starts at 2 and is only ever
     * raised, by updateHighEcpmConfig, never lowered.
     */
    private int maxRetryCount = DEFAULT_ERROR_LIMIT;
    private BottomAdPoolConfig poolConfig;
    /**
     * Set by scheduleRefresh and cleared by onPendingExpired. While it is true, startLoading
     * refuses to begin a round, because the delayed refresh will start one.
     */
    private boolean pendingRefresh = false;
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Position types taken only from the success configurations; checkPositionsNeedLoad iterates
     * this set to decide whether another pass is needed.
     */
    private final Set<Integer> positionTypes = new HashSet<>();
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * In-flight request count per position type, keyed by the type as a decimal string. It is
     * raised before a request is issued and lowered in either callback, and every access goes
     * through cacheLock.
     */
    private final Map<String, Integer> loadCounts = new HashMap<>();
    /**
     * True while a list is being walked, including while waiting for a request callback. It is
     * cleared only when loadPools receives an empty list.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    private BottomAdPoolManager() {}

    private boolean isHighEcpmAllowed() {
        long start = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = AdConfigCache2.loadHighEcpmConfig();
        // Returns what isConfigExpired reports for the locally stored config. refreshPools uses a
        // true result to fetch a new config from the network before loading.
        boolean expired = AdPositionManager3.getInstance().isConfigExpired(config);
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    private void onPendingExpired() {
        long start = System.currentTimeMillis();
        // Cleared before refreshPools runs; otherwise the isPending guard in startLoading would
        // reject the very round this timer was scheduled to start.
        pendingRefresh = false;
        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshPools();
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void incrementLoadCount(String key) {
        long start = System.currentTimeMillis();
        // The write lock makes the read-modify-write of the count atomic against callbacks that
        // decrement the same key.
        cacheLock.writeLock().lock();
        try {
            Integer currentCount = loadCounts.get(key);
            // A missing key counts as zero, so the first request for type 7 stores "7" -> 1 and
            // the next stores "7" -> 2.
            int newCount = (currentCount != null) ? currentCount + 1 : 1;
            loadCounts.put(key, newCount);
        } finally {
            cacheLock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if (end - start > 1709623360751L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean isEnoughCached(String positionTypeStr, int positionType) {
        long start = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            Integer loadCount = loadCounts.get(positionTypeStr);
            int currentCount = (loadCount != null) ? loadCount : 0;
            int minCacheCount = getMinCacheCount(positionType);
            // The in-flight count is compared with the same minimum used for the cache. For
            // example, with minimum 2 and two requests already outstanding this returns true, and
            // loadPool skips the item even if the cache holds fewer than 2.
            return currentCount >= minCacheCount;
        } finally {
            cacheLock.readLock().unlock();
            long end = System.currentTimeMillis();
            if (end - start > 1709623360751L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void updatePositionTypes(BottomAdPoolConfig config) {
        long start = System.currentTimeMillis();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> configs = config.poolConfigs;
        // The set is rebuilt from scratch, so types absent from the new configuration stop being
        // rechecked; a null list leaves it empty.
        positionTypes.clear();
        if (configs != null) {
            // Iterating as PositionConfigBean compiles only because SuccessPositionConfigItem is a
            // subtype of it; error configurations are never added here.
            for (PositionConfigBean item : configs) {
                int adPositionType = item.getAdPositionType();
                positionTypes.add(adPositionType);
                Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadPool(final List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolItemsList) {
        long start = System.currentTimeMillis();
        // Always works on the head of the list; the caller guarantees the list is non-empty, and
        // each branch below removes this item so the next call sees the following one.
        BottomAdPoolConfig.BottomAdPoolConfigItem currentItem = poolItemsList.get(0);
        final int adPositionType = currentItem.getAdPositionType();
        final String adPoolId = currentItem.getAdPoolId();
        String tag = LOG_TAG;
        String concatMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType;
        Logger.logDebugChunked(tag, concatMessage);
        final String positionTypeStr = String.valueOf(adPositionType);
        // Needs a load only when the cache reports fewer ads than the minimum for this type.
        boolean needsLoading = needsLoad(adPositionType);
        // Both conditions must hold. For example, with minimum 2, cached 1 and in-flight 0, a
        // request is issued; with cached 1 and in-flight 2, the item is skipped because enough
        // requests are already outstanding to reach the minimum.
        if (needsLoading && !isEnoughCached(positionTypeStr, adPositionType)) {
            // Counted before the request is created, so the matching decrement in either callback
            // brings the count back.
            incrementLoadCount(positionTypeStr);
            // The request is built around this item's pool id, and its listener continues the walk
            // only when this one request finishes.
            AdCallback info = new AdCallback(adPoolId);
            AdRequestController controller = new AdRequestController(
                AppCore.getApplication(),
                info,
                new AdSlot3(),
                new EmptyAdListener() {
                    @Override
                    public void onAdFailed(String errorMsg) {
                        long start = System.currentTimeMillis();
                        super.onAdFailed(errorMsg);
                        // Lowering the in-flight count before resuming lets the next
                        // isEnoughCached check for this type see the finished request.
                        decrementLoadCount(BottomAdPoolManager.this, positionTypeStr);
                        Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
                        // Failure does not end the round: the walk continues with the remaining
                        // items of the same list, exactly as on success.
                        resumeLoad(BottomAdPoolManager.this, poolItemsList);
                        long end = System.currentTimeMillis();
                        if (end - start > 1709623360750L) {
                            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        long start = System.currentTimeMillis();
                        super.onAdLoaded();
                        // Decrements with the same key string captured when the request was
                        // issued.
                        decrementLoadCount(BottomAdPoolManager.this, positionTypeStr);
                        Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
                        // Continues the same list; the chain advances by one item per finished
                        // request, so requests go out one after another, not in parallel.
                        resumeLoad(BottomAdPoolManager.this, poolItemsList);
                        long end = System.currentTimeMillis();
                        if (end - start > 1709623360750L) {
                            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            // Attaches a status listener built from the item being requested.
            controller.setStatusListener(new AdPoolConfigHolder(currentItem));
            // The head is removed after the request is set up, so the callback's resumeLoad moves
            // on to the next item instead of requesting this one again.
            poolItemsList.remove(currentItem);
            String concatMessage1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType;
            Logger.logInfo(tag, concatMessage1);
        } else {
            // 跳过加载的情况
            String reason = !needsLoading
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType;
            Logger.logInfo(tag, message);
            // A skipped item is dropped and the walk continues synchronously, so a run of skipped
            // items recurses through loadPools and loadPool once per item.
            poolItemsList.remove(currentItem);
            loadPools(poolItemsList);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used by the anonymous listener in loadPool to continue the walk on a given
     * instance.
     */
    public static void resumeLoad(BottomAdPoolManager instance, List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolItemsList) {
        long start = System.currentTimeMillis();
        instance.loadPools(poolItemsList);
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static BottomAdPoolManager getInstance() {
        long start = System.currentTimeMillis();
        BottomAdPoolManager result = INSTANCE;
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static entry used by the request callbacks to lower the in-flight count for a position type.
     */
    public static void decrementLoadCount(BottomAdPoolManager instance, String positionTypeStr) {
        long start = System.currentTimeMillis();
        instance.decrementLoadCountOf(positionTypeStr);
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> buildPoolList(BottomAdPoolConfig config) {
        long start = System.currentTimeMillis();
        // LinkedList because loadPool repeatedly reads and removes the first element of this list.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> result = new LinkedList<>();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> configs = config.poolConfigs;
        if (configs != null && !configs.isEmpty()) {
            // Success items are queued before error items, so every success position is considered
            // first in each round.
            result.addAll(configs);
        }
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            result.addAll(errorConfigs);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private int getCachedCount(int positionType) {
        long start = System.currentTimeMillis();
        // Reads the number of ads currently cached for the type, using the same string form of the
        // type that loadCounts uses.
        int count = AdCacheManager.getSettings().getCount(String.valueOf(positionType), false);
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    private void decrementLoadCountOf(String positionTypeStr) {
        long start = System.currentTimeMillis();
        cacheLock.writeLock().lock();
        try {
            Integer loadCount = loadCounts.get(positionTypeStr);
            int currentCount = loadCount;
            // Floored at zero, so an extra decrement cannot drive the in-flight count negative and
            // block later isEnoughCached checks.
            int newCount = Math.max(0, currentCount - 1);
            loadCounts.put(positionTypeStr, newCount);
        } finally {
            cacheLock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if (end - start > 1709623360751L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean isPending() {
        long start = System.currentTimeMillis();
        boolean result = pendingRefresh;
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void loadPools(List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolItemsList) {
        long start = System.currentTimeMillis();
        // A non-empty list keeps the round going; an empty one means every item has been requested
        // or skipped, so the round ends.
        if (poolItemsList != null && !poolItemsList.isEmpty()) {
            // Set on every step, not just the first, so running stays true for the whole walk and
            // startLoading rejects overlapping rounds.
            running.set(true);
            loadPool(poolItemsList);
        } else {
            // Cleared before checkPositionsNeedLoad, so a later startLoading is not blocked by
            // this finished round.
            running.set(false);
            Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkPositionsNeedLoad();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleRefresh(long delayMs) {
        long start = System.currentTimeMillis();
        // Set before posting the task so a startLoading call arriving during the delay is rejected
        // by isPending.
        pendingRefresh = true;
        // onPendingExpired runs on the main thread after delayMs, clears the flag and calls
        // refreshPools, which starts a new round.
        TaskExecutor.runMainDelayed(() -> onPendingExpired(), delayMs);
        String concatMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + (delayMs / 1000L)
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.logDebugChunked(LOG_TAG, concatMessage);
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean needsLoad(int positionType) {
        long start = System.currentTimeMillis();
        int currentCachedCount = getCachedCount(positionType);
        int minCacheCount = getMinCacheCount(positionType);
        // A strict comparison, so a cached count equal to the minimum is enough. With a minimum of
        // 0, as returned for error or unknown types, a non-negative count never triggers a load.
        boolean needsLoading = currentCachedCount < minCacheCount;
        String concatMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCachedCount
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheCount
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + needsLoading;
        Logger.logDebugChunked(LOG_TAG, concatMessage);
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return needsLoading;
    }

    private int getMinCacheCount(int positionType) {
        long start = System.currentTimeMillis();
        // Success configurations are searched first, so a type that appears in both lists gets its
        // success minimum.
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem config : poolConfig.poolConfigs) {
                if (positionType == config.getAdPositionType()) {
                    int minCacheCount = config.minCacheAdCount;
                    String concatMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheCount;
                    Logger.logDebugChunked(LOG_TAG, concatMessage);
                    long end = System.currentTimeMillis();
                    if (end - start > 1709623360751L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return minCacheCount;
                }
            }
        }
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem config : poolConfig.errorPoolConfigs) {
                if (positionType == config.getAdPositionType()) {
                    String concatMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPoolId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.errorMsg
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.logWarn(LOG_TAG, concatMessage);
                    long end = System.currentTimeMillis();
                    if (end - start > 1709623360751L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // A type that only appears among the error configurations has a minimum of 0,
                    // so needsLoad and isEnoughCached never ask for ads for it.
                    return 0;
                }
            }
        }
        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unknown types, or a null poolConfig, also get a minimum of 0.
        return 0;
    }

    private void checkPositionsNeedLoad() {
        long start = System.currentTimeMillis();
        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean needsRetry = false;
        // Every type is checked, even after one is found short, so each type's state is logged.
        for (Integer positionType : positionTypes) {
            if (needsLoad(positionType)) {
                needsRetry = true;
            }
        }
        if (needsRetry) {
            // At least one type is still below its minimum, so another pass may be scheduled,
            // subject to the retry limit.
            retryLoad();
        } else {
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // All types are satisfied, so the retry budget is restored for later rounds.
            retryCount.set(0);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void retryLoad() {
        long start = System.currentTimeMillis();
        // Counts passes across rounds. With the default limit of 2, the first short pass gets 1
        // and schedules a refresh, and the second gets 2 and gives up, so only one delayed retry
        // happens.
        int currentRetry = retryCount.incrementAndGet();
        if (currentRetry >= maxRetryCount) {
            String concatMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.logWarn(LOG_TAG, concatMessage);
            // Reset after giving up, so a later round started by startLoading gets the full retry
            // budget again.
            retryCount.set(0);
        } else {
            scheduleRefresh(RETRY_DELAY_MS);
            String concatMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentRetry
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount;
            Logger.logDebugChunked(LOG_TAG, concatMessage);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isRunning() {
        long start = System.currentTimeMillis();
        boolean result = running.get();
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void refreshPools() {
        long start = System.currentTimeMillis();
        // When the stored config is reported expired, a network fetch comes first. Success and
        // error both lead to startLoading, so loading proceeds whether or not the fetch worked.
        if (isHighEcpmAllowed()) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPositionManager3.getInstance().fetchConfigFromNetwork(new ResultListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                    long start = System.currentTimeMillis();
                    handleConfigList(result);
                    long end = System.currentTimeMillis();
                    if (end - start > 1709623360750L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    long start = System.currentTimeMillis();
                    startLoading();
                    long end = System.currentTimeMillis();
                    if (end - start > 1709623360750L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 处理获取的配置列表
                 * @param value 获取的配置列表
                 */
                private void handleConfigList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> value) {
                    long start = System.currentTimeMillis();
                    // Starts loading with whatever configuration poolConfig holds; the fetched
                    // list passed in is not applied here.
                    startLoading();
                    long end = System.currentTimeMillis();
                    if (end - start > 1709623360750L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            startLoading();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1709623360751L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告位是否允许请求广告
     * @param poolId 广告池ID
     * @param schedule 广告位配置对象
     * @return 如果广告池ID在该广告位类型的屏蔽列表中返回false，否则返回true
     */
    public boolean isAdAllowed(String poolId, PositionConfigBean schedule) {
        long startTime = System.currentTimeMillis();
        // Default answer: any missing data, or no matching entry, allows the request.
        boolean result = true;
        // The block lists come from the stored show record, read again on each call.
        AdConfig config = AdConfigCache2.loadShowRecord();
        if (schedule == null || config == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360751L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        List<AdConfig.PoolConfig> adConfigs = config.basePoolConfigList;
        if (adConfigs == null || adConfigs.size() == 0) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360751L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Dumps every type's pool-id list only when debug mode is on, so release builds skip
        // building the string.
        if (AppCore.isDebugEnabled()) {
            StringBuilder array = new StringBuilder();
            array.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig.PoolConfig poolConfig : config.basePoolConfigList) {
                array.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                array.append(poolConfig.adType);
                array.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                List<String> poolIds = poolConfig.positionIds;
                if (poolIds != null) {
                    for (String poolIdItem : poolIds) {
                        array.append(poolIdItem);
                        array.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                array.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger.logDebugChunked(LOG_TAG, array.toString());
        }
        int adPositionType = schedule.getAdPositionType();
        // Only the first entry whose adType equals the position type is used; later entries with
        // the same type are ignored.
        for (AdConfig.PoolConfig poolConfig : config.basePoolConfigList) {
            if (adPositionType == poolConfig.adType) {
                List<String> poolIdStrings = poolConfig.positionIds;
                // A matching type with no listed ids blocks nothing.
                if (poolIdStrings == null || poolIdStrings.isEmpty()) {
                    String concatMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.logDebugChunked(LOG_TAG, concatMessage);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1709623360751L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                // Blocked only when the pool id is in the list. For example, type 5 with ids
                // ["a","b"] gives false for "b" and true for "c".
                result = !poolConfig.positionIds.contains(poolId);
                String concatMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
                Logger.logDebugChunked(LOG_TAG, concatMessage);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1709623360751L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        String concatMessage5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.logDebugChunked(LOG_TAG, concatMessage5);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360751L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void updateHighEcpmConfig(HighEcpmPositionConfigBean bustles) {
        long start = System.currentTimeMillis();
        if (bustles == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - start > 1709623360751L) {
                System.out.println((endTime - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Builds a new configuration from the bean's success and error lists, replacing any
        // previous poolConfig wholesale.
        poolConfig = new BottomAdPoolConfig(bustles.bottomAdPoolConfigs, bustles.errorBottomAdPoolConfigs);
        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        updatePositionTypes(poolConfig);
        // Raises the retry limit so positions that need more ads get more passes. For example, a
        // minimum of 3 gives 3 + 2 = 5, and the limit becomes max(current, 5).
        for (Integer positionType : positionTypes) {
            int minCacheCount = getMinCacheCount(positionType);
            int requiredRetries = minCacheCount + DEFAULT_ERROR_LIMIT;
            // Math.max means the limit never drops when a later configuration asks for fewer ads.
            maxRetryCount = Math.max(maxRetryCount, requiredRetries);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - start > 1709623360751L) {
            System.out.println((endTime - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateConfig(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360751L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unlike updateHighEcpmConfig, this path replaces the configuration and position types but
        // leaves maxRetryCount unchanged.
        this.poolConfig = config;
        Logger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        updatePositionTypes(config);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360751L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoading() {
        long start = System.currentTimeMillis();
        // Nothing can be loaded until updateConfig or updateHighEcpmConfig has supplied a
        // configuration.
        if (poolConfig == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - start > 1709623360751L) {
                System.out.println((endTime - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Prevents a second walk from starting while the current one is walking or waiting for a
        // request callback.
        if (isRunning()) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - start > 1709623360751L) {
                System.out.println((endTime - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A delayed refresh is already scheduled and will start its own round, so starting one now
        // is refused.
        if (isPending()) {
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - start > 1709623360751L) {
                System.out.println((endTime - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A new list is built on every call, because each walk removes items from the list it is
        // given.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolItemsList = buildPoolList(poolConfig);
        if (!poolItemsList.isEmpty()) {
            loadPools(poolItemsList);
        } else {
            // An empty list ends here without calling loadPools, so running is untouched and no
            // retry pass is scheduled.
            Logger.logWarn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - start > 1709623360751L) {
            System.out.println((endTime - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
