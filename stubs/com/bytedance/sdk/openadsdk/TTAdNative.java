// Stand-in for the Pangle/CSJ SDK ad loader (com.bytedance.sdk.openadsdk.TTAdNative); the SDK is not served: a load answers through the caller's listener with ads built from the slot, or no ad when the slot names no code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Answers through the caller's listener: the ads built from the slot, or no ad when the slot names no code id. */
    private void answer(AdSlot slot, ErrorListener listener, Consumer<List<PangleAd>> fill) {
        PangleSdk.post(() -> {
            if (TextUtils.isEmpty(slot.getCodeId())) {
                listener.onError(PangleSdk.NO_AD, PangleSdk.NO_AD_MSG + slot.getCodeId());
            } else {
                fill.accept(PangleAd.fill(context, slot));
            }
        });
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        answer(slot, listener, ads -> listener.onNativeAdLoad(new ArrayList<>(ads)));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(slot, listener, ads -> listener.onFeedAdLoad(new ArrayList<>(ads)));
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        answer(slot, listener, ads -> listener.onDrawFeedAdLoad(new ArrayList<>(ads)));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, listener, ads -> listener.onNativeExpressAdLoad(new ArrayList<>(ads)));
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, listener, ads -> {
            listener.onFullScreenVideoAdLoad(ads.get(0));
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ads.get(0));
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener, ads -> {
            listener.onRewardVideoAdLoad(ads.get(0));
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ads.get(0));
        });
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        answer(slot, (code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)), ads -> {
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(ads.get(0));
        });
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
