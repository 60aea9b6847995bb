/*
 * Wraps one ad loader as the head and tail of a loader chain and decides, at show time, which
 * loader in the chain actually displays an ad. newInstance builds the chain and claims the given
 * loader for it. Load results arrive through startLoad or doLoad; both pass to handleLoadResult,
 * which sets the shared isLoaded flag and posts a success or failure callback to the main thread.
 * canLoad, getLoaderList and showAd read isLoaded and headLoader, and may drop a stale head,
 * promote another loader with moveLoaderToHead and then run again on the new head. release reloads
 * the head off the calling thread unless isCancelled is set.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Chain variant whose requestLoad and refresh only time themselves. Work is driven per loader
 * through startLoad, doLoad, release and showAd, and every method prints its own elapsed
 * wall-clock time only when it exceeds the same fixed constant.
 */
public class AdCacheLoader extends AdLoaderChain {
    public AdCacheLoader(Snapshot config2) {
        super(config2);
        // Default label, used when the position is not a reward type.
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = AdTypeChecker.isRewardType()
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : str2;
        // platformName and level are read here, so they must already be set by the superclass
        // constructor. The result is prepended to every log line this chain writes.
        logPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{}) + platformName + StringDecoder.decode(new byte[]{}, new byte[]{})
                + config2.getTag() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + level
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + str + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Creation and attachLoader belong together: without attachLoader headLoader stays unset, and
     * release would then dereference it.
     */
    public static AdCacheLoader newInstance(Snapshot config2, AdLoader adLoader) {
        long j = System.currentTimeMillis();
        AdCacheLoader adCacheLoader = new AdCacheLoader(config2);
        adCacheLoader.attachLoader(adLoader);
        // report calls that took longer than the threshold
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCacheLoader;
    }

