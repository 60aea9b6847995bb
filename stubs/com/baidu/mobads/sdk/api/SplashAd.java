// Stand-in for the Baidu Mobads SDK splash ad (com.baidu.mobads.sdk.api.SplashAd); the SDK is not served.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class SplashAd {
    private final String adPlaceId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    /** Answers through the listener: loaded and cached, or failed without a placement id. */
    public void load() {
        if (MobadsSdk.noPlacement(adPlaceId)) {
            MobadsSdk.post(() -> listener.onAdFailed(MobadsSdk.NO_PLACEMENT_MSG));
            return;
        }
        MobadsSdk.post(listener::onADLoaded, listener::onAdCacheSuccess);
    }

    /** Shows the ad in the activity: present, click and dismiss, in order. */
    public void show(Activity activity) {
        MobadsSdk.post(listener::onAdPresent, listener::onAdClick, listener::onAdDismissed);
    }

    public void destroy() {
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }
}
