/*
 * Decides whether an ad loaded earlier is still fresh enough to reuse. recordLoadTime stamps a
 * loader's cache key with elapsedRealtime. updateCache rebuilds a two-level lookup from ad
 * position type to platform to BiddingLimit out of an AdConfig. isCacheValid joins the two by
 * comparing the time since the stamp with the limit that getCachedValue finds. Both maps are
 * static, shared by every caller and unsynchronized here, and updateCache must run before validity
 * checks can pass, because an empty limit table turns every limit into 0 ms.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches ad load times and the per-position bidding time limits.
 */
public class AdLoadCache {
    private static final String TAG = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});

    // Load time cache, key: loader cache key, value: load time (elapsedRealtime, milliseconds)
    private static final Map<String, Long> loadTimestamps = new HashMap<>();

    // Limit configuration cache, key: ad position type, value: limits keyed by platform
    private static final Map<String, Map<String, unnamed.AdConfig.BiddingLimit>> cacheByPlacement = new HashMap<>();

    /**
     * Check if a time limit is configured for the advertisement
     */
    public static boolean isLoaded(AdLoader loader) {
        // Every method wraps its work in this timing pattern: the wall-clock duration from
        // currentTimeMillis is printed to standard output only when it exceeds the fixed threshold
        // constant, and it never changes the returned value.
        long start = System.currentTimeMillis();
        
        // Passing false turns off getCachedValue's debug logging; a true result means a time limit
        // applies to this loader after the bidding filter, not that an ad has been loaded.
        Integer object = getCachedValue(loader, false);
        boolean result = object != null;
        
        long end = System.currentTimeMillis();
        long duration = end - start;
        
        if (duration > 1709623360746L) {
            System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        
        return result;
    }

    /**
     * Resolves the loader's time limit in seconds by walking placement, then platform, then the
     * bidding filter, returning null at the first level that fails; isValid only switches on a
     * debug log for each outcome and never affects the result.
     */
    public static Integer getCachedValue(AdLoader loader, boolean isValid) {
        long start = System.currentTimeMillis();
        
        // With no limits loaded at all, skip building the keys and report no limit.
        if (isCacheEmpty()) {
            if (isValid) {
                AppLogger.logDebugChunked(TAG, unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
            }
            
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1709623360746L) {
                System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            
            return null;
        }
        // Keys must match the adPositionType strings stored by updateCache, so a position type of
        // 5 is looked up as "5".
        final String placementId = String.valueOf(loader.getAdPositionType());
        final String platform = loader.getAdSource().getSourceType();
        // Bidding and high-eCPM loaders are treated alike; either flag makes the limitedBidding
        // filter below apply.
        final boolean highEcpm = loader.isBiddingAd() || loader.isHighEcpmAd();
        Map<String, unnamed.AdConfig.BiddingLimit> placementCache = cacheByPlacement.get(placementId);
        // An empty platform map counts the same as a missing one.
        if (placementCache == null || placementCache.size() == 0) {
            if (isValid) {
                AppLogger.logDebugChunked(TAG, unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + placementId + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
            }
            
            long end = System.currentTimeMillis();
            long duration = end - start;
            
            if (duration > 1709623360746L) {
                System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            
            return null;
        }
        
        unnamed.AdConfig.BiddingLimit platformCache = placementCache.get(platform);
        if (platformCache == null) {
            if (isValid) {
                AppLogger.logDebugChunked(TAG, unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + placementId + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + platform + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
            }
            
            long end = System.currentTimeMillis();
            long duration = end - start;
            
            if (duration > 1709623360746L) {
                System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            
            return null;
        }
        
        // A limit that does not apply to bidding ads is ignored for bidding or high eCPM ads
        if (!platformCache.limitedBidding && highEcpm) {
            // Example: a limit with limitedBidding false and limitedTime 30 yields 30 for an
            // ordinary loader but null for a bidding loader, which isCacheValid then treats as a 0
            // second limit.
            if (isValid) {
                AppLogger.logDebugChunked(TAG, unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + placementId + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + platform + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
            }
            
            long end = System.currentTimeMillis();
            long duration = end - start;
            
            if (duration > 1709623360746L) {
                System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            
            return null;
        }
        
        if (isValid) {
            AppLogger.logDebugChunked(TAG, unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + placementId + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + platform + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + platformCache.limitedTime + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
        }
        
        // limitedTime is returned unchanged in seconds; isCacheValid does the conversion to
        // milliseconds.
        Integer result = platformCache.limitedTime;
        long end = System.currentTimeMillis();
        long duration = end - start;
        
        if (duration > 1709623360746L) {
            System.out.println(duration +unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        
        return result;
    }
    
    private static boolean isCacheEmpty() {
        long start = System.currentTimeMillis();
        
        // Only the limit table is checked; recorded load timestamps do not count toward emptiness.
        boolean result = cacheByPlacement.size() == 0;
        
        long end = System.currentTimeMillis();
        long duration = end - start;
        
        if (duration > 1709623360746L) {
            System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        
        return result;
    }

    public static boolean isCacheValid(AdLoader loader) {
        long start = System.currentTimeMillis();
        
        // Looked up by the same cache key that recordLoadTime writes, so a loader that was never
        // recorded is reported invalid before any limit lookup.
        final Long cacheTime = loadTimestamps.get(loader.getCacheKey());
        if (cacheTime == null) {
            AppLogger.logDebugChunked(TAG, unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionType() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            
            long end = System.currentTimeMillis();
            long duration = end - start;
            
            if (duration > 1709623360746L) {
                System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            
            return false;
        }

        // Get advertisement configuration time limit
        final Integer configTimeLimit = getCachedValue(loader, true);

        // Use the configured time limit if there is one, otherwise the limit is 0
        final long timeLimit = configTimeLimit != null ? configTimeLimit * 1000L : 0L; // seconds to milliseconds

        // Check if the cache has expired
        long currentTime = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so this difference
        // is unaffected by wall-clock changes, matching the clock used when the stamp was
        // recorded.
        long elapsedTime = currentTime - cacheTime;
        // Example: a limit of 30 gives 30000 ms, so a load stamped 12000 ms ago is valid and one
        // stamped 31000 ms ago is not; without a limit the bound is 0, so only a stamp from the
        // same millisecond passes.
        boolean isValid = elapsedTime <= timeLimit;
        AppLogger.logDebugChunked(TAG, unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionType() + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + elapsedTime + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + timeLimit + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + isValid);
        
        long end = System.currentTimeMillis();
        long duration = end - start;
        
        if (duration > 1709623360746L) {
            System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return isValid; // If time has not exceeded, cache is valid
    }
    
    /**
     * Record the loading time of the advertisement
     */
    public static void recordLoadTime(AdLoader loader) {
        long start = System.currentTimeMillis();
        
        // Each cache key keeps one stamp, so recording again overwrites the previous time and
        // restarts the validity window.
        final String platformType = loader.getCacheKey();
        loadTimestamps.put(platformType, SystemClock.elapsedRealtime());
        
        long end = System.currentTimeMillis();
        long duration = end - start;
        
        if (duration > 1709623360746L) {
            System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces all limits with those from adConfig; load timestamps are left untouched, so
     * existing stamps are judged against the new limits on the next isCacheValid call.
     */
    public static void updateCache(unnamed.AdConfig adConfig) {
        long start = System.currentTimeMillis();
        
        AppLogger.logDebugChunked(TAG, unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        
        // Clear old cache
        cacheByPlacement.clear();
        
        // A null config or null impressionLimits leaves the table empty, which makes
        // getCachedValue return null for every loader.
        if (adConfig == null || adConfig.impressionLimits == null) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            
            if (duration > 1709623360746L) {
                System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            
            return;
        }
        
        // Rebuild cache, maintain two-layer structure of ad position type -> platform
        for (unnamed.AdConfig.ImpressionLimit impressionLimit : adConfig.impressionLimits) {
            // A fresh map for each position; if two BiddingLimit entries share a limitedPlatform,
            // the later one wins.
            final Map<String, unnamed.AdConfig.BiddingLimit> platformCache = new HashMap<>();
            for (unnamed.AdConfig.BiddingLimit biddingLimit : impressionLimit.platformLimits) {
                platformCache.put(biddingLimit.limitedPlatform, biddingLimit);
            }
            
            AppLogger.logDebugChunked(TAG, unnamed.StringCodec.decode(new byte[]{}, new byte[]{}) + impressionLimit.adPositionType);
            // A repeated adPositionType replaces the map built for the earlier entry instead of
            // merging with it.
            cacheByPlacement.put(impressionLimit.adPositionType, platformCache);
        }
        
        long end = System.currentTimeMillis();
        long duration = end - start;
        
        if (duration > 1709623360746L) {
            System.out.println(duration + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
