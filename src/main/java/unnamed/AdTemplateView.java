/*
 * Binds the template 28 layout to the BaseNativeAdView contract by looking up each ad element in
 * container by resource id. The constructor styles the marquee view when the layout has one.
 * setClickEnabled shows the marquee again after the base class has applied the click state.
 * getLogoView returns no view, and getButtonView and getActionButton both resolve the same button
 * id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * 该界面为模板28的控件样式
 */
public class AdTemplateView extends BaseNativeAdView {

    /**
     * Field initializers run right after super(context, container) returns, so this lookup sees
     * the container the base constructor left behind. It is null when the layout lacks the id.
     */
    private final View marqueeView = container.findViewById(R.id.adMarqueeView);

    public AdTemplateView(Context context, ViewGroup container) {
        super(context, container);
        // The cast assumes the view with this id is an AdMarqueeView; style 3 and the two color
        // arrays are passed as ARGB ints.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) marqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
        }
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getLogoView() {
        // Callers get no logo view for this template.
        return null;
    }

    @Override
    public ImageView getSmallIconView() {
        return container.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getButtonView() {
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.fl_ad_img);
    }

    @NonNull
    public View getActionButton() {
        // Resolves the same id as getButtonView, so both return the same view.
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void init() {}

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_28;
    }

    @Override
    public View getCloseButton() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public void setClickEnabled(boolean clickEnabled) {
        super.setClickEnabled(clickEnabled);
        // Runs after the base call, so the marquee is shown whichever value clickEnabled has.
        ViewUtils2.show(marqueeView);
    }

    @Override
    public ImageView getIconView() {
        return this.container.findViewById(R.id.tv_ad_icon);
    }
}
