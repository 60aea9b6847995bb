/*
 * Holds one shared cache that maps an ad position id to its AdPositionConfig. getInstance creates
 * the single instance lazily with double-checked locking on a volatile field. put stores a config
 * under an id and get reads it back. Callers must put a config before get can return it, and get
 * returns null for a null, empty or unknown id.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

/**
 *  广告位配置的缓存
 */
public class AdConfigCache {

    /**
     * Volatile, so a thread that reads a non-null value without taking the lock also sees the
     * instance fully constructed.
     */
    private static volatile AdConfigCache instance;

    public static AdConfigCache getInstance() {
        final long startTime = System.currentTimeMillis();

        // The volatile field is read once into a local. The second read inside the lock stops two
        // threads that both saw null from each creating their own instance.
        AdConfigCache result = instance;
        if (result == null) {
            try {
                synchronized (AdConfigCache.class) {
                    result = instance;
                    if (result == null) {
                        result = new AdConfigCache();
                        instance = result;
                    }
                }
            } catch (Throwable e) {
                final long d = System.currentTimeMillis() - startTime;
                if (d > 1709623360769L) {
                    System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The timing check runs first, then the original throwable is rethrown unchanged,
                // so callers still see the real failure.
                throw e;
            }
        }

        final long d2 = System.currentTimeMillis() - startTime;
        if (d2 > 1709623360769L) {
            System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Keyed by position id. Putting the same id again replaces the earlier config.
     */
    private LinkedTreeMap<String, AdPositionConfig> adCache = new LinkedTreeMap<>();

    /**
     *  添加广告配置缓存
     * @param positionId 广告位id
     * @param adPositionConfig 广告位配置
     */
    public void put(String positionId, AdPositionConfig adPositionConfig) {
        final long startTime = System.currentTimeMillis();

        adCache.put(positionId, adPositionConfig);

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360770L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 获取广告配置
     * @param positionId 广告位id
     * @return 广告位配置
     */
    public AdPositionConfig get(String positionId) {
        final long startTime = System.currentTimeMillis();

        // A null or empty id returns null before the map is consulted. An id that was never put
        // also yields null from the lookup below.
        if (TextUtils.isEmpty(positionId)) {

            final long d2 = System.currentTimeMillis() - startTime;
            if (d2 > 1709623360770L) {
                System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
        final AdPositionConfig o = adCache.get(positionId);

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360770L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return o;
    }

}
