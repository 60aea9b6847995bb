/*
 * Keeps one long in a preferences store and caches it in memory. Saves write to both, and reads
 * reload from the store when the cached value is more than 30 seconds old.
 */
package unnamed;

public class TimedLongCache {
    private final PrefsStore store = new PrefsStore(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}));
    /**
     * This is both the cached value and the timestamp for the staleness test, so the stored long
     * is treated as a time in milliseconds.
     */
    private long lastFetchTime = 0L;
    private static final int TIMEOUT_MS = 30 * 1000;

    public long getTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360924L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return TIMEOUT_MS;
    }
    
    public long getCachedValue() {
        long currentTime = System.currentTimeMillis();
        // The value is reloaded when it is more than 30 000 ms before now. For example, at now =
        // 100000, a cached 60000 is 40000 ms old and is reloaded, while 90000 is kept. The initial
        // 0 triggers a read on the first call.
        if (System.currentTimeMillis() - lastFetchTime > TIMEOUT_MS){
            lastFetchTime = store.getLong(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long value = lastFetchTime;
        long l = System.currentTimeMillis() - currentTime;
        if (l > 1709623360924L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void saveValue(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        // The store is written first and then the field, so a getCachedValue call within 30 s
        // returns the new value without reading the store.
        store.putLong(StringCodec.decode(new byte[]{}, new byte[]{}), timestamp);
        lastFetchTime = timestamp;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360924L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
