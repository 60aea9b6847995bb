package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestController {

    private static final int BATCH_SIZE = 512;
    private static final int CHUNK_SIZE = 128;
    private static final int BUFFER_SIZE = 1024;
    private static final int BUFFER_SIZE2 = 2048;
    private static final int FLAG_READY = 8;
    private static final int FLAG_4 = 4;
    private static final int FLAG_BIDDING = 2;
    private static final int FLAG_FIRST = 1;
    private static final int FLAG_16 = 16;
    private static final int FLAG_32 = 32;
    private static final int FLAG_64 = 64;
    private static final int FLAG_256 = 256;
    @Deprecated
    public static final String DEFAULT_TAG = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static long DEFAULT_TIMEOUT_MILLIS = 5000L;
    public volatile boolean destroyed;
    private String adPositionTypeName;
    public String slotId;
    /**
     * 高价请求参数
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private PositionConfigCallback adRequest;
    private long lastRequestTime;
    private AdPositionManager2 adPositionManager;
    private AdLoaderChain adLoaderChain;
    private boolean combineCfg;
    private final AdCache adCache;
    private AdPoolConfigHolder adPoolConfigBean;
    private BannerConfigHelper localAdPositionManager;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private boolean isAdLoading;
    private boolean isFinished;
    private final AtomicBoolean loadingFlag2;
    private long timeoutTaskTimeMills;
    private final String positionId;
    private final String appId;
    private int currentRequestFailedCount;
    private int bidFlags = 0;
    private final Map<String, BannerSettings> adLoaderCache = new ConcurrentHashMap<>();
    private StringBuilder logBuilder;
    private String logTag;
    private boolean hasSuccessLoaded = false;
    private CompositeAdListener2 adListener;
    private List<AdEventListener3> adEventListeners = new CopyOnWriteArrayList<>();
    private AdLoader autoLoader = null;
    private String requestId;
    private long reusePoolValidTime;
    private long updateTime;
    private Context mContext;
    private final Handler mainHandler;
    private String posId;
    private AdSlot3 adSlot;
    private AdCallback adCallback;
    private AdLoader adLoader;

    public AdRequestController(Context context, @NonNull AdCallback adCachedListener) {
        this(context, adCachedListener, null, null);
    }

    /**
     * 更新广告深度
     */
    private void updateDepth(AdPositionConfig TAG, HttpErrorResponse turnaround_cost_1) {
        long lowCostTag = System.currentTimeMillis();
        TAG.setAddress2(turnaround_cost_1.getCategory());
        if (isFlag4Set()) {
            TAG.setDepth(3);
        } else if (isFlag64Set()) {
            TAG.setDepth(4);
        } else if (isFlagTwoSet() || isLoadPending()) {
            if (isBit256Set()) {
                TAG.setDepth(1);
            } else if (isFlag512Set()) {
                TAG.setDepth(2);
            } else if (isClosed()) {
                TAG.setDepth(2);
            } else {
                TAG.setDepth(0);
            }
        } else {
            TAG.setDepth(0);
        }

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360804L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从loader列表和按广告位创建的实例中找出il1l1lili()最高的广告实例对象
     *
     * @return 找出的广告实例对象，如果找不到既返回null
     */
    private AdLoader findBestLoader() {
        long lowCostTag = System.currentTimeMillis();

        AdLoader mPositionBean;
        AdLoader adLoaderX;
        AdLoader adLoaderY;
        AdLoader[] AdLoaderList = AdLoaderSelector2.selectBestAdLoaders(positionId, this, null, true, false);
        if (AdLoaderList != null && AdLoaderList.length > 0) {
            mPositionBean = AdLoaderList[0];
        } else {
            mPositionBean = null;
        }
        if (mPositionBean != null) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.Ii1lI11Il()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.i1ii1iI()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.IIilillI()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.i11Iill11I()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.il1l1lili()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.lllIl11()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.i1IIiIliiI()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + requestId);
        }

        String positionId = getSlotId();
        if (positionId != null) {
            adLoaderX = createLoader(positionId, requestId, 0);
            if (adLoaderX != null) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.Ii1lI11Il()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.i1ii1iI()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.IIilillI()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.i11Iill11I()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.il1l1lili()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.lllIl11()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.i1IIiIliiI()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + requestId);
            }
            adLoaderY = createLoader(positionId, requestId, 1);
            if (adLoaderY != null) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.Ii1lI11Il()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.i1ii1iI()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.IIilillI()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.i11Iill11I()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.il1l1lili()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.lllIl11()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.i1IIiIliiI()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + requestId);
            }
        } else {
            adLoaderX = null;
            adLoaderY = null;
        }

        if (adLoaderY == null || adLoaderX != null && adLoaderX.il1l1lili() > adLoaderY.il1l1lili()) {
            adLoaderY = adLoaderX;
        }

        if (adLoaderY != null && (mPositionBean == null || !(mPositionBean.il1l1lili() > adLoaderY.il1l1lili()))) {
            mPositionBean = adLoaderY;
        }

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360804L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return mPositionBean;

    }

    public static AdLoaderChain getLoaderChain(AdRequestController str2) {
        long lowCostTag = System.currentTimeMillis();

        AdLoaderChain target = str2.adLoaderChain;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    public static void reportChainResultFor(AdRequestController str2, String pid) {
        long lowCostTag = System.currentTimeMillis();

        str2.reportChainResult(pid);

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader resolveAdLoaderFor(AdRequestController str2, PositionConfigBean positionConfig) {
        long lowCostTag = System.currentTimeMillis();

        AdLoader res = str2.resolveAdLoader(positionConfig);

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public static void cancelTimeoutFor(AdRequestController str2) {
        long lowCostTag = System.currentTimeMillis();

        str2.cancelTimeout();

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void requestAdFor(AdRequestController str2, Activity activity, int appId2, PositionConfigBean loader) {
        long lowCostTag = System.currentTimeMillis();

        str2.requestAd(activity, appId2, loader);

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 用同样的上下文、回调和广告位参数生成新的实例
     */
    public static AdRequestController copyController(AdRequestController str2) {
        long lowCostTag = System.currentTimeMillis();

        Context context = str2.mContext != null ? str2.mContext : AppCore.getApplication();
        if (str2.adSlot != null) {
            str2.adSlot.clearExtras();
        }
        AdRequestController target = new AdRequestController(context, str2.adCallback, str2.adSlot);

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360803L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * 获取加载回调对象
     */
    public static PositionConfigCallback getAdRequest(AdRequestController str2) {
        long lowCostTag = System.currentTimeMillis();

        PositionConfigCallback target = str2.adRequest;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    public static String getPositionId(AdRequestController str) {
        long lowCostTag = System.currentTimeMillis();

        String target = str.positionId;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    public static String setAdPositionTypeName(AdRequestController str, String f2) {
        long lowCostTag = System.currentTimeMillis();

        str.adPositionTypeName = f2;
        String target = f2;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * 处理loading的响应
     */
    private void handleResponse() {
        long lowCostTag = System.currentTimeMillis();

        boolean handled = false;
        if (highEcpmItem != null) {
            handled = true;
            String kefuAddress = EventReporter5.getDeviceId();
            BannerSettings holder = slotFor(kefuAddress);
            holder.setStartTime(reusePoolValidTime);
            if (highEcpmItem.isSuccess()) {
                new AdLoadCallback(this, kefuAddress).onSuccess(highEcpmItem);
            } else {
                new AdLoadCallback(this, kefuAddress).onLoadFailed(-1, highEcpmItem.errorMsg);
            }

        }
        if (!handled) {
            if (adListener != null) {
                adListener.onAdFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }


        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isFinishedFor(AdRequestController str2) {
        long lowCostTag = System.currentTimeMillis();

        boolean res = str2.isFinished;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 获取广告监听
     */
    public static CompositeAdListener2 getAdListener(AdRequestController str2) {
        long lowCostTag = System.currentTimeMillis();

        CompositeAdListener2 target = str2.adListener;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    public static boolean setLoading(AdRequestController str, boolean f2) {
        long lowCostTag = System.currentTimeMillis();

        str.isAdLoading = f2;
        boolean target = f2;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }
}
