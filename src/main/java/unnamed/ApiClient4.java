/*
 * A single shared client posts one kind of JSON request through the inherited request queue.
 * postRequest signs a fixed path against getBaseUrl, using the debug flag. It starts from the
 * wrapped device info, adds the three caller values, then wraps the body again before queueing it.
 * The request runs asynchronously: postRequest returns a handle at once, and the result arrives
 * through the two listeners.
 */
package unnamed;

import org.json.JSONObject;

public class ApiClient4 extends BaseRequestHandler {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private volatile static ApiClient4 apiClient4;

    @Override
    public String getBaseUrl() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    private ApiClient4() {
        // Built from the application object, so this client holds no Activity context.
        super(AppUtils4.getApplication());
    }

    public static ApiClient4 getInstance() {
        if (apiClient4 == null) {
            synchronized (ApiClient4.class) {
                if (apiClient4 == null) {
                    apiClient4 = new ApiClient4();
                }
            }
        }
        return apiClient4;
    }

    /**
     * Declared to throw Exception, so a failure in signing or in building the JSON body reaches
     * the caller before anything is queued.
     */
    public ApiResult postRequest(String text,
                                 String extraText,
                                 int value,
                                 Callbacks.SuccessListener<JSONObject> successListener,
                                 Callbacks.ErrorListener errorListener) throws Exception {
        String requestUrl = StringCodec.decode(new byte[]{}, new byte[]{});

        // The signed URL depends on the fixed path, the base URL and the debug flag together.
        requestUrl = DeviceInfoProvider.buildSignatureWithMode(requestUrl, getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        // The three caller values are added on top of the device info fields; a matching key
        // replaces the device value.
        jsonObject.put(StringCodec.decode(new byte[]{}, new byte[]{}), text);
        jsonObject.put(StringCodec.decode(new byte[]{}, new byte[]{}), extraText);
        jsonObject.put(StringCodec.decode(new byte[]{}, new byte[]{}), value);

        JsonStringRequest request = new JsonStringRequest(
                requestUrl,
                DeviceInfoProvider.wrapResultObject(jsonObject, DebugConfig.isDebug()),
                successListener,
                errorListener
        );
        // Response caching is turned on for this request.
        request.setShouldCache(true);
        requestQueue.add(request);
        // Returns right after queueing, before any response has arrived.
        return ApiResult.of(request);
    }


}
