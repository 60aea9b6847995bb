/*
 * Keeps bitmaps in a synchronized map from id to Reference. Subclasses pick the reference type
 * through createReference, so the map holds references to the bitmaps, never the bitmaps
 * themselves. get and remove return null both for an unknown id and for a reference whose bitmap
 * has been cleared.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 内存缓存实现类
 *
 */
public abstract class MemoryBitmapCache implements BitmapCache {

    /**存放缓存位图的引用*/
    private final Map<String, Reference<Bitmap>> cache = Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public Bitmap get(String id) {
        Reference<Bitmap> bitmapReference = cache.get(id);
        Bitmap bitmap = null;
        if (bitmapReference != null) {
            bitmap = bitmapReference.get();
        }
        return bitmap;
    }

    @Override
    public boolean put(String id, Bitmap bitmap) {
        cache.put(id, createReference(bitmap));
        // The result is always true, whatever reference createReference returns.
        return true;
    }

    @Override
    public Collection<String> keys() {
        // Copying the keys while holding the map's lock stops a concurrent put or remove from
        // changing the key set during the copy.
        synchronized (cache) {
            return new HashSet<String>(cache.keySet());
        }
    }

    @Override
    public Bitmap remove(String key) {
        Reference<Bitmap> bmpRef = cache.remove(key);
        return bmpRef == null ? null : bmpRef.get();
    }

    public abstract Reference<Bitmap> createReference(Bitmap value);
}
