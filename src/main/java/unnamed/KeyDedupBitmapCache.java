/*
 * Wraps another BitmapCache so that put first removes a stored key the supplied comparator reports
 * as equal, then stores the new entry. All other calls pass straight through to the wrapped cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;

public class KeyDedupBitmapCache implements BitmapCache {

    private final BitmapCache delegate;
    /**
     * Used only by put to decide which keys match; get and remove still use the exact key.
     */
    private final Comparator<String> keyComparator;

    public KeyDedupBitmapCache(BitmapCache cache, Comparator<String> comparator) {
        this.delegate = cache;
        this.keyComparator = comparator;
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public Bitmap get(String key) {
        return delegate.get(key);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        // drop an existing entry whose key the comparator treats as equal
        synchronized (delegate) {
            // Only the first matching key is removed; if several stored keys compare equal to the
            // new one, the others stay.
            String rightKey = null;
            for (String keyValue : delegate.keys()) {
                if (keyComparator.compare(key, keyValue) == 0) {
                    rightKey = keyValue;
                    break;
                }
            }
            // remove it.
            if (rightKey != null) {
                delegate.remove(rightKey);
            }
        }
        // add new one
        return delegate.put(key, bitmap);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        return delegate.remove(key);
    }

}
