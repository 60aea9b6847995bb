// Stand-in for the Baidu Mobads SDK express interstitial ad (com.baidu.mobads.sdk.api.ExpressInterstitialAd); the SDK is not served.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    /** Answers through the listener: loaded and cached, or failed without a placement id. */
    public void load() {
        if (MobadsSdk.noPlacement(adPlaceId)) {
            MobadsSdk.post(() -> listener.onAdFailed(MobadsSdk.NO_AD, MobadsSdk.NO_PLACEMENT_MSG));
            return;
        }
        MobadsSdk.post(listener::onADLoaded, () -> ready = true, listener::onAdCacheSuccess, listener::onVideoDownloadSuccess);
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the ad in the activity: exposure, click and close, in order. */
    public void show(Activity activity) {
        ready = false;
        MobadsSdk.post(listener::onADExposed, listener::onAdClick, listener::onAdClose);
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }
}
