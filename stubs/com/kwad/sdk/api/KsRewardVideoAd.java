// Stand-in for the Kuaishou ad SDK reward video ad (com.kwad.sdk.api.KsRewardVideoAd); the SDK is not served.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public interface KsRewardVideoAd {
    boolean isAdEnable();

    Map<String, Object> getMediaExtraInfo();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        default void onAdClicked() {}

        default void onPageDismiss() {}

        default void onVideoPlayError(int code, int extra) {}

        default void onVideoPlayEnd() {}

        default void onVideoSkipToEnd(long playDuration) {}

        default void onVideoPlayStart() {}

        default void onRewardVerify() {}

        default void onRewardStepVerify(int taskType, int currentTaskStatus) {}

        default void onExtraRewardVerify(int extraRewardType) {}
    }
}
