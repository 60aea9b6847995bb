package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置的回调接口
 */
public interface PositionConfigCallback {

    /**
     * 加载成功的回调结果
     * @param positionConfig 广告位配置
     */
    void onPositionConfigLoaded(PositionConfigBean positionConfig);

    /**
     * 加载失败的回调结果
     */
    void onLoadFailed(int code, String message);
}
