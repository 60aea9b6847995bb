package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * 广告控制器的抽象基类，负责在多个广告 loader 之间选择要展示的一个。
 */
public abstract class AbstractAdController extends AdLoaderChain implements Observer {
    // ========================================
    // 常量定义
    // ========================================

    public static final int STATUS_READY = 1;

    // ========================================
    // 成员变量
    // ========================================

    /** 是否标记为已展示 */
    public boolean hasShown;
    public AdLoader currentLoader;
    public boolean allowLoad;
    private double minPrice = -1.0;

    public boolean allowFallback;

    private boolean isDestroyed;

    private AdLoader headLoader2;
    public boolean isReady;

    /**
     * 安排加载指令的辅助方法，将其发送到 messageHandler。
     */
    private void scheduleLoadMessage(AdLoader loader) {
        long currentTime = System.currentTimeMillis();
        /* 延迟任务 */
        Message message = Message.obtain(messageHandler, 1, loader);
        messageHandler.sendMessageDelayed(message, timestamp);
        long d = System.currentTimeMillis() - currentTime;
        if (d > 1709623360718L) {
            System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 核心调度逻辑，负责从多个 AdLoader 中选出要展示的一个。
     * 流程：
     * 1. 已展示过或还不能加载时直接返回。
     * 2. 取本地最高价的 loader 和最优的 loader。
     * 3. 根据配置比较价格，决定展示哪一个 loader。
     */
    private void dispatchLoad() {
        long currentTime = System.currentTimeMillis();
        if (hasShown) {
            AppLogger.logInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            if (getAdConfig() != null) {
                getAdConfig().notifyShown(adKey);
            }
            long d = System.currentTimeMillis() - currentTime;
            if (d > 1709623360719L) {
                System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!allowLoad && !isChainValid()) {
            AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            long d = System.currentTimeMillis() - currentTime;
            if (d > 1709623360719L) {
                System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.logInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));

        AdLoader highestPriceLoader = selectHighestPriceLoader();
        AdLoader loaderLoader = findBestLoader();
        AdLoader loader = null;
        if (loaderLoader != null) {
            loader = loaderLoader;
            AppLogger.logInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getListPosition()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPrice());
        } else {
            AppLogger.logInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        boolean needLift = false;
        boolean usePriceData = false;

        if (allowFallback) {
            if (highestPriceLoader != null && !isReady &&
                    currentLoader.performLoad() > highestPriceLoader.getPrice()) {
                needLift = true;
                AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                        + currentLoader.performLoad() + StringCodec.decode(new byte[]{}, new byte[]{}) + highestPriceLoader.getPrice()
                        + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            } else if(highestPriceLoader == null) {
                AppLogger.logDebugChunked(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.logDebugChunked(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            double myPrice;
            if (minPrice >= 0 && loader != null && (myPrice = loader.getPrice()) >= minPrice) {
                AppLogger.logInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + myPrice
                        + StringCodec.decode(new byte[]{}, new byte[]{})
                        + minPrice + StringCodec.decode(new byte[]{}, new byte[]{}));
                usePriceData = true;
            } else {
                AppLogger.logDebugChunked(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                long d = System.currentTimeMillis() - currentTime;
                if (d > 1709623360719L) {
                    System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (needLift) {
            AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                    + currentLoader.performLoad() + StringCodec.decode(new byte[]{}, new byte[]{}) + highestPriceLoader.getPrice()
                    + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            isLoaded = true;
            AdLoaderChain next = currentLoader.getChain();
            if (next != null) {
                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                next.logAndRemove(currentLoader, false);
            }
            moveLoaderToHead(currentLoader);
        }
        else if (usePriceData) {
            if (loader.isBiddingLoader() && loader.isCacheValid()) {
                isDestroyed = true;
            }
            moveLoaderToHead(loader);
        }
        else {
            if (isAllLoadersReady() || allowLoad) {
                if (loader != null) {
                    AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    if (allowFallback && isReady) {
                        AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                        if (loader.isBiddingLoader() && loader.isCacheValid()) {
                            isDestroyed = true;
                        }
                        moveLoaderToHead(loader);
                    } else {
                        AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPrice()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getPrice(), isFinished);
                        if (loader.getPrice() >= currentLoader.getPrice()) {
                            AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                            if (loader.isBiddingLoader() && loader.isCacheValid()) {
                                isDestroyed = true;
                            }
                            moveLoaderToHead(loader);
                        } else {
                            AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                            isLoaded = true;
                            if (currentLoader != null) {
                                AdLoaderChain next = currentLoader.getChain();
                                if (next != null) {
                                    logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                                    next.logAndRemove(currentLoader, false);
                                }
                            }
                            moveLoaderToHead(currentLoader);
                        }
                    }
                } else {
                    AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    if (isReady) {
                        loadAd2();
                        long d = System.currentTimeMillis() - currentTime;
                        if (d > 1709623360719L) {
                            System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.printInfo(TAG,
                                logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + platformName,
                                isFinished);
                        isLoaded = true;
                        if (currentLoader != null) {
                            AdLoaderChain next = currentLoader.getChain();
                            if (next != null) {
                                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                                next.logAndRemove(currentLoader, false);
                            }
                        }
                        moveLoaderToHead(currentLoader);
                    }
                }
            } else {
                AppLogger.printInfo(TAG, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                long d = System.currentTimeMillis() - currentTime;
                if (d > 1709623360719L) {
                    System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (isDestroyed) {
            AdLoader newLoader = findBestLoader();
            isLoaded = newLoader != null;
            AdLoader p = peekNextLoader();
            if (p instanceof CompetitiveAdLoader) {
                if (p.isBiddingLoader() && p.isCacheValid()) {
                    headLoader2 = p;
                }
            }
        }

        showLoaderAndReport();
        long d = System.currentTimeMillis() - currentTime;
        if (d > 1709623360719L) {
            System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
