package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdCallback;
import unnamed.AdEvent;
import unnamed.AdEventListener3;
import unnamed.AdLoaderChain;
import unnamed.AdPositionConfig;
import unnamed.AdRequestController;
import unnamed.AdSlot3;
import unnamed.BaseAdView;
import unnamed.BaseDebugModule;
import unnamed.EmptyPlaceholder;
import unnamed.GameCallback;
import unnamed.AdItemInfo;
import unnamed.NativeAdLayout;
import unnamed.ReportLayout;
import unnamed.TextViewProvider;

/**
 * 广告加载器基类：一个广告源（平台 + 代码位）的一次加载与展示，是瀑布流/竞价链上的一个节点
 */
public abstract class AdLoader implements Cloneable {

    /** 与平台加载器读的取值一致（优量汇 StatusCodes、百度 isLoaded 读 5 为竞价中） */
    public static final int STATE_IDLE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_LOADED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_BIDDING = 5;
    public static final int STATE_SHOWN = 6;
    public static final int STATE_DESTROYED = 7;

    /** 缓存来源：高价缓存、策略缓存、兜底池 */
    public static final int CACHE_NONE = 0;
    public static final int CACHE_HIGH_ECPM = 1;
    public static final int CACHE_POLICY = 2;
    public static final int CACHE_POOL = 3;

    protected Context context;
    protected Context appContext;
    protected BaseDebugModule adSource;
    protected PositionConfigBean.PositionConfigItem positionConfigItem;
    /** 平台加载器回调的监听（三种叫法同一个）：填充/失败交给本加载器和所在的链，展示、点击、关闭等转给所属请求的监听 */
    protected AdEventListener3 listener;
    protected AdEventListener3 adListener;
    protected AdEventListener3 adEventListener;
    /** 所属请求的监听 */
    private AdEventListener3 requestListener;
    /** 自渲染广告加载成功后的广告数据 */
    protected BaseAdView<?> data;
    protected AdSlot3 adSlot;
    protected AdSlot3 slot;
    /** 本方广告位 id */
    private String adPositionId;
    /** 三方代码位 id（各平台加载器的叫法不同） */
    protected String positionId;
    protected String placementId;
    protected String codeId;
    protected String posId;
    protected String slotId;
    protected String appId;
    protected String logTag;
    protected String tag;
    protected String requestId;
    protected String sceneId;
    protected AdCallback callback;

    public int state = STATE_IDLE;
    public boolean loadSucceeded;
    public boolean loadFinished;
    public boolean loadCompleted;
    public boolean loadRequested;
    public boolean bidding;
    public boolean bidReady;
    public boolean hasPrice;
    /** 价格低于底价被过滤 */
    public boolean priceFiltered;
    /** 优先级档位，调度器按档并发加载 */
    public int price;
    /** 共享缓存的键与标记（LoaderCacheBinder 写入） */
    public String sharedCacheKey;
    public int sharedConfigFlags;

    private AdLoader nextLoader;
    private AdLoader prevLoader;
    private AdLoaderChain loaderChain;
    private AdRequestController requestController;
    private AdRequestController ownerController;
    private final AdPositionConfig statRecord = new AdPositionConfig();
    private PositionConfigBean positionConfig;
    public Double ecpm;
    private boolean shown;
    private boolean cached;
    private boolean preloaded;
    private boolean consumed;
    private boolean riskLoad;
    private boolean active = true;
    private boolean showCountEnabled = true;
    private boolean destroyed;
    private boolean timeout;
    private int cacheKind = CACHE_NONE;
    private int shareCount;
    private int bidResult;
    private int bidStatus;
    private int positionIndex = -1;
    private int expireTime;
    private long startTime;
    private long loadStartTime;
    private long loadTime;
    private long loadedAt;
    private String showFailReason;
    private int errorCode;
    /** 自动出价策略的结果与本代码位的价差档 */
    public AdEvent.ConfigBody strategy;
    public ReportLayout.Metric strategyMetric;

