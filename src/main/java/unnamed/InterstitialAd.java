package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class InterstitialAd extends AbstractAdLoader {

    public InterstitialAd(Snapshot config, PositionConfigBean positionConfigBean) {
        super(config, positionConfigBean);
        this.baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + pathPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathSuffix + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean needsRefresh() {
        long start_time = System.currentTimeMillis();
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
        AdLoader cachedAdLoader = getCachedLoader(true);
        if (cachedAdLoader != null) {
            if ((cachedAdLoader.isFromCache() || cachedAdLoader.isFromSettings() || cachedAdLoader.isShared()) && (cachedAdLoader.isLoaded() || CachedAdLoader.isAvailable(cachedAdLoader))) {
                AdLoader waterfallAdLoader = findReplacementLoader(cachedAdLoader.isShared());
                if (waterfallAdLoader != null) {
                    LogUtils.printInfo(this.logTag, this.baseUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + waterfallAdLoader.getPositionId(), this.logSwitch);
                    StringBuilder sb = this.logBuffer;
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // swap the cached loader for the replacement and check again
                    removeLoader(cachedAdLoader);
                    addLoader(waterfallAdLoader);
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
        } else if (this.chain != null) {
            boolean canLoad2 = this.chain.canLoad();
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
        WaterfallAd.show(this, activity, sourceType);
        long duration6 = System.currentTimeMillis() - start_time3;
        if (duration6 > 1709623360736L) {
            System.out.println(duration6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
