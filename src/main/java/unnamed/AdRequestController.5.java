package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestController {
    private static final int FLAG_64 = 64;
    @Deprecated
    public static final String DEFAULT_TAG = StringCodec.decode(new byte[]{},
            new byte[]{});
    private PositionConfigCallback adRequest;
    private long createTime;
    private String adPositionTypeName;
    private AdLoaderChain loaderChain;
    private String requestId;
    private boolean isFinished;
    private CompositeAdListener2 adListener;
    private AdCache callback;
    public String slotId;
    private int retryCount;
    private long lastUpdateTime;
    private boolean cached;
    private String adPosId;
    private List<AdEventListener3> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private int flags = 0;
    private boolean fallbackEnabled = false;
    // 当前加载器
    private AdLoader adLoader = null;
    private Context context;
    private final Handler mainHandler;
    private final String positionId;
    private AdSlot3 adConfig;
    private String logTag;
    private final AtomicBoolean loadingFlag2;
    private final AdPositionManager2 dispatcher;

    private void releaseLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360804L) {
                System.out.println(elapsed
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adLoader.stopLoad();
        adLoader.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 销毁
     */
    private void destroy() {
        long startTime = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag, this + StringCodec.decode(new byte[]{}, new byte[]{}));
        loadingFlag.set(true);
        // 清除主监听
        if (adListener != null) {
            adListener.setPrimaryListener(null);
        }

        AdLoader adLoader = getLoader();

        if(adLoader != null) {
            if (!PendingAdLoads.getInstance().canLoad(this)) {
                AppLogger.logDebugChunked(logTag, this + StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                if (adLoader.isInvalid()) {
                    AppLogger.logDebugChunked(logTag, this + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader);
                    releaseLoader(adLoader);
                }
            }
        }
        context = null;
        adConfig = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Handler getMainHandler(AdRequestController controller) {
        long startTime = System.currentTimeMillis();
        Handler mainHandler = controller.mainHandler;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360805L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return mainHandler;
    }

    public static AdPositionManager2 getDispatcher(AdRequestController controller) {
        long startTime = System.currentTimeMillis();
        AdPositionManager2 dispatcher = controller.dispatcher;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360805L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return dispatcher;
    }

    private void cancelTimeout() {
        long startTime = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        loadingFlag2.compareAndSet(true, false);
        isFinished = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setFinished(AdRequestController controller, boolean isFinished) {
        long startTime = System.currentTimeMillis();
        controller.isFinished = isFinished;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360805L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isFinished;
    }

    private AdLoader selectBestLoader(AdLoader currentLoader, AdLoader candidateLoader) {
        long startTime = System.currentTimeMillis();
        if (candidateLoader != null) {
            if (currentLoader != null) {
                if (currentLoader.getEcpm() < candidateLoader.getEcpm()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360804L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return candidateLoader;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360804L) {
                    System.out.println(elapsed
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return currentLoader;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360804L) {
                System.out.println(elapsed
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return candidateLoader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return currentLoader;
    }

    /**
     * 请求失败
     */
    private void notifyFailure(AdItemInfo errInfo) {
        long startTime = System.currentTimeMillis();
        dispatcher.onLoadResult(this, getLoader(), errInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360805L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getCreateTime(AdRequestController controller) {
        long startTime = System.currentTimeMillis();
        long createTime = controller.createTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360805L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return createTime;
    }

    private void requestAd(Activity activity, int i, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // 1. 检查广告加载状态和参数有效性
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + positionId + StringCodec.decode(new byte[]{}, new byte[]{}) + (loaderChain != null) + StringCodec.decode(new byte[]{}, new byte[]{}) + isFinished + StringCodec.decode(new byte[]{}, new byte[]{}) + this);
        // 2. 判断是否需要跳过请求
        if (isLoading() || (flags == 0) ||  (positionConfigBean == null)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360804L) {
                System.out.println(elapsed
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 4. 已完成加载时复用已有加载器
        AdLoader currentLoader = getLoader();
        if (isFinished && (currentLoader != null)) {
            fallbackEnabled = true;
            adLoader = currentLoader;
            loadWithActivity(activity, i);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360804L) {
                System.out.println(elapsed
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 5. 广告位置配置初始化
        adPosId = positionConfigBean.getVAdPosId();
        retryCount = positionConfigBean.getAdPositionType();
        adPositionTypeName = positionConfigBean.getAdPositionTypeName();
        // 6. 广告加载链创建
        AdLoader adLoader = getAdLoader();
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader);

        if ((adLoader != null) && !adLoader.isInvalid() && !isEcpmBelowLimit(positionConfigBean, adLoader)) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.isFromCache() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getStatus() + StringCodec.decode(new byte[]{}, new byte[]{}) + requestId);

            if (adLoader.isFromCache()) {
                adLoader = adLoader.copyFor(activity, this, adConfig, requestId, adListener);
                if (adLoader != null && loaderChain != null) {
                    adLoader.setLoaderChain(loaderChain);
                }
            }

            if (adLoader != null) {
                // 5. 广告位请求初始化
                dispatcher.startRequest(this, positionId, requestId);
                fallbackEnabled = true;
                this.adLoader = adLoader;
                // 6. 上报广告请求
                String unitId = loaderChain != null ? loaderChain.getUnitId() : getSourceName();
                AdReporter.report(positionId, unitId);
                // 广告请求加载
                adLoader.load(activity, i, true);
                final BannerSettings slotSettings = slotFor(unitId);
                if (slotSettings != null && slotSettings.isEnabled()) {
                    performLoad(positionConfigBean);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360804L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        // 9. 加载失败处理
        reportAdStats(positionConfigBean, i);
        if (adListener != null) {
            AdItemInfo adnLoadInfo = new AdItemInfo();
            adnLoadInfo.setIndex(701);
            adnLoadInfo.setName(StringCodec.decode(new byte[]{}, new byte[]{}));
            adListener.onAdClosed2(adnLoadInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runProcessRequest(AdRequestController controller) {
        long startTime = System.currentTimeMillis();
        controller.processRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360805L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setAdPosId(AdRequestController controller, String adPosId) {
        long startTime = System.currentTimeMillis();
        controller.adPosId = adPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360805L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    private void resetRequestCount() {
        long startTime = System.currentTimeMillis();
        flags = 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
