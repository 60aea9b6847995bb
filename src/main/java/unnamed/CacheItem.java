/*
 * Immutable pair of a key and an expiry time, both set only in the constructor. The getters return
 * them unchanged, each wrapped in the same elapsed-time print check used across these classes.
 */
package unnamed;

public class CacheItem {
    private long expireTime;
    private String key;

    /**
     * j is stored as given with no check, so its unit and meaning are decided by the callers.
     */
    public CacheItem(String str, long j) {
        this.key = str;
        this.expireTime = j;
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        String str = this.key;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360795L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public long getExpireTime() {
        long startTime = System.currentTimeMillis();
        long j = this.expireTime;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360795L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return j;
    }
}
