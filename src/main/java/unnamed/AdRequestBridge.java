/*
 * Declares the ad request bridge on top of AppContextProvider: asynchronous ad and config requests
 * that answer through ResultCallback, plus queries for slot ID, expiry and ad availability.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 广告请求桥接接口。
 */
public interface AdRequestBridge extends AppContextProvider {

    interface ResultCallback {
        /**
         * Receives the outcome of requestAd or requestConfig together with an error code, a
         * message and the JSON data.
         */
        void onResult(boolean success, String errorCode, String errorMsg, JSONObject data);
    }

    /**
     * 发出一个请求。
     */
    void requestAd(String slotId, String requestJson, ResultCallback callback);

    /**
     * 获取槽位ID (Slot ID)
     */
    String getSlotId();

    /**
     * 获取过期时间
     */
    long getExpireTime();

    /**
     * 是否有可用的广告
     */
    boolean isAdAvailable();

    /**
     * 请求配置/数据
     */
    void requestConfig(String keyword, ResultCallback callback);
}
