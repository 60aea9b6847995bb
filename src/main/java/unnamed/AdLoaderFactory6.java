package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory6 {

    /**
     * 创建对应的 {@link AdLoader} 对象。
     *
     * @param context 上下文
     * @param configAdSource 广告源配置信息
     * @param adConfig 广告配置信息
     * @param loaderListener 广告加载监听器
     * @param adSlot 广告位信息
     * @param traceId 跟踪 ID
     * @return 对应的 {@link AdLoader} 对象
     */
    AdLoader createLoader(
            Context context,
            BaseDebugModule configAdSource,
            PositionConfigBean.PositionConfigItem adConfig,
            AdEventListener3 loaderListener,
            AdSlot3 adSlot,
            String traceId);

}
