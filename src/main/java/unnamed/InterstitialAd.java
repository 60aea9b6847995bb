/*
 * Interstitial form of AbstractAdLoader that decides whether a load may go ahead. It looks at a
 * cached loader that came from cache, settings or sharing and is ready. If it finds one, it swaps
 * it for a waterfall replacement and checks again. Without a cached loader the parent decides, if
 * there is one, and showing is left entirely to WaterfallAd.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class InterstitialAd extends AbstractAdLoader {

    public InterstitialAd(Snapshot config, PositionConfigBean positionConfigBean) {
        super(config, positionConfigBean);
        // logPrefix joins the inherited platformName, the config tag and level, and is put in
        // front of canLoad's log messages.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean needsRefresh() {
        long start_time = System.currentTimeMillis();
        // The result is fixed at false, whatever the state of the loader.
        boolean returnValue = false;
        long duration = System.currentTimeMillis() - start_time;
        if (duration > 1709623360736L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public boolean canLoad() {
        long start_time2 = System.currentTimeMillis();
        // takeCachedAd(true) is inherited, and a null result moves the decision to the parent
        // branch below.
        AdLoader cachedAdLoader = takeCachedAd(true);
        if (cachedAdLoader != null) {
            // A cached loader that fails either group of checks does not block loading, and the
            // method returns true. An example is one that is neither from cache, settings nor
            // shared.
            if ((cachedAdLoader.isFromCache() || cachedAdLoader.isFromSettings() || cachedAdLoader.isShared()) && (cachedAdLoader.isLoaded() || CachedAdLoader.isAvailable(cachedAdLoader))) {
                // The replacement is looked up with the cached loader's shared flag. If none is
                // found, loading is refused with false.
                AdLoader waterfallAdLoader = peekLoader(cachedAdLoader.isShared());
                if (waterfallAdLoader != null) {
                    LogUtils.printInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + waterfallAdLoader.getPositionId(), this.isFinished);
                    StringBuffer sb = this.logBuffer;
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // swap the cached loader for the replacement and check again
                    removeLoader(cachedAdLoader);
                    addLoader(waterfallAdLoader);
                    // The recursive call runs the whole check again on the loader set after the
                    // swap. When it stops depends on what takeCachedAd and peekLoader return next.
                    boolean canLoad = canLoad();
                    long duration2 = System.currentTimeMillis() - start_time2;
                    if (duration2 > 1709623360736L) {
                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return canLoad;
                }
                long duration6 = System.currentTimeMillis() - start_time2;
                if (duration6 > 1709623360736L) {
                    System.out.println(duration6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long duration3 = System.currentTimeMillis() - start_time2;
            if (duration3 > 1709623360736L) {
                System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (this.parent != null) {
            boolean canLoad2 = this.parent.canLoad();
            long duration4 = System.currentTimeMillis() - start_time2;
            if (duration4 > 1709623360736L) {
                System.out.println(duration4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return canLoad2;
        } else {
            long duration5 = System.currentTimeMillis() - start_time2;
            if (duration5 > 1709623360736L) {
                System.out.println(duration5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int sourceType) {
        long start_time3 = System.currentTimeMillis();
        // All display work, including any use of sourceType, is done in WaterfallAd.showAd, which
        // receives this loader.
        WaterfallAd.showAd(this, activity, sourceType);
        long duration6 = System.currentTimeMillis() - start_time3;
        if (duration6 > 1709623360736L) {
            System.out.println(duration6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
