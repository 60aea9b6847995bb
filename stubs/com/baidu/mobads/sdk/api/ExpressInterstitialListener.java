// Stand-in for the Baidu Mobads SDK express interstitial listener (com.baidu.mobads.sdk.api.ExpressInterstitialListener); the SDK is not served.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    default void onADLoaded() {}

    default void onADExposed() {}

    default void onADExposureFailed() {}

    default void onAdCacheSuccess() {}

    default void onAdCacheFailed() {}

    default void onAdClick() {}

    default void onAdClose() {}

    default void onAdFailed(int errorCode, String message) {}

    default void onNoAd(int errorCode, String message) {}

    default void onLpClosed() {}

    default void onVideoDownloadSuccess() {}

    default void onVideoDownloadFailed() {}
}
