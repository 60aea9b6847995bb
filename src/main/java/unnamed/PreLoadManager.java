/*
 * Preloads ads for a process-wide singleton: a preload configuration is fetched once, its queue
 * size caps how many positions start together, and each position entry becomes an
 * AdRequestController whose load or fail callback starts the next entry of the same list. A
 * lock-guarded set of pending ids stops the same id from being requested twice while a request is
 * in flight, and both preload chains and requestAd share it. adConfigs tracks the entries
 * currently in flight. When it empties and startLoad is set, a one-shot flag hands further loading
 * to AdPositionManager3 with the same queue size. Calls run fetchPreloadConfig, then preloadAds,
 * then loadAdConfig, then the callbacks, which call loadFirstConfig and then fallbackLoad.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * One instance is reached through getInstance; all the state below belongs to that instance, so
 * the dedupe set and flags are process-wide for callers that use it.
 */
public class PreLoadManager {
    private static final String LOG_TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Ids with a request in flight: the virtual id or position id from loadAdConfig, and the adKey
     * from requestAd. A HashSet is not thread-safe, so every read and write in this class goes
     * through lock.
     */
    private final Set<String> pendingPosIds = new HashSet<>();
    /**
     * Entries whose request loadAdConfig has started and whose callback has not yet run;
     * fallbackLoad hands off only when this is empty. CopyOnWriteArrayList lets callbacks remove
     * entries and call toString while other code adds to it.
     */
    private final List<PreLoadBean.AdConfigBean> adConfigs = new CopyOnWriteArrayList<>();
    /**
     * The write lock guards adds and removes on pendingPosIds; the read lock guards contains, so
     * lookups may overlap each other but not a change.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * loadingFlag records that the handoff to AdPositionManager3 has happened, and nothing in this
     * class clears it. initFlag is set when a config fetch starts and is cleared only if that
     * fetch reports an error.
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean(false);    private final AtomicBoolean initFlag = new AtomicBoolean(false);
    /**
     * Guards startPreload so BottomAdPoolManager.startLoading runs at most once for this instance.
     */
    private final AtomicBoolean startFlag = new AtomicBoolean(false);
    /**
     * Starts at 3 until preloadAds copies adLoadQueueSize from the bean; tryStartLoading passes it
     * on. A value of zero or less makes preloadAds start no entries.
     */
    private int maxLoadQueueSize = 3;

