/*
 * Renders one ad template by giving BannerRenderBase the views it asks for, each found by id
 * inside the inherited container. The constructor looks up two views and starts two endless
 * animations: a spin on the light background and a pulsing scale on the action button. Each getter
 * returns a view found by id, or null where this template has no such element (title, icon, skip).
 * setupView attaches a CountdownUpdater to the countdown label, so the remaining seconds are shown
 * and the label is hidden once the count drops below zero.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdTemplateView2 extends BannerRenderBase {

    /**
     * Kept as a field because getExtraClickView returns the same button that the constructor
     * animates. It is null when the layout has no ad_btn.
     */
    private TextView adButton;

    public AdTemplateView2(Context context, ViewGroup container) {
        super(context, container);
        // The inherited container must already hold the layout when the constructor runs, since
        // the lookups happen here; if a view is missing, its animation is skipped.
        View lightView = this.container.findViewById(R.id.light_bg);

        if (lightView != null) {
            // Turns the view a full 360 degrees about its own centre (0.5, 0.5 relative to itself)
            // every 3000 ms, repeating forever at constant speed because of the linear
            // interpolator.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightView.startAnimation(rotateAnimation);
        }

        adButton = (TextView) this.container.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% about the button centre in 200 ms, then REVERSE plays it
            // back. One grow-and-shrink cycle therefore takes 400 ms, eased at both ends.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // The animation is attached with setAnimation and then started, so it plays when the
            // button is next drawn.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    /**
     * This template has no title view, so callers get null and must handle that.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Description text found by id ad_des; it is null if the layout has no such id.
     */
    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The countdown label. setupView passes it to CountdownUpdater, so this id must resolve for
     * the countdown to appear.
     */
    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Small tag image found by id native_interction_ad_tag.
     */
    @Override
    public ImageView getSmallIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the same button the constructor animates, so that button serves as an extra
     * clickable area.
     */
    @NonNull
    @Override
    public View getExtraClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This template has no icon view, so callers get null.
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Group found by id banner_container. The cast throws ClassCastException if that id belongs to
     * a view that is not a ViewGroup.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) container.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * Must run after the layout is in container, because getTextView does a fresh lookup on each
     * call and the updater keeps whatever that lookup returns.
     */
    @Override
    public void setupView() {
        long currentTimeMillis = System.currentTimeMillis();
        setBannerListener(new CountdownUpdater(getTextView()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the remaining seconds on the label it wraps, once for each progress tick.
     */
    public static class CountdownUpdater extends TextViewHolder {

        public CountdownUpdater(TextView timeText) {
            super(timeText);
        }

        @Override
        public void onProgress(int leftSeconds) {
            long currentTimeMillis = System.currentTimeMillis();
            TextView view = getView();
            if (view != null) {
                view.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(leftSeconds))));
            }
            if (leftSeconds < 0) {
                ViewUtils2.hide(view);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360903L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public TextView getSkipView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Close button found by id close_btn.
     */
    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Reports the fixed style value 1 to the base class.
     */
    @Override
    public int getBannerStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Returns the fixed layout resource for this template.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_7;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
