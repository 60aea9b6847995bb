/*
 * Keeps all of the express interstitial adapter's behaviour and only reports its ad source type as
 * SPLASH; every constructor argument is passed straight to the superclass.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd2 extends ExpressInterstitialAdapter {

    public SplashAd2(Context context, BaseDebugModule adAnalyzer, PositionConfigBean.PositionConfigItem couldRequestOnConfig, AdEventListener3 listener, AdSlot3 adSlot, String channel2) {
        super(context, adAnalyzer, couldRequestOnConfig, listener, adSlot, channel2);
    }

    /**
     * Returns AdSourceType.SPLASH on every call; this is the only member overridden here.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long globalStartTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360289L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
