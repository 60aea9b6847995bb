package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告事件供应：每个加载完成的广告把 eCPM 交给回调上报
 */
public class AdEventProvider implements AdProvider {

    @Override
    public void loadAd(AdLoader adLoader, LoadCallback callback) {
        if (adLoader == null) {
            return;
        }
        AdArpuTracker.getInstance().toDecimal(adLoader.getEcpm(), decimal -> callback.onFailure(decimal.toString()));
    }

    @Override
    public void setListener(LoadCallback callback) {
    }

    @Override
    public int getAdType() {
        return 8;
    }
}
