// Stand-in for the GDT (Tencent Ads) SDK banner listener (com.qq.e.ads.banner2.UnifiedBannerADListener); the SDK is not served.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    default void onADReceive() {}

    default void onADExposure() {}

    default void onADClosed() {}

    default void onADClicked() {}

    default void onADLeftApplication() {}
}
