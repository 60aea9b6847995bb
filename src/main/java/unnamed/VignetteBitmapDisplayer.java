/*
 * Image-loader displayer that shows bitmaps in rounded-corner drawables with an extra radial
 * gradient layer on top. display accepts only ImageViewAware targets and passes the superclass's
 * cornerRadius and margin on to VignetteDrawable, which rebuilds its gradient shader on every
 * bounds change.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class VignetteBitmapDisplayer extends RoundedBitmapDisplayer {
    public VignetteBitmapDisplayer(int i, int i2) {
        super(i, i2);
    }

    @Override
    public void display(Bitmap bitmap, ImageAware iImageAware, LoadedFrom loadedFrom) {
        // Any other ImageAware is rejected with IllegalArgumentException, and nothing is drawn.
        if (iImageAware instanceof ImageViewAware) {
            iImageAware.setImageDrawable(new VignetteDrawable(bitmap, this.cornerRadius, this.margin));
            return;
        }
        throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
    }

    public static class VignetteDrawable extends BaseBitmapDrawable {
        public VignetteDrawable(Bitmap bitmap, int i, int i2) {
            super(bitmap, i, i2);
        }

        @Override
        public void onBoundsChange(Rect rect) {
            super.onBoundsChange(rect);
            // The gradient is centred at centerY/0.7 and then scaled vertically by 0.7. This moves
            // its centre back to centerY and flattens the circle into an ellipse. For bounds (0,
            // 0, 200, 100), centre (100, 71.4) with radius 130 becomes centre (100, 50) with radii
            // 130 by 91. The first two colour stops are transparent, so the bitmap is untouched
            // inside 70% of that radius.
            RadialGradient radialGradient = new RadialGradient(this.bounds.centerX(), this.bounds.centerY() * 1.0f / 0.7f, 1.3f * this.bounds.centerX(), new int[]{0, 0, 2130706432}, new float[]{0.0f, 0.7f, 1.0f}, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(1.0f, 0.7f);
            radialGradient.setLocalMatrix(matrix);
            // ComposeShader treats its second shader as the source, so SRC_OVER draws the gradient
            // over the bitmap shader through the one paint.
            this.paint.setShader(new ComposeShader(this.bitmapShader, radialGradient, PorterDuff.Mode.SRC_OVER));
        }
    }
}
