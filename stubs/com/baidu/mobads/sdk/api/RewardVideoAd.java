// Stand-in for the Baidu Mobads SDK reward video ad (com.baidu.mobads.sdk.api.RewardVideoAd); the SDK is not served.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

public class RewardVideoAd {
    private final String adPlaceId;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extraInfo) {
    }

    /** Answers through the listener: loaded and cached, or failed without a placement id. */
    public void load() {
        if (MobadsSdk.noPlacement(adPlaceId)) {
            MobadsSdk.post(() -> listener.onAdFailed(MobadsSdk.NO_PLACEMENT_MSG));
            return;
        }
        MobadsSdk.post(listener::onAdLoaded, listener::onVideoDownloadSuccess);
    }

    /** Plays the ad: show, click, reward, completion and close, in order. */
    public void show() {
        MobadsSdk.post(listener::onAdShow, listener::onAdClick, () -> listener.onRewardVerify(true), listener::playCompletion,
                () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }

    public interface RewardVideoAdListener {
        default void onAdShow() {}

        default void onAdClick() {}

        default void onAdClose(float playScale) {}

        default void onAdFailed(String message) {}

        default void onAdLoaded() {}

        default void onAdSkip(float playScale) {}

        default void playCompletion() {}

        default void onRewardVerify(boolean verify) {}

        default void onVideoDownloadSuccess() {}

        default void onVideoDownloadFailed() {}
    }
}
