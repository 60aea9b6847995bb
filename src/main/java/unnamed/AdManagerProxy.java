/*
 * Forwards each AdRequestBridge call to the ServerClock singleton, fetched anew every call, so the
 * proxy keeps no state and every answer reflects what that shared instance currently holds.
 */
package unnamed;

public class AdManagerProxy extends BaseApplicationHolder implements AdRequestBridge {

    @Override
    public void requestAd(String slotId, String key, ResultCallback callback) {
        ServerClock.getInstance().fetchData(slotId, key, callback);
    }

    @Override
    public String getSlotId() {
        return ServerClock.getInstance().getCachedValue();
    }

    @Override
    public void requestConfig(String slotId, ResultCallback callback) {
        ServerClock.getInstance().syncServerTime(slotId, callback);
    }

    @Override
    public long getExpireTime() {
        return ServerClock.getInstance().getRemainingCacheSeconds();
    }

    @Override
    public boolean isAdAvailable() {
        // Availability here means only that ServerClock reports a cached value.
        return ServerClock.getInstance().hasCachedValue();
    }
}
