package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestController {
    private String requestId;
    public String slotId;
    public volatile boolean destroyed;
    private int retryCount;
    private long lastUpdateTime;
    @Deprecated
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int FLAG_FIRST = 1;
    private static final int FLAG_BIDDING = 2;
    private static final int FLAG_4 = 4;
    private static final int FLAG_READY = 8;
    private static final int FLAG_16 = 16;
    private static final int FLAG_32 = 32;
    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    private static final int FLAG_256 = 256;
    private static final int FLAG_512 = 512;
    private static final int FLAG_1024 = 1024;
    private static final int FLAG_2048 = 2048;
    public static long DEFAULT_TIMEOUT_MILLIS = 5000L;
    private AdListenerBase adListener;
    private final String positionId;
    private final String appId;
    private String adPositionTypeName;
    private final AtomicBoolean loadingFlag2;
    private final AdPositionManager2 dispatcher;
    private String adPosId;
    private AdRequestObserver requestObserver;
    private AdSlot3 adConfig;
    private long createTime;
    private Context context;
    private String logTag;
    private AdLoader currentLoader;
    private AdLoaderChain loaderChain;
    private long expireTime;
    private boolean fallbackEnabled = false;

    // Starts an ad load for this position, reusing a pending, cached or preloaded ad where one is available.
    private void loadAd() {
        long startTime = System.currentTimeMillis();

        if (!AppCore.isInitialized()) {
            if (this.adListener != null) {
                this.adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLoading()) {
            LogUtil.logError(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.destroyed = false;
        this.fallbackEnabled = false;

        AdConfig showRecord = AppContext.loadShowRecord();
        List<String> closeList = null;
        if (showRecord != null) {
            closeList = showRecord.closePositionList;
        }
        if (closeList != null && closeList.size() > 0 && closeList.contains(this.positionId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.logWarn(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.adListener != null) {
                this.adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        this.dispatcher.reset();

        if (isFlag64Set()) {
            LogUtil.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId);
            TaskExecutor2.getInstance().execute(() -> scheduleLoad());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isBit1024Set()) {
            LogUtil.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId);
            TaskExecutor2.getInstance().execute(this::dispatchLoad);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        this.lastUpdateTime = SystemClock.uptimeMillis();
        PositionConfigBean positionConfig = AppContext.getPositionConfig(this.positionId);
        int bidStrategyType = positionConfig != null ? positionConfig.getBidStrategyType() : 0;

        LogUtil.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Settings2.labelFor(bidStrategyType));

        String deviceId = EventReporter5.getDeviceId();
        this.requestId = deviceId;

        if (isLoaded()) {
            PositionConfig positionConfig2 = new PositionConfig();
            positionConfig2.setPositionId(this.positionId);
            positionConfig2.setDeviceId(deviceId);
            EventReporter5.sendAppReport(positionConfig2);

            if (positionConfig != null) {
                this.adPosId = positionConfig.getVAdPosId();
                this.retryCount = positionConfig.getAdPositionType();
                this.adPositionTypeName = positionConfig.getAdPositionTypeName();
                this.dispatcher.saveConfig(positionConfig, deviceId);
                this.slotId = getEffectivePositionId();

                if (!TextUtils.isEmpty(this.adPosId)) {
                    if (PendingAdLoads.getInstance().requestLoad(this.adPosId, this)) {
                        LogUtil.logVerbose(this.logTag, this.positionId + " " + this.adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360803L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtil.logVerbose(this.logTag, this.positionId + " " + this.adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            if (!this.loadingFlag2.compareAndSet(false, true)) {
                LogUtil.logError(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360803L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!allLoadersValid()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isInvalid() && !isEcpmBelowLimit(positionConfig, loader) && !CachedAdLoader.isAvailable(loader)) {
                    LogUtil.logError(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (this.adListener != null) {
                        this.adListener.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360803L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            String placementId = getAdConfig() != null ? getAdConfig().getPlacementId() : null;
            this.dispatcher.handleSession(placementId);

            if (positionConfig != null) {
                this.adPosId = positionConfig.getVAdPosId();
                this.retryCount = positionConfig.getAdPositionType();
                this.adPositionTypeName = positionConfig.getAdPositionTypeName();

                AdLoader loader2 = resolveAdLoader(positionConfig);
                if (loader2 != null && !isEcpmBelowLimit(positionConfig, loader2)) {
                    loadFromLoaderWithKey(positionConfig, loader2, deviceId);

                    if (!Settings2.isSingleState(bidStrategyType)) {
                        Settings2 settings2 = Settings2.builder()
                                .withTitle(this.appId)
                                .withName(this.positionId)
                                .withLabel(deviceId)
                                .withWeight(getBidPrice())
                                .withSize(getStatusCode())
                                .withCount(bidStrategyType)
                                .build();
                        AdConfigManager.getInstance(this.context).loadPositionConfig(settings2);
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360803L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }

        if (isFlag8Set() && positionConfig != null) {
            this.adPosId = positionConfig.getVAdPosId();
            this.retryCount = positionConfig.getAdPositionType();
            this.adPositionTypeName = positionConfig.getAdPositionTypeName();
            this.slotId = getEffectivePositionId();

            AdLoader adLoader = this.currentLoader;
            if (adLoader != null) {
                loadFromLoader(positionConfig, adLoader);
                LogUtil.logVerbose(this.logTag, this.positionId + " " + this.adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isBit128Set() && positionConfig != null) {
            this.adPosId = positionConfig.getVAdPosId();
            String effectivePositionId = getEffectivePositionId();
            AdLoader loader3 = AdLoaderCache.getPolicy().getLoader(effectivePositionId);
            if (loader3 != null && !isEcpmBelowLimit(positionConfig, loader3)) {
                LogUtil.logDebugChunked(this.logTag, this.positionId + " " + this.adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.dispatcher.applyStrategyEnabled(positionConfig);

                if (this.adListener != null) {
                    this.adListener.onAdLoaded();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360803L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        LogUtil.logVerbose(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        slotFor(deviceId).setStartTime(SystemClock.uptimeMillis());

        Settings2.Builder title = Settings2.builder()
                .withTitle(this.appId)
                .withName(this.positionId)
                .withLabel(deviceId)
                .withWeight(getBidPrice())
                .withSize(getStatusCode())
                .withCount(bidStrategyType)
                .withHandler(new AdLoadCallback(this, deviceId));

        AdSlot3 adSlot3 = this.adConfig;
        Settings2 settings22 = title.withActive(adSlot3 != null && adSlot3.isClickable()).build();
        AdConfigManager.getInstance(this.context).loadPositionConfig(settings22);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
