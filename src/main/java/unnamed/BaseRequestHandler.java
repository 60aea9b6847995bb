/*
 * Base class for network handlers that sign values and send JSON requests through a request queue.
 * The constructor stores the application context and a queue from RequestQueues. Subclasses supply
 * getBaseUrl, and each signing helper passes it to DeviceInfoUtil.buildSign. postRequest and
 * getRequest pass this handler to NetRequestHelper.requestModel. cancelAllRequests clears both the
 * queue and the context, so builders created after it receive nulls.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseRequestHandler {
    /**
     * These values match Volley's Request.Method codes (GET = 0, POST = 1), so they can go
     * wherever Volley expects a method.
     */
    public static final int METHOD_POST = 1;
    public static final int METHOD_GET = 0;
    /**
     * Five seconds, in milliseconds.
     */
    public static final int TIMEOUT_MS = 5 * 1000;
    public RequestQueue requestQueue;
    public Context appContext;

    public BaseRequestHandler(Context context) {
        // Keeping the application context rather than the context passed in means the handler does
        // not keep an Activity alive.
        appContext = context.getApplicationContext();
        requestQueue = RequestQueues.getAltQueue(appContext);
    }

    /**
     * Subclasses return the base URL that becomes the middle argument to buildSign in
     * encryptPayload, decryptPayload and encryptWithSalt, and the second slot via
     * encryptWithBaseUrl.
     */
    public abstract String getBaseUrl();

    /**
     * Returns the simple name of the runtime class, so a subclass named FooHandler yields
     * "FooHandler" rather than this base class's name.
     */
    public String getClassName() {
        long startTime = System.currentTimeMillis();
        String className = getClass().getSimpleName();
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return className;
    }

    /**
     * Fetched from DeviceInfoUtil on every call with no caching, and consumed by
     * encryptWithSecret.
     */
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        String secretKey = DeviceInfoUtil.getStatusLabel();
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }

    /**
     * The result comes from buildSign with DeviceInfoUtil.getStatusDesc as its first argument.
     * decryptPayload and encryptWithSalt call the same routine and differ only in that first
     * value.
     */
    public String encryptPayload(String input) {
        long startTime = System.currentTimeMillis();
        String encrypted = DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusDesc(), getBaseUrl(), input);
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return encrypted;
    }

    /**
     * Uses the same buildSign call shape as encryptPayload, swapping in getStatusKey as the first
     * argument.
     */
    public String decryptPayload(String input) {
        long startTime = System.currentTimeMillis();
        String decrypted = DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusKey(), getBaseUrl(), input);
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return decrypted;
    }

    /**
     * The argument order is secret, then input, then key, so whatever the caller passes as input
     * lands in buildSign's second slot.
     */
    public String encryptWithSecret(String input, String key) {
        long startTime = System.currentTimeMillis();
        String encrypted = DeviceInfoUtil.buildSign(getSecretKey(), input, key);
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return encrypted;
    }

    public String encryptWithBaseUrl(String input) {
        long startTime = System.currentTimeMillis();
        // Passing the base URL as input and the caller's text as key gives buildSign(secret,
        // baseUrl, text), the same layout as the other helpers.
        String encrypted = encryptWithSecret(getBaseUrl(), input);
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return encrypted;
    }

    public String encryptWithSalt(String input) {
        long startTime = System.currentTimeMillis();
        // The first argument here is getStatusTag, while the base URL and input keep their usual
        // positions.
        String encrypted = DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusTag(), getBaseUrl(), input);
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return encrypted;
    }

    public BaseRequest2.RequestBuilder2<JsonNetwork, JSONObject> createNetworkClient() {
        long startTime = System.currentTimeMillis();
        // Each call builds a fresh builder wired to this handler's current context and queue. Both
        // are null once cancelAllRequests has run.
        BaseRequest2.RequestBuilder2<JsonNetwork, JSONObject> client = new JsonNetwork.JsonNetworkBuilder(appContext, requestQueue);
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return client;
    }

    /**
     * rawCallback, typed on the raw JSONObject, may be null. callback, typed on ResponseWrapper of
     * clazz, is required.
     */
    public <T extends BaseModel> void postRequest(Object requestTag, String url, Class<T> clazz, @Nullable ResultCallback2<JSONObject> rawCallback, @NonNull ResultCallback2<ResponseWrapper<T>> callback) {
        long startTime = System.currentTimeMillis();
        NetRequestHelper.requestModel(this, requestTag, METHOD_POST, url, clazz, rawCallback, callback);
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public <T extends BaseModel> void getRequest(Object requestTag, String url, Class<T> clazz, @Nullable ResultCallback2<JSONObject> rawCallback, @NonNull ResultCallback2<ResponseWrapper<T>> callback) {
        long startTime = System.currentTimeMillis();
        // Identical to postRequest apart from the method code handed to NetRequestHelper.
        NetRequestHelper.requestModel(this, requestTag, METHOD_GET, url, clazz, rawCallback, callback);
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void cancelAllRequests() {
        long startTime = System.currentTimeMillis();
        // Because the queue is nulled below, a second call skips cancellation instead of throwing
        // NullPointerException.
        if (null != requestQueue) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long startTime = System.currentTimeMillis();
                    long useTime = System.currentTimeMillis() - startTime;
                    if (useTime > 1709623360503L) {
                        System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning true matches every request on the queue, whatever its tag.
                    return true;
                }
            });
            requestQueue = null;
        }
        // Clearing the context releases it, but any later createNetworkClient call will pass null.
        appContext = null;
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - startTime;
        if (useTime > 1709623360504L) {
            System.out.println(useTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
