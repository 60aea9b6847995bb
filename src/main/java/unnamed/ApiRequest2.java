/*
 * Builds Volley JSON requests and sends them. The payload comes from a caller-supplied object or
 * array, and the request body is a signed bundle of device information. A caller gets a Builder
 * from builder(context), which is bound to the queue returned by RequestQueues.getAltQueue. The
 * caller then sets the URL, method, priority, body, retry policy and listeners, and calls build(),
 * which copies the builder's fields into a new instance through the static getters. sendJson or
 * sendSignedJson then builds the body and payload, wraps them in a request via createRequest and
 * adds it to the queue. Replies and errors are logged at verbose level and passed to whichever
 * listener was set.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one request's settings after build(). The fields are public and mutable, so any change
 * made between build() and a send call shows up in the request that the send call creates.
 */
public class ApiRequest2 {

    /**
     * Tag shared by every verbose log call in this class.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * build() throws when the builder's URL is null, so instances made through build() always
     * carry a URL. The constructor itself does no such check.
     */
    @NonNull
    public String url;

    /**
     * Never null for instances made through build(), because build() puts an empty JSONObject in
     * place of a null body.
     */
    public JSONObject body;

    /**
     * Used as the payload instead of body only when it is non-null and has at least one element.
     * See buildPayload.
     */
    public JSONArray bodyArray;

    public Callbacks.SuccessListener<JSONObject> successListener;

    public Callbacks.ErrorListener errorListener;

    public Context context;

    /**
     * When null, createRequest falls back to its own default policy.
     */
    public DefaultRetryPolicy retryPolicy;

    /**
     * Both send methods call add on this without a null check. Only Builder.create sets it, and
     * the Builder has no setter for it.
     */
    public RequestQueue requestQueue;

    /**
     * Volley method constant passed straight to the request. The builder default is 1, which is
     * Request.Method.POST in Volley.
     */
    public int method;

    /**
     * Passed unchanged to the JsonObjectRequest constructor. The builder default is 0.
     */
    public int priority;

    /**
     * Copies every builder field through the static getters and does no validation. Defaulting and
     * the URL check happen only in build().
     */
    public ApiRequest2(Builder builder) {
        this.body = Builder.getBody(builder);
        this.bodyArray = Builder.getBodyArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.priority = Builder.getPriority(builder);
    }

