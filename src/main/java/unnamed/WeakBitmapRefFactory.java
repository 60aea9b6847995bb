/*
 * Supplies MemoryBitmapCache with weak references, so cached bitmaps can be collected once nothing
 * else holds them.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakBitmapRefFactory extends MemoryBitmapCache {
    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }
}
