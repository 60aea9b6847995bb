/*
 * Drives the ad requests of one position. The constructor resolves positionId and appId from the
 * callback. Each public entry, such as reloadAll, setBidCallback, setup or setCurrentLoader,
 * clears the bit set flags, sets its own mode bits and calls loadAd, which reuses a pending,
 * cached or preloaded loader or asks AdConfigManager for the position config with an
 * AdLoadCallback. That callback records and reports the config, builds loaderChain through
 * requestAd(String, PositionConfigBean), releases it and posts a timeout on mainHandler that
 * cancels the pending load unless cancelTimeout runs first. Per-key state lives in BannerSettings
 * entries that slotFor creates on demand, while showing goes through loadAd(Activity, int),
 * requestAd(Activity, int, PositionConfigBean) and postShowAd onto the main thread.
 */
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
import android.os.SystemClock;
import android.text.TextUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import android.os.Looper;

/**
 * Work reaches an instance on the main thread through ThreadUtils2 posts and mainHandler, and on
 * background threads through TaskExecutor and TaskExecutor2. The fields built for concurrent use
 * are loadingFlag, loadingFlag2, loaderCache and listeners, and loadAd(String) is synchronized.
 * The int flags, the loader references and the chain are plain fields, so a caller that changes
 * where a method runs must keep its reads and writes on the same thread as the code that fills
 * them.
 */
public class AdRequestController {

    private static final int BATCH_SIZE = 512;
    private static final int CHUNK_SIZE = 128;
    private static final int BUFFER_SIZE = 1024;
    private static final int BUFFER_SIZE2 = 2048;
    private static final int FLAG_READY = 8;
    /**
     * Bit 4 marks a bidding request. Only setBidCallback sets it, together with bidCallback, and
     * both isBidding and isFlag4Set test this same bit. Code under isFlag4Set therefore reads
     * bidCallback.getTimestamp() and the other bid fields without a null check.
     */
    private static final int FLAG_4 = 4;
    /**
     * Bit 2 is set by reloadAll, reloadBasic, reloadPartial, resetFlags and reset2. isFlagTwoSet
     * reads it, and it makes requestAd(String, PositionConfigBean) pass requireReady = true to
     * AdPositionLoader2.
     */
    private static final int FLAG_BIDDING = 2;
    private static final int FLAG_FIRST = 1;
    private static final int FLAG_16 = 16;
    private static final int FLAG_32 = 32;
    private static final int FLAG_64 = 64;
    /**
     * reset2 and resetState2 set this bit for isBit256Set. isClosed tests FLAG_256 << 3, which is
     * 2048 (the BIT_2048 that reloadAll sets), not this bit.
     */
    private static final int FLAG_256 = 256;
    @Deprecated
    public static final String DEFAULT_TAG = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static long DEFAULT_TIMEOUT_MILLIS = 5000L;
    /**
     * loadAd sets this false at the start of every load. The listener's onAdFailed sets it true
     * when the error equals one specific decoded message.
     */
    public volatile boolean destroyed;
    private String adPositionTypeName;
    public String slotId;
    /**
     * 高价请求参数
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private PositionConfigCallback adRequest;
    private long lastRequestTime;
    private SlotTracker adPositionManager;
    private AdLoaderChain adLoaderChain;
    private boolean combineCfg;
    private AdCache adCache;
    private AdPoolConfigHolder adPoolConfigBean;
    private BannerSettings localAdPositionManager;
    /**
     * isLoading reports this flag. While it is true, loadAd, loadAd(Activity, int), both requestAd
     * overloads, showAd and both AdLoadCallback entry points return early. Only destroy sets it,
     * and nothing in this class sets it back to false.
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private boolean isAdLoading;
    private boolean isFinished;
    /**
     * Guards a single in-flight load. The flag-1 path of loadAd claims it with
     * compareAndSet(false, true), and cancelPendingLoad and cancelTimeout release it.
     * notifyChainFinish reports error 500 if the flag is still held when the chain finishes.
     */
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
    /**
     * Bound to the main looper in the constructor. Its only queued work is the timeout that
     * onPositionConfigLoaded posts, so removeCallbacksAndMessages(null) in cancelTimeout and
     * before each new timeout drops exactly that.
     */
    private final Handler mainHandler;
    private String posId;
    private AdSlot3 adSlot;
    /**
     * Kept so that requestAd(String, PositionConfigBean) can pass it to AdPositionLoader2 as the
     * listener, and so that copyController can build a controller for the same position.
     */
    private AdCallback adCallback;
    /**
     * The loader handed to showing by requestAd(Activity, int, PositionConfigBean). getLoader
     * falls back to it when fallbackEnabled is set, and loadAd(String) prefers it when it serves
     * the slot at a higher eCPM.
     */
    private AdLoader adLoader;

    public AdRequestController(Context context, @NonNull AdCallback adCachedListener) {
        // Delegates with no slot config and no extra listener, so adConfig stays null until
        // postShowAd or load supplies one.
        this(context, adCachedListener, null, null);
    }

