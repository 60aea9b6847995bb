/*
 * Picks and builds the concrete ad loader for one ad source and ad position. The source title is
 * read from sourceInfo and the ad type from positionInfo; a null input becomes an empty title or
 * type -1. Any source whose title does not match a decoded constant is rejected at once. Otherwise
 * the numeric ad type chooses one loader class, and each is built with the same six arguments.
 * Results are logged under a tag built around positionId, elapsed time is printed only past a
 * fixed threshold, and callers must handle a null return.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂
 * 负责创建各种类型的广告加载器，提供统一的加载器创建接口
 */
public class AdLoaderFactory2 implements AdLoaderFactory6 {

    /**
     * 创建广告加载器实例
     *
     * @param context 应用上下文
     * @param positionInfo 广告位配置信息
     * @param sourceInfo 广告源配置信息
     * @param loaderCallback 广告加载器回调
     * @param adSlot 广告槽位配置信息
     * @param positionId 广告位ID
     * @return create adLoader if it's supported, otherwise null
     */
    @Override
    public AdLoader createLoader(Context context, BaseDebugModule sourceInfo, PositionConfigBean.PositionConfigItem positionInfo, AdEventListener3 loaderCallback, AdSlot3 adSlot, String positionId) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = null;
        String loaderSourceName = "";
        // A null sourceInfo becomes an empty title, so the equalsIgnoreCase gate below can run
        // without a null check and simply rejects it.
        String sourceName = sourceInfo != null ? sourceInfo.getTitle() : "";
        int loaderAdType = -1;
        // Type -1 stands for missing position info and matches no case in the switch, so it always
        // ends with a null loader and the warning log.
        int adType = positionInfo != null ? positionInfo.getAdType() : -1;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        AppLogger.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        // Case-insensitive gate that returns null early and logs an error. The switch below is
        // reached only if the title also passes a second comparison with exact case, so a title
        // can pass here and still get no loader.
        if (!sourceName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Elapsed milliseconds are printed only when they exceed the fixed threshold on the
            // next line; otherwise the early exit prints nothing.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360323L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // These assignments repeat the null-safe reads above into the loader variables, keeping
        // the same defaults of empty title and -1.
        if (sourceInfo != null) {
            loaderSourceName = sourceInfo.getTitle();
        }
        if (positionInfo != null) {
            loaderAdType = positionInfo.getAdType();
        }
        if (loaderSourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each listed type code maps to exactly one loader class. For example, type 2 builds
            // RewardVideoAdController and type 17 builds SplashAdLoader2, while an unlisted code
            // such as 3 or 9 reaches default and leaves adLoader null.
            switch (loaderAdType) {
                case 1:
                    adLoader = new NativeExpressBannerAd(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 2:
                    adLoader = new RewardVideoAdController(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 4:
                    adLoader = new FullScreenVideoAdProvider2(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 5:
                    adLoader = new DrawFeedAdWrapper(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 6:
                    adLoader = new CsjNativeAdLoader(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 7:
                    adLoader = new NativeAdLoader(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 8:
                    adLoader = new FullScreenVideoAdapter(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 12:
                    adLoader = new InteractionExpressAdLoader(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 15:
                    adLoader = new SplashAdWrapper2(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 16:
                    adLoader = new ExpressFeedAd(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 17:
                    adLoader = new SplashAdLoader2(context, sourceInfo, positionInfo, loaderCallback,adSlot, positionId);
                    break;
                case 20:
                    adLoader = new NativeFeedAd(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 21:
                    adLoader = new RewardlessNativeExpressAd(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 22:
                    adLoader = new FullScreenVideoAdWrapper(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 23:
                    adLoader = new BiddingAdLoader(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 25:
                    adLoader = new ActivityAdLoader(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 26:
                    adLoader = new TimedAdBanner(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                case 27:
                    adLoader = new FullVideoAd(context, sourceInfo, positionInfo, loaderCallback, adSlot, positionId);
                    break;
                default:
                    break;
            }
        }

        // On success the log carries only the chosen class's simple name. On a null result the
        // warning carries the raw adType, which is -1 when positionInfo was null.
        if (adLoader != null) {
            AppLogger.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            AppLogger.logWarn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 性能监控
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Returns null for a wrong source title, a missing position or an unmapped type code, and
        // a new loader instance otherwise.
        return adLoader;
    }
}
