/*
 * Sends a Volley JSON request to an ad endpoint and checks the server's own status codes before
 * handing the result on. Volley calls parseNetworkResponse first, which turns the raw bytes into a
 * JSONObject or a ParseError. deliverResponse then reads two codes from a nested meta object:
 * success goes to the success listener, and any other result becomes a CommonServerError from
 * buildServerError. Both constructors install the same single-attempt retry policy. Every response
 * that gets past the meta check is reported to Analytics.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdJsonRequest extends BaseJsonRequest {
    /**
     * A response counts as success only when the first meta code equals this value and the second
     * meta code is 0 or absent.
     */
    public static final int CODE_OK = 1;
    /**
     * Text form of the request JSON, used only for logging, Analytics reports and server errors,
     * not for the request itself.
     */
    private String mRequestBody;
    private String url;
    /**
     * Read only by getUrl; set through createMock or setMockResponse.
     */
    private boolean mockResponse = false;

    public static AdJsonRequest createMock(String url, JSONObject requestJson,
                                           Callbacks.SuccessListener<JSONObject> listener,
                                           Callbacks.ErrorListener errorListener) {
        // Uses the four-argument constructor, so a null requestJson is allowed here.
        AdJsonRequest adJsonRequest = new AdJsonRequest(url, requestJson, listener, errorListener);
        adJsonRequest.setMockResponse(true);
        return adJsonRequest;
    }

    /**
     * Unlike the other constructor, this one calls requestJson.toString() directly, so requestJson
     * must not be null.
     */
    public AdJsonRequest(int method, String url, JSONObject requestJson,
                         Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        super(method, url, requestJson, listener, errorListener);
        this.url = url;
        mRequestBody = requestJson.toString();
        setRetryPolicy();
    }

    public AdJsonRequest(String url, JSONObject requestJson,
                         Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        super(url, requestJson, listener, errorListener);
        this.url = url;
        // The null check runs after super has already received the original value, so only
        // mRequestBody sees the empty object, as "{}".
        if (requestJson == null) {
            requestJson = new JSONObject();
        }
        mRequestBody = requestJson.toString();
        DebugLog3.info(requestJson.toString());
        setRetryPolicy();
    }

    private void setRetryPolicy() {
        // A 10,000 ms timeout, zero retries and a backoff multiplier of 0, so one timed-out
        // attempt goes straight to the error path.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 0, 0f);
        setRetryPolicy(retryPolicy);
    }

    @Override
    public String getUrl() {
        if (mockResponse) {
            // Either branch builds the address from a decoded prefix plus getPath(); the url field
            // is never part of the address.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath();
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            DebugLog3.info(response.toString());
            if (DebugConfig.isDebugEnabled()) {
                String message = String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        url, mRequestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detailMessage = "\n" + message;
            }
            // getJSONObject throws when the meta object is missing, which the catch turns into a
            // ParseError; optInt returns 0 for a missing key, so a missing first code fails the
            // CODE_OK check.
            JSONObject metaJsonObject = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int code = metaJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int code2 = metaJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Example: code 1 and code2 0 is delivered as success; code 1 and code2 3, or code 0,
            // becomes a server error whose status is code.
            if (code == CODE_OK && code2 == 0) {
                super.deliverResponse(response);
            } else {
                //   取出接口的状态错误代码
                super.deliverError(buildServerError(url, mRequestBody, response, metaJsonObject, code));
            }
            if (DebugConfig.isDebugEnabled()) {
                // Debug-only logging that fires when the top-level status value is above 500; the
                // check runs after delivery and never changes the outcome.
                int errorStatusCode = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                if (errorStatusCode > 500) {
                    String preMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorStatusCode + "   ";
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), preMsg + getOriginUrl());
                }
            }
            // Runs for both success and server error, but is skipped when a JSONException aborts
            // the method first.
            Analytics.getInstance().reportCounted(url, mRequestBody, response);
        } catch (JSONException e) {
            e.printStackTrace();
            // Also goes through super, so parse failures found here skip the debug upload in the
            // override below.
            super.deliverError(new ParseError(e));
        }
    }

    /**
     * Static, so it can build an error without a request instance. The status is set from the
     * caller's code, while the error code and message come from separate meta fields.
     */
    public static CommonServerError buildServerError(String url, String requestBody,
                                                     JSONObject response,
                                                     JSONObject metaJsonObject, int errorCode) {
        int metaCode = metaJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String metaMessage = metaJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //弹出错误
        if (metaCode == 4) {
            ToastUtils2.showToast(AppUtils4.getApplication(), metaMessage);
        }
        CommonServerError serverError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{})
                + metaJsonObject.toString());
        serverError.setStatus(errorCode);
        serverError.setErrorCode(metaCode);
        serverError.setMessage(metaMessage);
        if (DebugConfig.isDebugEnabled()) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + metaCode + "   " + metaMessage + "   " + url;
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        // Each built error is reported here, on top of the reportCounted call that follows in
        // deliverResponse.
        Analytics.getInstance().reportJson(url, requestBody, response);
        return serverError;
    }

    @Override
    public void deliverError(VolleyError error) {
        // Forwards the error first, so listeners are notified even if the debug logging that
        // follows throws. This override is reached only by errors delivered from outside this
        // class.
        super.deliverError(error);
        if (DebugConfig.isDebugEnabled()) {
            String message = String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    url, mRequestBody, error.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String detailMessage = "\n" + message;
            Analytics.getInstance().uploadLog(url, message);
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            byte[] bytes = response.data;
            String jsonString = FileUtils3.readBytesToString(bytes);
            JSONObject jsonObject = new JSONObject(jsonString);
            // Cache headers come from the standard Volley parser, so the server's caching headers
            // decide how long the result is cached.
            return Callbacks.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception exception) {
            return Callbacks.error(new ParseError(exception));
        }
    }

    /**
     * Can be called after construction, because getUrl reads the flag each time it is called.
     */
    public void setMockResponse(boolean value) {
        mockResponse = value;
    }
}
