/*
 * Maps a module title and a position config's numeric ad type to one concrete AdLoader, passing
 * the same six arguments to whichever constructor is chosen. The title is compared against one
 * decoded constant, and the ad-type switch runs only on a match, so any other title yields null.
 * The time spent selecting and building the loader is measured and printed only when it exceeds a
 * fixed limit.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory5 {

    /**
     * Creates a loader for an ad slot based on the module title and position config.
     *
     * @param context context used to build the loader
     * @param module module whose title is matched
     * @param positionConfigItem position config containing the ad type
     * @param eventProxy listener passed to the loader
     *
     * @return matching ad loader instance, or null when the title or ad type does not map to a supported loader
     */
    public static AdLoader createLoader(Context context,
                                        BaseDebugModule module,
                                        PositionConfigBean.PositionConfigItem positionConfigItem,
                                        AdEventListener3 eventProxy,
                                        AdSlot3 adRequestSlot,
                                        String posID) {

        // Start of the timing window read after the switch; it covers only loader selection and
        // construction.
        long startTime = System.currentTimeMillis();

        // A null module is replaced by an empty title so the equals call below always has a
        // non-null receiver.
        String adLoaderTitle = module != null ? module.getTitle() : "";

        // -1 marks a missing position config; no case matches it, so the switch leaves adLoader
        // null.
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }

        // Stays null for an unmatched title or for any ad type outside 2 to 15.
        AdLoader adLoader = null;

        // This title is the only one that selects this family of loaders; for any other title the
        // switch is skipped entirely.
        if (adLoaderTitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Several types share a class: 9, 11, 13 and 15 all build BaiduFeedAd, and 10 and 12
            // both build AdType11Loader, so adType 11 yields BaiduFeedAd while adType 10 yields
            // AdType11Loader.
            switch (adType) {
                case 2:
                    adLoader = new SplashAdWrapper(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 3:
                    adLoader = new BaiduBannerAdLoader(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 4:
                    adLoader = new ExpressInterstitialAdapter(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 5:
                    adLoader = new RewardVideoAdAdapter(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 6:
                    adLoader = new BaiduFeedAdLoader(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 7:
                    adLoader = new BiddingNativeAdLoader(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 8:
                    adLoader = new FullScreenVideoAdSource(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 9:
                    adLoader = new BaiduFeedAd(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 10:
                    adLoader = new AdType11Loader(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 11:
                    adLoader = new BaiduFeedAd(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 12:
                    adLoader = new AdType11Loader(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 13:
                    adLoader = new BaiduFeedAd(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 14:
                    adLoader = new BaiduFeedAd4(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;

                case 15:
                    adLoader = new BaiduFeedAd(context, module, positionConfigItem, eventProxy, adRequestSlot, posID);
                    break;
            }
        }

        //test time cost
        long duration = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds are printed with a decoded suffix only when they exceed this fixed
        // limit.
        if (duration > 1709623360287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Callers must handle null, which is returned for an unsupported title or ad type.
        return adLoader;
    }
}
