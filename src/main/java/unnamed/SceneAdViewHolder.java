/*
 * Native ad view that binds the base view's roles to one layout, yg_sdk_native_ad_style_2, by
 * looking up each role's child by id in container. Every getter searches again on each call, and
 * nothing is cached. The extra click view is the same view as the default button, no logo view is
 * supplied, and initBannerHolder wraps the banner container as the listener.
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

public class SceneAdViewHolder extends BaseNativeAdView {
    public SceneAdViewHolder(@NonNull Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        // container comes from the base class, and each lookup returns null if its id is missing
        // from the inflated layout.
        return container.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getContentTextView() {
        return container.findViewById(R.id.ad_subtitle);
    }

    @Override
    public ImageView getSmallIconView() {
        // The small icon role is bound to the ad_tag view.
        return container.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        // 默认按钮
        return getDefaultButton();
    }

    @Override
    public ImageView getLogoView() {
        // Returning null means this layout provides no logo view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.advanced_view_container);
    }

    public TextView getDefaultButton() {
        return container.findViewById(R.id.default_btn);
    }

    public void initBannerHolder() {
        // getBannerContainer resolves through container, so this must run once container holds the
        // layout.
        setListener(new BannerContainerHolder(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayer() {
        // May be null if the layout has no shake group.
        return container.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseButton() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_2;
    }

    @Override
    public TextView getDescView() {
        // The description role is bound to the discount_tag view.
        return container.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getIconView() {
        return container.findViewById(R.id.ad_icon);
    }
}
