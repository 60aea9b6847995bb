/*
 * Offers a single shared object as a facade over ad-loader state. Queries go to
 * AdLoaderSelector2.getCachedLoaders, and listener registration goes to the AdPositionManager3
 * singleton, so the store keeps no state of its own for these calls. The single instance comes
 * from the nested InstanceHolder class, whose static field is created when that class is first
 * initialized. Every call wraps its work in an elapsed-time measurement that prints a message only
 * when the elapsed time passes a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class RequestStore {

    private final List<ResultCallback7<AdLoaderState>> requests = new ArrayList<>();

    /**
     * Delegates to InstanceHolder, so the object is built on first use. Because JVM class
     * initialization runs once, every caller gets the same object.
     */
    public static RequestStore getInstance() {
        long startTime = System.currentTimeMillis();
        RequestStore requestStore = RequestStore.InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360821L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return requestStore;
    }

    public List<AdLoaderState> queryItems(@NonNull String adbz, int requested) {
        long startTime = System.currentTimeMillis();
        // The key and the requested count are passed through unchanged. Any filtering and the size
        // of the returned list depend on AdLoaderSelector2.
        List<AdLoaderState> result = AdLoaderSelector2.getCachedLoaders(adbz, requested);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360821L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public void addListener(ResultCallback7<AdLoaderState> listener) {
        long startTime = System.currentTimeMillis();
        AdPositionManager3.getInstance().addListener(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360821L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean removeListener(ResultCallback7<AdLoaderState> listener) {
        long startTime = System.currentTimeMillis();
        // Returns the manager's own answer, so the result reflects whether AdPositionManager3 held
        // that listener.
        boolean result = AdPositionManager3.getInstance().removeListener(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360821L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * InstanceHolder is public, so InstanceHolder.getInstance() returns the same object as
     * RequestStore.getInstance().
     */
    public static final class InstanceHolder {
        private InstanceHolder() {
        }
        private static final RequestStore instance = new RequestStore();
        public static RequestStore getInstance() {
            long startTime = System.currentTimeMillis();
            RequestStore requestStore = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360821L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return requestStore;
        }
    }

}
