/*
 * Picks an ad loader for one ad position, but only for a single accepted ad provider. The provider
 * name comes from the debug module's title and the ad type from the position config, and both go
 * into the logs. A mismatched provider returns null without building anything. A match hands all
 * inputs unchanged to AdLoaderFactory7, logs the loader's class or a warning, and returns that
 * result.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCreator2 implements AdLoaderFactory6 {

    /**
     * 创建对应的广告加载器
     */
    @Override
    public AdLoader createLoader(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adEventListener, AdSlot3 adSlot, String content) {
        long kstartTime = System.currentTimeMillis();
        // A null adSource gives an empty provider name, so the comparison below never throws.
        String provider = adSource != null ? adSource.getTitle() : "";
        // -1 marks a missing config item; the value is only logged here, never checked.
        int adType = configItem != null ? configItem.getAdType() : -1;
        String logTag = StringCodec.decode(new byte[]{}, new byte[]{}) + content + StringCodec.decode(new byte[]{}, new byte[]{});
        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + provider + StringCodec.decode(new byte[]{}, new byte[]{}) + adType);
        // Case is ignored, so any capitalisation of the accepted provider name passes.
        if (!provider.equalsIgnoreCase(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.logError(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + provider + StringCodec.decode(new byte[]{}, new byte[]{}));
            long kendTime = System.currentTimeMillis();
            if (kendTime - kstartTime > 1709623360401L) {
                System.out.println((kendTime - kstartTime) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader loader = AdLoaderFactory7.createAdLoader(context, adSource, configItem, adEventListener, adSlot, content);
        // A null loader is only logged as a warning and still returned, so callers must handle
        // null on both paths.
        if (loader != null) {
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            AppLogger.logWarn(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + adType + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long kendTime = System.currentTimeMillis();
        if (kendTime - kstartTime > 1709623360401L) {
            System.out.println((kendTime - kstartTime) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
