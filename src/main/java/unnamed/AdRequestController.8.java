package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

// Top-level coordinator for an ad request. It owns the request life cycle,
// the loader chain, and the callback plumbing shared by helper components.
public class AdRequestController {

    private static final int FLAG_FIRST = 1;
    private static final int FLAG_BIDDING = 2;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_64 = 1 << 6;

    @Deprecated
    public static final String DEFAULT_TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    private String requestId;
    private AdDispatchChain loaderChain;
    private String logTag;
    private final String positionId;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private int flags = 0;
    private boolean isFinished;
    private boolean cached;
    private String adPositionTypeName;
    private final AdPositionManager2 dispatcher;
    private AdConfigInfo bidCallback;
    private final Handler mainHandler;
    private PositionConfigCallback adRequest;
    private AdLoader currentLoader;
    private int retryCount;
    private AdPoolConfigHolder adResponse;
    private boolean fallbackEnabled = false;
    private AdLoader adLoader = null;

    public String getSourceName() {
        long slowImplTs = System.currentTimeMillis();
        String __result = requestId;
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public void loadAsync() {
        long slowImplTs = System.currentTimeMillis();
        TaskExecutor.execute(() -> performLoad(), false);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPositionId() {
        long slowImplTs = System.currentTimeMillis();
        String __result = positionId;
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean canLoadNext() {
        long slowImplTs = System.currentTimeMillis();
        if (loaderChain != null) {
            if (loaderChain.canLoad()) {
                boolean __result = !isEcpmBelowLimit(null, getLoader());
                long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
                if (slowImplTsEnd > 1709623360804L) {
                    System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return __result;
            } else {
                long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
                if (slowImplTsEnd > 1709623360804L) {
                    System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        } else {
            long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
            if (slowImplTsEnd > 1709623360804L) {
                System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    public void increaseCounter(String name) {
        long slowImplTs = System.currentTimeMillis();
        BannerSettings data = slotFor(name);
        data.setHeight(data.getHeight() + 1);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlagTwoSet() {
        long slowImplTs = System.currentTimeMillis();
        boolean __result = hasFlag(FLAG_BIDDING);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean isLoading() {
        long slowImplTs = System.currentTimeMillis();
        boolean __result = loadingFlag.get();
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public AdLoader getPendingLoader() {
        long slowImplTs = System.currentTimeMillis();
        AdLoader __result = adLoader;
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public BaseDebugModule getLoaderInfo() {
        long slowImplTs = System.currentTimeMillis();
        AdLoader loader = getLoader();
        BaseDebugModule __result = loader != null ? loader.getDebugModule() : null;
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean isReady() {
        long slowImplTs = System.currentTimeMillis();
        boolean __result = cached;
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public void resetState() {
        long slowImplTs = System.currentTimeMillis();
        resetRequestCount();
        addFlags(1 << 9);
        addFlags(FLAG_32);
        dispatchLoad();
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void copyLoaderInfo(String key, AdLoader loader) {
        long slowImplTs = System.currentTimeMillis();
        BannerSettings data = slotFor(key);
        AdPositionConfig info = loader.getAdPositionConfig();
        AdPositionConfig min = data.getStyle();
        if (min != null) {
            min.setLegacyName(info.getLegacyName());
            min.setVersion2(info.getPrefix());
            min.setLabel4(info.getToken2());
            min.setBuildId(info.getCookie());
            min.setScale(info.getWeight());
            min.setRatio(info.getEffectiveWeight());
            min.setDebugMode(info.isReady());
        }
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int countChain() {
        long slowImplTs = System.currentTimeMillis();
        AdDispatchChain task = loaderChain;
        if (task instanceof AbstractAdController) {
            task = ((AbstractAdController) task).getTask();
        }
        int count = 0;
        while (task != null) {
            task = task.getParent();
            count++;
        }
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803l) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public void bindCurrentLoader() {
        long slowImplTs = System.currentTimeMillis();
        notifyLoadResult(getLoader());
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRetryCountText() {
        long slowImplTs = System.currentTimeMillis();
        String __result = String.valueOf(retryCount);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803l) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean isFlag512Set() {
        long slowImplTs = System.currentTimeMillis();
        boolean __result = hasFlag(1 << 9);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public void loadAd(Activity activity, int delayMs) {
        long slowImplTs = System.currentTimeMillis();
        if (isLoading() || flags == 0) {
            long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
            if (slowImplTsEnd > 1709623360804L) {
                System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        PositionConfigBean bean = AdConfigCache2.getPositionConfig(positionId);
        if (bean == null) {
            adRequest = new PositionConfigCallback() {

                @Override
                public void onPositionConfigLoaded(PositionConfigBean config) {
                    long slowImplTs = System.currentTimeMillis();
                    loadWithConfig(AdRequestController.this, activity, delayMs, config);
                    long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
                    if (slowImplTsEnd > 1709623360801L) {
                        System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadFailed(int errorCode, String errorMsg) {
                    long slowImplTs = System.currentTimeMillis();
                    if (getListener(AdRequestController.this) != null) {
                        AdItemInfo data = new AdItemInfo();
                        data.setIndex(errorCode);
                        data.setName(errorMsg);
                        getListener(AdRequestController.this).onAdClosed2(data);
                    }
                    long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
                    if (slowImplTsEnd > 1709623360801L) {
                        System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            if (isFinished) {
                AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + positionId);
                adRequest.onLoadFailed(701, StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + positionId);
            }
        } else {
            AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + positionId);
            requestAd(activity, delayMs, bean);
        }
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBidCallback(AdConfigInfo callback) {
        long slowImplTs = System.currentTimeMillis();
        resetRequestCount();
        addFlags(FLAG_4);
        bidCallback = callback;
        dispatchLoad();
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetFlags() {
        long slowImplTs = System.currentTimeMillis();
        resetRequestCount();
        addFlags(1 << 9);
        addFlags(FLAG_BIDDING);
        dispatchLoad();
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStateBits() {
        long slowImplTs = System.currentTimeMillis();
        String __result = Integer.toBinaryString(flags);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803l) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean isFlag64Set() {
        long slowImplTs = System.currentTimeMillis();
        boolean __result = hasFlag(FLAG_64);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean canHandleLoader(AdLoader loader) {
        long slowImplTs = System.currentTimeMillis();
        if (loaderChain != null) {
            boolean __result = loaderChain.isTopLoader(loader);
            long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
            if (slowImplTsEnd > 1709623360804L) {
                System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public AdLoader createLoader(String adPositionId, String adCompanyId, int loadStrategyForSortType) {
        long slowImplTs = System.currentTimeMillis();
        AdLoader __result = getLoaderManager().getLoader(adPositionId, adCompanyId, loadStrategyForSortType);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public long getCachedTime(String positionId) {
        long slowImplTs = System.currentTimeMillis();
        long __result = dispatcher.getUptime(positionId);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean isFlag8Set() {
        long slowImplTs = System.currentTimeMillis();
        boolean __result = hasFlag(1 << 3);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public void setStatusListener(AdPoolConfigHolder listener) {
        long slowImplTs = System.currentTimeMillis();
        resetRequestCount();
        adResponse = listener;
        addFlags(1 << 10);
        dispatchLoad();
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlag4Set() {
        long slowImplTs = System.currentTimeMillis();
        boolean __result = hasFlag(FLAG_4);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

}
