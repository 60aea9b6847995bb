/*
 * Lazily created singleton request handler that sends a match-test record to a fixed base URL.
 * sendRequest builds the request address with DeviceInfoProvider.buildSignatureWithMode for the
 * current debug mode. It then adds the test's match flag, owner and name to the device info, wraps
 * the result, and queues a cacheable JsonStringRequest on the inherited request queue.
 */
package unnamed;

import org.json.JSONObject;

public class SdkRequest extends BaseRequestHandler {

    private static volatile SdkRequest instance;

    public SdkRequest() {
        super(AppUtils4.getApplication());
    }

    /**
     * Double-checked locking; the volatile field makes the instance built inside the lock visible
     * to threads that read it without locking.
     */
    public static SdkRequest getInstance() {
        if (instance == null) {
            synchronized (SdkRequest.class) {
                if (instance == null) {
                    instance = new SdkRequest();
                }
            }
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        return StringCodec.decoder(new byte[]{}, new byte[]{});
    }

    public ApiResult sendRequest(MatchTestInfo testInfo,
                                 Callbacks.SuccessListener<JSONObject> listener,
                                 Callbacks.ErrorListener errorListener) throws Exception {
        String signature = DeviceInfoProvider.buildSignatureWithMode(
                StringCodec.decoder(new byte[]{}, new byte[]{}), getBaseUrl(),
                DebugConfig.getMode()
        );

        // Device info comes from the inherited appContext; any exception thrown by put reaches the
        // caller through the throws Exception clause.
        JSONObject params = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        params.put(StringCodec.decoder(new byte[]{}, new byte[]{}), testInfo.isMatch);
        params.put(StringCodec.decoder(new byte[]{}, new byte[]{}), testInfo.owner);
        params.put(StringCodec.decoder(new byte[]{}, new byte[]{}), testInfo.testName);

        JsonStringRequest request = new JsonStringRequest(signature,
                DeviceInfoProvider.wrapResult(params, DebugConfig.getMode()),
                listener,
                errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        // Returns right after the request is queued, without waiting for a response.
        return ApiResult.of(request);
    }

}
