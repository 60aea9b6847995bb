/*
 * Base for Volley requests built through a self-typed builder. The builder collects context,
 * queue, URL, params, listeners, retry policy, method, timeout and cache flag, and the request
 * constructor copies them all. enqueue builds a signed device-info body and a parameter object,
 * passes both to the subclass's createRequest and adds the returned Request to the queue. T lets
 * build() return the concrete subclass, and U is the response type handed to the success listener.
 * Many methods also time themselves and print the elapsed milliseconds once they pass a fixed
 * threshold.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest2<T extends BaseRequest2<T, U>, U> {
    public static final String CACHE_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Used only when paramArray is null or empty; see buildParams.
     */
    public JSONObject params;
    public JSONArray paramArray;
    @NonNull
    public String url;
    public Context context;
    public Callbacks.SuccessListener<U> responseListener;
    public Callbacks.ErrorListener errorListener;
    public DefaultRetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    /**
     * Copied from the builder, which defaults it to 1, the value of Volley's Request.Method.POST.
     */
    public int method;
    /**
     * Zero unless setTimeout was called, because the builder never initialises it.
     */
    public int timeout;
    public boolean shouldCache;

    /**
     * Fields are assigned by reference, so the JSON objects and listeners are shared with the
     * builder, and later changes to them through the builder are visible here.
     */
    public BaseRequest2(RequestBuilder2<T, U> builder) {
        this.params = builder.params;
        this.paramArray = builder.paramArray;
        this.url = builder.url;
        this.responseListener = builder.responseListener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.requestQueue = builder.requestQueue;
        this.method = builder.method;
        this.timeout = builder.timeout;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * Order matters for what each step sees. The encoded string is made from device info plus
     * server time but does not include the encoded field. attachSignature then receives the object
     * that holds both.
     */
    public String buildBody(boolean alternateEncoding) throws JSONException {

        long startTime = System.currentTimeMillis();
        JSONObject deviceInfo = DeviceInfoUtil.buildDeviceInfo(context);
        // Server time is added before encoding so that it is part of the encoded content.
        deviceInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), TimeUtils.getServerTime());
        String info;
        if (alternateEncoding) {
            info = Convert.encodeAlt(deviceInfo);
        } else {
            info = Convert.encode(deviceInfo);
        }
        deviceInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), info);
        RequestSigner.attachSignature(deviceInfo);
        String result = deviceInfo.toString();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360503L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public final void enqueue() {

        long startTime = System.currentTimeMillis();
        try {
            // enqueue always asks for the default encoding. If a JSONException is thrown, it is
            // only printed: nothing is queued and the error listener is not called.
            Request<?> request = createRequest(buildBody(false), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360503L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JSONObject buildParams() {

        long startTime = System.currentTimeMillis();
        JSONObject json;
        // A non-empty array takes precedence. Both a null array and an empty array fall back to
        // params.
        if (paramArray != null && paramArray.length() > 0) {
            json = DeviceInfoUtil.wrapArray(paramArray);
        } else {
            json = DeviceInfoUtil.wrapObject(params);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360503L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Subclasses turn the built body and parameter object into a concrete Volley request; enqueue
     * is the caller.
     */
    public abstract Request<?> createRequest(String body, JSONObject params);

    /**
     * Defaults: method 1, shouldCache true, timeout 0; context and queue come from the
     * constructor.
     */
    public abstract static class RequestBuilder2<T extends BaseRequest2<T, U>, U> {
        public Context context;
        public RequestQueue requestQueue;
        public JSONObject params;
        public JSONArray paramArray;
        public int method = 1;
        public Callbacks.ErrorListener errorListener;
        public String url;
        public Callbacks.SuccessListener<U> responseListener;
        public DefaultRetryPolicy retryPolicy;
        public int timeout;
        public boolean shouldCache;

        public RequestBuilder2(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.shouldCache = true;
        }

        /**
         * Each setter returns the base builder type, so a subclass-only setter cannot be chained
         * after it without a cast.
         */
        public RequestBuilder2<T, U> setParamArray(JSONArray paramArray) {

            long startTime = System.currentTimeMillis();
            this.paramArray = paramArray;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623360502L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setParams(JSONObject params) {

            long startTime = System.currentTimeMillis();
            this.params = params;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623360502L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setTimeout(int timeout) {

            long startTime = System.currentTimeMillis();
            this.timeout = timeout;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623360502L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setErrorListener(Callbacks.ErrorListener errorListener) {

            long startTime = System.currentTimeMillis();
            this.errorListener = errorListener;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623360502L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setShouldCache(boolean shouldCache) {

            long startTime = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623360502L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setResponseListener(Callbacks.SuccessListener<U> responseListener) {

            long startTime = System.currentTimeMillis();
            this.responseListener = responseListener;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623360502L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setUrl(String url) {

            long startTime = System.currentTimeMillis();
            this.url = url;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623360502L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setRetryPolicy(DefaultRetryPolicy retryPolicy) {

            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623360502L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setMethod(int method) {

            long startTime = System.currentTimeMillis();
            this.method = method;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1709623360502L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Alias for setParams, so whichever of setBody and setParams is called last wins.
         */
        public RequestBuilder2<T, U> setBody(JSONObject body) {
            return setParams(body);
        }

        /**
         * Alias for setResponseListener; both write the same field.
         */
        public RequestBuilder2<T, U> setSuccessListener(Callbacks.SuccessListener<U> responseListener) {
            return setResponseListener(responseListener);
        }

        /**
         * Delegates to build2, which each subclass implements to produce its concrete T.
         */
        public T build() {
            return build2();
        }

        public abstract T build2();
    }
}
