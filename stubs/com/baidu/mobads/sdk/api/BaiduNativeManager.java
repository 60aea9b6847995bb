// Stand-in for the Baidu Mobads SDK native (feed) ad manager (com.baidu.mobads.sdk.api.BaiduNativeManager); the SDK is not served.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class BaiduNativeManager {
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean useCache) {
        this(context, adPlaceId);
    }

    public void setAppSid(String appSid) {
    }

    /** No SDK here: every request ends in no-fill through the caller's listener. */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        MobadsSdk.post(() -> listener.onNoAd(MobadsSdk.NO_AD, MobadsSdk.NO_AD_MSG + adPlaceId));
    }

    public interface FeedAdListener {
        default void onNativeLoad(List<NativeResponse> list) {}

        default void onNativeFail(int errorCode, String message) {}

        default void onNoAd(int errorCode, String message) {}

        default void onVideoDownloadSuccess() {}

        default void onVideoDownloadFailed() {}

        default void onLpClosed() {}
    }
}
