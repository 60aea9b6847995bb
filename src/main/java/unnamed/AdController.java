package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 宿主侧广告控制器：把一个 AdRequest 交给引擎加载/展示，并把引擎事件转给 AdCallback2
 */
public class AdController {

    private final AdRequest adRequest;
    private AdCallback2 callback;
    private boolean loaded;
    private boolean shown;
    private Activity shownIn;

    // 引擎事件 -> 宿主回调
    private final GameCallback bridge = new GameCallback() {
        @Override
        public void onAdLoaded() {
            loaded = true;
            if (onReady() && callback != null) callback.onLoadSuccess();
        }

        @Override
        public void onAdFailed(String error) {
            if (onFailed() && callback != null) callback.onLoadFailed(-1, error);
        }

        // 引擎与平台加载器在奖励到达时调用 onAdShown
        @Override
        public void onAdShown() {
            if (callback != null) {
                callback.onRewardFinish();
                callback.onStimulateSuccess();
            }
        }

        @Override
        public void onAdClicked() {
            if (callback != null) callback.onBannerClick();
        }

        @Override
        public void onAdClosed() {
            loaded = false;
            if (callback != null) callback.onDismiss();
        }

        // 视频播放完成（平台加载器的 onVideoComplete）
        @Override
        public void onAdDismissed() {
            if (callback != null) callback.onVideoFinish();
        }

        // 关闭时紧接在 onAdClosed 之前到达，关闭由 onAdClosed 通知
        @Override
        public void onVideoCompleted() {
        }

        @Override
        public void onSkippedVideo() {
            if (callback != null) callback.onSkip();
        }

        // 引擎与平台加载器在广告展示时调用 onAdRewarded
        @Override
        public void onAdRewarded() {
            shown = true;
            if (callback != null) callback.onShow();
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onAdShown(EmptyPlaceholder item) {
        }

        @Override
        public void onAdClicked2(AdItemInfo adItem) {
        }

        @Override
        public void onAdClosed2(AdItemInfo adItem) {
        }
    };

    public AdController(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    // 加载完成时先交给子类；返回 false 则不再通知回调
    protected boolean onReady() {
        return true;
    }

    // 加载失败时先交给子类；返回 false 则不再通知回调
    protected boolean onFailed() {
        return true;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public void setAdListener(AdCallback2 callback) {
        this.callback = callback;
    }

    public void setCallback(AdCallback2 callback) {
        this.callback = callback;
    }

    public AdCallback2 getCallback() {
        return callback;
    }

    private AdRequest engine() {
        return adRequest.bind(bridge);
    }

    public void load() {
        requestAd();
    }

    public void requestAd() {
        loaded = false;
        shown = false;
        engine().requestAd();
    }

    public void loadAdWhenReady() {
        requestAd();
    }

    public void loadAd(Activity activity, AdRequest request) {
        loaded = false;
        AdSlot3 slot = new AdSlot3();
        slot.setContainer(request.getAdContainer());
        engine().loadAd(activity, slot);
    }

    public void refresh() {
        requestAd();
    }

    public boolean isReady() {
        return loaded;
    }

    public AdInfo2 getAdInfo() {
        return engine().getAdInfo();
    }

    public void show(Activity activity) {
        showAd(activity);
    }

    public void showAd(Activity activity) {
        shownIn = activity;
        ViewGroup container = adRequest.getAdContainer();
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        engine().showAd(activity);
    }

    public void showAdUnspecified(Activity activity) {
        engine().showAdUnspecified(activity);
    }

    public void attach(Activity activity) {
        showAd(activity);
    }

    // 已加载则展示，并回报展示结果（成功码取自宿主广告配置）
    public void showForResult(Activity activity) {
        int successCode = ComponentManager.Companion.getInstance().getAdConfig().getSuccessCode();
        if (isReady()) {
            show(activity);
            if (callback != null) callback.onShowResult(new ResultStatus(successCode, null));
        } else {
            ResultStatus status = new ResultStatus();
            if (callback != null) {
                callback.onShowResult(status);
                callback.onAdShowFailed(status);
            }
        }
    }

    // 显示广告容器（hide 的反操作）
    public void display() {
        ViewGroup container = adRequest.getAdContainer();
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    // 已交给页面但还没展示出来时，立即在该页面再展示一次
    public void showNow() {
        if (!shown && shownIn != null) {
            showAd(shownIn);
        }
    }

    public void hide() {
        ViewGroup container = adRequest.getAdContainer();
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    // 网页代为点击：把点击交给广告视图
    public void onClick() {
        ViewGroup container = adRequest.getAdContainer();
        if (container != null && container.getChildCount() > 0) {
            container.getChildAt(0).performClick();
        }
    }

    public void onExposure() {
        if (callback != null) callback.onAdExposed();
    }

    public void resume() {
        engine().resume();
    }

    public void reset() {
        engine().reset();
    }

    public void release() {
        engine().release();
    }

    public void destroy() {
        loaded = false;
        engine().destroy();
    }
}
