/*
 * Holds one shared map from source name to AdSourceIDConfig, filled from AdConfigCache2. init must
 * run before getInstance, which throws IllegalStateException while no instance exists. init, reset
 * and clearConfigs each end by reloading the map from the cache, and getConfigs and getConfig read
 * that map without locking. Each method also measures its own wall-clock time and prints it only
 * when it exceeds a fixed millisecond threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceRegistry {
    /**
     * Set only by init and stays null until then, so getInstance never creates it lazily.
     */
    private static AdSourceRegistry instance;

    public static final String TAG = StringCodec.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Replaced as a whole on each init rather than merged, so any entries the cache no longer
     * returns are dropped.
     */
    private Map<String, AdSourceIDConfig> adSourceConfigs;

    private AdSourceRegistry() {
        adSourceConfigs = new HashMap<>();
    }

    public static AdSourceRegistry getInstance() {
        final long start = System.currentTimeMillis();
        // The instance is not created here; init must already have run, directly or through reset
        // or clearConfigs.
        if (instance == null) {
            IllegalStateException ex = new IllegalStateException(StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
            final long end2 = System.currentTimeMillis();
            final long cost2 = end2 - start;
            if (cost2 > 1709623360709L) {
                System.out.println(cost2 + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            throw ex;
        }
        final long end2 = System.currentTimeMillis();
        final long cost2 = end2 - start;
        if (cost2 > 1709623360709L) {
            System.out.println(cost2 + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return instance;
    }

    /**
     * The context argument is not read, so reset can pass null. Calling init again keeps the same
     * instance but swaps in a freshly loaded map, so repeated calls refresh the configs.
     */
    @Deprecated
    public static void init(Context context) {
        final long start = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSourceRegistry();
        }
        // Replaces the map reference, so a caller still holding the old map from getConfigs keeps
        // the previous contents.
        instance.adSourceConfigs = AdConfigCache2.loadAdSourceConfigs();
        // Logs the whole loaded map through its toString, so the message grows with the number of
        // sources.
        AppLogger.logDebugChunked(TAG, StringCodec.decode(
                new byte[]{},
                new byte[]{}) + instance.adSourceConfigs.toString());
        final long end = System.currentTimeMillis();
        final long cost = end - start;
        if (cost > 1709623360709L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public static void clearConfigs() {
        final long start = System.currentTimeMillis();
        // Empties the current map in place, which also empties any reference callers got from
        // getConfigs earlier; reset then installs a newly loaded map.
        if (instance != null) {
            instance.adSourceConfigs.clear();
        }
        reset();
        final long end = System.currentTimeMillis();
        final long cost = end - start;
        if (cost > 1709623360709L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Same as init(null): creates the instance if absent and reloads the map from the cache.
     */
    public static void reset() {
        final long start = System.currentTimeMillis();
        init(null);
        final long end = System.currentTimeMillis();
        final long cost = end - start;
        if (cost > 1709623360709L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by callers change the registry; when the
     * field is null, a new empty map is returned and not stored.
     */
    public Map<String, AdSourceIDConfig> getConfigs() {
        final long start = System.currentTimeMillis();
        if (adSourceConfigs == null) {
            final long end2 = System.currentTimeMillis();
            final long cost2 = end2 - start;
            if (cost2 > 1709623360709L) {
                System.out.println(cost2 + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return new HashMap<>();
        }
        final long end2 = System.currentTimeMillis();
        final long cost2 = end2 - start;
        if (cost2 > 1709623360709L) {
            System.out.println(cost2 + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adSourceConfigs;
    }

    /**
     * Returns null both when the map is absent and when sourceName is not a key; a key mapped to
     * null also gives null, so callers cannot tell these cases apart.
     */
    public AdSourceIDConfig getConfig(String sourceName) {
        final long start = System.currentTimeMillis();
        if (adSourceConfigs == null) {
            final long end = System.currentTimeMillis();
            final long cost = end - start;
            if (cost > 1709623360709L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return null;
        } else if (!adSourceConfigs.containsKey(sourceName)) {
            final long end = System.currentTimeMillis();
            final long cost = end - start;
            if (cost > 1709623360709L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        AdSourceIDConfig config = adSourceConfigs.get(sourceName);
        final long end = System.currentTimeMillis();
        final long cost = end - start;
        if (cost > 1709623360709L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return config;
    }
}
