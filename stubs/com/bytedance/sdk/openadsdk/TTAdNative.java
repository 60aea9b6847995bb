// Stand-in for the Pangle/CSJ SDK ad loader (com.bytedance.sdk.openadsdk.TTAdNative); the SDK is not served: every load ends in no-fill through the caller's listener.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    private static void noAd(AdSlot slot, ErrorListener listener) {
        PangleSdk.post(() -> listener.onError(PangleSdk.NO_AD, PangleSdk.NO_AD_MSG + slot.getCodeId()));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        noAd(slot, listener);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        noAd(slot, listener);
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        noAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noAd(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        noAd(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noAd(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noAd(slot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        noAd(slot, listener);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        noAd(slot, listener);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        PangleSdk.post(() -> listener.onSplashLoadFail(new CSJAdError(PangleSdk.NO_AD, PangleSdk.NO_AD_MSG + slot.getCodeId())));
    }

    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeAdListener extends ErrorListener {
        default void onNativeAdLoad(List<TTNativeAd> ads) {}
    }

    public interface FeedAdListener extends ErrorListener {
        default void onFeedAdLoad(List<TTFeedAd> ads) {}
    }

    public interface DrawFeedAdListener extends ErrorListener {
        default void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {}
    }

    public interface NativeExpressAdListener extends ErrorListener {
        default void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {}
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        default void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {}

        default void onFullScreenVideoCached() {}

        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}
    }

    public interface RewardVideoAdListener extends ErrorListener {
        default void onRewardVideoAdLoad(TTRewardVideoAd ad) {}

        default void onRewardVideoCached() {}

        default void onRewardVideoCached(TTRewardVideoAd ad) {}
    }

    public interface CSJSplashAdListener {
        default void onSplashLoadSuccess() {}

        default void onSplashLoadFail(CSJAdError error) {}

        default void onSplashRenderSuccess(CSJSplashAd ad) {}

        default void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {}
    }
}
