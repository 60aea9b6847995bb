/*
 * Builds a KsNativeAdLoader whose arguments pass unchanged to the superclass. It shows an ad by
 * binding the given activity and always reports its source type as INTERACTION.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

 public class InteractionAdLoader extends KsNativeAdLoader {

    public InteractionAdLoader(
        Context ctx,
        BaseDebugModule debugModule,
        PositionConfigBean.PositionConfigItem configItem,
        AdEventListener3 listener,
        AdSlot3 strategy,
        String tag) {
        super(
            ctx,
            debugModule,
            configItem,
            listener,
            strategy,
            tag);
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();

        // bindActivity is inherited. Showing does nothing beyond binding the activity.
        bindActivity(activity);

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1709623361106L) {
            System.out.println(diff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1709623361106L) {
            System.out.println(diff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // The source type is fixed and does not depend on configItem or strategy.
        return AdSourceType.INTERACTION;
    }
}
