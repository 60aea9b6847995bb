/*
 * Holds a key with a name, expiry time and priority; the entry counts as valid only while
 * expireTime is later than the current time in milliseconds.
 */
package unnamed;

public class CacheEntry {

    public String key;
    public String name;
    public long expireTime;
    public int priority;


    public CacheEntry(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * A zero expiry makes isValid return false.
     */
    public void reset() {
        expireTime = 0;
    }

    public boolean isValid() {
        return expireTime > System.currentTimeMillis();
    }
}
