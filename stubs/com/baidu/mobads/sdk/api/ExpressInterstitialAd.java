// Stand-in for the Baidu Mobads SDK express interstitial ad (com.baidu.mobads.sdk.api.ExpressInterstitialAd); the SDK is not served.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;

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

    public void load() {
        if (listener != null) {
            MobadsSdk.post(() -> listener.onNoAd(MobadsSdk.NO_AD, MobadsSdk.NO_AD_MSG + adPlaceId));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity) {
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }
}
