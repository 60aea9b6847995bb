// Stand-in for the GDT (Tencent Ads) SDK native ad event listener (com.qq.e.ads.nativ.NativeADEventListener); the SDK is not served.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    default void onADExposed() {}

    default void onADClicked() {}

    default void onADError(AdError error) {}

    default void onADStatusChanged() {}
}
