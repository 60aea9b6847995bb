// Stand-in for the GDT (Tencent Ads) SDK splash ad (com.qq.e.ads.splash.SplashAD); the SDK is not served: fetchAdOnly answers no-fill.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final String placementId;
    private final SplashADListener listener;

    public SplashAD(Context context, String placementId, SplashADListener listener, int fetchDelay) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public SplashAD(Context context, String placementId, SplashADListener listener, int fetchDelay, String token) {
        this(context, placementId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        AdError.postNoAd(placementId, listener::onNoAD);
    }

    public void showAd(ViewGroup container) {
    }
}
