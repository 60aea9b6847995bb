package unnamed;

import android.graphics.Bitmap;

/**
 * Processes a bitmap and returns the result.
 */
public interface BitmapProcessor {

    Bitmap process(Bitmap bitmap);
}
