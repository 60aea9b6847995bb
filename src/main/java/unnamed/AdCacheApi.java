package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 会话级广告缓存（按场景/广告位存取加载器）
 */
public interface AdCacheApi {
    AdLoader obtainAdLoader(String scene, String posId, int count);
    void cacheAdLoader(String posId, AdLoader loader);
    void putAdLoader(String posId, AdLoader loader);
    String getKeyFor(String posId);
    boolean hasCachedAd(String posId, String scene);
    void preloadAds(String sceneToWritePool, AdCache sourcePool);
    AdLoader createAdLoader(String scene, @Nullable String positionTag, @Nullable String posId);
    AdLoader createAdLoaderWithOptions(String scene, @Nullable String positionTag, @Nullable String posId, @Nullable AdLoader provider, boolean requireFlag1, boolean requireFlag2);
    AdLoader createAdLoaderWithFlag(String scene, @Nullable String positionTag, @Nullable String posId, boolean requireFlag);
    AdLoader[] createAdLoaders(String scene, @Nullable String positionTag, @Nullable String posId, @Nullable AdLoader provider, boolean requireFlag);
    Set<CachedAdLoader> getAdLoaderSet(String scene, boolean flag);
    boolean hasAdLoader(String scene, @Nullable String positionTag, @Nullable String posId);
    Collection<? extends SortedSet<CachedAdLoader>> getAllAdLoaderSets();
    Set<CachedAdLoader> getAdLoaders(String scene);
    void addAdLoader(String scene, AdLoader loader);
    void removeAdLoaders(String scene);
}
