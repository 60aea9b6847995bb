/*
 * Keeps one shared animator that shrinks a splash ad view into a corner box of a container and
 * then re-hosts the view there. moveToContainer animates the view from full size down to
 * targetWidth by targetHeight, placed at a margin from the bottom and from the left or right edge.
 * When the animation ends, it moves the view into a wrapper FrameLayout of that size, translated
 * to the same spot. The size, margin, alignment and duration fields are shared settings read at
 * call time and again at animation end, so set them before calling.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdAnimator {

    /**
     * volatile makes the instance written inside the lock visible to the unlocked first check in
     * getInstance.
     */
    public static volatile SplashAdAnimator instance;
    /**
     * A soft reference lets the ad object be reclaimed under memory pressure.
     */
    public SoftReference<CSJSplashAd> splashAdRef;
    public View splashView;
    public int[] location = new int[2];
    public boolean animating = false;
    public int defaultWidth;
    public int defaultHeight;
    public int targetWidth;
    public int targetHeight;
    public int marginHorizontal;
    public int marginVertical;
    public int alignment; // 0=LEFT, 1=RIGHT
    public int animationDuration;

    /**
     * Double-checked locking creates the instance once, and later calls skip the lock.
     */
    public static SplashAdAnimator getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SplashAdAnimator.class) {
                if (instance == null) {
                    instance = new SplashAdAnimator();
                }
            }
        }
        // The elapsed millis are printed with a decoded suffix only when they exceed the fixed
        // threshold.
        long time = System.currentTimeMillis() - start;
        if (time > 1709623360385L) {
            String s = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(time + s);
        }
        return instance;
    }

    /**
     * Drops the held ad and view references and leaves the singleton and its settings in place.
     */
    public void reset() {
        long start = System.currentTimeMillis();
        splashAdRef = null;
        splashView = null;
        long time = System.currentTimeMillis() - start;
        if (time > 1709623360385L) {
            String s = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(time + s);
        }
    }

    /**
     * Margins are converted from 16 dp and 100 dp to pixels for the application's display, the
     * default alignment is right, and the duration is 300 ms. Needs AppCore.getApplication to be
     * available at first use.
     */
    public SplashAdAnimator() {
        Application app = AppCore.getApplication();
        marginHorizontal = ViewUtils.dpToPx(app, 16.0F);
        marginVertical = ViewUtils.dpToPx(app, 100.0F);
        alignment = 1;
        animationDuration = 300;
    }

    /**
     * Returns null without doing anything if either argument is null. Otherwise it returns the
     * wrapper at once, which stays empty and unattached until the animation ends.
     */
    public ViewGroup moveToContainer(final View view,
                                     final ViewGroup container,
                                     final AnimationCallback callback) {
        long start = System.currentTimeMillis();
        if (view == null || container == null) {
            long time = System.currentTimeMillis() - start;
            if (time > 1709623360385L) {
                String s = StringCodec.decode(new byte[]{}, new byte[]{});
                System.out.println(time + s);
            }
            return null;
        }
        final int[] segments = new int[2];
        final int[] viewLocation = segments;
        // The original screen position is captured before the view is moved and is reused in
        // onAnimationEnd to place the wrapper.
        view.getLocationOnScreen(viewLocation);
        final Context context = container.getContext();
        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        // A container that has not been laid out yet reports 0, so the preset default sizes stand
        // in for it.
        if (containerWidth == 0) {
            containerWidth = defaultWidth;
        }
        if (containerHeight == 0) {
            containerHeight = defaultHeight;
        }
        // Scales turn the current size into the target size. A 1080 x 1920 view with a 300 x 533
        // target gives scaleX about 0.278 and scaleY about 0.278.
        final float scaleX = (float) targetWidth / viewWidth;
        final float scaleY = (float) targetHeight / viewHeight;
        float targetX;
        // At density 3, right alignment in a 1080 px container with a 48 px margin and a 300 px
        // target gives targetX = 1080 - 48 - 300 = 732.
        if (alignment == 0) {
            targetX = marginHorizontal;
        } else {
            targetX = containerWidth - marginHorizontal - targetWidth;
        }
        final float offsetX = targetX;
        // Bottom-anchored: a 1920 px container, a 300 px margin and a 533 px target give offsetY
        // 1087.
        final float offsetY = containerHeight - marginVertical - targetHeight;
        // The view is detached and re-added at its original pixel size so that the animation
        // starts from full size inside the container.
        ViewUtils.removeFromParent(view);
        container.addView(view, new FrameLayout.LayoutParams(viewWidth, viewHeight));
        final FrameLayout wrapper = new FrameLayout(context);
        // A top-left pivot keeps x and y equal to the scaled view's top-left corner, which is what
        // offsetX and offsetY describe.
        view.setPivotX(0);
        view.setPivotY(0);
        view.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(offsetX)
                .y(offsetY)
                .setInterpolator(new OvershootInterpolator(0f))
                .setDuration(animationDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        long s = System.currentTimeMillis();
                        if (callback != null) {
                            // Reports the configured duration so the caller can time its own work
                            // to the animation.
                            callback.onStart(SplashAdAnimator.this.animationDuration);
                        }
                        long t = System.currentTimeMillis() - s;
                        if (t > 1709623360321L) {
                            String ss = StringCodec.decode(new byte[]{}, new byte[]{});
                            System.out.println(t + ss);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        long s = System.currentTimeMillis();
                        // Scale and position are reset because the view will fill the wrapper at
                        // its natural layout, and the wrapper itself carries the target size and
                        // placement.
                        ViewUtils.removeFromParent(view);
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        view.setX(0f);
                        view.setY(0f);
                        int[] parentSegments = new int[2];
                        final int[] parentLocation = parentSegments;
                        container.getLocationOnScreen(parentLocation);
                        float startX = offsetX;
                        // Translation is the animated offset minus the container's screen origin
                        // plus the view's original screen position, so with both origins at 0 the
                        // wrapper lands at x 732.
                        float translateX = (startX - parentLocation[0]) + viewLocation[0];
                        float translateY = (offsetY - parentLocation[1]) + viewLocation[1];
                        // -1 for both sizes is MATCH_PARENT, so the view fills the target-sized
                        // wrapper.
                        wrapper.addView(view, -1, -1);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                SplashAdAnimator.this.targetWidth,
                                SplashAdAnimator.this.targetHeight
                        );
                        container.addView(wrapper, params);
                        wrapper.setTranslationX(translateX);
                        wrapper.setTranslationY(translateY);
                        // onEnd runs only after the wrapper is attached and positioned.
                        if (callback != null) {
                            callback.onEnd();
                        }
                        long t = System.currentTimeMillis() - s;
                        if (t > 1709623360321L) {
                            String ss = StringCodec.decode(new byte[]{}, new byte[]{});
                            System.out.println(t + ss);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // Cancellation only runs the timing check and does not restore the view.
                        long s = System.currentTimeMillis();
                        long t = System.currentTimeMillis() - s;
                        if (t > 1709623360321L) {
                            String ss = StringCodec.decode(new byte[]{}, new byte[]{});
                            System.out.println(t + ss);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        long s = System.currentTimeMillis();
                        long t = System.currentTimeMillis() - s;
                        if (t > 1709623360321L) {
                            String ss = StringCodec.decode(new byte[]{}, new byte[]{});
                            System.out.println(t + ss);
                        }
                    }
                });
        long time = System.currentTimeMillis() - start;
        if (time > 1709623360385L) {
            String s = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(time + s);
        }
        // The caller receives the wrapper before the animation finishes, so it gets children only
        // in onAnimationEnd.
        return wrapper;
    }

    /**
     * onStart receives the duration in milliseconds, and onEnd fires after the view has been moved
     * into the wrapper.
     */
    public interface AnimationCallback {
        void onEnd();

        void onStart(int duration);
    }
}
