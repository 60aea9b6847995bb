package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;

/**
 * Utility class for calculating different color transitions and operations
 */
public class ColorUtils {

    /**
     * Applies a specific alpha value to the given color
     *
     * @param color Base color, alpha will be ignored
     * @param alpha Alpha value from 0-1
     * @return Given color with the given alpha value
     */
    public static @ColorInt int withAlpha(@ColorInt int color, float alpha) {
        return applyAlpha(color, alpha, true);
    }

    /**
     * Blends between two colors given an input ratio
     *
     * @param color1 First color
     * @param color2 Second color
     * @param ratio  Ratio between the two colors, clamped to 0-1. 0 = color1 and 1 = color2
     * @return Blended color
     */
    public static @ColorInt int blendColors(@ColorInt int color1, @ColorInt int color2,
                                            float ratio)
    {
        final float clampedRatio = MathUtils.clamp(ratio, 0.0F, 1.0F);
        int alpha1 = Color.alpha(color1);
        int a = (int) ((Color.alpha(color2) - alpha1) * clampedRatio) + alpha1;
        int red1 = Color.red(color1);
        int r = (int) ((Color.red(color2) - red1) * clampedRatio) + red1;
        int green1 = Color.green(color1);
        int g = (int) ((Color.green(color2) - green1) * clampedRatio) + green1;
        int blue1 = Color.blue(color1);
        int b = (int) ((Color.blue(color2) - blue1) * clampedRatio) + blue1;
        return Color.argb(a, r, g, b);
    }

    public static @NonNull
    String toHexString(@ColorInt int color) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), color);
    }

    public static int applyAlpha(@ColorInt int baseColor,
                                 @FloatRange(from = 0, to = 1) float alpha,
                                 boolean replaceExisting)
    {
        int calculatedAlpha = (int) (alpha * (replaceExisting ? 255 : ((baseColor >> 24) & 0xFF)));
        return (baseColor & 0x00FFFFFF) | (calculatedAlpha << 24);
    }
}
