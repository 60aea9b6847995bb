/*
 * Builds the app's reusable view effects in three forms. View-animation AnimationSets are returned
 * unstarted for the caller to apply: slide-in/out, bounce scale, and fade-scale. Other effects
 * start at once on the given view: a horizontal shake, a three-animator tip pop and a height
 * tween. The last method builds a shared-element transition Bundle for starting an Activity. The
 * class is only used through static methods, and two of the static interpolators are shared across
 * every tip animation.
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

public class AnimationHelper {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 overshoots about twice as far as the default of 2. Interpolators hold no per-run
     * state, so the second and third tip animators can share this one instance.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);

    /**
     * Throws so the class cannot be instantiated.
     */
    public AnimationHelper() {
        throw new UnsupportedOperationException(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
    }

    /**
     * Moves the view from its place down by its own full height (Y delta 0 to 1 relative to
     * itself) over 250 ms. The set is not started; the caller must hand it to a view.
     */
    public static AnimationSet slideOutDown(Context context) {
        final long startTime = System.currentTimeMillis();
        AnimationSet returnResult = new AnimationSet(context, null);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(250);
        returnResult.addAnimation(translateAnimation);
        long elapsed_timer1709623360486 = System.currentTimeMillis() - startTime;
        if (elapsed_timer1709623360486 > 1709623360486L) {
            System.out.println(elapsed_timer1709623360486 + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return returnResult;
    }

    public static void shake(View v) {
        final long startTime = System.currentTimeMillis();
        // Shifts the view 5 px left of its laid-out position.
        TranslateAnimation animation = new TranslateAnimation(0, -5, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        // Three repeats in REVERSE mode give four 100 ms passes, 0→-5, -5→0, 0→-5, -5→0. The shake
        // lasts 400 ms and ends back at the start.
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        v.startAnimation(animation);
        long elapsed_timer1709623360487 = System.currentTimeMillis() - startTime;
        if (elapsed_timer1709623360487 > 1709623360487L) {
            System.out.println(elapsed_timer1709623360487 + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the first animator for 250 ms, then runs the second and third together for another 250
     * ms, about 500 ms in total. The listener is attached to the third animator only; it has the
     * same duration as the second, so its end marks the end of the whole tip animation.
     */
    public static void playTipAnimation(final TextView popNewTip, AnimatorListenerAdapter listener) {
        final long startTime = System.currentTimeMillis();
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(popNewTip, StringDecoder.decode(
                new byte[]{}, new byte[]{}), 0, 360);
        firstAnimator.setDuration(250);
        firstAnimator.setInterpolator(accelerateInterpolator);

        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(popNewTip, StringDecoder.decode(
                new byte[]{}, new byte[]{}), 0.2f, 1f);
        secondAnimator.setDuration(250);
        secondAnimator.setInterpolator(overshootInterpolator);

        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(popNewTip, StringDecoder.decode(
                new byte[]{}, new byte[]{}), 0.2f, 1f);
        thirdAnimator.setDuration(250);
        thirdAnimator.setInterpolator(overshootInterpolator);

        thirdAnimator.addListener(listener);

        // The builder chain sets the order: the second runs alongside the third, and both wait for
        // the first to finish.
        set.play(secondAnimator).with(thirdAnimator).after(firstAnimator);
        set.start();
        long elapsed_timer1709623360486 = System.currentTimeMillis() - startTime;
        if (elapsed_timer1709623360486 > 1709623360486L) {
            System.out.println(elapsed_timer1709623360486 + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reverse of slideOutDown: the view starts one full height below its place (Y delta 1) and
     * slides up to it (0) over 250 ms.
     */
    public static AnimationSet slideInUp(Context context) {
        final long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        long elapsed_timer1709623360486 = System.currentTimeMillis() - startTime;
        if (elapsed_timer1709623360486 > 1709623360486L) {
            System.out.println(elapsed_timer1709623360486 + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    public static AnimationSet scaleInBounce(Context context) {
        final long startTime = System.currentTimeMillis();
        AnimationSet returnResult = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
        // Scales from half size to full size about the view's centre (pivot 0.5, 0.5 relative to
        // itself).
        ScaleAnimation am = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        am.setDuration(3000);
        // fillAfter keeps the full-size state once the 3 s bounce ends, and fillBefore false
        // applies no transform before the start.
        am.setFillAfter(true);
        am.setFillBefore(false);
        am.setInterpolator(new BounceInterpolator());
        returnResult.addAnimation(am);
        long elapsed_timer1709623360486 = System.currentTimeMillis() - startTime;
        if (elapsed_timer1709623360486 > 1709623360486L) {
            System.out.println(elapsed_timer1709623360486 + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return returnResult;
    }

    public static AnimationSet fadeScaleIn(Context context) {
        final long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // Scales from 80% to 100% about the view's centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.5f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
        // The fade ends at 100 ms while the scale runs to 150 ms, so the view is fully opaque for
        // the last 50 ms of growth.
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new BounceInterpolator());
        long elapsed_timer1709623360486 = System.currentTimeMillis() - startTime;
        if (elapsed_timer1709623360486 > 1709623360486L) {
            System.out.println(elapsed_timer1709623360486 + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * Mirror of fadeScaleIn: opacity 1 to 0 over 100 ms and scale 100% to 80% about the centre
     * over 150 ms, with an overshoot curve on the set in place of a bounce.
     */
    public static AnimationSet fadeScaleOut(Context context) {
        final long startTime = System.currentTimeMillis();
        AnimationSet sp1 = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        ScaleAnimation sc = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.5f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        sc.setDuration(150);
        sp1.addAnimation(alphaAnimation);
        sp1.addAnimation(sc);
        sp1.setInterpolator(new OvershootInterpolator());
        long elapsed_timer1709623360486 = System.currentTimeMillis() - startTime;
        if (elapsed_timer1709623360486 > 1709623360486L) {
            System.out.println(elapsed_timer1709623360486 + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return sp1;
    }

    public static void animateHeight(final View view, final int targetHeight, long duration, Animator.AnimatorListener listener) {
        final long startTime = System.currentTimeMillis();
        // The start height is read once when the call is made. A view not yet laid out reports 0,
        // so the tween then grows from 0.
        final int from = view.getHeight();
        // Counts 1..100 instead of animating the height directly; each value becomes a 0.01..1.0
        // fraction between the start height and the target.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final long startTime = System.currentTimeMillis();
                // Example: from 200 to targetHeight 400 with value 50 gives fraction 0.5 and
                // height 200 + 0.5 × 200 = 300. The last value 100 gives fraction 1.0, which lands
                // exactly on the target.
                float fraction = ((int) animation.getAnimatedValue()) / 100f;
                IntEvaluator intEvaluator = new IntEvaluator();
                // Writes into the existing LayoutParams, so the view must already have them (be
                // attached to a parent).
                view.getLayoutParams().height = intEvaluator.evaluate(fraction, from, targetHeight);
                // Changing LayoutParams.height does nothing on screen until a new layout pass, so
                // each frame requests one.
                view.requestLayout();
                long elapsed_timer1709623360486 = System.currentTimeMillis() - startTime;
                if (elapsed_timer1709623360486 > 1709623360486L) {
                    System.out.println(elapsed_timer1709623360486 + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }
            }
        });
        if (listener != null) {
            valueAnimator.addListener(listener);
        }
        // The duration is in milliseconds, as for any ValueAnimator.
        valueAnimator.setDuration(duration).start();
        long elapsed_timer1709623360487 = System.currentTimeMillis() - startTime;
        if (elapsed_timer1709623360487 > 1709623360487L) {
            System.out.println(elapsed_timer1709623360487 + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null coverView leaves the pair list empty, which gives scene-transition options with no
     * shared element. A non-null view is paired with transitionName, which must match the
     * transitionName of the view in the target Activity.
     */
    public static Bundle makeSceneTransitionOptions(Activity activity, View coverView, String transitionName) {
        final long startTime = System.currentTimeMillis();
        List androidPairs = new ArrayList();
        if (coverView != null) {
            androidPairs.add(Pair.create(coverView, transitionName));
        }
        // The untyped list is turned into a Pair array sized to its contents (zero or one) for the
        // varargs parameter.
        ActivityOptionsCompat androidTransitionOption = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, (Pair[]) androidPairs.toArray(new Pair[androidPairs.size()]));
        Bundle returnResult = androidTransitionOption.toBundle();
        long elapsed_timer1709623360486 = System.currentTimeMillis() - startTime;
        if (elapsed_timer1709623360486 > 1709623360486L) {
            System.out.println(elapsed_timer1709623360486 + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return returnResult;
    }

}
