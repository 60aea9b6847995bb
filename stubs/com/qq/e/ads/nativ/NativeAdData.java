// Stand-in helper for the GDT (Tencent Ads) SDK stand-ins: a native ad built from what the caller passed (placement, bid
// token). It has no creative of its own: its title is the placement, its image has no address. Bound to views, it reports
// its exposure (once) and, when a bound view is clicked, its click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class NativeAdData implements NativeUnifiedADData {
    private final String placementId;
    private final String token;
    private NativeADEventListener eventListener;
    private boolean exposed;

    NativeAdData(String placementId, String token) {
        this.placementId = placementId;
        this.token = token;
    }

    @Override
    public String getTitle() {
        return placementId;
    }

    @Override
    public String getDesc() {
        return token;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImgUrl() {
        return null;
    }

    @Override
    public List<String> getImgList() {
        return Collections.emptyList();
    }

    @Override
    public int getAdPatternType() {
        return 1;
    }

    @Override
    public boolean isAppAd() {
        return false;
    }

    @Override
    public AppMiitInfo getAppMiitInfo() {
        return null;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return LiteAbstractAD.extraInfo(placementId, token);
    }

    /** The caller passes no price, so the ad has none. */
    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onADClicked();
                }
            });
        }
        AdError.post(() -> {
            if (eventListener != null && !exposed) {
                exposed = true;
                eventListener.onADExposed();
            }
        });
    }

    @Override
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
    }

    @Override
    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void sendWinNotification(double price) {
    }

    @Override
    public void sendLossNotification(int winPrice, int reason, String winnerId) {
    }
}
