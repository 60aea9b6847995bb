/*
 * Builds JSON requests and queues them on the inherited requestQueue, returning an ApiResult that
 * wraps each request. Every request method follows the same steps: compute the URL, start from the
 * device-info JSON for appContext, add its own fields, wrap the body with the debug flag, turn on
 * caching and enqueue. The first five request methods build their URL from getRequestPath through
 * buildRequestUrl. fetchSigned, fetchWithDeviceInfo and fetchWithType instead pass the mode name,
 * a path and getSecretKey to buildSignature. getInstance hands out one lazily created shared
 * instance bound to the application context.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountApi extends BaseRequestHandler {


    /**
     * Shared instance, created on the first getInstance call; the constructor is public, so other
     * instances can still be made directly.
     */
    private static AccountApi sInstance;

    public AccountApi(){
        super(AppUtils4.getApplication());
    }
    /**
     * Synchronized so that two threads making the first call at once cannot each create an
     * instance.
     */
    public static synchronized AccountApi getInstance() {
        if (sInstance == null) {
            sInstance = new AccountApi();
        }
        return sInstance;
    }

    /**
     * Returns a fixed decoded string; the five buildRequestUrl methods below pass it as the path
     * argument.
     */
    public String getRequestPath() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sends the two Alipay ids from the bean alongside the device info; a null bean throws
     * NullPointerException before anything is queued, and with Android's org.json a null id drops
     * its key instead of storing null.
     */
    public ApiResult loginWithAlipay(final AlipayAuthBean bean, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) throws Exception{
        String url = DeviceInfoProvider.buildRequestUrl(StringCodec.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugConfig.isDebugMode());
        JSONObject object = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), bean.aliOpenId);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), bean.aliUserId);
        JsonStringRequest request = new JsonStringRequest(url , DeviceInfoProvider.wrapResultObject(object, DebugConfig.isDebugMode()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return ApiResult.of(request);
    }

    @Override
    public String getBaseUrl(){
        // Overrides the base URL with a fixed decoded string; no method in this class reads it
        // directly.
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sends only the userInfo4 field; fetchWithProfile sends that field too, along with the six
     * other userInfo fields.
     */
    public ApiResult fetchWithUserId(final AdResult adResult, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) throws Exception{
        String url = DeviceInfoProvider.buildRequestUrl(StringCodec.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugConfig.isDebugMode());
        JSONObject object = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), adResult.userInfo4);
        JsonStringRequest request = new JsonStringRequest(url , DeviceInfoProvider.wrapResultObject(object, DebugConfig.isDebugMode()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return ApiResult.of(request);
    }


    /**
     * Adds seven AdResult fields in order; if any put throws JSONException, the method exits and
     * nothing is queued.
     */
    public ApiResult fetchWithProfile(final AdResult adResult, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) throws Exception{
        String url = DeviceInfoProvider.buildRequestUrl(StringCodec.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugConfig.isDebugMode());
        JSONObject object = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), adResult.userInfo1);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), adResult.userInfo2);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), adResult.userInfo3);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), adResult.userInfo4);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), adResult.userInfo5);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), adResult.userInfo6);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), adResult.userInfo7);
        JsonStringRequest request = new JsonStringRequest(url , DeviceInfoProvider.wrapResultObject(object, DebugConfig.isDebugMode()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return ApiResult.of(request);
    }



    /**
     * fetchBasic and fetchDefault build the same request: the device-info body with no extra
     * fields.
     */
    public ApiResult fetchBasic(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) throws Exception{
        String url = DeviceInfoProvider.buildRequestUrl(StringCodec.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugConfig.isDebugMode());
        JSONObject object = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        JsonStringRequest request = new JsonStringRequest(url , DeviceInfoProvider.wrapResultObject(object, DebugConfig.isDebugMode()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return ApiResult.of(request);
    }

    public ApiResult fetchDefault(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) throws Exception{
        String url = DeviceInfoProvider.buildRequestUrl(StringCodec.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugConfig.isDebugMode());
        JSONObject object = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        JsonStringRequest request = new JsonStringRequest(url , DeviceInfoProvider.wrapResultObject(object, DebugConfig.isDebugMode()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return ApiResult.of(request);
    }

    /**
     * The URL comes from buildSignature rather than buildRequestUrl, so getRequestPath is not used
     * here.
     */
    public ApiResult fetchSigned(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) throws Exception{
        String modeName = DeviceInfoProvider.getModeName(DebugConfig.isDebugMode());
        String path = StringCodec.decode(new byte[]{}, new byte[]{});
        String signSecret = getSecretKey();
        String url = DeviceInfoProvider.buildSignature(modeName, path, signSecret, DebugConfig.isDebugMode());
        JSONObject object = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        JsonStringRequest request = new JsonStringRequest(url , DeviceInfoProvider.wrapResultObject(object, DebugConfig.isDebugMode()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return ApiResult.of(request);
    }

    public ApiResult fetchWithDeviceInfo(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) throws Exception{
        String modeName = DeviceInfoProvider.getModeName(DebugConfig.isDebugMode());
        String url = DeviceInfoProvider.buildSignature(modeName, StringCodec.decode(new byte[]{}, new byte[]{}), getSecretKey(), DebugConfig.isDebugMode());
        JSONObject object = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        // The numeric id is sent only when positive, so zero or a negative value leaves the key
        // out of the body.
        int numericId = UserSession.getInstance().getNumericId();
        if (numericId > 0) {
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}), numericId);
        }
        // Account info from the account provider is added only when TextUtils.isEmpty reports it
        // as neither null nor empty.
        String accountInfo = ComponentManager.Companion.getInstance().getAccountProvider().getAccountInfo();
        if (!TextUtils.isEmpty(accountInfo)) {
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}), accountInfo);
        }
        // The session value is added in every case; with Android's org.json a null value leaves
        // the key out.
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), UserSession.getInstance().getSessionValue());
        // the mode name is attached to the response before it is handed on
        JsonStringRequest request = new JsonStringRequest(url , DeviceInfoProvider.wrapResultObject(object, DebugConfig.isDebugMode()), (JSONObject response) -> {
            try {
                response.put(StringCodec.decode(new byte[]{}, new byte[]{}), modeName);
            } catch (JSONException e) {

            }
            // Runs even when the put above failed, so the caller can receive a response without
            // the mode name.
            successListener.onResponse(response);
        }, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return ApiResult.of(request);
    }


    /**
     * The type integer is sent as given, with no range check.
     */
    public ApiResult fetchWithType(int type, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) throws Exception{
        String modeName = DeviceInfoProvider.getModeName(DebugConfig.isDebugMode());
        String url = DeviceInfoProvider.buildSignature(modeName, StringCodec.decode(new byte[]{}, new byte[]{}), getSecretKey(), DebugConfig.isDebugMode());
        JSONObject object = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        object.put(StringCodec.decode(new byte[]{}, new byte[]{}), type);
        JsonStringRequest request = new JsonStringRequest(url , DeviceInfoProvider.wrapResultObject(object, DebugConfig.isDebugMode()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return ApiResult.of(request);
    }
}
