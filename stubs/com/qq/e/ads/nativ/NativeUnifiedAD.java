// Stand-in for the GDT (Tencent Ads) SDK native ad loader (com.qq.e.ads.nativ.NativeUnifiedAD); the SDK is not served: loadData answers no-fill.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final String placementId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String placementId, NativeADUnifiedListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String placementId, NativeADUnifiedListener listener, String token) {
        this(context, placementId, listener);
    }

    public void loadData(int count) {
        AdError.postNoAd(placementId, listener::onNoAD);
    }
}
