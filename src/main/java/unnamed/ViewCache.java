/*
 * Keeps views by string tag through weak references, so the cache does not keep a view alive, and
 * a lookup returns null once the view is collected. putView and getView share one map. clear
 * empties the map and then drops it, after which putView ignores views and getView returns null
 * for every tag, so an instance stays unusable after clear. Each method prints its run time only
 * past a fixed threshold.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ViewCache {

    /**
     * This is null only after clear, and every method checks for that before using it.
     */
    private  Map<String, WeakReference<? extends View>> views = new HashMap<>();

    public View getView(String tag) {
        long start = System.currentTimeMillis();
        if (views == null) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1709623360583L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        final WeakReference<? extends View> reference = views.get(tag);
        View view = null;
        if (reference != null) {
            // The result is null when the view has already been collected, the same as for an
            // unknown tag.
            view = reference.get();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1709623360583L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public void clear() {
        long start = System.currentTimeMillis();
        if (views == null || views.isEmpty()) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1709623360583L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Set<Map.Entry<String, WeakReference<? extends View>>> entrySet = views.entrySet();
        for (Map.Entry<String, WeakReference<? extends View>> entry : entrySet) {
            WeakReference<? extends View> reference = entry.getValue();
            if (reference != null) {
                // Each reference is cleared so that it yields null from now on, before the map
                // itself is emptied.
                reference.clear();
            }
        }

        // 清除
        views.clear();
        // Dropping the map makes clear final, because putView and getView treat a null map as
        // closed.
        views = null;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1709623360583L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public <T extends View> void putView(String tag, T value) {
        long start = System.currentTimeMillis();
        if (views == null) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1709623360583L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        WeakReference<? extends View> reference = views.get(tag);
        // A new reference is stored only when the tag is absent, its view was collected, or a
        // different view is given. Putting the same view twice under one tag keeps the existing
        // reference.
        if (reference == null || reference.get() == null || reference.get() != value) {
            reference = new WeakReference<>(value);
            views.put(tag, reference);
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1709623360583L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
