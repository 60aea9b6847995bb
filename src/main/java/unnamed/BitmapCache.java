package unnamed;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

/** The app's memory caches of decoded bitmaps: Universal-Image-Loader's MemoryCache (put, get, remove, keys, clear). */
public interface BitmapCache extends MemoryCache {
}
