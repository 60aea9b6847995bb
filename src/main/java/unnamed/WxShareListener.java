package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 事件监听器
 */
public interface WxShareListener extends AppContextProvider {

    /**
     * 设置事件监听器
     * @param actionCallback 回调接口
     */
    void setEventListener(ActionCallback actionCallback);

    /**
     * @param context context
     * @param delayMillis 延迟毫秒
     * @param callback 回调
     */
    void launchAd(Context context, int delayMillis, ActionCallback callback);

    /**
     * 打开小程序
     * @param context context
     * @param wxPath 小程序path
     * @param adLoadListener4 回调
     */
    void openMiniProgram(Context context, String wxPath, AdLoadListener4 adLoadListener4);


    void onAdError(int code , Settings3 params);

    void onWxResponse(int wxErrCode, BaseResp resp);

}
