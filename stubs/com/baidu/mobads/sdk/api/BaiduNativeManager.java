// Stand-in for the Baidu Mobads SDK native (feed) ad manager (com.baidu.mobads.sdk.api.BaiduNativeManager); the SDK is not served.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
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

    /** Answers through the caller's listener: one ad made from this request, or a failure without a placement id. */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        if (MobadsSdk.noPlacement(adPlaceId)) {
            MobadsSdk.post(() -> listener.onNativeFail(MobadsSdk.NO_AD, MobadsSdk.NO_PLACEMENT_MSG));
            return;
        }
        List<NativeResponse> ads = new ArrayList<>();
        ads.add(new MobadsNativeResponse(adPlaceId, parameters));
        MobadsSdk.post(() -> listener.onNativeLoad(ads));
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