    /**
     * Delegates to Holder, whose static field is built during class initialisation; the JVM runs
     * that only once, so concurrent first calls still get one instance.
     */
    public static PreLoadManager getInstance() {
        long startTime = java.lang.System.currentTimeMillis();
        PreLoadManager result = Holder.getInstance();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the live AtomicBoolean rather than its value, so the fetch listener's onError can
     * clear the flag on this instance.
     */
    public static AtomicBoolean getInitFlag(PreLoadManager object) {
        long startTime = java.lang.System.currentTimeMillis();
        AtomicBoolean result = object.initFlag;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360744L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Starts the head entry of the list, if there is one. An empty list ends the chain quietly.
     * Because loadAdConfig calls back here after skipping an entry, a run of n skipped entries
     * recurses n levels deep.
     */
    private final void loadFirstConfig(List<PreLoadBean.AdConfigBean> list, boolean startLoad) {
        long startTime = java.lang.System.currentTimeMillis();
        if (!list.isEmpty()) {
            loadAdConfig(list, list.get(0), startLoad);
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Marks an id as in flight under the write lock; adding an id already present leaves the set
     * unchanged.
     */
    private final void addPendingId(String posId) {
        long startTime = java.lang.System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingPosIds.add(posId);
        } finally {
            lock.writeLock().unlock();
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360744L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the in-flight mark under the write lock; removing an absent id has no effect, so both
     * callbacks may call it.
     */
    private final void removePendingId(String posId) {
        long startTime = java.lang.System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingPosIds.remove(posId);
        } finally {
            lock.writeLock().unlock();
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360744L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read-locked membership test used to skip ids that already have a request running.
     */
    private final boolean isPendingId(String posId) {
        long startTime = java.lang.System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return pendingPosIds.contains(posId);
        } finally {
            lock.readLock().unlock();
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder to preloadAds, called from the fetch listener's handleBean.
     */
    public static void preloadFromBean(PreLoadManager object, PreLoadBean preloadBean, boolean flag) {
        long startTime = java.lang.System.currentTimeMillis();
        object.preloadAds(preloadBean, flag);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360744L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static forwarder to loadFirstConfig with a raw List. The loadAdConfig callbacks use it to
     * start the next head of the same position list.
     */
    public static void continueLoading(PreLoadManager object, List list, boolean flag) {
        long startTime = java.lang.System.currentTimeMillis();
        object.loadFirstConfig(list, flag);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360744L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static forwarder to removePendingId; every callback in this class calls it so a finished id
     * can be requested again.
     */
    public static void remove(PreLoadManager object, String posId) {
        long startTime = java.lang.System.currentTimeMillis();
        object.removePendingId(posId);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360744L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static forwarder to fallbackLoad, run by the loadAdConfig callbacks after they have started
     * the next entry.
     */
    public static void triggerFallbackLoad(PreLoadManager object, boolean flag) {
        long startTime = java.lang.System.currentTimeMillis();
        object.fallbackLoad(flag);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360744L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Consumes a fetched config. It stops early if AppCore is not initialised, leaving
     * maxLoadQueueSize as it was. Otherwise it stores the queue size, goes straight to
     * fallbackLoad when no positions are listed, or starts up to min(queue size, list size)
     * chains. positionList is changed in place as entries start or are skipped.
     */
    private final void preloadAds(PreLoadBean preloadBean, boolean startLoad) {
        long startTime = java.lang.System.currentTimeMillis();
        if (!AppCore.isInitialized()) {
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Set before the empty-list branch, so fallbackLoad's handoff uses the fetched queue size
        // even when there are no positions.
        maxLoadQueueSize = preloadBean.adLoadQueueSize;
        AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + maxLoadQueueSize);

        List<PreLoadBean.AdConfigBean> config = preloadBean.positionList;
        AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + config.toString());

        if (config.isEmpty()) {
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
            fallbackLoad(startLoad);
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Caps the number of parallel chains. For example, a queue size of 3 with 5 entries gives
        // 3, and a queue size of 3 with 2 entries gives 2.
        int count = maxLoadQueueSize < config.size() ? maxLoadQueueSize : config.size();
        int i = 0;
        while (true) {
            if (i >= count) {
                long elapsed = java.lang.System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Each loadAdConfig call removes at least the head, and sometimes several skipped
            // entries, so the list can run out before count is reached. With queue size 3 and
            // [A,B,C], where A already has a loader, the first pass drops A and starts B, the
            // second starts C, and the third finds the list empty.
            if (config.isEmpty()) {
                long elapsed = java.lang.System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Always takes index 0, because the entry handled in the previous pass has already
            // been removed from the list.
            loadAdConfig(config, config.get(0), startLoad);
            i++;
        }
    }

    /**
     * Handles one entry in one of three ways: it drops the entry if a loader is already cached for
     * its id, drops it if that id is pending, or else starts a request for it. The first two cases
     * move on to the next head at once; the third moves on only from its callbacks.
     */
    private final void loadAdConfig(List<PreLoadBean.AdConfigBean> config, PreLoadBean.AdConfigBean _adConfig, boolean startToLoad) {
        long startTime = java.lang.System.currentTimeMillis();
        String posId = _adConfig.adPosId;
        String vPosId = _adConfig.vAdPosId;
        // Prefer the virtual position id when one is set
        String adPosId = TextUtils.isEmpty(vPosId) ? posId : vPosId;

        // A cached loader for the chosen id means no request is needed. The entry is removed and
        // is not retried.
        if (AdLoaderCache.getPolicy().hasLoader(adPosId)) {
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + posId + StringCodec.decode(new byte[]{}, new byte[]{}) + vPosId);
            config.remove(_adConfig);
            loadFirstConfig(config, startToLoad);
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A duplicate of an in-flight id is dropped in the same way, so a list holding the same id
        // twice starts it only once.
        if (isPendingId(adPosId)) {
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + posId + StringCodec.decode(new byte[]{}, new byte[]{}) + vPosId);
            config.remove(_adConfig);
            loadFirstConfig(config, startToLoad);
        } else {
            // Marked before the request is built and started, and cleared by either callback, so
            // the id stays pending for the whole request.
            addPendingId(adPosId);

            // The request is keyed by the real posId through AdCallback, while dedupe uses
            // adPosId. The listener's two callbacks do the same work whatever the outcome.
            AdRequestController adConfig = new AdRequestController(AppCore.getApplication(), new AdCallback(posId), new AdSlot3(), new EmptyAdListener() {
                @Override
                public void onAdFailed(String message) {
                    long startTime = java.lang.System.currentTimeMillis();
                    super.onAdFailed(message);
                    PreLoadManager.remove(PreLoadManager.this, adPosId);
                    // The entry must leave adConfigs before triggerFallbackLoad below checks
                    // whether it is empty.
                    PreLoadManager.getAdConfigs(PreLoadManager.this).remove(_adConfig);
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + posId + StringCodec.decode(new byte[]{}, new byte[]{}) + vPosId);
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + PreLoadManager.getAdConfigs(PreLoadManager.this).size() + StringCodec.decode(new byte[]{}, new byte[]{}) + PreLoadManager.getAdConfigs(PreLoadManager.this).toString());
                    // Starts the next head of the original list first. Any new request adds its
                    // entry to adConfigs, so the fallback check that follows hands off only when
                    // nothing is left to start and nothing else is in flight. Swapping these two
                    // calls would allow a handoff while entries remain.
                    PreLoadManager.continueLoading(PreLoadManager.this, config, startToLoad);
                    PreLoadManager.triggerFallbackLoad(PreLoadManager.this, startToLoad);
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360742L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdLoaded() {
                    long startTime = java.lang.System.currentTimeMillis();
                    super.onAdLoaded();
                    PreLoadManager.remove(PreLoadManager.this, adPosId);
                    PreLoadManager.getAdConfigs(PreLoadManager.this).remove(_adConfig);
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + posId + StringCodec.decode(new byte[]{}, new byte[]{}) + vPosId);
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + PreLoadManager.getAdConfigs(PreLoadManager.this).size() + StringCodec.decode(new byte[]{}, new byte[]{}) + PreLoadManager.getAdConfigs(PreLoadManager.this).toString());
                    PreLoadManager.continueLoading(PreLoadManager.this, config, startToLoad);
                    PreLoadManager.triggerFallbackLoad(PreLoadManager.this, startToLoad);
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360742L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            });
            // Moves the entry from the waiting list to the in-flight list before the request
            // starts, so a callback finds it to remove and fallbackLoad does not see an empty
            // adConfigs too soon.
            config.remove(_adConfig);
            adConfigs.add(_adConfig);

            // Chooses the start call by the same virtual-id test that chose adPosId.
            if (!TextUtils.isEmpty(vPosId)) {
                adConfig.resetState2();
            } else {
                adConfig.reset2();
            }

            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + posId + StringCodec.decode(new byte[]{}, new byte[]{}) + vPosId);
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + adConfigs.size() + StringCodec.decode(new byte[]{}, new byte[]{}) + adConfigs.toString());
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Hands off only when startLoad is true and no preload request is in flight; the other two
     * branches only log. For example, startLoad true with two entries still in flight just logs,
     * and the last of those callbacks can trigger the handoff.
     */
    private final void fallbackLoad(boolean startLoad) {
        long startTime = java.lang.System.currentTimeMillis();
        if (startLoad && adConfigs.isEmpty()) {
            // tryStartLoading is itself once-only, so reaching this branch again after a handoff
            // does nothing more.
            tryStartLoading();
        } else if (!startLoad) {
            AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private final void tryStartLoading() {
        long startTime = java.lang.System.currentTimeMillis();
        // compareAndSet lets only one caller pass, even when several callbacks race here. Since
        // loadingFlag is never cleared, preloadPositions runs at most once per instance.
        if (loadingFlag.compareAndSet(false, true)) {
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
            AdPositionManager3.getInstance().preloadPositions(maxLoadQueueSize);
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the live in-flight list, not a copy; the callbacks remove entries through it.
     */
    public static List getAdConfigs(PreLoadManager object) {
        long startTime = java.lang.System.currentTimeMillis();
        List result = object.adConfigs;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360744L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * For a controller whose position config has isCacheNotEmptyAutoBidding set, this looks for a
     * ready loader. It tries the session first with createAdLoaderWithFlag, then the policy cache
     * under the effective position id, and stops if neither has one. A null controller or a
     * missing position config does nothing.
     */
    public void loadAdForTask(AdRequestController controller) {
        long startTime = java.lang.System.currentTimeMillis();
        if (controller == null) {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String positionId = controller.getPositionId();
        com.talratra.guang.adcore.ad.data.PositionConfigBean config = AdConfigCache2.getPositionConfig(positionId);

        if (config != null) {
            if (!config.isCacheNotEmptyAutoBidding()) {
                AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                // The session lookup passes the source tag, the plain position id and the
                // effective position id. The policy fallback below uses only the effective id.
                AdLoader loader = AdLoaderCache.getSession().createAdLoaderWithFlag(controller.getSourceTag(), controller.getPositionId(), controller.getEffectivePositionId(), false);

                if (loader != null) {
                    AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
                    loader = AdLoaderCache.getPolicy().getLoader(controller.getEffectivePositionId());
                    if (loader != null) {
                        AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
                    } else {
                        AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                if (loader == null) {
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + positionId,
                        StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getTitle() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getUnitId() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getEcpm());

                // The bid details go to the controller returned by copyController; setBidCallback
                // is not called on the controller that was passed in.
                AdRequestController newCtrl = AdRequestController.copyController(controller);
                // Collects the loader's unit id, source title, ecpm, source description and load
                // time into the object handed to setBidCallback.
                AdConfigInfo info = new AdConfigInfo();
                info.setName(loader.getUnitId());
                info.setTitle(loader.getAdSource().getTitle());
                info.setScore(loader.getEcpm());
                info.setDescription(loader.getAdSource().getDescription());
                info.setTimestamp(loader.getLoadTime());

                AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                newCtrl.setBidCallback(info);
            }
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts one request for a chain, with an id taken from adKey. With startLoad true, a known
     * position config must report isCacheEmptyAutoPush and the chain must pass isChainValid, or
     * nothing is requested; with no config found, the request goes ahead anyway. With startLoad
     * false, these checks are skipped.
     */
    public void requestAd(AdLoaderChain chain, boolean startLoad) {
        long startTime = java.lang.System.currentTimeMillis();
        if (chain == null) {
            AppLogger.logWarn(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The platform name is used only to look up the position config. adKey alone is the dedupe
        // key in the shared pending set.
        String posId = chain.getPlatformName();
        String adKey = chain.adKey;

        if (startLoad) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + adKey, chain.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean position = AdConfigCache2.getPositionConfig(posId);
            if (position != null) {
                if (!position.isCacheEmptyAutoPush()) {
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + adKey, chain.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + adKey, chain.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                if (!chain.isChainValid()) {
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + adKey, chain.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            } else {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + adKey, chain.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + adKey, chain.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // A second request for a pending adKey is only logged, never queued, so the caller gets
        // nothing more from this call.
        if (isPendingId(adKey)) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + adKey, chain.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            addPendingId(adKey);

            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + adKey, StringCodec.decode(new byte[]{}, new byte[]{}) + chain.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));

            // The request runs on the result of copyController, but isFlag8Set below is read from
            // the chain's own controller.
            AdRequestController controller = chain.getAdConfig();
            AdRequestController newCtrl = AdRequestController.copyController(controller);

            // Unlike the preload listener, this one only clears the pending mark. It does not
            // continue a queue or trigger the fallback handoff.
            newCtrl.loadWithListener(new EmptyAdListener() {
                @Override
                public void onAdFailed(String message) {
                    long startTime = java.lang.System.currentTimeMillis();
                    super.onAdFailed(message);
                    PreLoadManager.remove(PreLoadManager.this, adKey);
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdLoaded() {
                    long startTime = java.lang.System.currentTimeMillis();
                    super.onAdLoaded();
                    PreLoadManager.remove(PreLoadManager.this, adKey);
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            });

            // Picks one of four start calls: flag set with startLoad gives resetState, flag set
            // without startLoad gives reset, flag clear with startLoad gives resetFlags, and flag
            // clear without startLoad gives reloadBasic.
            if (controller.isFlag8Set()) {
                if (startLoad) newCtrl.resetState();
                else newCtrl.reset();
            } else {
                if (startLoad) newCtrl.resetFlags();
                else newCtrl.reloadBasic();
            }
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Calls requestAd with startLoad true, so the position-config and chain-validity checks apply.
     */
    public void requestAdAuto(AdLoaderChain config) {
        long startTime = java.lang.System.currentTimeMillis();
        this.requestAd(config, true);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs BottomAdPoolManager.startLoading once per instance. startFlag is separate from initFlag
     * and loadingFlag, so this does not depend on the preload config having been fetched.
     */
    public void startPreload() {
        long startTime = java.lang.System.currentTimeMillis();
        if (startFlag.compareAndSet(false, true)) {
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
            BottomAdPoolManager.getInstance().startLoading();
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Turns true at the handoff to AdPositionManager3 and stays true, since nothing in this class
     * clears loadingFlag.
     */
    public boolean isLoading() {
        long startTime = java.lang.System.currentTimeMillis();
        boolean result = loadingFlag.get();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Fetches with startLoad true, so the handoff can follow once the position list is used up and
     * nothing is in flight.
     */
    public void preloadAllPositions() {
        long startTime = java.lang.System.currentTimeMillis();
        fetchPreloadConfig(true);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Goes straight to the once-only handoff and skips the empty-adConfigs check that fallbackLoad
     * makes.
     */
    public void startLoadingIfIdle() {
        long startTime = java.lang.System.currentTimeMillis();
        tryStartLoading();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only the caller that switches initFlag from false to true reports startup and starts the
     * fetch; overlapping or later calls just log a warning. A success leaves initFlag set, so the
     * config is fetched once, while an error clears it so a later call can try again.
     */
    public void fetchPreloadConfig(final boolean startLoad) {
        long startTime = java.lang.System.currentTimeMillis();
        if (initFlag.compareAndSet(false, true)) {
            AdReporter.reportStartup();
            AdConfigManager.getInstance(AppCore.getApplication()).fetchPreLoadConfig(new ResultListener() {
                @Override
                public void onSuccess(Object response) {
                    long startTime = java.lang.System.currentTimeMillis();
                    // The response is cast to PreLoadBean; a response of any other type would
                    // throw ClassCastException here.
                    handleBean((PreLoadBean) response);
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360742L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onError(String message) {
                    long startTime = java.lang.System.currentTimeMillis();
                    // Clearing the flag is what allows a retry. isInitialized returns false again
                    // after this.
                    PreLoadManager.getInitFlag(PreLoadManager.this).set(false);
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360742L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                // Passes the startLoad value captured when the fetch began, not the value from any
                // later call.
                public void handleBean(PreLoadBean preloadBean) {
                    long startTime = java.lang.System.currentTimeMillis();
                    PreLoadManager.preloadFromBean(PreLoadManager.this, preloadBean, startLoad);
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360742L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            AppLogger.logWarn(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Turns true as soon as a fetch starts, not when it succeeds, and turns false again only after
     * a fetch error.
     */
    public boolean isInitialized() {
        long startTime = java.lang.System.currentTimeMillis();
        boolean result = initFlag.get();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Holds the single instance. INSTANCE is created when Holder is first initialised, which
     * happens on its first getInstance call, and the private constructor means Holder itself
     * cannot be instantiated.
     */
    public static class Holder {
        private static final PreLoadManager INSTANCE = new PreLoadManager();

        private Holder() {
        }

        public static PreLoadManager getInstance() {
            long startTime = java.lang.System.currentTimeMillis();
            PreLoadManager result = INSTANCE;
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360743L) java.lang.System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }
}
