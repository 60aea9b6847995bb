// Stand-in for the GDT (Tencent Ads) SDK native load listener (com.qq.e.ads.nativ.NativeADUnifiedListener); the SDK is not served.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onNoAD(AdError error);

    default void onADLoaded(List<NativeUnifiedADData> ads) {}
}
