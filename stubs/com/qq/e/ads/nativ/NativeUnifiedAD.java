// Stand-in for the GDT (Tencent Ads) SDK native ad loader (com.qq.e.ads.nativ.NativeUnifiedAD); the SDK is not served:
// loadData answers with as many ads as asked, built from the placement the caller named.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String placementId;
    private final String token;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String placementId, NativeADUnifiedListener listener) {
        this(context, placementId, listener, null);
    }

    public NativeUnifiedAD(Context context, String placementId, NativeADUnifiedListener listener, String token) {
        this.placementId = placementId;
        this.token = token;
        this.listener = listener;
    }

    public void loadData(int count) {
        AdError.answer(placementId, listener::onNoAD, () -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeAdData(placementId, token));
            }
            listener.onADLoaded(ads);
        });
    }
}
