// Stand-in for the GDT (Tencent Ads) SDK interstitial listener (com.qq.e.ads.interstitial2.UnifiedInterstitialADListener); the SDK is not served.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onNoAD(AdError error);

    default void onADReceive() {}

    default void onVideoCached() {}

    default void onADOpened() {}

    default void onADExposure() {}

    default void onADClicked() {}

    default void onADLeftApplication() {}

    default void onADClosed() {}

    default void onRenderSuccess() {}

    default void onRenderFail() {}
}
