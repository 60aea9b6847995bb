/*
 * Builds the ad loader for one module and ad config item. It first checks the module's title
 * against one fixed string, then uses the item's ad type to pick which loader class to construct,
 * passing every argument through unchanged. Any other title or ad type yields null. The call is
 * also timed, and a message is printed only when the elapsed time passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 根据模块、广告配置等生成广告加载对象的工厂方法类。
 */
public class AdLoaderFactory7 {

    /**
     * 创建广告加载对象
     *
     * @param ctx    上下文对象
     * @param module 模块，详见{@link BaseDebugModule}对象
     * @param item 广告配置，详见{@link PositionConfigBean.PositionConfigItem}
     * @param listener 广告事件监听器，详见{@link AdEventListener3}
     * @return 一个广告加载对象，详见{@link AdLoader}；模块或广告类型不匹配时为 null
     */
    public static AdLoader createAdLoader(Context ctx, BaseDebugModule module, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener, AdSlot3 adSlot, String releaseVersion) {
        // Stays null unless both the title check and one of the listed ad types match, so callers
        // must handle a null result.
        AdLoader adLoader = null;
        long startTime = System.currentTimeMillis();

        // A null module gives an empty title and a null item gives -1, so neither throws; -1
        // matches no branch, so for example a null item always ends in null.
        String type = module != null ? module.getTitle() : "";
        int adType = item != null ? item.getAdType() : -1;
        // The switch compares hash codes first, and the equals check below confirms the exact
        // string, since different strings can share the hash 70423.
        switch (type.hashCode()) {
            case 70423:
                // This unbraced if guards the whole else-if chain below, so an unmatched ad type
                // simply leaves the loader null.
                if (type.equals(StringCodec.decode(new byte[]{}, new byte[]{})))
                    if (adType == 3) {
                        adLoader = new NativeExpressAdWrapper(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 8) {
                        adLoader = new SplashAdWrapper3(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 6) {
                        adLoader = new RewardVideoAdLoader(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 7) {
                        adLoader = new NativeUnifiedAdLoader(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 10) {
                        adLoader = new BannerAdAdapter(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 9) {
                        adLoader = new InterstitialAdWrapper(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 22) {
                        adLoader = new SplashAdLoader(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 23) {
                        adLoader = new GdtInterstitialAdapter(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 11) {
                        adLoader = new NativeUnifiedAdLoader2(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 12) {
                        adLoader = new InterstitialAdWrapper2(ctx, module, item, listener, adSlot, releaseVersion);
                    } else if (adType == 13) {
                        adLoader = new RewardVideoAdLoader2(ctx, module, item, listener, adSlot, releaseVersion);
                    }
                // There is no default case, so any title with another hash skips straight to the
                // timing check with a null loader.
                break;
        }
        long endTime = System.currentTimeMillis();
        long actualSpentTime = endTime - startTime;
        // The elapsed time is compared against a fixed limit, and the message is printed only when
        // that limit is exceeded.
        if (actualSpentTime > 1709623360417L) {
            System.out.println(actualSpentTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
