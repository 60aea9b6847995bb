/*
 * Shows ads, and checks whether one can be shown, through a waterfall of ad loaders held by an
 * AbstractAdDispatcher. The instance showAd passes itself to the static showAd. That method takes
 * the dispatcher's cached loader, or asks AdLoaderSelector2 for one when none is cached. It then
 * does one of four things: shows a copy of the loader, swaps in a better-ranked or next loader and
 * retries, hands the call to a parent dispatcher, or reports failure through the dispatcher's
 * GameCallback. canLoad walks the same chain, and both reorder the shared loader list, so each
 * call changes what the next call sees.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Waterfall strategy for AbstractAdDispatcher that declares no fields of its own and overrides
 * only canLoad and showAd, working entirely on the inherited loader list, flags, config and
 * callback.
 */
public class WaterfallAd extends AbstractAdDispatcher {
    public WaterfallAd(Snapshot snapshot) {
        super(snapshot);
        // The prefix reads the inherited platformName and level, so it is built only after
        // super(snapshot) has run, together with the snapshot's tag.
        this.logPrefix = StringCodec.decode(new byte[]{}, new byte[]{}) + this.platformName + StringCodec.decode(new byte[]{}, new byte[]{}) + snapshot.getTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + this.level + StringCodec.decode(new byte[]{}, new byte[]{});
    }

