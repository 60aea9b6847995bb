/*
 * Sends JSON POST requests through one shared OkHttp client and turns each reply into a success or
 * error callback. postJson builds a signed device-info JSON and sends it as a header. It wraps the
 * parameters and encodes them with Convert, then enqueues the call. The OkHttp callback decodes
 * the body and reads a numeric result code. It then passes either the payload object or a Volley
 * error to the caller's listeners through ThreadUtils2.postToMainThread, first logging each
 * outcome with logResponse or logFailure. The client is created on first use and kept in a static
 * field.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, and the only state held is the cached client.
 */
public class HttpHelper {

    /**
     * Log tag passed to every AppLogger.logVerbose call in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null until the first getClient call; afterwards every request made here shares this instance
     * and its connection pool.
     */
    private static OkHttpClient client;

    /**
     * Builds the client once, with a 30-second connect timeout, retry on connection failure and
     * the event listener factory from CallEventListener.get(). Later calls return the cached
     * instance unchanged.
     */
    public static OkHttpClient getClient() {
        long time = System.currentTimeMillis();

        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(CallEventListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }

        OkHttpClient okHttpClient = client;

        time = System.currentTimeMillis() - time;
        if (time > 1709623360516L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return okHttpClient;
    }

    /**
     * Public entry for logging a parsed reply. postJson calls it for both code-zero and
     * nonzero-code replies, just before the listener runs.
     */
    public static void logResponse(Call call, String url, JSONObject formData, JSONObject response) {
        long time = System.currentTimeMillis();

        logRequest(call, url, formData, response);

        time = System.currentTimeMillis() - time;
        if (time > 1709623360516L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry for logging a failed call. postJson uses it for transport failures, missing
     * bodies and exceptions while reading or parsing.
     */
    public static void logFailure(Call call, String url, JSONObject formData, Exception exception) {
        long time = System.currentTimeMillis();

        logException(call, url, formData, exception);

        time = System.currentTimeMillis() - time;
        if (time > 1709623360516L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prints the request method and URL taken from the call itself, then the params, the url
     * argument and the response JSON. postJson passes the device-info header string as the url
     * argument.
     */
    private static void logRequest(@NonNull Call call, String url, JSONObject params, JSONObject resp) {
        long time = System.currentTimeMillis();
        // When logging is disabled, nothing is read from the call, so the cost is a single check.
        if (AppLogger.isEnabled()) {
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            // Null params print as an empty string rather than the text null.
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + resp);
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        time = System.currentTimeMillis() - time;
        if (time > 1709623360516L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once after enqueueing. The result arrives later through at most one of the two
     * listeners, and through neither if the matching listener is null.
     */
    public static void postJson(Context context, String url, JSONObject params, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long time = System.currentTimeMillis();

        // Device info, stamped with the current time and signed, travels as a request header.
        JSONObject deviceInfo = DeviceInfoUtil.buildDeviceInfo(context);

        // If either put throws JSONException, it is swallowed and the header is still sent,
        // possibly without the timestamp or signature.
        try {
            // The timestamp is added before signing, so it is part of the signed object. The
            // signature is then stored under its own key and is not covered by itself.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

            String signature = Convert.sign(deviceInfo);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
        } catch (JSONException ignore) {
        }

        // This serialized string is both the header value and what the log calls receive as their
        // url argument.
        String unsafeNonAscii = deviceInfo.toString();
        Headers.Builder headerBuilder = new Headers.Builder();
        // addUnsafeNonAscii skips OkHttp's ASCII check on header values, so device fields
        // containing non-ASCII text do not make the builder throw.
        headerBuilder.addUnsafeNonAscii(StringDecoder.decode(new byte[]{}, new byte[]{}), unsafeNonAscii);
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .headers(headerBuilder.build());

        // With null params no post() call is made, so OkHttp builds its default GET request with
        // no body.
        if (params != null) {
            JSONObject param = new JSONObject();
            try {
                // The caller's object is nested under a single key of a new wrapper rather than
                // sent as the top-level JSON. If the put fails, the trace is printed and the empty
                // wrapper is still sent.
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The body is the Convert.encode output of the wrapper's JSON text, not the plain
            // JSON.
            requestBuilder.post(RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Convert.encode(param.toString())));
        }

        Request request = requestBuilder.build();
        // enqueue runs the call on OkHttp's dispatcher threads, and both callbacks below run
        // there. For that reason, all logging and listener work is handed to ThreadUtils2 instead
        // of being done inline.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException exception) {
                long time = System.currentTimeMillis();

                // With no error listener, the failure is dropped without logging, since logging
                // happens only inside the posted task.
                if (errorListener != null) {
                    ThreadUtils2.postToMainThread(() -> {
                        long timeFailure = System.currentTimeMillis();

                        logFailure(call, unsafeNonAscii, params, exception);
                        // Only the exception message is carried into the VolleyError; the
                        // IOException is not attached as its cause.
                        errorListener.onError(new VolleyError(exception.getMessage()));

                        timeFailure = System.currentTimeMillis() - timeFailure;
                        if (timeFailure > 1709623360515L) {
                            System.out.println(timeFailure + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }

                time = System.currentTimeMillis() - time;
                if (time > 1709623360515L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The HTTP status code is never examined. The outcome depends only on whether a body
            // exists, whether it decodes and parses, and the result code inside it.
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long timeResponse = System.currentTimeMillis();

                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // body.string() reads the whole body into memory, and Convert.decode must
                        // turn it back into JSON text. Any failure in reading, decoding or parsing
                        // falls to the catch below.
                        JSONObject json = new JSONObject(Convert.decode(body.string()));
                        // optInt returns 0 when the key is missing or not numeric, so a reply
                        // without a code is treated as success.
                        int code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (code == 0) {
                            if (successListener != null) {
                                ThreadUtils2.postToMainThread(() -> {
                                    long timeSuccess = System.currentTimeMillis();

                                    logResponse(call, unsafeNonAscii, params, json);
                                    // optJSONObject yields null if the payload key is absent or
                                    // does not hold an object, and the listener then receives
                                    // null.
                                    successListener.onSuccess(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));

                                    timeSuccess = System.currentTimeMillis() - timeSuccess;
                                    if (timeSuccess > 1709623360515L) {
                                        System.out.println(timeSuccess + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        } else {
                            // optString gives an empty string when no message is present. For
                            // example, a reply with code 401 and no message produces a
                            // YGServerError with code 401 and an empty message.
                            String message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            YGServerError serverError = new YGServerError();
                            serverError.setErrorCode(code);
                            serverError.setMessage(message);
                            if (errorListener != null) {
                                ThreadUtils2.postToMainThread(() -> {
                                    long timeBizFailure = System.currentTimeMillis();

                                    logResponse(call, unsafeNonAscii, params, json);
                                    errorListener.onError(serverError);

                                    timeBizFailure = System.currentTimeMillis() - timeBizFailure;
                                    if (timeBizFailure > 1709623360515L) {
                                        System.out.println(timeBizFailure + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        }
                    } else {
                        // A response with no body is reported as a ParseError wrapping this
                        // NullPointerException.
                        NullPointerException nullPointerException = new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        VolleyError volleyError = new ParseError(nullPointerException);
                        volleyError.setStackTrace(nullPointerException.getStackTrace());
                        if (errorListener != null) {
                            ThreadUtils2.postToMainThread(() -> {
                                long timeNullBody = System.currentTimeMillis();

                                logFailure(call, unsafeNonAscii, params, nullPointerException);
                                errorListener.onError(volleyError);

                                timeNullBody = System.currentTimeMillis() - timeNullBody;
                                if (timeNullBody > 1709623360515L) {
                                    System.out.println(timeNullBody + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // The stack trace is printed only when AppLogger is enabled; the error reaches
                    // the listener either way.
                    if (AppLogger.isEnabled()) {
                        e.printStackTrace();
                    }
                    // Any exception from reading, decoding or parsing is reported as a ParseError
                    // wrapping it.
                    VolleyError volleyError = new ParseError(e);
                    // Copying the caught exception's trace makes the error show where the failure
                    // happened rather than this catch block.
                    volleyError.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        ThreadUtils2.postToMainThread(() -> {
                            long timeParse = System.currentTimeMillis();

                            logFailure(call, unsafeNonAscii, params, e);
                            errorListener.onError(volleyError);

                            timeParse = System.currentTimeMillis() - timeParse;
                            if (timeParse > 1709623360515L) {
                                System.out.println(timeParse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                }

                timeResponse = System.currentTimeMillis() - timeResponse;
                if (timeResponse > 1709623360515L) {
                    System.out.println(timeResponse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        time = System.currentTimeMillis() - time;
        if (time > 1709623360516L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same layout as logRequest, except that the last data line prints the exception message
     * instead of a response.
     */
    private static void logException(@NonNull Call call, String url, JSONObject params, Exception exception) {
        long time = System.currentTimeMillis();
        // As in logRequest, the call is read only when logging is enabled.
        if (AppLogger.isEnabled()) {
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + exception.getMessage());
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        time = System.currentTimeMillis() - time;
        if (time > 1709623360516L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
