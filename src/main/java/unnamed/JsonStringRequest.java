/*
 * Volley request that sends a JSON object after passing its text through GZEncodeUtils.aEn3, and
 * runs the raw reply back through GZEncodeUtils.aDe3 in parseNetworkResponse. deliverResponse then
 * reads a nested status object. Code 1 with error code 0 passes the text on to a listener that
 * re-parses it into a JSONObject. Any other status becomes a CommonServerError built by
 * buildServerError. Analytics is told about each reply whose status parses, and server errors are
 * also reported from buildServerError.
 */
package unnamed;

import com.android.volley.toolbox.JsonRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result type is the decoded reply text; the wrapping listener turns it into a JSONObject for
 * the caller.
 */
public class JsonStringRequest extends JsonRequest<String> {
    /**
     * Same value as Volley's POST method code.
     */
    public static final int METHOD_POST = 1;
    private String requestBody;
    private String url;
    private final static String CONSTANT_TEXT = StringCodec.decode(new byte[]{}, new byte[]{});

    public JsonStringRequest(int method, final String url, JSONObject requestBody, final Callbacks.SuccessListener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // The body is encoded once, here, so later changes to the caller's JSONObject do not alter
        // what is sent; requestBody must be non-null because toString() is called on it.
        super(method, url, GZEncodeUtils.aEn3(requestBody.toString()),
                response -> {
                    if (successListener != null) {
                        try {
                            JSONObject object = new JSONObject(response);
                            successListener.onResponse(object);
                        } catch (JSONException e) {
                            // A decoded reply that is not valid JSON is sent to errorListener, so
                            // errorListener must be non-null whenever a success listener is given.
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                }, errorListener);
        // The plain url and body text are kept only for debug logging and error reports.
        this.url = url;
        this.requestBody = requestBody.toString();
        setRetryPolicy();
    }

    public JsonStringRequest(String url,
                             JSONObject jsonRequest,
                             Callbacks.SuccessListener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // -1 is Volley's DEPRECATED_GET_OR_POST method constant.
        this(-1, url,
                jsonRequest,
                listener, errorListener);
    }

    private void setRetryPolicy() {
        // 超时10秒，不重试
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 0, 0f);
        setRetryPolicy(retryPolicy);
    }

    /**
     * optInt and optString yield 0 and empty text for absent fields. The error message text embeds
     * the whole status JSON. deliverResponse passes the parsed status code as httpCode.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject json,String response,int httpCode) {
        int errorCode = json.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));
        String message = json.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringCodec.decode(new byte[]{}, new byte[]{}) +json);
        error.setStatus(httpCode);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        error.setResponse(response);
        Analytics.getInstance().reportJson(url,requestBody,json);
        return error;
    }


    @Override
    public void deliverResponse(String response) {
        try {
            // A null body goes through the overridden deliverError below, so it also arrives as a
            // CommonServerError.
            if (response == null) {
                VolleyError error = new VolleyError(StringCodec.decode(new byte[]{}, new byte[]{}));
                deliverError(error);
                return;
            }
            JSONObject resObj = new JSONObject(response);
            if (DebugConfig.isDebug()) {
                String format = StringCodec.decode(new byte[]{}, new byte[]{});
                String log = String.format(format, url, requestBody, resObj.toString());
                String debugLog = "\n" + log;
            }

            // getJSONObject throws if the status object is missing, and the catch below turns that
            // into a ParseError.
            JSONObject statusObj = resObj.getJSONObject(StringCodec.decode(new byte[]{}, new byte[]{}));
            int code = statusObj.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));
            int errcode = statusObj.optInt(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            // Example: code 1 with the error field absent (default 0) succeeds; code 1 with error
            // 5, or code 0, becomes a server error.
            if (code == 1 && errcode == 0) {
                super.deliverResponse(response);
            } else {
                CommonServerError serverError = buildServerError(url,requestBody,statusObj,response,code);
                super.deliverError(serverError);
            }
            // Runs after either outcome, so each reply with a parsable status is counted, whether
            // it succeeded or not.
            Analytics.getInstance().reportCounted(url,requestBody,statusObj);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // The bytes are read to text, then decoded with aDe3; any exception from either step
            // becomes a ParseError result instead of propagating.
            String jsonString = FileUtils3.readBytesToString(response.data);
            jsonString = GZEncodeUtils.aDe3(jsonString);
            // Cache metadata comes from the HTTP response headers through Volley's
            // HttpHeaderParser.
            return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Every error that reaches this override is replaced by a CommonServerError. Its response
        // is a small JSON object: one field set to 1, plus the server body under a second key when
        // that body parses as JSON.
        JSONObject errorObj = new JSONObject();
        try {
            errorObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception ignored) {
        }
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            try {
                // The bytes are decoded with the platform default charset, and a body that is not
                // JSON is left out.
                JSONObject data = new JSONObject(new String(error.networkResponse.data));
                errorObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), data);
            } catch (Exception ignored) {
            }
        }
        CommonServerError serverError = new CommonServerError();
        serverError.setResponse(errorObj.toString());
        // Listeners receive only the JSON payload, never the original VolleyError subtype or its
        // message.
        super.deliverError(serverError);
        if (DebugConfig.isDebug()) {
            String format = StringCodec.decode(new byte[]{}, new byte[]{});
            String log = String.format(format, url, requestBody, error.toString());
            String debugLog = "\n" + log;
            // In debug builds the original error text is also uploaded through Analytics.
            Analytics.getInstance().uploadLog(url,log);
        }
    }

    @Override
    public String getCacheKey() {
        // shouldCache() picks one of two prefix strings; the key is that prefix followed by the
        // request URL.
        if (shouldCache()) {
            return StringCodec.decode(new byte[]{}, new byte[]{}) + getUrl();
        } else {
            return StringCodec.decode(new byte[]{}, new byte[]{}) + getUrl();
        }
    }


}
