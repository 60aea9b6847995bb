// Stand-in for the Pangle/CSJ SDK native ad (com.bytedance.sdk.openadsdk.TTNativeAd); the SDK is not served.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface TTNativeAd {
    String getTitle();

    String getDescription();

    String getButtonText();

    String getSource();

    TTImage getIcon();

    List<TTImage> getImageList();

    int getInteractionType();

    View getAdView();

    Map<String, Object> getMediaExtraInfo();

    void setDownloadListener(TTAppDownloadListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void destroy();

    interface AdInteractionListener {
        default void onAdClicked(View view, TTNativeAd ad) {}

        default void onAdCreativeClick(View view, TTNativeAd ad) {}

        default void onAdShow(TTNativeAd ad) {}
    }
}
