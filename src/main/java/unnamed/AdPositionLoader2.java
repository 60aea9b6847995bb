/*
 * Builds the loader structure for one ad position from its PositionConfigBean: per-platform
 * AdLoader objects, grouped into priority-ordered chain links, optionally headed by a bidding
 * controller. loadAll is the entry point. It turns bid items into loaders under one lazily created
 * controller. It then runs each waterfall item through loadOne, which screens the item (debug
 * filter, ecpm floor, missing platform, readiness, platform checks, show-count cap) before
 * returning a configured loader. Both paths create loaders through createPlatformLoader, which
 * resolves the platform adapter and delegates to createLoader's factory fallbacks, and the
 * requireReady flag picks the ready-only variant of every controller and chain type.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A holder of static methods with no fields; each call works only from the LoadParams it receives
 * plus shared instances such as AdConfigManager2, AdapterManager and AdStatsCache.
 */
public class AdPositionLoader2 {

    /**
     * Input bundle read by loadAll and loadOne; neither method writes to it, so loadAll hands the
     * same instance to loadOne for every waterfall item.
     */
    public static final class LoadParams {
        public Context context;
        /**
         * Passed to Snapshot.setUrl on every chain link and bid controller as the target position;
         * loaders never receive it.
         */
        public String sceneId;
        public AdCallback listener;
        /**
         * Used as the scene: each loader gets it as scene id, as placement id on its position
         * config and in bindRequest, while request.getPositionId() becomes the loaders' placement
         * argument instead.
         */
        public String positionId;
        /**
         * When true, loaders whose isAvailable() is false are deactivated and dropped, and the
         * ready-only controller and chain classes are chosen.
         */
        public boolean requireReady;
        public PositionConfigBean config;
        /**
         * Becomes each loader's start time and the timestamp of the Snapshot.Handle shared by
         * every link.
         */
        public long startTime;
        /**
         * Must be non-null: both load methods call it at once for position id, state and ad
         * config, and its ecpm floor screens waterfall items.
         */
        public AdRequestController request;
    }

    /**
     * Outcome of screening one item: loader is set only on success; otherwise message holds the
     * reason, and filtered is true only when the debug filter rejected the item.
     */
    public static final class LoadResult {
        public String message;
        public boolean filtered;
        public AdLoader loader;
    }

    /**
     * Three per-item checks that loadOne and the bid loop of loadAll consult in this order; the
     * first that returns true drops the item and reports code 1, 2 or 3 on the loader's position
     * config. The private constructor does not stop those callers, since they sit in the enclosing
     * class.
     */
    public static final class PlatformChecker {
        private PlatformChecker() {
        }

