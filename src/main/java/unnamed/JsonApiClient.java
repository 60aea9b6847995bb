/*
 * Builds Volley JSON-object requests from a builder and routes their outcomes to listeners
 * supplied by the caller. Builder collects the URL, body, retry policy and listeners, and forwards
 * most settings to an ApiRequest2.Builder helper that the superclass constructor receives.
 * createRequest wires each JsonObjectRequest to handleSuccess and handleError. Those methods log
 * the request details with its tag and then hand off to the inherited successListener and
 * errorListener fields. The constructor replaces successListener with a wrapper that first passes
 * the payload last produced by buildPayload to the builder's error-slot listener, and then passes
 * the response to the builder's success listener; before buildPayload runs, that first call
 * receives null.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonApiClient extends ApiRequest2 {

    /**
     * Caller's listener for successful responses, copied from the builder; it may be null, in
     * which case notifySuccess skips it.
     */
    private final Callbacks.SuccessListener<JSONObject> successListener2;

    /**
     * Although held as the error listener, this has SuccessListener type, and notifySuccess gives
     * it lastResponse on each success; a null value skips it.
     */
    private final Callbacks.SuccessListener<JSONObject> errorListener2;

    /**
     * Payload most recently returned by buildPayload; it stays null until that method has run on
     * this instance.
     */
    private JSONObject lastResponse;

    public JsonApiClient(Builder builder) {
        // Hands the helper, which holds the settings forwarded by Builder's setters, to the
        // superclass constructor.
        super(Builder.getHelper(builder));
        successListener2 = Builder.getSuccessListener(builder);
        errorListener2 = Builder.getErrorListener(builder);
        // Replaces the inherited successListener that handleSuccess calls, so each success
        // response goes through notifySuccess.
        successListener = new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // Elapsed wall-clock milliseconds are compared to a fixed threshold and printed
                // only when above it; the same pattern recurs in every method below.
                long startTime = System.currentTimeMillis();
                // The cast assumes the result is a JSONObject; any other non-null type throws
                // ClassCastException here.
                notifySuccess((JSONObject) result);
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1709623361063L) {
                    System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Calls the error-slot listener first, with lastResponse rather than the response, and
            // then the success listener with the response; each is skipped when null.
            public void notifySuccess(JSONObject response) {
                long startTime = System.currentTimeMillis();
                if (getErrorListener(JsonApiClient.this) != null) {
                    getErrorListener(JsonApiClient.this).onSuccess(getLastResponse(JsonApiClient.this));
                }
                if (getSuccessListener(JsonApiClient.this) != null) {
                    getSuccessListener(JsonApiClient.this).onSuccess(response);
                }
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1709623361063L) {
                    System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Static accessor the anonymous listener uses to read lastResponse; it returns null if
     * buildPayload has not run.
     */
    public static JSONObject getLastResponse(JsonApiClient client) {
        long startTime = System.currentTimeMillis();
        JSONObject result = client.lastResponse;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1709623361064L) {
            System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static accessor the anonymous listener uses to reach successListener2 from inside the inner
     * class.
     */
    public static Callbacks.SuccessListener getSuccessListener(JsonApiClient client) {
        long startTime = System.currentTimeMillis();
        Callbacks.SuccessListener<JSONObject> result = client.successListener2;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1709623361064L) {
            System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs from the request's response lambda. It logs the method, url, stored body, tag and
     * response, using empty text for a null body or response, and then forwards the response to
     * successListener.
     */
    private void handleSuccess(String tag, JSONObject response) {
        long startTime = System.currentTimeMillis();
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (body != null ? body.toString() : ""));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + tag);
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));

        // successListener is the wrapper set in the constructor, so this leads on to notifySuccess
        // unless the field has since been reassigned.
        if (successListener != null) {
            successListener.onSuccess(response);
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1709623361064L) {
            System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor for errorListener2, read by notifySuccess before it calls the success
     * listener.
     */
    public static Callbacks.SuccessListener getErrorListener(JsonApiClient client) {
        long startTime = System.currentTimeMillis();
        Callbacks.SuccessListener<JSONObject> result = client.errorListener2;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1709623361064L) {
            System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs from the request's error lambda. It logs the same fields as handleSuccess, with the
     * error message in place of the response, and then notifies errorListener.
     */
    private void handleError(String tag, VolleyError error) {
        long startTime = System.currentTimeMillis();
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (body != null ? body.toString() : ""));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + tag);
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        // This is the inherited errorListener, not errorListener2; when it is null the failure is
        // only logged.
        if (errorListener != null) {
            errorListener.onError(error);
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1709623361064L) {
            System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a JsonObjectRequest from the given tag and body plus the inherited method, url and
     * priority. Both callbacks close over the tag, so the logs in handleSuccess and handleError
     * name the same request.
     */
    @Override
    public Request<?> createRequest(String tag, JSONObject body) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new JsonObjectRequest(
                method,
                url,
                body,
                tag,
                (response) -> handleSuccess(tag, response),
                (error) -> handleError(tag, error),
                priority
        );
        // A caller-supplied policy wins. Otherwise Volley's DefaultRetryPolicy gets a 30000 ms
        // initial timeout, 0 retries and a backoff multiplier of 1.0, which means a single attempt
        // that fails after 30 s.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Fall back to a default policy when none was set
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        }

        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
        // Logs bodyArray when it is set, and otherwise the stored body. The request is built from
        // the body parameter, so the logged body can differ from the one sent.
        if (bodyArray != null) {
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + bodyArray.toString());
        } else {
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (this.body != null ? this.body.toString() : ""));
        }
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + tag);
        AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1709623361064L) {
            System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    @Override
    public JSONObject buildPayload() {
        long startTime = System.currentTimeMillis();
        // Caches the superclass payload in lastResponse so notifySuccess can pass it to the
        // error-slot listener.
        JSONObject result = lastResponse = super.buildPayload();
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1709623361064L) {
            System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Collects the settings, forwarding most of them to an ApiRequest2.Builder and keeping only
     * the two JSONObject listeners itself. build passes this builder to the JsonApiClient
     * constructor, which reads the fields through the static getters below.
     */
    public static class Builder {

        private final ApiRequest2.Builder helper;

        private Callbacks.SuccessListener<JSONObject> successListener;

        private Callbacks.SuccessListener<JSONObject> errorListener;



        /**
         * Creates the helper from the Android context. The field is final, so every setter on this
         * Builder modifies the same helper.
         */
        public Builder(Context context) {
            this.helper = ApiRequest2.builder(context);
        }

        public static Callbacks.SuccessListener getSuccessListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.SuccessListener<JSONObject> result = builder.successListener;
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static ApiRequest2.Builder getHelper(Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiRequest2.Builder result = builder.helper;
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Callbacks.SuccessListener getErrorListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.SuccessListener<JSONObject> result = builder.errorListener;
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Forwarded to the helper; if no policy reaches createRequest, it uses its own fallback.
         */
        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            helper.setRetryPolicy(retryPolicy);
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Forwarded to the helper as the body array. createRequest logs it, but it builds the
         * request from the JSONObject body passed to it.
         */
        public Builder setJsonArray(JSONArray jsonArray) {
            long startTime = System.currentTimeMillis();
            helper.setBodyArray(jsonArray);
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores a SuccessListener in the error-listener slot; the client calls it with
         * lastResponse on each success, not on failure.
         */
        public Builder setErrorListener(Callbacks.SuccessListener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = successListener;
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Forwarded to the helper; handleSuccess and handleError log it as the stored body.
         */
        public Builder setBody(JSONObject json) {
            long startTime = System.currentTimeMillis();
            helper.setBody(json);
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            helper.setUrl(url);
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call constructs a new JsonApiClient that shares this builder's helper and copies
         * the two listeners as they stand now.
         */
        public JsonApiClient build() {
            long startTime = System.currentTimeMillis();
            JsonApiClient result = new JsonApiClient(this);
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        /**
         * Takes a Callbacks.ErrorListener, unlike setErrorListener, and hands it to the helper
         * rather than storing it here.
         */
        public Builder setErrorHandler(Callbacks.ErrorListener errorHandler) {
            long startTime = System.currentTimeMillis();
            helper.setErrorListener(errorHandler);
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored here and copied into successListener2; notifySuccess calls it after the
         * error-slot listener.
         */
        public Builder setSuccessListener(Callbacks.SuccessListener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.successListener = successListener;
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }


        public Builder setMaxRetries(int maxRetries) {
            long startTime = System.currentTimeMillis();
            helper.setPriority(maxRetries);
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTimeout(int timeout) {
            long startTime = System.currentTimeMillis();
            helper.setMethod(timeout);
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1709623361064L) {
                System.out.println(usedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
