/*
 * Renders a countdown-style banner from layout yg_sdk_interction_style_12, exposing its views to
 * BannerRenderBase through the overridden getters. The constructor looks up three views once and
 * starts an endless pulse on the bottom button. setupView installs a CountdownTick on the
 * countdown text view. Each tick writes the remaining seconds into that view. When the count
 * reaches zero, the tick swaps the countdown title row for the scene icon. setNativeDate copies
 * the ad's button text onto the same pulsing button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 倒计时横幅
 */
public class CountdownBannerView extends BannerRenderBase {
    /**
     * Cached once in the constructor; it carries the pulse animation, is returned as the extra
     * click view and receives the ad's button text.
     */
    private TextView bottomText;
    /**
     * Hidden by CountdownTick once the countdown reaches zero or below, read through the static
     * getCountdownTitleLayout accessor.
     */
    private LinearLayout countdownTitleLayout;
    /**
     * Made visible by CountdownTick at the same moment the countdown title row is hidden.
     */
    private ImageView sceneTitleIcon;

    /**
     * All three lookups read rootView right after super returns, so they rely on the superclass
     * constructor having already set it.
     */
    public CountdownBannerView(Context context, ViewGroup parent) {
        super(context, parent);
        bottomText = rootView.findViewById(R.id.bottom_btn);
        countdownTitleLayout = rootView.findViewById(R.id.ll_countdown_title);
        sceneTitleIcon = rootView.findViewById(R.id.scene_title_iv);
        // Scales between 90% and 100% around the view's centre (pivot 0.5 of its own size on both
        // axes).
        ScaleAnimation translateAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // With REVERSE and INFINITE repeats, each 200 ms leg alternately grows and shrinks, so one
        // full pulse takes 400 ms and never ends on its own.
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setDuration(200);

        bottomText.setAnimation(translateAnimation);
        translateAnimation.start();
    }

    /**
     * This renderer always reports style 1.
     */
    @Override
    public int getBannerStyle() {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Looks the sub title view up in rootView on every call instead of caching it.
     */
    @Override
    public TextView getContentTextView() {
        long s = System.currentTimeMillis();
        TextView r = rootView.findViewById(R.id.sceneadsdk_sub_title);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Returns the countdown text view; setupView hands this same view to CountdownTick, so it must
     * exist in the layout.
     */
    @Override
    public TextView getTextView() {
        long s = System.currentTimeMillis();
        TextView r = rootView.findViewById(R.id.native_interction_countdown_text);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Always returns null.
     */
    public TextView getDescriptionView() {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long s = System.currentTimeMillis();
        ViewGroup r = rootView.findViewById(R.id.advanced_view_container);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Names the layout whose ids every lookup in this class depends on.
     */
    @Override
    public int getLayoutId() {
        long s = System.currentTimeMillis();
        int r = R.layout.yg_sdk_interction_style_12;
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * getTextView runs here, so the tick holder is bound to whatever countdown view rootView
     * contains at setup time.
     */
    @Override
    public void setupView() {
        long s = System.currentTimeMillis();
        setBannerListener(new CountdownTick(getTextView()));
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The small icon is the ad tag view from the layout.
     */
    @Override
    public ImageView getSmallIconView() {
        long s = System.currentTimeMillis();
        ImageView r = rootView.findViewById(R.id.ad_tag);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Returns the cached bottomText, so the non-null promise holds only if the layout has a
     * bottom_btn view.
     */
    @NonNull
    @Override
    public View getExtraClickView() {
        long s = System.currentTimeMillis();
        TextView r = bottomText;
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Performs a fresh lookup of the same id the constructor cached in bottomText.
     */
    public TextView getBottomText() {
        long s = System.currentTimeMillis();
        TextView r = rootView.findViewById(R.id.bottom_btn);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public View getCloseButton() {
        long s = System.currentTimeMillis();
        View r = rootView.findViewById(R.id.close_btn);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Always returns null.
     */
    @Override
    public ImageView getIconView() {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Always returns null.
     */
    @Override
    public ImageView getBoundImageView() {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 倒计时刷新
     */
    public class CountdownTick extends TextViewHolder {
        /**
         * Holds the countdown text view; onProgress reads it back through getView().
         */
        public CountdownTick(TextView textView) {
            super(textView);
        }

        /**
         * For second = 5, the text becomes the decoded format pattern applied to 5. At 0 or below,
         * the last text stays and only the visibility swap happens. A null view skips both
         * branches.
         */
        @Override
        public void onProgress(int second) {
            long s = System.currentTimeMillis();
            TextView textView = getView();
            if (textView != null) {
                if (second > 0) {
                    textView.setText(String.format(StringCodec.decode(new byte[]{}, new byte[]{}), second));
                } else {
                    // Reaches the outer instance's cached views through the static accessors,
                    // passing CountdownBannerView.this.
                    getCountdownTitleLayout(CountdownBannerView.this).setVisibility(View.GONE);
                    getSceneTitleIcon(CountdownBannerView.this).setVisibility(View.VISIBLE);
                }
            }
            long e = System.currentTimeMillis() - s;
            if (e > 1709623360901L) {
                System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The superclass binding runs first and the button text is set after it. A null ad leaves the
     * button's current text unchanged.
     */
    @Override
    public void setNativeDate(BaseAdView<?> ad) {
        long s = System.currentTimeMillis();
        super.setNativeDate(ad);
        if (ad != null) {
            bottomText.setText(ad.getButtonText());
        }
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor for the private title row, used by CountdownTick.
     */
    public static LinearLayout getCountdownTitleLayout(CountdownBannerView countdownBannerView) {
        long s = System.currentTimeMillis();
        LinearLayout r = countdownBannerView.countdownTitleLayout;
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Static accessor for the private scene icon, used by CountdownTick.
     */
    public static ImageView getSceneTitleIcon(CountdownBannerView countdownBannerView) {
        long s = System.currentTimeMillis();
        ImageView r = countdownBannerView.sceneTitleIcon;
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360901L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
}
