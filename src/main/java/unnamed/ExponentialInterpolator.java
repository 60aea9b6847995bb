/*
 * Maps animation progress t to an eased value that starts slowly, then approaches its limit
 * exponentially, scaled so t = 1 gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExponentialInterpolator implements Interpolator {
    private static final float EXP_SCALE = 8.0f;
    private static final float normalization = 1 / easeCurve(1f);
    private static final float offset = 1 - normalization * easeCurve(1f);

    /**
     * The branches meet at t = 0.125, where f * 8 = 1 and both give about 0.368.
     */
    private static float easeCurve(float f) {
        if (f * EXP_SCALE < 1) {
            return f * EXP_SCALE - (1 - (float) Math.exp(-f * EXP_SCALE));
        }

        return 0.63212055f * (1 - (float) Math.exp(1 - f * EXP_SCALE)) + 0.36787945f;
    }

    @Override
    public float getInterpolation(float t) {
        float f = normalization * easeCurve(t);
        if (f > 0f) {
            f += offset;
        }

        return f;
    }
}
