/*
 * Declares a key-based store of ad loaders on top of AdCache: loaders are set, put, removed and
 * looked up by string key, and the lookups can take a nullable default loader and a fallback flag.
 * Per-key boolean flags and counts are read through the same kind of key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Stores and looks up ad loaders by key.
 */
public interface AdLoaderRegistry2 extends AdCache {

    String DEFAULT_KEY = StringCodec.decode(new byte[]{}, new byte[]{});

    AdLoader getLoader(String key);

    void setLoader(String key, AdLoader loader);

    void putLoader3(String key, AdLoader loader);

    void removeLoader(String key);

    /**
     * Returns an array, unlike the single-loader overload below, which takes the same default and
     * fallback arguments.
     */
    AdLoader[] getLoaders(String key, @Nullable AdLoader defaultLoader, boolean allowFallback);

    AdLoader findLoader(String key);

    AdLoader getLoader(String key, @Nullable AdLoader defaultLoader, boolean allowFallback);

    boolean getFlag(String key, boolean defaultValue);

    int getCount(String key, boolean allowFallback);
}
