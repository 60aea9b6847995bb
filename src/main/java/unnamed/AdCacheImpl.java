/*
 * Implements the loader manager interface on top of the AdLoaderCache it extends. Apart from
 * putChildCache, each overriding method forwards to one cache operation (storage, lookup, removal,
 * expiry) and adds only a wall-clock timing check that prints the elapsed milliseconds past a
 * fixed limit. The lookup methods getLoader, createLoader and getLoaderArray build an AdConfig2
 * request with the second flag set and hand it to takeLoader or takeLoaders. putChildCache has its
 * own logic: it reads another cache's entries for a key, moves bidding loaders at or above the
 * share eCPM into the session, drops destroyed ones and passes the rest to mergeLoaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告缓存操作
 */

public final class AdCacheImpl extends AdLoaderCache implements AdLoaderManager {


    public AdCacheImpl() {
        // The default constructor keeps the superclass's logTag and appends a decoded suffix to
        // it; the other two constructors leave logTag as the superclass set it.
        this.logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The string goes only to the superclass constructor; the disabled field is not assigned here.
     */
    public AdCacheImpl(String disabled) {
        super(disabled);
    }

    /**
     * Passes the name to the superclass, then overwrites the inherited disabled field, so the flag
     * given here replaces any value the superclass constructor set.
     */
    public AdCacheImpl(String cacheName, boolean disabled) {
        super(cacheName);
        this.disabled = disabled;
    }

    @Override
    public AdLoader getLoader(String loaderId) {
        // Timing pattern used in every method here: read the wall clock before the call, subtract
        // afterwards, and print the cost in milliseconds with a decoded suffix only when it
        // exceeds the fixed limit; the result is returned unchanged either way.
        long startTime = System.currentTimeMillis();
        // Shorthand for getOrCreateLoader with no loader and both flags false, so the request
        // reaching takeLoader has flagThird and flagFirst both false.
        AdLoader result = getOrCreateLoader(loaderId, null,
                false, false);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader getLoader(String placementId, String bidId, int score) {
        long startTime = System.currentTimeMillis();
        // The three-key lookup by placement, bid id and score is left entirely to findLoader.
        AdLoader result = findLoader(placementId, bidId, score);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void putLoader(String placementId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // putLoader and cacheLoader both end in addLoader2, and putLoader goes through
        // cacheLoader, so one putLoader call runs two timing checks and can print two cost lines.
        cacheLoader(placementId, loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putChildCache(String childKey, AdCache childCache) {
        // Timing starts before reading the child so the cost covers the whole transfer, including
        // session puts and mergeLoaders.
        long startTime = System.currentTimeMillis();
        // 拿出来自己缓存的广告信息
        Set<CachedAdLoader> originLoaders = childCache.findEntriesByKey(childKey);
        // A null or empty set from the child only logs the key; mergeLoaders is not called, so
        // this cache is left as it was.
        if (originLoaders == null || originLoaders.isEmpty()) {
            AppLogger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + childKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Collects entries that were destroyed or handed to the session; it stays empty when
            // sharing is off or no threshold is configured, and still goes to mergeLoaders.
            Set<CachedAdLoader> removeLoaders = new HashSet<>();

            // Entries are filtered only when sharing is enabled and a share eCPM exists; otherwise
            // the child's whole set reaches mergeLoaders untouched.
            if (AdConfigManager2.isShareEnabled()) {
                Double threshold = AdConfigManager2.getShareEcpm();
                if (threshold != null) {
                    // Unboxed only after the null check, since unboxing a null Double throws
                    // NullPointerException.
                    double biddingThreshold = threshold;

                    AppLogger.logDebugChunked(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingThreshold);

                    for (CachedAdLoader loader : originLoaders) {
                        AdLoader adLoader = loader.loader;
                        // Destroyed loaders are marked for removal and skipped before any other
                        // property of theirs is read.
                        if (adLoader.isDestroyed()) {
                            removeLoaders.add(loader);
                            continue;
                        }


                        String currentPlacementId = adLoader.getPositionId();

                        // Only bidding loaders are compared with the threshold; non-bidding ones
                        // are logged and stay in the set.
                        if (adLoader.isBidding()) {

                            // The comparison is inclusive: with a threshold of 5.0, a loader at
                            // eCPM 5.0 or 6.0 moves to the session, one at 4.9 stays.
                            if (adLoader.getEcpm() >= biddingThreshold) {
                                AppLogger.logDebugChunked(logTag,
                                        adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + adLoader.getEcpm() + StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + biddingThreshold);
                                // The loader is stored in the session under its own position id,
                                // not under childKey; String.valueOf turns a null position id into
                                // the text "null".
                                getSession().putAdLoader(String.valueOf(currentPlacementId),
                                        loader.loader);
                                removeLoaders.add(loader);
                            }

                        } else {
                            AppLogger.logDebugChunked(logTag,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + adLoader.getSourceName() + StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                        }
                    }

                    //移除已经处理过的广告
                    if (!removeLoaders.isEmpty()) {
                        // removeAll returns false when the set did not change; in that case each
                        // marked entry is removed again one at a time.
                        if (!originLoaders.removeAll(removeLoaders)) {
                            for (CachedAdLoader cachedAdLoader : removeLoaders) {
                                originLoaders.remove(cachedAdLoader);
                            }
                        }
                    }
                    AppLogger.logDebugChunked(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + originLoaders.size()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Runs for every non-empty child set whether or not filtering took place, passing both
            // the remaining entries and the ones taken out.
            mergeLoaders(childKey, originLoaders, removeLoaders);
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasLoader(String loaderId) {
        long startTime = System.currentTimeMillis();
        boolean result = hasUsableLoader(loaderId);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void removeExpired(ConcurrentSkipListSet<CachedAdLoader> aLoaders) {
        long startTime = System.currentTimeMillis();
        // Expiry handling is the superclass's; this override only wraps it in the timing check.
        super.removeExpired(aLoaders);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(String loaderId) {
        long startTime = System.currentTimeMillis();
        // Removal by id goes to clearLoaders; the two-argument removeLoader that putLoader2 calls
        // is a different overload.
        clearLoaders(loaderId);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader2(String loaderId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Forwards to the two-argument removeLoader overload with the same id and loader, not to
        // addLoader2.
        removeLoader(loaderId, loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheLoader(String loaderId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        addLoader2(loaderId, loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<CachedAdLoader> findEntries(String loaderId, boolean refresh) {
        long startTime = System.currentTimeMillis();
        Set<CachedAdLoader> result = getLoaders(loaderId, refresh);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader getOrCreateLoader(
            String loaderId, @Nullable AdLoader loader,
            boolean useCache,
            boolean checkCache) {
        long startTime = System.currentTimeMillis();
        // useCache feeds flagThird and checkCache feeds flagFirst; the second flag is always true,
        // and the given loader, possibly null, travels inside the request.
        AdLoader result = takeLoader(AdConfig2.AdConfigBuilder
                .create(loaderId)
                .withFlagSecond(true)
                .withLoader(loader)
                .withFlagThird(useCache)
                .withFlagFirst(checkCache)
                .build());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader createLoader(String key, boolean flag) {
        long startTime = System.currentTimeMillis();
        // Same request as getOrCreateLoader with no loader and flagThird false; only flagFirst
        // varies, taken from flag.
        AdLoader result = takeLoader(AdConfig2.AdConfigBuilder
                .create(key)
                .withFlagSecond(true)
                .withLoader(null)
                .withFlagThird(false)
                .withFlagFirst(flag)
                .build());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getAllEntrySets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<CachedAdLoader>> result = getAllLoaderSets();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<CachedAdLoader> findEntriesByKey(String loaderId) {
        long startTime = System.currentTimeMillis();
        // findEntriesByKey reads through peekLoaders while findEntries uses getLoaders with a
        // refresh flag; putChildCache reads the child cache through findEntriesByKey.
        Set<CachedAdLoader> result = peekLoaders(loaderId);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader[] getLoaderArray(String cacheKey, @Nullable AdLoader LoaderListener
            , boolean usePreloadedData
    ) {
        long startTime = System.currentTimeMillis();
        // Unlike the single-loader requests, this one sets scene and tag id to null explicitly and
        // always sets flagFirst; usePreloadedData goes to flagThird, and takeLoaders returns an
        // array.
        AdLoader[] result = takeLoaders(AdConfig2.AdConfigBuilder
                .create(cacheKey)
                .withFlagSecond(true)
                .withScene(null).withTagId(null)
                .withLoader(LoaderListener)
                .withFlagThird(usePreloadedData)
                .withFlagFirst(true).build());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360761L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
