/*
 * Picks one of four AdStrategy implementations from the AdLoader flags, and each strategy
 * registers the loader in a different store from AdCacheManager under a key read from the
 * AdRequestController. Every load runs the same steps in the same order. It reads the key, logs it
 * with the loader's source name and position id, and sets the config header from the store's key
 * mapping. It then reports event code 3, registers the loader and sets the header again from the
 * store. The first header is in place before reporting, so the report sees the key as it was
 * before registration.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdStrategyFactory {
    
    /**
     * The flags are checked in a fixed order: isFromCache beats isShared, which beats
     * isFromSettings. A loader with both isFromCache and isShared true gets ExpressAdStrategy, and
     * a loader with no flag set gets DefaultAdStrategy. The timing around the choice does not
     * change the returned strategy.
     */
    public static AdStrategy createStrategy(@NonNull AdLoader adLoader, AdRequestController adRequestController2, String slotKey) { long start = System.currentTimeMillis();AdStrategy tmp = adLoader.isFromCache() ?new ExpressAdStrategy(adRequestController2, slotKey) : adLoader.isShared() ?new TemplateAdStrategy(adRequestController2, slotKey) : adLoader.isFromSettings() ?new NativeAdStrategy(adRequestController2, slotKey) : new DefaultAdStrategy(adRequestController2, slotKey); long end = System.currentTimeMillis();if(end- start > 1709623360780L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }return tmp; }
    /**
     * 以上条件都不满足时使用的策略
     */
    public static final class DefaultAdStrategy implements AdStrategy {
        /**
         * Controller whose getSlotId supplies the store key for this strategy.
         */
        private final AdRequestController adSource;
        /**
         * Tag passed to AppLogger.logInfo for this strategy's log line.
         */
        private final String slotKey;

        public DefaultAdStrategy(AdRequestController adRequestController2, String slotKey) {
            this.adSource = adRequestController2;
            this.slotKey = slotKey;
        }

        /**
         * Uses getSlotId as the key and the getPolicy store, and registers through putLoader2.
         */
        @Override
        public void load(AdPositionConfig adPositionConfig, AdLoader adLoader) {  long start = System.currentTimeMillis(); String header = adSource.getSlotId(); AppLogger.logInfo(slotKey, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + header);
            AdLoaderManager cacheManager = AdCacheManager.getPolicy();
            String header2 = cacheManager.getKeyFor(header);
            // Set before reportWithMessage so that the reported config carries the key mapping as
            // it stood before the loader was added.
            adPositionConfig.setHeader(header2);
            EventReporter5.reportWithMessage(adPositionConfig, header, 3, adLoader.getPositionId()); cacheManager.putLoader2(header, adLoader);
            // Read again after putLoader2 so that the header follows the store's mapping once this
            // loader is registered.
            adPositionConfig.setHeader(cacheManager.getKeyFor(header)); long end = System.currentTimeMillis();if(end- start > 1709623360779L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}
    }

    /**
     * AdLoader.isShared() 为 true 时使用的策略
     */
    public static final class TemplateAdStrategy implements AdStrategy {
        /**
         * Controller whose getRetryCountText supplies the store key for this strategy.
         */
        private final AdRequestController adSource;
        private final String slotKey;

        public TemplateAdStrategy(AdRequestController adRequestController2, String slotKey) {
            this.adSource = adRequestController2;
            this.slotKey = slotKey;
        }

        /**
         * Uses getRetryCountText as the key and the getSession store, and registers through
         * cacheAdLoader; the header is set before and after registration as in DefaultAdStrategy.
         */
        @Override
        public void load(AdPositionConfig adPositionConfig, AdLoader adLoader) {  long start = System.currentTimeMillis(); String header = adSource.getRetryCountText(); AppLogger.logInfo(slotKey, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + header);
            AdCacheApi adCacheApi = AdCacheManager.getSession();
            String header2 = adCacheApi.getKeyFor(header);
            adPositionConfig.setHeader(header2);
            EventReporter5.reportWithMessage(adPositionConfig, header, 3, adLoader.getPositionId()); adCacheApi.cacheAdLoader(header, adLoader);
            adPositionConfig.setHeader(adCacheApi.getKeyFor(header)); long end = System.currentTimeMillis();if(end- start > 1709623360780L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}
    }

    /**
     * AdLoader.isFromCache() 为 true 时使用的策略
     */
    public static final class ExpressAdStrategy implements AdStrategy {
        private final String slotKey;
        /**
         * Controller whose getLoadCount supplies the store key for this strategy.
         */
        private final AdRequestController adSource;

        public ExpressAdStrategy(AdRequestController adRequestController2, String slotKey) {
            this.slotKey = slotKey;
            this.adSource = adRequestController2;
        }

        /**
         * Uses getLoadCount as the key and the getBuilder store, and registers through addLoader,
         * with the same before and after header steps.
         */
        @Override
        public void load(AdPositionConfig adPositionConfig, AdLoader adLoader) {  long start = System.currentTimeMillis(); String header = adSource.getLoadCount();
            AppLogger.logInfo(slotKey, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + header);
            AdLoaderCache2 cacheManager = AdCacheManager.getBuilder();
            String header2 = cacheManager.getKeyFor(header);
            adPositionConfig.setHeader(header2);
            EventReporter5.reportWithMessage(adPositionConfig, header, 3, adLoader.getPositionId()); cacheManager.addLoader(header, adLoader);
            adPositionConfig.setHeader(cacheManager.getKeyFor(header)); long end = System.currentTimeMillis();if (end - start > 1709623360779L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}
    }

    /**
     * AdLoader.isFromSettings() 为 true 时使用的策略
     */
    public static final class NativeAdStrategy implements AdStrategy {
        private final String slotKey;
        /**
         * Controller whose getRetryCount supplies the store key for this strategy.
         */
        private final AdRequestController adSource;

        public NativeAdStrategy(AdRequestController adRequestController2, String slotKey) {
            this.slotKey = slotKey;
            this.adSource = adRequestController2;
        }

        /**
         * Uses getRetryCount as the key and the getSettings store, and registers through
         * putLoader3, with the same before and after header steps.
         */
        @Override
        public void load(AdPositionConfig adPositionConfig, AdLoader adLoader) {  long start = System.currentTimeMillis(); String header = adSource.getRetryCount(); AppLogger.logInfo(slotKey, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + header);
            AdLoaderRegistry2 adLoaderRegistry = AdCacheManager.getSettings();
            String header2 = adLoaderRegistry.getKeyFor(header);
            adPositionConfig.setHeader(header2);
            EventReporter5.reportWithMessage(adPositionConfig, header, 3, adLoader.getPositionId()); adLoaderRegistry.putLoader3(header, adLoader);
            adPositionConfig.setHeader(adLoaderRegistry.getKeyFor(header)); long end = System.currentTimeMillis();if (end - start > 1709623360779L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}
    }

}
