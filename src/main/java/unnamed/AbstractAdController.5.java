package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告控制器的抽象基类，实现了 Observer 接口。
 */
public abstract class AbstractAdController extends AdLoaderChain implements Observer {

    public static final int STATUS_READY = 1;

    // 外层分发器
    public AbstractAdDispatcher adCache;
    public boolean allowLoad;
    // 展示流程执行后置为 true
    public boolean hasShown;
    public boolean allowFallback;
    // 外层分发器为空或其没有可用加载器时为 true
    public boolean isReady;
    // 从外层分发器取得的加载器
    public AdLoader currentLoader;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private double minPrice = -1.0;

    private void showLoaderAndReport() {
        long startTime = System.currentTimeMillis();


        AdLoader adLoader = getHeadLoader();

        if (adLoader != null) {
            if (adLoader.isUsed() || adLoader.isInvalid()) {
                replaceLoader(adLoader, currentLoader);
            }
            adLoader.prepareShow();
        }

        String adLoaderLogStr = "";

        if (adLoader != null) {
            adLoaderLogStr = StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{});
        }

        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderLogStr, isFinished);

        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);

        requestLoad();

        this.tryLoad(adLoader);

        adLoader = getHeadLoader();

        adLoaderLogStr = "";
        if (adLoader != null) {
            adLoaderLogStr = StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderLogStr, isFinished);

        ThreadUtils2.postToMainThread(() -> {
            notifyLoadedWithInfo();
        });

        hasShown = true;
        if (adConfig != null) {
            adConfig.deliverAd(adKey);
        }

        adLoader = getHeadLoader();
        adLoaderLogStr = "";
        if (adLoader != null) {
            adLoaderLogStr = adLoader.getPositionId();
        }

        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderLogStr + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360718L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void attachOwner(AbstractAdDispatcher adDispatcher) {
        long startTime = System.currentTimeMillis();
        this.adCache = adDispatcher;
        this.allowFallback = true;

        if (adDispatcher == null) {
            this.isReady = true;
        } else {
            AdLoader adLoader = adDispatcher.getReadyLoader();
            this.currentLoader = adLoader;
            this.isReady = adLoader == null;
        }

        if (!isChainValid() && !this.allowLoad) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        } else {
            if (this.enabled) {
                runOnBackground();
            } else {
                scheduleNextLoad();
            }
        }
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360719L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader selectHighestPriceLoader() {
        long startTime = System.currentTimeMillis();
        if (headLoader == null) {
            long current = System.currentTimeMillis() - startTime;
            if (current > 1709623360718L) {
                System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader bestLoader = null;
        AdLoader currentLoader = headLoader;
        while (currentLoader != null) {
            if (this.isLoaderReady(currentLoader)) {
                if ((bestLoader != null || currentLoader.bidPrice == null)) {
                    Double loaderPrice = currentLoader.bidPrice;
                    if (loaderPrice != null && loaderPrice > bestLoader.bidPrice) {
                        bestLoader = currentLoader;
                    }
                } else {
                    bestLoader = currentLoader;
                }
            }
            AdLoader nextLoader = currentLoader.getNextLoader();
            currentLoader = nextLoader;
        }

        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360718L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    private void setMinPrice(double d) {
        long startTime = System.currentTimeMillis();

        this.minPrice = d;

        if (this.hasShown) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}));
            long current = System.currentTimeMillis() - startTime;
            if (current > 1709623360719L) {
                System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (this.allowLoad) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}));
            long current = System.currentTimeMillis() - startTime;
            if (current > 1709623360719L) {
                System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!this.isAllLoadersReady()) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}));
            long current = System.currentTimeMillis() - startTime;
            if (current > 1709623360719L) {
                System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader bestLoader = findBestLoader();
        if (bestLoader != null) {
            if (bestLoader.getEcpm() >= d && d >= 0.0d) {
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}));
                setWinnerLoader(bestLoader);
                showLoaderAndReport();
            } else {
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360719L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Map getLoaderStates(AbstractAdController abstractAdController) {
        long startTime = System.currentTimeMillis();

        Map<AdLoader, Boolean> map = abstractAdController.loaderStates;
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360719L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return map;
    }

    private void appendOwnerLog(AbstractAdDispatcher adDispatcher) {
        long startTime = System.currentTimeMillis();


        StringBuffer buffer = adDispatcher != null ? adDispatcher.getLogBuffer() : null;

        if (buffer != null) {
            this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            this.logBuffer.append(buffer);
            this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360719L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
