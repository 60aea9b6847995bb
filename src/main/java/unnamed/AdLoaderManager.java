package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager extends AdCache {

    /**
     * 获取广告加载器
     *
     * @param cacheKey 缓存Key
     * @return 广告加载器
     */
    AdLoader getLoader(String cacheKey);

    /**
     * 是否有广告加载器
     *
     * @param cacheKey 缓存Key
     * @return true:有广告加载器, false:没有广告加载器
     */
    boolean hasLoader(String cacheKey);

    /**
     * 移除广告加载器
     *
     * @param cacheKey 缓存Key
     */
    void removeLoader(String cacheKey);

    /**
     * 缓存广告加载器
     *
     * @param backupManager 广告加载器
     */
    void putLoader2(String cacheKey, AdLoader backupManager);

    /**
     * 缓存广告加载器
     *
     * @param backupManager 广告加载器
     */
    void cacheLoader(String cacheKey, AdLoader backupManager);

    /**
     * 获取或创建广告加载器
     *
     * @param cacheKey  缓存Key
     * @return AdLoader
     */
    AdLoader getOrCreateLoader(String cacheKey, @Nullable AdLoader backupManager, boolean isPreload, boolean isShow);

    /**
     * 创建广告加载器
     *
     * @param cacheKey  缓存Key
     * @return AdLoader
     */
    AdLoader createLoader(String cacheKey, boolean isShow);

    /**
     * 获取广告加载器数组
     *
     * @param cacheKey  缓存Key
     * @return AdLoader
     */
    AdLoader[] getLoaderArray(String cacheKey, @Nullable AdLoader backupManager, boolean isShow);
}
