// Stand-in for the Kuaishou ad SDK's ad objects (feed, draw, native, interstitial, full-screen video, reward video, splash);
// the SDK is not served. An ad is built from the caller's scene: its pos id names the material, the scene's width sizes
// its view, the scene's reward-callback extra data is its media extra info. Shown (show*(activity), or its view put on
// screen, or its native views registered), it reports show, click, reward and close to the caller's listener, in order.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class KsStandInAd implements KsFeedAd, KsDrawAd, KsNativeAd, KsInterstitialAd, KsFullScreenVideoAd, KsRewardVideoAd, KsSplashScreenAd {
    private final KsScene scene;
    private final int index;
    private View view;
    private boolean nativeShown;
    private KsFeedAd.AdInteractionListener feedListener;
    private KsDrawAd.AdInteractionListener drawListener;
    private KsInterstitialAd.AdInteractionListener interstitialListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private RewardAdInteractionListener rewardListener;

    KsStandInAd(KsScene scene, int index) {
        this.scene = scene;
        this.index = index;
    }

    /** As many ads as the scene asked for. */
    @SuppressWarnings("unchecked")
    static <T> List<T> list(KsScene scene) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add((T) new KsStandInAd(scene, i));
        }
        return ads;
    }

    static void post(Runnable... events) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable event : events) {
            main.post(event);
        }
    }

    /** The ad's view (one per ad); it reports the given events once it is on screen. */
    private View view(Context context, Runnable... events) {
        if (view == null) {
            view = new FrameLayout(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(scene.width > 0 ? scene.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    post(events);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>(scene.extra);
    }

    // ---- feed
    @Override
    public View getFeedView(Context context) {
        return view(context, () -> feedListener.onAdShow(), () -> feedListener.onAdClicked(), () -> feedListener.onDislikeClicked());
    }

    @Override
    public void setAdInteractionListener(KsFeedAd.AdInteractionListener listener) {
        feedListener = listener;
    }

    @Override
    public void setVideoSoundEnable(boolean enable) {
    }

    // ---- draw
    @Override
    public View getDrawView(Context context) {
        return view(context, () -> drawListener.onAdShow(), () -> drawListener.onVideoPlayStart(), () -> drawListener.onAdClicked(),
                () -> drawListener.onVideoPlayEnd());
    }

    @Override
    public void setAdInteractionListener(KsDrawAd.AdInteractionListener listener) {
        drawListener = listener;
    }

    // ---- native (self-rendered): the caller draws the material; registering its views counts as the show (once)
    @Override
    public String getAdDescription() {
        return "pos " + scene.getPosId() + " ad " + index;
    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getProductName() {
        return "pos " + scene.getPosId();
    }

    @Override
    public String getAppIconUrl() {
        return null;
    }

    @Override
    public String getActionDescription() {
        return null;
    }

    @Override
    public int getMaterialType() {
        return 0;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    @Override
    public View getVideoView(Context context, boolean autoPlay) {
        return null;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, KsNativeAd.AdInteractionListener listener) {
        View clicked = clickViews.isEmpty() ? container : clickViews.get(0);
        if (!nativeShown) {
            nativeShown = true;
            post(() -> listener.onAdShow(this), () -> listener.onAdClicked(clicked, this));
        }
    }

    // ---- interstitial
    @Override
    public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
        interstitialListener = listener;
    }

    @Override
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        KsInterstitialAd.AdInteractionListener l = interstitialListener;
        post(l::onAdShow, l::onVideoPlayStart, l::onAdClicked, l::onVideoPlayEnd, l::onAdClosed, l::onPageDismiss);
    }

    // ---- full-screen and reward video
    @Override
    public boolean isAdEnable() {
        return true;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = fullScreenListener;
        post(l::onVideoPlayStart, l::onAdClicked, l::onVideoPlayEnd, l::onPageDismiss);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = rewardListener;
        post(l::onVideoPlayStart, l::onAdClicked, l::onRewardVerify, l::onVideoPlayEnd, l::onPageDismiss);
    }

    // ---- splash
    @Override
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return view(context, listener::onAdShowStart, listener::onAdClicked, listener::onAdShowEnd);
    }
}
