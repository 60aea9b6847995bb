/*
 * Builds Volley requests that send a JSON object as an encoded body and turn the server's reply
 * envelope into a JSONObject callback or an error. `create` returns a builder wired to
 * `RequestQueues.getAltQueue`, and `build2` checks it and produces a `JsonNetwork`.
 * `createRequest` then wraps `params2` in a `JsonBodyRequest` whose listeners route through
 * `deliverSuccess` and `deliverError`. Inside the request, `parseNetworkResponse` optionally
 * decodes the raw bytes, `deliverResponse` unwraps the code/data envelope, and the constructor's
 * listener parses the data into a JSONObject before the caller's listener sees it.
 */
package unnamed;

import com.android.volley.toolbox.JsonRequest;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request object specialised for JSONObject parameters and results. Its configuration (method,
 * url, params, listeners, retry policy, cache flag) lives in fields inherited from `BaseRequest2`
 * and filled from the builder.
 */
public final class JsonNetwork extends BaseRequest2<JsonNetwork, JSONObject> {
    /** The reply code that counts as success. */
    private int retryCount2;

    /**
     * Sets `retryCount2` to 0. `createRequest` hands it to `JsonBodyRequest` as the code a reply
     * must carry to count as success.
     */
    public JsonNetwork(RequestBuilder2<JsonNetwork, JSONObject> builder) {
        super(builder);
        this.retryCount2 = 0;
    }

