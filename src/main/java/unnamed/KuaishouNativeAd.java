package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手自渲染信息流广告数据
 */
public class KuaishouNativeAd extends BaseAdView<KsNativeAd> {

    public KuaishouNativeAd(KsNativeAd ad, AdEventListener3 listener) {
        super(ad, listener);
    }

    @Override
    public void renderViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        data.registerViewForInteraction(container, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                performClick();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                showAsync();
            }
        });
    }

    @Override
    public void onDestroyAd() {
    }

    @Override
    public boolean isVideoAd() {
        // 素材类型 1 为视频
        return data.getMaterialType() == 1;
    }

    @Override
    public String getAdTitle() {
        return data.getAppName() != null ? data.getAppName() : data.getProductName();
    }

    @Override
    public String getAdDesc() {
        return data.getAdDescription();
    }

    @Override
    public String getAdIconUrl() {
        return data.getAppIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        if (labels == null) {
            labels = new ArrayList<>();
            List<KsNativeAd.KsImage> images = data.getImageList();
            if (images != null) {
                for (KsNativeAd.KsImage image : images) {
                    labels.add(image.getImageUrl());
                }
            }
        }
        return labels;
    }

    @Override
    public String getButtonText() {
        return data.getActionDescription();
    }

    @Override
    public String getAdBrand() {
        return data.getProductName();
    }

    @Override
    public String getAdAction() {
        return String.valueOf(data.getInteractionType());
    }

    @Override
    public View getAdView() {
        return isVideoAd() ? data.getVideoView(AppCore.getApplication(), true) : null;
    }

    @Override
    public int getIconRes() {
        return 0;
    }
}
