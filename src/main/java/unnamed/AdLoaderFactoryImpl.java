/*
 * Builds an ad loader for one position config item, but only when the debug module's title matches
 * a fixed source tag, compared without regard to case. It logs the request first. For any other
 * source it logs an error and returns null. Otherwise it passes every argument unchanged to
 * AdLoaderSelector.createLoader, then logs either the loader's simple class name or a warning with
 * the ad type. Each exit compares elapsed wall-clock time with a fixed threshold and prints it to
 * standard output only when the threshold is passed.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryImpl implements AdLoaderFactory6 {

    @Override
    public AdLoader createLoader(Context context,
                                 BaseDebugModule config,
                                 PositionConfigBean.PositionConfigItem adInfoBean,
                                 AdEventListener3 adEventListener,
                                 AdSlot3 viewCreator,
                                 String loadSource) {
        long _bd_start = System.currentTimeMillis();
        // A null config becomes an empty title, so the source check below can call
        // equalsIgnoreCase without its own null guard.
        final String sdkResult = config != null ? config.getTitle() : "";
        // -1 stands for a missing position item; the value only appears in log text.
        final int dspResult = adInfoBean != null ? adInfoBean.getAdType() : -1;
        // One tag built around loadSource is reused for every log line of this call, so one
        // request's messages can be grouped together.
        final String positionResult = ConstantXor.decode(new byte[]{}, new byte[]{}) + loadSource + ConstantXor.decode(new byte[]{}, new byte[]{});
        AppLogger.logInfo(positionResult, ConstantXor.decode(new byte[]{}, new byte[]{}) + sdkResult + ConstantXor.decode(new byte[]{}, new byte[]{}) + dspResult);
        // 非本广告源时不创建加载器
        if (!sdkResult.equalsIgnoreCase(ConstantXor.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.logError(positionResult, ConstantXor.decode(new byte[]{}, new byte[]{}) + sdkResult + ConstantXor.decode(new byte[]{}, new byte[]{}));
            long _bd_end = System.currentTimeMillis();
            if (_bd_end - _bd_start > 1709623361102L) {
                System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // A null result from the selector is still returned to the caller; it only changes which
        // log line is written.
        AdLoader adLoader = AdLoaderSelector.createLoader(context, config, adInfoBean, adEventListener, viewCreator, loadSource);
        if (adLoader != null) {
            final String adLoaderName = adLoader.getClass().getSimpleName();
            AppLogger.logInfo(positionResult, ConstantXor.decode(new byte[]{}, new byte[]{}) + adLoaderName);
        } else {
            AppLogger.logWarn(positionResult, ConstantXor.decode(new byte[]{}, new byte[]{}) + dspResult + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623361102L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
    
}
