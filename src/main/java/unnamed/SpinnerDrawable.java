/*
 * Draws a spinner of twelve capsule-shaped spokes around the bounds' centre and turns it in 30
 * degree steps. A repeating 10 second linear animator runs from 30 to 3600, which is ten turns, so
 * it makes one turn a second in twelve steps of about 83 ms. Each update rounds the value down to
 * a step and invalidates; draw then rotates the cached spoke path. The paint comes from
 * PlaceholderDrawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends PlaceholderDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    /**
     * Size the cached ringPath was built for; draw rebuilds the path when the bounds change.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;
    public Path ringPath = new Path();
    public ValueAnimator animator;

    public SpinnerDrawable() {
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int w = bounds.width();
        final int h = bounds.height();
        // Spoke radius is a twentieth of the width, at least 1; for width 200 it is 10, so a spoke
        // runs from x 150 to 190 and is 20 thick at mid-height.
        int ruleWidth = Math.max(1, w / 20);

        if (lastWidth != w || lastHeight != h) {
            ringPath.reset();
            ringPath.addCircle(w - ruleWidth, h / 2, ruleWidth, Path.Direction.CW);
            ringPath.addRect(w - ruleWidth * 5, h / 2 - ruleWidth, w - ruleWidth, h / 2 + ruleWidth, Path.Direction.CW);
            ringPath.addCircle(w - ruleWidth * 5, h / 2, ruleWidth, Path.Direction.CW);
            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();
        canvas.rotate(rotationAngle, w / 2, h / 2);
        // Each spoke turns a further 30 degrees and is drawn more opaque than the one before,
        // starting at alpha 85.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(17 * (i + 5));
            canvas.rotate(30, w / 2, h / 2);
            canvas.drawPath(ringPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Rounds down to a multiple of 30, so 95 becomes 90 and the spinner jumps between twelve
        // positions.
        rotationAngle = (((Integer) animation.getAnimatedValue()) / 30) * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The listener is added only when starting, because stop() removes all listeners and a
        // repeated start() would otherwise register it twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
