/*
 * Declares a store of AdLoader objects grouped by a scenes id string, on top of AdCache. It has
 * operations to add, put, peek at, fetch, create, count and remove loaders, and to check whether a
 * scene has any.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache2 extends AdCache {
    String keyLoaders = StringCodec.decode(new byte[] {}, new byte[] {});

    void removeLoaders(String scenesId);

    AdLoader[] getLoaders(String scenesId, @Nullable AdLoader resultLoader, boolean addDisplay);

    int countLoaders(String scenesId, boolean forceRemove);

    void addLoader(String scenesId, AdLoader loader);

    void putLoader4(String scenesId, AdLoader loader);

    AdLoader getLoader(String scenesId, boolean delete);

    AdLoader peekLoader(String scenesId);

    AdLoader getOrCreateLoader(String scenesId, @Nullable AdLoader loader, boolean returnLocalCache, boolean store);

    boolean hasLoader(String scenesId);
}