        /**
         * Compares the item's platform name with a decoded constant and logs on a match; the
         * elapsed-time print, as in every method here, fires only past a fixed threshold.
         */
        public boolean isSpecialPlatform(PositionConfigBean.PositionConfigItem setting) {
            long functionStart = System.currentTimeMillis();
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            if (setting.getAdPlatform().equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                boolean excluded = false;
                long functionEnd = System.currentTimeMillis();
                long cost = functionEnd - functionStart;
                if (cost > 1709623360740L) {
                    System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return excluded;
            }
            boolean excluded2 = false;
            long functionEnd2 = System.currentTimeMillis();
            long cost2 = functionEnd2 - functionStart;
            if (cost2 > 1709623360740L) {
                System.out.println(cost2 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return excluded2;
        }

        /**
         * Follows the same pattern as isSpecialPlatform: a platform-name comparison with a decoded
         * constant, a log on a match, and the timing print.
         */
        public boolean isExcludedPlatform(PositionConfigBean.PositionConfigItem setting) {
            long functionStart = System.currentTimeMillis();
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            String platformName = setting.getAdPlatform();
            int position = setting.getAdPositionType();
            if (platformName.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                boolean excluded = false;
                long functionEnd = System.currentTimeMillis();
                long cost = functionEnd - functionStart;
                if (cost > 1709623360740L) {
                    System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return excluded;
            }
            boolean excluded2 = false;
            long functionEnd2 = System.currentTimeMillis();
            long cost2 = functionEnd2 - functionStart;
            if (cost2 > 1709623360740L) {
                System.out.println(cost2 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return excluded2;
        }

        /**
         * Logs a line and returns without inspecting any of the item's fields.
         */
        public boolean shouldSkipBidding(PositionConfigBean.PositionConfigItem setting) {
            long functionStart = System.currentTimeMillis();
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            long functionEnd = System.currentTimeMillis();
            long cost = functionEnd - functionStart;
            if (cost > 1709623360740L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Screens one waterfall item and, if it survives, returns a loader configured for the
     * position. Checks run in a fixed order, and the first failure returns early with a message:
     * debug filter, ecpm floor, loader creation, readiness, the three platform checks, then the
     * show-count cap. sourceConfig supplies the expire time given to the loader and the overTime
     * timeout set on success; a null filter disables the first check.
     */
    public static LoadResult loadOne(LoadParams params, PositionConfigBean.PositionConfigItem setting, AdConfig.PositionConfig sourceConfig, @Nullable PositionFilter filter) {
        long functionStart = System.currentTimeMillis();
        LoadResult result = new LoadResult();
        String scene = params.positionId;
        boolean requireReady = params.requireReady;
        Context context = params.context;
        PositionConfigBean config = params.config;
        AdRequestController request = params.request;
        String sceneId = request.getPositionId();
        GameCallback state = request.getState();
        AdSlot3 config2 = request.getAdConfig();
        AdCallback listener = params.listener;
        long startTime = params.startTime;
        // expireTime goes to createPlatformLoader as the loader's expire time; interval is applied
        // as the loader's timeout only when the item passes every check.
        int expireTime = sourceConfig.expireTime;
        int interval = sourceConfig.overTime;
        // accept returning true means the item is excluded; filtered lets loadAll show a single
        // toast covering all excluded items.
        if (filter != null && filter.accept(setting)) {
            result.filtered = true;
            result.message = StringCodec.decode(new byte[]{}, new byte[]{});
            long functionEnd = System.currentTimeMillis();
            long cost = functionEnd - functionStart;
            if (cost > 1709623360740L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Read once and reused by the show-count cap below; a null ecpm passes the floor check and
        // also keeps show counting off.
        Double ecpm = setting.getThirdEcpm();
        // Skip items whose third-party ecpm does not exceed the request's floor
        if (request.isEcpmFloorEnabled() && request.getEcpmFloor() != null && ecpm != null && request.getEcpmFloor().doubleValue() >= ecpm.doubleValue()) {
            // Example: with the floor enabled at 10.0, an item at 10.0 is skipped because equality
            // counts, while 10.5 passes; a null floor or null ecpm never skips.
            result.message = StringCodec.decode(new byte[]{}, new byte[]{}) + setting.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + ecpm + StringCodec.decode(new byte[]{}, new byte[]{}) + request.getEcpmFloor() + StringCodec.decode(new byte[]{}, new byte[]{});
            long functionEnd2 = System.currentTimeMillis();
            long cost2 = functionEnd2 - functionStart;
            if (cost2 > 1709623360740L) {
                System.out.println(cost2 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Null means either no adapter was found for the platform or only the fallback loader
        // could be built; createPlatformLoader has already saved event 501 or 502.
        AdLoader loader = createPlatformLoader(scene, context, setting, state, config2, listener, startTime, sceneId, request, expireTime);
        if (loader == null) {
            result.message = StringCodec.decode(new byte[]{}, new byte[]{}) + setting.getAdPlatform();
            AppLogger.logError(null, result.message);
            long functionEnd3 = System.currentTimeMillis();
            long cost3 = functionEnd3 - functionStart;
            if (cost3 > 1709623360740L) {
                System.out.println(cost3 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // The position config must be set before getPositionConfig() is used; the session id is
        // the request's placement id, stored as an empty string when null.
        loader.setPositionConfig(config);
        loader.getPositionConfig().setSessionId(StringUtils.nullToEmpty(AdRequestController.getPlacementId(request)));
        // The loader already exists at this point, so an unavailable one is deactivated and event
        // 508 is saved against it before it is discarded.
        if (requireReady && !loader.isAvailable()) {
            loader.setActive(false);
            EventReporter5.saveEvent(loader.getPositionConfig(), 508, StringCodec.decode(new byte[]{}, new byte[]{}));
            result.message = StringCodec.decode(new byte[]{}, new byte[]{}) + setting.getAdPlatform();
            AppLogger.logError(null, result.message);
            long functionEnd4 = System.currentTimeMillis();
            long cost4 = functionEnd4 - functionStart;
            if (cost4 > 1709623360740L) {
                System.out.println(cost4 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), setting.getAdId());
        // A new checker per item; it keeps no state between calls.
        PlatformChecker checker = new PlatformChecker();
        if (checker.isSpecialPlatform(setting)) {
            EventReporter5.reportWithCode(loader.getPositionConfig(), 1);
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            result.message = StringCodec.decode(new byte[]{}, new byte[]{});
            long functionEnd5 = System.currentTimeMillis();
            long cost5 = functionEnd5 - functionStart;
            if (cost5 > 1709623360740L) {
                System.out.println(cost5 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (checker.isExcludedPlatform(setting)) {
            EventReporter5.reportWithCode(loader.getPositionConfig(), 2);
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            result.message = StringCodec.decode(new byte[]{}, new byte[]{});
            long functionEnd6 = System.currentTimeMillis();
            long cost6 = functionEnd6 - functionStart;
            if (cost6 > 1709623360740L) {
                System.out.println(cost6 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (checker.shouldSkipBidding(setting)) {
            EventReporter5.reportWithCode(loader.getPositionConfig(), 3);
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            result.message = StringCodec.decode(new byte[]{}, new byte[]{});
            long functionEnd7 = System.currentTimeMillis();
            long cost7 = functionEnd7 - functionStart;
            if (cost7 > 1709623360740L) {
                System.out.println(cost7 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Show counting starts off and is turned on only when the item falls under an active ecpm
        // cap below; items that skip the cap keep it off.
        loader.setShowCountEnabled(false);
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        // Without a count key the cap is not applied and the loader is kept.
        String countKey = setting.getRecordShowCountKey();
        if (countKey == null) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + countKey);
            int ecpmLimit = config.getEcpmLimit();
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + ecpmLimit);
            // An ecpm limit of Integer.MAX_VALUE in the position config turns the cap off for this
            // item.
            if (ecpmLimit == Integer.MAX_VALUE) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + ecpm);
                if (ecpm != null) {
                    // Example: limit 50, ecpm 80.0, maxShowCount 3. A cached tag count of 3 drops
                    // the item with code 4, while a count of 2 keeps it with show counting on. An
                    // ecpm of 40.0 keeps it with counting off.
                    if (ecpm.doubleValue() >= ecpmLimit) {
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                        int maxShowCount = setting.getMaxShowCount();
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + maxShowCount);
                        // The count comes from AdStatsCache under the item's key, so every load
                        // that uses the same key sees the same count.
                        int count = AdStatsCache.getInstance().getTagCount(countKey);
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + count);
                        loader.setShowCountEnabled(true);
                        if (count >= maxShowCount) {
                            EventReporter5.reportWithCode(loader.getPositionConfig(), 4);
                            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                            result.message = StringCodec.decode(new byte[]{}, new byte[]{});
                            long functionEnd8 = System.currentTimeMillis();
                            long cost8 = functionEnd8 - functionStart;
                            if (cost8 > 1709623360740L) {
                                System.out.println(cost8 + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    } else {
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        // Waterfall loaders take overTime as their timeout here, whereas bid loaders in loadAll
        // take their controller's timeout.
        loader.getPositionConfig().setTimeout(interval);
        result.loader = loader;
        long functionEnd9 = System.currentTimeMillis();
        long cost9 = functionEnd9 - functionStart;
        if (cost9 > 1709623360740L) {
            System.out.println(cost9 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the full structure for one position and returns its head. That head is the bid
     * controller, with the waterfall attached as its task, when a bid loader was kept. Otherwise
     * it is the first waterfall link, which is null when no link was built.
     */
    public static AdLoaderChain loadAll(LoadParams params) {
        PositionFilter filter;
        AdLoaderChain waterfallAd;
        long functionStart = System.currentTimeMillis();
        String scene = params.positionId;
        boolean requireReady = params.requireReady;
        Context context = params.context;
        PositionConfigBean config = params.config;
        AdRequestController request = params.request;
        String sceneId = request.getPositionId();
        String targetPositionId = params.sceneId;
        GameCallback state = request.getState();
        AdSlot3 config2 = request.getAdConfig();
        AdCallback listener = params.listener;
        long startTime = params.startTime;
        int autoStrategyType = config.getAutoStrategyType();
        boolean autoStrategy = config.isAutoStrategy();
        boolean dynamicEcpmStrategy = config.isBidStrategy();
        // Bidding needs the bid strategy flag, at least one bid item and a config not served from
        // cache; for example, a cached config with two bid items still takes the non-bidding path.
        boolean biddingMode = dynamicEcpmStrategy && config.getBidConfigs() != null && config.getBidConfigs().size() > 0 && !config.isConfigFromCache();
        // Only logs: when the bid strategy is set but bidding is off, one of two warnings is
        // chosen by whether the config came from cache.
        if (AppLogger.isEnabled() && dynamicEcpmStrategy && !biddingMode) {
            if (config.isConfigFromCache()) {
                AppLogger.logWarn(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + sceneId + StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.logWarn(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + sceneId + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        String bidportion = config.getAutoStrategyId();
        LoaderCacheBinder linker2 = new LoaderCacheBinder(sceneId);
        int level = config.getAdPositionType();
        // The source config for the position type supplies expireTime for every loader and
        // overTime (interval) as the level of every controller and link.
        AdConfig.PositionConfig sourceConfig = AdConfigManager2.getInstance().getSourceById(level);
        int expireTime = sourceConfig.expireTime;
        int interval = sourceConfig.overTime;
        // Null lists become empty so both loops below can run without null checks.
        List<PositionConfigBean.PositionConfigItem> bidSettings = config.getBidConfigs() != null ? config.getBidConfigs() : new ArrayList<>();
        List<PositionConfigBean.PositionConfigItem> adSettings = config.getAdConfig() != null ? config.getAdConfig() : new ArrayList<>();
        // In bidding mode a single placeholder item builds one chain for the bid loaders
        if (biddingMode) {
            adSettings = new ArrayList<>();
            adSettings.add(new PositionConfigBean.PositionConfigItem());
        }
        // The platform filter exists only when debug is enabled; otherwise no item is excluded by
        // it.
        if (AppCore.isDebugEnabled()) {
            filter = new AdPlatformFilter();
        } else {
            filter = null;
        }
        // One handle, carrying the listener and start time, is shared by every Snapshot built
        // below.
        Snapshot.Handle data = new Snapshot.Handle();
        data.setData(listener);
        data.setTimestamp(startTime);
        // Each controller is created for the first kept bid loader of its mode and reused for
        // later ones; because requireReady is fixed for the call, at most one of the two is ever
        // created.
        AdLoaderChain2 multiRequest = null;
        FallbackAdLoader readyRequest = null;
        boolean enableExclude = false;
        // Bid items go through the same loader creation, readiness and platform checks as loadOne,
        // but not its ecpm floor or show-count cap.
        for (PositionConfigBean.PositionConfigItem setting : bidSettings) {
            // Items the debug filter rejects only set enableExclude.
            if (filter == null || !filter.accept(setting)) {
                AdLoader platformAdLoader = createPlatformLoader(scene, context, setting, state, config2, listener, startTime, sceneId, request, expireTime);
                if (platformAdLoader == null) {
                    String platformName = setting.getAdPlatform();
                    AppLogger.logError(null, StringCodec.decode(new byte[]{}, new byte[]{}) + platformName);
                    AppLogger.logError(null, platformName + StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    platformAdLoader.setPositionConfig(config);
                    platformAdLoader.getPositionConfig().setSessionId(StringUtils.nullToEmpty(AdRequestController.getPlacementId(request)));
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), setting.getAdId());
                    PlatformChecker checker = new PlatformChecker();
                    if (checker.isSpecialPlatform(setting)) {
                        EventReporter5.reportWithCode(platformAdLoader.getPositionConfig(), 1);
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    } else if (checker.isExcludedPlatform(setting)) {
                        EventReporter5.reportWithCode(platformAdLoader.getPositionConfig(), 2);
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    } else if (checker.shouldSkipBidding(setting)) {
                        EventReporter5.reportWithCode(platformAdLoader.getPositionConfig(), 3);
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    } else {
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                        // Loaders whose isStarted() is false are left out of any controller with
                        // no further action.
                        if (platformAdLoader.isStarted()) {
                            // A launcher is built for every kept loader, but only the controller
                            // constructor on the first one uses it.
                            Snapshot launcher = new Snapshot();
                            launcher.setHeader(request);
                            launcher.setIndex(0);
                            launcher.setMode(sceneId);
                            launcher.setUrl(targetPositionId);
                            launcher.setListener(state);
                            launcher.setContext(context);
                            launcher.setConfig(config2);
                            launcher.setTag(config.getStgId());
                            launcher.setLevel(level);
                            launcher.setPath(scene);
                            launcher.setPriority(config.getFillAdTargetNum());
                            launcher.setHandle(data);
                            launcher.setVisible(autoStrategy);
                            launcher.setCount(autoStrategyType);
                            launcher.setTitle(bidportion);
                            launcher.setEnabled(dynamicEcpmStrategy);
                            // Unavailable bid loaders are deactivated and event 508 is saved, as
                            // in loadOne; available ones join readyRequest.
                            if (requireReady) {
                                if (!platformAdLoader.isAvailable()) {
                                    platformAdLoader.setActive(false);
                                    EventReporter5.saveEvent(platformAdLoader.getPositionConfig(), 508, StringCodec.decode(new byte[]{}, new byte[]{}));
                                    AppLogger.logError(null, StringCodec.decode(new byte[]{}, new byte[]{}) + setting.getAdPlatform());
                                } else {
                                    if (readyRequest == null) {
                                        readyRequest = new FallbackAdLoader(launcher);
                                        readyRequest.setLevel(interval);
                                        // buildStrategy chooses the controller's provider by
                                        // autoStrategy first, then by biddingMode.
                                        readyRequest.setLoaderProvider(buildStrategy(readyRequest, autoStrategy, biddingMode));
                                    }
                                    readyRequest.addLoader(platformAdLoader);
                                    // Each bid loader adopts its controller's timeout rather than
                                    // overTime.
                                    platformAdLoader.getPositionConfig().setTimeout(readyRequest.getTimeout());
                                }
                            } else {
                                if (multiRequest == null) {
                                    multiRequest = new AdLoaderChain2(launcher);
                                    multiRequest.setLevel(interval);
                                    multiRequest.setLoaderProvider(buildStrategy(multiRequest, autoStrategy, biddingMode));
                                }
                                multiRequest.addLoader(platformAdLoader);
                                platformAdLoader.getPositionConfig().setTimeout(multiRequest.getTimeout());
                            }
                        }
                    }
                }
            } else {
                enableExclude = true;
            }
        }
        // tempPriority and tempChain track the link currently being filled; first keeps the head
        // so it can be returned or handed to the controller.
        int tempPriority = -1;
        AdLoaderChain tempChain = null;
        AdLoaderChain first = null;
        for (PositionConfigBean.PositionConfigItem setting2 : adSettings) {
            // In auto-strategy or bidding mode items are not loaded here; they only shape the
            // chain, and every link gets priority 1, so any number of items yields one empty link.
            boolean requestDirectly = autoStrategy || biddingMode;
            AdLoader platformAdLoader2 = null;
            if (!requestDirectly) {
                // The same params serve every item; an item loadOne rejects neither opens a link
                // nor joins one.
                LoadResult loadResult = loadOne(params, setting2, sourceConfig, filter);
                // OR-ing means one filtered item in either loop is enough to show the toast.
                enableExclude |= loadResult.filtered;
                platformAdLoader2 = loadResult.loader;
                if (platformAdLoader2 == null) {
                    continue;
                }
                // Only waterfall loaders are bound; bid loaders never reach linker2.
                linker2.bindLoader(platformAdLoader2);
            }
            AdLoader finalLoader = platformAdLoader2;
            int adPriority = setting2.getPriorityS();
            if (requestDirectly) {
                adPriority = 1;
            }
            AdLoaderChain parent = tempChain;
            // A new chain link starts whenever the priority changes
            if (tempPriority != adPriority) {
                // Only the previous kept item's priority is compared, so the order of items
                // matters. Priorities 1,1,2 give two links, but 1,2,1 give three, with the last a
                // separate link for priority 1. The starting value of -1 makes the first kept item
                // open a link for any other priority.
                Snapshot launcher2 = new Snapshot();
                launcher2.setHeader(request);
                launcher2.setIndex(adPriority);
                launcher2.setMode(sceneId);
                launcher2.setUrl(targetPositionId);
                launcher2.setListener(state);
                launcher2.setContext(context);
                launcher2.setConfig(config2);
                launcher2.setTag(config.getStgId());
                launcher2.setPath(scene);
                launcher2.setHandle(data);
                launcher2.setLevel(level);
                launcher2.setPriority(config.getFillAdTargetNum());
                launcher2.setHandle(data);
                launcher2.setVisible(autoStrategy);
                launcher2.setCount(autoStrategyType);
                launcher2.setTitle(bidportion);
                launcher2.setEnabled(dynamicEcpmStrategy);
                // The link class follows the strategy first and requireReady second: auto
                // strategy, bidding and plain waterfall each have a ready-only and a normal
                // variant.
                if (autoStrategy) {
                    if (requireReady) {
                        waterfallAd = new ActivityAdHandler(launcher2, config);
                    } else {
                        waterfallAd = new InterstitialAd(launcher2, config);
                    }
                } else if (biddingMode) {
                    if (requireReady) {
                        waterfallAd = new AdPositionLoader(launcher2, config);
                    } else {
                        waterfallAd = new FallbackAdItem(launcher2, config);
                    }
                } else if (requireReady) {
                    waterfallAd = new TimedAdLoader(launcher2);
                } else {
                    waterfallAd = new WaterfallAd(launcher2);
                }
                // The controller of the current mode, when one exists, is added as an observer of
                // every new link.
                if (requireReady) {
                    if (readyRequest != null) {
                        waterfallAd.addObserver(readyRequest);
                    }
                } else if (multiRequest != null) {
                    waterfallAd.addObserver(multiRequest);
                }
                waterfallAd.setLevel(interval);
                // Each new link is set as the parent of the one before it, so starting from first
                // the links can be followed in creation order.
                if (first == null) {
                    tempChain = waterfallAd;
                    first = waterfallAd;
                } else {
                    parent.setParent(waterfallAd);
                    tempChain = waterfallAd;
                }
                tempPriority = adPriority;
            }
            // In direct mode finalLoader is null and links stay empty; otherwise the loader joins
            // the link opened for its priority.
            if (!requestDirectly && finalLoader != null) {
                AdLoaderChain parent2 = tempChain;
                parent2.addLoader(finalLoader);
                tempChain = parent2;
            }
        }
        // A single toast covers every item the debug filter excluded in either loop.
        if (enableExclude) {
            ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Only the controller matching requireReady can be non-null here.
        AbstractAdController strategy8 = requireReady ? readyRequest : multiRequest;
        // Auto-strategy mode skips the binder; otherwise it receives the controller, which is null
        // when no bid loader was kept.
        if (!autoStrategy) {
            linker2.applyToChain(strategy8, sceneId);
        }
        // With a controller present, the waterfall head becomes its task and the controller is
        // returned in place of the chain.
        if (strategy8 != null) {
            if (first != null) {
                strategy8.setTask(first);
            }
            long functionEnd = System.currentTimeMillis();
            long cost = functionEnd - functionStart;
            if (cost > 1709623360740L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return strategy8;
        }
        // Without a controller the chain head itself is returned, which may be null.
        AdLoaderChain first2 = first;
        long functionEnd2 = System.currentTimeMillis();
        long cost2 = functionEnd2 - functionStart;
        if (cost2 > 1709623360740L) {
            System.out.println(cost2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return first2;
    }

    /**
     * Tries AdLoaderFactory3, then AdLoaderFactory, returning the first non-null loader. If both
     * return null, a PlatformAdLoader is built, so this method never returns null.
     * createPlatformLoader treats that fallback type as a failure.
     */
    public static AdLoader createLoader(Context context, BaseDebugModule adapter, PositionConfigBean.PositionConfigItem setting, AdEventListener3 listener, AdSlot3 config, String sceneId) {
        long functionStart = System.currentTimeMillis();
        AdLoader baseLoader = AdLoaderFactory3.create(context, adapter, setting, listener, config, sceneId);
        if (baseLoader != null) {
            long functionEnd = System.currentTimeMillis();
            long cost = functionEnd - functionStart;
            if (cost > 1709623360740L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return baseLoader;
        }
        AdLoader platformAdapter = AdLoaderFactory.createAdLoader(context, adapter, setting, listener, config, sceneId);
        if (platformAdapter != null) {
            long functionEnd2 = System.currentTimeMillis();
            long cost2 = functionEnd2 - functionStart;
            if (cost2 > 1709623360740L) {
                System.out.println(cost2 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return platformAdapter;
        }
        AdLoader PlatformAdLoader = new PlatformAdLoader(context, adapter, setting, listener, config, sceneId);
        long functionEnd3 = System.currentTimeMillis();
        long cost3 = functionEnd3 - functionStart;
        if (cost3 > 1709623360740L) {
            System.out.println(cost3 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return PlatformAdLoader;
    }

    /**
     * The first flag wins: loadAll passes autoStrategy there, so auto strategy gives
     * BiddingAdViewCallback even in bidding mode. Otherwise bidMode gives BidController, and the
     * default is DefaultAdController; each wraps the controller it is built for.
     */
    private static AdViewCallback buildStrategy(AbstractAdController strategy, boolean dynamicStrategy, boolean bidMode) {
        long functionStart = System.currentTimeMillis();
        AdViewCallback finalStrategy = dynamicStrategy ? new BiddingAdViewCallback(strategy) : bidMode ? new BidController(strategy) : new DefaultAdController(strategy);
        long functionEnd = System.currentTimeMillis();
        long cost = functionEnd - functionStart;
        if (cost > 1709623360740L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return finalStrategy;
    }

    /**
     * Resolves the adapter for the item's platform, builds a loader through createLoader and
     * configures it for the request. It returns null in two cases, each saved as an event: no
     * adapter (501), or only the PlatformAdLoader fallback (502). The level parameter receives the
     * source expire time and becomes the loader's expire time.
     */
    private static AdLoader createPlatformLoader(String scene, Context context, PositionConfigBean.PositionConfigItem setting, GameCallback cardEntity, AdSlot3 cardParams, AdCallback refreshListener, long updateTime, String placement, AdRequestController mCardHolder, int level) {
        long functionStart = System.currentTimeMillis();
        String platformName = setting.getAdPlatform();
        BaseDebugModule platformAdapter;
        try {
            platformAdapter = AdapterManager.requireInstance().getAdapter(platformName);
        } catch (RuntimeException e) {
            // no registry yet (VIP users never make one): the missing-adapter path below
            platformAdapter = null;
        }
        if (platformAdapter == null) {
            AppLogger.logError(null, StringCodec.decode(new byte[]{}, new byte[]{}) + platformName);
            // The stub adapter and loader exist only so event 501 can be saved against a position
            // config for this item; the loader is then discarded.
            StubAdAdapter stubAdapter = new StubAdAdapter(platformName);
            PlatformAdLoader stubAdLoader = new PlatformAdLoader(context, stubAdapter, setting, cardEntity, cardParams, placement);
            EventReporter5.saveEvent(stubAdLoader.getPositionConfig(), 501, StringCodec.decode(new byte[]{}, new byte[]{}));
            long functionEnd = System.currentTimeMillis();
            long cost = functionEnd - functionStart;
            if (cost > 1709623360740L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader loader = createLoader(context, platformAdapter, setting, cardEntity, cardParams, placement);
        // All configuration runs before the fallback check, so a discarded PlatformAdLoader
        // already has its placement id set when event 502 is saved.
        loader.setCallback(refreshListener);
        loader.setStartTime(updateTime);
        loader.bindRequest(mCardHolder, scene);
        loader.setSceneId(scene);
        loader.setExpireTime(level);
        loader.getPositionConfig().setPlacementId(scene);
        // A stub loader means no real platform loader could be created
        if (loader instanceof PlatformAdLoader) {
            EventReporter5.saveEvent(loader.getPositionConfig(), 502, StringCodec.decode(new byte[]{}, new byte[]{}));
            long functionEnd2 = System.currentTimeMillis();
            long cost2 = functionEnd2 - functionStart;
            if (cost2 > 1709623360740L) {
                System.out.println(cost2 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long functionEnd3 = System.currentTimeMillis();
        long cost3 = functionEnd3 - functionStart;
        if (cost3 > 1709623360740L) {
            System.out.println(cost3 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