    /**
     * Reads only adLoader.loadSucceeded; it starts no request itself.
     */
    private void handleLoadResult(AdLoader adLoader) {
        long j = System.currentTimeMillis();
        // A cancelled chain ignores late results, leaving isLoaded and the listener untouched.
        if (isCancelled) {
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1709623360739L) {
                System.out.println(j2
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adLoader.loadSucceeded) {
            // isLoaded must be set before getLoaderList, which returns null whenever isLoaded is
            // false.
            isLoaded = true;
            // Passing true lets getLoaderList promote a loader via peekLoader when the head is
            // empty.
            AdLoader current = getLoaderList(true);
            // detail stays empty when no ready loader is found, so the second log line then
            // carries only the prefix and label.
            String detail = current != null
                    ? StringDecoder.decode(new byte[]{},
                    new byte[]{}) + current.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + current.getSourceId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + current.getPriority()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            AppLogger.printInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId(), isFinished);
            AppLogger.printInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + detail, isFinished);
            // isLoaded is already updated on the calling thread before the callback is posted, so
            // main-thread listeners see the new value.
            ThreadUtils2.runOnMainThread(() -> notifyLoadSuccess());
        } else {
            // Clearing the flag makes canLoad, getLoaderList and showAd treat the chain as having
            // nothing to show.
            isLoaded = false;
            ThreadUtils2.runOnMainThread(() -> notifyLoadFailed());
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyLoadFailed() {
        long j = System.currentTimeMillis();
        // The field is read once into a local, so the null check and the call use the same
        // reference even if dispatcher changes meanwhile.
        GameCallback callback = dispatcher;
        if (callback != null) {
            callback.onAdFailed(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyLoadSuccess() {
        long j = System.currentTimeMillis();
        AppLogger.printInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}), isFinished);
        // Same single read of dispatcher as in notifyLoadFailed.
        GameCallback callback = dispatcher;
        if (callback != null) {
            callback.onAdLoaded();
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the background task posted by release. It reads headLoader when it executes, not
     * when release was called, so a head promoted in between is the one reloaded. A null head is
     * ignored by startLoad.
     */
    private void reloadHead() {
        long j = System.currentTimeMillis();
        startLoad(headLoader);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void attachLoader(AdLoader adLoader2) {
        long j = System.currentTimeMillis();
        // Set first so that getLoaderChain-owned loaders are still installed as head and tail.
        headLoader = adLoader2;
        tailLoader = adLoader2;
        // Takes over the loader only when it has no chain or belongs to another chain type. A
        // loader already owned by an AdCacheLoader keeps its chain.
        if (adLoader2.getLoaderChain() == null || !(adLoader2.getLoaderChain() instanceof AdCacheLoader)) {
            logBuffer.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            removeLoader(adLoader2);
            // Restored after removeLoader, so whatever removeLoader does to head and tail, the new
            // loader ends up as both.
            headLoader = adLoader2;
            tailLoader = adLoader2;
            adLoader2.setLoaderChain(this);
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestLoad() {
        long j = System.currentTimeMillis();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void refresh() {
        long j = System.currentTimeMillis();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when the current ready loader is usable. If the head is stale and a replacement
     * can be peeked, it swaps the head and asks again. It returns false when there is no ready
     * loader or no replacement.
     */
    @Override
    public boolean canLoad() {
        long j = System.currentTimeMillis();
        AdLoader loaderList = getLoaderList(true);
        if (loaderList != null) {
            // True when the loader is neither cached, preloaded nor from cache, or when it is
            // unshown and fails CachedAdLoader.isAvailable. Either case counts as loadable.
            if (!loaderList.isCached() && !loaderList.isPreloaded() && !loaderList.isFromCache()
                    || !loaderList.isShown() && !CachedAdLoader.isAvailable(loaderList)) {
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1709623360739L) {
                    System.out.println(j2
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // Looks for a replacement of the same kind, from cache or not, as the stale loader.
            AdLoader chainCache = peekLoader(loaderList.isFromCache());
            if (chainCache != null) {
                AppLogger.printInfo(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainCache.getSourceId(), isFinished);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(loaderList);
                moveLoaderToHead(chainCache);
                // Example: head A is cached and already shown, and peekLoader returns B. A is
                // removed and B is moved to the head, and this call re-evaluates with B as the
                // ready loader.
                boolean ready = canLoad();
                long j3 = System.currentTimeMillis() - j;
                if (j3 > 1709623360739L) {
                    System.out.println(j3
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ready;
            }
            long j4 = System.currentTimeMillis() - j;
            if (j4 > 1709623360739L) {
                System.out.println(j4
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long j5 = System.currentTimeMillis() - j;
        if (j5 > 1709623360739L) {
            System.out.println(j5
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long j = System.currentTimeMillis();
        AppLogger.printInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}), isFinished);
        // Without a successful load there is nothing to pick from, and the final branch reports
        // -500.
        if (isLoaded) {
            AdLoader adLoader2 = getLoaderList(true);
            // Loaded, but no ready loader could be found or promoted.
            if (adLoader2 == null) {
                // With fail-fast enabled and a listener present, the listener gets onAdClosed2
                // with code 506 at once. Otherwise the chain falls through to the 509 event.
                if (getAdConfig() != null && getAdConfig().isFailFastEnabled()) {
                    GameCallback iaaAdListener = dispatcher;
                    if (iaaAdListener != null) {
                        iaaAdListener.onAdClosed2(new AdItemInfo(506,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                        long j2 = System.currentTimeMillis() - j;
                        if (j2 > 1709623360739L) {
                            System.out.println(j2 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                }
                AppLogger.printInfo(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), isFinished);
                sendEvent(new AdItemInfo(509,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                long j3 = System.currentTimeMillis() - j;
                if (j3 > 1709623360739L) {
                    System.out.println(j3
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Rebinds the chosen loader to this chain before any show decision.
            adLoader2.setLoaderChain(this);
            AppLogger.printInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isFinished);
            boolean shown = adLoader2.isShown();
            boolean expired = CachedAdLoader.isAvailable(adLoader2);
            // A loader that is already shown, or that the isAvailable check flags, is not
            // displayed. str records which of the two cases applied, and becomes the failure
            // reason.
            if (shown || expired) {
                String str;
                if (shown) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
                AppLogger.printInfo(logTag,
                        logPrefix + str
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader2.getSourceId(), isFinished);
                removeLoader(adLoader2);
                // findLoader may return the loader that was just removed; that is treated as no
                // replacement.
                AdLoader chainCache = findLoader(adLoader2.isFromCache(), true);
                if (chainCache == adLoader2) {
                    chainCache = null;
                }
                if (chainCache != null) {
                    AppLogger.printInfo(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainCache.getSourceId(),
                            isFinished);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logAndRemove(adLoader2, false);
                    moveLoaderToHead(chainCache);
                    // Recurses with the promoted loader as head. Each pass removes the rejected
                    // loader first.
                    showAd(activity, i);
                } else {
                    AppLogger.printInfo(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isFinished);
                    // Fail-fast again closes immediately with 506. Otherwise the reason is stored
                    // on the loader and a 503 event carries str.
                    if (getAdConfig() != null && getAdConfig().isFailFastEnabled() && dispatcher != null) {
                        adLoader2.setShowFailReason(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        dispatcher.onAdClosed2(new AdItemInfo(506,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                        long j4 = System.currentTimeMillis() - j;
                        if (j4 > 1709623360739L) {
                            System.out.println(j4 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                    adLoader2.setShowFailReason(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + str);
                    sendEvent(new AdItemInfo(503, str));
                }
                long j5 = System.currentTimeMillis() - j;
                if (j5 > 1709623360739L) {
                    System.out.println(j5
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.printDebug(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader2.getSourceId());
            // skip is passed to the loader selection in both branches below.
            boolean skip = AdLoadCache.isLoaded(adLoader2);
            AdLoader target;
            // When enabled is false, a single next loader is chosen. When it is true,
            // getLoaderArray supplies a target and a backup.
            if (!enabled) {
                target = findNextLoader(adLoader2, skip);
                if (target != null) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(adLoader2);
                    moveLoaderToHead(target);
                    // A head that was not cached is stored under adKey and handed to the config's
                    // deliverAd, instead of being discarded.
                    if (!adLoader2.isCached()) {
                        putLoader(adKey, adLoader2);
                        getAdConfig().deliverAd(adKey);
                    }
                    AppLogger.printDebug(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + target.getPriority()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader2.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // No alternative exists and the head's cache is still valid. The head is not
                    // shown: a cached head is destroyed, event code 1 is reported, isLoaded is
                    // cleared and the listener gets -500.
                    if (AdLoadCache.isCacheValid(adLoader2)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.printError(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (adLoader2.isCached()) {
                            AppLogger.printDebug(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adLoader2.destroy();
                        }
                        EventReporter5.reportEventCode(adLoader2.getPositionConfig(), 1);
                        isLoaded = false;
                        GameCallback iaaAdListener = dispatcher;
                        if (iaaAdListener != null) {
                            iaaAdListener.onAdClosed2(new AdItemInfo(-500,
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                        }
                        long j6 = System.currentTimeMillis() - j;
                        if (j6 > 1709623360739L) {
                            System.out.println(j6 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.printDebug(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // No alternative, and the cache check did not apply, so the head itself is
                    // shown.
                    target = adLoader2;
                }
            } else {
                // Index 0 is the preferred target and index 1 the backup; either may be null.
                AdLoader[] loaders = getLoaderArray(adLoader2, skip);
                target = loaders[0];
                AdLoader backup = loaders[1];
                if (target != null) {
                    // In this branch a cached head is destroyed before it is replaced, unlike the
                    // enabled-false branch.
                    if (adLoader2.isCached()) {
                        adLoader2.destroy();
                    }
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(adLoader2);
                    moveLoaderToHead(target);
                    if (!adLoader2.isCached()) {
                        putLoader(adKey, adLoader2);
                        getAdConfig().deliverAd(adKey);
                    }
                    // Event code 1 is reported whenever the replaced head's cache is still valid,
                    // even though a replacement was found.
                    if (AdLoadCache.isCacheValid(adLoader2)) {
                        EventReporter5.reportEventCode(adLoader2.getPositionConfig(), 1);
                    }
                    AppLogger.printDebug(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + target.getPriority()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader2.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdLoadCache.isCacheValid(adLoader2)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.printError(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (adLoader2.isCached()) {
                            AppLogger.printDebug(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adLoader2.destroy();
                        }
                        EventReporter5.reportEventCode(adLoader2.getPositionConfig(), 1);
                        isLoaded = false;
                        GameCallback iaaAdListener = dispatcher;
                        if (iaaAdListener != null) {
                            iaaAdListener.onAdClosed2(new AdItemInfo(-500,
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                        }
                        long j7 = System.currentTimeMillis() - j;
                        if (j7 > 1709623360739L) {
                            System.out.println(j7 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.printDebug(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    target = adLoader2;
                }
                AdRequestController interceptor = getAdConfig();
                if (interceptor != null && !interceptor.isEcpmBelowLimit(null, target)) {
                    // Receives the target, the original head and the backup, but only when the
                    // eCPM check passes.
                    AdChainLoader.showWithFallback(target, adLoader2, backup);
                }
            }
            // Final gate for both branches. A target that passes isEcpmBelowLimit is shown through
            // a fresh copy; otherwise reportRequest is called with it.
            AdRequestController interceptor = getAdConfig();
            if (interceptor != null && !interceptor.isEcpmBelowLimit(null, target)) {
                // The copy gets this chain's context, config, tracker, unitId and dispatcher. It
                // is bound to this chain before show, as attachLoader does for the original.
                AdLoader copy = target.copy(context, getAdConfig(), tracker, unitId, dispatcher);
                copy.setLoaderChain(this);
                copy.show(activity, i);
            } else {
                reportRequest(target);
            }
        } else {
            // Not loaded: the show request fails at once with -500.
            AppLogger.printInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isFinished);
            sendEvent(new AdItemInfo(-500,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }
        long j8 = System.currentTimeMillis() - j;
        if (j8 > 1709623360739L) {
            System.out.println(j8
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getLoaderList(boolean z) {
        long j = System.currentTimeMillis();
        if (isLoaded) {
            AdLoader adLoader = headLoader;
            if (adLoader != null) {
                AdLoader ready = adLoader.findReadyLoader();
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1709623360739L) {
                    System.out.println(j2
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ready;
            }
            // With z false an empty head yields null. With z true a loader that is not from cache
            // is peeked and promoted.
            if (!z) {
                long j3 = System.currentTimeMillis() - j;
                if (j3 > 1709623360739L) {
                    System.out.println(j3
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader chainCache = peekLoader(false);
            if (chainCache != null) {
                AppLogger.printInfo(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainCache.getSourceId(), isFinished);
                moveLoaderToHead(chainCache);
                // Example: isLoaded is true, head is null and peekLoader returns C. C is moved to
                // the head, and the recursive call takes the head branch if the promotion set
                // headLoader, returning C's ready loader.
                AdLoader loaderList = getLoaderList(true);
                long j4 = System.currentTimeMillis() - j;
                if (j4 > 1709623360739L) {
                    System.out.println(j4
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loaderList;
            }
        }
        long j5 = System.currentTimeMillis() - j;
        if (j5 > 1709623360739L) {
            System.out.println(j5
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void startLoad(AdLoader adLoader) {
        long j = System.currentTimeMillis();
        if (adLoader == null) {
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1709623360739L) {
                System.out.println(j2
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.printInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), isFinished);
        handleLoadResult(adLoader);
        long j3 = System.currentTimeMillis() - j;
        if (j3 > 1709623360739L) {
            System.out.println(j3
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(AdLoader adLoader) {
        long j = System.currentTimeMillis();
        AppLogger.printInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), isFinished);
        handleLoadResult(adLoader);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long j = System.currentTimeMillis();
        if (isCancelled) {
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1709623360739L) {
                System.out.println(j2
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.printVerbose(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}) + headLoader.getSourceId());
        // The reload runs through ThreadUtils2.runAsync, so release returns without waiting for
        // handleLoadResult or its callbacks.
        ThreadUtils2.runAsync(() -> reloadHead(), false);
        long j3 = System.currentTimeMillis() - j;
        if (j3 > 1709623360739L) {
            System.out.println(j3
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
