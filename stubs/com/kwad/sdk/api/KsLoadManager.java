// Stand-in for the Kuaishou ad SDK loader (com.kwad.sdk.api.KsLoadManager); the SDK is not served: every load ends in no-fill through the caller's listener.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsLoadManager {
    static final int NO_AD = -1;

    private static void noAd(KsScene scene, ErrorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad: Kuaishou SDK not bundled, pos id " + scene.getPosId()));
    }

    /** No SDK, so no bid token. */
    public String getBidRequestToken(KsScene scene) {
        return null;
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        noAd(scene, listener);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        noAd(scene, listener);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        noAd(scene, listener);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        noAd(scene, listener);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        noAd(scene, listener);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        noAd(scene, listener);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        noAd(scene, listener);
    }

    interface ErrorListener {
        void onError(int code, String msg);
    }

    public interface FeedAdListener extends ErrorListener {
        default void onFeedAdLoad(List<KsFeedAd> ads) {}
    }

    public interface DrawAdListener extends ErrorListener {
        default void onDrawAdLoad(List<KsDrawAd> ads) {}
    }

    public interface NativeAdListener extends ErrorListener {
        default void onNativeAdLoad(List<KsNativeAd> ads) {}
    }

    public interface InterstitialAdListener extends ErrorListener {
        default void onRequestResult(int adNumber) {}

        default void onInterstitialAdLoad(List<KsInterstitialAd> ads) {}
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        default void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads) {}

        default void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {}
    }

    public interface RewardVideoAdListener extends ErrorListener {
        default void onRewardVideoResult(List<KsRewardVideoAd> ads) {}

        default void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {}
    }

    public interface SplashScreenAdListener extends ErrorListener {
        default void onRequestResult(int adNumber) {}

        default void onSplashScreenAdLoad(KsSplashScreenAd ad) {}
    }
}
