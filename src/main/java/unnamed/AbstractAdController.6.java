package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdController extends AdLoaderChain implements Observer {

    public static final int STATUS_READY = 1;
    public boolean hasShown;
    public boolean allowLoad;
    private AdViewCallback callback;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 记录参与竞价的加载器及其结果是否可直接缓存
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    /**
     * 通知广告加载成功，并记录相关日志。
     */
    private void notifyAdLoaded2() {
        long startTime = System.currentTimeMillis();
        // 如果adConfig不为空，则将加载信息写入日志
        if (this.adConfig != null) {
            // 获取matchLoader
            AdLoader bestLoaderInner = getMatchLoader();
            // 如果matchLoader不为空，则将加载信息写入日志
            if (bestLoaderInner != null) {
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + bestLoaderInner.getAdInfo().getId());
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + bestLoaderInner.getPositionId());
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + bestLoaderInner.getSourceName());
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + this.adConfig.isReady());
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + bestLoaderInner.getIdentifier());
            }
        }
        if (this.dispatcher != null) {
            // 获取matchLoader
            AdLoader bestLoaderInner = getMatchLoader();
            // 如果matchLoader不为空，则取其标识，否则为空字符串
            String identifier = bestLoaderInner != null ? bestLoaderInner.getIdentifier() : "";
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ) + identifier + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ), isFinished);
            // 通知广告加载成功
            this.dispatcher.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360719L) {
            System.out.println(duration + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * 处理广告加载器的加载结果。
     * 根据加载结果进行缓存、竞价和通知。
     *
     * @param result 完成加载的广告加载器
     */
    public void handleLoadResult(AdLoader result) {
        long startTime = System.currentTimeMillis();
        if (this.isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        Boolean cachedResult = this.loaderStates.get(result);
        if (result.loadSuccess) {
            boolean shouldCache = false;

            // Determine if the result should be cached
            if (result.isBidding() && Boolean.TRUE.equals(cachedResult)) {
                this.loaderStates.remove(result);
                shouldCache = true;
            } else if (result.hasPrice() || result.isCacheEnabled()) {
                if (this.allowLoad) {
                    shouldCache = true;
                }
            }

            if (shouldCache) {
                AppLogger.logWarn(logTag, logTag + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + result.getIdentifier());
                this.logBuffer.append(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                this.removeLoader(result);
                this.putLoader(this.adKey, result);
                if (hasShown && this.adConfig != null) {
                    this.adConfig.deliverAd(this.adKey);
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1709623360718L) {
                    System.out.println(duration + StringCodec.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return;
            }
        }

        if (allowLoad) {
            if (result.isBidding() && result.isPlaceholder() && !loaderStates.containsKey(result)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                result.getStatistics().setLoadedTime(uptimeMillis);
                if (result.isBidding()) {
                    result.getStatistics().setBidLoadedTime(uptimeMillis);
                }
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ), isFinished);
                EventReporter.saveEvent(result.getStatistics(), 500, StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ), isFinished);
            }
            finishLoad();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        // 价格低于底价的广告标记为被过滤
        if (this.adConfig.isFloorPriceEnabled() && result.hasPrice()) {
            Double threshold = this.adConfig.getFloorPrice();
            if (result.getEcpm() < threshold) {
                result.loadFailed = true;
                result.loadSuccess = false;
                result.priceFiltered = true;
            }
        }

        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            callback.onAdShown();
        }

        // 满足条件的竞价加载器先进入竞价流程
        if (!loaderStates.containsKey(result) && result instanceof CompetitiveAdLoader && result.hasPrice() && result.isBidding()
                && !result.loadSuccess && !result.priceFiltered) {
            this.loaderStates.put(result, Boolean.FALSE);
            startCompetition(result);
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ) + result.getType() + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ) + result.getIdentifier() + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            ((CompetitiveAdLoader) result).startCompetitiveLoad();
            result.tracker.setBidStartTime(SystemClock.uptimeMillis());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(
                new byte[]{},
                new byte[]{}
        ) + result.getType() + StringCodec.decode(
                new byte[]{},
                new byte[]{}
        ) + result.getIdentifier() + StringCodec.decode(
                new byte[]{},
                new byte[]{}
        ));
        this.messageHandler.removeMessages(1, result);
        this.loaderStates.remove(result);
        if (this.isLoaderReady(result)) {
            if (result.loadSuccess) {
                this.clearConfigLoader(result);
                this.logBuffer.append(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                this.logAndRemove(result, false);
                this.putLoader(adKey, result);
                this.logBuffer.append(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                this.addLoader(result);
            }
            // Find the next matching loader and move to the first position
            AdLoader matchLoader = this.findBestLoader();
            if (matchLoader != null) {
                matchLoader.bindController(this);
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + matchLoader.getIdentifier() + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + matchLoader.getEcpm(), isFinished);

                if (!this.hasShown) {
                    this.logBuffer.append(StringCodec.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    this.logAndRemove(matchLoader, false);
                    this.moveLoaderToHead(matchLoader);
                }
            }

            if (this.isAllLoadersReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (matchLoader != null) {
                    this.isLoaded = true;
                    AppLogger.printInfo(logTag, logPrefix + matchLoader.getIdentifier()
                            + StringCodec.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + matchLoader.getAdInfo().getId() + StringCodec.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + matchLoader.getBidPrice(), isFinished);
                }
                runOnBackground();
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ), isFinished);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        // Check if all loaders are ready and find the best loader
        if (isAllLoadersReady() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            this.isLoaded = true;
            runOnBackground();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ), isFinished);
            callback.refreshLayout();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360718L) {
            System.out.println(duration + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

}
