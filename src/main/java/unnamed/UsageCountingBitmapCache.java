/*
 * Bitmap memory cache that counts hits per stored bitmap and, when asked to evict, picks the
 * least-used one. put starts a bitmap's count at 0, get raises it, and remove or evictOldest drop
 * it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UsageCountingBitmapCache extends BitmapMemoryCache {
	
	private final Map<Bitmap, Integer> usageCounts = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

	public UsageCountingBitmapCache(int sizeLimit) {
		super(sizeLimit);
	}

	@Override
	public int sizeOf(Bitmap value) {
		// Byte size is row bytes times height; for example, 400 row bytes and 300 rows give
		// 120000.
		return value.getRowBytes() * value.getHeight();
	}

	@Override
	public Reference<Bitmap> createReference(Bitmap value) {
		return new WeakReference<>(value);
	}

	@Override
	public void clear() {
		usageCounts.clear();
		super.clear();
	}

	@Override
	public Bitmap get(String key) {
		Bitmap value = super.get(key);

		if (value != null) {
			// Only bitmaps added through put have a count, so a hit on any other bitmap is not
			// counted.
			Integer usageCount = usageCounts.get(value);
			if (usageCount != null) {
				usageCounts.put(value, usageCount + 1);
			}
		}
		return value;
	}

	@Override
	public boolean put(String key, Bitmap value) {
		boolean putSuccessfully = super.put(key, value);

		if (putSuccessfully) {
			// Putting a bitmap again resets its count to 0.
			usageCounts.put(value, 0);
		}

		return putSuccessfully;
	}

	@Override
	public Bitmap evictOldest() {
		final Set<Map.Entry<Bitmap, Integer>> entries = usageCounts.entrySet();

		Bitmap minUsedValue = null;
		Integer minUsedCount = null;

        // Iterating a synchronizedMap's entry set requires holding the map's own lock.
        synchronized (usageCounts) {
			for (Map.Entry<Bitmap, Integer> entry : entries) {
				if (minUsedValue == null) {
					minUsedValue = entry.getKey();
					minUsedCount = entry.getValue();
				} else {
					final Integer count = entry.getValue();
					if (count < minUsedCount) {
						minUsedValue = entry.getKey();
						minUsedCount = count;
					}
				}
			}
        }
		usageCounts.remove(minUsedValue);
		return minUsedValue;
	}

	@Override
	public Bitmap remove(String key) {
		// The bitmap is fetched before removal so its usage entry can be dropped as well.
		Bitmap value = super.get(key);

		if (value != null) {
			usageCounts.remove(value);
		}
		return super.remove(key);
	}

}
