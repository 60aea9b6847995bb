// Stand-in for the GDT (Tencent Ads) SDK banner view (com.qq.e.ads.banner2.UnifiedBannerView); the SDK is not served: loadAD answers no-fill.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String placementId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String placementId, UnifiedBannerADListener listener) {
        super(activity);
        this.placementId = placementId;
        this.listener = listener;
    }

    public UnifiedBannerView(Activity activity, String placementId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        this(activity, placementId, listener);
    }

    public void loadAD() {
        AdError.postNoAd(placementId, listener::onNoAD);
    }

    public void setRefresh(int seconds) {
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public void sendWinNotification(double price) {
    }

    @Override
    public void sendLossNotification(int winPrice, int reason, String winnerId) {
    }

    public void destroy() {
    }
}
