/*
 * Builds an ad loader for one ad position, but only for a module whose title matches an expected
 * decoded name, ignoring case. The real choice of loader is left to AdLoaderFactory5.createLoader.
 * The module title and the position's ad type are read only for that check and for logging. The
 * outcome is logged, and the whole call is timed.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCreator implements AdLoaderFactory6 {

    private static final String logTag = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * 创建广告加载器
     *
     * @param context      上下文
     * @param module       模块
     * @param positionItem 广告位
     * @return 广告加载器，可能为null
     */
    @Override
    public AdLoader createLoader(Context context, BaseDebugModule module, PositionConfigBean.PositionConfigItem positionItem, AdEventListener3 listener, AdSlot3 slot, String subLogTag) {
        // The start time is taken first, so both timing checks below cover everything the method
        // does on that path.
        long startTime = System.currentTimeMillis();
        // These defaults let a null module or position still be logged; with a null position the
        // ad type shows as -1.
        String moduleTitle = "";
        int adType = -1;
        if (module != null) {
            moduleTitle = module.getTitle();
        }
        if (positionItem != null) {
            adType = positionItem.getAdType();
        }

        // The tag puts the caller's subLogTag between two decoded pieces, so each caller's
        // messages can be told apart in the log.
        String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + subLogTag + StringCodec.decode(new byte[]{}, new byte[]{});

        AppLogger.logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + moduleTitle + StringCodec.decode(new byte[]{}, new byte[]{}) + adType);
        // Any other title is rejected before the factory is reached, so callers must be ready for
        // a null result.
        if (!moduleTitle.equalsIgnoreCase(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.logError(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + moduleTitle + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360273L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Every argument is passed through unchanged; this method only guards and logs around the
        // factory call.
        AdLoader adLoader = AdLoaderFactory5.createLoader(context, module, positionItem, listener, slot, subLogTag);

        // A null loader is logged as a warning with its ad type but still returned, so null means
        // either a rejected module or no loader from the factory.
        if (adLoader != null) {
            AppLogger.logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            AppLogger.logWarn(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + adType + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360273L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
