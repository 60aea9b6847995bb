/*
 * Lazily created process-wide singleton that stores the last time recorded for each string key in
 * a concurrent map. Its methods time themselves and print only when the elapsed time exceeds a
 * fixed constant.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampTracker {
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();
    private static volatile TimestampTracker instance;

    public static TimestampTracker getInstance() {
        final long enterTime = System.currentTimeMillis();
        // Double-checked locking; instance is volatile, so a thread that skips the synchronized
        // block still sees a fully built tracker.
        if (instance == null) {
            synchronized (TimestampTracker.class) {
                if (instance == null) {
                    instance = new TimestampTracker();
                }
            }
        }

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360592L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * A null key is ignored; recording the same key again overwrites the earlier time.
     */
    public void recordTime(String key) {
        final long enterTime = System.currentTimeMillis();
        if (key != null) {
            timestamps.put(key, System.currentTimeMillis());
        }

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360592L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns 0 both for a null key and for a key never recorded, so a caller cannot tell those
     * cases apart.
     */
    public long getTime(String key) {
        final long enterTime = System.currentTimeMillis();
        if (key == null) {
            final long exitTime = System.currentTimeMillis();
            final long elapsed = exitTime - enterTime;
            if (elapsed > 1709623360592L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return 0L;
        }

        Long result = timestamps.get(key);
        long time = result != null ? result : 0L;

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360592L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return time;
    }
}
