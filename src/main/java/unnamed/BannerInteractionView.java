/*
 * Renders an interaction-style banner from a fixed layout. The constructor looks up the bottom
 * button and starts two endless animations: a rotation on the light view and a pulse on the
 * button. The getters then give the base class the views it fills. setupView installs a
 * CountdownUpdater on the countdown text, so progress callbacks rewrite that text. setNativeDate
 * copies the ad's button text onto the bottom button after reshaping it. Every lookup reads
 * rootView, so it must already be set once the superclass constructor returns.
 */
package unnamed;

import android.content.Context;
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
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * <p>detail: 交互
 */
public class BannerInteractionView extends BannerRenderBase {

    /**
     * Cached in the constructor because three members use it: getExtraClickView, getButtonView and
     * setNativeDate.
     */
    private final TextView bottomButton;

    public BannerInteractionView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);

        bottomButton = rootView.findViewById(R.id.bottom_btn);

        View foLight = rootView.findViewById(R.id.fo_light);
        // Spins the light a full turn about its own centre (pivot 0.5, 0.5 relative to itself).
        // Each turn takes 6000 ms and repeats forever at constant speed, because the interpolator
        // is linear.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        foLight.startAnimation(rotateAnimation);

        // Pulses the button between 90% and 105% of its size around its centre. With REVERSE
        // repeat, each 200 ms leg grows and the next shrinks, so one full pulse takes 400 ms.
        ScaleAnimation scaleAnimation =
                new ScaleAnimation(
                        0.9f,
                        1.05f,
                        0.9f,
                        1.05f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation to the button; the start() call below is what
        // sets it running.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Nullable
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Nullable
    @Override
    public TextView getContentTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Nullable
    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // getExtraClickView and getButtonView both return this same bottom button.
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Nullable
    public ImageView getIconPlaceholder() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void setupView() {
        long startTime = System.currentTimeMillis();
        // The updater wraps the countdown view found by getTextView, so every progress callback
        // writes to that view.
        setBannerListener(new CountdownUpdater(getTextView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Nullable
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getBannerStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_interction_style_9;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public void setNativeDate(BaseAdView<?> nativeData) {
        long startTime = System.currentTimeMillis();
        // The base class handles the shared data first; only the button label is handled here.
        super.setNativeDate(nativeData);

        String buttonText = nativeData.getButtonText();
        // A null button, a null text, or a text of two characters or fewer leaves the label
        // unchanged; for example, a two-character text is never set.
        if (null != bottomButton && null != buttonText && buttonText.length() > 2) {
            // replaceAll treats its first argument as a regular expression, not a literal string.
            buttonText = nativeData.getButtonText().replaceAll(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));

            // Drops a single trailing newline, so "Open\n" becomes "Open"; a text ending in two
            // newlines keeps one of them.
            if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {
                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }

            bottomButton.setText(buttonText);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Progress listener bound to the countdown TextView; each progress call replaces that view's
     * text.
     */
    public static class CountdownUpdater extends TextViewHolder {

        public CountdownUpdater(TextView view) {
            super(view);
        }

        @Override
        public void onProgress(int rawProgress) {
            long startTime = System.currentTimeMillis();
            final TextView textView = getView();
            // Nothing is written when the holder returns no view.
            if (null != textView) {
                // Positive counts are filled into a format pattern. Zero or negative counts switch
                // to a fixed text, so the display ends on that text once the count runs out.
                if (rawProgress > 0) {
                    textView.setText(String.format(StringCodec.decode(new byte[]{}, new byte[]{}), rawProgress));
                } else {
                    textView.setText(StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360904L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


}
