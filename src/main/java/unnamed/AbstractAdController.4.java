package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AbstractAdController extends AdLoaderChain implements Observer {
    public static final int STATUS_READY = 1;
    public boolean isLoading;
    public boolean allowFallback;
    public AdLoaderChain delegate;
    public boolean allowLoad;
    private boolean isTimeout;
    public AbstractAdDispatcher adCache;
    public boolean loadStarted;
    private boolean isRunning = false;

    private void beginLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loadStarted = true;
        AppLogger.printInfo(
                TAG,
                chainId + StringCodec.decode(new byte[]{},
                        new byte[]{}), isDebugMode);
        onLoaderReady(loader);
        long elapsed3 = System.currentTimeMillis() - startTime;
        if (elapsed3 > 1709623360719L) {
            System.out.println(elapsed3 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void finishLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.liIii1(true);
        long elapsed5 = System.currentTimeMillis() - startTime;
        if (elapsed5 > 1709623360718L) {
            System.out.println(elapsed5 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        if (adConfig != null) {
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
        AppLogger.printInfo(TAG, chainId + StringCodec.decode(
                new byte[]{}, new byte[]{}), isDebugMode);
        if (dispatcher != null) {
            dispatcher.onAdFailed(StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
        long elapsed6 = System.currentTimeMillis() - startTime;
        if (elapsed6 > 1709623360719L) {
            System.out.println(elapsed6 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader headLoader = getHeadLoader();
        if (adConfig != null && headLoader != null) {
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.Il1lI().II1l1Ilii());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.IIli1lI1());
            adConfig
                    .appendLog(StringCodec.decode(new byte[]{}, new byte[]{})
                            + headLoader.Il1l1lliII());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + adConfig.isReady());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.i1ii1iI());
        }
        String adId = headLoader != null ? headLoader.i1ii1iI() : "";
        AppLogger.printInfo(TAG, chainId + StringCodec.decode(new byte[]{},
                new byte[]{}) + adId + StringCodec.decode(new byte[]{},
                new byte[]{}), isDebugMode);
        if (dispatcher != null) {
            dispatcher.onAdLoaded();
        }
        long elapsed7 = System.currentTimeMillis() - startTime;
        if (elapsed7 > 1709623360719L) {
            System.out.println(elapsed7 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void checkAndReload() {
        long startTime = System.currentTimeMillis();
        AppLogger.logDebugChunked(TAG, chainId + StringCodec.decode(
                new byte[]{}, new byte[]{}));
        boolean shouldReload = allowLoad || isAllLoadersReady();
        boolean hasAlternative = delegate == null;
        boolean hasAdCache = allowFallback && adCache == null;
        if (adCache != null) {
            hasAdCache = adCache.isChainValid() || this.adCache.isReportEnabled;
        }
        hasAlternative = hasAlternative || hasAdCache;
        AppLogger.logDebugChunked(
                TAG,
                chainId + StringCodec.decode(new byte[]{},
                        new byte[]{}) + shouldReload + StringCodec.decode(new byte[]{},
                        new byte[]{}) + hasAlternative);
        if (shouldReload && hasAlternative) {
            getAdConfig().loadAd(unitId);
            AppLogger.logDebugChunked(TAG, chainId + StringCodec.decode(
                    new byte[]{}, new byte[]{}));
        }
        long elapsed15 = System.currentTimeMillis() - startTime;
        if (elapsed15 > 1709623360719L) {
            System.out.println(elapsed15 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            logBuffer.append(StringCodec.decode(new byte[]{},
                    new byte[]{}));
            removeLoader(loader);
        }
        isLoading = false;
        isLoaded = false;
        isTimeout = true;
        if (enabled) {
            runOnBackground();
        } else {
            scheduleNextLoad();
        }
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1709623360718L) {
            System.out.println(elapsed2 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private boolean isChainReady() {
        long startTime = System.currentTimeMillis();
        AdLoader current = headLoader;
        // Caps the walk at 25 loaders and logs a stack trace when the cap is reached.
        int remaining = 25;
        while (current != null && remaining > 0) {
            if (!current.Iilllli) {
                long elapsed14 = System.currentTimeMillis() - startTime;
                if (elapsed14 > 1709623360718L) {
                    System.out.println(elapsed14 + StringCodec.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            if (current.iilli) {
                long elapsed13 = System.currentTimeMillis() - startTime;
                if (elapsed13 > 1709623360718L) {
                    System.out.println(elapsed13 + StringCodec.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            remaining--;
            current = current.iIili();
        }
        if (remaining == 0 && AppLogger.isEnabled()) {
            AppLogger.logDebugWithStack(TAG, chainId + StringCodec.decode(new byte[]{},
                    new byte[]{}), new Throwable());
        }
        long elapsed11 = System.currentTimeMillis() - startTime;
        if (elapsed11 > 1709623360718L) {
            System.out.println(elapsed11 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    private void reportAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.printInfo(TAG, chainId + StringCodec.decode(new byte[]{},
                new byte[]{}) + loader.i1ii1iI() + StringCodec.decode(new byte[]{},
                new byte[]{}), isDebugMode);
        if (dispatcher != null) {
            dispatcher.onAdLoaded();
        }
        long elapsed16 = System.currentTimeMillis() - startTime;
        if (elapsed16 > 1709623360719L) {
            System.out.println(elapsed16 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void handleResult(AdPriceData adPriceData) {
        long startTime = System.currentTimeMillis();
        setMinPrice(adPriceData.scale);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360719L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void notifyLoadedWithInfo() {
        long startTime = System.currentTimeMillis();
        AdLoader headLoader = getHeadLoader();
        if (adConfig != null && headLoader != null) {
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.Il1lI().II1l1Ilii());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.IIli1lI1());
            adConfig
                    .appendLog(StringCodec.decode(new byte[]{}, new byte[]{})
                            + headLoader.Il1l1lliII());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + adConfig.isReady());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.i1ii1iI());
        }
        String adId = headLoader != null ? headLoader.i1ii1iI() : "";
        AppLogger.printInfo(TAG, chainId + StringCodec.decode(new byte[]{},
                new byte[]{}) + adId + StringCodec.decode(new byte[]{},
                new byte[]{}), isDebugMode);
        if (dispatcher != null) {
            dispatcher.onAdLoaded();
        }
        long elapsed10 = System.currentTimeMillis() - startTime;
        if (elapsed10 > 1709623360719L) {
            System.out.println(elapsed10 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void performLoad() {
        long startTime = System.currentTimeMillis();
        if (isRunning) {
            long elapsed18 = System.currentTimeMillis() - startTime;
            if (elapsed18 > 1709623360719L) {
                System.out.println(elapsed18 + StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AppLogger.logInfo(TAG, chainId + StringCodec.decode(
                new byte[]{}, new byte[]{}));
        if (headLoader == null) {
            long elapsed17 = System.currentTimeMillis() - startTime;
            if (elapsed17 > 1709623360719L) {
                System.out.println(elapsed17 + StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdLoader nextLoader = peekNextLoader();
        if (nextLoader == null) {
            long elapsed9 = System.currentTimeMillis() - startTime;
            if (elapsed9 > 1709623360719L) {
                System.out.println(elapsed9 + StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdLoader current = headLoader;
        while (current != null) {
            if (current != nextLoader && current.lllIl11()) {
                if (current.lI11()) {
                    current.ill1l(nextLoader);
                } else if (current.Iilllli && current.iilli) {
                    current.ill1l(nextLoader);
                }
            }
            current = current.iIili();
        }
        clearLoaders(false);
        startLoad(nextLoader);
        AppLogger.logInfo(TAG, chainId + StringCodec.decode(new byte[]{},
                new byte[]{}));
        isRunning = true;
        long elapsed8 = System.currentTimeMillis() - startTime;
        if (elapsed8 > 1709623360719L) {
            System.out.println(elapsed8 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
