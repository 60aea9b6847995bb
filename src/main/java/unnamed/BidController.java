/*
 * Runs one bidding round for an ad position and handles its outcome. onAdClicked is guarded by an
 * atomic flag so it goes through once per instance. It collects the best eCPM per source from the
 * controller's loader chain, pauses the position's loaders, arms a five-second timeout on the
 * controller's handler and requests the position config with itself as callback. The reply lands
 * in onPositionConfigLoaded or onLoadFailed; both cancel the timeout, and the timeout itself goes
 * through onLoadFailed before setting timedOut. onAdClosed then either releases the delegate once
 * a config was applied, or clears the loaded state and restarts loading through the shared
 * AbstractAdController.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 策略控制
 */
public class BidController implements AdViewCallback, PositionConfigCallback {

    /**
     * Copied from config.logTag and used as the tag of every log call here.
     */
    private final String tag;
    /**
     * Set by the compareAndSet in onAdClicked and never reset in this class, so onAdClicked,
     * whether called directly or via onAdShown or retryLoad, starts at most one bidding round per
     * instance.
     */
    private final AtomicBoolean loadingFlag;
    /**
     * Shared controller whose flags, message handler, loader chain and delegate the methods here
     * read and write.
     */
    private final AbstractAdController config;
    /**
     * Created once so that removeCallbacks can match the exact instance that onAdClicked posted.
     */
    private final Runnable timeoutRunnable;

    //初始状态为未加载完成
    private volatile boolean loadFinished;
    //加载超时标记
    private volatile boolean timedOut;
    /**
     * Uptime taken just before the config request; it becomes the presenter's load duration on
     * success and the start time of the failure record.
     */
    private long lastLoadTime;
    /**
     * Stays null until isAdReady copies config.logPrefix, so logs written before that call carry
     * the text "null" as prefix.
     */
    private String logPrefix;
    //广告位实例
    private final AdRequestController adSource;

    /**
     * Delay in milliseconds between posting timeoutRunnable and its firing, unless a callback
     * removes it first.
     */
    public static final int timeoutMillis = 5000;

    public BidController(AbstractAdController config) {
        this.config = config;
        this.tag = config.logTag;
        // Same object as config.adConfig, which submitBidRequest and onAdClicked read directly.
        this.adSource = config.adConfig;
        this.loadingFlag = new AtomicBoolean(false);
        this.timedOut = false;
        this.timeoutRunnable = () -> onLoadTimeout();
    }

