/*
 * Keeps a list of package names persisted as one delimited string in a PrefsStore, loaded when the
 * lazily created singleton is built. updateItems replaces the in-memory list and rewrites
 * preferences only when the new list differs from the old one. findInstalledItem returns the first
 * listed package that AppUtils2 reports as installed. Each public method times itself and prints
 * the elapsed time only above a fixed limit.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class SelectedAppStore {

    private PrefsStore store;

    /**
     * Arrays.asList gives a fixed-size view, and this class does not add to or remove from it.
     */
    private List<String> itemList;

    public SelectedAppStore() {
        store = new PrefsStore(AppCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String content = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty or missing stored value leaves itemList null, which the other methods treat as
        // an empty list.
        if (!TextUtils.isEmpty(content)) {
            itemList = Arrays.asList(content.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * volatile is needed for double-checked locking, so that no thread sees a partly constructed
     * instance.
     */
    private volatile static SelectedAppStore instance;

    public static SelectedAppStore getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SelectedAppStore.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a store.
                if (instance == null) {
                    instance = new SelectedAppStore();
                }
            }
        }

        //test time cost
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360845L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    public boolean updateItems(List<String> newItemList) {
        long startTime = System.currentTimeMillis();
        boolean match = true;
        int oldSize = itemList != null ? itemList.size() : 0;
        int newSize = newItemList != null ? newItemList.size() : 0;
        // Lists of different sizes count as changed; two empty lists count as unchanged.
        if (oldSize != newSize) {
            match = false;
        } else if (oldSize > 0) {
            // Each old item must occur somewhere in the new list; with equal sizes this tests
            // containment, not order or counts, so old [a, a] and new [a, b] count as matching.
            for (String item : itemList) {
                boolean matchItem = false;
                for (String match2Item : newItemList) {
                    if (match2Item.equals(item)) {
                        matchItem = true;
                        break;
                    }
                }
                if (!matchItem) {
                    match = false;
                    break;
                }
            }
        }

        // The new list replaces the old one even when unchanged; the caller's list object is kept
        // by reference.
        this.itemList = newItemList;
        if (!match) {
            // Items are joined with a decoded separator, which must match the constructor's split
            // separator for a reload to give the same list; a null new list stores an empty
            // string, which reloads as a null itemList.
            StringBuffer buffer = new StringBuffer();
            if (newItemList != null) {
                for (String item : newItemList) {
                    if (buffer.length() > 0) {
                        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    buffer.append(item);
                }
            }
            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), buffer.toString());
        }

        //test time cost
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360845L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // true tells the caller that the list changed and was saved.
        return !match;
    }

    public String findInstalledItem() {
        long startTime = System.currentTimeMillis();
        if (itemList == null || itemList.size() <= 0) {
            //test time cost
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360845L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
        // The order of itemList sets priority: the first installed package wins.
        for (String item : itemList) {
            if (AppUtils2.isPackageInstalled(AppCore.getApplication(), item)) {
                //test time cost
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1709623360845L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return item;
            }
        }
        //test time cost
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360845L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // None of the stored packages is installed.
        return null;
    }
}
