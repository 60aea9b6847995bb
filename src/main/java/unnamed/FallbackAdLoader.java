/*
 * Ad controller that never loads or shows anything itself and instead screens the loaders handed
 * to it by their ecpm. The constructor builds a log prefix from the ad type reported by
 * AdTypeChecker. isEcpmAcceptable then uses type-specific floors to mark loaders whose price is
 * too low. putLoader and clearConfigLoader skip the parent's logic for ready loaders that are
 * marked. replaceLoader drops a marked loader and re-files an unmarked one at the head. tryLoad
 * and canLoad both refuse, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class FallbackAdLoader extends AbstractAdController {
    public FallbackAdLoader(Snapshot snapshot) {
        super(snapshot);
        // This default lead text is replaced only in the reward branch below.
        String str= StringCodec.decode(new byte[]{}, new byte[]{});
        String prefix;
        // The ad type comes from argument-less static AdTypeChecker queries, not from the
        // snapshot. The first matching check wins, and a type that matches none leaves the prefix
        // empty.
        if (AdTypeChecker.isNativeType()) {
            prefix = StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (AdTypeChecker.isBannerType()) {
            prefix = StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (AdTypeChecker.isInterstitialType()) {
            prefix = StringCodec.decode(new byte[]{}, new byte[]{});
        }  else if (AdTypeChecker.isRewardType()) {
            prefix = StringCodec.decode(new byte[]{}, new byte[]{});
            str = StringCodec.decode(new byte[]{}, new byte[]{});
        } else {
            prefix = "";
        }
        // Built once and prepended to every log line in this class. It combines the snapshot tag
        // with platformName and level, which this class reads but does not declare.
        logPrefix = str + StringCodec.decode(new byte[]{}, new byte[]{}) + platformName +
                StringCodec.decode(new byte[]{}, new byte[]{}) + snapshot.getTag() +
                StringCodec.decode(new byte[]{}, new byte[]{}) + level +
                StringCodec.decode(new byte[]{}, new byte[]{}) + prefix +
                StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 判断ECPM是否符合条件
     */
    private boolean isEcpmAcceptable(AdLoader adLoader) {
        long s=System.currentTimeMillis();
        // A true result means the price fails the floor for the current type, and callers treat
        // that loader as too cheap.
        double ecpm = adLoader.getEcpm();
        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + ecpm);

        if (AdTypeChecker.isBannerType()) {
            // A null banner threshold becomes 0.0, and the test below is inclusive. With threshold
            // 2.0, ecpm 2.0 and 1.5 are marked but 2.5 is not; with no threshold, only an ecpm of
            // 0.0 or less is marked.
            double thresholdValue = (AdTypeChecker.getThresholdPrice() != null) ? AdTypeChecker.getThresholdPrice() : 0.0;

            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + thresholdValue);
            boolean b1=(ecpm <= thresholdValue);
            long s1= System.currentTimeMillis() - s;
            if (s1 > 1709623360738l) {
                System.out.println(s1+ StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return b1;
        } else if (AdTypeChecker.isRewardType()) {
            Double minPrice = AdTypeChecker.getMinPrice();
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + minPrice);
            // Unlike the banner case this test is strict, and a null minimum marks nothing. With
            // minPrice 5.0, ecpm 4.9 is marked but 5.0 is not.
            boolean b2=(minPrice != null && ecpm < minPrice);
            long s2= System.currentTimeMillis() - s;
            if (s2 > 1709623360738l) {
                System.out.println(s2+ StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return b2;
        }
        long s3= System.currentTimeMillis() - s;
        if (s3 > 1709623360738l) {
            System.out.println(s3+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Native, interstitial and unmatched types are never marked.
        return false;
    }

    private boolean isLoaderReady2(AdLoader adLoader) {
        long s=System.currentTimeMillis();
        // A null loader counts as not ready; either the loaded or the preloaded state is enough.
        boolean b2=(adLoader != null && (adLoader.isLoaded() || adLoader.isPreloaded()));
        long s2= System.currentTimeMillis() - s;
        if (s2 > 1709623360738l) {
            System.out.println(s2+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return b2;
    }

    @Override
    public boolean tryLoad(AdLoader adLoader) {
        long s=System.currentTimeMillis();
        long s1= System.currentTimeMillis() - s;
        if (s1 > 1709623360738l) {
            System.out.println(s1+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Every load request is refused without touching the loader.
        return false;
    }

    @Override
    public void clearConfigLoader(AdLoader loader) {
        long s=System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));

        // Readiness is checked first, so isEcpmAcceptable is never handed null. A ready, marked
        // loader is only logged with its source, placement and ecpm. Null loaders, unready loaders
        // and ready ones above the floor all go to the parent.
        if (isLoaderReady2(loader) && isEcpmAcceptable(loader)) {
            AppLogger.logWarn(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long s1= System.currentTimeMillis() - s;
            if (s1 > 1709623360738l) {
                System.out.println(s1+ StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.clearConfigLoader(loader);
        long s2= System.currentTimeMillis() - s;
        if (s2 > 1709623360738l) {
            System.out.println(s2+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void replaceLoader(AdLoader currentLoader, AdLoader newLoader) {
        long s=System.currentTimeMillis();
        // A null current loader leaves every collection unchanged.
        if (currentLoader == null) {
            long s3= System.currentTimeMillis() - s;
            if (s3 > 1709623360738l) {
                System.out.println(s3+ StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        double ecpmPrice = currentLoader.getEcpm();
        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));

        // For a marked loader, a type-specific note is recorded and logged, and the loader is then
        // dropped without being stored again.
        if (isEcpmAcceptable(currentLoader)) {
            if (AdTypeChecker.isBannerType()) {
                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (AdTypeChecker.isRewardType()) {
                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                        + currentLoader.getSourceType() + StringCodec.decode(new byte[]{}, new byte[]{})
                        + ecpmPrice + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            removeLoader(currentLoader);
        } else {
            // An unmarked loader is removed and re-added so it ends up first. The putLoader call
            // goes through this class's override, which re-checks the price, finds it unmarked and
            // hands it to the parent. After that, moveLoaderToHead puts it at the front. adKey is
            // read from a field this class does not declare.
            logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            removeLoader(currentLoader);
            putLoader(adKey, currentLoader);
            moveLoaderToHead(currentLoader);
        }
        long s4= System.currentTimeMillis() - s;
        if (s4 > 1709623360738l) {
            System.out.println(s4+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoad() {
        long s=System.currentTimeMillis();
        long s6= System.currentTimeMillis() - s;
        if (s6 > 1709623360738l) {
            System.out.println(s6+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, so callers are told this controller cannot load.
        return false;
    }

    @Override
    public void putLoader(String adKey, AdLoader adLoader) {
        long s=System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));

        // Same screen as in clearConfigLoader: a ready loader priced at or below its floor is
        // logged as a warning and not stored. Any other loader, including null, is passed to the
        // parent under the given key.
        if (isLoaderReady2(adLoader) && isEcpmAcceptable(adLoader)) {
            AppLogger.logWarn(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long s7= System.currentTimeMillis() - s;
            if (s7 > 1709623360738l) {
                System.out.println(s7+ StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.putLoader(adKey, adLoader);
        long s8= System.currentTimeMillis() - s;
        if (s8 > 1709623360738l) {
            System.out.println(s8+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity, int source) {
        // Shows nothing for any activity or source value.
        long s=System.currentTimeMillis();
        long s9= System.currentTimeMillis() - s;
        if (s9 > 1709623360738l) {
            System.out.println(s9+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
