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

    public void load() {
        if (listener != null) {
            MobadsSdk.post(() -> listener.onAdFailed(MobadsSdk.NO_AD_MSG + adPlaceId));
        }
    }

    public void show(Activity activity) {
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
