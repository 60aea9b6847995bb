/*
 * Shows a splash ad whose close button is ringed by a circular progress view that fills over three
 * seconds and then clicks the button. setNativeDate looks up the views, styles the ring, builds
 * the animator and calls showAd. showAd makes the layout visible and posts layoutAndStart, which
 * shows or hides a blurred background by screen shape and starts the animator. The background
 * comes from the banner image via blurBitmap, hooked in by the holder that init installs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends BaseNativeAdView {

    /**
     * 背景图片
     */
    private ImageView backgroundImage;
    private CircleProgressView2 progressView;
    private View closeButton;

    public SplashAdView(Context context, ViewGroup root) {
        super(context, root);
    }

    /**
     * These static accessors let the anonymous holder and listeners below reach the fields; each
     * returns null until setNativeDate has run.
     */
    public static ImageView backgroundImageOf(SplashAdView splashAdView) {
        return splashAdView.backgroundImage;
    }

    public static CircleProgressView2 progressViewOf(SplashAdView splashAdView) {
        return splashAdView.progressView;
    }

    public static View closeButtonOf(SplashAdView splashAdView) {
        return splashAdView.closeButton;
    }

    @Override
    public TextView getTitleView() {
        return this.rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getContentTextView() {
        return this.rootView.findViewById(R.id.ad_subtitle);
    }

    /**
     * Returns a new ARGB_8888 bitmap the same size as the input, blurred by RenderScript at radius
     * 5 and washed with a solid colour parsed from a decoded string. Any exception yields null
     * instead, and the RenderScript context is destroyed on every path.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        RenderScript renderScript = null;
        try {
            Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            renderScript = RenderScript.create(context.getApplicationContext());
            Allocation allIn = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation allOut = Allocation.createFromBitmap(renderScript, dest);

            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // 设置模糊半径
            float blurRadius = 5f;
            blurScript.setRadius(blurRadius);
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);
            // The blur writes into the output allocation, so it must be copied back into dest
            // before the colour wash is drawn over it.
            allOut.copyTo(dest);


            Canvas canvas = new Canvas(dest);
            canvas.drawColor(Color.parseColor(StringCodec.decode(new byte[]{}, new byte[]{})));
            return dest;
        } catch (Exception e) {
            return null;
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
        }
    }

    @Override
    public ImageView getSmallIconView() {
        return this.rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    public View getSplashAdLayout() {
        return this.rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return this.rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getButtonView() {
        return this.rootView.findViewById(R.id.default_btn);
    }


    @Override
    public void init() {
        // After the banner image is scaled in, the same bitmap feeds the blurred background. A
        // null result from blurBitmap hides the background view instead.
        BannerContainerHolder bannerContainerHolder = new BannerContainerHolder(getBannerContainer()) {
            @Override
            public void scaleBitmapToContainer(Bitmap bitmap, ImageView image) {
                super.scaleBitmapToContainer(bitmap, image);
                Bitmap blur = blurBitmap(image.getContext(), bitmap);
                if (blur != null) {
                    backgroundImageOf(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    backgroundImageOf(SplashAdView.this).setImageBitmap(blur);
                } else {
                    ViewUtils2.hide(backgroundImageOf(SplashAdView.this));
                }
            }
        };
        bannerContainerHolder.setImageStyle(1);
        setListener(bannerContainerHolder);
    }

    @Override
    public View getCloseButton() {
        return this.closeButton;
    }

    private ValueAnimator animator;

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        // Listeners are removed before cancel because cancelling a ValueAnimator also fires
        // onAnimationEnd, which would otherwise click the close button. Clearing the field stops
        // layoutAndStart from restarting it.
        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator.cancel();
            this.animator = null;
        }
    }

    public void showAd() {
        ViewGroup container = getBannerContainer();
        View splashAdLayout = this.rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        splashAdLayout.setVisibility(View.VISIBLE);
        // Posting defers layoutAndStart to a later pass of the view's message queue, so the
        // measured root size it reads comes after the layout was made visible rather than during
        // this call.
        container.post(new Runnable() {
            @Override
            public void run() {
                layoutAndStart();
            }
        });
    }

    public void layoutAndStart() {
        if (this.rootView != null) {
            // 是否是全面屏的屏幕
            boolean isFullScreen = this.rootView.getMeasuredHeight() * 1.0f / this.rootView.getMeasuredWidth() > 16f / 9f;
            if (isFullScreen) {
                ViewUtils2.show(backgroundImage);
            } else {
                ViewUtils2.hide(backgroundImage);
            }
        }
        // The animator is null before setNativeDate or after cancelAnimation, and then nothing
        // starts.
        if (this.animator != null) {
            this.animator.start();
        }
    }

    @Override
    public ImageView getIconView() {
        return this.rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_splash_style_layout_1;
    }

    @Override
    public void setNativeDate(BaseAdView<?> adView) {
        progressView = this.rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = this.rootView.findViewById(R.id.close_btn);
        backgroundImage = this.rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = progressView.getContext();
        int progressWidth = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(progressWidth);
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Each margin is half the ring's stroke width, truncated: a 9 px stroke gives 4 px on
            // all sides. They apply only when the parent uses margin layout params.
            int dp5 = (int) (progressWidth / 2F);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMargins(dp5, dp5, dp5, dp5);
            closeButton.setLayoutParams(layoutParams);
        }
        // Drives the ring from 0 to 1 over three seconds. A natural end clicks the close button,
        // so dismissal goes through whatever click handler that button has.
        ValueAnimator animator = ValueAnimator.ofFloat(0F, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                progressViewOf(SplashAdView.this).updateProcess(value);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                closeButtonOf(SplashAdView.this).performClick();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(TimeUnit.SECONDS.toMillis(3L));
        // The animator is stored before showAd so the posted layoutAndStart can find and start it.
        this.animator = animator;
        super.setNativeDate(adView);
        progressView.setAnimator(animator);
        showAd();
    }
}