    /**
     * 更新广告深度
     */
    private void updateDepth(AdPositionConfig TAG, HttpErrorResponse turnaround_cost_1) {
        long lowCostTag = System.currentTimeMillis();
        // Address2 takes the category of the SlotTracker store that the caller passes, which is
        // getRequestState() at both call sites in loadAd(String).
        TAG.setAddress2(turnaround_cost_1.getCategory());
        // Depth follows a fixed priority: bit 4 gives 3, bit 64 gives 4, then, when bit 2 or 32 is
        // set, bit 256 gives 1 and bit 512 or 2048 gives 2. Every other case gives 0. For example,
        // reset2 leaves flags = 2|256 = 258, so depth is 1. A bidding request with flags = 4 gives
        // 3 even if another branch would also match.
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
                    StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.getSourceType()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.getAdId()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.getEcpm()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.isShown()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.getPriority()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.isBidEnabled()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + mPositionBean.getUnitId()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + requestId);
        }

        String positionId = getSlotId();
        if (positionId != null) {
            adLoaderX = createLoader(positionId, requestId, 0);
            if (adLoaderX != null) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.getSourceType()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.getAdId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.getEcpm()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.isShown()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.getPriority()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.isBidEnabled()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderX.getUnitId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + requestId);
            }
            adLoaderY = createLoader(positionId, requestId, 1);
            if (adLoaderY != null) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.getSourceType()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.getAdId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.getEcpm()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.isShown()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.getPriority()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.isBidEnabled()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderY.getUnitId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + requestId);
            }
        } else {
            adLoaderX = null;
            adLoaderY = null;
        }

        if (adLoaderY == null || adLoaderX != null && adLoaderX.getPriority() > adLoaderY.getPriority()) {
            adLoaderY = adLoaderX;
        }

        if (adLoaderY != null && (mPositionBean == null || !(mPositionBean.getPriority() > adLoaderY.getPriority()))) {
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

        // Static accessors such as this one are how AdLoadCallback and the anonymous listener
        // classes reach private controller state through their owner reference.
        AdLoaderChain target = str2.loaderChain;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    public static void reportChainResultFor(AdRequestController str2, String pid) {
        long lowCostTag = System.currentTimeMillis();

        // Lets code outside the instance write the chain-shape label for a slot key.
        // reportChainResult stores it as that slot's title.
        str2.reportChainResult(pid);

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader resolveAdLoaderFor(AdRequestController str2, PositionConfigBean positionConfig) {
        long lowCostTag = System.currentTimeMillis();

        // Used by AdLoadCallback in its flag-128 branch, so that a cached loader can answer before
        // any chain is built.
        AdLoader res = str2.resolveAdLoader(positionConfig);

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public static void cancelTimeoutFor(AdRequestController str2) {
        long lowCostTag = System.currentTimeMillis();

        // Called from the listener's onAdLoaded and onAdFailed. It ends the request and stops the
        // pending timeout.
        str2.cancelTimeout();

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void requestAdFor(AdRequestController str2, Activity activity, int appId2, PositionConfigBean loader) {
        long lowCostTag = System.currentTimeMillis();

        // Reached from the PositionConfigCallback that loadAd(Activity, int) stores when no
        // position config is cached, once AdLoadCallback forwards the fetched config.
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
        // The three-argument constructor gives the copy a new SlotTracker, flags of 0, its own
        // loaderCache and a new composite listener. No load state, loader or chain of this
        // instance carries over, only the callback and therefore the same position resolution.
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

        // adRequest is set only by loadAd(Activity, int) when it has to wait for a config.
        // AdLoadCallback forwards each config result to it before doing its own work.
        PositionConfigCallback target = str2.adRequest;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    public static String getPositionId(AdRequestController str) {
        long lowCostTag = System.currentTimeMillis();

        // Same value as getPositionName and the instance getPositionId: the resolved position id,
        // not the id given by the callback.
        String target = str.positionId;

        long turnaround_cost = System.currentTimeMillis() - lowCostTag;
        if (turnaround_cost > 1709623360805L) {
            System.out.println(turnaround_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    public static String setAdPositionTypeName(AdRequestController str, String f2) {
        long lowCostTag = System.currentTimeMillis();

        // Returns the value it assigned, so a call can be used the way an assignment expression
        // would be.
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
        // Only setup fills highEcpmItem, and setup also sets bit 64, the mode in which loadAd
        // reaches this method through scheduleLoad.
        if (highEcpmItem != null) {
            handled = true;
            // The value from EventReporter5.getDeviceId() becomes the key of this round's slot
            // state, the same way loadAd uses it as requestId. AdLoadCallback later reads start
            // and end times under that key.
            String kefuAddress = EventReporter5.getDeviceId();
            BannerSettings holder = slotFor(kefuAddress);
            holder.setStartTime(reusePoolValidTime);
            // The high-eCPM item is fed to AdLoadCallback as if it were a fresh config response. A
            // successful item runs the normal onPositionConfigLoaded flow, and a failed one runs
            // onLoadFailed with code -1 and the item's error message.
            if (highEcpmItem.isSuccess()) {
                new AdLoadCallback(this, kefuAddress).onPositionConfigLoaded(highEcpmItem);
            } else {
                new AdLoadCallback(this, kefuAddress).onLoadFailed(-1, highEcpmItem.errorMsg);
            }

        }
        // Without a high-eCPM item there is nothing to replay, so the listener gets a failure
        // instead of a silent return.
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

        // isFinished is true once cancelTimeout has run, that is after the listener saw a load or
        // a failure. AdLoadCallback sets it back to false when it arms a new timeout.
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

    private static final int FLAG_BIT_9 = 1 << 9;
    private static final int FLAG_BIT_10 = 1 << 10;

    /**
     * One BannerSettings per key (request id, slot id, unit id or source name) holds start and end
     * times, counters, a title and the report record used as its style. slotFor fills it lazily,
     * and the map is concurrent because callbacks, executor tasks and the main thread all reach
     * it.
     */
    private final Map<String, BannerSettings> loaderCache = new ConcurrentHashMap<>();
    private Context context;
    /**
     * The slot configuration from the constructor or from postShowAd. Its placement id, extras,
     * visibility and clickability feed the reports, the config request and resolveAdLoader.
     */
    private AdSlot3 adConfig;
    /**
     * The current loader chain. requestAd(String, PositionConfigBean) builds it through
     * AdPositionLoader2, and the two loadFromLoader methods build it around a single cached loader
     * through AdCacheLoader. getLoader reads its head loader, and showAd shows through it.
     */
    private AdLoaderChain loaderChain;

    /**
     * Final and created per positionId in the constructor. It records configs, starts requests,
     * tracks timing and receives load results, and loadAd resets it at the start of each load.
     */
    private final SlotTracker dispatcher;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Only setCurrentLoader sets it, together with bit 8. The flag-8 branches of loadAd and
     * AdLoadCallback wrap it into a chain with loadFromLoader.
     */
    private AdLoader currentLoader;
    /**
     * Only setStatusListener sets it. notifyResult reads its config as if it were a config
     * response.
     */
    private AdPoolConfigHolder adResponse;

    /**
     * Despite the name, every assignment stores the position's ad position type
     * (getAdPositionType). getLoadCount, getRetryCountText and getRetryCount all turn it into the
     * same string, which serves as the key of the bidding and segment caches. For example, a type
     * of 5 makes all three return "5".
     */
    private int retryCount;
    /**
     * When true, getLoader falls back to adLoader if the chain head is missing or already shown.
     * Both branches of requestAd(Activity, int, PositionConfigBean) that hand over a loader set
     * it, and loadAd clears it at the start of each load.
     */
    private boolean fallbackEnabled = false;

    private long expireTime;


    /**
     * Set by loadFromLoaderWithKey on this controller and on the controller that owns the reused
     * loader. isReady returns it.
     */
    private boolean cached;


    /**
     * Set only by setup. In mode 64, AdLoadCallback reports it as the cache timestamp in place of
     * the current uptime.
     */
    private long createTime;

    /**
     * Mode bits of the current request. resetRequestCount zeroes them and each entry ORs in its
     * own bits: restartLoading 1, setBidCallback 4, setCurrentLoader 8, markStarted 16, reset 32,
     * setup 64, setStatusListener 1024. Others combine bits, for example reloadAll 2|2048 = 2050,
     * reloadPartial 2|128, resetState 512|32 and reset2 256|2. The bits decide the branches of
     * loadAd, the load-type labels, getStatusCode and updateDepth, and getStateBits reports them.
     */
    private int flags = 0;

    private void loadFromLoader(final PositionConfigBean config, final AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // The Snapshot carries what AdCacheLoader needs to run a single preloaded loader as a
        // chain: this controller, the position, the listener, the context, the slot config and the
        // strategy and type from the config.
        Snapshot curr = new Snapshot();
        curr.setHeader(this);
        curr.setMode(positionId);
        curr.setListener(adListener);
        curr.setContext(context);
        curr.setConfig(adConfig);


        curr.setTag(config.getStgId());
        curr.setLevel(config.getAdPositionType());

        // A load mode of 0 maps to index 0, and any other load mode maps to 1.
        curr.setIndex(loader.getPositionConfig().getLoadMode() == 0 ? 0 : 1);

        // The path is the loader's own cache key, whereas loadFromLoaderWithKey uses the request
        // key that the caller supplies.
        curr.setPath(loader.getCacheKey());

        // Replaces any previous chain without cancelling it, unlike requestAd(String,
        // PositionConfigBean), which cancels the old chain first.
        this.loaderChain = AdCacheLoader.newInstance(curr, loader);

        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionConfig().getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());


        // The SlotTracker is told the strategy is disabled for this fresh preloaded loader.
        // loadFromLoaderWithKey calls applyStrategyEnabled for cached loaders instead.
        dispatcher.applyStrategyDisabled(config);

        loaderChain.release();


        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1709623360804L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void loadFromLoaderWithKey(final PositionConfigBean config, final AdLoader loader, String slotId) {
        long startTime = System.currentTimeMillis();

        Snapshot curr = new Snapshot();
        curr.setHeader(this);
        curr.setMode(positionId);
        curr.setListener(adListener);
        curr.setContext(context);
        curr.setConfig(adConfig);
        curr.setTag(config.getStgId());
        curr.setLevel(config.getAdPositionType());
        // The path is the request key, so later slot lookups for this chain use the same key as
        // the slot state that loadAd and AdLoadCallback keep.
        curr.setPath(slotId);
        curr.setIndex(loader.getPositionConfig().getLoadMode() == 0 ? 0 : 1);

        // A cached loader may have been produced by another controller. That controller is marked
        // cached too, and its loader's position config is adjusted by that controller's own mode,
        // not this one's.
        AdRequestController header = loader.getRequestController();

        if (header != null) {
            header.cached = true;
            // In mode 64 the loader's config takes the module and position naming of the current
            // config, so reports name the position that is showing it. In mode 4 alone the
            // loader's config is left as it is.
            if (header.isFlag4Set() || header.isFlag64Set()) {
                if (header.isFlag64Set()) {
                    loader.getPositionConfig().setModuleId(config.getModuleId());
                    loader.getPositionConfig().setModuleName(config.getModuleName());
                    loader.getPositionConfig().setAdPosName(config.getAdPosName());
                    loader.getPositionConfig().setAdPositionType(config.getAdPositionType());
                    loader.getPositionConfig().setAdPositionTypeName(config.getAdPositionTypeName());
                }
            } else {
                // Outside modes 4 and 64, the cache type records whether the current config came
                // from the local cache or not.
                if (config.isLocalCacheConfig()) {
                    loader.getPositionConfig().setCacheType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    loader.getPositionConfig().setCacheType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        
        this.loaderChain = AdCacheLoader.newInstance(curr, loader);
        // Marks this controller as serving a cached ad, which isReady reports.
        this.cached = true;

        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionConfig().getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());

        // Unlike loadFromLoader, the strategy is reported as enabled, since the ad comes from a
        // cache.
        this.dispatcher.applyStrategyEnabled(config);
        loaderChain.release();

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1709623360804L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void timedLoadByKey(AdRequestController controller, String key, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();


        // AdLoadCallback calls this with its request key after it has recorded the config. The
        // chain it builds, or the lack of one, is what the callback checks next.
        controller.requestAd(key, config);


        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1709623360805L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    // Picks the best cached loader from the bidding, segment and position caches.
    private AdLoader resolveAdLoader(PositionConfigBean currCfg) {
        long startTime = System.currentTimeMillis();


        // keyHigh is the effective position id, while keyBidding and keySegment are the same
        // position-type string, so the bidding and segment caches are looked up under one key.
        String keyHigh = this.getEffectivePositionId();
        String keyBidding = this.getLoadCount();
        String keySegment = this.getRetryCountText();

        // A visible slot config skips the bidding cache entirely.
        boolean isAdPositionCt1 = this.getAdConfig() != null && this.getAdConfig().isVisible();

        AdLoader result = null;
        AdLoader loaderBid = null;

        if (!isAdPositionCt1 && AdPositionManager3.getInstance().isAdAllowed(positionId, currCfg)) {

            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The bidding cache is read only when the manager allows ads for this position. On a
            // miss the manager is asked to request that position, so a later call may find a
            // loader.
            loaderBid = AdLoaderCache.getBuilder().getLoader(keyBidding, false);


            if (loaderBid != null) {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderBid.getSourceId());
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderBid.getEcpm());
            } else {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdPositionManager3.getInstance().requestPosition(keyBidding);
            }

        } else {

            if (isAdPositionCt1) {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        // The segment cache is always consulted. isInterceptedA1 records whether the session holds
        // any cached ad for keyHigh under this segment key.
        AdLoader loaderSeg = AdLoaderCache.getSession().createAdLoaderWithFlag(keySegment, this.getPositionId(), this.getSourceTag(), false);
        boolean isInterceptedA1 = AdLoaderCache.getSession().hasCachedAd(keyHigh, keySegment);


        if (loaderSeg != null) {
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSeg.getSourceId());
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSeg.getEcpm());
        } else {
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        AdLoader loaderHigh = null;

        // The position-level cache is read only when the config enables caching.
        if (currCfg.isEnableCache()) {
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loaderHigh = AdLoaderCache.getPolicy().getLoader(keyHigh);
            if (loaderHigh != null) {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderHigh.getSourceId());
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderHigh.getEcpm());
            } else {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Picks by eCPM, with ties keeping the earlier candidate. For example, bid 3.0, segment
        // 3.0 and high 2.5 give bid from the inner call, because the segment is not strictly
        // higher. The outer call then compares high 2.5 with bid 3.0 and returns bid.
        result = selectBestLoader(loaderHigh, selectBestLoader(loaderBid, loaderSeg));

        // A segment loader alone is not enough. Without a bid or position loader it counts only if
        // the session reports a cached ad, otherwise the result is dropped.
        if (loaderBid == null && loaderHigh == null && (!isInterceptedA1)) {
            Logger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = null;
        }

        if (result != null) {
            // When the bidding loader loses, its config records its own eCPM and the winner's eCPM
            // as the win price. For example, a loser at 2.0 against a winner at 3.5 stores ecpm
            // 2.0 and win price 3.5.
            if (loaderBid != null && result != loaderBid) {
                loaderBid.getPositionConfig().setEcpm(loaderBid.getEcpm());
                final double targetEcpm = result.getEcpm();
                loaderBid.getPositionConfig().setWinPrice(targetEcpm);
            }
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSourceId());

            result.markSelected();

            // slotId follows the cache that supplied the winner. Because keyBidding equals
            // keySegment, the first two checks write the same string.
            if (result == loaderBid) {
                this.slotId = keyBidding;
            }
            if (result == loaderSeg) {
                this.slotId = keySegment;
            }
            if (result == loaderHigh) {
                this.slotId = keyHigh;
            }
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1709623360804L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1709623360804L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    private void addFlags(final int flagsVal) {
        long startTime = System.currentTimeMillis();
        // OR only adds bits, so the order of addFlags calls does not matter. Entry methods call
        // resetRequestCount first so that no bit survives from an earlier request.
        this.flags = flagsVal | this.flags;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1709623360803L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final int FLAG_BIT_3 = 8;
    private static final int FLAG_BIT_4 = 16;
    private static final int FLAG_BIT_7 = 128;
    /**
     * The virtual position id from the config. When it is not empty, getEffectivePositionId
     * returns it instead of positionId, and PendingAdLoads uses it as the key. The static
     * getSourceName and getSourceTag also return it.
     */
    private String adPosId;

    private void cancelPendingLoad() {
        long ____stgBindStartTime = System.currentTimeMillis();
        // Body of the timeout armed in onPositionConfigLoaded. It always frees the load guard, but
        // it cancels this controller's pending load only while isFinished is false, that is when
        // neither a load nor a failure reached the listener first.
        loadingFlag2.compareAndSet(true, false);
        if (!isFinished) {
            PendingAdLoads.getInstance().cancel(this);
        }
        long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchLoad() {
        long ____stgBindStartTime = System.currentTimeMillis();
        // Shows a config result held in adResponse on the main thread. setStatusListener calls it
        // directly, and loadAd calls it from TaskExecutor2 in mode 1024.
        ThreadUtils2.postToMainThread(this::notifyResult);
        long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int setLoadStatus(final AdRequestController controller, final int state) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        // Writes the position type into retryCount, so all of the cache-key getters change with
        // it.
        controller.retryCount = state;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    private void clearFlags(final int flagsToClear) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        this.flags &= ~flagsToClear;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360803L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSourceName(final AdRequestController controller) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        // Unlike the instance method getSourceName(), which returns requestId, this static form
        // returns adPosId. AdLoadCallback uses it as the PendingAdLoads key and in its log text.
        final String adPosId = controller.adPosId;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    private void notifyChainFinish(final AdLoader aLoader) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        // Hands the finished controller to the SlotTracker. If the load guard is still held, no
        // result has released it, so the tracker also gets an error with code 500 on the main
        // thread through dispatchTask and notifyFailure.
        this.dispatcher.fetchAds(this);
        if (this.loadingFlag2.get()) {
            this.dispatchTask(new AdItemInfo(500,
                    StringCipher.decode(new byte[]{},
                    new byte[]{})));
        }
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader getCurrentLoader(final AdRequestController controller) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        final AdLoader currentLoader = controller.currentLoader;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return currentLoader;
    }

    private void showAd(final Activity activity, final int positionId) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        // The int parameter shadows the positionId field: this.positionId is the String position,
        // and the int goes unchanged to the chain's showAd. Nothing is shown while isLoading() is
        // true or no chain exists.
        if (!this.isLoading() && this.loaderChain != null) {
            this.dispatcher.startRequest(this, this.positionId, this.loaderChain.getUnitId());
            EventReporter5.recordPair(this.positionId, this.loaderChain.getUnitId());
            this.loaderChain.showAd(activity, positionId);
        }
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void startLoad(final AdRequestController controller, final PositionConfigBean bean, final AdLoader loader) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        controller.loadFromLoader(bean, loader);
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportError(final AdRequestController controller, final AdItemInfo error) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        controller.dispatchTask(error);
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdSlot3 getPositionConfig(final AdRequestController controller) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        final AdSlot3 adConfig = controller.adConfig;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    public static String getUnitTag(final AdRequestController controller) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        final String logTag = controller.logTag;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    private void reportChainResult(final String action) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        // Walks from the current chain up through its parents. first becomes 1 when some node has
        // fewer than two loaders, and second becomes 1 when some node has two or more, and the
        // walk stops once both are found.
        int first = 0;
        int second = 0;
        final boolean b = this.loaderChain instanceof AbstractAdController;
        for (AdLoaderChain chain = this.loaderChain; chain != null; chain = chain.getParent()) {
            if (chain.countLoaders() < 2) {
                if (first == 0) {
                    first = 1;
                }
            }
            else if (second == 0) {
                second = 1;
            }
            if (first != 0 && second != 0) {
                break;
            }
        }
        String value;
        // Only second and whether the chain is an AbstractAdController choose among the four
        // labels. For example, nodes with 1, 3 and 1 loaders set second at the middle node and
        // pick a multi-loader label. getTrackingId reads the label back as that slot's title.
        if (second != 0) {
            value = (b ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        else {
            value = (b ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        this.slotFor(action).setTitle(value);
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360803L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportAdStats(PositionConfigBean cache, final int ind) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        // Built when requestAd(Activity, int, PositionConfigBean) finds no usable loader. The
        // event carries the slot's placement and extras when a slot config exists, and the
        // position fields when a config is given or cached.
        final AdPositionConfig event = new AdPositionConfig();
        if (this.adConfig != null) {
            event.setSource(this.adConfig.getPlacementId());
            event.setPositionId(this.positionId);
            event.setDescription2(this.adConfig.getPlacementId());
            event.setPayload(this.adConfig.getExtras());
        }
        if (cache == null) {
            // A null config is looked up again from AdConfigCache2. If that also fails, only the
            // slot fields and the result code are reported.
            cache = AdConfigCache2.getPositionConfig(this.positionId);
        }
        if (cache != null) {
            event.setPlacementId(cache.getCpAdPosId());
            event.setVAdPosId(cache.getVAdPosId());
            event.setVadPosName(cache.getVadPosName());
            event.setAdPosName(cache.getAdPosName());
            event.setAdPositionType(cache.getAdPositionType());
            event.setAdPositionTypeName(cache.getAdPositionTypeName());
            event.setRegion(StringCipher.decode(new byte[]{},
                    new byte[]{}));
            // The show index ind is recorded as text in the author-name field.
            event.setAuthorName(String.valueOf(ind));
            event.setAlias(StringCipher.decode(new byte[]{}, new byte[]{}));
            event.setKey(cache.getStgId());
            event.setSubtitle2(cache.getStgName());
            event.setCrowdId(cache.getCrowdId());
            event.setProxy(cache.getModuleId());
            event.setModuleName(cache.getModuleName());
            event.setTimeout(cache.getEcpmLimit());
            event.setRequestId(this.requestId);
        }
        // Every call reports with code 701, the same code the listener then receives in
        // onAdClosed2.
        EventReporter5.reportWithResult(event, this.getRequestState(), 701,
                StringCipher.decode(new byte[]{}, new byte[]{}));
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private long lastUpdateTime;
    private static final int FLAG_128 = 128;
    private static final int FLAG_512 = 512;
    private static final int FLAG_1024 = 1024;
    private static final int FLAG_2048 = 2048;
    private AdStateListener requestObserver;

    // Starts an ad load for this position, reusing a pending, cached or preloaded ad where one is available.
    private void loadAd() {
        long startTime = System.currentTimeMillis();

        // Before the SDK core is initialized the request fails at once through the listener, and
        // no flag or tracker state is touched.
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
        // When isLoading() is true the load ends with only an error log, and no listener callback
        // is made.
        if (isLoading()) {
            LogUtil.logError(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Per-load state is cleared before any branch, so a reused controller starts without the
        // fallback to adLoader.
        this.destroyed = false;
        this.fallbackEnabled = false;

        AdConfig showRecord = AdConfigCache2.loadShowRecord();
        List<String> closeList = null;
        if (showRecord != null) {
            closeList = showRecord.closePositionList;
        }
        // Positions in the stored close list fail at once with a warning and a listener failure.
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

        // The tracker is reset before the mode branches, so every branch below records into a
        // clean SlotTracker.
        this.dispatcher.reset();

        // Mode 64 (setup) replays highEcpmItem through handleResponse, first on TaskExecutor2 and
        // then on the main thread. No config is fetched.
        if (isFlag64Set()) {
            LogUtil.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId);
            TaskExecutor2.getInstance().execute(() -> scheduleLoad());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Mode 1024 (setStatusListener) replays adResponse the same way through dispatchLoad.
        // setStatusListener itself calls dispatchLoad directly without going through loadAd.
        if (isBit1024Set()) {
            LogUtil.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId);
            TaskExecutor2.getInstance().execute(this::dispatchLoad);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // requestAd(String, PositionConfigBean) measures the time from this mark and passes it to
        // AdPositionLoader2 as startTime.
        this.lastUpdateTime = SystemClock.uptimeMillis();
        PositionConfigBean positionConfig = AdConfigCache2.getPositionConfig(this.positionId);
        // Without a cached position config, the strategy type is 0 and the cache-reuse steps below
        // that need the config are skipped.
        int bidStrategyType = positionConfig != null ? positionConfig.getBidStrategyType() : 0;

        LogUtil.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Settings2.labelFor(bidStrategyType));

        // Every load gets a fresh requestId. It also keys this round's slot state and the
        // AdLoadCallback built below.
        String deviceId = EventReporter5.getDeviceId();
        this.requestId = deviceId;

        // Mode 1 (restartLoading) first tries to reuse what is already loaded or pending before
        // fetching anything.
        if (isLoaded()) {
            AdPositionConfig positionConfig2 = new AdPositionConfig();
            positionConfig2.setPositionId(this.positionId);
            positionConfig2.setDeviceId(deviceId);
            EventReporter5.sendAppReport(positionConfig2);

            if (positionConfig != null) {
                this.adPosId = positionConfig.getVAdPosId();
                this.retryCount = positionConfig.getAdPositionType();
                this.adPositionTypeName = positionConfig.getAdPositionTypeName();
                this.dispatcher.saveConfig(positionConfig, deviceId);
                this.slotId = getEffectivePositionId();

                // If PendingAdLoads accepts this controller for the virtual position id, the load
                // ends here and the rest is left to PendingAdLoads.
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

            // Only one flag-1 load may hold the guard. A second concurrent attempt logs and
            // returns, and the guard stays held until cancelPendingLoad or cancelTimeout releases
            // it.
            if (!this.loadingFlag2.compareAndSet(false, true)) {
                LogUtil.logError(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360803L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // While some chain node is not finished, a valid current loader that meets the eCPM
            // floor and that CachedAdLoader does not report as available is announced as loaded at
            // once, and no new request starts.
            if (!allLoadersValid()) {
                AdLoader loader = getLoader();
                if (loader != null && loader.isValid() && !isEcpmBelowLimit(positionConfig, loader) && !CachedAdLoader.isAvailable(loader)) {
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

                // A cached loader from resolveAdLoader that meets the floor is wrapped with
                // loadFromLoaderWithKey under this request id.
                AdLoader loader2 = resolveAdLoader(positionConfig);
                if (loader2 != null && !isEcpmBelowLimit(positionConfig, loader2)) {
                    loadFromLoaderWithKey(positionConfig, loader2, deviceId);

                    // For strategies other than the single state, the config is also requested
                    // again with no handler, so the response does not come back to an
                    // AdLoadCallback.
                    if (!Settings2.isSingleState(bidStrategyType)) {
                        Settings2 settings2 = Settings2.builder()
                                .withTitle(this.positionId)
                                .withName(this.appId)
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

        // Mode 8 (setCurrentLoader) wraps the supplied loader with loadFromLoader and returns.
        // With no loader it still returns without a listener callback.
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

        // Mode 128 (reloadPartial) reuses a position-cache loader that meets the floor and reports
        // it as loaded. Otherwise it falls through to a normal config request.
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

        // The start time kept under the request id is what AdLoadCallback later subtracts to
        // report how long the config fetch or failure took.
        slotFor(deviceId).setStartTime(SystemClock.uptimeMillis());

        // The normal path asks AdConfigManager for the position config. The AdLoadCallback handler
        // carries the request id, so its results land in the matching slot state.
        Settings2.Builder title = Settings2.builder()
                .withTitle(this.positionId)
                .withName(this.appId)
                .withLabel(deviceId)
                .withWeight(getBidPrice())
                .withSize(getStatusCode())
                .withCount(bidStrategyType)
                .withHandler(new AdLoadCallback(this, deviceId));

        AdSlot3 adSlot3 = this.adConfig;
        // Active mirrors whether the slot config is clickable, and it is false when there is no
        // slot config.
        Settings2 settings22 = title.withActive(adSlot3 != null && adSlot3.isClickable()).build();
        AdConfigManager.getInstance(this.context).loadPositionConfig(settings22);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdCache callback;
    private List<AdEventListener3> listeners = new CopyOnWriteArrayList<>();

    private void releaseLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A null loader is ignored. Otherwise loading is stopped before the loader is released.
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
                if (!adLoader.isValid()) {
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

    public static SlotTracker getDispatcher(AdRequestController controller) {
        long startTime = System.currentTimeMillis();
        SlotTracker dispatcher = controller.dispatcher;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360805L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return dispatcher;
    }

    private void cancelTimeout() {
        long startTime = System.currentTimeMillis();
        // Passing null removes every queued callback and message on mainHandler, which includes
        // the delayed cancelPendingLoad. Marking the request finished also makes any timeout
        // already running skip the cancel.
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
        // Returns the value it assigned. AdLoadCallback sets false here right before arming a new
        // timeout.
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
        // Returns the candidate only when both loaders exist and the candidate's eCPM is strictly
        // higher. A single non-null argument is returned as is, and two nulls give null. For
        // example, (2.0, 2.0) returns the first and (2.0, 2.1) returns the second.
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
        // Runs on the main thread through dispatchTask. The tracker receives the current loader,
        // which may be the fallback loader or null, together with the error.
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
        // After a finished load, the current loader is shown again through loadWithActivity and
        // postShowAd on the main thread, and fallbackEnabled lets getLoader return it even after
        // the chain head was shown.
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
        AdLoader adLoader = resolveAdLoader(positionConfigBean);
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader);

        // The loader must exist, be valid and meet the eCPM floor. Anything else goes to the
        // failure report below.
        if ((adLoader != null) && adLoader.isValid() && !isEcpmBelowLimit(positionConfigBean, adLoader)) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.isFromCache() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.state + StringCodec.decode(new byte[]{}, new byte[]{}) + requestId);

            // A cached loader is copied for this activity, controller, slot config, request id and
            // listener, and the copy joins the current chain when there is one. A null copy falls
            // through to the failure path.
            if (adLoader.isFromCache()) {
                adLoader = adLoader.copy(activity, this, adConfig, requestId, adListener);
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
                EventReporter5.recordPair(positionId, unitId);
                // 广告请求加载
                adLoader.load(activity, i, true);
                final BannerSettings slotSettings = slotFor(unitId);
                // A slot whose enabled flag loadAd(String) already set gets performLoad, which
                // reattaches the chain and the request id to the loader being shown.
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
        // Runs on mainHandler when the delay that onPositionConfigLoaded armed ends without
        // cancelTimeout having removed it.
        controller.cancelPendingLoad();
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
        // Zeroes every mode bit. Entry methods call it before adding their own bits, and requestAd
        // and loadAd(Activity, int) then refuse to run while flags is 0.
        flags = 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private StringBuilder logBuffer;
    private AdConfigInfo bidCallback;
    private boolean loading;

    private void performLoad(PositionConfigBean bean) {
        long id = System.currentTimeMillis();
        while (true) {
            // The loop runs once. The breaks only leave early when the fallback loader, the chain
            // or the loader's slot is missing, each with a warning.
            if (adLoader == null || loaderChain == null) {
                AppLogger.logWarn(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderChain);
                break;
            }
            adLoader.setLoaderChain(loaderChain);
            if (adLoader.getAdSlot() != null) {
                // The request id copied to the loader comes from the loader's own slot, not from
                // this controller's requestId.
                adLoader.setRequestId(adLoader.getAdSlot().getRequestId());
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
        // Failure reporting is moved to the main thread, so callers on any thread reach the
        // tracker the same way.
        ThreadUtils2.postToMainThread(() -> notifyFailure(adItem));
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd(String posId, PositionConfigBean config) {
        long id = System.currentTimeMillis();
        // A chain is built only when the config carries an ad config or uses a bid strategy.
        // Otherwise loaderChain keeps what it held, and onPositionConfigLoaded fails only when
        // that is null.
        if (config.getAdConfig() != null || config.isBidStrategy()) {
            // Cancel the previous chain before starting a new one
            if (loaderChain != null) {
                if (AppCore.isDebugEnabled()) {
                    AdLoader loader = getLoader();
                    if (loader != null && !loader.isShown() && !loading) {
                        AppLogger.logError(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                        AppLogger.logError(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
                loading = false;
                loaderChain.cancel();
            }
            // The elapsed uptime since loadAd marked lastUpdateTime, passed on as the load's start
            // offset.
            long startTime = SystemClock.uptimeMillis() - lastUpdateTime;
            // Modes 2, 4, 32, 64 and 1024 ask the loader for ready ads. Modes 1, 8, 128, 256 and
            // 512 on their own do not.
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
        // Moves handleResponse onto the main thread. Mode 64 reaches it from TaskExecutor2.
        ThreadUtils2.postToMainThread(() -> handleResponse());
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360804L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUnitId(AdRequestController instance) {
        // Despite the name, it returns logTag, the prefix used for this controller's log lines.
        return instance.logTag;
    }

    public static String getPositionName(AdRequestController instance) {
        return instance.positionId;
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
        // Used by AdLoadCallback when a cached loader answers in mode 128. The chain path is the
        // callback's request key.
        instance.loadFromLoaderWithKey(config, loader, slotId);
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360805L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyResult() {
        long time = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Mirrors handleResponse for a config supplied through setStatusListener. A missing holder
        // or config fails at once, otherwise a fresh key and start time feed AdLoadCallback.
        if (adResponse == null || adResponse.getConfig() == null) {
            if (adListener != null) {
                adListener.onAdFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String key = EventReporter5.getDeviceId();
            slotFor(key).setStartTime(SystemClock.uptimeMillis());
            if (adResponse.getConfig().isSuccess()) {
                new AdLoadCallback(this, key).onPositionConfigLoaded(adResponse.getConfig());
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
        // True only when every bit of the argument is set. For example, with flags 0b1010 both
        // hasFlag(8) and hasFlag(10) are true, while hasFlag(12) is false because bit 4 is clear.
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
        // Same string as getLoadCount and getRetryCountText: the position type held in retryCount.
        String count = String.valueOf(retryCount);
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public String getTrackingId(String posId) {
        long id = System.currentTimeMillis();
        // Reads the chain-shape label that reportChainResult stored. An unknown key creates an
        // empty slot entry rather than returning null.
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
        // FLAG_256 << 3 is 2048, the bit that reloadAll sets. For example, flags 2050 make this
        // true.
        boolean result = hasFlag(FLAG_256 << 3);
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String appendLog(String message) {
        long id = System.currentTimeMillis();
        // Outside debug builds nothing is buffered and a fixed decoded string is returned. In
        // debug builds the buffer grows with every line and the whole text so far is returned.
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
        // Bit 1 is set only by restartLoading. It enables the reuse steps in loadAd and
        // AdLoadCallback and the extra reports in the listener.
        boolean result = hasFlag(1);
        long duration = System.currentTimeMillis() - id;
        if (duration > 1709623360803L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdCache getLoaderManager() {
        long id = System.currentTimeMillis();
        // Created once per controller and kept. The mode and slotId at the first call choose the
        // builder (64), the settings (1024) or the policy cache, and later mode or slotId changes
        // do not replace it.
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

    private static final int BIT_CACHE_REQUEST = 1;
    private static final int FLAG_DISK_CACHE = 1 << 2;
    private static final int BIT_INCLUDE_CURRENT = 1 << 3;
    private static final int FLAG_EXCLUDE_GREATER_THAN = 1 << 5;
    private static final int BIT_EXCLUDE_EQUAL = 1 << 6;
    private static final int BIT_IGNORE_WAIT = 1 << 7;
    private static final int BIT_1024 = 1 << 10;
    private static final int BIT_2048 = 1 << 11;

    public BannerSettings slotFor(String slotId) {
        long currentTime = System.currentTimeMillis();
        BannerSettings slot;
        // Never returns null. A missing key gets a new BannerSettings with an empty
        // AdPositionConfig style, which callers such as applyRequest and copyLoaderInfo then fill
        // in.
        if (loaderCache.containsKey(slotId)) {
            slot = loaderCache.get(slotId);
        } else {
            slot = new BannerSettings();
            slot.setStyle(new AdPositionConfig());
            loaderCache.put(slotId, slot);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    public void deliverAd(String slotId) {
        long currentTime = System.currentTimeMillis();
        // This controller's cache is registered as a child of the shared cache that matches its
        // mode, under the given slot id. loadAd(String) passes the slotId field, not its own
        // parameter.
        AdCache adCache = getLoaderManager();
        if (isFlag64Set()) {
            AdLoaderCache.getBuilder().putChildCache(slotId, adCache);
        } else if (isBit1024Set()) {
            AdLoaderCache.getSettings().putChildCache(slotId, adCache);
        } else {
            AdLoaderCache.getPolicy().putChildCache(slotId, adCache);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addListener(AdEventListener3 listener) {
        long currentTime = System.currentTimeMillis();
        // listeners is the list handed to CompositeAdListener2 when the constructor built the
        // listener.
        listeners.add(listener);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdInfo2 getLoaderData() {
        long currentTime = System.currentTimeMillis();
        // A snapshot of the current loader's identity and price, or null when there is no loader.
        AdLoader loader = getLoader();
        if (loader != null) {
            AdInfo2 data = new AdInfo2();
            data.setSourceId(loader.getSourceId());
            data.setEcpm(loader.getEcpm());
            data.setPositionId(loader.getPositionId());
            data.setAdType(String.valueOf(loader.getAdType()));
            data.setSourceType(loader.getAdSourceType());
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1709623360804L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return data;
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public Double getBidPrice() {
        long currentTime = System.currentTimeMillis();
        // bidCallback is set only by setBidCallback. Until then the bid price is null, and that
        // null flows into the Settings2 weight and the reported score.
        if (bidCallback == null) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double score = bidCallback.getScore();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return score;
    }

    public boolean isBit256Set() {
        long currentTime = System.currentTimeMillis();
        boolean isSet = hasFlag(256);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isSet;
    }

    public boolean isLoaderReady() {
        long currentTime = System.currentTimeMillis();
        // getLoader is called twice, so the head or the fallback is resolved and logged two times.
        boolean isReady = getLoader() != null && getLoader().isReady();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    public boolean isSlotReady(String slotId) {
        long currentTime = System.currentTimeMillis();
        // Clickability of the slot entry. An unknown key creates the entry and reports its
        // default.
        boolean isReady = slotFor(slotId).isClickable();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    public void reloadAll() {
        long currentTime = System.currentTimeMillis();
        // Leaves flags = 2|2048 = 2050, so isClosed and isFlagTwoSet are true and getStatusCode
        // returns 7.
        resetRequestCount();
        addFlags(BIT_2048);
        addFlags(2);
        loadAd();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reloadBasic() {
        long currentTime = System.currentTimeMillis();
        // Leaves flags = 2, the plain mode that fetches a config with requireReady.
        resetRequestCount();
        addFlags(2);
        loadAd();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isSlotStale(String slotId) {
        long currentTime = System.currentTimeMillis();
        // Reports the slot's enabled flag, which loadAd(String) sets after its first report. A
        // second loadAd(String) for that slot then skips reporting.
        boolean isFinished = slotFor(slotId).isEnabled();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isFinished;
    }

    public boolean isBit1024Set() {
        long currentTime = System.currentTimeMillis();
        boolean isSet = hasFlag(1024);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isSet;
    }

    public void restartLoading() {
        long currentTime = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag, this +
                StringCodec.decode(new byte[]{},
                        new byte[]{}));
        // Leaves flags = 1, so loadAd tries pending, cached and preloaded loaders before fetching
        // a config.
        resetRequestCount();
        addFlags(BIT_CACHE_REQUEST);
        loadAd();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadWithActivity(Activity activity, int flags) {
        long currentTime = System.currentTimeMillis();
        // The second argument is forwarded unchanged as the int that showAd hands to the chain,
        // and it does not touch the mode bits.
        postShowAd(activity, flags, null);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyRequest(String slotId, AdEvent.ConfigBody params) {
        long currentTime = System.currentTimeMillis();
        // A null body is ignored, otherwise the prediction values are written into the slot's
        // report record.
        if (params == null) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1709623360804L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionConfig config = slotFor(slotId).getStyle();
        if (config != null) {
            config.setPositionName(params.positionName);
            config.setPredictExtra(params.predictExtra);
            config.setWeight(params.weight);
            config.setPredictFloor(params.predictFloor);
            config.setAccept(params.accept);
            config.setIndex(2);
            if (config.getIndex() > 0) {
                config.setIndex(config.getIndex());
            } else {
                config.setIndex(2);
            }
            ReportLayout.Row row = params.row;
            // A row also sets the sort index and builds the pair key from the row's index and
            // priority.
            if (row != null) {
                config.setSortIndex(row.getSpan());
                config.buildPairKey(params.row.getIndex(), params.row.getPriority());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getConfig() {
        long currentTime = System.currentTimeMillis();
        // Despite the name, it returns the loader chain, not a config.
        AdLoaderChain config = loaderChain;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public boolean isBit128Set() {
        long currentTime = System.currentTimeMillis();
        // Bit 128 is set only by reloadPartial, through BIT_IGNORE_WAIT.
        boolean isSet = hasFlag(128);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isSet;
    }

    public void loadWithListener(AdEventListener3 listener) {
        long currentTime = System.currentTimeMillis();
        // Called from the constructor before adCallback, logTag and dispatcher are assigned. The
        // overrides read those fields only when a callback fires, which happens after
        // construction.
        adListener = new CompositeAdListener2(listener, listeners) {
            @Override
            public void onAdRewarded() {
                long currentTime = System.currentTimeMillis();
                // The reward is reported before the tracker update is posted, and the posted
                // update runs after the listeners have already received onAdRewarded.
                AdReporter.reportMessage(getPositionName(AdRequestController.this));
                ThreadUtils.postToMainThread(this::updateLoadStatus);
                super.onAdRewarded();
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            private void updateLoadStatus() {
                long currentTime = System.currentTimeMillis();
                // Runs on the main thread and passes the current loader, which may be the fallback
                // one, to the tracker.
                getDispatcher(AdRequestController.this).fillFromLoader(AdRequestController.this,
                        AdRequestController.this.getLoader());
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed2(AdItemInfo info) {
                long currentTime = System.currentTimeMillis();
                // A close with error info is reported, then routed through reportError to the
                // tracker on the main thread, and finally passed on to the listeners.
                AdReporter.reportItem(getPositionName(AdRequestController.this), info);
                reportError(AdRequestController.this, info);
                super.onAdClosed2(info);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long currentTime = System.currentTimeMillis();
                // Writes isAdLoading, not loadingFlag, so isLoading() is not affected by a close.
                setLoading(AdRequestController.this, true);
                super.onAdClosed();
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String error) {
                long currentTime = System.currentTimeMillis();
                AppLogger.logDebugChunked(getAdUnitId(AdRequestController.this), AdRequestController.this + StringCodec.decode(new byte[]{},
                        new byte[]{}));
                // The failure is reported only in mode 1 (restartLoading), and the timeout is
                // stopped in every case.
                if (AdRequestController.this.isLoaded()) {
                    AdReporter.reportPosition(getPositionName(AdRequestController.this), error);
                }
                cancelTimeoutFor(AdRequestController.this);
                // One specific error text also marks the controller destroyed. loadAd clears that
                // mark on the next load.
                if (StringCodec.decode(new byte[]{},
                        new byte[]{}).equals(error)) {
                    AdRequestController.this.destroyed = true;
                }
                super.onAdFailed(error);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTime = System.currentTimeMillis();
                AdLoader loader = AdRequestController.this.getLoader();
                AppLogger.logDebugChunked(getAdUnitId(AdRequestController.this), AdRequestController.this + StringCodec.decode(new byte[]{},
                        new byte[]{}) + (
                        loader != null ? loader.getEcpm() : -1));
                // A bidding loader under the eCPM floor turns the load into a failure. onAdFailed
                // then stops the timeout, and the listeners never receive onAdLoaded.
                if (AdRequestController.this.isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringCodec.decode(new byte[]{},
                            new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTime;
                    if (elapsed > 1709623360800L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (AdRequestController.this.isLoaded()) {
                    AdReporter.reportAdLoad(getPositionName(AdRequestController.this), AdRequestController.this.getLoader());
                }
                // Stopping the timeout here keeps cancelPendingLoad from cancelling a request that
                // already succeeded.
                cancelTimeoutFor(AdRequestController.this);
                super.onAdLoaded();
                // Only while isLoading() is true, an unshown, unexpired loader whose cache kind is
                // not 0 is kept for later under slotId: in the builder cache in mode 64, otherwise
                // in the policy cache.
                if (AdRequestController.this.isLoading()) {
                    if (loader != null
                            && !loader.isShown()
                            && !loader.isExpired()
                            && loader.getCacheKind() != 0) {
                        if (AdRequestController.this.isFlag64Set()) {
                            AdLoaderCache.getBuilder().addLoader(AdRequestController.this.slotId, loader);
                        } else {
                            AdLoaderCache.getPolicy().cacheLoader(
                                    AdRequestController.this.slotId, loader);
                        }
                    }
                }
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360800L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadForActivity(Activity activity) {
        long currentTime = System.currentTimeMillis();
        // Uses -1 as the int that reaches the chain's showAd.
        loadAd(activity, -1);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reloadPartial() {
        long currentTime = System.currentTimeMillis();
        // Leaves flags = 2|128, so loadAd tries the position cache first in its flag-128 branch.
        resetRequestCount();
        addFlags(2);
        addFlags(BIT_IGNORE_WAIT);
        loadAd();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    public String getSourceName() {
        long slowImplTs = System.currentTimeMillis();
        // Returns requestId, not the virtual position id that the static getSourceName returns.
        String __result = requestId;
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public void loadAsync() {
        long slowImplTs = System.currentTimeMillis();
        // loadAd runs on TaskExecutor, not on the caller's thread.
        TaskExecutor.execute(() -> loadAd(), false);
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
        // True only with a chain that can still load and a current loader that meets the eCPM
        // floor. A null loader passes the floor check.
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
        // The slot's height is used as a counter. getSlotHeight reads it and loadAd(String) copies
        // it into the report.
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
        // Reads loadingFlag. See that field for what returns early while it is true.
        boolean __result = loadingFlag.get();
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public AdLoader getPendingLoader() {
        long slowImplTs = System.currentTimeMillis();
        // The loader requestAd(Activity, int, PositionConfigBean) last handed to showing, or null.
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
        BaseDebugModule __result = loader != null ? loader.getAdSource() : null;
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean isReady() {
        long slowImplTs = System.currentTimeMillis();
        // True once a cached loader was wrapped through loadFromLoaderWithKey.
        boolean __result = cached;
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public void resetState() {
        long slowImplTs = System.currentTimeMillis();
        // Leaves flags = 512|32. updateDepth then gives depth 2 and getStatusCode returns 5.
        resetRequestCount();
        addFlags(1 << 9);
        addFlags(FLAG_32);
        loadAd();
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void copyLoaderInfo(String key, AdLoader loader) {
        long slowImplTs = System.currentTimeMillis();
        // Copies the loader's naming, tokens and weights into the slot's report record. A slot
        // with no record is left unchanged.
        BannerSettings data = slotFor(key);
        AdPositionConfig info = loader.getPositionConfig();
        AdPositionConfig min = data.getStyle();
        if (min != null) {
            min.setLegacyName(info.getLegacyName());
            min.setPrefix(info.getPrefix());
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
        // A controller-wrapped chain is counted from its inner task. The count is the number of
        // nodes up the parent links, for example 3 for task, parent and grandparent, and 0 when
        // the chain or inner task is null.
        AdLoaderChain task = loaderChain;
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
        // Passes the current loader, which may be the fallback one, to notifyChainFinish.
        notifyChainFinish(getLoader());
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
        // Bit 512, set by resetState and resetFlags.
        boolean __result = hasFlag(1 << 9);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public void loadAd(Activity activity, int delayMs) {
        long slowImplTs = System.currentTimeMillis();
        // Like requestAd, this refuses to run with flags at 0, so a mode entry such as reloadBasic
        // must have been called first.
        if (isLoading() || flags == 0) {
            long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
            if (slowImplTsEnd > 1709623360804L) {
                System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With a cached config the ad is requested at once, otherwise the show waits for a config
        // to arrive.
        PositionConfigBean bean = AdConfigCache2.getPositionConfig(positionId);
        if (bean == null) {
            // Stored in adRequest, so AdLoadCallback forwards the next config result here and the
            // show request starts as soon as that result arrives.
            adRequest = new PositionConfigCallback() {

                @Override
                public void onPositionConfigLoaded(PositionConfigBean config) {
                    long slowImplTs = System.currentTimeMillis();
                    // Shows with the config that AdLoadCallback received, through
                    // requestAd(Activity, int, PositionConfigBean).
                    requestAdFor(AdRequestController.this, activity, delayMs, config);
                    long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
                    if (slowImplTsEnd > 1709623360801L) {
                        System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadFailed(int errorCode, String errorMsg) {
                    long slowImplTs = System.currentTimeMillis();
                    if (getAdListener(AdRequestController.this) != null) {
                        AdItemInfo data = new AdItemInfo();
                        data.setIndex(errorCode);
                        data.setName(errorMsg);
                        // A failed config fetch reaches the listeners as a close with the error
                        // code and message.
                        getAdListener(AdRequestController.this).onAdClosed2(data);
                    }
                    long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
                    if (slowImplTsEnd > 1709623360801L) {
                        System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // If the request already finished, no config will arrive any more, so the waiting
            // callback fails at once with code 701.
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
        // Leaves flags = 4 and stores the bid callback before loading, so every bid-dependent read
        // during the load sees it.
        resetRequestCount();
        addFlags(FLAG_4);
        bidCallback = callback;
        loadAd();
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetFlags() {
        long slowImplTs = System.currentTimeMillis();
        // Leaves flags = 512|2.
        resetRequestCount();
        addFlags(1 << 9);
        addFlags(FLAG_BIDDING);
        loadAd();
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStateBits() {
        long slowImplTs = System.currentTimeMillis();
        // Reports the mode bits as binary text. For example, 2050 becomes "100000000010".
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
            // Only possible with a chain. Without one, no loader counts as its top loader.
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
        // Reads through the cache that getLoaderManager fixed at its first call.
        AdLoader __result = getLoaderManager().getLoader(adPositionId, adCompanyId, loadStrategyForSortType);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public long getCachedTime(String positionId) {
        long slowImplTs = System.currentTimeMillis();
        // Delegates to the tracker's uptime record for the given position.
        long __result = dispatcher.getUptime(positionId);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360804L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public boolean isFlag8Set() {
        long slowImplTs = System.currentTimeMillis();
        // Bit 8, set by setCurrentLoader.
        boolean __result = hasFlag(1 << 3);
        long slowImplTsEnd = System.currentTimeMillis() - slowImplTs;
        if (slowImplTsEnd > 1709623360803L) {
            System.out.println(slowImplTsEnd + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public void setStatusListener(AdPoolConfigHolder listener) {
        long slowImplTs = System.currentTimeMillis();
        // Leaves flags = 1024 and replays the holder's config through dispatchLoad directly. The
        // initialization and close-list checks in loadAd are skipped.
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


    /**
     * Reports the outcome for one slot key. It is synchronized so two sources finishing at once do
     * not both see the slot as new. The first call for a slot builds and sends the detailed report
     * and then marks the slot enabled, so later calls skip to deliverAd.
     */
    public synchronized void loadAd(String slotId) {
        long start3 = System.currentTimeMillis();
        BannerSettings slotConfig = slotFor(slotId);
        boolean isFailForcedClean = slotConfig.isEnabled();
        int id = slotConfig.getSlotId();
        int width = (slotConfig.getWidth());
        int height = (slotConfig.getHeight());
        String title = slotConfig.getTitle();
        AdPositionConfig positionConfig = slotConfig.getStyle();
        int playable = positionConfig.getStatus2();
        boolean card = positionConfig.getActive2();
        String lottie = positionConfig.getNote();

        // Counters and the report record are read before the config id is written, so the report
        // carries the slot's values as they were when this call began.
        positionConfig.setAddress2(dispatcher.getConfigId());
        boolean hasMore = true;
        if (!isFailForcedClean) {
            AdLoader adLoader = getLoader();
            long start = positionConfig.getCreatedAt();
            long end = SystemClock.uptimeMillis();
            AdLoader adLoader2 = this.adLoader;
            // The fallback loader only competes when it serves this exact slot.
            if (adLoader2 != null && adLoader2.getPositionId().equals(slotId)) {
                // 新的不为空，ecpm大于当前，需要使用新的
                if (adLoader == null || (adLoader.getEcpm() < adLoader2.getEcpm())) {
                    adLoader = adLoader2;
                        AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{})
                                + positionId, StringCodec.decode(new byte[]{},
                                new byte[]{}) + adLoader.getSourceId());
                }
            }

            if (adLoader != null) {
                AdPositionConfig positionConfig1 = null;
                // A cached loader from another position is reported through the slot's own record.
                // In mode 4 the bid values are copied inside that record, with the cache age
                // measured from the bid timestamp.
                if (adLoader.isCached() && !adLoader.getPositionId().equals(slotId)) {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    positionConfig1 = positionConfig;
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + positionId,
                            StringCodec.decode(new byte[]{},
                            new byte[]{}));
                    if (isFlag4Set()) {
                        positionConfig.setVersion3(positionConfig.getCookie());
                        positionConfig.setAddress(positionConfig.getToken2());
                        positionConfig.setPredictEcpmValue(positionConfig.getWeight());
                        positionConfig.setUrl2(positionConfig.getKey());
                        positionConfig.setPredictCacheMillis(SystemClock.elapsedRealtime() - bidCallback.getTimestamp());
                    }
                } else {
                    // Otherwise the loader's own config becomes the report, tagged with the source
                    // id. In mode 4 it gets the bid values from the loader, with the cache age
                    // measured as loader load time minus the bid timestamp.
                    positionConfig1 = adLoader.getPositionConfig();
                    positionConfig1.setBuildId(adLoader.getSourceId());
                    if (isFlag4Set()) {
                        positionConfig1.setVersion3(adLoader.getSourceId());
                        positionConfig1.setAddress(adLoader.getAdSource().getDescription());
                        positionConfig1.setPredictEcpmValue(adLoader.getEcpm());
                        positionConfig1.setUrl2(adLoader.getPositionConfig().getKey());
                        positionConfig1.setPredictCacheMillis(adLoader.getLoadTime() - bidCallback.getTimestamp());
                    }
                }

                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}) +
                        positionId, StringCodec.decode(new byte[]{}, new byte[]{}) +
                        positionConfig1.getCookie() + StringCodec.decode(new byte[]{}, new byte[]{}) +
                        positionConfig1.getLocale() + StringCodec.decode(new byte[]{},
                        new byte[]{}) + positionConfig1.getWeight());
                updateDepth(positionConfig1, getRequestState());
                // The load-type label follows the same mode priority as getStatusCode. In mode 4
                // the bid name, title, score and description are recorded as well.
                if (isFlag4Set()) {
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                    positionConfig1.setBidName(bidCallback.getName());
                    positionConfig1.setBidTitle(bidCallback.getTitle());
                    positionConfig1.setBidScore(bidCallback.getScore());
                    positionConfig1.setBidDescription(bidCallback.getDescription());
                } else if (isFlag64Set()){
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isBit1024Set()) {
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isBit256Set()){
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag512Set()){
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isClosed()) {
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                if (adLoader.getLoaderChain() != null) {
                    positionConfig1.setOwnerHash(adLoader.getLoaderChain().hashCode());
                }

                // The slot counters copied here are written by incrementCounter (slot index),
                // setLoaderLimit (width) and increaseCounter (height).
                positionConfig1.setCacheFlag(positionConfig.getCacheFlag());
                positionConfig1.setSlotIndex(id);
                positionConfig1.setWidth(width);
                positionConfig1.setHeight(height);
                positionConfig1.setTitle(title);
                positionConfig1.setStatus2(playable);
                positionConfig1.setActive2(card);
                positionConfig1.setNote(lottie);
                // The slot end time is set when AdLoadCallback starts building the chain. For
                // example, an end time of 10,000 and now at 10,750 give 750 ms, and a difference
                // of 0 or less is measured again against a fresh uptime.
                long start1 = slotConfig.getEndTime(); // 开始时间
                long start2 = end - start1;
                if (start2 <= 0) {
                    start2 = SystemClock.uptimeMillis() - start1;
                }

                dispatcher.setExpireTime(start2);
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + positionConfig1.getCookie()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + start2);
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                EventReporter5.reportDetailed(positionConfig1, start1, end, start2);
                // Enabling the slot is what makes a second call for it skip the report, and what
                // makes requestAd(Activity, int, PositionConfigBean) run performLoad for it.
                slotConfig.setEnabled(true);
                // A visible slot is reported once: it is cleared and the current chain node is
                // saved with the tracker.
                if (slotConfig.isVisible()) {
                    slotConfig.setVisible(false);
                    dispatcher.saveNode(loaderChain);
                }
                AdPositionConfig config = adLoader.getPositionConfig();
                // The winning bid is recorded with its session, source, locale, position type,
                // effective weight and token, stamped with the current time.
                BidRecordCache.getInstance().recordBid(
                        true,
                        config.getSessionId(),
                        adLoader.getSourceType(),
                        config.getLocale(),
                        adLoader.getSourceId(),
                        adLoader.getAdPositionType(),
                        config.getEffectiveWeight(),
                        config.getToken2(),
                        false,
                        System.currentTimeMillis()
                );
            } else {
                // Without any loader, the slot's own record is reported with this controller's
                // hash as owner and its own load cost as the duration.
                updateDepth(positionConfig, getRequestState());
                if (isFlag4Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag64Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isBit1024Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isBit256Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag512Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isClosed()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                positionConfig.setOwnerHash(hashCode());
                positionConfig.setSlotIndex(id);
                positionConfig.setWidth(width);
                positionConfig.setHeight(height);
                positionConfig.setTitle(title);
                positionConfig.setLoadEndTime(SystemClock.uptimeMillis());
                EventReporter5.reportDetailed(positionConfig, start, end, positionConfig.getLoadCost());
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringCodec.decode(new byte[]{},
                        new byte[]{}) + positionConfig.getLoadCost());
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                dispatcher.setExpireTime(positionConfig.getLoadCost());
                slotConfig.setEnabled(true);
                if (slotConfig.isVisible()) {
                    slotConfig.setVisible(false);
                    dispatcher.saveNode(loaderChain);
                }
            }
        } else {
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}) + positionId,
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            hasMore = false;
        }

        // Runs in every case, including a slot that was already reported, so this controller's
        // cache is always registered under the slotId field.
        deliverAd(this.slotId);
        if (hasMore) {
            performLoad(null);
        }

        long end3 = System.currentTimeMillis();
        long data = end3 - start3;
        if (data > 1709623360804L) {
            System.out.println( data + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLoadCount() {
        long start = System.currentTimeMillis();
        // Same string as getRetryCount and getRetryCountText. resolveAdLoader uses it as the
        // bidding-cache key.
        String s = String.valueOf(retryCount);
        long end = System.currentTimeMillis();
        long use = end - start;
        if (use > 1709623360803L) {
            System.out.println(use + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getSourceTag() {
        long start = System.currentTimeMillis();
        // Returns adPosId, the same value as the static getSourceName.
        String source = this.adPosId;
        long end = System.currentTimeMillis();
        long use = end - start;
        if (use > 1709623360803L) {
            System.out.println(use + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return source;

    }


    private AdLoaderRecord loaderRecord;

    public boolean isEcpmBelowLimit(PositionConfigBean positionConfig, AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        boolean result = false;
        // The loop runs once, and the breaks only end it early. Only bidding loaders are checked
        // at all.
        do {
            if (loader == null || !loader.isBidding()) {
                break;
            }
            if (positionConfig == null) {
                positionConfig = AdConfigCache2.getPositionConfig(positionId);
            }
            double limit = -1.0;
            // Without any config the limit stays -1, so a bidding loader with a non-negative eCPM
            // passes. For example, a limit of 1.5 rejects eCPM 1.2 and accepts 1.5.
            if (positionConfig != null) {
                limit = positionConfig.getBidEcpmLimit();
            }
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + positionId + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + limit);
            result = loader.getEcpm() < limit;
            break;
        } while (true);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLoaderEnabled(String src, boolean enabled) {
        long __t0 = System.currentTimeMillis();
        BannerSettings settings = slotFor(src);
        // Writes the flag into the slot's report record, not into the BannerSettings enabled flag
        // that isSlotStale reads.
        settings.getStyle().setEnabled(enabled);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLoaderLimit(String src, int limit) {
        long __t0 = System.currentTimeMillis();
        BannerSettings settings = slotFor(src);
        // The slot width holds the limit, and loadAd(String) copies it into its report.
        settings.setWidth(limit);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 恢复当前加载器（页面回到前台）
     */
    public void deliverResult() {
        // Resumes whatever getLoader resolves, including the fallback loader, and does nothing
        // without one.
        AdLoader loader = getLoader();
        if (loader != null) {
            loader.resumeAd();
        }
    }

    /**
     * 释放：销毁链上全部加载器
     */
    public void refreshAsync() {
        // The next link is read before each release, so the walk does not depend on a loader's
        // state after it is released.
        AdLoader loader = loaderChain != null ? loaderChain.getHeadLoader() : null;
        while (loader != null) {
            AdLoader next = loader.getNextLoader();
            releaseLoader(loader);
            loader = next;
        }
    }

    public AdLoader getLoader() {
        long __t0 = System.currentTimeMillis();
        AdLoader headLoader = null;
        // The chain head is preferred. The fallback adLoader replaces it only when fallbackEnabled
        // is set and the head is missing or already shown, and the result can still be null.
        if (loaderChain != null) {
            headLoader = loaderChain.getHeadLoader();
        }
        if (headLoader != null) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getSourceType()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getSourceId()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getAdType()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getPriority()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getEcpm()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.isBidding()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getWeight()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + loaderChain.getUnitId());
        }
        if (fallbackEnabled) {
            if (headLoader == null || headLoader.hasShown()) {
                headLoader = this.adLoader;
            }
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return headLoader;
    }

    public int getLevel() {
        long __t0 = System.currentTimeMillis();
        // Returns the position type stored in retryCount.
        int result = retryCount;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void reset() {
        long __t0 = System.currentTimeMillis();
        // Leaves flags = 32, which makes requestAd(String, PositionConfigBean) require ready ads.
        resetRequestCount();
        addFlags(32);
        loadAd();
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSlotId() {
        long __t0 = System.currentTimeMillis();
        String result = slotId;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void handleClose() {
        long __t0 = System.currentTimeMillis();
        // The listeners learn of the close first, and only a loader that has already been shown is
        // released afterwards.
        if (adListener != null) {
            adListener.onAdClosed();
        }
        AdLoader activeLoader = getLoader();
        if (activeLoader != null && activeLoader.hasShown()) {
            releaseLoader(activeLoader);
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markStarted() {
        long __t0 = System.currentTimeMillis();
        // Adds bit 16 without clearing the other bits or loading. isReady2 reads it.
        addFlags(16);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetState2() {
        long __t0 = System.currentTimeMillis();
        // Leaves flags = 256|32. updateDepth then gives depth 1 and getStatusCode returns 4.
        resetRequestCount();
        addFlags(256);
        addFlags(32);
        loadAd();
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean allLoadersValid() {
        long __t0 = System.currentTimeMillis();
        // No chain counts as finished. Otherwise every node up the parent links must report all of
        // its loaders finished.
        if (loaderChain == null) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdLoaderChain node = loaderChain;
        while (node != null) {
            if (!node.isAllFinished()) {
                long __d = System.currentTimeMillis() - __t0;
                if (__d > 1709623360804L) {
                    System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            node = node.getParent();
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void setCurrentLoader(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        resetRequestCount();
        // Leaves flags = 8 and stores the loader before loading, so the flag-8 branches of loadAd
        // and AdLoadCallback find it.
        addFlags(8);
        currentLoader = loader;
        loadAd();
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告位ID
     * 如果 广告拉取时传入了起源广告位ID 则以最原始的广告位为准
     * @return 广告位ID
     */
    public String getEffectivePositionId() {
        long __t0 = System.currentTimeMillis();
        String result;
        // An empty or null adPosId falls back to positionId. For example, a config without a
        // virtual position id makes cache lookups use the resolved position id.
        if (TextUtils.isEmpty(adPosId)) {
            result = positionId;
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360803L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            result = adPosId;
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360803L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    @Deprecated
    public void reportCurrentStatus() {
        long __t0 = System.currentTimeMillis();
        // In debug builds a toast is shown before the tracker reports the status for the slot's
        // placement id, which is null without a slot config.
        if (AppCore.isDebugEnabled()) {
            Toast.makeText(context, StringCodec.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        dispatcher.reportStatus(adConfig != null ? adConfig.getPlacementId() : null);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRequestTag(String tag) {
        long __t0 = System.currentTimeMillis();
        // Replaces the prefix that the constructor built, for all later log lines of this
        // controller.
        logTag = tag;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在主线程展示广告
     */
    public void postShowAd(Activity activity, int slotWidth, AdSlot3 config) {
        long __t0 = System.currentTimeMillis();
        // A null config keeps the existing slot config. The show itself always runs on the main
        // thread.
        if (config != null) {
            adConfig = config;
        }
        ThreadUtils2.postToMainThread(() -> showAd(activity, slotWidth));
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogText() {
        long __t0 = System.currentTimeMillis();
        // Returns the buffered debug log and creates an empty buffer if none exists yet.
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        String result = logBuffer.toString();
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader selectBestLoader(boolean isFallback, boolean isLatest) {
        long __t0 = System.currentTimeMillis();
        // key1, key2 and key3 are the same position-type string. The candidates come from the
        // builder cache (only when isFallback is true), the session, the policy cache and, when
        // the bottom pool allows it, the settings cache.
        String posId = getEffectivePositionId();
        String key1 = getLoadCount();

        String key2 = getRetryCountText();
        String key3 = getRetryCount();
        List<AdLoader> candidates = new ArrayList<>();
        if (isFallback) {
            candidates.add(AdLoaderCache.getBuilder().getLoader(key1, isLatest));
        }
        candidates.add(AdLoaderCache.getSession().createAdLoaderWithFlag(key2, getPositionId(), getSourceTag(), isLatest));
        candidates.add(AdLoaderCache.getPolicy().createLoader(posId, isLatest));

        PositionConfigBean positionConfig = AdConfigCache2.getPositionConfig(positionId);
        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, positionConfig)) {
            candidates.add(AdLoaderCache.getSettings().getLoader(key3));
        }

        // Lookups can add null entries, and the first entry after sorting is returned, so both the
        // choice and the handling of nulls depend on AdLoaderComparator.
        Collections.sort(candidates, new AdLoaderComparator());
        AdLoader result = candidates.get(0);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoadPending() {
        long __t0 = System.currentTimeMillis();
        // Bit 32, set by reset, resetState and resetState2.
        boolean result = hasFlag(32);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getStatusCode() {
        long __t0 = System.currentTimeMillis();
        // The checks run in a fixed order and the first match wins. For example, flags 2050 match
        // only isClosed and return 7, and no mode bit at all gives -1.
        if (isBidding()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (isFlag4Set()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (isBit256Set()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (isFlag512Set()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (isBit1024Set()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (isClosed()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public void incrementCounter(String key) {
        long __t0 = System.currentTimeMillis();
        BannerSettings settings = slotFor(key);
        // The slot's slot id is used as a counter. loadAd(String) reports it as the slot index.
        settings.setSlotId(settings.getSlotId() + 1);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 高价位配置给出竞价下限时启用价格下限
     */
    public boolean isEcpmFloorEnabled() {
        // Only setup stores a high-eCPM item.
        return highEcpmItem != null;
    }

    public Double getEcpmFloor() {
        return getBidLimitEcpm();
    }

    public Double getBidLimitEcpm() {
        // Null when no high-eCPM item was set, otherwise the item's bid limit.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = highEcpmItem;
        if (item == null) {
            return null;
        }
        return item.bidLimitEcpm;
    }

    /**
     * Appends a new ad loader to the loader manager.
     *
     * @param adSource The ad source the loader belongs to.
     * @param loader   The ad loader to be added.
     */
    public void putLoader(String adSource, AdLoader loader) {
        // Goes to the cache that getLoaderManager fixed at its first call.
        getLoaderManager().putLoader(adSource, loader);
    }

    public GameCallback getState() {
        // The composite listener built in loadWithListener, returned through its GameCallback
        // type.
        return adListener;
    }

    /**
     * Checks whether it is ready.
     *
     * @return true when the ready flag is set.
     */
    public boolean isReady2() {
        // Bit 16, set only by markStarted.
        return hasFlag(16);
    }

    /**
     * Loads the ad.
     *
     * @param activity The activity onto which the ad is loaded.
     * @param slot     The ad slot configuration.
     */
    public void load(Activity activity, AdSlot3 slot) {
        // Stores the slot config when it is not null, then shows on the main thread with -1.
        postShowAd(activity, -1, slot);
    }

    public String getLogPrefix() {
        return logTag;
    }

    /**
     * Resets the request controller and starts a new load.
     */
    public void reset2() {
        // Leaves flags = 256|2.
        resetRequestCount();
        addFlags(FLAG_256);
        addFlags(FLAG_BIDDING);
        loadAd();
    }

    /**
     * Sets the high eCPM configuration and starts a new load.
     *
     * @param highEcpmItem The high eCPM item to be set.
     * @param expireTime   the expire time.
     * @param createTime   the create time.
     */
    public void setup(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem, long expireTime, long createTime) {
        // Leaves flags = 64 and stores the item before loading, so loadAd's mode-64 branch replays
        // it through handleResponse.
        resetRequestCount();
        addFlags(64);
        this.highEcpmItem = highEcpmItem;
        this.expireTime = expireTime;
        this.createTime = createTime;
        loadAd();
    }

    /**
     * Retrieves the height of a specific ad slot.
     *
     * @param slotId The unique identifier of the ad slot.
     * @return The height of the ad slot.
     */
    public int getSlotHeight(String slotId) {
        // Reads the counter that increaseCounter maintains, and creates the slot entry if needed.
        return slotFor(slotId).getHeight();
    }

    /**
     * Retrieves the current state of the ad request.
     *
     * @return The current state of the ad request.
     */
    public HttpErrorResponse getRequestState() {
        // The tracker's store, used by updateDepth and reportAdStats.
        return dispatcher.getStore();
    }

    /**
     * AdRequestController constructor.
     *
     * @param applicationContext The application context.
     * @param callback           The ad load callback interface.
     * @param slot3              The ad slot configuration.
     */
    public AdRequestController(Context applicationContext,
                               @NonNull AdCallback callback,
                               AdSlot3 slot3) {
        this(applicationContext, callback, slot3, null);
    }

    /**
     * AdRequestController constructor.
     *
     * @param applicationContext The application context.
     * @param callback           The ad load callback interface.
     * @param slot3              The ad slot configuration.
     * @param listener           The event listener for ad load events.
     */
    public AdRequestController(Context applicationContext,
                               @NonNull AdCallback callback,
                               AdSlot3 slot3,
                               AdEventListener3 listener) {
        // The context is kept until destroy clears it, and the main-looper handler is made here so
        // that timeouts always run on the main thread.
        context = applicationContext;
        mainHandler = new Handler(Looper.getMainLooper());

        // If AdConfigManager2 knows the callback's id, that id becomes appId and the mapped value
        // becomes positionId. Otherwise appId is null and positionId is the callback's id. For
        // example, a known id "A" mapped to "B" gives appId "A" and positionId "B".
        if (AdConfigManager2.getInstance().hasPosition(callback.getPositionId())) {
            appId = callback.getPositionId();
            positionId = AdConfigManager2.getInstance().getPosition(appId);
        } else {
            appId = null;
            positionId = callback.getPositionId();
        }

        adConfig = slot3;
        // The listener is built before adCallback, logTag, loadingFlag2 and dispatcher are
        // assigned, which works because its overrides only read them when a callback fires.
        loadWithListener(listener);
        adCallback = callback;
        logTag = Plats.decode(new byte[]{}, new byte[]{}) + positionId;

        loadingFlag2 = new AtomicBoolean(false);
        // The tracker is keyed by the resolved positionId, not by appId.
        dispatcher = new SlotTracker(positionId);
        destroyed = false;
    }

    /**
     * Flag bits of the request state.
     */
    private static final int FLAG_1 = 1;

    /**
     * Thin wrapper around one controller: lifecycle and config events go to its SlotTracker, and
     * price updates go to a slot's report record.
     */
    public static final class LoaderFacade {

        private final AdRequestController controller;

        public LoaderFacade(AdRequestController controller) {
            this.controller = controller;
        }

        public void destroy() {
            // Here destroy only moves the tracker to its ready state. It does not touch the
            // controller's loaders or flags.
            getDispatcher(controller).setStateReady();
        }

        public boolean isRunning() {
            return controller.isLoading();
        }

        public void pause() {
            getDispatcher(controller).setStateError();
        }

        public void onEvent(AdEvent.ConfigBody config) {
            getDispatcher(controller).onConfigUpdate(config);
        }

        public void updateEcpm(double ecpm, String predictExtra, String adSource) {

            // The same eCPM becomes both the predicted floor and the weight, and the same text
            // becomes both predictExtra and the position name. An unknown source creates an empty
            // slot entry that receives the values.
            AdPositionConfig positionConfig = controller.slotFor(adSource).getStyle();

            if (positionConfig != null) {
                positionConfig.setPredictFloor(ecpm);
                positionConfig.setWeight(ecpm);
                positionConfig.setPredictExtra(predictExtra);
                positionConfig.setPositionName(predictExtra);
            }
        }
    }

    /**
     * Position config callback for one ad source of the controller.
     */
    /**
     * Collects the price results worked out for one round of a controller's chain.
     */
    public static class PriceCollector {
        /**
         * The collector only holds the owner and appends results to a plain list in call order.
         */
        public final AdRequestController owner;
        public final List<AdEvent.ConfigBody> results = new ArrayList<>();

        public PriceCollector(AdRequestController owner) {
            this.owner = owner;
        }

        public void add(AdEvent.ConfigBody result) {
            results.add(result);
        }
    }

    /**
     * Handles the config response for one request. adTag is the request key that loadAd passes
     * (its requestId), so every slot entry this callback touches is the one loadAd stamped with a
     * start time.
     */
    public static class AdLoadCallback implements PositionConfigCallback {
        private final String adTag;
        private final AdRequestController owner;

        public AdLoadCallback(AdRequestController owner, String adTag) {
            this.adTag = adTag;
            this.owner = owner;
        }

        private void notifyFailed(String failMessage) {
            // The failure text goes into the debug log before the listeners receive it.
            owner.appendLog(failMessage);
            if (getAdListener(owner) != null) {
                getAdListener(owner).onAdFailed(failMessage);
            }
        }

        private void handleFailure() {
            // In mode 4 the slot outcome is reported through loadAd(String) before the listeners
            // are told that no chain could be built.
            if (owner.isFlag4Set()) {
                AppLogger.logInfo(getAdUnitId(owner), Plats.decode(new byte[]{}, new byte[]{}));
                owner.loadAd(adTag);
            }

            if (getAdListener(owner) != null) {
                getAdListener(owner).onAdFailed(Plats.decode(new byte[]{}, new byte[]{}) + getPlacementId(owner) + Plats.decode(new byte[]{}, new byte[]{}) + getSourceName(owner) + Plats.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void notifyBeanFailed(PositionConfigBean bean) {
            owner.appendLog(bean.getAdPosName());
            if (getAdListener(owner) != null) {
                getAdListener(owner).onAdFailed(bean.getAdPosName() + Plats.decode(new byte[]{}, new byte[]{}));
            }
        }


        @Override
        public void onPositionConfigLoaded(PositionConfigBean config) {
            long startTime = System.currentTimeMillis();

            // A missing owner or an owner for which isLoading() is true ignores the response
            // completely, including any waiting adRequest.
            if (owner == null || owner.isLoading()) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1709623360802L) {
                    System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 1) 映射加载器配置
            if (AdRequestController.getAdRequest(owner) != null) {
                // A waiting show request receives the config first, so requestAd(Activity, int,
                // PositionConfigBean) sets its own position fields before the fields below are
                // written.
                AdRequestController.getAdRequest(owner).onPositionConfigLoaded(config);
            }
            AdRequestController.setAdPosId(owner, config.getVAdPosId());
            AdRequestController.setLoadStatus(owner, config.getAdPositionType());
            AdRequestController.setAdPositionTypeName(owner, config.getAdPositionTypeName());

            // 2) 记录配置 & 回调
            AdRequestController.getDispatcher(owner).saveConfig(config, adTag);

            // 3) 选择最终广告位 ID
            if (!owner.isFlag64Set() && !owner.isBit1024Set()) {
                // Modes 64 and 1024 key the slot by the position type as text. Every other mode
                // uses the effective position id.
                owner.slotId = owner.getEffectivePositionId();
            } else {
                owner.slotId = String.valueOf(config.getAdPositionType());
            }

            // 4) 自动/竞价策略
            if (config.isAutoStrategy() || config.isBidStrategy()) {
                AppLogger.logInfo(EventReporter5.cacheFilePath,
                        owner.logTag + StringCodec.decode(new byte[]{}, new byte[]{}));
                // An auto or bid strategy disables AdConfigManager2 for later requests.
                AdConfigManager2.getInstance().disable();
            }

            // 4.5) 待加载检查
            if (owner.isBit128Set()) {
                // Mode 128 first leaves the request to PendingAdLoads when it accepts the virtual
                // position id, then tries a cached loader through resolveAdLoader before building
                // any chain.
                if (!TextUtils.isEmpty(AdRequestController.getSourceName(owner))) {
                    // 检查待加载标记
                    boolean isPendingLoad = PendingAdLoads.getInstance()
                            .requestLoad(AdRequestController.getSourceName(owner), owner);

                    if (isPendingLoad) {
                        AppLogger.logVerbose(AdRequestController.getAdUnitId(owner),
                                StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                                        StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getSourceName(owner) +
                                        StringCodec.decode(new byte[]{}, new byte[]{})
                        );

                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1709623360802L) {
                            System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.logVerbose(AdRequestController.getAdUnitId(owner),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getSourceName(owner) +
                                    StringCodec.decode(new byte[]{}, new byte[]{})
                    );
                }

                AdLoader preLoader = AdRequestController.resolveAdLoaderFor(owner, config);
                if (preLoader != null) {
                    AdRequestController.handleLoaded(owner, config, preLoader, adTag);

                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1709623360802L) {
                        System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            // 5) 复用已有监听器
            if (owner.isFlag8Set() && AdRequestController.getCurrentLoader(owner) != null) {
                AdRequestController.startLoad(owner, config, AdRequestController.getCurrentLoader(owner));
                AppLogger.logVerbose(AdRequestController.getAdUnitId(owner),
                        AdRequestController.getPositionName(owner) + " " + AdRequestController.getSourceName(owner) + StringCodec.decode(new byte[]{}, new byte[]{}));

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 5.6) 复用缓存
            if (owner.isLoaded() && AdLoaderCache.getSession().hasAdLoader(owner.slotId, null, null)) {
                AppLogger.logDebugChunked(AdRequestController.getAdUnitId(owner),
                        AdRequestController.getPositionName(owner) + " " + AdRequestController.getSourceName(owner) + StringCodec.decode(new byte[]{}, new byte[]{}));
                AdRequestController.getDispatcher(owner).applyStrategyEnabled(config);
                if (AdRequestController.getAdListener(owner) != null) {
                    AdRequestController.getAdListener(owner).onAdLoaded();
                }

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 5.5) 记录新配置
            AdRequestController.getDispatcher(owner).applyStrategyDisabled(config);

            // 6) 获取广告位类型对应的层级
            int adType = config.getAdPositionType();
            // The expire value comes from the source for this position type, and the result of
            // getSourceById is used without a null check.
            int idx = AdConfigManager2.getInstance().getSourceById(adType).expireTime;

            // 获取时间信息（用于后续上报）
            BannerSettings slot = owner.slotFor(adTag);
            // The start time loadAd stored under this key is captured here, before step 7 writes
            // the end time to the same slot.
            long startTimestamp = slot.getStartTime();

            // 特殊情况：配置为空但有策略 ID
            if (config.isEmpty() && !TextUtils.isEmpty(config.getStgId())) {
                AdPositionConfig e = AdPositionConfig.fromBean(config);
                e.setCursor(owner.hashCode());
                EventReporter5.applyLimits(e, config);
                e.setStgName(adTag);
                e.setVAdPosId(AdRequestController.getPositionName(owner));
                e.setStartTicks(SystemClock.uptimeMillis());

                if (owner.isFlag4Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlag64Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBit1024Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBit256Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlag512Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isClosed()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Outside all flagged modes, the alias tells apart a config from the cache and
                    // a fresh one.
                    e.setAlias(config.isConfigFromCache() ?
                            StringCodec.decode(new byte[]{0x03}, new byte[]{}) :
                            StringCodec.decode(new byte[]{0x02}, new byte[]{}));
                }

                e.setActive(config.isConfigFromCache());
                e.setCacheTimestamp(owner.isFlag64Set() ?
                        AdRequestController.getCreateTime(owner) : SystemClock.uptimeMillis());
                e.setShowLimit(0);
                e.setExpiresAt(idx);
                e.setStateBits(owner.getStateBits());

                if (AdRequestController.getPositionConfig(owner) != null) {
                    e.setPayload(AdRequestController.getPositionConfig(owner).getExtras());
                }

                EventReporter5.reportEvent2(e);

                AppLogger.logVerbose(AdRequestController.getAdUnitId(owner),
                        AdRequestController.getPositionName(owner) + " " + AdRequestController.getSourceName(owner) + StringCodec.decode(new byte[]{}, new byte[]{}));
                ThreadUtils2.postToMainThread(() -> notifyBeanFailed(config));

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 7) 使用服务器返回配置初始化
            long nowTicks = SystemClock.uptimeMillis();
            // The end time marks when chain loading starts. loadAd(String) later measures load
            // duration from it.
            slot.setEndTime(nowTicks);

            // This record becomes the slot's style, the report record that loadAd(String) and
            // applyRequest later read and update.
            AdPositionConfig server = AdPositionConfig.fromBean(config);
            server.setStgName(adTag);
            server.setVAdPosId(AdRequestController.getPositionName(owner));
            server.setColumns(config.getFillAdTargetNum());
            server.setStartTicks(nowTicks);

            if (owner.isFlag4Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlag64Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit1024Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit256Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlag512Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isClosed()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                server.setAlias(config.isConfigFromCache() ?
                        StringCodec.decode(new byte[]{}, new byte[]{}) :
                        StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            server.setExpiresAt(idx);
            server.setActive(config.isConfigFromCache());
            server.setPresetCache(config.isUsePresetCache());
            server.setDescription4(config.getUseLocalStgReason());
            server.setStateBits(owner.getStateBits());

            if (AdRequestController.getPositionConfig(owner) != null) {
                server.setPayload(AdRequestController.getPositionConfig(owner).getExtras());
            }

            // The bid price is null outside mode 4.
            server.setScore(owner.getBidPrice());

            EventReporter5.applyLimits(server, config);
            slot.setStyle(server);

            // 8) 上报事件
            AdPositionConfig repFetch = AdPositionConfig.fromBean(config);
            EventReporter5.applyLimits(repFetch, config);
            repFetch.setStgName(adTag);
            repFetch.setCursor(owner.hashCode());
            repFetch.setVAdPosId(AdRequestController.getPositionName(owner));
            repFetch.setStartTicks(startTimestamp);

            if (owner.isFlag4Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlag64Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit1024Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit256Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlag512Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isClosed()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                repFetch.setAlias(config.isConfigFromCache() ?
                        StringCodec.decode(new byte[]{0x03}, new byte[]{}) :
                        StringCodec.decode(new byte[]{0x02}, new byte[]{}));
            }

            repFetch.setActive(config.isConfigFromCache());
            repFetch.setDescription4(config.getUseLocalStgReason());

            if (owner.isFlag64Set()) {
                repFetch.setCacheTimestamp(AdRequestController.getCreateTime(owner));
            } else {
                repFetch.setCacheTimestamp(SystemClock.uptimeMillis());
            }

            repFetch.setShowLimit(0);
            repFetch.setExpiresAt(idx);

            // 设置运行模式标志位
            repFetch.setStateBits(owner.getStateBits());

            if (AdRequestController.getPositionConfig(owner) != null) {
                repFetch.setPayload(AdRequestController.getPositionConfig(owner).getExtras());
            }

            EventReporter5.reportEvent2(repFetch);

            // 9) 日志记录
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPlacementId(owner));
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner));
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getCpAdPosId());
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getAdPosName());
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getStgId());

            AppLogger.logDebugChunked(AdRequestController.getAdUnitId(owner),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPlacementId(owner) +
                            StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                            StringCodec.decode(new byte[]{}, new byte[]{})
            );

            AppLogger.logDebugChunked(AdRequestController.getAdUnitId(owner),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPlacementId(owner) +
                            StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                            StringCodec.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId()
            );

            // 10) 加载逻辑
            AdRequestController.timedLoadByKey(owner, adTag, config);

            // Without a chain the request fails on the main thread through handleFailure, and no
            // timeout is armed.
            if (AdRequestController.getLoaderChain(owner) == null) {
                AppLogger.logError(AdRequestController.getAdUnitId(owner),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPlacementId(owner) +
                                StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                                StringCodec.decode(new byte[]{}, new byte[]{})
                );
                ThreadUtils2.postToMainThread(() -> handleFailure());

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // The tracker starts timing this request under the callback's key before the chain is
            // released.
            AdRequestController.getDispatcher(owner).startRequest(owner, AdRequestController.getPositionName(owner), adTag);
            AppLogger.logDebugChunked(AdRequestController.getAdUnitId(owner),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner)
            );

            // isFinished goes back to false before the chain runs, so that the timeout can cancel
            // a request that never reports.
            AdRequestController.setFinished(owner, false);
            AdRequestController.getLoaderChain(owner).release();
            // The chain depth multiplies the per-node timeout.
            int delayCount = owner.countChain();

            // 延时加载广告
            AdRequestController.getMainHandler(owner).removeCallbacksAndMessages(null);
            AdRequestController.getMainHandler(owner).postDelayed(() -> {
                long time = System.currentTimeMillis();
                AdRequestController.runProcessRequest(owner);

                long endTime = System.currentTimeMillis() - time;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }, AdRequestController.getLoaderChain(owner).getTimeout() * delayCount);

            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1709623360802L) {
                System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }


        @Override
        public void onLoadFailed(int errorCode, String errorMessage) {
            // Record the start time of callback processing
            long callbackStartTime = System.currentTimeMillis();

            // Check if the owner of the callback is not loading
            if (owner != null && !owner.isLoading()) {
                // If the callback is not null, execute the failed loading logic of the callback
                if (getAdRequest(owner) != null) {
                    // A waiting show request hears of the failure first.
                    getAdRequest(owner).onLoadFailed(errorCode, errorMessage);
                }

                // Get the start time from slotFor
                long startTime = owner.slotFor(adTag).getStartTime();

                // If the error code is -2
                if (errorCode == -2) {
                    // Code -2 gets a block of error lines, while every other code gets one line
                    // with the code and message.
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}) + getSourceName(owner)+ StringCodec.decode(new byte[]{},new byte[]{}) + errorCode + " " + errorMessage+ StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                } else {
                    AppLogger.logError(null,getSourceName(owner) + StringCodec.decode(new byte[]{},new byte[]{}) + errorCode + " " + errorMessage);
                }

                // Log the loading duration
                long loadTime = SystemClock.uptimeMillis() - startTime;
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{},new byte[]{}) + getSourceName(owner) + StringCodec.decode(new byte[]{},new byte[]{}) + loadTime);

                // Create an AdRecord object
                AdPositionConfig adRecord = new AdPositionConfig();
                adRecord.setCursor(owner.hashCode());
                adRecord.setToken(adTag);
                adRecord.setLabel(getSourceName(owner));
                adRecord.setStartTicks(startTime);
                // Determine the value of cacheTimestamp based on conditions
                if (owner.isFlag64Set()) {
                    adRecord.setCacheTimestamp(getCreateTime(owner));
                } else {
                    // Otherwise, use the current uptime
                    adRecord.setCacheTimestamp(SystemClock.uptimeMillis());
                }

                // Determine the value of alias based on conditions
                if (owner.isFlag4Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isFlag64Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isBit1024Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isBit256Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isFlag512Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isClosed()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                }

                // In this failure record the show-limit field holds the error code and the second
                // name field holds the message.
                adRecord.setShowLimit(errorCode);
                adRecord.setCpAdPosName2(errorMessage);
                adRecord.setStateBits(owner.getStateBits());
                // Check if there is any position-specific configuration
                if (getPositionConfig(owner) != null) {
                    org.json.JSONObject configString = getPositionConfig(owner).getExtras();
                    adRecord.setPayload(configString);
                }

                // Use EventReporter to report the ad event
                EventReporter5.reportEvent2(adRecord);
                // Status 3 goes to the stats reporter with the request id and the error message.
                AdStatsReporter.getInstance(getContext(owner)).reportAdStatus(3, getSourceName(owner), "", "", errorMessage);

                // Post the failure notification
                ThreadUtils2.postToMainThread(()->notifyFailed(errorMessage));

                // Record the end time of callback processing
                long callbackEndTime = System.currentTimeMillis();
                if (callbackEndTime - callbackStartTime > 1709623360802L) {
                    System.out.println((callbackEndTime - callbackStartTime) + StringCodec.decode(new byte[]{},new byte[]{}) );
                }

            } else {
                // The owner is missing or already loading
                long callbackEndTime = System.currentTimeMillis();
                if (callbackEndTime - callbackStartTime > 1709623360802L) {
                    System.out.println((callbackEndTime - callbackStartTime) + StringCodec.decode(new byte[]{},new byte[]{}) );
                }

            }
        }
}

    private String adPositionId;

    /**
     * 本次请求复用了已加载的广告（fallbackEnabled）：缓存链找不到可展示的广告时直接报展示失败
     */
    public boolean isFailFastEnabled() {
        // Both branches of requestAd(Activity, int, PositionConfigBean) that hand over a loader
        // set this, and each loadAd clears it.
        return fallbackEnabled;
    }
}
