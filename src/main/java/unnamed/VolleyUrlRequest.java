/*
 * Sends POST requests with JSON bodies through Volley, using the base URL and key that this
 * BaseRequestHandler subclass supplies. Each post method builds its endpoint with
 * encryptWithBaseUrl, wraps its string arguments in a JSONObject and enqueues a JsonNetwork
 * request. If building the body throws a JSONException, it is reported to the error listener
 * instead of thrown. Results arrive later through the listeners.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyUrlRequest extends BaseRequestHandler {
    public VolleyUrlRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360925L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    /**
     * The key is whatever DeviceInfoUtil.getStatusDesc returns at call time; it is not stored.
     */
    @Override
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        String secretKey = DeviceInfoUtil.getStatusDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360925L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }

    public void postJsonBody(
            final String body,
            final Callbacks.SuccessListener<JSONObject> listener,
            final Callbacks.ErrorListener errorListener
    ) {
        long startTime = System.currentTimeMillis();
        // The URL is built before the body, so encryptWithBaseUrl runs even when building the body
        // fails.
        String url = encryptWithBaseUrl(StringCodec.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObj = new JSONObject();
        try {
            // A null body leaves the field out, because org.json put with a null value removes the
            // name. Method 1 is Volley's POST. The retry policy allows one retry with a 15000 ms
            // first timeout and multiplier 1.0, so the retry's timeout grows by 15000 × 1.0 to
            // 30000 ms.
            jsonObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), body);
            ((JsonNetwork) JsonNetwork.create(AppCore.getApplication())
                    .setUrl(url)
                    .setBody(jsonObj)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f))
                    .build()).enqueue();
        } catch (JSONException e) {
            // The error listener is optional, and no request is sent when the body cannot be
            // built.
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360925L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as postJsonBody, except that key and value go under two separate field names
     * rather than forming one name-value entry.
     */
    public void postJsonPair(
            final String key,
            final String value,
            final Callbacks.SuccessListener<JSONObject> listener,
            final Callbacks.ErrorListener errorListener
    ) {
        long startTime = System.currentTimeMillis();
        String url = encryptWithBaseUrl(StringCodec.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), key);
            jsonObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), value);
            ((JsonNetwork) JsonNetwork.create(AppCore.getApplication())
                    .setUrl(url)
                    .setBody(jsonObj)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f))
                    .build()).enqueue();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360925L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
