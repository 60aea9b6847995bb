/*
 * Native express banner that passes every constructor argument to its parent unchanged and then
 * replaces the inherited timeout value with 45.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TimedAdBanner extends NativeExpressBannerAd {

    public TimedAdBanner(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem positionItem, AdEventListener3 weakReference, AdSlot3 adSlot3, String position) {
        super(context, adSource, positionItem, weakReference, adSlot3, position);
        timeout = 45;
    }


}
