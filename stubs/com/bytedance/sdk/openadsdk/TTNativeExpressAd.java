// Stand-in for the Pangle/CSJ SDK express (template) ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd); the SDK is not served.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import java.util.Map;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();

    void destroy();

    Map<String, Object> getMediaExtraInfo();

    void setCanInterruptVideoPlay(boolean can);

    void setDownloadListener(TTAppDownloadListener listener);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void showInteractionExpressAd(Activity activity);

    interface ExpressAdInteractionListener {
        default void onAdClicked(View view, int type) {}

        default void onAdShow(View view, int type) {}

        default void onRenderFail(View view, String msg, int code) {}

        default void onRenderSuccess(View view, float width, float height) {}
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        default void onAdDismiss() {}
    }
}
