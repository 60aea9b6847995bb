package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.LimitedMemoryCache;

/**
 * Memory cache limited to a total size (Universal-Image-Loader's LimitedMemoryCache): subclasses tell a bitmap's
 * size and which bitmap goes first when the limit is passed.
 */
public abstract class BitmapMemoryCache extends LimitedMemoryCache implements BitmapCache {

    public BitmapMemoryCache(int sizeLimit) {
        super(sizeLimit);
    }

    public abstract int sizeOf(Bitmap value);

    public abstract Bitmap evictOldest();

    @Override
    protected int getSize(Bitmap value) {
        return sizeOf(value);
    }

    @Override
    protected Bitmap removeNext() {
        return evictOldest();
    }
}