    /**
     * 加载超时
     */
    private void onLoadTimeout() {
        // onLoadFailed runs while timedOut is still false, so the failure record can still be
        // reported; setting timedOut afterwards makes a late onPositionConfigLoaded return without
        // applying anything.
        long traceStartTime = System.currentTimeMillis();
        //接口超时
        onLoadFailed(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        //流程超时
        timedOut = true;
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void markLoadStarted() {
        long traceStartTime = System.currentTimeMillis();
        // Called from isAdReady and from the reload branch of onAdClosed; it only sets these two
        // controller flags.
        this.config.isReady = true;
        this.config.allowFallback = true;
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void retryLoad() {
        long traceStartTime = System.currentTimeMillis();
        // allowLoad is set before onAdClicked; that call starts a round only if loadingFlag is
        // still false, otherwise it returns at once.
        config.allowLoad = true;
        Logger.logInfo(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        onAdClicked();
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private Map<String, Double> collectBidPrices() {
        long traceStartTime = System.currentTimeMillis();
        // Key is the loader's source type and value the highest price seen for it; loaders still
        // in progress are skipped.
        Map<String, Double> bidPriceMap = new HashMap<>();
        double maxPrice = 0;
        String idType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        for (AdLoader loader = config.headLoader; loader != null; loader = loader.getNextLoader()) {
            if (loader.isLoadSucceeded() || loader.isLoadFailed()) {
                String id = loader.getAdSource().getSourceType();
                // Loaders with no bid and no price count as -1, so any real price replaces them in
                // the map.
                double price = loader.isBidding() || loader.hasPrice
                        ? loader.getEcpm()
                        : -1;
                if (!bidPriceMap.containsKey(id)) {
                    bidPriceMap.put(id, price);
                } else {
                    Double tempPrice = bidPriceMap.get(id);
                    // A null value stored for an existing key is treated as -1 in the comparison.
                    if (tempPrice == null) {
                        tempPrice = (double) -1;
                    }
                    if (price > tempPrice) {
                        bidPriceMap.put(id, price);
                    }
                }
                // maxPrice starts at 0, so a source is reported as best only with a price above 0;
                // otherwise 0 and the initial idType are reported. Example: A at 2.0 and 3.5, B
                // unpriced gives {A=3.5, B=-1} and reports 3.5 for A.
                if (price > maxPrice) {
                    idType = id;
                    maxPrice = price;
                }
            }
        }
        // Reported on every call, even when no loader had finished.
        reportBestPrice(maxPrice, idType, config.extraParam);
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return bidPriceMap;
    }

    private String mapToJson(Map<?, ?> source) {
        long traceStartTime = System.currentTimeMillis();
        // Only feeds a debug log, so serialization is skipped and an empty string returned when
        // logging is off or the map is null.
        if (source == null || !Logger.isEnabled()) {
            long traceEndTime0 = System.currentTimeMillis();
            long consumeTime0 = traceEndTime0 - traceStartTime;
            if (consumeTime0 > 1709623360748L) {
                System.out.println(consumeTime0 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String result = JSON.toJSONString(source);
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    private void reportBestPrice(double ecpm, String ecpmAdnName, String strategy) {
        long traceStartTime = System.currentTimeMillis();
        // A fresh facade around adSource is built for each report.
        new AdRequestController.LoaderFacade(adSource).updateEcpm(ecpm, ecpmAdnName, strategy);
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 广告管理器是否加载完毕
     */
    private boolean isResultReady() {
        long traceStartTime = System.currentTimeMillis();
        // loadFinished is set true only on the success path of onPositionConfigLoaded and is never
        // cleared here.
        boolean result = loadFinished;
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    @Override
    public void onPositionConfigLoaded(PositionConfigBean config) {
        long traceStartTime = System.currentTimeMillis();
        Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Cancelled first so the timeout cannot fire after a reply has arrived.
        this.config.messageHandler.removeCallbacks(timeoutRunnable);
        // After a timeout the failure has already been handled, so the late config is dropped.
        if (timedOut) {
            Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long traceEndTime0 = System.currentTimeMillis();
            long consumeTime0 = traceEndTime0 - traceStartTime;
            if (consumeTime0 > 1709623360748L) {
                System.out.println(consumeTime0 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null bean, a null ad config list or an empty one all count as failure with code -500.
        if (null == config || null == config.getAdConfig() || config.getAdConfig().size() == 0) {
            Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            onLoadFailed(-500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Only a BaseAdPresenter delegate can take the config; any other delegate, or none, is
            // treated as failure.
            if (this.config.delegate instanceof BaseAdPresenter) {
                Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Set before onAdClosed so that onAdClosed takes its release branch instead of the
                // reload branch.
                loadFinished = true;
                // Measured on the same uptime clock as lastLoadTime; for example 1000 then 1800
                // gives 800 ms passed to setTimeout.
                long loadDuration = SystemClock.uptimeMillis() - this.lastLoadTime;
                BaseAdPresenter presenter = (BaseAdPresenter) this.config.delegate;
                presenter.setTimeout(loadDuration);
                presenter.setPositionConfig(config);
                onAdClosed();
            } else {
                Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                onLoadFailed(-500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdShown() {
        long traceStartTime = System.currentTimeMillis();
        // isCancelled2 on the controller makes this path trigger bidding at most once, on top of
        // the loadingFlag guard.
        if (!config.isCancelled2) {
            config.isCancelled2 = true;
            Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            onAdClicked();
        }
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdClicked() {
        long traceStartTime = System.currentTimeMillis();
        //只允许进入一次
        if (!loadingFlag.compareAndSet(false, true)) {
            long traceEndTime0 = System.currentTimeMillis();
            long consumeTime0 = traceEndTime0 - traceStartTime;
            if (consumeTime0 > 1709623360748L) {
                System.out.println(consumeTime0 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Prices are read before the loaders are paused.
        Map<String, Double> bidPrices = collectBidPrices();
        new AdRequestController.LoaderFacade(config.adConfig).pause();
        // The timeout is posted before the request, so even a reply delivered during
        // loadPositionConfig finds it and removes it.
        config.messageHandler.postDelayed(timeoutRunnable, timeoutMillis);
        submitBidRequest(bidPrices, this);
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        long traceStartTime = System.currentTimeMillis();
        // Every call cancels the pending timeout, whichever path called it.
        Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
        //优先处理超时
        this.config.messageHandler.removeCallbacks(timeoutRunnable);
        //事件埋点
        //如果已经超时则无需记录&&跳过
        if (!timedOut && null != adSource && !adSource.isLoading()) {
            // Uses uptime to match lastLoadTime, so end minus start is a real duration.
            long traceEndTime = SystemClock.uptimeMillis();
            AdPositionConfig record = new AdPositionConfig();
            // The cursor is the adSource identity hash, which ties the record to this position
            // instance.
            record.setCursor(adSource.hashCode());
            record.setStrategyName(config.extraParam);
            record.setPositionId(adSource.getPositionId());
            record.setStartTime(lastLoadTime);
            record.setEndTime(traceEndTime);
            record.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            record.setErrorCode(code);
            record.setErrorMessage(msg);
            record.setExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            record.setStateBits(adSource.getStateBits());
            record.setEventType(4);
            //加载失败事件
            EventReporter5.reportEvent(record);
            // With no config applied, loadFinished is normally false, so onAdClosed resets
            // isLoaded and reloads.
            onAdClosed();
            {
                long traceEndTime0 = System.currentTimeMillis();
                long consumeTime00 = traceEndTime0 - traceStartTime;
                if (consumeTime00 > 1709623360748L) {
                    System.out.println(consumeTime00 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime0 = traceEndTime - traceStartTime;
            if (consumeTime0 > 1709623360748L) {
                System.out.println(consumeTime0 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isAdReady() {
        long traceStartTime = System.currentTimeMillis();
        // Where logPrefix gets its value; the other methods log with whatever was copied here.
        this.logPrefix = config.logPrefix;
        if (null == config.delegate) {
            // Without a delegate the ready and fallback flags are set at once, before the
            // emptiness check.
            markLoadStarted();
        }
        Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // An empty controller hands off to onAdClosed and returns false; its reload branch runs
        // unless a config was applied and a delegate exists.
        if (config.isEmpty()) {
            Logger.logInfo(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markLoadStarted();
            onAdClosed();
            {
                long traceEndTime = System.currentTimeMillis();
                long consumeTime = traceEndTime - traceStartTime;
                if (consumeTime > 1709623360748L) {
                    System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            return false;
        }
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return true;
    }

    @Override
    public Runnable createRefreshTask() {
        long traceStartTime = System.currentTimeMillis();
        // Each call returns a new Runnable; running it calls retryLoad, which only bids if this
        // instance has not bid yet.
        Runnable result = () -> retryLoad();
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * 构建竞价配置并请求广告位配置
     */
    public void submitBidRequest(Map<String, Double> bidPriceMap, PositionConfigCallback loadListener) {
        long traceStartTime = System.currentTimeMillis();
        // JSON is built only in debug mode, and mapToJson further returns an empty string when the
        // Logger is disabled.
        if (AppCore.isDebugEnabled()) {
            Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + mapToJson(bidPriceMap));
        }
        // Count is fixed at 1 and the active flag is true only when a tracker exists and reports
        // clickable; the price map and the callback travel in the same settings.
        Settings2 settings = Settings2.builder()
                .withTitle(config.adConfig.getPositionId())
                .withActive(config.tracker != null && config.tracker.isClickable())
                .withLabel(config.extraParam)
                .withWeight(config.adConfig.getBidPrice())
                .withSize(config.adConfig.getStatusCode())
                .withCount(1)
                .withValues(bidPriceMap)
                .withHandler(loadListener)
                .build();
        // Stamped right before the request so the duration passed to the presenter covers the
        // request itself.
        lastLoadTime = SystemClock.uptimeMillis();
        AdConfigManager.getInstance(config.context).loadPositionConfig(settings);
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdClosed() {
        long traceStartTime = System.currentTimeMillis();
        // Release happens only when a delegate exists and a config was applied; every other case
        // falls into the reload branch.
        if (null != config.delegate && isResultReady()) {
            Logger.logDebugChunked(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            config.delegate.release();
        } else {
            // This check only picks which message is logged; both cases then do the same reset.
            if (!isResultReady()) {
                Logger.logInfo(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                Logger.logInfo(tag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // The position is marked not loaded before restarting, and enabled chooses between an
            // immediate background run and a scheduled next load.
            config.isLoaded = false;
            markLoadStarted();
            if (config.enabled) {
                config.runOnBackground();
            } else {
                config.scheduleNextLoad();
            }
        }
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void refreshLayout() {
        long traceStartTime = System.currentTimeMillis();
        AdLoader bestLoader = config.findBestLoader();
        ((AbstractAdController) config).isLoaded = bestLoader != null;
        if (!((AbstractAdController) config).isLoaded) {
            ((AbstractAdController) config).clearLoaders(true);
        }
        config.runOnBackground();
        {
            long traceEndTime = System.currentTimeMillis();
            long consumeTime = traceEndTime - traceStartTime;
            if (consumeTime > 1709623360748L) {
                System.out.println(consumeTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

}
