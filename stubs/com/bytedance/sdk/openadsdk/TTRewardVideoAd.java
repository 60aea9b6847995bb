// Stand-in for the Pangle/CSJ SDK reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd); the SDK is not served.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public interface TTRewardVideoAd {
    long getExpirationTimestamp();

    Map<String, Object> getMediaExtraInfo();

    void setDownloadListener(TTAppDownloadListener listener);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        default void onAdShow() {}

        default void onAdVideoBarClick() {}

        default void onAdClose() {}

        default void onVideoComplete() {}

        default void onVideoError() {}

        default void onSkippedVideo() {}

        default void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg) {}

        default void onRewardArrived(boolean valid, int rewardType, Bundle extra) {}
    }
}
