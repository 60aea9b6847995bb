// Stand-in for the GDT (Tencent Ads) SDK banner view (com.qq.e.ads.banner2.UnifiedBannerView); the SDK is not served:
// loadAD fills the placement the caller named; the banner reports its exposure when attached and its click when clicked.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String placementId;
    private final String token;
    private final UnifiedBannerADListener listener;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String placementId, UnifiedBannerADListener listener) {
        this(activity, placementId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String placementId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        super(activity);
        this.placementId = placementId;
        this.token = token;
        this.listener = listener;
        setOnClickListener(v -> {
            if (loaded) {
                listener.onADClicked();
            }
        });
    }

    public void loadAD() {
        AdError.answer(placementId, listener::onNoAD, () -> {
            loaded = true;
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            listener.onADExposure();
        }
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
        return LiteAbstractAD.extraInfo(placementId, token);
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
