/*
 * Adapts the inherited AdLoaderCache onto the AdLoaderRegistry2 interface, turning each interface
 * call into a call on the base-class cache methods. Most methods prepend a decoded prefix to the
 * incoming position key before touching the cache. Callers therefore pass bare keys while stored
 * keys carry the prefix, and putLoader and findLoader rely on this by handing the raw key to
 * methods that add it themselves. Three lookups build an AdConfig2 with differing flags and pass
 * it to takeLoader or takeLoaders. Every overridden method runs inside the same elapsed-time
 * check.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderRegistry extends AdLoaderCache implements AdLoaderRegistry2 {
    public AdLoaderRegistry(String name) {
        super(name);
    }
    public AdLoaderRegistry() {
        super();
        // The no-argument form extends the inherited logTag with a decoded suffix, while the named
        // form leaves tag handling entirely to the superclass.
        logTag += StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 按广告位取出一个广告加载管理器。
     *
     * @param key            广告位ID
     * @param loader         传给配置构建器的加载器，可为空
     * @param thirdPartyFlag 传给配置构建器的标志
     * @return 取出的广告加载管理器
     */
    @Override
    public AdLoader getLoader(String key, @Nullable AdLoader loader, boolean thirdPartyFlag) {
        // The same timing wrapper appears in every method here: the wall-clock difference from sta
        // is printed with a decoded suffix only if it exceeds the fixed threshold, and the
        // computed value is returned unchanged either way.
        long sta = System.currentTimeMillis();
        // flagSecond is set true here, unlike the one-argument getLoader, and the optional loader
        // and the third-party flag are forwarded exactly as given.
        AdConfig2 config = AdConfig2.AdConfigBuilder.create(StringCodec.decode(new byte[]{}, new byte[]{}) + key).withFlagSecond(true)
            .withLoader(loader).withFlagThird(thirdPartyFlag).build();
        AdLoader v = takeLoader(config);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public void putLoader3(String key, AdLoader adLoader) {
        long sta = System.currentTimeMillis();
        // Stores the loader under the prefixed key directly, without the prepareForCache call that
        // setLoader makes first.
        addLoader2(StringCodec.decode(new byte[]{}, new byte[]{}) + key, adLoader);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按广告位取出一组广告加载管理器。
     *
     * @param key            广告位ID
     * @param loader         传给配置构建器的加载器，可为空
     * @param thirdPartyFlag 传给配置构建器的标志
     * @return 取出的广告加载管理器数组
     */
    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader loader, boolean thirdPartyFlag) {
        long sta = System.currentTimeMillis();
        // Same as the single-loader config, plus explicit null scene and tag id and flagFirst set
        // true; the result comes back from takeLoaders as an array.
        AdConfig2 config = AdConfig2.AdConfigBuilder.create(StringCodec.decode(new byte[]{}, new byte[]{}) + key).withFlagSecond(true)
            .withScene(null).withTagId(null).withLoader(loader).withFlagThird(thirdPartyFlag)
            .withFlagFirst(true).build();
        AdLoader[] v = takeLoaders(config);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public boolean getFlag(String key, boolean thirdPartyFlag) {
        long sta = System.currentTimeMillis();
        boolean v = hasLoaderFor(StringCodec.decode(new byte[]{}, new byte[]{}) + key, thirdPartyFlag);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public AdLoader getLoader(String key, String scene, int thirdPartyFlag) {
        long sta = System.currentTimeMillis();
        // Only the key is prefixed; scene and the integer flag pass straight to the inherited
        // findLoader.
        AdLoader v = findLoader(StringCodec.decode(new byte[]{}, new byte[]{}) + key, scene, thirdPartyFlag);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * 生成指定广告位下缓存加载器的描述文本。
     */
    @Override
    public String getKeyFor(String key) {
        long sta = System.currentTimeMillis();
        // key is reassigned to its prefixed form, so both the cacheMap lookup and the text
        // appended below use the stored key.
        key = StringCodec.decode(new byte[]{}, new byte[]{}) + key;
        StringBuilder sb = new StringBuilder(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Entries are ConcurrentSkipListSets, so the loop visits loaders in the set's sorted order
        // and tolerates concurrent changes without ConcurrentModificationException; when the key
        // is absent only the leading text is returned.
        ConcurrentSkipListSet<CachedAdLoader> loaders = cacheMap.get(key);
        if (loaders != null) {
            sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            for (CachedAdLoader loader : loaders) {
                // Each loader contributes its getPositionConfig followed by a separator, so a
                // non-empty listing ends with a trailing separator.
                sb.append(loader.loader.getPositionConfig());
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        String s = sb.toString();
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    @Override
    public void putLoader(String key, AdLoader adManager) {
        long sta = System.currentTimeMillis();
        // key goes unprefixed because setLoader adds the prefix itself; prefixing here as well
        // would file the loader under a doubled prefix.
        setLoader(key, adManager);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putChildCache(String key, AdCache adManager) {
        long sta = System.currentTimeMillis();
        // The raw key goes to the other cache's findEntriesByKey, which applies its own key
        // handling; the set it returns is stored here under this registry's prefixed key.
        putLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + key, adManager.findEntriesByKey(key));
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader findLoader(String key) {
        long sta = System.currentTimeMillis();
        // Delegates to the three-argument getLoader with no loader and flag false, and that method
        // adds the prefix, so key must be passed unprefixed.
        AdLoader adLoader = getLoader(key, null, false);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public boolean isCacheEnabled() {
        long sta = System.currentTimeMillis();
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Reports false regardless of what the cache holds.
        return false;
    }

    @Override
    public int getCount(String key, boolean thirdPartyLoader) {
        long sta = System.currentTimeMillis();
        int v = countLoaders2(StringCodec.decode(new byte[]{}, new byte[]{}) + key, thirdPartyLoader);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public AdLoader getLoader(String key) {
        long sta = System.currentTimeMillis();
        // Unlike the other config-building lookups, this one sets flagSecond false and sets no
        // loader or third-party flag, leaving those to the builder.
        AdConfig2 adConfig = AdConfig2.AdConfigBuilder.create(StringCodec.decode(new byte[]{}, new byte[]{}) + key).withFlagSecond(false)
            .build();
        AdLoader v = takeLoader(adConfig);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public void removeLoader(String key) {
        long sta = System.currentTimeMillis();
        clearLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + key);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<CachedAdLoader> findEntries(String key, boolean thirdPartyFlag) {
        long sta = System.currentTimeMillis();
        // Resolves to the inherited two-argument getLoaders that returns a set, not this class's
        // three-argument overload that returns an array.
        Set<CachedAdLoader> v = getLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + key, thirdPartyFlag);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public void onCacheEmptied(int loadAction) {
        long sta = System.currentTimeMillis();
        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        // After logging under logTag, the bottom pool manager singleton is asked to refresh its
        // pools.
        BottomAdPoolManager.getInstance().refreshPools();
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getAllEntrySets() {
        long sta = System.currentTimeMillis();
        Collection v = getAllLoaderSets();
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public Set<CachedAdLoader> findEntriesByKey(String key) {
        long sta = System.currentTimeMillis();
        Set<CachedAdLoader> v = peekLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + key);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public void setLoader(String key, AdLoader adLoader) {
        long sta = System.currentTimeMillis();
        // prepareForCache runs before the loader is stored, so a null adLoader throws
        // NullPointerException here and nothing is added.
        adLoader.prepareForCache();
        addLoader2(StringCodec.decode(new byte[]{}, new byte[]{}) + key, adLoader);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360766L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
