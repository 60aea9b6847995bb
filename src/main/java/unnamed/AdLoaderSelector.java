/*
 * Builds a BaseAdProvider for one source and position, returned as an AdLoader, when the source
 * title exactly equals a decoded constant. Otherwise it returns null. The ad type code then
 * selects the provider class. Its numbering is separate from AdLoaderFactory2's: code 1 builds
 * RewardVideoAdAdapter2 here but NativeExpressBannerAd there. Elapsed time is printed only past a
 * fixed threshold, and nothing is logged when no provider is chosen.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器 —— 广告类型选择器，<br>
 * 通过广告类型与广告源标题, 创建相应的广告加载器
 *
 */
public class AdLoaderSelector {
    public static AdLoader createLoader(Context context,
                                        BaseDebugModule sourceInfo,
                                        PositionConfigBean.PositionConfigItem positionInfo,
                                        AdEventListener3 loaderCallback,
                                        AdSlot3 adSlot,
                                        String positionName) {
        long startTime = System.currentTimeMillis();
        BaseAdProvider adInterface = null;
        // A null sourceInfo gives an empty title, and a null positionInfo gives code -1. Either
        // way the method ends with null and does not throw.
        String sourceName = sourceInfo != null ? sourceInfo.getTitle() : "";
        int adTypeCode = positionInfo != null ? positionInfo.getAdType() : -1;

        // The comparison is case-sensitive and has no error log, unlike the factory's
        // equalsIgnoreCase gate.
        if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adTypeCode) {
                case 1:
                    adInterface = new RewardVideoAdAdapter2(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionName);
                    break;
                case 2:
                    adInterface = new FullScreenVideoAdProvider(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionName);
                    break;
                case 3:
                    adInterface = new DrawAdPresenter(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionName);
                    break;
                case 4:
                    adInterface = new KsFeedAdLoader(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionName);
                    break;
                case 5:
                    adInterface = new KsSplashAd(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionName);
                    break;
                // Codes 6 and 8 are not listed. Like any other unlisted code, they leave
                // adInterface null.
                case 7:
                    adInterface = new InteractionAdLoader(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionName);
                    break;
                case 9:
                    // Codes 2 and 9 both build FullScreenVideoAdProvider.
                    adInterface = new FullScreenVideoAdProvider(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionName);
                    break;
                case 10:
                    adInterface = new KsInterstitialAdProvider(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionName);
                    break;
                case 11:
                    adInterface = new KsNativeAdLoader(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionName);
                    break;
                default:
                    break;
            }
        }
        // The timing print uses its own fixed threshold, which differs from the constant used in
        // AdLoaderFactory2.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623361111L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInterface;
    }

}
