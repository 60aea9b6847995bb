// Stand-in for the Kuaishou ad SDK loader (com.kwad.sdk.api.KsLoadManager); the SDK is not served. A request answers
// through the caller's listener on the main thread: with the ads its scene asked for (see KsStandInAd) when the scene
// names a pos id, else with an error. Nothing is loaded without a request.
package com.kwad.sdk.api;

import java.util.List;

public class KsLoadManager {
    static final int NO_AD = -1;

    /** True (and the listener told) when the scene names no pos id. */
    private static boolean noPosId(KsScene scene, ErrorListener listener) {
        if (scene.getPosId() > 0) {
            return false;
        }
        KsStandInAd.post(() -> listener.onError(NO_AD, "no ad: no pos id " + scene.getPosId()));
        return true;
    }

    /** The token the SDK would send to the bid server: made from the scene's pos id. */
    public String getBidRequestToken(KsScene scene) {
        return "ks-bid-token-" + scene.getPosId();
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (!noPosId(scene, listener)) {
            KsStandInAd.post(() -> listener.onFeedAdLoad(KsStandInAd.list(scene)));
        }
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (!noPosId(scene, listener)) {
            KsStandInAd.post(() -> listener.onDrawAdLoad(KsStandInAd.list(scene)));
        }
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (!noPosId(scene, listener)) {
            KsStandInAd.post(() -> listener.onNativeAdLoad(KsStandInAd.list(scene)));
        }
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (!noPosId(scene, listener)) {
            List<KsInterstitialAd> ads = KsStandInAd.list(scene);
            KsStandInAd.post(() -> listener.onRequestResult(ads.size()), () -> listener.onInterstitialAdLoad(ads));
        }
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (!noPosId(scene, listener)) {
            List<KsFullScreenVideoAd> ads = KsStandInAd.list(scene);
            KsStandInAd.post(() -> listener.onFullScreenVideoResult(ads), () -> listener.onFullScreenVideoAdLoad(ads));
        }
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (!noPosId(scene, listener)) {
            List<KsRewardVideoAd> ads = KsStandInAd.list(scene);
            KsStandInAd.post(() -> listener.onRewardVideoResult(ads), () -> listener.onRewardVideoAdLoad(ads));
        }
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (!noPosId(scene, listener)) {
            KsStandInAd.post(() -> listener.onRequestResult(1), () -> listener.onSplashScreenAdLoad(new KsStandInAd(scene, 0)));
        }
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
