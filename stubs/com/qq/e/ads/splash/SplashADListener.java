// Stand-in for the GDT (Tencent Ads) SDK splash listener (com.qq.e.ads.splash.SplashADListener); the SDK is not served.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onNoAD(AdError error);

    default void onADLoaded(long expireTimestamp) {}

    default void onADPresent() {}

    default void onADExposure() {}

    default void onADClicked() {}

    default void onADTick(long millisUntilFinished) {}

    default void onADDismissed() {}
}