    public AdLoader(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener, AdSlot3 slot, String positionId) {
        this.context = context;
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.adSource = adSource;
        this.positionConfigItem = item;
        this.requestListener = listener;
        this.adSlot = slot;
        this.slot = slot;
        this.adPositionId = positionId;
        this.placementId = item != null ? item.getAdId() : null;
        this.positionId = placementId;
        this.codeId = placementId;
        this.posId = placementId;
        this.slotId = placementId;
        this.appId = placementId;
        this.listener = new LoaderListener();
        this.adListener = this.listener;
        this.adEventListener = this.listener;
        this.logTag = getClass().getSimpleName();
        this.tag = logTag;
        if (item != null) {
            setEcpm(item.getEcpmPrice());
            price = item.getPriorityS();
        }
    }

    // ---------------------------------------------------------------- chain

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AdLoader getPrevLoader() {
        return prevLoader;
    }

    public void setPrevLoader(AdLoader prevLoader) {
        this.prevLoader = prevLoader;
    }

    public AdLoaderChain getLoaderChain() {
        return loaderChain;
    }

    public void setLoaderChain(AdLoaderChain loaderChain) {
        this.loaderChain = loaderChain;
    }

    public AdRequestController getRequestController() {
        return requestController;
    }

    public AdRequestController getRequest() {
        return requestController;
    }

    /**
     * 所属请求的来源标签（取缓存时按标签匹配）
     */
    public String getTag() {
        return requestController != null ? requestController.getSourceTag() : null;
    }

    /**
     * 最初创建本加载器的请求（缓存复用后 requestController 会换成新的请求）
     */
    public AdRequestController getOwnerController() {
        return ownerController;
    }

    public void bindRequest(AdRequestController requestController, String sceneId) {
        if (ownerController == null) {
            ownerController = requestController;
        }
        this.requestController = requestController;
        this.sceneId = sceneId;
    }

