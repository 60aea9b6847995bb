// Stand-in for the Baidu Mobads SDK splash listener (com.baidu.mobads.sdk.api.SplashInteractionListener); the SDK is not served.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    default void onADLoaded() {}

    default void onAdCacheSuccess() {}

    default void onAdCacheFailed() {}

    default void onAdClick() {}

    default void onAdDismissed() {}

    default void onAdFailed(String message) {}

    default void onAdPresent() {}

    default void onLpClosed() {}
}
