/*
 * Builds an ad loader from a debug module and a position config. A ChannelAdLoader is returned
 * only when the module's title equals one decrypted channel name and the config's ad type is 1;
 * every other case returns null, which callers must handle.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 {

    public static AdLoader create(Context context, BaseDebugModule baseDebugBean, PositionConfigBean.PositionConfigItem config, AdEventListener3 listener, AdSlot3 adSlot, String traceId) {
        long s = System.currentTimeMillis();
        // A null module yields an empty channel and a null config yields type -1, so neither
        // throws; both simply fail the match.
        String adChannel = baseDebugBean != null ? baseDebugBean.getTitle() : "";
        int adType = config != null ? config.getAdType() : -1;
        ChannelAdLoader loader = null;
        // Only the supported channel with ad type 1 gets a loader
        if (adChannel.equals(StringCipher.decrypt(new byte[]{}, new byte[]{})) && adType == 1) {
            loader = new ChannelAdLoader(context, baseDebugBean, config, listener, adSlot, traceId);
        }
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360814L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
