/*
 * Builds JSON POST requests and queues them through the network client inherited from
 * BaseRequestHandler. Each post method gets its target from encryptPayload applied to a decoded
 * string and wraps the caller's data in a new JSONObject under decoded keys. It then sends the
 * request with a 15-second first timeout and one retry. The success and error listeners are called
 * asynchronously, after the method has returned. postJsonWithFlag adds a true entry before the
 * body, and postJsonWithId sends a uid plus an encrypted form of the body.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient extends BaseRequestHandler {

    private static final String logTag = StringCodec.decode(new byte[] {},
            new byte[] {});

    public JsonHttpClient(Context context) {
        super(context);
    }

    public void postJson(JSONObject jsonBody,
            final Callbacks.SuccessListener<JSONObject> successListener,
            final Callbacks.ErrorListener errorListener) {
        long timer = System.currentTimeMillis();
        String url = encryptPayload(StringCodec.decode(new byte[] {},
                new byte[] {}));
        JSONObject jsonRequest = new JSONObject();
        try {
            // A JSONException here is only printed, so the request is still sent, possibly without
            // the body entry.
            jsonRequest.put(StringCodec.decode(new byte[] {},
                    new byte[] {}),
                    jsonBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole wrapped request is logged in chunks after passing through
        // StringEncoder.encode.
        AppLogger.logDebugChunked(logTag, StringEncoder.encode(jsonRequest
                .toString()));
        // With Volley's policy, the first attempt waits 15000 ms. The single retry grows the
        // timeout by 15000 × 1, so the second attempt waits 30000 ms.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 1, 1f);
        // enqueue returns at once, and the value 1 matches Volley's Request.Method.POST.
        createNetworkClient().setUrl(url)
                .setBody(jsonRequest)
                .setRetryPolicy(policy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .enqueue();


        long elapsed = System.currentTimeMillis() - timer;
        if(elapsed > 1709623360922L){
            System.out.println(elapsed+StringCodec.decode(
                    new byte[] {}, new byte[]
                    {}));
        }
    }

    /**
     * Returns a freshly decoded constant on every call.
     */
    @Override
    public String getBaseUrl() {

        long timer = System.currentTimeMillis();
        String baseUrl;
        baseUrl = StringCodec.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - timer;
        if(elapsed > 1709623360922L){
            System.out.println(elapsed+StringCodec.decode(
                    new byte[] {}, new byte[]
                            {}));
        }
        return baseUrl;
    }


    /**
     * Unlike the other two posts, this one sends the body as encrypted text beside a uid.
     */
    public void postJsonWithId(String uid,
            JSONObject body,
            final Callbacks.SuccessListener<JSONObject> successListener,
            final Callbacks.ErrorListener errorListener) {
        long timer = System.currentTimeMillis();
        String url = encryptPayload(StringCodec.decode(new byte[] {}, new byte[]{}));
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put(StringCodec.decode(new byte[] {},
                    new byte[] {}), uid);
            // When body is null, only the uid entry is sent, with no payload and no boolean entry.
            if (body != null) {

                String json = body.toString();
                // The body's JSON text is encrypted and stored as a string in place of the raw
                // object, followed by a true entry.
                String encrypt = StringCipher.encrypt(json);
                jsonRequest.put(StringCodec.decode(new byte[] {}, new byte[] {}), encrypt);
                jsonRequest.put(StringCodec.decode(new byte[] {},
                        new byte[] {}), true);

            }
        } catch (Exception e) {
            // Any failure from encryption or from a put falls back to putting the raw body object,
            // so the request still goes out, unencrypted.
            e.printStackTrace();
            try {
                jsonRequest.put(StringCodec.decode(new byte[] {},
                        new byte[] {}), body);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // Debug logging shows the uid and the plain body. It runs only in debug mode with a
        // non-null body, and its exceptions are ignored so it never stops the send.
        if (AppCore.isDebugEnabled() && body != null) {
            try {
                JSONObject debug = new JSONObject();
                debug.put(StringCodec.decode(new byte[] {},
                        new byte[] {}), uid);
                debug.put(StringCodec.decode(new byte[] {},
                        new byte[] {}), body);
                AppLogger.logDebugChunked(logTag, StringEncoder.encode(debug.toString()));
            } catch (Exception e) {
            }
        }
        DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 1, 1f);
        createNetworkClient().setUrl(url)
                .setBody(jsonRequest)
                .setRetryPolicy(policy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .enqueue();
        long elapsed = System.currentTimeMillis() - timer;
        if(elapsed > 1709623360922L){
            System.out.println(elapsed+StringCodec.decode(
                    new byte[] {}, new byte[]
                            {}));
        }
    }



    /**
     * Same as postJson, except that a boolean true entry is written ahead of the body.
     */
    public void postJsonWithFlag(JSONObject jsonBody,
            final Callbacks.SuccessListener<JSONObject> successListener,
            final Callbacks.ErrorListener errorListener) {
        long timer = System.currentTimeMillis();
        String url = encryptPayload(StringCodec.decode(new byte[] {},
                new byte[] {}));
        JSONObject jsonRequest = new JSONObject();
        try {
            // If this put throws, the body put below is skipped as well.
            jsonRequest.put(StringCodec.decode(new byte[] {},
                    new byte[] {}), true);
            jsonRequest.put(StringCodec.decode(new byte[] {},
                    new byte[] {}), jsonBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.logDebugChunked(logTag, StringEncoder.encode(jsonRequest
                .toString()));
        DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 1, 1f);
        createNetworkClient().setUrl(url)
                .setBody(jsonRequest)
                .setRetryPolicy(policy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .enqueue();
        long elapsed = System.currentTimeMillis() - timer;
        if(elapsed > 1709623360922L){
            System.out.println(elapsed+StringCodec.decode(
                    new byte[] {}, new byte[]
                            {}));
        }
    }
}
