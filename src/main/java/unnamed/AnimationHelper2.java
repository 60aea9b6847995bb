/*
 * Static helpers for view animations. slideUpAnimation, slideDownAnimation, fadeInScale,
 * fadeOutScale and zoomInAnimation only build and return an AnimationSet for the caller to start.
 * shake, playEnterAnimation and animateHeight start their animation on the given view at once.
 * makeSceneTransition packs a shared-element transition into an options Bundle. The duration
 * constants at the bottom set the speeds, and playEnterAnimation shares the static accelerate and
 * overshoot interpolators across calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper2 {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4.0 swings well past the target before settling, further than the default of
     * 2.0.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4.0f);

    public AnimationHelper2() {
        // Always throws, so the class is only used through its static methods.
        throw new UnsupportedOperationException(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * 向下平移自身高度滑出。
     */
    public static AnimationSet slideUpAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        // RELATIVE_TO_SELF values are fractions of the view's own size. Y goes from 0 to 1, so a
        // 200 px tall view moves 0 to 200 px down over 250 ms, and X stays put.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        translateAnimation.setDuration(ANIMATION_DURATION_NORMAL);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * 从下方平移自身高度滑入。
     */
    public static AnimationSet slideDownAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        // The reverse of slideUpAnimation: a 200 px tall view starts 200 px below its laid-out
        // place and ends there.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(ANIMATION_DURATION_NORMAL);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * 横向抖动
     */
    public static void shake(View view) {
        // These are absolute pixel deltas, 0 to -5 px on X only. With 3 repeats in REVERSE it runs
        // four 100 ms passes (left, back, left, back), about 400 ms, and ends at rest.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -5, 0, 0);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(ANIMATION_DURATION_FASTEST);
        translateAnimation.setRepeatCount(3);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translateAnimation);
    }

    /**
     * 先播放第一段动画，随后两段回弹动画同时播放
     */
    public static void playEnterAnimation(TextView view, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        // The lead animator moves the property named by this string from 0 to 360 over 250 ms,
        // speeding up as it goes.
        ObjectAnimator leadAnimator = ObjectAnimator.ofFloat(view, l11lllliii.iIiil1(new byte[]{}, new byte[]{}), 0, 360);
        leadAnimator.setDuration(ANIMATION_DURATION_NORMAL);
        leadAnimator.setInterpolator(accelerateInterpolator);
        // Starts from 0.2 and uses the 4.0 tension overshoot, so the value passes 1 before
        // settling on it.
        ObjectAnimator overshootAnimator = ObjectAnimator.ofFloat(view, l11lllliii.iIiil1(new byte[]{}, new byte[]{}), 0.2f, 1);
        overshootAnimator.setDuration(ANIMATION_DURATION_NORMAL);
        overshootAnimator.setInterpolator(overshootInterpolator);
        ObjectAnimator listenedAnimator = ObjectAnimator.ofFloat(view, l11lllliii.iIiil1(new byte[]{}, new byte[]{}), 0.2f, 1f);
        listenedAnimator.setDuration(ANIMATION_DURATION_NORMAL);
        listenedAnimator.setInterpolator(overshootInterpolator);
        // Only this animator reports to the listener. It starts with overshootAnimator and has the
        // same duration, so its end is also the end of the whole set.
        listenedAnimator.addListener(listener);
        // Order: leadAnimator plays first, then the other two start together once it ends.
        animatorSet.play(overshootAnimator).with(listenedAnimator).after(leadAnimator);
        animatorSet.start();
    }

    /**
     * 淡入并从中心放大
     */
    public static AnimationSet fadeInScale(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        // Scales from 0.8 to 1 around the view's centre, pivot 0.5 of its own width and height.
        // The alpha finishes at 100 ms and the scale at 150 ms.
        ScaleAnimation zoomAnimation = new ScaleAnimation(0.8f, 1, 0.8f, 1, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(ANIMATION_DURATION_FASTEST);
        zoomAnimation.setDuration(ANIMATION_DURATION_FAST);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(zoomAnimation);
        // This interpolator is shared, so it also replaces the interpolator on both child
        // animations.
        animationSet.setInterpolator(new BounceInterpolator());
        return animationSet;
    }

    /**
     * Mirror of fadeInScale. The view fades from 1 to 0 in 100 ms and shrinks to 0.8 around its
     * centre in 150 ms, with an overshoot interpolator.
     */
    public static AnimationSet fadeOutScale(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        ScaleAnimation zoomAnimation = new ScaleAnimation(1, 0.8f, 1, 0.8f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(ANIMATION_DURATION_FASTEST);
        zoomAnimation.setDuration(ANIMATION_DURATION_FAST);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(zoomAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());
        return animationSet;
    }

    /**
     * 以动画方式将高度变为指定值
     */
    public static void animateHeight(final View view, final int targetHeight, final long duration,
                                     Animator.AnimatorListener listener) {
        // Read once, before the animation starts. A view that is not laid out yet reports 0, so it
        // grows from 0.
        final int startHeight = view.getHeight(); //获取当前的高度
        // Animates the integers 1 to 100, and each tick turns them into a fraction. The first
        // frame is already at 0.01, and the last, at 100, lands exactly on targetHeight.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int updateValue = (int) valueAnimator.getAnimatedValue();
                float fraction = updateValue / 100f;
                IntEvaluator intEvaluator = new IntEvaluator();
                // Example: start 100, target 300, tick value 50 gives a fraction of 0.5 and a
                // height of 100 + 0.5 × 200 = 200. The view must already have layout params.
                // requestLayout makes the new height take effect.
                view.getLayoutParams().height = intEvaluator.evaluate(fraction, startHeight, targetHeight);
                view.requestLayout();
            }
        });
        if(listener != null) {
            valueAnimator.addListener(listener);
        }
        // The duration is in milliseconds.
        valueAnimator.setDuration(duration).start();
    }

    /**
     * 创建共享元素转场动画的Bundle
     */
    public static Bundle makeSceneTransition(Activity activity, View view, String viewName) {
        List<Pair<View, String>> sharedElements = new ArrayList<>();
        // A null view leaves the shared-element list empty, so the Bundle holds a transition with
        // no shared element.
        if (view != null) {
            sharedElements.add(Pair.create(view, viewName));
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElements.toArray(new Pair[sharedElements.size()])).toBundle();
    }


    /**
     * 从一半大小弹性放大
     */
    public static AnimationSet zoomInAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        ScaleAnimation zoomAnimation = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from half size to full around the centre over 3000 ms with a bounce. fillAfter
        // keeps the final scale after it ends, and fillBefore is off.
        zoomAnimation.setDuration(ANIMATION_DURATION_EXTRA_LONG);
        zoomAnimation.setFillAfter(true);
        zoomAnimation.setFillBefore(false);
        zoomAnimation.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(zoomAnimation);
        return animationSet;
    }

    /**
     * Durations are in milliseconds.
     */
    private static final int ANIMATION_DURATION_FASTEST = 100;
    private static final int ANIMATION_DURATION_FAST = 150;
    private static final int ANIMATION_DURATION_NORMAL = 250;
    private static final int ANIMATION_DURATION_EXTRA_LONG = 3000;

}
