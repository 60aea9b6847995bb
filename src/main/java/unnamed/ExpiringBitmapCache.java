/*
 * Wraps another BitmapCache and drops entries once they are older than a fixed age. put records a
 * timestamp only when the wrapped cache accepts the bitmap, and get checks that timestamp lazily,
 * removing a stale entry before reading. Keys without a timestamp never expire.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExpiringBitmapCache implements BitmapCache {
    private final BitmapCache cache;
    /**
     * Wrapped with synchronizedMap so concurrent get and put calls do not corrupt the map. The
     * check-then-remove in get is still two separate steps.
     */
    private final Map<String, Long> timestamps = Collections.synchronizedMap(new HashMap<>());
    private final long expiryMillis;

    public ExpiringBitmapCache(BitmapCache cache, long expirySeconds) {
        this.cache = cache;
        // For example, 60 seconds becomes 60000 ms.
        this.expiryMillis = expirySeconds * 1000L;
    }

    @Override
    public void clear() {
        this.cache.clear();
        this.timestamps.clear();
    }

    @Override
    public Bitmap get(String key) {
        Long storedAt = this.timestamps.get(key);
        // Expiry is strictly greater than: with 60000 ms, an entry read 60001 ms after storing is
        // removed, while one read at exactly 60000 ms is kept.
        if (storedAt != null && System.currentTimeMillis() - storedAt > this.expiryMillis) {
            this.cache.remove(key);
            this.timestamps.remove(key);
        }

        return this.cache.get(key);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        boolean added = this.cache.put(key, bitmap);
        // A repeated put of the same key refreshes its timestamp.
        if (added) {
            this.timestamps.put(key, System.currentTimeMillis());
        }

        return added;
    }

    @Override
    public Collection<String> keys() {
        // Expiry is checked only in get, so this can still list stale keys.
        return this.cache.keys();
    }

    @Override
    public Bitmap remove(String key) {
        this.timestamps.remove(key);
        return this.cache.remove(key);
    }
}
