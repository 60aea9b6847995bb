// Stand-in for the Kuaishou ad SDK native ad (com.kwad.sdk.api.KsNativeAd); the SDK is not served.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface KsNativeAd {
    Map<String, Object> getMediaExtraInfo();

    String getAdDescription();

    String getAppName();

    String getProductName();

    String getAppIconUrl();

    String getActionDescription();

    int getMaterialType();

    int getInteractionType();

    List<KsImage> getImageList();

    View getVideoView(Context context, boolean autoPlay);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface KsImage {
        String getImageUrl();
    }

    interface AdInteractionListener {
        default void onAdClicked(View view, KsNativeAd ad) {}

        default void onAdShow(KsNativeAd ad) {}
    }
}