    /**
     * Final error step for one request: logs the request details and the error message when
     * logging is enabled, then forwards the error to the caller.
     */
    private void deliverError(String requestClassName, VolleyError error) {
        long start = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + this.url);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + requestClassName);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // With no error listener set, the error is logged (if enabled) and otherwise dropped.
        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }
        // Prints the elapsed time only when it exceeds the threshold
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360511L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors `deliverError` for the success path. It receives the JSONObject already parsed by
     * `JsonBodyRequest`'s listener, logs it, and passes it on.
     */
    private void deliverSuccess(String requestClassName, JSONObject response) {
        long start = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + this.url);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + requestClassName);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // A missing response listener means the parsed result is simply discarded.
        if (this.responseListener != null) {
            this.responseListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360511L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers. They configure the returned builder and call `build2` to get a
     * `JsonNetwork`.
     */
    public static RequestBuilder2<JsonNetwork, JSONObject> create(Context context) {
        long start = System.currentTimeMillis();
        // Every builder made here is bound to the queue from `RequestQueues.getAltQueue` for this
        // context.
        JsonNetworkBuilder builder = new JsonNetworkBuilder(context, RequestQueues.getAltQueue(context));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360511L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Wraps `params2` in a `JsonBodyRequest` and attaches a retry policy, but does not enqueue it.
     * The log output shows the `paramArray` or `params` fields, not `params2`, which is what
     * actually becomes the body.
     */
    @Override
    public Request<?> createRequest(final String requestClassName, JSONObject params2) {
        long start = System.currentTimeMillis();
        // These lambdas capture `requestClassName` so that both delivery methods can log which
        // request the reply belongs to.
        Callbacks.SuccessListener<JSONObject> successListener = response -> deliverSuccess(requestClassName, response);
        Callbacks.ErrorListener errorListener = error -> deliverError(requestClassName, error);
        // `shouldCache` fills the request's `responseDecode` argument, which decides whether
        // `parseNetworkResponse` runs the body through `Convert.decode`. `retryCount2` becomes the
        // expected success code.
        Request<String> request = new JsonBodyRequest(this.method, this.url, params2, requestClassName, this.shouldCache, successListener, errorListener, this.retryCount2);
        // A policy from the builder wins. Otherwise Volley's `DefaultRetryPolicy` allows one
        // retry: the first attempt times out at 10000 ms, and the retry at 10000 + 10000 × 1.0 =
        // 20000 ms.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        if (AppLogger.isEnabled()) {
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + this.url);
            if (this.paramArray != null) {
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + this.paramArray.toString());
            } else {
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            }
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + requestClassName);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360511L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Volley request that posts the encoded JSON string and unwraps a reply of the form
     * code/data/message. Results move in order: `parseNetworkResponse` on the network thread, then
     * `deliverResponse`, then `parseResponse`, then the listener built in the constructor.
     */
    public static class JsonBodyRequest extends JsonRequest<String> {
        public static final int CODE_SUCCESS = 0;
        /**
         * Compared with the reply's code field in `parseResponse`. `JsonNetwork` passes 0, so with
         * the default a reply that lacks the field also counts as success, because `optInt`
         * returns 0.
         */
        private int successCode = CODE_SUCCESS;
        /**
         * When true, the reply bytes go through `Convert.decode` before envelope parsing.
         */
        private boolean decodeResponse;
        /**
         * Despite the name, holds the `requestClassName` string, possibly with one key removed.
         * `getHeaders` sends it as a single header value.
         */
        private String requestBody;

        /**
         * `jsonRequest` must be non-null, since its `toString` feeds `Convert.encode` before
         * anything else runs. The encoded string becomes the request body.
         */
        public JsonBodyRequest(int method, String url, JSONObject jsonRequest, final String requestClassName, boolean responseDecode, final Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener, int successCode2) {
            // This listener receives the data string chosen by `parseResponse` and turns it into a
            // JSONObject. A string that is not a JSON object goes to `errorListener` instead of
            // the success listener.
            super(method, url, Convert.encode(jsonRequest.toString()), response -> {
                long start = System.currentTimeMillis();
                if (listener != null) {
                    try {
                        listener.onResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        // Unlike the listener null-check above, `errorListener` is not checked
                        // here, so it must be non-null when data fails to parse.
                        errorListener.onError(new VolleyError(e));
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360511L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }, errorListener);
            // Volley's constructor has already stored the body, so only the reply handling and
            // header fields remain to be set.
            this.decodeResponse = responseDecode;
            if (AppLogger.isEnabled()) {
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + Convert.encode(jsonRequest.toString()));
            }
            this.successCode = successCode2;
            // Defaults to the raw name. Only if the name parses as a JSON object that contains the
            // key is that key removed and the re-serialised object stored. A name that is not JSON
            // is kept unchanged.
            this.requestBody = requestClassName;
            try {
                JSONObject jsonObject = new JSONObject(requestClassName);
                if (jsonObject.has(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    jsonObject.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
                    this.requestBody = jsonObject.toString();
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * A non-empty `requestBody` yields a map holding just that one header, in place of the
         * headers from `super`. Only an empty value falls back to `super.getHeaders()`.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long start = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.requestBody)) {
                Map<String, String> params = new HashMap<>();
                params.put(StringCodec.decode(new byte[]{}, new byte[]{}), this.requestBody);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360511L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return params;
            }
            Map<String, String> headers = super.getHeaders();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360511L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        /**
         * Returns a fixed content type for the encoded body, in place of JsonRequest's JSON
         * default.
         */
        @Override
        public String getBodyContentType() {
            long start = System.currentTimeMillis();
            String contentType = StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360511L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return contentType;
        }

        /**
         * Reads the envelope. A matching code delivers the data string (or a fixed placeholder
         * when the data is empty), a different code becomes a `YGServerError`, and any parse
         * failure becomes a `ParseError`. Both error paths go through `super.deliverError`, so
         * they reach the error listener passed to the constructor.
         */
        public void parseResponse(String json) {
            long start = System.currentTimeMillis();
            String str = json;
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + str);
            // A null body skips JSON parsing and delivers a fixed string straight to the
            // constructor's listener.
            if (str == null) {
                super.deliverResponse(StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360511L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(str);
                // Example: with `successCode` 0, a reply with code 0 delivers its data field,
                // while code 3 produces a `YGServerError` carrying 3 and the reply's message.
                int code = jsonObject.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (code == this.successCode) {
                    String data = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
                    // Empty data, or data equal to a fixed marker string, is swapped for a fixed
                    // replacement before delivery. The constructor's listener then parses
                    // whichever string arrives here.
                    if (data == null || StringCodec.decode(new byte[]{}, new byte[]{}).equals(data) || "".equals(data)) {
                        super.deliverResponse(StringCodec.decode(new byte[]{}, new byte[]{}));
                    } else {
                        super.deliverResponse(data);
                    }
                } else {
                    // The message field comes from the same reply, so the caller's error listener
                    // sees both the server's code and its text.
                    String msg = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
                    YGServerError serverError = new YGServerError();
                    serverError.setErrorCode(code);
                    serverError.setMessage(msg);
                    super.deliverError(serverError);
                }
            } catch (Exception e) {
                if (AppLogger.isEnabled()) {
                    e.printStackTrace();
                }
                // The original stack trace is copied onto the `ParseError`, so logs point at the
                // failing parse rather than at this line.
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                super.deliverError(error);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360511L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Volley calls this with the string from `parseNetworkResponse`. Routing it through
         * `parseResponse` means the listener only ever sees envelope data, never the full reply.
         */
        @Override
        public void deliverResponse(String response) {
            long start = System.currentTimeMillis();
            parseResponse((String) response);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360511L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Runs on Volley's network thread. It turns the raw bytes into a string and attaches cache
         * headers, so envelope handling happens later in `deliverResponse`.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long start = System.currentTimeMillis();
            Response<String> result;
            try {
                String decodedData = null;
                // If decoding returns null for a non-empty body, the raw bytes are used as text
                // instead. An empty body that decodes to null stays null, and `parseResponse` then
                // treats it as a null reply.
                if (this.decodeResponse) {
                    decodedData = Convert.decode(new String(response.data));
                    if (response.data.length > 0 && decodedData == null) {
                        decodedData = new String(response.data);
                    }
                } else {
                    decodedData = new String(response.data);
                }
                // `parseCacheHeaders` builds the cache entry from the reply headers. Volley uses
                // it when caching is enabled for the request.
                result = Callbacks.success(decodedData, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any exception while decoding becomes a `ParseError` response, which Volley
                // routes to the error listener instead of `deliverResponse`.
                Response<String> errorResult = Callbacks.error(new ParseError(e));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360511L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return errorResult;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360511L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Builder bound to one context and request queue. It fills defaults and produces `JsonNetwork`
     * instances.
     */
    public static class JsonNetworkBuilder extends RequestBuilder2<JsonNetwork, JSONObject> {
        public JsonNetworkBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Validates the builder state and constructs the network object. It must run before any
         * request is made, because `JsonNetwork` copies its settings from this builder.
         */
        public JsonNetwork buildNetwork() {
            long start = System.currentTimeMillis();
            // Missing params become an empty JSONObject, so later code can serialise them without
            // a null check.
            if (this.params == null) {
                this.params = new JSONObject();
            }
            // A url is required. Building without one throws `IllegalArgumentException` and no
            // object is created.
            if (this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360510L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            JsonNetwork network = new JsonNetwork(this);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360510L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return network;
        }

        /**
         * The builder contract's build method, delegating to `buildNetwork` so that its defaults
         * and url check apply.
         */
        @Override
        public JsonNetwork build2() {
            long start = System.currentTimeMillis();
            JsonNetwork network = buildNetwork();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360510L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return network;
        }
    }
}
