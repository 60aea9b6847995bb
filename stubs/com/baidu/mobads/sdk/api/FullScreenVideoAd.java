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

    public void load() {
        if (listener != null) {
            MobadsSdk.post(() -> listener.onAdFailed(MobadsSdk.NO_AD_MSG + adPlaceId));
        }
    }

    public void show() {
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
