package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdStrategyFactory {
    
    public static AdStrategy createStrategy(@NonNull AdLoader adLoader, AdRequestController adRequestController2, String slotKey) { long start = System.currentTimeMillis();AdStrategy tmp = adLoader.isExpress() ?new ExpressAdStrategy(adRequestController2, slotKey) : adLoader.isTemplate() ?new TemplateAdStrategy(adRequestController2, slotKey) : adLoader.isNative() ?new NativeAdStrategy(adRequestController2, slotKey) : new DefaultAdStrategy(adRequestController2, slotKey); long end = System.currentTimeMillis();if(end- start > 1709623360780L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }return tmp; }
    /**
     * 以上条件都不满足时使用的策略
     */
    public static final class DefaultAdStrategy implements AdStrategy {
        private final AdRequestController adSource;
        private final String slotKey;

        public DefaultAdStrategy(AdRequestController adRequestController2, String slotKey) {
            this.adSource = adRequestController2;
            this.slotKey = slotKey;
        }

        @Override
        public void load(AdPositionConfig adPositionConfig, AdLoader adLoader) {  long start = System.currentTimeMillis(); String header = adSource.getSlotId(); AppLogger.logInfo(slotKey, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + header);
            AdLoaderManager cacheManager = AdCacheManager.getLoaderManager();
            String header2 = cacheManager.buildHeader(header);
            adPositionConfig.setHeader(header2);
            EventReporter5.reportWithMessage(adPositionConfig, header, 3, adLoader.getAdPositionId()); cacheManager.putLoader2(header, adLoader);
            adPositionConfig.setHeader(cacheManager.buildHeader(header)); long end = System.currentTimeMillis();if(end- start > 1709623360779L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}
    }

    /**
     * AdLoader.isTemplate() 为 true 时使用的策略
     */
    public static final class TemplateAdStrategy implements AdStrategy {
        private final AdRequestController adSource;
        private final String slotKey;

        public TemplateAdStrategy(AdRequestController adRequestController2, String slotKey) {
            this.adSource = adRequestController2;
            this.slotKey = slotKey;
        }

        @Override
        public void load(AdPositionConfig adPositionConfig, AdLoader adLoader) {  long start = System.currentTimeMillis(); String header = adSource.getRetryCountText(); AppLogger.logInfo(slotKey, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + header);
            AdCacheApi adCacheApi = AdCacheManager.getCacheApi();
            String header2 = adCacheApi.buildHeader(header);
            adPositionConfig.setHeader(header2);
            EventReporter5.reportWithMessage(adPositionConfig, header, 3, adLoader.getAdPositionId()); adCacheApi.cacheLoader(header, adLoader);
            adPositionConfig.setHeader(adCacheApi.buildHeader(header)); long end = System.currentTimeMillis();if(end- start > 1709623360780L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}
    }

    /**
     * AdLoader.isExpress() 为 true 时使用的策略
     */
    public static final class ExpressAdStrategy implements AdStrategy {
        private final String slotKey;
        private final AdRequestController adSource;

        public ExpressAdStrategy(AdRequestController adRequestController2, String slotKey) {
            this.slotKey = slotKey;
            this.adSource = adRequestController2;
        }

        @Override
        public void load(AdPositionConfig adPositionConfig, AdLoader adLoader) {  long start = System.currentTimeMillis(); String header = adSource.getLoadCount();
            AppLogger.logInfo(slotKey, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + header);
            AdLoaderCache2 cacheManager = AdCacheManager.getLoaderCache();
            String header2 = cacheManager.buildHeader(header);
            adPositionConfig.setHeader(header2);
            EventReporter5.reportWithMessage(adPositionConfig, header, 3, adLoader.getAdPositionId()); cacheManager.addLoader(header, adLoader);
            adPositionConfig.setHeader(cacheManager.buildHeader(header)); long end = System.currentTimeMillis();if (end - start > 1709623360779L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}
    }

    /**
     * AdLoader.isNative() 为 true 时使用的策略
     */
    public static final class NativeAdStrategy implements AdStrategy {
        private final String slotKey;
        private final AdRequestController adSource;

        public NativeAdStrategy(AdRequestController adRequestController2, String slotKey) {
            this.slotKey = slotKey;
            this.adSource = adRequestController2;
        }

        @Override
        public void load(AdPositionConfig adPositionConfig, AdLoader adLoader) {  long start = System.currentTimeMillis(); String header = adSource.getRetryCount(); AppLogger.logInfo(slotKey, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + header);
            AdLoaderRegistry2 adLoaderRegistry = AdCacheManager.getRegistry();
            String header2 = adLoaderRegistry.buildHeader(header);
            adPositionConfig.setHeader(header2);
            EventReporter5.reportWithMessage(adPositionConfig, header, 3, adLoader.getAdPositionId()); adLoaderRegistry.putLoader3(header, adLoader);
            adPositionConfig.setHeader(adLoaderRegistry.buildHeader(header)); long end = System.currentTimeMillis();if (end - start > 1709623360779L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}
    }

}
