/*
 * Maps the AdCacheApi calls onto the inherited AdLoaderCache storage, turning each scene or
 * position id into a cache key by putting a decoded prefix in front of it. The key then goes to an
 * inherited operation such as findLoader, addLoader2, takeLoader, takeLoaders, getLoaders,
 * peekLoaders or clearLoaders. The create methods first build an AdConfig2 through its builder and
 * pass that to takeLoader or takeLoaders. hasCachedAd and getKeyFor read the inherited cacheMap
 * directly, whose values are ConcurrentSkipListSets of CachedAdLoader. Each public method measures
 * its own elapsed milliseconds and prints them only when they exceed a fixed constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 缓存广告加载器的 <b><i>AdLoader</i></b> 实体管理器。
 * <p>
 * 该类实现了 {@link AdCacheApi} 接口，进行广告缓存的管理。
 * </p>
 */
public final
class AdCacheManager extends AdLoaderCache implements AdCacheApi {

    {
        // Instance initializers run after the superclass constructor, so logTag already holds its
        // inherited value when the decoded suffix is appended.
        logTag = logTag + StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader obtainAdLoader(String scene, String posId, int count) {
        long startTime1 = System.currentTimeMillis();
        // The scene gets the decoded prefix, while posId and count go to findLoader unchanged; its
        // result is returned without further checks.
        AdLoader loader = findLoader(StringCodec.decode(new byte[]{}, new byte[]{}) + scene, posId, count);
        long costTime1 = System.currentTimeMillis() - startTime1;
        // Elapsed time is compared with a fixed constant, and the message goes to standard output
        // only above it, so the timing never affects the returned value.
        if (costTime1 > 1709623360763L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 保存广告加载器至缓存中。
     *
     * @param posId  缓存键的后缀。
     * @param loader 一个 <i>AdLoader</i> 的实例。
     */
    @Override
    public void cacheAdLoader(String posId, AdLoader loader) {
        long startTime1 = System.currentTimeMillis();
        // The loader is dereferenced here, so it must be non-null, and it is prepared before it is
        // stored so the cache only receives prepared loaders.
        loader.prepareForCache();
        // The cache key is the decoded prefix followed by posId.
        addLoader2(StringCodec.decode(new byte[]{}, new byte[]{}) + posId, loader);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360762L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putAdLoader(String posId, AdLoader loader) {
        long startTime1 = System.currentTimeMillis();
        // Delegates to cacheAdLoader, so the loader gets the same preparation; the time measured
        // here includes cacheAdLoader's own timing check.
        cacheAdLoader(posId, loader);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360763L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getKeyFor(String posId) {
        long startTime1 = System.currentTimeMillis();
        // The result starts with a decoded text and stays that way when no entry exists for the
        // key.
        StringBuilder builder = new StringBuilder(StringCodec.decode(new byte[]{}, new byte[]{}));
        String key = StringCodec.decode(new byte[]{}, new byte[]{}) + posId;
        // cacheMap.get returns null for a key with no entry, which skips the whole append block.
        ConcurrentSkipListSet<CachedAdLoader> loaders = cacheMap.get(key);
        if (loaders != null) {
            // The key is wrapped between two decoded separators before the loaders are listed.
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(key).append(StringCodec.decode(new byte[]{}, new byte[]{}));
            // ConcurrentSkipListSet iterators are weakly consistent, so loaders added or removed
            // by other threads during this walk do not throw ConcurrentModificationException.
            for (CachedAdLoader cached : loaders) {
                AdLoader loader = cached.loader;
                // Each cached loader adds its position config followed by a decoded separator, in
                // the set's sorted order.
                builder.append(loader.getPositionConfig());
                builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = builder.toString();

        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360763L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public boolean hasCachedAd(String posId, String scene) {
        long startTime1 = System.currentTimeMillis();
        // A null scene cannot form a key, so the method reports no cached ad straight away.
        if (scene == null) {
            long costTime1 = System.currentTimeMillis() - startTime1;
            if (costTime1 > 1709623360762L) {
                System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The key comes from scene; posId is only used later to match a loader's effective
        // position id.
        String key = StringCodec.decode(new byte[]{}, new byte[]{}) + scene;
        if (cacheMap.containsKey(key)) {
            ConcurrentSkipListSet<CachedAdLoader> loaders = cacheMap.get(key);
            // candidates starts as the live cached set, so without the blocked branch below the
            // match loop walks the cache itself.
            Set<CachedAdLoader> candidates = loaders;
            if (candidates != null && !loaders.isEmpty()) {
                // removeExpired works on the live set, so expired entries leave the cache itself,
                // not just this check; it is skipped when the set is empty.
                removeExpired(loaders);
            }
            if (AppCore.isDebugEnabled()) {
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + key + StringCodec.decode(new byte[]{}, new byte[]{}) + loaders.toString());
            }

            // When blocked, idle loaders are copied out into a separate HashSet, so filtering
            // never removes them from the cache.
            if (AdConfigManager2.getInstance().isBlocked()) {
                // 排除掉缓存的空闲加载器
                HashSet<CachedAdLoader> activeLoaders = new HashSet<CachedAdLoader>();
                Iterator<CachedAdLoader> loaderIterator = loaders.iterator();
                while (loaderIterator.hasNext()) {
                    CachedAdLoader cached = loaderIterator.next();
                    if (isIdleLoader(cached.loader)) {
                        continue;
                    }
                    activeLoaders.add(cached);
                }
                candidates = activeLoaders;
            }

            Iterator<CachedAdLoader> candidateIterator = candidates.iterator();
            while (candidateIterator.hasNext()) {
                CachedAdLoader cached = candidateIterator.next();
                AdLoader loader = cached.loader;
                AdRequestController controller = loader.getRequestController();
                // 判断广告位 id 是否匹配
                if (controller != null && controller.getEffectivePositionId().equals(posId)) {

                    long costTime = System.currentTimeMillis() - startTime1;
                    if (costTime > 1709623360763L) {
                        System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }
        // Reached when the key has no entry or no candidate matched posId.
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360763L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    @Override
    public void preloadAds(String sceneToWritePool, AdCache sourcePool) {
        long startTime1 = System.currentTimeMillis();
        String prefix = StringCodec.decode(new byte[]{}, new byte[]{});
        String key = prefix + sceneToWritePool;
        // The source pool is searched with the bare sceneToWritePool, while the destination key
        // carries the decoded prefix.
        Set<CachedAdLoader> entries = sourcePool.findEntriesByKey(sceneToWritePool);
        // The entries found in the source pool are written under the prefixed key of this cache.
        putLoaders(key, entries);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360763L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 按配置从缓存中取出广告加载器
    @Override
    public AdLoader createAdLoader(String scene, @Nullable String positionTag, @Nullable String posId) {
        long startTime1 = System.currentTimeMillis();

        AdConfig2.AdConfigBuilder builder = AdConfig2.AdConfigBuilder.create(StringCodec.decode(new byte[]{}, new byte[]{}) + scene);
        // Unlike the other create methods, flagSecond is false and no loader or first or third
        // flag is set; posId goes into the scene slot.
        AdConfig2 config2 = builder.withFlagSecond(false).withTagId(positionTag).withScene(posId).build();
        AdLoader adLoader = takeLoader(config2);

        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360762L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;

    }

    @Override
    public AdLoader createAdLoaderWithOptions(String scene, @Nullable String positionTag, @Nullable String posId, @Nullable AdLoader provider, boolean requireFlag1, boolean requireFlag2) {
        long startTime1 = System.currentTimeMillis();
        String prefix = StringCodec.decode(new byte[]{}, new byte[]{});

        AdConfig2.AdConfigBuilder builder = AdConfig2.AdConfigBuilder.create(prefix + scene);
        // flagSecond is true and the caller chooses provider and both flags; positionTag becomes
        // the tag id and posId the scene.
        AdConfig2 config2 = builder.withFlagSecond(true).withTagId(positionTag).withScene(posId)
                .withLoader(provider).withFlagFirst(requireFlag1).withFlagThird(requireFlag2).build();
        AdLoader adLoader = takeLoader(config2);

        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360762L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public AdLoader createAdLoaderWithFlag(String scene, @Nullable String positionTag, @Nullable String posId, boolean requireFlag) {
        long startTime1 = System.currentTimeMillis();
        String prefix = StringCodec.decode(new byte[]{}, new byte[]{});

        AdConfig2.AdConfigBuilder builder = AdConfig2.AdConfigBuilder.create(prefix + scene);
        // Like createAdLoaderWithOptions but with no provider and no first flag; only the third
        // flag comes from the caller.
        AdConfig2 config2 = builder.withFlagSecond(true).withTagId(positionTag).withScene(posId)
                .withFlagThird(requireFlag).build();
        AdLoader adLoader = takeLoader(config2);

        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360762L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public AdLoader[] createAdLoaders(String scene, @Nullable String positionTag, @Nullable String posId, @Nullable AdLoader provider, boolean requireFlag) {
        long startTime1 = System.currentTimeMillis();

        AdConfig2.AdConfigBuilder builder = AdConfig2.AdConfigBuilder.create(StringCodec.decode(new byte[]{}, new byte[]{}) + scene);
        // The third flag is always true here and requireFlag controls the first flag; takeLoaders
        // returns an array instead of a single loader.
        AdConfig2 config2 = builder.withFlagSecond(true).withTagId(positionTag).withScene(posId)
                .withLoader(provider).withFlagFirst(requireFlag).withFlagThird(true).build();
        AdLoader[] adLoaders = takeLoaders(config2);

        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360762L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    @Override
    public Set<CachedAdLoader> getAdLoaderSet(String scene, boolean flag) {
        long startTime1 = System.currentTimeMillis();
        // flag is passed unchanged to getLoaders together with the prefixed scene key.
        Set<CachedAdLoader> set = getLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + scene, flag);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360763L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    @Override
    public boolean hasAdLoader(String scene, @Nullable String positionTag, @Nullable String posId) {
        long startTime1 = System.currentTimeMillis();
        // positionTag and posId go unchanged to hasMatchingLoader; only scene gets the prefix.
        boolean result = hasMatchingLoader(StringCodec.decode(new byte[]{}, new byte[]{}) + scene, positionTag, posId);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360762L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getAllAdLoaderSets() {
        long startTime1 = System.currentTimeMillis();
        // No key is involved; the result is the inherited collection of all loader sets.
        Collection<? extends SortedSet<CachedAdLoader>> result = getAllLoaderSets();
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360763L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<CachedAdLoader> getAdLoaders(String scene) {
        long startTime1 = System.currentTimeMillis();
        // Reads the set for the prefixed scene through peekLoaders.
        Set<CachedAdLoader> result = peekLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + scene);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360763L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void addAdLoader(String scene, AdLoader loader) {
        long startTime1 = System.currentTimeMillis();
        // Unlike cacheAdLoader, the loader is stored without calling prepareForCache first.
        addLoader2(StringCodec.decode(new byte[]{}, new byte[]{}) + scene, loader);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360762L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeAdLoaders(String scene) {
        long startTime1 = System.currentTimeMillis();
        // Clears every loader stored under the prefixed scene key.
        clearLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + scene);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360763L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
