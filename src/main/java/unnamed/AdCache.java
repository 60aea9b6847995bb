/*
 * Declares a keyed store of AdLoader instances that can hold nested child caches and return sets
 * of CachedAdLoader entries, looked up by id or by key.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告数据获取
 */
public interface AdCache {
    AdLoader getLoader(String positionId, String cpAdList, int scene);

    //缓存key
    String getKeyFor(String positionId );

    void putLoader(String key, AdLoader loader);

    void putChildCache(String key, AdCache ca);

    /**
     * The boolean decides whether id is matched as a position id; the matching itself is left to
     * implementations.
     */
    Set<CachedAdLoader> findEntries(String id, boolean isPosition);


    Collection<? extends SortedSet<CachedAdLoader>> getAllEntrySets();

  Set<CachedAdLoader> findEntriesByKey(String key);
}
