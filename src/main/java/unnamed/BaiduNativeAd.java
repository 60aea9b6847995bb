/*
 * Adapts an SDK NativeResponse to the BaseAdView contract by exposing its text, icon and images,
 * optionally building a video view, and routing click and exposure callbacks back into the base
 * class. Callers read content through the getters, then pass a container and click views to
 * renderViews. prepareView passes a single view on to renderViews only when a reflective lookup on
 * BaseAdView fails. The video view and the image list are built on first use and cached on the
 * instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends BaseAdView<NativeResponse> {

    /**
     * Used only to build the video view in getAdView; a view built earlier keeps the context it
     * was built with.
     */
    private Context context;

    private XNativeView nativeView;

    public BaiduNativeAd(Context context, NativeResponse response, AdEventListener3 listener) {
        super(response, listener);
        setContext(context);
    }

    @Override
    public int getIconRes() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getAdSubtitle() {
        return data.getBaiduLogoUrl();
    }

    @Override
    public String getButtonText() {
        // isVideoAd picks the download string for action type 2 and the detail string otherwise,
        // read from the application resources rather than the stored context.
        int resId = isVideoAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppCore.getApplication().getResources().getString(resId);
    }

    @Override
    public String getAdAction() {
        return data.getBrandName();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public View getAdView() {
        // Only video responses get a view: an empty video URL or a duration of zero or less
        // returns null, so callers must handle null.
        if (TextUtils.isEmpty(data.getVideoUrl()) || data.getDuration() <= 0) {
            return null;
        }
        if (context == null) {
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Built and rendered on the first successful call only; later calls return the same
        // instance without binding the data again.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(data);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public boolean isVideoAd() {
        // action type 2 selects the download button text
        return data.getAdActionType() == 2;
    }

    @Override
    public String getAdTitle() {
        return data.getTitle();
    }

    @Override
    public String getAdDesc() {
        return data.getDesc();
    }

    @Override
    public String getAdBrand() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroyAd() {

    }

    @Override
    public List<String> getImageUrls() {
        // Filled once: a single image URL wins, and the multi-picture list is used only when that
        // URL is empty. For example, an empty image URL with two multi-picture URLs gives a
        // two-element list, and with neither the result is an empty list, not null.
        if (labels == null) {
            labels = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                labels.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                labels.addAll(data.getMultiPicUrls());
            }
        }
        return labels;
    }

    @Override
    public String getAdIconUrl() {
        return data.getIconUrl();
    }

    @Override
    public void renderViews(@NonNull ViewGroup group, @NonNull List<View> clickViews) {
        View container = group;
        // With null data or no click views nothing is registered, so no click or exposure
        // callbacks fire.
        if (data != null && clickViews != null && clickViews.size() > 0) {
            // Without a container, the first click view stands in: itself if it is a ViewGroup,
            // otherwise its parent; with no parent, group stays null.
            if (group == null) {
                View impressionView = clickViews.get(0);
                if (impressionView instanceof ViewGroup) {
                    group = (ViewGroup) impressionView;
                } else if (impressionView.getParent() != null) {
                    group = (ViewGroup) impressionView.getParent();
                }
                container = group;
            }
            // A final copy is needed because the anonymous listener can only capture effectively
            // final locals, and container is reassigned above.
            final View exposedView = container;
            data.registerViewForInteraction(group, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    performClick();
                }

                @Override
                public void onADExposed() {
                    AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded against the resolved container before showAsync
                    // notifies the base class.
                    data.recordImpression(exposedView);
                    showAsync();
                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdUnionClick() {

                }
            });
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup group, @NonNull View clickView) {
        // Only NoSuchMethodException clears this flag; other reflection errors propagate.
        boolean exist = true;
        try {
            BaseAdView.class.getDeclaredMethod(StringCodec.decode(new byte[]{}, new byte[]{}),
                    ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            exist = false;
            e.printStackTrace();
        }
        // fallback when the base class does not declare the looked-up method
        if (!exist) {
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            renderViews(group, clickViews);
        }
    }

}
