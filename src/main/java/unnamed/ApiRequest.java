package unnamed;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ApiRequest extends BaseRequestHandler {
    private static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    public ApiRequest(Context context) {
        super(context);
    }

    public void request(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        String requestUrl;
        long startTime = System.currentTimeMillis();
        requestUrl = encryptWithBaseUrl(StringCodec.decode(new byte[]{}, new byte[]{}));
        try {
            // Initialize JSON body (empty in this case)
            JSONObject requestBody = new JSONObject();
            // Create a JsonNetwork request
            JsonNetwork request = (JsonNetwork) JsonNetwork.create(AppCore.getApplication())
                    .setUrl(requestUrl) // Set the full URL
                    .setBody(requestBody) // Attach the JSON request body
                    .setSuccessListener(successListener) // Set success callback
                    .setErrorListener(errorListener) // Set error callback
                    .setMethod(1) // Set the request method
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f)) // Configure retry policy
                    .build(); // Build the request

            // Send the request
            request.enqueue();
        } catch (Exception e) {
            // Log the error if the request fails

            AppLogger.logException(TAG, e);
            e.printStackTrace();
            // Notify the error callback with a VolleyError if provided
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        // Debugging: Print method execution time if it exceeds a threshold
        if (duration > 1709623360477L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.BaseRequestHandler
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        // Debugging: Print method execution time if it exceeds a threshold
        if (duration > 1709623360477L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override // unnamed.BaseRequestHandler
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        String secretKey = DeviceInfoUtil.getStatusDesc();
        long duration = System.currentTimeMillis() - startTime;
        // Debugging: Print method execution time if it exceeds a threshold
        if (duration > 1709623360477L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }
}
