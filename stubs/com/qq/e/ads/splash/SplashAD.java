// Stand-in for the GDT (Tencent Ads) SDK splash ad (com.qq.e.ads.splash.SplashAD); the SDK is not served: fetchAdOnly fills
// the placement the caller named; showAd puts the ad's view into the caller's container and drives present, exposure,
// click and dismiss in order.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String placementId, SplashADListener listener, int fetchDelay) {
        this(context, placementId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String placementId, SplashADListener listener, int fetchDelay, String token) {
        super(placementId, token);
        this.listener = listener;
    }

    /** No one gave the ad an expiry time. */
    public void fetchAdOnly() {
        AdError.answer(placementId, listener::onNoAD, () -> {
            loaded = true;
            listener.onADLoaded(Long.MAX_VALUE);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            return;
        }
        container.addView(new FrameLayout(container.getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AdError.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADClicked();
            listener.onADDismissed();
        });
    }
}
