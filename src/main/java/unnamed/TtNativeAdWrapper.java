/*
 * Adapts a TTNativeAd to BaseAdView, reading the title, description, icon, images, button text and
 * view directly from the wrapped ad held in data. renderViews registers the given views with the
 * ad and forwards its click and show callbacks to the base class's performClick and showAsync.
 * prepareView falls back to renderViews with a single view only when a reflective lookup on
 * BaseAdView fails. The AdLoader passed to the constructor is kept in a public field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TtNativeAdWrapper extends BaseAdView<TTNativeAd> {

    public TtNativeAdWrapper(TTNativeAd ttNativeAd, unnamed.AdEventListener3 eventListener, AdLoader adLoader) {
        super(ttNativeAd, eventListener);
        this.adLoader = adLoader;
    }

    public AdLoader adLoader;

    @Override
    public String getAdIconUrl() {
        TTImage tImage = data.getIcon();
        return tImage != null ? tImage.getImageUrl() : null;
    }

    @Override
    public String getAdPlatform() {
        String platform = "";
        // Reads a JSONObject from the SDK's media extra map and takes one string from it. If the
        // entry is missing, jsonObject is null and the call throws; if it has another type, the
        // cast throws. In both cases the catch leaves the empty default.
        Map<String, Object> maps = data.getMediaExtraInfo();
        if (maps != null) {
            try {
                JSONObject jsonObject = (JSONObject)
                        maps.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                platform = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {

            }

        }
        return platform;
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built on the first call and cached in labels, so later calls return that
        // same list. If the ad has no image list, the cached result is empty.
        if (labels == null) {
            labels = new ArrayList<>();
            List<TTImage> imageList = data.getImageList();
            if (imageList != null) {
                for (TTImage tImage : imageList) {
                    labels.add(tImage.getImageUrl());
                }
            }
        }
        return labels;
    }

    @Override
    public void renderViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Nothing is registered unless there is an ad and at least one click view.
        if (data == null || clickViews == null || clickViews.size() <= 0) {
            return;
        }
        // A null container is still handled: the first click view is used if it is itself a
        // ViewGroup, otherwise its parent. If it has neither, container stays null.
        if (container == null) {
            View first = clickViews.get(0);
            if (first instanceof ViewGroup) {
                container = (ViewGroup) first;
            } else if (first.getParent() != null) {
                container = (ViewGroup) first.getParent();
            }
        }
        // The SDK gets separate copies as its creative and click lists, so neither list is the
        // caller's own.
        ArrayList<View> creativeViews = new ArrayList<>(clickViews);
        ArrayList<View> clickViewList = new ArrayList<>(clickViews);
        data.setDownloadListener(new AppDownloadTimingListener());
        // Normal and creative clicks both go to performClick, so the base class sees a single
        // click path, while onAdShow triggers showAsync.
        data.registerViewForInteraction(container, creativeViews, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                performClick();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                performClick();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                showAsync();
            }
        });
    }

    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View clickView) {
        String functionName = StringCodec.decode(new byte[]{}, new byte[]{});
        Class<?>[] functionParams = new Class<?>[]{ViewGroup.class, List.class};
        boolean found = false;
        try {
            // Only whether the method exists matters here: the returned Method is discarded, and
            // NoSuchMethodException leaves found false.
            BaseAdView.class.getDeclaredMethod(functionName, functionParams);
            found = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Only register the single view here when the base class lacks the looked-up method
        if (!found) {
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            renderViews(container, clickViews);
        }
    }

    @Override
    public int getIconRes() {
        return R.drawable.ygsdk_csj_ad_tag;
    }

    @Override
    public String getButtonText() {
        String buttonText = data.getButtonText();
        // A null or empty button text from the SDK is replaced with a fixed default.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringCodec.decode(new byte[]{}, new byte[]{});
        }
        return buttonText;
    }

    @Override
    public String getAdAction() {
        String domain = data.getSource();
        return domain;
    }

    @Override
    public View getAdView() {
        return data.getAdView();
    }

    @Override
    public boolean isVideoAd() {
        return data.getInteractionType() == 4;
    }

    @Override
    public void onDestroyAd() {
        // Exceptions from the SDK's destroy are caught, so teardown does not throw on them.
        try {
            data.destroy();
        } catch (Exception e) {
        }
    }

    @Override
    public String getAdTitle() {
        return data.getTitle();
    }

    @Override
    public String getAdDesc() {
        return data.getDescription();
    }

    @Override
    public String getAdBrand() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }
}
