// Stand-in for the GDT (Tencent Ads) SDK interstitial ad (com.qq.e.ads.interstitial2.UnifiedInterstitialAD); the SDK is not served: loads answer no-fill.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final String placementId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String placementId, UnifiedInterstitialADListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String placementId, UnifiedInterstitialADListener listener, Map<String, String> params, String token) {
        this(activity, placementId, listener);
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void loadAD() {
        AdError.postNoAd(placementId, listener::onNoAD);
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void destroy() {
    }
}
