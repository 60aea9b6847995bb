/*
 * Maps the slots of a native image-and-text ad to views in one fixed layout. getLayoutId names the
 * layout, and each view getter looks its view up by id in the base class's rootView, so getters
 * give usable results only once that root exists. The action button doubles as the ad view, and
 * there is no logo view. init wraps the banner container in a BannerContainerHolder and registers
 * it through setListener. Every method wraps its body in the same wall-clock timing check and
 * prints the elapsed time when a fixed threshold is passed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * 描述 : 提供图文广告的渲染
 */
public class NativeAdRenderer extends BaseNativeAdView {

    /**
     * Both arguments go straight to BaseNativeAdView, which decides how the ViewGroup is used.
     */
    public NativeAdRenderer(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        long _bd_start = System.currentTimeMillis();
        // Every id looked up by the getters below must exist in this layout. Removing one makes
        // the matching getter return null instead of failing.
        final int result = R.layout.yg_sdk_native_ad_style_1;
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long _bd_start = System.currentTimeMillis();
        // findViewById returns null when the id is absent, so a layout edit can silently leave the
        // title slot empty.
        final TextView result = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getContentTextView() {
        long _bd_start = System.currentTimeMillis();
        final TextView result = rootView.findViewById(R.id.ad_subtitle);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getSmallIconView() {
        long _bd_start = System.currentTimeMillis();
        // The small icon slot is filled by the ad_tag view rather than a separate icon view.
        final ImageView result = rootView.findViewById(R.id.ad_tag);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 广告视图即操作按钮
    @NonNull
    @Override
    public View getAdView() {
        long _bd_start = System.currentTimeMillis();
        // Returns the very same view as getButtonView, so anything the base class does to the ad
        // view also applies to the button. The @NonNull promise holds only while default_btn is in
        // the layout.
        final View result = getButtonView();
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long _bd_start = System.currentTimeMillis();
        // Always null, so callers must cope with having no logo view.
        final ImageView result = null;
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    @Override
    public ViewGroup getBannerContainer() {
        long _bd_start = System.currentTimeMillis();
        final ViewGroup result = rootView.findViewById(R.id.advanced_view_container);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getButtonView() {
        long _bd_start = System.currentTimeMillis();
        final TextView result = rootView.findViewById(R.id.default_btn);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void init() {
        long _bd_start = System.currentTimeMillis();
        // Calls getBannerContainer, so init needs rootView to be in place. A missing container id
        // would pass null into BannerContainerHolder.
        setListener(new BannerContainerHolder(getBannerContainer()));
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayer() {
        long _bd_start = System.currentTimeMillis();
        // Marked @Nullable, so callers must check the shake layer before using it.
        final ViewGroup result = rootView.findViewById(R.id.fl_shake_group);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long _bd_start = System.currentTimeMillis();
        // The close button is returned as a plain View, so any view type with this id works.
        final View result = rootView.findViewById(R.id.close_btn); // 图文关闭按钮
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long _bd_start = System.currentTimeMillis();
        // The description slot is filled by the discount_tag view.
        final TextView result = rootView.findViewById(R.id.discount_tag);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long _bd_start = System.currentTimeMillis();
        // The main icon uses ad_icon, separate from the ad_tag view used for the small icon.
        final ImageView result = rootView.findViewById(R.id.ad_icon);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360905L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
