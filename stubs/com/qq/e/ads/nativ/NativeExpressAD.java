// Stand-in for the GDT (Tencent Ads) SDK express ad loader (com.qq.e.ads.nativ.NativeExpressAD); the SDK is not served:
// loadAD answers with as many ad views as asked for the placement the caller named.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final ADSize size;
    private final String placementId;
    private final String token;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String placementId, NativeExpressADListener listener) {
        this(context, size, placementId, listener, null);
    }

    public NativeExpressAD(Context context, ADSize size, String placementId, NativeExpressADListener listener, String token) {
        this.context = context;
        this.size = size;
        this.placementId = placementId;
        this.token = token;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        AdError.answer(placementId, listener::onNoAD, () -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, size, placementId, token, listener));
            }
            listener.onADLoaded(views);
        });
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
