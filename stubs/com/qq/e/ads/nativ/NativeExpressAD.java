// Stand-in for the GDT (Tencent Ads) SDK express ad loader (com.qq.e.ads.nativ.NativeExpressAD); the SDK is not served: loadAD answers no-fill.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeExpressAD {
    private final String placementId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String placementId, NativeExpressADListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public NativeExpressAD(Context context, ADSize size, String placementId, NativeExpressADListener listener, String token) {
        this(context, size, placementId, listener);
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        AdError.postNoAd(placementId, listener::onNoAD);
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        default void onADLoaded(List<NativeExpressADView> views) {}

        default void onRenderFail(NativeExpressADView view) {}

        default void onRenderSuccess(NativeExpressADView view) {}

        default void onADExposure(NativeExpressADView view) {}

        default void onADClicked(NativeExpressADView view) {}

        default void onADClosed(NativeExpressADView view) {}

        default void onADLeftApplication(NativeExpressADView view) {}
    }
}
