package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRequestController {
    @Deprecated
    public static final String DEFAULT_TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    public String slotId;
    private final Map<String, BannerSettings> loaderCache = new ConcurrentHashMap<>();
    private StringBuilder logBuffer;
    private AdConfigInfo bidCallback;
    private AdCache callback;
    private Context context;
    private AdCallback adCallback;
    private final AdPositionManager2 dispatcher;
    private long createTime;
    private String logTag;
    private final String appId;
    private boolean loading;
    private int retryCount;
    private long lastUpdateTime;
    private AdPoolConfigHolder adResponse;
    private CompositeAdListener2 adListener;
    private String adPosId;
    private static final int FLAG_BIDDING = 1 << 1;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_256 = 1 << 8;
    private AdLoaderChain loaderChain;
    private AdLoader adLoader = null;
    private int flags = 0;
    private AdSlot3 adConfig;
    private boolean cached;

    private void performLoad(PositionConfigBean bean) {
        long id = System.currentTimeMillis();
        while (true) {
            if (adLoader == null || loaderChain == null) {
                AppLogger.logWarn(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderChain);
                break;
            }
            adLoader.setLoaderChain(loaderChain);
            if (adLoader.getRequestInfo() != null) {
                adLoader.setRequestId(adLoader.getRequestInfo().getRequestId());
            } else {
                AppLogger.logWarn(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                break;
            }
            break;
        }
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360804L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchTask(AdItemInfo adItem) {
        long id = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(() -> notifyFailure(adItem));
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd(String posId, PositionConfigBean config) {
        long id = System.currentTimeMillis();
        if (config.getAdConfig() != null || config.isBidStrategy()) {
            // Cancel the previous chain before starting a new one
            if (loaderChain != null) {
                if (AppCore.isDebugEnabled()) {
                    AdLoader loader = getActiveLoader();
                    if (loader != null && !loader.isShown() && !loading) {
                        AppLogger.logError(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                        AppLogger.logError(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
                loading = false;
                loaderChain.cancel();
            }
            long startTime = SystemClock.uptimeMillis() - lastUpdateTime;
            boolean requireReady = isFlagTwoSet() || isFlag4Set() || isLoadPending() || isFlag64Set() || isBit1024Set();
            AdPositionLoader2.LoadParams params = new AdPositionLoader2.LoadParams();
            params.positionId = posId;
            params.sceneId = appId;
            params.requireReady = requireReady;
            params.context = context;
            params.request = this;
            params.config = config;
            params.listener = adCallback;
            params.startTime = startTime;
            loaderChain = AdPositionLoader2.loadAll(params);
            long duration = System.currentTimeMillis() - id;
            if (duration > 1709623360803L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long duration = System.currentTimeMillis() - id;
            if (duration > 1709623360803L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void scheduleLoad() {
        long id = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(() -> doLoad());
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360804L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(AdRequestController instance) {
        long id = System.currentTimeMillis();
        Context context = instance.context;
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360805L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static String getPlacementId(AdRequestController instance) {
        long id = System.currentTimeMillis();
        String placementId = instance.appId;
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360805L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static void handleLoaded(AdRequestController instance, PositionConfigBean config, AdLoader loader, String slotId) {
        long id = System.currentTimeMillis();
        instance.loadFromLoaderWithKey(config, loader, slotId);
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360805L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyResult() {
        long time = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        if (adResponse == null || adResponse.getConfig() == null) {
            if (adListener != null) {
                adListener.onAdFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String key = EventReporter5.getDeviceId();
            slotFor(key).setStartTime(SystemClock.uptimeMillis());
            if (adResponse.getConfig().isSuccess()) {
                new AdLoadCallback(this, key).onSuccess(adResponse.getConfig());
            } else {
                new AdLoadCallback(this, key).onLoadFailed(-1, adResponse.getConfig().errorMsg);
            }
        }
        long duration = System.currentTimeMillis() - time;
        if (duration > 1709623360805L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // True when every bit of the given flag is set
    private boolean hasFlag(int flag) {
        long id = System.currentTimeMillis();
        boolean result = (flags & flag) == flag;
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isBidding() {
        long id = System.currentTimeMillis();
        boolean result = hasFlag(FLAG_4);
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRetryCount() {
        long id = System.currentTimeMillis();
        String count = String.valueOf(retryCount);
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public String getTrackingId(String posId) {
        long id = System.currentTimeMillis();
        String trackingId = slotFor(posId).getTitle();
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360804L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return trackingId;
    }

    public AdSlot3 getAdConfig() {
        long id = System.currentTimeMillis();
        AdSlot3 config = adConfig;
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360804L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public boolean isClosed() {
        long id = System.currentTimeMillis();
        boolean result = hasFlag(FLAG_256 << 3);
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String appendLog(String message) {
        long id = System.currentTimeMillis();
        if (!AppCore.isDebugEnabled()) {
            String result = StringCodec.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - id;
            if (duration > 1709623360803L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        logBuffer.append(message);
        logBuffer.append("\n");
        String result = logBuffer.toString();
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoaded() {
        long id = System.currentTimeMillis();
        boolean result = hasFlag(1);
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdCache getLoaderManager() {
        long id = System.currentTimeMillis();
        if (callback != null) {
            long duration = System.currentTimeMillis() - id;
            if (duration > 1709623360804L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return callback;
        }
        if (isFlag64Set()) {
            callback = AdLoaderCache.createBuilder(slotId);
        } else if (isBit1024Set()) {
            callback = AdLoaderCache.createSettings(slotId);
        } else {
            callback = AdLoaderCache.createPolicy(slotId);
        }
        AdCache result = callback;
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360804L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
