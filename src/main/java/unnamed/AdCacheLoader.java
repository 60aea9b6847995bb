package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdCacheLoader extends AdLoaderChain {
    public AdCacheLoader(Snapshot config2) {
        super(config2);
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = SdkState.isEnabled()
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : str2;
        logPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{})
                + config2.getTag() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + level
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + str + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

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

    private void handleLoadResult(AdLoader adLoader) {
        long j = System.currentTimeMillis();
        if (isDestroyed()) {
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1709623360739L) {
                System.out.println(j2
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adLoader.loadSucceeded) {
            adLoaded = true;
            AdLoader current = getLoaderList();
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
            ThreadUtils2.runOnMainThread(() -> notifyLoadSuccess());
        } else {
            adLoaded = false;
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
        AdLoadCallback callback = adListener;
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
        AdLoadCallback callback = adListener;
        if (callback != null) {
            callback.onAdLoaded();
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        headLoader = adLoader2;
        cursorLoader = adLoader2;
        if (adLoader2.getLoaderChain() == null || !(adLoader2.getLoaderChain() instanceof AdCacheLoader)) {
            logBuffer.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            releaseLoader(adLoader2);
            headLoader = adLoader2;
            cursorLoader = adLoader2;
            adLoader2.setLoaderChain(this);
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long j = System.currentTimeMillis();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clearCache() {
        long j = System.currentTimeMillis();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1709623360739L) {
            System.out.println(j2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        long j = System.currentTimeMillis();
        AdLoader loaderList = getLoaderList();
        if (loaderList != null) {
            if (!loaderList.isCached() && !loaderList.isPreloaded() && !loaderList.isFromCache()
                    || !loaderList.isShown() && !AdExpiryChecker.isExpired(loaderList)) {
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1709623360739L) {
                    System.out.println(j2
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            AdLoader chainCache = pollCachedLoader(loaderList.isFromCache());
            if (chainCache != null) {
                AppLogger.printInfo(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainCache.getSourceId(), isFinished);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                releaseLoader(loaderList);
                setCurrentLoader(chainCache);
                boolean ready = isAdReady();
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
        if (adLoaded) {
            AdLoader adLoader2 = getLoaderList();
            if (adLoader2 == null) {
                if (getAdConfig() != null && getAdConfig().isFailFastEnabled()) {
                    IaaAdListener iaaAdListener = adListener;
                    if (iaaAdListener != null) {
                        iaaAdListener.onShowFailed(new AdItemInfo(506,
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
                notifyShowFailed(new AdItemInfo(509,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                long j3 = System.currentTimeMillis() - j;
                if (j3 > 1709623360739L) {
                    System.out.println(j3
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            adLoader2.setLoaderChain(this);
            AppLogger.printInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isFinished);
            boolean shown = adLoader2.isShown();
            boolean expired = AdExpiryChecker.isExpired(adLoader2);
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
                releaseLoader(adLoader2);
                AdLoader chainCache = findCachedLoader(adLoader2.isFromCache(), true);
                if (chainCache == adLoader2) {
                    chainCache = null;
                }
                if (chainCache != null) {
                    AppLogger.printInfo(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainCache.getSourceId(),
                            isFinished);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(adLoader2, false);
                    setCurrentLoader(chainCache);
                    showAd(activity, i);
                } else {
                    AppLogger.printInfo(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isFinished);
                    if (getAdConfig() != null && getAdConfig().isFailFastEnabled() && adListener != null) {
                        adLoader2.setShowFailReason(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        adListener.onShowFailed(new AdItemInfo(506,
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
                    notifyShowFailed(new AdItemInfo(503, str));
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
            boolean skip = LoaderRules.shouldSkip(adLoader2);
            AdLoader target;
            if (!parallelMode) {
                target = findNextLoader(adLoader2, skip);
                if (target != null) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    releaseLoader(adLoader2);
                    setCurrentLoader(target);
                    if (!adLoader2.isCached()) {
                        recordLoader(skippedLoaders, adLoader2);
                        getAdConfig().updateSkippedLoaders(skippedLoaders);
                    }
                    AppLogger.printDebug(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + target.getDescription()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader2.getDescription()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (LoaderRules.isBlocked(adLoader2)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.printError(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (adLoader2.isCached()) {
                            AppLogger.printDebug(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adLoader2.destroy();
                        }
                        AdStats.increment(adLoader2.getPositionKey(), 1);
                        adLoaded = false;
                        IaaAdListener iaaAdListener = adListener;
                        if (iaaAdListener != null) {
                            iaaAdListener.onShowFailed(new AdItemInfo(-500,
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
                    target = adLoader2;
                }
            } else {
                AdLoader[] loaders = findNextLoaders(adLoader2, skip);
                target = loaders[0];
                AdLoader backup = loaders[1];
                if (target != null) {
                    if (adLoader2.isCached()) {
                        adLoader2.destroy();
                    }
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    releaseLoader(adLoader2);
                    setCurrentLoader(target);
                    if (!adLoader2.isCached()) {
                        recordLoader(skippedLoaders, adLoader2);
                        getAdConfig().updateSkippedLoaders(skippedLoaders);
                    }
                    if (LoaderRules.isBlocked(adLoader2)) {
                        AdStats.increment(adLoader2.getPositionKey(), 1);
                    }
                    AppLogger.printDebug(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + target.getDescription()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader2.getDescription()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (LoaderRules.isBlocked(adLoader2)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.printError(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (adLoader2.isCached()) {
                            AppLogger.printDebug(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adLoader2.destroy();
                        }
                        AdStats.increment(adLoader2.getPositionKey(), 1);
                        adLoaded = false;
                        IaaAdListener iaaAdListener = adListener;
                        if (iaaAdListener != null) {
                            iaaAdListener.onShowFailed(new AdItemInfo(-500,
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
                LoaderInterceptor interceptor = this.loaderInterceptor;
                if (interceptor != null && !interceptor.intercept(null, target)) {
                    LoaderTracker.track(target, adLoader2, backup);
                }
            }
            LoaderInterceptor interceptor = this.loaderInterceptor;
            if (interceptor != null && !interceptor.intercept(null, target)) {
                AdLoader copy = target.copy(hostContext, getAdConfig(), adRequest, adParams, adListener);
                copy.setLoaderChain(this);
                copy.show(activity, i);
            } else {
                showDirectly(target);
            }
        } else {
            AppLogger.printInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isFinished);
            notifyShowFailed(new AdItemInfo(-500,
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
    public AdLoader getReadyLoader(boolean z) {
        long j = System.currentTimeMillis();
        if (adLoaded) {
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
            if (!z) {
                long j3 = System.currentTimeMillis() - j;
                if (j3 > 1709623360739L) {
                    System.out.println(j3
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader chainCache = pollCachedLoader(false);
            if (chainCache != null) {
                AppLogger.printInfo(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainCache.getSourceId(), isFinished);
                setCurrentLoader(chainCache);
                AdLoader loaderList = getLoaderList();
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
    public void onLoaderLoaded(AdLoader adLoader) {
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
    public void load() {
        long j = System.currentTimeMillis();
        if (isDestroyed()) {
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
        ThreadUtils2.runAsync(() -> reloadHead(), false);
        long j3 = System.currentTimeMillis() - j;
        if (j3 > 1709623360739L) {
            System.out.println(j3
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
