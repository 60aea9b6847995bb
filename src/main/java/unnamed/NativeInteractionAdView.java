/*
 * Supplies the child-view lookups for a native interaction-style ad banner built on
 * BannerRenderBase. getLayoutId returns a fixed layout resource, and each view getter finds one
 * child of rootView by resource id. The description and logo getters return null instead. init
 * runs the base setup first and then sizes a status-bar spacer to the device's status bar height,
 * while getBannerStyle reports the constant 1. Each of these methods records its start time and
 * prints the elapsed time only when that time exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAdView extends BannerRenderBase {

    /**
     * The getters below read rootView, a field inherited from the base class, so they need it to
     * be non-null by the time they run.
     */
    public NativeInteractionAdView(Context context, ViewGroup bannerView) {
        super(context, bannerView);
    }


    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Lookups are not cached: each call searches the view tree again, and findViewById returns
        // null when the id is absent from rootView.
        TextView titleView = rootView.findViewById(R.id.naive_interction_title_tv);
        long callTime = System.currentTimeMillis() - startTime;
        // The same threshold check on elapsed time appears in every method of this class.
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getContentTextView() {
        long startTime = System.currentTimeMillis();
        TextView subtitle = rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return subtitle;
    }

    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = rootView.findViewById(R.id.native_interction_ad_tag);
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        View clickButton = rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return clickButton;
    }

    /**
     * Always returns null, so this banner has no logo view for callers to fill.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The container is found by its own id inside rootView rather than being rootView itself.
        ViewGroup container = rootView.findViewById(R.id.advanced_view_container);
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Returns the constant style code 1 without any lookup, whatever the banner's state.
     */
    @Override
    public int getBannerStyle() {
        long startTime = System.currentTimeMillis();
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = rootView.findViewById(R.id.iv_ad_icon);
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The resource id is a compile-time constant, so every instance reports the same layout.
        int id = R.layout.yg_sdk_interction_style_13;
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView actionTextView = (TextView) rootView.findViewById(R.id.tv_action_text);
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return actionTextView;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        super.init();
        View statusBar = (View) rootView.findViewById(R.id.tv_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Only the height field of the existing params object is changed, with no setLayoutParams
        // or requestLayout call here, so the new height applies at the view's next layout pass.
        layoutParams.height = StatusBarUtils2.getStatusBarHeight(getContext().getResources());
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close control is returned as a plain View, so the layout may use any view type for
        // it.
        View closeView = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360901L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return closeView;
    }
}
