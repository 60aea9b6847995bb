/*
 * Sends ad requests through the inherited Volley request queue from a lazily created singleton.
 * Both request methods build the URL, wrap device info, store the encrypted caller JSON under one
 * key, wrap the body again and enqueue a JsonStringRequest, returning an ApiResult around it,
 * while the listeners receive the response.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class AdRequestClient extends BaseRequestHandler {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AdRequestClient _instance;
    private AdRequestClient(){
        super(AppUtils4.getApplication());
    }

    public static AdRequestClient getInstance() {
        if (_instance == null) {
            synchronized (AdRequestClient.class) {
                if (_instance == null) {
                    _instance = new AdRequestClient();
                }
            }
        }
        return _instance;
    }

    public ApiResult requestAd(final JSONObject json,
                               Callbacks.SuccessListener<JSONObject> successListener,
                               Callbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoProvider.buildRequestUrl(StringCodec.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(), DebugConfig.isDebug());
        JSONObject baseObj = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        // 加密后的请求参数
        baseObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), encryptPayload(json));
        JSONObject realBody = DeviceInfoProvider.wrapResultObject(baseObj, DebugConfig.isDebug());
        JsonStringRequest jsonRequest = new JsonStringRequest(url, realBody, successListener, errorListener);
        // A 5000 ms timeout with zero retries and no backoff, so a slow response fails once
        // through errorListener.
        jsonRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(5000, 0, 0.0F));
        jsonRequest.setShouldCache(true);
        requestQueue.add(jsonRequest);
        return ApiResult.wrap(jsonRequest);
    }

    public ApiResult requestAdSequenced(final JSONObject json,
                               Callbacks.SuccessListener<JSONObject> successListener,
                               Callbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoProvider.buildRequestUrl(StringCodec.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(), DebugConfig.isDebug());
        JSONObject baseObj = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        // Unlike requestAd, this writes a stored counter into the caller's json before encryption,
        // so the caller's object is changed, and no retry policy is set, which leaves the
        // request's default.
        int launchCount = AppConfigManager.getInstance().getStoredIntValue();
        json.put(StringCodec.decode(new byte[]{}, new byte[]{}), launchCount);
        // 加密后的请求参数
        baseObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), encryptPayload(json));
        JSONObject realBody = DeviceInfoProvider.wrapResultObject(baseObj, DebugConfig.isDebug());
        JsonStringRequest jsonRequest = new JsonStringRequest(url, realBody, successListener, errorListener);
        jsonRequest.setShouldCache(true);
        requestQueue.add(jsonRequest);
        return ApiResult.wrap(jsonRequest);
    }

    /**
     * Adds a constant, the device ID and the current time in milliseconds to requestJson itself,
     * serializes it with the platform default charset, encrypts it and returns the bytes as
     * single-line Base64 text.
     */
    private String encryptPayload(JSONObject requestJson) {
        try {
            requestJson.put(StringCodec.decode(new byte[]{}, new byte[]{}), Constants5.payloadValue);
            requestJson.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfoProvider.getDeviceId(appContext));
            requestJson.put(StringCodec.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            byte[] clearPayload = requestJson.toString().getBytes();
            byte[] encryptData = PayloadCipher.encrypt(clearPayload, 3);
            String hexData = new String(Base64.encode(encryptData, Base64.NO_WRAP), StandardCharsets.UTF_8);
            return hexData;
        } catch (Exception e) {
            e.printStackTrace();
            return requestJson.toString();
        }
    }


    @Override
    public String getBaseUrl() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }
}
