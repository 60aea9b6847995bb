/*
 * Pairs a TrackedItem with its id and the time the wrapper was made. The private constructor
 * leaves create as the only way to get an instance. create returns null instead of a wrapper when
 * the item is null or its id is null or empty, so every wrapper holds a non-empty id. The id and
 * timestamp are fixed at creation, and the getters return them without asking the item again.
 */
package unnamed;

import android.text.TextUtils;

public class ItemWrapper {
    public final TrackedItem item;
    private final long timestamp;
    private final String itemId;

    private ItemWrapper(TrackedItem item, long timestamp) {
        this.timestamp = timestamp;
        // getItemId is called a second time here, after create has already checked it, and the
        // stored value is this second result.
        this.itemId = item.getItemId();
        this.item = item;
    }

    public static ItemWrapper create(TrackedItem item) {
        long time = System.currentTimeMillis();
        if (item == null) {
            long endTime = System.currentTimeMillis()-time;
            if (endTime > 1709623360709L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        String itemId = item.getItemId();
        // TextUtils.isEmpty is true for both null and "", so either case is rejected.
        if (TextUtils.isEmpty(itemId)) {
            long endTime = System.currentTimeMillis()-time;
            if (endTime > 1709623360709L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The timestamp is read after validation, so it marks when the wrapper was built, not when
        // create was entered.
        ItemWrapper done = new ItemWrapper(item, System.currentTimeMillis());
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360710L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return done;
    }

    public long getTimestamp() {
        long time = System.currentTimeMillis();
        long result = timestamp;
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360710L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getItemId() {
        long time = System.currentTimeMillis();
        String result = itemId;
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360710L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
