// Stand-in for the GDT (Tencent Ads) SDK express ad view (com.qq.e.ads.nativ.NativeExpressADView); the SDK is not served:
// render answers with a view of the size the caller asked for, which reports its exposure when attached and its click when clicked.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class NativeExpressADView extends FrameLayout implements IBidding {
    private final ADSize size;
    private final String placementId;
    private final String token;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize size, String placementId, String token, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.size = size;
        this.placementId = placementId;
        this.token = token;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
    }

    /** The caller passes no price, so the ad has none. */
    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return -1;
            }

            @Override
            public String getECPMLevel() {
                return null;
            }
        };
    }

    public Map<String, Object> getExtraInfo() {
        return LiteAbstractAD.extraInfo(placementId, token);
    }

    public void render() {
        setMinimumWidth(size.width);
        setMinimumHeight(Math.max(size.height, 0));
        AdError.post(() -> listener.onRenderSuccess(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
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
