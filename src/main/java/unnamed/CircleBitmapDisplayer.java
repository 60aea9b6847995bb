/*
 * Displays a loaded bitmap as a circle, with an optional stroked ring on its edge. onBitmapLoaded
 * wraps the bitmap in a CircleDrawable and gives it to the ImageAware target. The drawable paints
 * through a clamped BitmapShader. When its bounds change, it recomputes both radii and rescales
 * the shader so the whole bitmap fills the bounds rectangle, which is then drawn as a circle
 * centred at (radius, radius).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class CircleBitmapDisplayer implements BitmapLoadListener {

    /**
     * Null means no border paint is created, so no ring is drawn whatever the width is.
     */
    public final Integer circleBorderColor;
    public final float borderWidth;

    /**
     * Creates circle display
     */
    public CircleBitmapDisplayer() {
        // Delegates with a null colour and, through the next constructor, width 0.
        this((Integer) null);
    }

    /**
     * Creates circle display with specified border
     *
     * @param circleBorderColor Border color for circles. <b>Default</b> - no border
     */
    public CircleBitmapDisplayer(Integer circleBorderColor) {
        // A non-null colour with width 0 gives a stroke width of 0, which Android draws as a
        // one-pixel hairline.
        this(circleBorderColor, 0);
    }

    /**
     * Creates circle display with specified border
     *
     * @param circleBorderColor Border color for circles. <b>Default</b> - no border
     * @param circleBorderWidth Border width for circles. <b>Default</b> - no border
     */
    public CircleBitmapDisplayer(Integer circleBorderColor, float circleBorderWidth) {
        this.circleBorderColor = circleBorderColor;
        this.borderWidth = circleBorderWidth;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewTarget instances are accepted; any other ImageAware throws
        // IllegalArgumentException before anything is set.
        if (!(imageAware instanceof ImageViewTarget)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }

        imageAware.setImageDrawable(new CircleDrawable(bitmap, circleBorderColor, borderWidth));
    }

    public static class CircleDrawable extends Drawable {

        /**
         * Half the shorter side. It starts from the bitmap size and is replaced by the bounds size
         * in onBoundsChange.
         */
        public float radius;

        public final RectF bitmapRect;

        public final BitmapShader bitmapShader;

        public final float borderWidth;
        /**
         * Radius of the stroke's centre line, moved half the width inward so the ring stays inside
         * the fill circle. Example: radius 50 and width 4 give 48, so the stroke covers 46 to 50.
         */
        public float strokeRadius;

        public final RectF dstRect = new RectF();

        public final Paint bitmapPaint;
        public final Paint borderPaint;

        public CircleDrawable(Bitmap bitmap, Integer circleBorderColor, float circleBorderWidth) {
            // Integer division: an 81x100 bitmap gives min 81, then 81 / 2 = 40, not 40.5.
            radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;

            // CLAMP repeats edge pixels wherever the circle reaches past the scaled bitmap.
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Source rectangle that the shader matrix maps onto the bounds in onBoundsChange.
            bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setShader(bitmapShader);
            bitmapPaint.setFilterBitmap(true);
            bitmapPaint.setDither(true);

            // The border paint stays null without a colour; draw checks for null before stroking.
            if (circleBorderColor == null) {
                borderPaint = null;
            } else {
                borderPaint = new Paint();
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setColor(circleBorderColor);
                borderPaint.setStrokeWidth(circleBorderWidth);
                borderPaint.setAntiAlias(true);
            }
            borderWidth = circleBorderWidth;
            strokeRadius = radius - circleBorderWidth / 2;
        }

        @Override
        public void draw(Canvas canvas) {
            // The fill goes down first, so the border ring is painted over its edge.
            canvas.drawCircle(radius, radius, radius, bitmapPaint);
            if (borderPaint != null) {
                canvas.drawCircle(radius, radius, strokeRadius, borderPaint);
            }
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            dstRect.set(0, 0, bounds.width(), bounds.height());
            // Example: 200x120 bounds give radius 60, and with width 4 a strokeRadius of 58.
            radius = Math.min(bounds.width(), bounds.height()) / 2;
            strokeRadius = radius - borderWidth / 2;

            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis on its own, so a non-square bitmap is stretched to the bounds
            // rather than cropped.
            shaderMatrix.setRectToRect(bitmapRect, dstRect, Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and colour filter reach only the bitmap paint; the border paint keeps its own.
            bitmapPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            bitmapPaint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // Translucent because the area outside the circle stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
