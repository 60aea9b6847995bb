// Stand-in for the GDT (Tencent Ads) SDK reward video listener (com.qq.e.ads.rewardvideo.RewardVideoADListener); the SDK is not served.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onError(AdError error);

    default void onADLoad() {}

    default void onVideoCached() {}

    default void onADShow() {}

    default void onADExpose() {}

    default void onReward(Map<String, Object> map) {}

    default void onADClick() {}

    default void onVideoComplete() {}

    default void onADClose() {}
}
