/*
 * Keeps ad loaders in per-key sorted sets inside one shared concurrent map and hands them out on
 * request. Loaders enter through addLoader2 or mergeLoaders and putLoaders, which stamp or filter
 * them and may then call trimLoaders to keep each set near the size limit from AdConfigManager2.
 * They leave through takeLoader, takeLoaders, removeLoader and clearLoaders. hasLoader,
 * countLoaders2, takeLoader and takeLoaders first call removeExpired, which drops expired and
 * already-shown entries, reports each discard, and calls the onCacheEmptied hook when a sweep
 * leaves a set empty. When a key carries a decoded prefix and AdConfigManager2 allows the scene,
 * lookups only accept loaders whose scene or tag matches the request, and selectBestLoader breaks
 * ties among loaders of equal level.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderCache {
    /**
     * Log tag used by every log call of this instance. The scoped constructor appends a decoded
     * separator and the scope; the no-arg constructor keeps only the decoded base.
     */
    public String logTag = StringCodec.decode(new byte[]{},
            new byte[]{});

    /**
     * When true, trimLoaders returns at once, so sets are not held to the configured size.
     */
    public boolean disabled = false;
    /**
     * Maps each cache key to a ConcurrentSkipListSet kept in CachedAdLoader's natural order, so
     * first() and iteration start with the leading entry; selectBestLoader, trimLoaders and
     * findFallbackEntry rely on that order. ConcurrentHashMap holds no null values, so a null from
     * get after containsKey only means the key was removed in between.
     */
    public final Map<String, ConcurrentSkipListSet<CachedAdLoader>> cacheMap = new ConcurrentHashMap<>();

    /**
     * Builds a new AdLoaderCacheImpl on each call, named by a decoded prefix plus the scope;
     * unlike getBuilder, the result shares nothing with other callers.
     */
    public static AdLoaderCache2 createBuilder(String scope) {
        long __startTime = System.currentTimeMillis();
        AdLoaderCacheImpl ret = new AdLoaderCacheImpl(StringCodec.decode(new byte[]{}, new byte[]{}) + scope);
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Builds a new AdLoaderRegistry on each call, with the decoded prefix plus the scope, separate
     * from the shared instance returned by getSettings.
     */
    public static AdLoaderRegistry2 createSettings(String scope) {
        long __startTime = System.currentTimeMillis();
        AdLoaderRegistry ret = new AdLoaderRegistry(StringCodec.decode(new byte[]{}, new byte[]{}) + scope);
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Builds a new AdCacheImpl on each call; the scope is passed without a prefix and the second
     * argument is fixed to true.
     */
    public static AdLoaderManager createPolicy(String scope) {
        long __startTime = System.currentTimeMillis();
        AdCacheImpl ret = new AdCacheImpl(scope, true);
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the single AdLoaderCacheImpl held by Factories, so every caller shares one cache
     * map; getSettings, getPolicy and getSession below do the same for their own shared instances.
     */
    public static AdLoaderCache2 getBuilder() {
        long __startTime = System.currentTimeMillis();
        AdLoaderCache2 ret = Factories.getBuilder();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static AdLoaderRegistry2 getSettings() {
        long __startTime = System.currentTimeMillis();
        AdLoaderRegistry2 ret = Factories.getSettings();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static AdLoaderManager getPolicy() {
        long __startTime = System.currentTimeMillis();
        AdLoaderManager ret = Factories.getPolicy();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static AdCacheApi getSession() {
        long __startTime = System.currentTimeMillis();
        AdCacheApi ret = Factories.getSession();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Scoped instances get the scope appended to logTag so their log lines can be told apart; the
     * cache map starts empty either way.
     */
    public AdLoaderCache(String scope) {
        logTag += StringCodec.decode(new byte[]{}, new byte[]{}) + scope;
    }

    public AdLoaderCache() {
    }

    /**
     * Checks for any loader under cacheKey with no scene or tag filter. The fifoOrder passed to
     * hasLoader is the negation of isCacheEnabled, so when the manager's blocked flag is off, idle
     * loaders also count.
     */
    public boolean hasUsableLoader(String cacheKey) {
        long __startTime = System.currentTimeMillis();
        boolean ret = hasLoader(cacheKey, null, null, !isCacheEnabled());
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Same check as hasUsableLoader, but the caller picks fifoOrder: true lets any remaining entry
     * count, while false needs a loader with a positive available count, or in request mode a
     * loader that is not idle.
     */
    public boolean hasLoaderFor(String cacheKey, boolean fifoOrder) {
        long __startTime = System.currentTimeMillis();
        boolean ret = hasLoader(cacheKey, null, null, fifoOrder);
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Scene- and tag-aware variant. scene and tagId only matter when hasLoader enters request mode
     * for this key, and fifoOrder again follows the negation of isCacheEnabled.
     */
    public boolean hasMatchingLoader(String cacheKey, String scene, String tagId) {
        long __startTime = System.currentTimeMillis();
        boolean ret = hasLoader(cacheKey, scene, tagId, !isCacheEnabled());
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Answers whether cacheKey holds a usable loader after sweeping expired and shown entries out
     * of its set. A null or unknown key, or a set left empty by the sweep, gives false. In request
     * mode it returns true at the first loader whose non-empty scene equals scene or whose
     * non-empty tag equals tagId, skipping idle loaders unless fifoOrder is set. Outside request
     * mode, fifoOrder alone gives true; without it, some loader needs an available count above
     * zero.
     */
    public boolean hasLoader(String cacheKey, String scene, String tagId, boolean fifoOrder) {
        long __startTime = System.currentTimeMillis();
        if (cacheKey == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // containsKey and get are two separate map calls; the null check on the result covers a
        // key removed in between.
        if (cacheMap.containsKey(cacheKey)) {
            ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
            if (loaderSet != null && !loaderSet.isEmpty()) {
                // The sweep can remove entries and fire onCacheEmptied, so this read also changes
                // the shared set.
                removeExpired(loaderSet);
            }
            // After the sweep an empty set answers false, so a key holding only expired or shown
            // loaders counts as absent.
            if (loaderSet == null || loaderSet.isEmpty()) {
                long __cost = System.currentTimeMillis() - __startTime;
                if (__cost > 1709623360764L) {
                    System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            // Request mode needs both the decoded key prefix and AdConfigManager2 allowing the
            // scene; with either missing, scene and tagId are ignored.
            boolean isRequestMode = cacheKey.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isAllowedId(scene);
            if (isRequestMode) {
                for (CachedAdLoader item : loaderSet) {
                    AdLoader loader = item.loader;
                    // Example: a loader with available count 0 that is not disabled is idle, so it
                    // is only considered here when fifoOrder is true.
                    if (fifoOrder || !isIdleLoader(loader)) {
                        if (!TextUtils.isEmpty(loader.getScene()) && loader.getScene().equals(scene) ||
                                !TextUtils.isEmpty(loader.getTag()) && loader.getTag().equals(tagId)) {
                            long __cost = System.currentTimeMillis() - __startTime;
                            if (__cost > 1709623360764L) {
                                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            } else {
                // Outside request mode with fifoOrder set, the non-empty set alone is enough and
                // available counts are not checked.
                if (fifoOrder) {
                    long __cost = System.currentTimeMillis() - __startTime;
                    if (__cost > 1709623360764L) {
                        System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                for (CachedAdLoader item : loaderSet) {
                    if (item.loader.getAvailableCount() > 0) {
                        long __cost = System.currentTimeMillis() - __startTime;
                        if (__cost > 1709623360764L) {
                            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Counts loaders under cacheKey after the same expiry sweep as hasLoader; a null or unknown
     * key gives 0. With isSingleMode every non-null loader counts; otherwise idle loaders are left
     * out. Example: three loaders, one of them idle, give 3 in single mode and 2 otherwise.
     */
    public int countLoaders2(String cacheKey, boolean isSingleMode) {
        long __startTime = System.currentTimeMillis();
        if (cacheKey == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (cacheMap.containsKey(cacheKey)) {
            ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
            if (loaderSet != null && !loaderSet.isEmpty()) {
                removeExpired(loaderSet);
            }
            List<CachedAdLoader> filtered = new ArrayList<>();
            if (loaderSet != null) {
                for (CachedAdLoader item : loaderSet) {
                    AdLoader loader = item.loader;
                    if (loader != null) {
                        if (isSingleMode) {
                            filtered.add(item);
                        } else if (!isIdleLoader(loader)) {
                            filtered.add(item);
                        }
                    }
                }
            }
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return filtered.size();
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Merges a batch into the set for cacheKey, skipping loaders that are already shown or that
     * the caller lists in extraLoaders. Shown loaders from newLoaders are first added into
     * extraLoaders, so the caller's set grows and must be non-null when one is present. The target
     * set is then trimmed, and newLoaders is cleared, so the caller's batch is consumed. Example:
     * newLoaders {A shown, B} with an empty extraLoaders ends with extraLoaders {A}, only B added,
     * and newLoaders empty.
     */
    public void mergeLoaders(String cacheKey, Set<CachedAdLoader> newLoaders,
                             Set<CachedAdLoader> extraLoaders) {
        long __startTime = System.currentTimeMillis();
        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        // An empty or null batch only logs; the map is not touched and no set is created.
        if (newLoaders != null && !newLoaders.isEmpty()) {
            // 收集已展示的加载器，合并时跳过
            for (CachedAdLoader item : newLoaders) {
                // Null items are skipped by this check, and only shown loaders are collected.
                if (item != null && item.loader.isShown()) {
                    extraLoaders.add(item);
                }
            }
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + newLoaders.toString());

            // 获取或创建加载器集合
            ConcurrentSkipListSet<CachedAdLoader> targetSet = cacheMap.get(cacheKey);
            // A missing key gets a new empty set put into the map before the merge; that same set
            // object is then filled in place.
            if (targetSet == null) {
                targetSet = new ConcurrentSkipListSet<>();
                cacheMap.put(cacheKey, targetSet);
            }

            // 合并新增加载器
            if (extraLoaders == null || extraLoaders.size() == 0) {
                targetSet.addAll(newLoaders);
            } else {
                // contains uses the extraLoaders set's own lookup (equals and hashCode for a
                // HashSet), while targetSet.add deduplicates by the skip list's ordering instead.
                for (CachedAdLoader item : newLoaders) {
                    if (!extraLoaders.contains(item)) {
                        targetSet.add(item);
                    } else {
                        AppLogger.logWarn(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                + cacheKey
                                + StringCodec.decode(new byte[]{}, new byte[]{})
                                + item.loader.getPlacementId()
                                + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // newLoaders is non-empty here, so next() has an element. Its first loader is the
            // reference for the ownership checks in trimLoaders, and trimming runs after the add
            // so merged loaders count against the size limit.
            trimLoaders(targetSet, newLoaders.iterator().next().loader);
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + targetSet.toString());

            // 清理已处理的新加载器
            newLoaders.clear();
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + newLoaders.toString());
        } else {
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Merges with a new empty exclusion set, so only loaders already shown in newLoaders are
     * skipped; newLoaders is still cleared afterwards.
     */
    public void putLoaders(String cacheKey, Set<CachedAdLoader> newLoaders) {
        long __startTime = System.currentTimeMillis();
        mergeLoaders(cacheKey, newLoaders, new HashSet<>());
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empties the set for cacheKey in place but leaves the key mapped, so later lookups find an
     * empty set rather than a missing key. A null key returns at once. No discard reports or
     * onCacheEmptied call are made.
     */
    public void clearLoaders(String cacheKey) {
        long __startTime = System.currentTimeMillis();
        if (cacheKey == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                + StringCodec.decode(new byte[]{}, new byte[]{}));

        if (cacheMap.containsKey(cacheKey)) {
            ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
            if (loaderSet != null) {
                loaderSet.clear();
                if (DebugSwitch.isDebugEnabled()) {
                    AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                            + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
                }
            }
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds one loader under cacheKey. Null, invalid and already-shown loaders are rejected with
     * only a debug log. An accepted loader is stamped with a cache kind taken from this object's
     * concrete type, may have its load state adjusted from its request, and is wrapped with the
     * current time. It is then trimmed against the size limit unless the request state turns that
     * off, and every entry in the set is renumbered.
     */
    public void addLoader2(String cacheKey, AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        if (loader == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!loader.isValid()) {
            if (DebugSwitch.isDebugEnabled()) {
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + (loader.getRequest() != null
                        ? loader.getRequest().getEffectivePositionId() : "") +
                        StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loader.isShown()) {
            if (DebugSwitch.isDebugEnabled()) {
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + (loader.getRequest() != null
                        ? loader.getRequest().getEffectivePositionId() : "") +
                        StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 记下缓存来源（高价缓存 / 策略缓存 / 兜底池），取出后按来源排序与复用
        loader.setCacheKind(this instanceof AdLoaderCacheImpl ? AdLoader.CACHE_HIGH_ECPM
                : this instanceof AdCacheImpl ? AdLoader.CACHE_POLICY
                : this instanceof AdLoaderRegistry ? AdLoader.CACHE_POOL : loader.getCacheKind());
        // Trimming stays on unless one of the two later branches below turns it off.
        boolean shouldTrim = true;
        AdRequestController request = loader.getRequest();
        if (request != null) {
            // Only the first matching request state acts. A pending or ready request marks the
            // loader pending and still allows trimming.
            if (request.isLoadPending() || request.isReady2()) {
                loader.markPending();
            } else if (request.isFlag64Set()) {
                shouldTrim = false;
                loader.resetLoad();
            } else if (request.isBit1024Set()) {
                shouldTrim = false;
                loader.clearRetry();
            }
        }
        AdLoader nextLoader = loader;
        ConcurrentSkipListSet<CachedAdLoader> existingSet;

        // A null from get means the key was removed after containsKey; the new set built then is
        // stored by the put near the end of the method.
        if (cacheMap.containsKey(cacheKey)) {
            existingSet = cacheMap.get(cacheKey);
            if (existingSet == null) {
                existingSet = new ConcurrentSkipListSet<>();
            }
        } else {
            existingSet = new ConcurrentSkipListSet<>();
            cacheMap.put(cacheKey, existingSet);
        }

        // createNow wraps the loader with the current time. If an entry with equal ordering is
        // already present, the skip list keeps the old one and this add has no effect.
        existingSet.add(CachedAdLoader.createNow(nextLoader));
        if (DebugSwitch.isDebugEnabled()) {
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + nextLoader.getPlacementId()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + nextLoader.getLevel()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + (nextLoader.getRequest() != null
                    ? nextLoader.getRequest().getEffectivePositionId() : "") +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // The new loader is the reference, so idle loaders that its request can still handle are
        // not evicted by trimLoaders.
        if (shouldTrim) {
            trimLoaders(existingSet, loader);
        }
        // Positions start at 1 when the request has loaded and the loader carries a source bundle,
        // else at 0. Example: three entries get 1, 2, 3 or 0, 1, 2 in set order.
        boolean hasResult = request != null && request.isLoaded() && loader.getSourceBundle() != null;
        updatePositions(existingSet, hasResult ? 1 : 0);
        // Re-putting the same set changes nothing for a present key, and stores the replacement
        // set when the key had been removed.
        cacheMap.put(cacheKey, existingSet);
        if (DebugSwitch.isDebugEnabled()) {
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + existingSet.toString());
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes one loader for the request described by takeRequest. Its label is the cache key and
     * getLoader names a loader to exclude. flagFirst lets idle loaders through; flagSecond keeps
     * the returned loader from being released; flagThird makes a chosen loader that
     * AdLoadCache.isCacheValid accepts get skipped and reported. Returns null for an unknown key,
     * for an empty set, or when no entry survives the checks.
     */
    public AdLoader takeLoader(AdConfig2 takeRequest) {
        long __startTime = System.currentTimeMillis();
        String cacheKey = takeRequest.getLabel();
        boolean noLog = takeRequest.isFlagSecond();
        String scene = takeRequest.getScene();
        String tagId = takeRequest.getTagId();
        AdLoader excludeLoader = takeRequest.getLoader();
        boolean fifoWhenEnabled = takeRequest.isFlagThird();
        boolean allowExpired = takeRequest.isFlagFirst();
        // The label must be non-null, since ConcurrentHashMap.containsKey throws
        // NullPointerException on null.
        if (!cacheMap.containsKey(cacheKey)) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            // The loop below still checks expiry and shown state for each entry, which catches
            // entries that change after this sweep.
            removeExpired(loaderSet);
            if (loaderSet.isEmpty()) {
                long __cost = System.currentTimeMillis() - __startTime;
                if (__cost > 1709623360764L) {
                    System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            // Request mode is decided once per call from the key prefix and the scene, as in
            // hasLoader.
            boolean isRequestMode = cacheKey.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isAllowedId(scene);
            Iterator<CachedAdLoader> iter = loaderSet.iterator();
            boolean consumed = false;
            // Ends as the slot index of the last entry visited, which is what onCacheEmptied
            // receives if this call empties the set.
            int invalidIndex = -1;
            boolean hasExclude = false;
            while (iter.hasNext()) {
                CachedAdLoader item = iter.next();
                AdLoader loader = item.loader;
                invalidIndex = loader.getSlotIndex();

                // Outside request mode every entry matches. Inside it, the loader's non-empty
                // scene must equal scene or its non-empty tag must equal tagId; non-matching
                // entries stay in the set untouched.
                boolean matchesScene = !isRequestMode
                        || (!TextUtils.isEmpty(loader.getScene()) && loader.getScene().equals(scene))
                        || (!TextUtils.isEmpty(loader.getTag()) && loader.getTag().equals(tagId));
                if (!matchesScene) {
                    continue;
                }

                if (item.isExpired()) {
                    if (DebugSwitch.isDebugEnabled()) {
                        if (noLog) {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + (loader.getRequest() != null
                                    ? loader.getRequest().getEffectivePositionId() : "") +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + (loader.getRequest() != null
                                    ? loader.getRequest().getEffectivePositionId() : "") +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Expired entries are reported with reason 1 and removed through the iterator,
                    // which the skip list's weakly consistent iterator allows during traversal.
                    // They are then passed to reportLoaderResult with no winner.
                    reportDiscard(loader, 1);
                    iter.remove();

                    // 处理过期加载器
                    reportLoaderResult(loader, null);
                } else if (loader.isShown()) {
                    if (DebugSwitch.isDebugEnabled()) {
                        if (noLog) {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getEffectivePositionId()) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getEffectivePositionId()) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Shown entries are reported with reason 2 and removed, with no call to
                    // reportLoaderResult.
                    reportDiscard(loader, 2);
                    iter.remove();
                } else {
                    // 加载器可用
                    AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + scene
                            + StringCodec.decode(new byte[]{}, new byte[]{}) + tagId);

                    // With flagFirst unset and isCacheEnabled true, idle loaders are left in the
                    // set and the scan moves on.
                    if (!allowExpired && isCacheEnabled() && isIdleLoader(loader)) {
                        // 缓存开启时跳过空闲加载器
                        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getLevel() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + (loader.getRequest() != null ? loader.getRequest().getEffectivePositionId() : "") +
                                StringCodec.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }

                    // The iterated entry is only a starting point. selectBestLoader may swap in
                    // another entry of the same level that better matches scene and tag, and that
                    // entry's loader is the one returned.
                    AdLoader bestLoader = selectBestLoader(takeRequest, item, loaderSet).loader;

                    // Example: with flagThird set and the chosen loader accepted by
                    // AdLoadCache.isCacheValid, nothing is returned for this entry. The loader is
                    // reported with event code 1 and the scan continues, so a later entry may be
                    // handed out instead.
                    if (fifoWhenEnabled && AdLoadCache.isCacheValid(bestLoader)) {
                        AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                                + bestLoader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + bestLoader.getSlotIndex() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + bestLoader.getAdUnitId() + StringCodec.decode(new byte[]{}, new byte[]{}));

                        // The excluded loader is not reported here; hasExclude records that it was
                        // passed over, so it can be reported once a different loader is returned.
                        if (excludeLoader != null && bestLoader == excludeLoader) {
                            hasExclude = true;
                            continue;
                        }
                        EventReporter5.reportEventCode(bestLoader.getPositionConfig(), 1);
                        continue;
                    }
                    // excludeLoader is non-null whenever hasExclude is true, because hasExclude is
                    // only set after that check.
                    if (hasExclude && bestLoader != excludeLoader) {
                        EventReporter5.reportEventCode(excludeLoader.getPositionConfig(), 1);
                    }

                    if (DebugSwitch.isDebugEnabled()) {
                        if (noLog) {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                    + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + bestLoader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (bestLoader.getRequest() != null ? bestLoader.getRequest().getEffectivePositionId() : "") +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                    + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + bestLoader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (bestLoader.getRequest() != null ? bestLoader.getRequest().getEffectivePositionId() : "") +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    if (DebugSwitch.isDebugEnabled()) {
                        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loaderSet.toString());
                    }
                    // Release is skipped when flagSecond is set; the threshold is reset to -1.0
                    // either way, and the loader itself stays in the set.
                    if (!noLog) {
                        bestLoader.release();
                    }
                    bestLoader.getPositionConfig().setThreshold(-1.0);
                    long __cost = System.currentTimeMillis() - __startTime;
                    if (__cost > 1709623360764L) {
                        System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return bestLoader;
                }
                // Reached only after an expired or shown entry was removed, because the usable
                // branch either continues or returns.
                consumed = true;
            }
            // onCacheEmptied fires only when this call removed something and the set is now empty.
            if (consumed && loaderSet.size() == 0) {
                onCacheEmptied(invalidIndex);
            }
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Takes up to two loaders, using takeLoader's label, scene, tag, exclusion, flagSecond and
     * flagThird rules but without the flagFirst idle check. Taken loaders stay in the set. The
     * returned array always has length 2 and unused slots stay null, so an unknown key or empty
     * set gives two nulls. When a scene or tag is given, the pair is then reordered around the
     * loader that selectBestLoader prefers.
     */
    public AdLoader[] takeLoaders(AdConfig2 takeRequest) {
        long __startTime = System.currentTimeMillis();
        String cacheKey = takeRequest.getLabel();
        boolean noLog = takeRequest.isFlagSecond();
        String scene = takeRequest.getScene();
        String tagId = takeRequest.getTagId();
        AdLoader excludeLoader = takeRequest.getLoader();
        boolean fifoWhenEnabled = takeRequest.isFlagThird();
        CachedAdLoader keepItem = null;
        int validCount = 0;
        // Fixed capacity of two; callers must check each slot for null.
        final AdLoader[] result = new AdLoader[2];
        if (!cacheMap.containsKey(cacheKey)) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            removeExpired(loaderSet);
            if (loaderSet.isEmpty()) {
                long __cost = System.currentTimeMillis() - __startTime;
                if (__cost > 1709623360764L) {
                    System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            Iterator<CachedAdLoader> iter = loaderSet.iterator();
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            boolean isRequestMode = cacheKey.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isAllowedId(scene);
            // The scan stops after two usable loaders. Later entries are not visited, so expired
            // or shown ones beyond that point stay until the next sweep.
            while (iter.hasNext() && validCount < 2) {
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + validCount);
                CachedAdLoader item = iter.next();
                AdLoader loader = item.loader;
                boolean matchesScene = !isRequestMode
                        || (!TextUtils.isEmpty(loader.getScene()) && loader.getScene().equals(scene))
                        || (!TextUtils.isEmpty(loader.getTag()) && loader.getTag().equals(tagId));
                if (!matchesScene) {
                    continue;
                }

                if (item.isExpired()) {
                    if (DebugSwitch.isDebugEnabled()) {
                        if (noLog) {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getEffectivePositionId()) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getEffectivePositionId()) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Unlike takeLoader, expired and shown entries are removed here without
                    // reportDiscard, and emptying the set in this loop does not call
                    // onCacheEmptied.
                    iter.remove();
                    reportLoaderResult(loader, null);
                } else if (loader.isShown()) {
                    if (DebugSwitch.isDebugEnabled()) {
                        if (noLog) {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getEffectivePositionId()) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getEffectivePositionId()) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    iter.remove();
                } else {
                    // Same flagThird skip as in takeLoader, but applied to each entry directly
                    // rather than to a selectBestLoader result; the excluded loader is passed over
                    // without an event.
                    if (fifoWhenEnabled && AdLoadCache.isCacheValid(loader)) {
                        AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getSlotIndex() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getAdUnitId() + StringCodec.decode(new byte[]{}, new byte[]{}));

                        if (excludeLoader != null && loader == excludeLoader) {
                            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                                    StringCodec.decode(new byte[]{}, new byte[]{})
                                    + loader.getScene() + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}));
                            continue;
                        }
                        EventReporter5.reportEventCode(loader.getPositionConfig(), 1);
                        continue;
                    }

                    if (DebugSwitch.isDebugEnabled()) {
                        if (noLog) {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getEffectivePositionId()) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getEffectivePositionId()) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    if (DebugSwitch.isDebugEnabled()) {
                        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loaderSet.toString());
                    }
                    // Only the threshold is reset here; release happens at the end, after any
                    // reordering, unless flagSecond is set.
                    loader.getPositionConfig().setThreshold(-1.0);
                    result[validCount++] = loader;
                    // keepItem ends as the last loader taken and is the starting point for
                    // selectBestLoader below.
                    keepItem = item;
                }
            }
        }

        // Reordering only happens when scene or tagId is non-empty, the same condition under which
        // selectBestLoader looks at ties at all.
        if (validCount > 0 && (!TextUtils.isEmpty(scene) || !TextUtils.isEmpty(tagId))) {
            AdLoader bestLoader = selectBestLoader(takeRequest, keepItem, loaderSet).loader;
            // Worked cases with taken pair (F, S) and preferred B. If B is outside the pair and F
            // and S have equal levels, the result is (B, F); with different levels it is (F, B).
            // If B is S and the levels are equal, the result is (S, F). If B is F, (F, S) is left
            // unchanged.
            if (validCount == 2) {
                AdLoader first = result[0];
                AdLoader second = result[1];
                if (bestLoader != first && bestLoader != second) {
                    if (first.getLevel() == second.getLevel()) {
                        result[0] = bestLoader;
                        result[1] = first;
                    } else {
                        result[1] = bestLoader;
                    }
                } else if (first.getLevel() == second.getLevel() && second == bestLoader) {
                    result[0] = result[1];
                    result[1] = first;
                }
            } else {
                // With one loader taken, the preferred loader replaces it, even when it is a
                // different entry of the same level.
                result[0] = bestLoader;
            }
        }
        // Both slots are released after reordering, so a loader swapped in by selectBestLoader is
        // the one released.
        if (!noLog) {
            for (int i = 0; i < 2; i++) {
                if (result[i] != null) {
                    result[i].release();
                }
            }
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // select the best loader from candidates
    private CachedAdLoader selectBestLoader(AdConfig2 takeRequest, CachedAdLoader bestItem,
                                            ConcurrentSkipListSet<CachedAdLoader> loaderSet) {
        // Without a scene or tag, the given item is returned unchanged. Otherwise the set is
        // walked in order, skipping the given item and any entry that is expired, shown, idle
        // under takeLoader's rule, or filtered by flagThird. Entries at the given item's level are
        // gathered, and the first remaining entry on a different level ends the walk. The gathered
        // ties, including the given item, are sorted and the head is returned.
        long __startTime = System.currentTimeMillis();
        String cacheKey = takeRequest.getLabel();
        String scene = takeRequest.getScene();
        String tagId = takeRequest.getTagId();
        boolean allowExpired = takeRequest.isFlagFirst();
        boolean fifoWhenEnabled = takeRequest.isFlagThird();
        if (!TextUtils.isEmpty(scene) || !TextUtils.isEmpty(tagId)) {
            List<CachedAdLoader> ties = new ArrayList<>();
            double bestLevel = bestItem.loader.getLevel();
            for (CachedAdLoader item : loaderSet) {
                AdLoader loader = item.loader;
                // The given item is skipped here and only joins the ties once another entry of the
                // same level is found.
                if (loader == null || item.isExpired() || loader.isShown() || item == bestItem) {
                    continue;
                }
                // These filters repeat the caller's idle and flagThird checks, so a loader
                // excluded by them cannot win the tie.
                if (!allowExpired && isCacheEnabled() && isIdleLoader(loader)) {
                    AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                            + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                            + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{})
                            + (loader.getRequest() == null ? "" : loader.getRequest().getEffectivePositionId()) +
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                    continue;
                }
                if (fifoWhenEnabled && AdLoadCache.isCacheValid(loader)) {
                    continue;
                }

                // Example: given item at level 3 and the set holding levels 3, 3, 2 in that order:
                // the second level-3 entry joins the ties and the walk stops at level 2. An
                // eligible level-2 entry ahead of them would stop the walk with no ties.
                if (bestLevel == loader.getLevel()) {
                    if (ties.size() == 0) {
                        ties.add(bestItem);
                    }
                    ties.add(item);
                    continue;
                }
                // stop at the first candidate on another level
                break;
            }
            if (ties.size() > 0) {
                // Loaders whose scene equals scene come first, then loaders whose tag equals
                // tagId, and within each group the earlier load time wins. Example: A (scene
                // match, loaded at 200), B (tag match, 100) and C (no match, 50) sort as A, B, C,
                // so A is chosen.
                Collections.sort(ties, (o1, o2) -> {
                    long __startTimeInner = System.currentTimeMillis();
                    // Each tied loader's scene must be non-null, since equals is called on it
                    // directly.
                    boolean sceneMatch1 = o1.loader.getScene().equals(scene);
                    boolean sceneMatch2 = o2.loader.getScene().equals(scene);
                    boolean tagMatch1 = o1.loader.getTag() != null && o1.loader.getTag().equals(tagId);
                    boolean tagMatch2 = o2.loader.getTag() != null && o2.loader.getTag().equals(tagId);

                    if (sceneMatch1 && sceneMatch2) {
                        int __res = o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                        long __costInner = System.currentTimeMillis() - __startTimeInner;
                        if (__costInner > 1709623360765L) {
                            System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return __res;
                    } else if (sceneMatch1) {
                        long __costInner = System.currentTimeMillis() - __startTimeInner;
                        if (__costInner > 1709623360765L) {
                            System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (sceneMatch2) {
                        long __costInner = System.currentTimeMillis() - __startTimeInner;
                        if (__costInner > 1709623360765L) {
                            System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else if (tagMatch1 && tagMatch2) {
                        int __res = o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                        long __costInner = System.currentTimeMillis() - __startTimeInner;
                        if (__costInner > 1709623360765L) {
                            System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return __res;
                    } else if (tagMatch1) {
                        long __costInner = System.currentTimeMillis() - __startTimeInner;
                        if (__costInner > 1709623360765L) {
                            System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (tagMatch2) {
                        long __costInner = System.currentTimeMillis() - __startTimeInner;
                        if (__costInner > 1709623360765L) {
                            System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else {
                        int __res = o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                        long __costInner = System.currentTimeMillis() - __startTimeInner;
                        if (__costInner > 1709623360765L) {
                            System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return __res;
                    }
                });
                logSortedEntries(ties, cacheKey, scene, tagId);
                // The head of the sorted ties replaces the passed item; where the given item sat
                // in the set does not matter.
                bestItem = ties.get(0);

                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                        + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                        + bestItem.loader.getScene() + StringCodec.decode(new byte[]{}, new byte[]{})
                        + bestItem.loader.getPlacementId());
            } else {
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                        + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                        + bestItem.loader.getPlacementId());
            }
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return bestItem;
    }

    private void logSortedEntries(List<CachedAdLoader> entries, String cacheKey, String scene,
                                  String tagId) {
        // Builds one log line listing each tied entry's scene, tag, placement, ad id, price and
        // load time in sorted order; it only logs and changes no state.
        long __startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(cacheKey).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(scene);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(tagId);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(StringCodec.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringCodec.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (CachedAdLoader entry : entries) {
            sb.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(StringCodec.decode(new byte[]{}, new byte[]{}))
                    .append(entry.loader.getScene()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(entry.loader.getTag()).append(StringCodec.decode(new byte[]{}, new byte[]{}))
                    .append(entry.loader.getPlacementId()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
            sb.append(entry.loader.getAdConfig().getAdId())
                    .append(StringCodec.decode(new byte[]{}, new byte[]{}));
            sb.append(entry.loader.getPrice()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
            sb.append(entry.getLoadTime())
                    .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                    .append(StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logInfo(logTag, sb.toString());
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sweeps a set in place. Each expired entry is reported with reason 1, removed, and passed to
     * reportLoaderResult with the best-priced head entry found by findFallbackEntry. Each shown
     * entry is reported with reason 2 and removed. A null set returns at once, and removing during
     * iteration is allowed by the skip list's weakly consistent iterator.
     */
    public void removeExpired(ConcurrentSkipListSet<CachedAdLoader> loaderSet) {
        long __startTime = System.currentTimeMillis();
        if (loaderSet == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean hasChange = false;
        int invalidIndex = -1;
        for (CachedAdLoader item : loaderSet) {
            AdLoader loader = item.loader;
            invalidIndex = loader.getSlotIndex();
            if (item.isExpired()) {
                reportDiscard(loader, 1);

                // The fallback is looked up before removal from keys derived from this loader's
                // request, and its loader becomes the winner passed to reportLoaderResult.
                CachedAdLoader pendingItem = findFallbackEntry(item);
                boolean removed = loaderSet.remove(item);
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getScene()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLevel()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + removed);

                reportLoaderResult(item.loader, pendingItem != null ? pendingItem.loader : null);
                hasChange = true;
            } else if (loader.isShown()) {
                reportDiscard(loader, 2);
                loaderSet.remove(item);
                hasChange = true;
            }
        }
        // If anything was removed and the set is now empty, onCacheEmptied gets the slot index of
        // the last entry visited.
        if (hasChange) {
            if (loaderSet.size() == 0) {
                onCacheEmptied(invalidIndex);
            }
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks up to three keys built from the loader's request: a decoded prefix plus its retry
     * count text, a decoded prefix plus its load count, and its effective position id. Returns the
     * head entry of a matching non-empty set whose loader has the highest price. Example: heads
     * priced 2.0 and 3.5 under two matching keys give the 3.5 entry; on equal prices the first key
     * met in map iteration is kept. Returns null when no key matches.
     */
    private CachedAdLoader findFallbackEntry(CachedAdLoader item) {
        long __startTime = System.currentTimeMillis();
        String headerKey = item.loader.getRequest() != null
                ? StringCodec.decode(new byte[]{}, new byte[]{}) + item.loader.getRequest().getRetryCountText()
                : "";
        String loadCountKey = item.loader.getRequest() != null
                ? StringCodec.decode(new byte[]{}, new byte[]{}) + item.loader.getRequest().getLoadCount() : "";
        String slotIdKey = item.loader.getRequest() != null
                ? item.loader.getRequest().getEffectivePositionId() : "";
        CachedAdLoader bestFallback = null;
        try {
            // first() throws NoSuchElementException if a set empties between the size check and
            // the call; the catch ends the scan and returns whatever was found before.
            for (String key : cacheMap.keySet()) {
                if (!key.equals(headerKey) && !key.equals(loadCountKey) && !key.equals(slotIdKey)) {
                    continue;
                }
                ConcurrentSkipListSet<CachedAdLoader> headerSet = cacheMap.get(key);
                if (headerSet == null || headerSet.size() == 0) {
                    continue;
                }
                if (bestFallback == null) {
                    bestFallback = headerSet.first();
                } else if (bestFallback.loader.getPrice() < headerSet.first().loader.getPrice()) {
                    bestFallback = headerSet.first();
                }
            }
        } catch (NoSuchElementException e) {
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return bestFallback;
    }

    private AdLoader pickHigherPrice(AdLoader loader1, AdLoader loader2) {
        long __startTime = System.currentTimeMillis();
        if (loader1 == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360765L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return loader2;
        }
        if (loader2 == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360765L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return loader1;
        }
        AdLoader __res = loader1.getPrice() >= loader2.getPrice() ? loader1 : loader2;
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360765L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __res;
    }

    /**
     * Does only debug logging unless AdConfigManager2's blocked flag is set. With the flag set, a
     * loader whose available count is 0 is passed to ExpiryReporter with the winner when it has a
     * request, or logged as a warning when it has none. Loaders with a positive count are only
     * logged. winner may be null, as from takeLoader's expired branch.
     */
    private void reportLoaderResult(AdLoader loader, AdLoader winner) {
        long __startTime = System.currentTimeMillis();
        if (!AdConfigManager2.getInstance().isBlocked()) {
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdConfig().getAdId()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + loader.getScene() + " " + loader.getPlacementId() + " " + loader.getLevel()
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getScene() + " " + loader.getPlacementId()
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360765L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        // This available-count test matches isIdleLoader except that it ignores the disabled flag.
        if (loader != null && loader.getAvailableCount() == 0) {
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdConfig().getAdId()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getScene() + " " + loader.getPlacementId()
                    + " " + loader.getLevel() + StringCodec.decode(new byte[]{}, new byte[]{}));
            if (loader.getRequest() != null) {
                ExpiryReporter.report(loader, winner);
            } else {
                AppLogger.logWarn(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdConfig().getAdId()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getScene() + " " + loader.getPlacementId()
                    + " " + loader.getLevel() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360765L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdConfig().getAdId()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getScene() + " " + loader.getPlacementId() + " "
                + loader.getLevel() + StringCodec.decode(new byte[]{}, new byte[]{}));
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360765L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // reason: 1 for an expired loader, 2 for a shown one
    private void reportDiscard(AdLoader loader, int reason) {
        // Before the event is sent, a snapshot of the placement ids cached under the request's
        // position id, built by getKeyFor, is stored on the position config. Null loaders are
        // ignored.
        long __startTime = System.currentTimeMillis();
        if (loader == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionConfig positionConfig = loader.getPositionConfig();
        String positionId;
        if (loader.getRequest() != null) {
            positionId = loader.getRequest().getPositionId();
        } else {
            positionId = null;
        }
        // A loader without a request, or with an empty position id, skips the snapshot but is
        // still reported.
        if (!TextUtils.isEmpty(positionId)) {
            positionConfig.setCacheSnapshot(getKeyFor(positionId));
        }
        EventReporter5.reportWithMessage(positionConfig, positionId, reason, loader.getPlacementId());
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasAvailableLoader(String cacheKey) {
        long __startTime = System.currentTimeMillis();
        if (cacheKey == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (cacheMap.containsKey(cacheKey)) {
            ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
            if (loaderSet != null && !loaderSet.isEmpty()) {
                removeExpired(loaderSet);
            }
            List<CachedAdLoader> available = new ArrayList<>();
            if (loaderSet != null) {
                for (CachedAdLoader item : loaderSet) {
                    AdLoader loader = item.loader;
                    if (loader != null && loader.getAvailableCount() > 0) {
                        available.add(item);
                    }
                }
            }
            boolean __res = !available.isEmpty();
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return __res;
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Writes consecutive position indexes into the loaders in set order, starting at
     * startPosition; a null set is ignored.
     */
    private void updatePositions(ConcurrentSkipListSet<CachedAdLoader> loaderSet, int startPosition) {
        long __startTime = System.currentTimeMillis();
        if (loaderSet == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int position = startPosition;
        for (CachedAdLoader item : loaderSet) {
            item.loader.setPositionIndex(position);
            position++;
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // keeps the set within the configured size: expired loaders go, then the cheapest idle ones
    private void trimLoaders(ConcurrentSkipListSet<CachedAdLoader> loaderSet, AdLoader currentLoader) {
        // Only acts when the set is larger than the limit from AdConfigManager2.getMaxRetries.
        // Expired trimmable entries are removed and reported. Idle trimmable loaders, with
        // available count 0 and not shown, are sorted by price descending, newer first on equal
        // prices. Those beyond the limit are removed unless a request can still handle them or
        // they are referenced; everything else is kept.
        long __startTime = System.currentTimeMillis();
        if (disabled) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360765L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loaderSet != null && loaderSet.size() >= 1) {
            AdLoader referenceLoader;
            // Without a current loader, the set's first entry acts as the reference.
            if (currentLoader == null) {
                referenceLoader = loaderSet.first().loader;
            } else {
                referenceLoader = currentLoader;
            }
            int maxSize = AdConfigManager2.getInstance().getMaxRetries();
            // Example: limit 2 and six entries, one non-trimmable, one expired and four idle
            // priced 8, 5, 3, 1. The expired one goes, 8 and 5 are kept, and 3 and 1 go unless
            // held, leaving three entries, since non-trimmable ones sit outside the limit.
            if (loaderSet.size() > maxSize) {
                ConcurrentSkipListSet<CachedAdLoader> kept = new ConcurrentSkipListSet<>();
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + maxSize
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderSet.size());
                // Captured before any removal, so the winner reported for evicted loaders is the
                // head of the set as it stood when trimming began.
                CachedAdLoader firstItem = loaderSet.first();
                ArrayList<CachedAdLoader> idle = new ArrayList<>();
                for (CachedAdLoader item : loaderSet) {
                    AdLoader loader = item.loader;
                    // A loader that is not trimmable is exempt from every eviction rule below,
                    // including expiry.
                    if (!loader.isTrimmable()) {
                        kept.add(item);
                        continue;
                    }
                    // Expired entries are removed from the live set right away, not only left out
                    // of kept.
                    if (item.isExpired()) {
                        boolean removed = loaderSet.remove(item);
                        AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                                StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getScene() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getPlacementId()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLevel()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + removed
                                + StringCodec.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(item.hashCode()));
                        reportLoaderResult(loader, firstItem.loader);
                    } else if (loader.getAvailableCount() == 0 && !loader.isShown()) {
                        idle.add(item);
                    } else {
                        kept.add(item);
                    }
                }
                Collections.sort(idle, (o1, o2) -> {
                    long __startTimeInner = System.currentTimeMillis();
                    double price1 = o1.loader.getPrice();
                    double price2 = o2.loader.getPrice();
                    int __res = -1;
                    if (price1 > price2) {
                        long __costInner = System.currentTimeMillis() - __startTimeInner;
                        if (__costInner > 1709623360765L) {
                            System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (o1.loader.getPrice() < o2.loader.getPrice()) {
                        long __costInner = System.currentTimeMillis() - __startTimeInner;
                        if (__costInner > 1709623360765L) {
                            System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (o1.getLoadTime() <= o2.getLoadTime()) {
                        __res = 1;
                    }
                    long __costInner = System.currentTimeMillis() - __startTimeInner;
                    if (__costInner > 1709623360765L) {
                        System.out.println(__costInner + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return __res;
                });
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + idle.size());
                if (idle.size() > maxSize) {
                    int count = 0;
                    for (CachedAdLoader item : idle) {
                        // The first maxSize entries of the price-sorted list are kept without
                        // further checks; with limit 2 and prices 8, 5, 3, 1, the 8 and 5 stay.
                        if (++count <= maxSize) {
                            kept.add(item);
                            continue;
                        }
                        AdLoader loader = item.loader;
                        // An idle loader past the limit survives if the reference loader's request
                        // or the loader's own owner controller can still handle it, or if its ref
                        // count is above 0.
                        boolean heldByReference = referenceLoader.getRequest() != null
                                && referenceLoader.getRequest().canHandleLoader(loader);
                        boolean heldByParent = loader.getOwnerController() != null
                                && loader.getOwnerController().canHandleLoader(loader);
                        if (!heldByReference && !heldByParent && loader.getRefCount() <= 0) {
                            boolean removed = loaderSet.remove(item);
                            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getScene()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + loader.getLevel()
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + removed
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + Integer.toHexString(item.hashCode()));
                            reportLoaderResult(loader, firstItem.loader);
                            continue;
                        }
                        kept.add(item);
                        AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                                StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getScene() + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getPlacementId()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLevel()
                                + StringCodec.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(item.hashCode()));
                    }
                } else {
                    // When the idle loaders fit within the limit they are all kept, so a set
                    // filled with non-idle entries can stay above the limit.
                    kept.addAll(idle);
                }
                // The set is rebuilt from kept only when kept is non-empty and its size differs
                // from the live set; clear and addAll are two separate operations on the shared
                // set.
                if (kept.size() > 0 && kept.size() != loaderSet.size()) {
                    loaderSet.clear();
                    loaderSet.addAll(kept);
                }
                if (DebugSwitch.isDebugEnabled()) {
                    for (CachedAdLoader item : loaderSet) {
                        AdLoader loader = item.loader;
                        AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                                StringCodec.decode(new byte[]{}, new byte[]{})
                                + loader.getScene()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                + StringCodec.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(item.hashCode())
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + (loader.getAvailableCount() == 0)
                                + StringCodec.decode(new byte[]{}, new byte[]{})
                                + (SystemClock.elapsedRealtime() - item.getLoadTime()) / 1000L
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPrice());
                    }
                }
            }
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360765L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360765L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // rebuilds the set without the entry that wraps the same loader as the target
    private void removeMatchingLoader(String cacheKey, ConcurrentSkipListSet<CachedAdLoader> loaderSet,
                                      CachedAdLoader target) {
        // The match is by loader identity, not by the entry's ordering, and only the first match
        // is dropped. The result is a new set put into the map, so code still holding the old set
        // object sees no change.
        long __startTime = System.currentTimeMillis();
        if (target == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.logWarn(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                + target.loader.getPlacementId());
        List<CachedAdLoader> remaining = new ArrayList<>(loaderSet);
        CachedAdLoader match = null;
        for (CachedAdLoader item : remaining) {
            if (item.loader == target.loader) {
                match = item;
                break;
            }
        }
        if (match != null) {
            remaining.remove(match);
        }
        cacheMap.put(cacheKey, new ConcurrentSkipListSet<>(remaining));
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes the entry for targetLoader under cacheKey. The skip list removes by ordering, so the
     * probe entry, built with the current time, only matches when it compares equal to the stored
     * one. Otherwise removeMatchingLoader drops the entry by loader identity and replaces the set.
     * Null keys, unknown keys and empty sets change nothing.
     */
    public void removeLoader(String cacheKey, AdLoader targetLoader) {
        long __startTime = System.currentTimeMillis();
        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey);
        if (cacheKey == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (cacheMap.containsKey(cacheKey)) {
            ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
            if (DebugSwitch.isDebugEnabled()) {
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
            }
            if (!loaderSet.isEmpty()) {
                CachedAdLoader itemToRemove = CachedAdLoader.createNow(targetLoader);
                boolean removed = loaderSet.remove(itemToRemove);
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + removed);
                if (removed) {
                    AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + cacheKey
                            + StringCodec.decode(new byte[]{}, new byte[]{}) + targetLoader.getPlacementId()
                            + StringCodec.decode(new byte[]{}, new byte[]{})
                            + (targetLoader.getRequest() == null ? "" : targetLoader.getRequest().getEffectivePositionId()) +
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                    if (DebugSwitch.isDebugEnabled()) {
                        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                                + loaderSet.toString());
                    }
                } else {
                    removeMatchingLoader(cacheKey, loaderSet, itemToRemove);
                    if (DebugSwitch.isDebugEnabled()) {
                        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                                + cacheKey + StringCodec.decode(new byte[]{}, new byte[]{})
                                + cacheMap.get(cacheKey).toString());
                    }
                }
            }
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Renders the placement ids cached under the given key into one string after a decoded header;
     * an unknown key yields only the header. reportDiscard stores this string as a snapshot.
     */
    public String getKeyFor(String cacheKey) {
        long __startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringCodec.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
        if (loaderSet != null) {
            sb.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(cacheKey).append(StringCodec.decode(new byte[]{}, new byte[]{}));
            for (CachedAdLoader item : loaderSet) {
                sb.append(item.loader.getPlacementId()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        String __res = sb.toString();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360765L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __res;
    }

    /**
     * Dumps every set whose key lacks a decoded prefix, one key per block with blank lines between
     * blocks; dumpAll below dumps the keys that carry its decoded prefix.
     */
    public String dumpCache() {
        long __startTime = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringCodec.decode(new byte[]{}, new byte[]{}));
        for (String cacheKey : cacheMap.keySet()) {
            if (cacheKey.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
            if (loaderSet != null) {
                sb.append(cacheKey).append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(loaderSet.toString()).append("\n").append("\n");
            }
        }
        String __res = sb.toString();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __res;
    }

    public String dumpAll() {
        long __startTime = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringCodec.decode(new byte[]{}, new byte[]{}));
        for (String cacheKey : cacheMap.keySet()) {
            if (!cacheKey.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
            if (loaderSet != null) {
                sb.append(cacheKey).append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(loaderSet.toString()).append("\n").append("\n");
            }
        }
        String __res = sb.toString();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360765L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __res;
    }

    /**
     * Returns the first entry in set order that is not expired or shown, whose ad unit id equals
     * targetId and whose state fits compareType. No expiry sweep runs and nothing is removed; a
     * null targetId or unknown key gives null.
     */
    public AdLoader findLoader(String cacheKey, String targetId, int compareType) {
        long __startTime = System.currentTimeMillis();
        if (targetId == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!cacheMap.containsKey(cacheKey)) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
        if (loaderSet == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (CachedAdLoader item : loaderSet) {
            if (item.isExpired()) {
                continue;
            }
            AdLoader loader = item.loader;
            if (loader == null || loader.isShown()) {
                continue;
            }
            if (!targetId.equals(loader.getAdUnitId())) {
                continue;
            }
            if (matchesLoaderState(loader, compareType)) {
                long __cost = System.currentTimeMillis() - __startTime;
                if (__cost > 1709623360764L) {
                    System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * compareType 1 asks for a loader that is loading or finished; any other value asks for one
     * that is neither.
     */
    private boolean matchesLoaderState(AdLoader loader, int compareType) {
        long __startTime = System.currentTimeMillis();
        boolean __res = compareType == 1 ? loader.isLoading() || loader.isFinished()
                : !loader.isLoading() && !loader.isFinished();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __res;
    }

    /**
     * Idle means non-null, with available count 0 and not disabled, so a disabled loader with
     * count 0 is not idle.
     */
    public boolean isIdleLoader(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        boolean __res = loader != null && loader.getAvailableCount() == 0 && !loader.isDisabled();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __res;
    }

    /**
     * Returns AdConfigManager2's blocked flag as is; the same flag decides in reportLoaderResult
     * whether expiry reports are sent.
     */
    public boolean isCacheEnabled() {
        long __startTime = System.currentTimeMillis();
        boolean enabled = AdConfigManager2.getInstance().isBlocked();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Returns the live set from the map, not a copy, so changes by the caller act on the cache;
     * trim runs removeExpired first. A null or unknown key gives null.
     */
    public Set<CachedAdLoader> getLoaders(String cacheKey, boolean trim) {
        long __startTime = System.currentTimeMillis();
        if (cacheKey == null) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!cacheMap.containsKey(cacheKey)) {
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360764L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        ConcurrentSkipListSet<CachedAdLoader> loaderSet = cacheMap.get(cacheKey);
        if (trim && loaderSet != null && loaderSet.size() > 0) {
            removeExpired(loaderSet);
        }
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    /**
     * Same set as getLoaders but without the sweep, so it may still hold expired or shown entries.
     */
    public Set<CachedAdLoader> peekLoaders(String cacheKey) {
        long __startTime = System.currentTimeMillis();
        Set<CachedAdLoader> __res = getLoaders(cacheKey, false);
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __res;
    }

    /**
     * Returns the map's live values view, so sets added or removed later show through it.
     */
    public Collection<? extends SortedSet<CachedAdLoader>> getAllLoaderSets() {
        long __startTime = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<CachedAdLoader>> __res = cacheMap.values();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360764L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __res;
    }

    // hook called when discarding loaders has left a set empty
    public void onCacheEmptied(int slotIndex) {
        // Does nothing here and can be overridden by a subclass. The argument is the slot index of
        // the last entry visited by the sweep or take that emptied the set.
        long __startTime = System.currentTimeMillis();
        long __cost = System.currentTimeMillis() - __startTime;
        if (__cost > 1709623360765L) {
            System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds one shared instance of each implementation, created with no-arg constructors when this
     * nested class is first initialised; the getters below always return those same objects.
     */
    public static class Factories {
        private static final AdLoaderCache2 builder = new AdLoaderCacheImpl();
        private static final AdLoaderManager policy = new AdCacheImpl();
        private static final AdCacheApi session = new AdCacheManager();
        private static final AdLoaderRegistry2 settings = new AdLoaderRegistry();

        private Factories() {
        }

        public static AdLoaderCache2 getBuilder() {
            long __startTime = System.currentTimeMillis();
            AdLoaderCache2 __res = builder;
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360763L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return __res;
        }

        public static AdLoaderManager getPolicy() {
            long __startTime = System.currentTimeMillis();
            AdLoaderManager __res = policy;
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360763L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return __res;
        }

        public static AdCacheApi getSession() {
            long __startTime = System.currentTimeMillis();
            AdCacheApi __res = session;
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360763L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return __res;
        }

        public static AdLoaderRegistry2 getSettings() {
            long __startTime = System.currentTimeMillis();
            AdLoaderRegistry2 __res = settings;
            long __cost = System.currentTimeMillis() - __startTime;
            if (__cost > 1709623360763L) {
                System.out.println(__cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return __res;
        }
    }
}
