// Stand-in helper for the Pangle/CSJ SDK stand-ins: one ad built from what the caller set on its AdSlot (code id, sizes,
// media extra, bid answer). It has no creative of its own: its title is the code id, its one image has no address, its
// express view renders at the accepted size. A show* call drives the listener's show, click, (reward) and close in
// order; a view ad reports its show when it is attached (a native ad once, when its views are first registered) and
// its click when it is clicked.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PangleAd implements TTDrawFeedAd, TTNativeExpressAd, TTFullScreenVideoAd, TTRewardVideoAd, CSJSplashAd {
    private final AdSlot.Builder request;
    private final View view;
    private ExpressAdInteractionListener expressListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private RewardAdInteractionListener rewardListener;
    private SplashAdListener splashListener;
    private boolean shown;

    private PangleAd(Context context, AdSlot slot) {
        this.request = slot.request();
        this.view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (expressListener != null) {
                    expressListener.onAdShow(this, getInteractionType());
                }
            }
        };
        view.setOnClickListener(v -> {
            if (expressListener != null) {
                expressListener.onAdClicked(v, getInteractionType());
            }
        });
    }

    /** As many ads as the request asks for. */
    static List<PangleAd> fill(Context context, AdSlot slot) {
        List<PangleAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.request().adCount; i++) {
            ads.add(new PangleAd(context, slot));
        }
        return ads;
    }

    @Override
    public String getTitle() {
        return request.codeId;
    }

    @Override
    public String getDescription() {
        return request.mediaExtra;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.singletonList(() -> null);
    }

    @Override
    public int getInteractionType() {
        return 2;
    }

    @Override
    public View getAdView() {
        return null;
    }

    /** What the caller passed, under the names the SDK reports it with. */
    @Override
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", request.codeId);
        info.put("image_size", request.imageWidth + "x" + request.imageHeight);
        info.put("express_size", request.expressWidth + "x" + request.expressHeight);
        info.put("media_extra", request.mediaExtra);
        info.put("user_id", request.userId);
        info.put("bid_adm", request.bidAdm);
        return info;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTNativeAd.AdInteractionListener listener) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View creativeView : creativeViews) {
            if (!clickViews.contains(creativeView)) {
                creativeView.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        PangleSdk.post(() -> {
            if (!shown) {
                shown = true;
                listener.onAdShow(this);
            }
        });
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setCanInterruptVideoPlay(boolean can) {
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    /** Renders at the size the caller accepted. */
    @Override
    public void render() {
        PangleSdk.post(() -> {
            if (expressListener != null) {
                expressListener.onRenderSuccess(view, request.expressWidth, request.expressHeight);
            }
        });
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.expressListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        PangleSdk.post(() -> {
            ExpressAdInteractionListener l = expressListener;
            if (l != null) {
                l.onAdShow(view, getInteractionType());
                l.onAdClicked(view, getInteractionType());
                if (l instanceof TTNativeExpressAd.AdInteractionListener) {
                    ((TTNativeExpressAd.AdInteractionListener) l).onAdDismiss();
                }
            }
        });
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        PangleSdk.post(() -> {
            FullScreenVideoAdInteractionListener l = fullScreenListener;
            if (l != null) {
                l.onAdShow();
                l.onAdVideoBarClick();
                l.onVideoComplete();
                l.onAdClose();
            }
        });
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        showFullScreenVideoAd(activity);
    }

    /** No expiry was given by anyone: the ad does not expire. */
    @Override
    public long getExpirationTimestamp() {
        return Long.MAX_VALUE;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        PangleSdk.post(() -> {
            RewardAdInteractionListener l = rewardListener;
            if (l != null) {
                l.onAdShow();
                l.onAdVideoBarClick();
                l.onVideoComplete();
                l.onRewardArrived(true, 0, new Bundle());
                l.onAdClose();
            }
        });
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        if (view.getParent() == null) {
            container.addView(view, new ViewGroup.LayoutParams(request.imageWidth, request.imageHeight));
        }
        PangleSdk.post(() -> {
            SplashAdListener l = splashListener;
            if (l != null) {
                l.onSplashAdShow(this);
                l.onSplashAdClick(this);
                l.onSplashAdClose(this, 2);
            }
        });
    }

    @Override
    public void showSplashClickEyeView(ViewGroup container) {
    }

    /** The caller set no mini-window size. */
    @Override
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.splashListener = listener;
    }

    @Override
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }
}