    /**
     * 沿链找到第一个已加载且可展示的加载器（含自身）
     */
    public AdLoader findReadyLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.nextLoader) {
            if (loader.hasUnshownAd()) {
                return loader;
            }
        }
        return null;
    }

    /**
     * 复用已加载的广告给另一个请求：浅拷贝后绑定新请求，原加载器记一次共享
     */
    public AdLoader copy(Context context, AdRequestController controller, AdSlot3 slot, String sceneId, AdEventListener3 listener) {
        AdLoader copy;
        try {
            copy = (AdLoader) clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
        copy.context = context;
        copy.adSlot = slot;
        copy.slot = slot;
        // 平台回调仍落在原加载器的监听上：两者都交给新请求
        requestListener = listener;
        copy.requestListener = listener;
        copy.nextLoader = null;
        copy.prevLoader = null;
        copy.loaderChain = null;
        copy.requestController = controller;
        copy.sceneId = sceneId;
        addShareCount();
        return copy;
    }

    // ---------------------------------------------------------------- load

    /**
     * 开始加载（模板方法）：记录状态后交给 {@link #loadAd()}
     */
    public void load() {
        if (destroyed) {
            return;
        }
        beforeLoad();
        loadAd();
    }

    /**
     * 带页面的加载；show 为真且广告已就绪（缓存里取出的）时不再请求，直接在该页面展示
     */
    public void load(Activity activity, int positionIndex, boolean show) {
        this.positionIndex = positionIndex;
        if (show && hasUnshownAd()) {
            show(activity, positionIndex);
            return;
        }
        load();
    }

    /**
     * 加载前重置状态并记录开始时间
     */
    protected void beforeLoad() {
        state = STATE_LOADING;
        loadSucceeded = false;
        loadFinished = false;
        loadRequested = false;
        loadStartTime = SystemClock.uptimeMillis();
    }

    /**
     * 发起平台请求，默认交给 {@link #onLoadStart()}
     */
    protected void loadAd() {
        onLoadStart();
    }

    /**
     * 服务端竞价钩子（快手改写 requestBidAd、优量汇 loadBidAd、穿山甲 requestBid）：竞价列表的加载器进入竞价状态
     * （{@link #prepareBidding()}）后由引擎调用；竞价应答经 configure → {@link #loadAd()} 加载广告。不走服务端竞价的照常加载
     * （穿山甲的钩子以 {@link #isValid()} 为门，竞价开始时还没有广告，故照常加载）
     */
    public void requestBid() {
        requestBidAd();
    }

    public void requestBidAd() {
        loadBidAd();
    }

    public void loadBidAd() {
        loadAd();
    }

    /**
     * 子类在此调用平台 SDK 请求广告
     */
    public void onLoadStart() {
    }

    /**
     * 平台回调加载成功（平台加载器调 listener.onAdLoaded()）：记下结果交给所在的链
     */
    public void onLoadSuccess() {
        if (destroyed) {
            return;
        }
        state = STATE_LOADED;
        loadSucceeded = true;
        finishLoad();
        loadedAt = SystemClock.uptimeMillis();
        reportResult();
    }

    /**
     * 加载失败：记录原因，交给所在的链（由链决定换下一个还是整体失败）
     */
    public void onLoadFailed(String message) {
        state = STATE_FAILED;
        loadSucceeded = false;
        finishLoad();
        showFailReason = message;
        reportResult();
    }

    private void reportResult() {
        if (loaderChain != null) {
            loaderChain.loadAsync(this);
        }
    }

    public void onLoadFailed(int code, String message) {
        errorCode = code;
        onLoadFailed(code + message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void finishLoad() {
        loadFinished = true;
        loadCompleted = true;
        loadTime = SystemClock.uptimeMillis() - loadStartTime;
    }

    /**
     * 当前节点失败后让链往下走：同层的加载器已与本加载器一起开始，链收到本次结果时自己换下一个，
     * 这里只在结果已定时把它交给链（再开下一个会重复请求）
     */
    public void loadNext() {
        if (loadFinished) {
            reportResult();
        }
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    /**
     * 放进高价缓存时：清掉已交给链的标记，被别的请求取用时可再交一次结果（广告本身留着）
     */
    public void resetLoad() {
        loadRequested = false;
    }

    // ---------------------------------------------------------------- show

    public void show(Activity activity, int positionIndex) {
        this.positionIndex = positionIndex;
        if (!hasUnshownAd()) {
            setShowFailReason(String.valueOf(state));
            return;
        }
        shown = true;
        state = STATE_SHOWN;
        showAd(activity);
        reportAdInfo();
    }

    /**
     * 子类调用平台 SDK 展示广告；默认交给 {@link #show(Activity)}
     */
    public void showAd(Activity activity) {
        show(activity);
    }

    /**
     * 未改写展示的加载器（自渲染、模板横幅）在页面里展示：onResume -> bindActivity -> displayAd，子类改写其中一环
     */
    public void show(Activity activity) {
        onResume(activity);
    }

    public void onResume(Activity activity) {
        bindActivity(activity);
    }

    public void bindActivity(Activity activity) {
        displayAd();
    }

    /**
     * 展示后上报广告素材信息，子类可重写
     */
    public void reportAdInfo() {
    }

    /**
     * 平台原始广告对象，子类可重写
     */
    public Object getAdInfo() throws Throwable {
        return null;
    }

    /** 渲染自渲染广告前，平台可包装广告布局（如优量汇需套 NativeAdContainer） */
    public NativeAdLayout wrapListener(NativeAdLayout layout) {
        return layout;
    }

    public TextViewProvider wrapCallback(TextViewProvider layout) {
        return layout;
    }

    public void pauseAd() {
    }

    public void resumeAd() {
    }

    /**
     * 停止加载：不再算作加载中（链收下本次结果时，或调度器等到超时时）
     */
    public void stopLoad() {
        if (state == STATE_LOADING) {
            state = STATE_IDLE;
        }
        loadFinished = true;
    }

    public void release() {
        stopLoad();
        destroy();
    }

    public void destroy() {
        destroyed = true;
        state = STATE_DESTROYED;
        destroyAd();
    }

    public void destroyAd() {
    }

    // ---------------------------------------------------------------- state

    public boolean isLoaded() {
        return state == STATE_LOADED;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public boolean isLoadFailed() {
        return state == STATE_FAILED;
    }

    /**
     * 建竞价链时问：能参加竞价的加载器才放进竞价请求（加载前，与加载进度无关）
     */
    public boolean isStarted() {
        return supportsBidding();
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    /**
     * 本次加载已结束却没有广告（失败或超时停下）；缓存按 未在加载且未如此结束 取可用的加载器
     */
    public boolean isFinished() {
        return loadFinished && !loadSucceeded;
    }

    public boolean isReady() {
        return hasUnshownAd();
    }

    /**
     * 已加载且未展示、未销毁（引擎自己的判断；isReady 由全屏类平台加载器改写为恒真）
     */
    public final boolean hasUnshownAd() {
        return loadSucceeded && !shown && !destroyed;
    }

    /**
     * 可放进预加载/缓存请求的链（建链时、加载前问；平台加载器可改写）
     */
    public boolean isAvailable() {
        return true;
    }

    /**
     * 有可展示、未过期的广告（平台加载器据此决定是否先走服务端竞价，故不读可改写的 isReady）
     */
    public boolean isValid() {
        return hasUnshownAd() && !isExpired();
    }

    public boolean isShown() {
        return shown;
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * 缓存过期：设置了有效分钟数且加载成功已超过该时长
     */
    public boolean isExpired() {
        return expireTime > 0 && loadSucceeded && SystemClock.uptimeMillis() - loadedAt > expireTime * 60_000L;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isFromCache() {
        return cacheKind == CACHE_HIGH_ECPM;
    }

    public boolean isFromPolicy() {
        return cacheKind == CACHE_POLICY;
    }

    public boolean isFromSettings() {
        return cacheKind == CACHE_POOL;
    }

    public boolean isHighEcpmAd() {
        return cacheKind == CACHE_HIGH_ECPM;
    }

    public int getCacheKind() {
        return cacheKind;
    }

    /**
     * 放入某一缓存层时由缓存设置来源
     */
    public void setCacheKind(int cacheKind) {
        this.cacheKind = cacheKind;
    }

    public boolean isLoadComplete() {
        return loadCompleted;
    }

    public void prepareForCache() {
        cached = true;
        requestListener = null;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void markConsumed() {
        consumed = true;
    }

    /**
     * 被所在的链（或取缓存的请求）选为本次结果：选中的加载器由链自己持有，不另记状态；被选中不等于被取走（markConsumed）
     */
    public void markSelected() {
    }

    public boolean isShared() {
        return shareCount > 0;
    }

    public void markShared() {
        addShareCount();
    }

    public void addShareCount() {
        shareCount++;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isShowCountEnabled() {
        return showCountEnabled;
    }

    public void setShowCountEnabled(boolean showCountEnabled) {
        this.showCountEnabled = showCountEnabled;
    }

    public boolean isRiskLoad() {
        return riskLoad;
    }

    public void setRiskLoad(boolean riskLoad) {
        this.riskLoad = riskLoad;
    }

    public String getShowFailReason() {
        return showFailReason;
    }

    public void setShowFailReason(String showFailReason) {
        this.showFailReason = showFailReason;
    }

    // ---------------------------------------------------------------- price / bidding

    public double getEcpm() {
        return ecpm == null ? 0 : ecpm;
    }

    /**
     * 记下自动出价策略给本加载器算出的结果（metric 为本代码位所落的价差档，可为空），写入上报记录
     */
    public void applyStrategy(AdEvent.ConfigBody body, ReportLayout.Metric metric) {
        if (body == null) {
            return;
        }
        strategy = body;
        strategyMetric = metric;
        statRecord.setPositionName(body.positionName);
        statRecord.setPredictExtra(body.predictExtra);
        statRecord.setWeight(body.weight);
        statRecord.setPredictFloor(body.predictFloor);
        statRecord.setAccept(body.accept);
        if (metric != null) {
            statRecord.setRatio(metric.getRatio());
        }
    }

    /**
     * 上报用的广告质量（按价格计）
     */
    public double getQuality() {
        return getEcpm();
    }

    /**
     * 价格档（同档再按标签、顺序比较）
     */
    public double getLevel() {
        return getEcpm();
    }

    public double getPrice() {
        return getEcpm();
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
        hasPrice = ecpm != null;
    }

    public boolean supportsBidding() {
        return false;
    }

    public boolean isCompetitive() {
        return false;
    }

    public boolean canBid() {
        return supportsBidding();
    }

    public boolean isBidding() {
        return bidding;
    }

    /**
     * 是否竞价广告源
     */
    public boolean isBiddingAd() {
        return isCompetitive();
    }

    /**
     * 竞价广告源加载失败
     */
    public boolean isBidFailed() {
        return bidding && loadFinished && !loadSucceeded;
    }

    /**
     * 客户端竞价（C2S）
     */
    public boolean isClientBidding() {
        return isCompetitive();
    }

    /**
     * 服务端竞价（S2S）
     */
    public boolean isServerBidding() {
        return bidding && !isCompetitive();
    }

    public boolean isBidEnabled() {
        return bidding;
    }

    public boolean isBiddingMode() {
        return bidding && supportsBidding();
    }

    public void prepareBidding() {
        bidding = true;
        bidReady = false;
        state = STATE_BIDDING;
    }

    public void setBidResult(int bidResult) {
        this.bidResult = bidResult;
    }

    public int getBidResult() {
        return bidResult;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
        bidReady = true;
    }

    public int getBidStatus() {
        return bidStatus;
    }

    /**
     * 竞价胜出（winner 为第二名，用于计算结算价）
     */
    public void onBidWin(AdLoader secondLoader) {
        bidReady = true;
    }

    /**
     * 竞价失败（winner 为胜出者）
     */
    public void onBidLoss(AdLoader winner) {
        bidReady = true;
    }

    public void onBiddingFail(AdLoader winner) {
    }

    // ---------------------------------------------------------------- ids

    public BaseDebugModule getAdSource() {
        return adSource;
    }

    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    public PositionConfigBean.PositionConfigItem getAdConfig() {
        return positionConfigItem;
    }

    public PositionConfigBean getPositionConfigBean() {
        return positionConfig;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    /**
     * 上报用的统计记录
     */
    public AdPositionConfig getPositionConfig() {
        return statRecord;
    }

    public String getPositionId() {
        return adPositionId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * 引擎里的广告单元（所在链的 unitId，由 bindRequest / setSceneId 写入）：链和缓存按它找回本加载器
     */
    public String getUnitId() {
        return sceneId;
    }

    public String getAdUnitId() {
        return sceneId;
    }

    public String getAdId() {
        return positionConfigItem != null ? positionConfigItem.getAdId() : null;
    }

    public int getAdType() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : -1;
    }

    public int getAdPositionType() {
        return positionConfig != null ? positionConfig.getAdPositionType() : -1;
    }

    /**
     * 排序权重：同价位时按配置权重
     */
    public long getWeight() {
        return positionConfigItem != null ? positionConfigItem.getWeightL() : 0;
    }

    /**
     * 排序值：价格
     */
    public double getSortValue() {
        return getEcpm();
    }

    public int getPriority() {
        return positionConfigItem != null ? positionConfigItem.getPriorityS() : 0;
    }

    public String getSourceId() {
        return adSource != null ? adSource.getTitle() : getSourceName();
    }

    public String getSourceName() {
        return positionConfigItem != null ? positionConfigItem.getAdPlatform() : null;
    }

    public String getPlatformName() {
        return getSourceName();
    }

    public String getKey() {
        return getAdId();
    }

    public String getSourceType() {
        return adSource != null ? adSource.getSourceType() : getSourceName();
    }

    public String getCacheKey() {
        return getAdId();
    }

    public String getLoaderTag() {
        return logTag;
    }

    public AdEventListener3 getListener() {
        return requestListener;
    }

    public AdSlot3 getAdSlot() {
        return adSlot;
    }

    public AdCallback getCallback() {
        return callback;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getScene() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public int getExpireTime() {
        return expireTime;
    }

    /**
     * 缓存有效期（分钟）
     */
    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public int getCacheMinutes() {
        return expireTime;
    }

    public int getSlotIndex() {
        return positionIndex;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    /**
     * 自渲染广告展示：按广告样式用广告位的视图工厂（没有则用内置模板：插屏用插屏模板）把 data 渲染进广告位容器
     */
    public void displayAd() {
        android.view.ViewGroup container = adSlot != null ? adSlot.getContainer() : null;
        if (data == null || container == null) {
            return;
        }
        int style = positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
        unnamed.AdViewFactory2 factory = adSlot.getCallback();
        NativeAdLayout layout = factory != null ? factory.createView(style, container.getContext(), container, data)
                : getAdSourceType() == AdSourceType.INTERACTION ? unnamed.AdViewFactory.createAdView(style, container.getContext(), container, data)
                : unnamed.AdViewFactory.createLegacyAdView(style, container.getContext(), container, data);
        if (layout == null) {
            return;
        }
        layout = wrapListener(layout);
        android.view.View view = layout.getContainer();
        if (view != null && view.getParent() == null) {
            container.removeAllViews();
            container.addView(view);
        }
        layout.setNativeDate(data);
    }

    /**
     * 激励校验用的用户 id：当前登录用户
     */
    public String getUserId() {
        return com.syvetor.basis.componentprovider.ComponentManager.Companion.getInstance().getUserProvider().getUserId();
    }

    /**
     * 激励校验的附加信息（JSON）：本方广告位、代码位与请求 id，withUser 时带上用户 id
     */
    public String buildExtraInfo(boolean withUser) {
        org.json.JSONObject extra = new org.json.JSONObject();
        try {
            extra.put("positionId", adPositionId).put("placementId", placementId).put("requestId", requestId);
            if (withUser) {
                extra.put("userId", getUserId());
            }
        } catch (org.json.JSONException ignored) {
        }
        return extra.toString();
    }

    // ---------------------------------------------------------------- cache bookkeeping

    /** 放入缓存时所属请求仍未结束：整理缓存时保留 */
    private boolean pending;

    /**
     * 还能拿出来展示的广告数：已就绪为 1，否则为 0（为 0 的是缓存里的空闲加载器）
     */
    public int getAvailableCount() {
        return hasUnshownAd() ? 1 : 0;
    }

    /**
     * 被停用的加载器（setActive(false)）
     */
    public boolean isDisabled() {
        return !active;
    }

    public void markPending() {
        pending = true;
    }

    /**
     * 缓存超量时可被丢弃：不在加载中，且放入缓存时所属请求已结束
     */
    public boolean isTrimmable() {
        return !pending && !isLoading();
    }

    /**
     * 清掉上次的超时与错误，之后可再次加载
     */
    public void clearRetry() {
        timeout = false;
        errorCode = 0;
        showFailReason = null;
    }

    /**
     * 平台返回的自渲染素材（未加载或模板广告为空）
     */
    public BaseAdView<?> getSourceBundle() {
        return data;
    }

    /**
     * 被其它请求共享（copy）的次数
     */
    public int getRefCount() {
        return shareCount;
    }

    /**
     * 平台加载器回调的监听：onAdLoaded / onAdFailed 是本次加载的结果，其余事件转给所属请求的监听
     */
    private final class LoaderListener implements GameCallback {
        @Override public void onAdLoaded() { onLoadSuccess(); }
        @Override public void onAdFailed(String error) { onLoadFailed(error); }
        @Override public void onAdDismissed() { if (requestListener != null) requestListener.onAdDismissed(); }
        @Override public void onAdClicked() { if (requestListener != null) requestListener.onAdClicked(); }
        @Override public void onVideoStarted() { if (requestListener != null) requestListener.onVideoStarted(); }
        @Override public void onAdShown() { if (requestListener != null) requestListener.onAdShown(); }
        @Override public void onAdRewarded() { if (requestListener != null) requestListener.onAdRewarded(); }
        @Override public void onAdClosed() { if (requestListener != null) requestListener.onAdClosed(); }
        @Override public void onVideoCompleted() { if (requestListener != null) requestListener.onVideoCompleted(); }
        @Override public void onSkippedVideo() { if (requestListener != null) requestListener.onSkippedVideo(); }
        @Override public void onAdShown(EmptyPlaceholder item) { if (requestListener instanceof GameCallback) ((GameCallback) requestListener).onAdShown(item); }
        @Override public void onAdClicked2(AdItemInfo item) { if (requestListener instanceof GameCallback) ((GameCallback) requestListener).onAdClicked2(item); }
        @Override public void onAdClosed2(AdItemInfo item) { if (requestListener instanceof GameCallback) ((GameCallback) requestListener).onAdClosed2(item); }
    }
}
