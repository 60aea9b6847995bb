// Stand-in for the Baidu Mobads SDK full-screen video ad (com.baidu.mobads.sdk.api.FullScreenVideoAd); the SDK is not served.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

public class FullScreenVideoAd {
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    /** Answers through the listener: loaded and cached, or failed without a placement id. */
    public void load() {
        if (MobadsSdk.noPlacement(adPlaceId)) {
            MobadsSdk.post(() -> listener.onAdFailed(MobadsSdk.NO_PLACEMENT_MSG));
            return;
        }
        MobadsSdk.post(listener::onAdLoaded, listener::onVideoDownloadSuccess);
    }

    /** Plays the ad: show, click, completion and close, in order. */
    public void show() {
        MobadsSdk.post(listener::onAdShow, listener::onAdClick, listener::playCompletion, () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }

    public interface FullScreenVideoAdListener {
        default void onAdShow() {}

        default void onAdClick() {}

        default void onAdClose(float playScale) {}

        default void onAdFailed(String message) {}

        default void onAdLoaded() {}

        default void onAdSkip(float playScale) {}

        default void playCompletion() {}

        default void onVideoDownloadSuccess() {}

        default void onVideoDownloadFailed() {}
    }
}