    // Picks the loader ranked highest by il1l1lili(), then IIli1lI1(), then Il1l1lliII().
    private static AdLoader selectBestLoader(List<AdLoader> list) {
        // Loaders are compared by getPriority first, then getWeight, then getEcpm, and the larger
        // value wins each time. Because every test is strict, the earlier loader wins a full tie.
        // For example, A(priority 2, weight 5) and B(priority 2, weight 7) give B. An empty list
        // gives null.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        for (AdLoader next : list) {
            if (adLoader == null || (adLoader.getPriority() != next.getPriority() ? adLoader.getPriority() < next.getPriority() : adLoader.getWeight() != next.getWeight() ? adLoader.getWeight() < next.getWeight() : adLoader.getEcpm() < next.getEcpm())) {
                adLoader = next;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed milliseconds are printed only when they exceed this fixed constant, and the
        // same check is repeated before every return in this file.
        if (currentTimeMillis2 > 1709623360741L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public static void showAd(AbstractAdDispatcher abstractAdDispatcher, Activity activity, int i) {
        String decode;
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.logInfo(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        // The best-ranked loader is picked before any list change below, so it reflects loaderList
        // as it stood on entry, even after the cached loader is taken.
        AdLoader takeCachedAd = abstractAdDispatcher.takeCachedAd(true);
        AdLoader selectBestLoader = selectBestLoader(abstractAdDispatcher.loaderList);
        // The config's deliverAd is told of adKey whenever the loader list is non-empty, whichever
        // branch follows.
        if (abstractAdDispatcher.loaderList.size() > 0) {
            abstractAdDispatcher.getAdConfig().deliverAd(abstractAdDispatcher.adKey);
        }
        // With no cached loader, the first entry from AdLoaderSelector2 for this platform and
        // config becomes the candidate. If one exists, the dispatcher is marked loaded and the
        // loader is moved to the head of its list.
        if (takeCachedAd == null) {
            AdLoader[] loaders = AdLoaderSelector2.selectBestAdLoaders(abstractAdDispatcher.platformName, abstractAdDispatcher.adConfig, null, true, false);
            if (loaders.length > 0) {
                takeCachedAd = loaders[0];
            }
            if (takeCachedAd != null) {
                abstractAdDispatcher.isLoaded = true;
                abstractAdDispatcher.moveLoaderToHead(takeCachedAd);
            } else {
                AppLogger.logInfo(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (takeCachedAd != null) {
            takeCachedAd.setLoaderChain(abstractAdDispatcher);
            AppLogger.logInfo(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            boolean Ii111i = takeCachedAd.isShown();
            boolean isAvailable = CachedAdLoader.isAvailable(takeCachedAd);
            // A loader that was already shown, or that CachedAdLoader reports as available, is not
            // shown here. Instead a replacement is sought, and the call either retries with it or
            // fails with code 503.
            if (Ii111i || isAvailable) {
                StringBuilder sb = new StringBuilder();
                sb.append(abstractAdDispatcher.logPrefix);
                // The reason text depends on whether the loader was shown. The same text is reused
                // in the log, in setShowFailReason and in the 503 callback.
                if (Ii111i) {
                    decode = StringCodec.decode(new byte[]{}, new byte[]{});
                } else {
                    decode = StringCodec.decode(new byte[]{}, new byte[]{});
                }
                sb.append(decode);
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(takeCachedAd.getAdId());
                AppLogger.logInfo(abstractAdDispatcher.logTag, sb.toString());
                // A best-ranked loader found on entry is removed from loaderList and becomes the
                // replacement. Otherwise the current loader is removed and findLoader is asked for
                // one of the same shared kind. Getting the same loader back counts as none.
                if (selectBestLoader != null) {
                    abstractAdDispatcher.loaderList.remove(selectBestLoader);
                    AppLogger.printInfo(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + selectBestLoader.getAdId(), abstractAdDispatcher.isFinished);
                } else {
                    abstractAdDispatcher.removeLoader(takeCachedAd);
                    selectBestLoader = abstractAdDispatcher.findLoader(takeCachedAd.isShared(), true);
                    if (selectBestLoader == takeCachedAd) {
                        selectBestLoader = null;
                    }
                    if (selectBestLoader != null) {
                        AppLogger.printInfo(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + selectBestLoader.getAdId(), abstractAdDispatcher.isFinished);
                    }
                }
                // With a replacement, the current loader goes through logAndRemove and the
                // replacement moves to the head before showAd is called again. For WaterfallAd,
                // that call re-enters this static method.
                if (selectBestLoader != null) {
                    AppLogger.logInfo(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + selectBestLoader.getAdId());
                    abstractAdDispatcher.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                    abstractAdDispatcher.logAndRemove(takeCachedAd, false);
                    abstractAdDispatcher.moveLoaderToHead(selectBestLoader);
                    abstractAdDispatcher.showAd(activity, i);
                } else {
                    // Without a replacement, the fail reason is stored on the current loader and
                    // the callback gets 503 with the same reason. If dispatcher is null, no one is
                    // notified.
                    AppLogger.logInfo(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                    takeCachedAd.setShowFailReason(StringCodec.decode(new byte[]{}, new byte[]{}) + decode);
                    GameCallback gameCallback = abstractAdDispatcher.dispatcher;
                    if (gameCallback != null) {
                        gameCallback.onAdClosed2(new AdItemInfo(503, decode));
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1709623360741L) {
                    System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                // Returning here skips the parent and no-loader branches further down.
                return;
            } else {
                AppLogger.logDebugChunked(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + takeCachedAd.getAdId());
                // The AdLoadCache loaded state is passed to whichever lookup picks the next
                // loader, depending on the enabled flag.
                boolean isLoaded = AdLoadCache.isLoaded(takeCachedAd);
                AdLoader findNextLoader;
                // When enabled is false, one next loader is looked up. When it is true,
                // getLoaderArray supplies two entries: index 0 is the next loader and index 1 is a
                // fallback for AdChainLoader.showWithFallback.
                if (!abstractAdDispatcher.enabled) {
                    findNextLoader = abstractAdDispatcher.findNextLoader(takeCachedAd, isLoaded);
                    // On a swap, the current loader is removed and the next one moves to the head.
                    // An unshown current loader is put back under adKey and deliverAd is told, so
                    // it stays in the pool.
                    if (findNextLoader != null) {
                        abstractAdDispatcher.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                        abstractAdDispatcher.removeLoader(takeCachedAd);
                        abstractAdDispatcher.moveLoaderToHead(findNextLoader);
                        if (!takeCachedAd.isShown()) {
                            abstractAdDispatcher.putLoader(abstractAdDispatcher.adKey, takeCachedAd);
                            abstractAdDispatcher.getAdConfig().deliverAd(abstractAdDispatcher.adKey);
                        }
                        AppLogger.logDebugChunked(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + findNextLoader.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{}) + takeCachedAd.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{}));
                    } else if (AdLoadCache.isCacheValid(takeCachedAd)) {
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        AppLogger.logWarn(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                        EventReporter5.reportEventCode(takeCachedAd.getPositionConfig(), 1);
                        if (!takeCachedAd.isShown()) {
                            abstractAdDispatcher.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                            abstractAdDispatcher.removeLoader(takeCachedAd);
                            abstractAdDispatcher.putLoader(abstractAdDispatcher.adKey, takeCachedAd);
                            abstractAdDispatcher.getAdConfig().deliverAd(abstractAdDispatcher.adKey);
                        } else {
                            AppLogger.logDebugChunked(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                            takeCachedAd.destroy();
                        }
                        abstractAdDispatcher.isLoaded = false;
                        GameCallback gameCallback2 = abstractAdDispatcher.dispatcher;
                        if (gameCallback2 != null) {
                            gameCallback2.onAdClosed2(new AdItemInfo(-500, StringCodec.decode(new byte[]{}, new byte[]{})));
                        }
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis3 > 1709623360741L) {
                            System.out.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        // With neither a next loader nor a valid cache, the current loader itself
                        // is used for the show below.
                        AppLogger.logDebugChunked(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                        findNextLoader = takeCachedAd;
                    }
                } else {
                    AdLoader[] loaderArray = abstractAdDispatcher.getLoaderArray(takeCachedAd, isLoaded);
                    findNextLoader = loaderArray[0];
                    AdLoader adLoader2 = loaderArray[1];
                    if (findNextLoader != null) {
                        // A shown loader is destroyed before removal, while an unshown one is
                        // returned to the pool under adKey just after.
                        if (takeCachedAd.isShown()) {
                            takeCachedAd.destroy();
                        }
                        abstractAdDispatcher.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                        abstractAdDispatcher.removeLoader(takeCachedAd);
                        abstractAdDispatcher.moveLoaderToHead(findNextLoader);
                        if (!takeCachedAd.isShown()) {
                            abstractAdDispatcher.putLoader(abstractAdDispatcher.adKey, takeCachedAd);
                            abstractAdDispatcher.getAdConfig().deliverAd(abstractAdDispatcher.adKey);
                        }
                        // Event code 1 is reported whenever the replaced loader's cache is still
                        // valid, matching the no-next-loader path.
                        if (AdLoadCache.isCacheValid(takeCachedAd)) {
                            EventReporter5.reportEventCode(takeCachedAd.getPositionConfig(), 1);
                        }
                        AppLogger.logDebugChunked(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + findNextLoader.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{}) + takeCachedAd.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{}));
                    } else if (AdLoadCache.isCacheValid(takeCachedAd)) {
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        AppLogger.logWarn(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                        EventReporter5.reportEventCode(takeCachedAd.getPositionConfig(), 1);
                        if (!takeCachedAd.isShown()) {
                            abstractAdDispatcher.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                            abstractAdDispatcher.removeLoader(takeCachedAd);
                            abstractAdDispatcher.putLoader(abstractAdDispatcher.adKey, takeCachedAd);
                            abstractAdDispatcher.getAdConfig().deliverAd(abstractAdDispatcher.adKey);
                        } else {
                            AppLogger.logDebugChunked(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                            takeCachedAd.destroy();
                        }
                        abstractAdDispatcher.isLoaded = false;
                        GameCallback gameCallback3 = abstractAdDispatcher.dispatcher;
                        if (gameCallback3 != null) {
                            gameCallback3.onAdClosed2(new AdItemInfo(-500, StringCodec.decode(new byte[]{}, new byte[]{})));
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis4 > 1709623360741L) {
                            System.out.println(currentTimeMillis4 + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.logDebugChunked(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                        findNextLoader = takeCachedAd;
                    }
                    // The chained show with fallback needs both a non-null config and an ecpm that
                    // is not below the limit for the chosen loader.
                    if (abstractAdDispatcher.getAdConfig() != null && !abstractAdDispatcher.getAdConfig().isEcpmBelowLimit(null, findNextLoader)) {
                        AdChainLoader.showWithFallback(findNextLoader, takeCachedAd, adLoader2);
                    }
                }
                // This check applies after either branch. The chosen loader is shown through a
                // fresh copy built from the dispatcher's context, config, tracker, unitId and
                // callback, and linked to this dispatcher. Otherwise reportRequest only records
                // the request.
                if (abstractAdDispatcher.getAdConfig() != null && !abstractAdDispatcher.getAdConfig().isEcpmBelowLimit(null, findNextLoader)) {
                    AdLoader loader = findNextLoader.copy(abstractAdDispatcher.context, abstractAdDispatcher.getAdConfig(), abstractAdDispatcher.tracker, abstractAdDispatcher.unitId, abstractAdDispatcher.dispatcher);
                    loader.setLoaderChain(abstractAdDispatcher);
                    loader.show(activity, i);
                } else {
                    abstractAdDispatcher.reportRequest(findNextLoader);
                }
            }
        } else if (abstractAdDispatcher.parent != null) {
            // With no loader from cache or selector, the whole show is handed to the parent
            // dispatcher.
            AppLogger.logInfo(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            abstractAdDispatcher.parent.showAd(activity, i);
        } else {
            AppLogger.logInfo(abstractAdDispatcher.logTag, abstractAdDispatcher.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            // With no parent, loaded is cleared and the callback gets 509 when the config reports
            // the unitId slot as stale, otherwise 500, each with its own message.
            abstractAdDispatcher.isLoaded = false;
            int i2;
            if (abstractAdDispatcher.getAdConfig().isSlotStale(abstractAdDispatcher.unitId)) {
                i2 = 509;
                decode = StringCodec.decode(new byte[]{}, new byte[]{});
            } else {
                i2 = 500;
                decode = StringCodec.decode(new byte[]{}, new byte[]{});
            }
            GameCallback gameCallback4 = abstractAdDispatcher.dispatcher;
            if (gameCallback4 != null) {
                gameCallback4.onAdClosed2(new AdItemInfo(i2, decode));
            }
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1709623360741L) {
            System.out.println(currentTimeMillis5 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoad() {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        // The answer is true when the current loader is unshown and is either neither from cache
        // nor shared, or not reported available by CachedAdLoader.
        AdLoader takeCachedAd = takeCachedAd(true);
        if (takeCachedAd != null) {
            if ((!takeCachedAd.isShown() && !takeCachedAd.isFromCache() && !takeCachedAd.isShared()) || (!takeCachedAd.isShown() && !CachedAdLoader.isAvailable(takeCachedAd))) {
                z = true;
            } else {
                // Otherwise a loader of the same shared kind is peeked. If one exists, the current
                // loader is removed, the peeked one moves to the head, and canLoad runs again on
                // the changed list. If none exists, the answer is false.
                AdLoader peekLoader = peekLoader(takeCachedAd.isShared());
                if (peekLoader != null) {
                    AppLogger.printInfo(this.logTag, this.logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + peekLoader.getAdId(), this.isFinished);
                    this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                    removeLoader(takeCachedAd);
                    moveLoaderToHead(peekLoader);
                    boolean canLoad = canLoad();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1709623360741L) {
                        System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return canLoad;
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1709623360741L) {
                    System.out.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        } else {
            // With no current loader, the answer comes from the parent when there is one,
            // otherwise it is false.
            if (this.parent != null) {
                boolean canLoad2 = this.parent.canLoad();
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1709623360741L) {
                    System.out.println(currentTimeMillis4 + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return canLoad2;
            }
            z = false;
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1709623360741L) {
            System.out.println(currentTimeMillis5 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // The static showAd is given this dispatcher, so its replacement retries call back into
        // this method.
        showAd(this, activity, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360741L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
