/*
 * Bitmap memory cache that also keeps a synchronized linked list of stored bitmaps in insertion
 * order, so the oldest one is what gets evicted. Entries are sized by row bytes times height and
 * held through weak references. put, remove and clear keep the list in step with the base cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BitmapLruCache3
        extends BitmapMemoryCache {
    /**
     * Insertion order: index 0 is the oldest bitmap that the base cache accepted.
     */
    private final List<Bitmap> bitmaps3 = Collections.synchronizedList(new LinkedList<Bitmap>());

    public BitmapLruCache3(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Example: 100 rows of 400 bytes each count as 40000 toward maxSize.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<Bitmap>(value);
    }

    @Override
    public void clear() {
        bitmaps3.clear();
        super.clear();
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // Only bitmaps the base cache accepted are tracked, so a rejected put leaves the order
        // list unchanged.
        if (super.put(key, value)) {
            bitmaps3.add(value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Bitmap evictOldest() {
        // Takes the head of the list; LinkedList.remove(0) throws IndexOutOfBoundsException when
        // the list is empty.
        return bitmaps3.remove(0);
    }

    @Override
    public Bitmap remove(String key) {
        // Read before removing so the same bitmap can be dropped from the order list;
        // List.remove(Object) drops only the first equal entry.
        Bitmap value = super.get(key);
        if (value != null) {
            bitmaps3.remove(value);
        }
        return super.remove(key);
    }
}
