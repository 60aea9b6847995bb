/*
 * Ad presenter built on BaseAdPresenter. canLoad inspects the loader returned by
 * takeCachedAd(true). If that loader's ad came from the cache, settings or sharing and is already
 * usable, it is swapped for the next loader from peekLoader and the check repeats. With no loader
 * at all, the parent presenter decides. needsRefresh is fixed to false, and showAd hands the whole
 * presenter to WaterfallAd.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class FallbackAdItem extends BaseAdPresenter {

    public FallbackAdItem(Snapshot snapshot, PositionConfigBean adSlot) {
        super(snapshot, adSlot);
        // The log prefix combines the platformName, snapshot tag and level fields inherited from
        // BaseAdPresenter, read after the super constructor has run.
        logPrefix = StringsGlobalKt.decode(new byte[]{}, new byte[]{}) + platformName + StringsGlobalKt.decode(new byte[]{}, new byte[]{}) + snapshot.getTag() + StringsGlobalKt.decode(new byte[]{}, new byte[]{}) + level + StringsGlobalKt.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always false, so this presenter never asks for a refresh by itself.
     */
    @Override
    public boolean needsRefresh() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360737L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 当前广告需要切换时，移除它并把下一个广告源放到队首后重新判断
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        // A loader that is not from cache, settings or sharing, or is neither loaded nor available
        // per CachedAdLoader, allows loading (true). A usable one with no peekLoader replacement
        // blocks loading (false). A usable one with a replacement is removed, and the replacement
        // becomes the head before the check recurses.
        AdLoader cachedAdLoader = takeCachedAd(true);
        if (cachedAdLoader != null) {
            if ((cachedAdLoader.isFromCache() || cachedAdLoader.isFromSettings() || cachedAdLoader.isShared())) {
                if (cachedAdLoader.isLoaded() || CachedAdLoader.isAvailable(cachedAdLoader)) {
                    AdLoader fallbackLoader = peekLoader(cachedAdLoader.isShared());
                    if (fallbackLoader != null) {
                        AppLogger.printInfo(logTag, logPrefix + StringsGlobalKt.decode(new byte[]{}, new byte[]{}) + fallbackLoader.isCached(), isFinished);
                        logBuffer.append(StringsGlobalKt.decode(new byte[]{}, new byte[]{}));

                        // Removal comes before the move to the head, so the recursive canLoad
                        // starts from a list that no longer holds the current loader.
                        removeLoader(cachedAdLoader);
                        moveLoaderToHead(fallbackLoader);

                        boolean result = canLoad();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360737L) {
                            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    } else {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360737L) {
                            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360737L) {
                System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            // With no loader here, the parent presenter decides; without a parent, loading is
            // refused.
            if (parent != null) {
                boolean result = parent.canLoad();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360737L) {
                    System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360737L) {
                    System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
    }

    @Override
    public void showAd(Activity activity, int requestCode) {
        long startTime = System.currentTimeMillis();
        WaterfallAd.showAd(this, activity, requestCode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360737L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }
}
