// Stand-in for the Baidu Mobads SDK's native ad (the SDK's XAdNativeResponse implementation); the SDK is not served. Its
// material is made from the caller's request (placement id, requested size); it has no price of its own (ECPM level "").
// Registering its views for interaction reports the exposure and then a click to the caller's listener (once per ad).
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class MobadsNativeResponse implements XAdNativeResponse {
    private final String adPlaceId;
    private final RequestParameters parameters;
    private boolean exposed;

    MobadsNativeResponse(String adPlaceId, RequestParameters parameters) {
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
    }

    @Override
    public String getTitle() {
        return "placement " + adPlaceId;
    }

    @Override
    public String getDesc() {
        return parameters == null ? null : parameters.width + "x" + parameters.height;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getBrandName() {
        return null;
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getPublisher() {
        return null;
    }

    @Override
    public String getAppPermissionLink() {
        return null;
    }

    @Override
    public String getAppPrivacyLink() {
        return null;
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public void biddingSuccess(String ecpm) {
    }

    @Override
    public void biddingFail(String reason, HashMap<String, Object> info) {
    }

    @Override
    public void recordImpression(View view) {
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (!exposed) {
            exposed = true;
            MobadsSdk.post(listener::onADExposed, listener::onAdClick);
        }
    }

    @Override
    public void preloadVideoMaterial() {
    }
}
