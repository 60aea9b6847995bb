/*
 * Sends JSON POST requests through one shared OkHttp client and reports each outcome to a success
 * or an error listener. enqueuePost builds the request body, optionally encoding the parameters
 * with GZEncodeUtils, and enqueues the call. Its callback reads the body, decodes it if needed and
 * parses it as JSON. It then picks success, server error or failure from the status and error code
 * under a nested object, logging through the debug-only helpers first. Instances add a
 * host-and-device layer: postFields takes the host from DebugConfig, merges the caller's fields
 * into the device info and sends the result through postEncrypted.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    /**
     * 服务器成功返回码
     */
    public static final int SERVER_SUCCESS_CODE = 1;

    public static final String DECODED_TEXT = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Built on the first getClient call and reused for every later request, so all calls share one
     * connection pool and one set of timeouts.
     */
    private static OkHttpClient CLIENT = null;

    /**
     * Missing keys do not throw here, because optInt yields 0 and optString yields an empty
     * string. The description is a decoded prefix joined to the full text of data, and the
     * HTTP-level status comes from the caller.
     */
    private static CommonServerError createServerError(JSONObject data, String response, int status) {
        int errorCode = data.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));
        String message = data.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        String description = StringCodec.decode(new byte[]{}, new byte[]{}) + data;
        CommonServerError error = new CommonServerError(description);
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        error.setResponse(response);
        return error;
    }

    public static CommonServerError serverError(JSONObject data, String response, int status) {
        return createServerError(data, response, status);
    }

    /**
     * Runs only when DebugConfig reports debug mode. A null params object becomes empty text, so
     * the params line never holds the word null.
     */
    private static void logSuccessDetails(@NonNull Call call, JSONObject params, JSONObject result) {
        if (DebugConfig.isDebugEnabled()) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            String methodLine = StringCodec.decode(new byte[]{}, new byte[]{}) + call.request().method();
            String urlLine = StringCodec.decode(new byte[]{}, new byte[]{}) + call.request().url();
            StringBuilder builder = new StringBuilder();
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            String paramsText;
            if (params == null) {
                paramsText = "";
            } else {
                paramsText = params.toString();
            }

            String paramsLine = builder.append(paramsText).toString();
            String resultLine = StringCodec.decode(new byte[]{}, new byte[]{}) + result;
            StringCodec.decode(new byte[]{}, new byte[]{});
        }

    }

    public static void logSuccess(Call call, JSONObject params, JSONObject result) {
        logSuccessDetails(call, params, result);
    }

    /**
     * Sets only the connect timeout (10 s) and connection-failure retry; read and write timeouts
     * keep OkHttp's defaults.
     */
    private static OkHttpClient getClient() {
        if (CLIENT == null) {
            CLIENT = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
        }

        return CLIENT;
    }

    /**
     * Mirrors logSuccessDetails, but the last line carries the exception message instead of the
     * parsed result.
     */
    private static void logFailureDetails(@NonNull Call call, JSONObject params, Exception exception) {
        if (DebugConfig.isDebugEnabled()) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            String methodLine = StringCodec.decode(new byte[]{}, new byte[]{}) + call.request().method();
            String urlLine = StringCodec.decode(new byte[]{}, new byte[]{}) + call.request().url();
            StringBuilder builder = new StringBuilder();
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            String paramsText;
            if (params == null) {
                paramsText = "";
            } else {
                paramsText = params.toString();
            }

            String paramsLine = builder.append(paramsText).toString();
            String errorLine = StringCodec.decode(new byte[]{}, new byte[]{}) + exception.getMessage();
            StringCodec.decode(new byte[]{}, new byte[]{});
        }

    }

    public static void logFailure(Call call, JSONObject params, Exception exception) {
        logFailureDetails(call, params, exception);
    }

    /**
     * With null params no body is attached, so OkHttp's builder keeps its default GET method. The
     * returned Call lets the caller cancel the request. Either listener may be null, and each
     * branch below checks it before use. OkHttp runs the callbacks on its own worker threads, not
     * on the caller's thread.
     */
    public static Call enqueuePost(boolean encrypted, String url, JSONObject params, final Callbacks.SuccessListener<JSONObject> successListener, final Callbacks.ErrorListener errorListener) {
        final Request.Builder builder = new Request.Builder().url(url);
        if (params != null) {
            MediaType mediaType = MediaType.parse(StringCodec.decode(new byte[]{}, new byte[]{}));
            RequestBody requestBody;
            // When encrypted, the JSON text is passed through aEn3 before it becomes the body;
            // otherwise the plain JSON text is sent.
            if (encrypted) {
                requestBody = RequestBody.create(mediaType, GZEncodeUtils.aEn3(params.toString()));
            } else {
                requestBody = RequestBody.create(mediaType, params.toString());
            }

            builder.post(requestBody);
        }

        Request request = builder.build();
        Call pendingCall = getClient().newCall(request);
        pendingCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException exception) {
                ApiClient.logFailure(call, params, exception);
                if (errorListener != null) {
                    CommonServerError error = new CommonServerError();
                    error.setResponse(exception.toString());
                    errorListener.onError(error);
                }

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (body != null) {
                    int status = 0;
                    int errorCode = 0;
                    JSONObject json = null;
                    JSONObject data = null;
                    CommonServerError error = null;

                    try {
                        // string() consumes the whole body, so the text is read once and reused by
                        // every parse attempt below.
                        String text = body.string();
                        if (encrypted) {
                            // For an encrypted call, text that already starts and ends with the
                            // decoded markers is parsed directly as JSON. Any other text first
                            // goes through aDe3.
                            if (text.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))
                                    && text.endsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                                json = new JSONObject(text);
                            } else {
                                // Falls back to the raw text when the decoded payload is not valid JSON
                                try {
                                    json = new JSONObject(GZEncodeUtils.aDe3(text));
                                } catch (JSONException jsonException) {
                                    json = new JSONObject(text);
                                }
                            }
                        } else {
                            json = new JSONObject(text);
                        }

                        // getJSONObject throws when the key is missing or is not an object, which
                        // sends control to the catch with json already set. A missing status or
                        // code reads as 0 through optInt, so a missing status can never count as
                        // success.
                        data = json.getJSONObject(StringCodec.decode(new byte[]{}, new byte[]{}));
                        status = data.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));
                        errorCode = data.optInt(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (Exception exception) {
                        error = new CommonServerError();
                        if (json != null) {
                            error.setMessage(json.toString());
                        } else {
                            error.setMessage(exception.getMessage());
                        }
                    }

                    // A parse failure is logged as a failure and never reaches the success
                    // listener.
                    if (error != null) {
                        ApiClient.logFailure(call, params, error);
                        if (errorListener != null) {
                            errorListener.onError(error);
                        }
                    } else if (status == 1 && errorCode == 0) {
                        ApiClient.logSuccess(call, params, json);
                        if (successListener != null) {
                            successListener.onSuccess(json);
                        }
                    } else {
                        // The response parsed, so it is logged as a success. The listener still
                        // gets a server error built from data, the full JSON text and the status
                        // read from the body (not the HTTP code).
                        ApiClient.logSuccess(call, params, json);
                        if (errorListener != null) {
                            error = ApiClient.serverError(data, json.toString(), status);
                            errorListener.onError(error);
                        }
                    }
                } else {
                    // No body at all is treated as a failure with a fixed decoded message.
                    CommonServerError error = new CommonServerError();
                    error.setMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
                    ApiClient.logFailure(call, params, error);
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                }

            }
        });
        return pendingCall;
    }

    /**
     * Always takes the encoded path, so both the request and the response go through
     * GZEncodeUtils.
     */
    public static Call postEncrypted(String url, JSONObject params, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        return enqueuePost(true, url, params, successListener, errorListener);
    }

    private Context appContext;

    /** An account-server client of the user session (UserSessionManager); the host is the server setting. */
    public ApiClient(Context context) {
        // Keeping the application context instead of the one passed in means this client does not
        // hold a shorter-lived context such as an Activity.
        appContext = context.getApplicationContext();
    }

    /** POSTs the device info plus the given fields to a path of the account server; no host set → error. */
    private void postFields(String path, Map<String, String> fields, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        // Checked on every call, so the host can change between requests and an empty host fails
        // before any network work.
        String host = DebugConfig.getHost();
        if (TextUtils.isEmpty(host)) {
            if (errorListener != null) errorListener.onError(new CommonServerError("account server not set"));
            return;
        }
        // The device info is the base object, so a caller field with the same key overwrites the
        // device value.
        JSONObject params = DeviceInfoProvider.getWrappedDeviceInfo(appContext);
        try {
            // A JSONException stops the loop, so the remaining fields are dropped while the
            // request is still sent with whatever was merged.
            if (fields != null) for (Map.Entry<String, String> field : fields.entrySet()) params.put(field.getKey(), field.getValue());
        } catch (JSONException ignored) {
        }
        // The URL is plain string concatenation with no separator, so the host and path must
        // already fit together.
        postEncrypted(host + path, params, successListener, errorListener);
    }

    /** Signs in / binds with four credential fields (name, secret, label, description). */
    public void submitFields(String name, String secret, String label, String description, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        // LinkedHashMap keeps insertion order, so the four fields are merged in this fixed order.
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        fields.put(StringCodec.decode(new byte[]{}, new byte[]{}), name);
        fields.put(StringCodec.decode(new byte[]{}, new byte[]{}), secret);
        fields.put(StringCodec.decode(new byte[]{}, new byte[]{}), label);
        fields.put(StringCodec.decode(new byte[]{}, new byte[]{}), description);
        postFields(StringCodec.decode(new byte[]{}, new byte[]{}), fields, successListener, errorListener);
    }

    /** Reads the current user of this device. */
    public void fetchConfig(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        // Passing null fields sends the device info alone.
        postFields(StringCodec.decode(new byte[]{}, new byte[]{}), null, successListener, errorListener);
    }

    /** Reads the user info with its bind flags and the server time. */
    public void fetchStatus(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        // Same as fetchConfig but to a different path: only the device info is sent.
        postFields(StringCodec.decode(new byte[]{}, new byte[]{}), null, successListener, errorListener);
    }

    /** Uploads parameters of the signed-in user. */
    public void uploadParams(Map<String, String> params, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        // The caller's map is merged over the device info, so its keys win on clashes.
        postFields(StringCodec.decode(new byte[]{}, new byte[]{}), params, successListener, errorListener);
    }
}