    /**
     * Binds the new builder to the alternate request queue, so every request made from it goes to
     * that queue unless the builder is created through create() with another one.
     */
    public static Builder builder(Context context) {
        // The same pattern appears in every method below: elapsed milliseconds are measured around
        // the body and printed only when they exceed the fixed threshold.
        long l = System.currentTimeMillis();
        Builder builder = Builder.create(context, RequestQueues.getAltQueue(context)); 
        long cost = System.currentTimeMillis() - l;
        if(cost > 1709623360506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Called from the success lambda that createRequest hands to the request. It logs the method,
     * URL, body, signed request body and response, using an empty string for a null body or
     * response, and then forwards the response.
     */
    private void handleSuccess(String requestBody, JSONObject response) {
        long l = System.currentTimeMillis();
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(LOG_TAG, (StringDecoder.decode(new byte[]{}, new byte[]{}) + method));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        AppLogger.logVerbose(LOG_TAG, (StringDecoder.decode(new byte[]{}, new byte[]{}) + (body != null ? body.toString() : "")));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody);
        AppLogger.logVerbose(LOG_TAG, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""))));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // With no listener set, the response is only logged and then dropped.
        if (successListener != null) {
            successListener.onSuccess(response);
        }
        long cost = System.currentTimeMillis() - l;
        if(cost > 1709623360506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirror of handleSuccess for failures. It logs the error's message (an empty string when the
     * error is null) and then forwards the VolleyError itself.
     */
    private void handleError(String requestBody, VolleyError error) {
        long l = System.currentTimeMillis();
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(LOG_TAG, (StringDecoder.decode(new byte[]{}, new byte[]{}) + method));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        AppLogger.logVerbose(LOG_TAG, (StringDecoder.decode(new byte[]{}, new byte[]{}) + (body != null ? body.toString() : "")));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody);
        AppLogger.logVerbose(LOG_TAG, ((StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""))));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // With no error listener set, a failure leaves no trace beyond the verbose log.
        if (errorListener != null) {
            errorListener.onError(error);
        }

        long cost = System.currentTimeMillis() - l;
        if(cost > 1709623360506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both lambdas capture requestBody, so the success and error logs show the exact body string
     * that was sent with this request. The method only builds and configures the request; the
     * caller must add it to a queue.
     */
    public Request<?> createRequest(String requestBody, JSONObject payload) {
        long l = System.currentTimeMillis();
        // Method, URL, priority and both callbacks are read from the fields at this moment. Later
        // field changes do not reach a request that has already been created.
        Request<JSONObject> request = new JsonObjectRequest(method, url, payload, requestBody, response -> handleSuccess(requestBody, response), error -> handleError(requestBody, error), priority);
        
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Default policy: 10000 ms initial timeout, at most 1 retry, backoff multiplier 1.0.
            // Volley grows the timeout by timeout × multiplier per retry, so the retry waits 10000
            // + 10000 × 1.0 = 20000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(LOG_TAG, (StringDecoder.decode(new byte[]{}, new byte[]{}) + method));
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // This log prints bodyArray whenever it is non-null, even when it is empty. buildPayload,
        // by contrast, uses body when the array has no elements.
        if (bodyArray != null) {
            AppLogger.logVerbose(LOG_TAG, (StringDecoder.decode(new byte[]{}, new byte[]{}) + bodyArray.toString()));
        } else {
            AppLogger.logVerbose(LOG_TAG, (StringDecoder.decode(new byte[]{}, new byte[]{}) + (body != null ? body.toString() : "")));
        }
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody);
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long cost = System.currentTimeMillis() - l;
        if(cost > 1709623360506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return request;
    }

    /**
     * Sends with the compact body encoding (prettyPrint false). If building the body throws
     * JSONException, the stack trace is printed, nothing is queued, and neither listener is
     * called.
     */
    public final void sendJson() {
        long l = System.currentTimeMillis();
        try {
            Request<?> request = createRequest(buildRequestBody(false), buildPayload());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - l;
        if(cost > 1709623360506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Device info plus timestamp, the encoded copy of it, then a signature
    public String buildRequestBody(boolean prettyPrint) throws JSONException {
        // The device info object is built fresh on each call, so the timestamp and encoded copy
        // added below never build up across calls.
        long l = System.currentTimeMillis();
        JSONObject deviceInfo = DeviceInfoUtil.buildDeviceInfo(context);
        // The current time is added before encoding, so the encoded copy made next contains the
        // timestamp.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // The flag only chooses between Convert.encodeAlt (true) and Convert.encode (false). Both
        // encode the object as it stands after the timestamp was added.
        String requestBody = prettyPrint ? Convert.encodeAlt(deviceInfo) : Convert.encode(deviceInfo);
        // The encoded string is stored back into the same object after encoding. This order keeps
        // the encoding from containing itself, and the object now carries both the plain fields
        // and their encoded copy.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
        // Called last, so the signer sees the object with both the timestamp and the encoded copy
        // already in it.
        RequestSigner.attachSignature(deviceInfo);
        // This string is what createRequest receives as requestBody and what the callbacks log.
        String result = deviceInfo.toString();
        long cost = System.currentTimeMillis() - l;
        if(cost > 1709623360506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same flow as sendJson except that the body is built with prettyPrint true, which selects
     * Convert.encodeAlt. Failure handling is the same: a JSONException is printed and nothing is
     * queued.
     */
    public final void sendSignedJson() {
        long l = System.currentTimeMillis();
        try {
            Request<?> request = createRequest(buildRequestBody(true), buildPayload());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - l;
        if(cost > 1709623360506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the payload. Example: bodyArray [1,2] gives wrapArray([1,2]), while a null or empty
     * bodyArray gives wrapObject(body). body is a non-null object when the instance came from
     * build().
     */
    public JSONObject buildPayload() {
        long l = System.currentTimeMillis();
        JSONObject payload = (bodyArray != null && bodyArray.length() > 0) 
                ? DeviceInfoUtil.wrapArray(bodyArray) 
                : DeviceInfoUtil.wrapObject(body);
        long cost = System.currentTimeMillis() - l;
        if(cost > 1709623360506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return payload;
    }

    /**
     * Mutable builder whose setters return this for chaining. Its constructor is private, so
     * instances come only from create(), which also fixes the queue.
     */
    public static class Builder {
        private Context context;
        private String url;
        private JSONArray bodyArray;
        private JSONObject body;
        private Callbacks.SuccessListener<JSONObject> successListener;
        private Callbacks.ErrorListener errorListener;
        private DefaultRetryPolicy retryPolicy;
        private RequestQueue requestQueue;
        /**
         * Default 1 is Volley's POST. Default priority 0 applies when setPriority is never called.
         */
        private int method = 1;
        private int priority = 0;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Sets the context through the private constructor and the queue directly. There is no
         * other way to set either on the builder.
         */
        public static Builder create(Context context, RequestQueue requestQueue) {
            long l = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360505L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public Builder setMethod(int method) {
            long l = System.currentTimeMillis();
            this.method = method;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360505L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPriority(int priority) {
            long l = System.currentTimeMillis();
            this.priority = priority;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBodyArray(JSONArray bodyArray) {
            long l = System.currentTimeMillis();
            this.bodyArray = bodyArray;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360505L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long l = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360505L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBody(JSONObject body) {
            long l = System.currentTimeMillis();
            this.body = body;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360505L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUrl(String url) {
            long l = System.currentTimeMillis();
            this.url = url;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360505L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setErrorListener(Callbacks.ErrorListener errorListener) {
            long l = System.currentTimeMillis();
            this.errorListener = errorListener;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360505L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSuccessListener(Callbacks.SuccessListener<JSONObject> successListener) {
            long l = System.currentTimeMillis();
            this.successListener = successListener;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360505L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current state. Instances built from
         * the same builder share the same body and array objects by reference.
         */
        public ApiRequest2 build() {
            long l = System.currentTimeMillis();
            // A null body is replaced on the builder itself, so this empty object stays in place
            // for later builds too, and it is shared by every instance built afterwards.
            if (body == null) body = new JSONObject();
            // The URL is checked only after body has been defaulted, so a failed build still
            // leaves the builder with an empty body.
            if (url == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - l;
                if(cost > 1709623360506L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            ApiRequest2 request = new ApiRequest2(this);
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * The static getters let the outer constructor read the private builder fields. Each
         * returns the field's current value unchanged.
         */
        public static String getUrl(Builder builder) {
            long l = System.currentTimeMillis();
            String url = builder.url;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }

        public static JSONObject getBody(Builder builder) {
            long l = System.currentTimeMillis();
            JSONObject body = builder.body;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return body;
        }

        public static JSONArray getBodyArray(Builder builder) {
            long l = System.currentTimeMillis();
            JSONArray bodyArray = builder.bodyArray;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bodyArray;
        }

        public static int getMethod(Builder builder) {
            long l = System.currentTimeMillis();
            int method = builder.method;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return method;
        }

        public static int getPriority(Builder builder) {
            long l = System.currentTimeMillis();
            int priority = builder.priority;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return priority;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            long l = System.currentTimeMillis();
            DefaultRetryPolicy retryPolicy = builder.retryPolicy;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retryPolicy;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long l = System.currentTimeMillis();
            RequestQueue requestQueue = builder.requestQueue;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requestQueue;
        }

        public static Context getContext(Builder builder) {
            long l = System.currentTimeMillis();
            Context context = builder.context;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return context;
        }

        public static Callbacks.ErrorListener getErrorListener(Builder builder) {
            long l = System.currentTimeMillis();
            Callbacks.ErrorListener errorListener = builder.errorListener;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return errorListener;
        }

        /**
         * Returns the raw SuccessListener type. The constructor assigns it to the generic field
         * through an unchecked conversion.
         */
        public static Callbacks.SuccessListener getSuccessListener(Builder builder) {
            long l = System.currentTimeMillis();
            Callbacks.SuccessListener successListener = builder.successListener;
            long cost = System.currentTimeMillis() - l;
            if(cost > 1709623360506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return successListener;
        }
    }
}
