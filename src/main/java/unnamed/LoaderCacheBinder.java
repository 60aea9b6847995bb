/*
 * Gives ad loaders of one source type a common cache key and config-flag value so that they share
 * a cache. The constructor draws a random flag value that stays fixed for the life of the binder.
 * bindLoader takes its key from the first matching loader and writes the key and flags onto each
 * matching loader passed in. applyToChain walks a chain from its head and writes the same pair
 * onto each matching loader. It writes whatever key is held at that moment, which is null if no
 * matching loader was bound first.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Loader缓存绑定器，使Loader共享缓存
 */

public class LoaderCacheBinder {

    private String cacheKey;
    private int configFlags;

    public LoaderCacheBinder(String TAG) {
        this.configFlags = IdGenerator.generateRandomCode();
        AppLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + configFlags);
    }

    /**
     * 绑定单个实例
     */
    public void bindLoader(AdLoader loader) {
        long setAfterDecode = System.currentTimeMillis();
        // A null loader returns with nothing changed.
        if (loader == null) {
            setAfterDecode = System.currentTimeMillis() - setAfterDecode;
            if (setAfterDecode > 1709623360752L) {
                System.out.println(setAfterDecode + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 类型匹配的loader才初始化,cache为空才初始化
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loader.getAdSource().getSourceType())) {
            // The first matching loader's key wins. Later loaders have their own key overwritten
            // with it, even when theirs differs.
            if (cacheKey == null) {
                cacheKey = loader.getCacheKey();
                AppLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader.getLoaderTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + configFlags + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
            }
            loader.sharedCacheKey = cacheKey;
            loader.sharedConfigFlags = configFlags;
        }

        setAfterDecode = System.currentTimeMillis() - setAfterDecode;
        if (setAfterDecode > 1709623360752L) {
            System.out.println(setAfterDecode + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置链式绑定的全部实例
     */
    public void applyToChain(AdLoaderChain loaderChain, String TAG) {
        long setAfterDecode = System.currentTimeMillis();
        AppLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + TAG +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + configFlags + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        // A null chain leaves the walk empty, so nothing is written.
        AdLoader cacheLoader = loaderChain != null ? loaderChain.headLoader : null;

        while (cacheLoader != null) {
            // 类型匹配的loader才写入共享缓存
            String loaderType = cacheLoader.getAdSource() != null ? cacheLoader.getAdSource().getSourceType() : null;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loaderType)) {
                cacheLoader.sharedCacheKey = cacheKey;
                cacheLoader.sharedConfigFlags = configFlags;
            }
            // The walk ends at the first loader whose next loader is null.
            cacheLoader = cacheLoader.getNextLoader();
        }

        setAfterDecode = System.currentTimeMillis() - setAfterDecode;
        if (setAfterDecode > 1709623360752L) {
            System.out.println(setAfterDecode + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
