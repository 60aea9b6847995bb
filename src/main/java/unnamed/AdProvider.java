package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告供应商接口
 */
public interface AdProvider {
    /**
     * 设置回调方法
     * @param callback 回调方法
     */
    void setListener(AdProvider.LoadCallback callback);

    /**
     * 加载广告
     * @param adLoader 广告加载器
     * @param callback 回调方法
     */
    void loadAd(AdLoader adLoader, LoadCallback callback);

    /**
     * 获得类型值
     * @return 类型值
     */
    int getAdType();

    /**
     * 广告数据供应回调函数
     */
    interface LoadCallback {
        /**
         * 广告加载失败
         * @param errorTip 错误提示信息
         */
        void onFailure(String errorTip);
    }
}
