/*
 * A bitmap memory cache that mirrors every successful put, remove and clear of BitmapMemoryCache
 * into its own synchronized, access-ordered LinkedHashMap, so evictOldest can hand back the least
 * recently used bitmap. Values are wrapped in WeakReference by createReference, and sizeOf
 * measures them in bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache extends BitmapMemoryCache {
    private final Map<String, Bitmap> bitmaps2;
    private static final int initialCapacity = 10;
    private static final float loadFactor = 1.1F;

    public BitmapLruCache(int maxSize) {
        super(maxSize);
        // The third argument, true, orders iteration from least to most recently accessed, which
        // evictOldest relies on.
        this.bitmaps2 = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.1F, true));
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Bytes per row times height, e.g. a 100x50 ARGB_8888 bitmap has 400 bytes per row, giving
        // 20000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return (Reference<Bitmap>)new WeakReference<>(value);
    }

    @Override
    public void clear() {
        this.bitmaps2.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        // The result is ignored; the lookup only moves the key to the most recent end of the
        // access order.
        this.bitmaps2.get(key);
        return super.get(key);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // Only keys the base cache accepts are tracked, keeping both maps in step.
        if (super.put(key, value)) {
            this.bitmaps2.put(key, value);
            return true;
        }
        return false;
    }

    @Override
    public Bitmap evictOldest() {
        // Iterating a synchronized map requires holding its lock; the first entry is the least
        // recently used, and an empty map returns null.
        synchronized (this.bitmaps2) {
            Iterator<Map.Entry<String, Bitmap>> i = this.bitmaps2.entrySet().iterator();
            Bitmap value = null;
            if (i.hasNext()) {
                value = i.next().getValue();
                i.remove();
            }
            return value;
        }
    }

    @Override
    public Bitmap remove(String key) {
        this.bitmaps2.remove(key);
        return super.remove(key);
    }
}
