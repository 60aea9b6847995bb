/*
 * Binds a banner-render layout to its child views and gives the bottom button a looping pulse. The
 * constructor looks the button up once and starts an infinite scale animation on it. Each other
 * getter finds its view by id in rootView on every call. The title, logo and icon getters return
 * null. setNativeDate lets the base class fill the shared views first, then sets the button text
 * from the ad.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeStyle11AdView extends BannerRenderBase {
    private final TextView bottomButton;

    public NativeStyle11AdView(Context context, ViewGroup rootView) {
        super(context, rootView);
        bottomButton = this.rootView.findViewById(R.id.bottom_btn);
        // Scales between 90% and 100% around the view's own centre: type 1 is
        // Animation.RELATIVE_TO_SELF, with pivots at 0.5. REVERSE with INFINITE repeats at 200 ms
        // per pass makes a steady grow-shrink pulse.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0F, 0.9F, 1.0F, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getSmallIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        // Returns the button cached in the constructor, the same view that getActionButton looks
        // up again by id.
        return bottomButton;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    public TextView getActionButton() {
        return rootView.findViewById(R.id.bottom_btn);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getBannerStyle() {
        return 1;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_11;
    }

    @Override
    public void setNativeDate(BaseAdView<?> baseAdView) {
        super.setNativeDate(baseAdView);
        // The guard keeps the current button text when the ad is null; the base call above still
        // receives the null.
        if (baseAdView != null) {
            bottomButton.setText(baseAdView.getButtonText());
        }
    }
}
