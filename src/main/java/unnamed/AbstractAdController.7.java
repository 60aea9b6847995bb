package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdController extends AdLoaderChain implements Observer {
    public static final int STATUS_READY = 1;
    public boolean hasShown;
    public boolean allowFallback;
    public AdLoaderChain delegate;
    private boolean isDestroyed;
    public boolean allowLoad;
    private boolean isTimeout;
    public AdCache adCache;
    private AdViewCallback callback;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    @Override
    public void requestLoad() {
        long _t = System.currentTimeMillis();
        if (enabled) {
            checkAndReload();
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360719L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adCache != null){
            if (!allowFallback){
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360719L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!adCache.isReportEnabled && !adCache.isChainValid()){
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360719L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!allowFallback && !allowLoad) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360719L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isDestroyed) {
            if (hasShown && getHeadLoader() != null){
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                getAdHandler().loadAd(unitId);
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360719L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!isTimeout) {
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360719L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (!allowLoad && !isChainValid()) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360719L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        getAdHandler().loadAd(unitId);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360719L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void runOnBackground() {
        long _t = System.currentTimeMillis();
        ThreadUtils2.runOrPostOnMain(() -> dispatchLoad(),false);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTask(AdLoaderChain task) {
        long _t = System.currentTimeMillis();
        delegate = task;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360719L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd2() {
        long _t = System.currentTimeMillis();
        requestLoad();
        tryLoad(null);
        AdLoader head = getHeadLoader();
        if (head != null) {
            isWaiting = true;
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            ThreadUtils2.postToMainThread(() -> reportAdLoaded(head));
        } else {
            // no loader
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + platformName, isFinished);
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            ThreadUtils2.postToMainThread(() -> notifyAdFailed());
        }
        hasShown = true;
        if (adConfig != null){
            adConfig.deliverAd(adKey);
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasLoader() {
        long _t = System.currentTimeMillis();
        boolean result = selectHighestPriceLoader() != null;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void refresh() {
        long _t = System.currentTimeMillis();
        callback.onAdClosed();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findBestLoader() {
        long _t = System.currentTimeMillis();
        AdLoader current = headLoader;
        AdLoader best = null;
        if (current == null) {
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360718L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        int maxSteps; // 防止死循环
        for (maxSteps = 25; current != null && maxSteps > 0; maxSteps--, current = current.getNextLoader()) {
            if (isLoaderReady(current) && current.isLoadFinished && current.isLoadSucceeded) {
                // keep only the loader with the highest non-null ecpm
                if (best != null || current.ecpm == null) {
                    Double ecpm = current.ecpm;
                    if (ecpm == null || !(ecpm > best.ecpm)) {
                        continue;
                    }
                }
                best = current;
            }
        }

        if (maxSteps == 0 && AppLogger.isEnabled()){
            AppLogger.logDebugWithStack(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    public AdLoader peekNextLoader() {
        long _t = System.currentTimeMillis();
        if (isLoaded && headLoader != null) {
            AdLoader result = headLoader.findNextLoader();
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360718L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdLoaderChain getTask() {
        long _t = System.currentTimeMillis();
        AdLoaderChain result = delegate;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360719L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLoaderProvider(AdViewCallback callback) {
        long _t = System.currentTimeMillis();
        this.callback = callback;
        this.isDone = callback instanceof AdLoadController || callback instanceof BidController;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleLoader(AdLoader loader) {
        long _t = System.currentTimeMillis();
        if (allowLoad) {
            loader.setEcpm(0.0);
        }

        loader.markLoaded();
        finishLoad(loader);

        if (enabled) {
            handleLoadResult(loader);
        } else {
            processLoader(loader);
        }
        if (allowLoad) {
            loader.setLoadState(2);
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getLoaderList(boolean searchCache) {
        long _t = System.currentTimeMillis();
        if (isLoaded) {
            if (headLoader != null) {
                AdLoader _tmp = headLoader.findCachedLoader();
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360718L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return _tmp;
            }
            if (!searchCache){
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360718L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader bestLoader = peekLoader(false);
            if (bestLoader != null) {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId(), isFinished);
                moveLoaderToHead(bestLoader);
                AdLoader _tmp = getHeadLoader();
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360718L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return _tmp;
            }
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public boolean isAllLoadersReady() {
        long _t = System.currentTimeMillis();
        AdLoader current = headLoader;
        int maxSteps = 25; // 防止死循环

        while (current != null && maxSteps > 0) {
            boolean _tmp = current.isCached() && Boolean.TRUE.equals(loaderStates.get(current));
            if (current.isLoadFinished || _tmp) {
                maxSteps--;
                current = current.getNextLoader();
            } else {
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360718L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        if (maxSteps == 0 && AppLogger.isEnabled()){
            AppLogger.logDebugWithStack(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isLoaderReady(AdLoader loader) {
        long _t = System.currentTimeMillis();
        // 检查加载器是否可用
        if (loader.isCacheSupported() && loader.isCached() && loader.isCacheValid() && !loader.cacheConsumed) {
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360718L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = loader.isLoadFinished && loader.isLoadSucceeded;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
