/*
 * Reports a converted eCPM value for loaders of advert types 6 and 4, and does nothing for other
 * types. loadAd hands the loader's eCPM to the AdArpuTracker singleton. Its lambda logs the
 * placement id and the converted value, then passes the value's string to the callback given to
 * loadAd. setListener keeps nothing, and getAdType always answers 7.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTask implements AdProvider {

    private static final String LOG_TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    @Override
    public void loadAd(AdLoader adLoader, LoadCallback callback) {
        long __startTime = System.currentTimeMillis();
    // A null loader ends the call at once, so the callback is never touched.
    if (adLoader == null) {
			long __duration = System.currentTimeMillis() - __startTime;
        if (__duration > 1709623360820L) {
            System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return;
        }
        int advertTypeId = adLoader.getAdType();
        // only these two advert types report their value back
        if (advertTypeId == 6 || advertTypeId == 4) {
            // Only the lambda handles the converted value; the rest of loadAd does not use it.
            AdArpuTracker.getInstance().toDecimal(adLoader.getEcpm() , decimal -> {
                long __callbackStartTime = System.currentTimeMillis();
                String url = adLoader.getPlacementId();
                AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + decimal.toString());
                // The converted value is delivered as its string form through onFailure, the only
                // callback method this class calls.
                callback.onFailure(decimal.toString());
                long __duration = System.currentTimeMillis() - __callbackStartTime;
                if (__duration > 1709623360820L) {
                    System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                });
            }
	long __duration = System.currentTimeMillis() - __startTime;
        if (__duration > 1709623360820L) {
            System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        }
    @Override
    public void setListener(LoadCallback loadCallBack) {
        long __startTime = System.currentTimeMillis();
            long __duration = System.currentTimeMillis() - __startTime;
        if (__duration > 1709623360820L) {
            System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public int getAdType() {
        long __startTime = System.currentTimeMillis();
                long __duration = System.currentTimeMillis() - __startTime;
        if (__duration > 1709623360820L) {
            System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 7;
        }
}
