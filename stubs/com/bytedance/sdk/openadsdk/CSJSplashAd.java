// Stand-in for the Pangle/CSJ SDK splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd); the SDK is not served.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public interface CSJSplashAd {
    View getSplashView();

    void showSplashView(ViewGroup container);

    void showSplashClickEyeView(ViewGroup container);

    int[] getSplashClickEyeSizeToDp();

    int getInteractionType();

    Map<String, Object> getMediaExtraInfo();

    void setSplashAdListener(SplashAdListener listener);

    void setSplashClickEyeListener(SplashClickEyeListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface SplashAdListener {
        default void onSplashAdShow(CSJSplashAd ad) {}

        default void onSplashAdClick(CSJSplashAd ad) {}

        default void onSplashAdClose(CSJSplashAd ad, int closeType) {}
    }

    interface SplashClickEyeListener {
        default void onSplashClickEyeReadyToShow(CSJSplashAd ad) {}

        default void onSplashClickEyeClick() {}

        default void onSplashClickEyeClose() {}
    }
}
