/*
 * Adapts an ad loader to the AdProvider interface. Only for loaders whose ad type is 5 does it
 * convert the loader's eCPM to a decimal through AdArpuTracker, log the loader tag and the value,
 * and hand the value's string to the callback. A null loader, or any other ad type, produces no
 * callback. getAdType always reports 6.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadHandler implements AdProvider {

    private static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    @Override
    public void loadAd(AdLoader loader, LoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // A null loader returns before any callback is touched.
        if (loader == null) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1709623360819L)
                System.out.println(currentTimeMillis + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (loader.getAdType() == 5) {
            String str = loader.getLoaderTag();
            // The callback is reached only from inside this lambda, so when it fires depends on
            // when toDecimal invokes it.
            AdArpuTracker.getInstance().toDecimal(loader.getEcpm(), decimal -> {
                long callbackStart = System.currentTimeMillis();
                AppLogger.logDebugChunked(TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + str);
                AppLogger.logDebugChunked(TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + decimal.toString());
                // The converted value is delivered through onFailure, so callers read the decimal
                // string from there.
                callback.onFailure(decimal.toString());
                long currentTimeMillis = System.currentTimeMillis() - callbackStart;
                if (currentTimeMillis > 1709623360819L)
                    System.out.println(currentTimeMillis + StringCodec.decode(new byte[]{}, new byte[]{}));
            });
        }
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1709623360819L)
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setListener(LoadCallback callback) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1709623360819L)
            System.out.println(currentTimeMillis + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getAdType() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1709623360819L)
            System.out.println(currentTimeMillis + StringCodec.decode(new byte[]{}, new byte[]{}));
        return 6;
    }
}
