/*
 * Wraps an AdRequestController (the engine) and passes its ad events on to one fallback
 * GameCallback plus any number of added GameCallbacks. An instance gets its engine in one of two
 * ways. The argument-taking constructors build it at once, wired to a dispatching callback. The
 * no-arg constructor instead collects context, id and container through setters, and bind() builds
 * the engine on its first call. Every method that reads engine throws NullPointerException until
 * one of those two paths has run. requestAd and requestAdWithFlag first offer this request to
 * AdPreloadCache and only post a reload to the main thread when the cache reports failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// 提供对外广告请求
public class AdRequest {

    // 实际负责加载与展示的控制器
    private AdRequestController engine;

    // 事件监听器列表（线程安全）
    private final List<GameCallback> listeners = new CopyOnWriteArrayList<>();

    // 最近一次请求是否由 requestAdWithFlag 发起
    private boolean enabled = false;

    // 兜底监听器
    private GameCallback listener;

    // 宿主侧请求：逐项设置，首次使用时再交给引擎
    private Context context;
    private Activity activity;
    private String adId;
    private ViewGroup container;
    private boolean autoRefresh;
    private String tag;

    public AdRequest() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Also overwrites context with the activity, so whichever of setContext and setActivity runs
     * last decides the context that bind() hands to the engine.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * setAdId, setAdKey, setUnitId, setAdPositionId and setRewardId all write the same adId field,
     * so the last call wins; for example setAdKey("a") then setUnitId("b") leaves adId as "b".
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdKey(String adKey) {
        this.adId = adKey;
    }

    public void setUnitId(String unitId) {
        this.adId = unitId;
    }

    public void setAdPositionId(String positionId) {
        this.adId = positionId;
    }

    /**
     * setContainer and setAdContainer share one field, and it is copied into the slot only when
     * bind() creates the engine, so it must be set before that call.
     */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setAdContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getAdContainer() {
        return container;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRewardId(String rewardId) {
        this.adId = rewardId;
    }

    // 宿主侧请求首次使用时建立引擎，事件交给 listener
    public AdRequest bind(AdEventListener3 listener) {
        // Only the first bind builds the engine; later calls, or calls on an instance made by an
        // argument-taking constructor, return this unchanged, and setter changes made afterwards
        // never reach the engine.
        if (engine == null) {
            AdSlot3 slot = new AdSlot3();
            slot.setContainer(container);
            // The listener goes to the engine directly, with no dispatching callback around it, so
            // on this path the fallback listener and anything passed to addListener receive no
            // events from the engine.
            engine = new AdRequestController(context, new AdCallback(adId), slot, listener);
        }
        return this;
    }

    // 构造方法，默认广告位配置，无兜底监听器
    public AdRequest(Context play, @NonNull AdCallback ad) {
        this(play, ad, new AdSlot3(), null);
    }

    // 指定广告位配置，无兜底监听器
    public AdRequest(Context play, @NonNull AdCallback ad, AdSlot3 request) {
        this(play, ad, request, null);
    }

    // 完整构造方法
    public AdRequest(Context play, @NonNull AdCallback ad, AdSlot3 request, GameCallback listener) {
        // Stored before the dispatcher is built; the dispatcher reads the field through
        // getListener on every event, so a later setListener call also takes effect.
        this.listener = listener;
        // 将控制器的回调分发给兜底监听器和所有已添加的监听器
        GameCallback reporter = new GameCallback() {
            @Override
            public void onAdLoaded() {
                StringCodec.decode(new byte[]{}, new byte[]{});
                String message = getEngine(AdRequest.this).getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{});
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onAdLoaded();
                }
                for (AdEventListener3 listener : (List<AdEventListener3>) getListeners(AdRequest.this)) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(String error) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                String message = getEngine(AdRequest.this).getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{});
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onAdFailed(error);
                }
                for (AdEventListener3 listener : (List<AdEventListener3>) getListeners(AdRequest.this)) {
                    listener.onAdFailed(error);
                }
            }

            // These three events are dropped here, so no listener of this object ever sees them.
            @Override
            public void onVideoStarted() {}

            @Override
            public void onAdShown(EmptyPlaceholder slot) {}

            @Override
            public void onAdClicked2(AdItemInfo adInfo) {}

            @Override
            public void onAdShown() {
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onAdShown();
                }
                for (AdEventListener3 listener : (List<AdEventListener3>) getListeners(AdRequest.this)) {
                    listener.onAdShown();
                }
            }

            @Override
            public void onAdClosed2(AdItemInfo adInfo) {
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onAdClosed2(adInfo);
                }
                for (GameCallback listener : (List<GameCallback>) getListeners(AdRequest.this)) {
                    listener.onAdClosed2(adInfo);
                }
            }

            @Override
            public void onAdRewarded() {
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onAdRewarded();
                }
                for (AdEventListener3 listener : (List<AdEventListener3>) getListeners(AdRequest.this)) {
                    listener.onAdRewarded();
                }
            }

            @Override
            public void onVideoCompleted() {
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onVideoCompleted();
                }
                for (AdEventListener3 listener : (List<AdEventListener3>) getListeners(AdRequest.this)) {
                    listener.onVideoCompleted();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onSkippedVideo();
                }
                for (AdEventListener3 listener : (List<AdEventListener3>) getListeners(AdRequest.this)) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onAdClicked() {
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onAdClicked();
                }
                for (AdEventListener3 listener : (List<AdEventListener3>) getListeners(AdRequest.this)) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onAdClosed();
                }
                for (AdEventListener3 listener : (List<AdEventListener3>) getListeners(AdRequest.this)) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdDismissed() {
                if (getListener(AdRequest.this) != null) {
                    getListener(AdRequest.this).onAdDismissed();
                }
                for (AdEventListener3 listener : (List<AdEventListener3>) getListeners(AdRequest.this)) {
                    listener.onAdDismissed();
                }
            }
        };
        // Created after the dispatcher, which reaches the engine only through getEngine at event
        // time, so the field is set by the time any callback runs.
        engine = new AdRequestController(play, ad, request, reporter);
    }

    /**
     * Static accessors used by the inner callbacks; they return the live fields, so changes made
     * later through addListener or setListener are visible to the next event.
     */
    public static List getListeners(AdRequest request) {
        return request.listeners;
    }

    public static GameCallback getListener(AdRequest request) {
        return request.listener;
    }

    public static AdRequestController getEngine(AdRequest request) {
        return request.engine;
    }

    /**
     * 添加事件监听器（支持多个观察者）
     * @param listener 新增监听器
     */
    public void addListener(GameCallback listener) {
        // Duplicates are allowed: adding the same listener twice makes it receive each event
        // twice, and this class has no way to remove one.
        this.listeners.add(listener);
    }

    /**
     * 设置兜底监听器
     * @param listener 兜底监听器
     */
    public void setListener(GameCallback listener) {
        // Replaces the fallback listener; passing null stops fallback delivery but leaves the
        // added listeners in place.
        this.listener = listener;
    }

    public AdInfo2 getAdInfo() {
        return engine.getLoaderData();
    }

    public void loadAd(Activity activity, AdSlot3 AdSlot3) {
        engine.load(activity, AdSlot3);
    }

    public void reset() {
        engine.bindCurrentLoader();
    }

    public void destroy() {
        engine.handleClose();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void pause() {
        engine.restartLoading();
    }

    public void resume() {
        engine.deliverResult();
    }

    // 先尝试由预加载缓存提供广告，失败时在主线程重新加载
    public void requestAd() {
        // Cleared before the cache lookup, so isEnabled reports which request method ran last, not
        // whether that request succeeded.
        enabled = false;
        StringCodec.decode(new byte[]{}, new byte[]{});
        String message = engine.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{});

        // 尝试从预加载缓存加载
        AdPreloadCache.getInstance().loadAd(this, new BooleanCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                if (success) {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    String message = getEngine(AdRequest.this).getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{});
                } else {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    String message = getEngine(AdRequest.this).getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{});
                    // The bound method reference evaluates getEngine immediately, so it fixes the
                    // engine present at this moment, and it throws NullPointerException here if
                    // there is none.
                    MainThread2.post(getEngine(AdRequest.this)::restartLoading);
                }
            }
        });
    }

    // 与 requestAd 相同，但会设置 enabled 标记，失败时改为调用 reloadPartial
    public void requestAdWithFlag() {
        // Set to true so that isEnabled distinguishes this path from requestAd.
        enabled = true;
        StringCodec.decode(new byte[]{}, new byte[]{});
        String message = engine.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{});

        // 尝试从预加载缓存加载
        AdPreloadCache.getInstance().loadAd(this, new BooleanCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                if (success) {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    String message = getEngine(AdRequest.this).getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{});
                } else {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    String message = getEngine(AdRequest.this).getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{});
                    // Differs from requestAd only in the recovery step, which calls reloadPartial
                    // instead of restartLoading.
                    MainThread2.post(getEngine(AdRequest.this)::reloadPartial);
                }
            }
        });
    }

    public void showAdUnspecified(Activity activity) {
        engine.loadAd(activity, -1);
    }

    public void showAd(Activity activity) {
        engine.loadForActivity(activity);
    }

    public AdSlot3 getAdRequest() {
        return engine.getAdConfig();
    }

    public String getAdUnitId() {
        return engine.getPositionId();
    }

    public void release() {
        engine.refreshAsync();
    }

    public AdLoader getLoader() {
        return engine.getLoader();
    }

    // 宿主侧请求的其余设置（AdRewardController 读取）：上下文、广告位 id；此宿主不给原生渲染工厂，也不静音
    public Context getContext() {
        return context;
    }

    /**
     * Returns the id from the setters; on the constructor path it is null.
     */
    public String getPlacementId() {
        return adId;
    }

    /**
     * Always null, and isMuted always returns false.
     */
    public BannerProvider getRendererFactory() {
        return null;
    }

    public boolean isMuted() {
        return false;
    }
}
