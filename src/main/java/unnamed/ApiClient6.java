/*
 * Sends JSON requests through JsonNetwork for three calls that differ only in their body. Each
 * call first passes an endpoint string through encryptWithBaseUrl, which hands it with
 * getBaseUrl() and DeviceInfoUtil.getStatusMessage() to DeviceInfoUtil.buildSign, and the result
 * becomes the request URL. The body is a fresh JSONObject, and the builder gets method code 1 and
 * the caller's listeners. enqueue() only starts the request, so results come later through the
 * listeners, never as return values.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The appContext that every request is built with is inherited from BaseRequestHandler.
 */
public class ApiClient6 extends BaseRequestHandler {
    public ApiClient6(Context context) {
        super(context);
    }

    /**
     * The base address is decoded again on every call rather than cached, and each request reads
     * it once through encryptWithBaseUrl.
     */
    @Override
    public String getBaseUrl() {
        long start;
        start = System.currentTimeMillis();
        String baseUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360857L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    /**
     * The argument is replaced by buildSign over the status message, the base URL and the original
     * value, in that order, so every URL built here depends on that argument order.
     */
    @Override
    public String encryptWithBaseUrl(String val) {
        long start;
        start = System.currentTimeMillis();
        val = (DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusMessage(), getBaseUrl(), val));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360857L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Sends an empty JSON body and passes sl only the response's toString() text.
     */
    public void postEmpty(Callbacks.SuccessListener<String> sl, Callbacks.ErrorListener el) {
        long start;
        start = System.currentTimeMillis();
        String url = encryptWithBaseUrl(StringCodec.decode(new byte[]{}, new byte[]{}));

        JSONObject obj = new JSONObject();
        JsonNetwork out = (JsonNetwork) JsonNetwork.create(appContext)
                .setUrl(url)
                .setParams(obj)
                .setSuccessListener(res -> {
                    long start3;
                    start3 = System.currentTimeMillis();
                    // sl gets the text form of res, never the object itself.
                    sl.onSuccess(res.toString());
                    long elapsed3 = System.currentTimeMillis() - start3;
                    if (elapsed3 > 1709623360857L) {
                        System.out.println(elapsed3 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(el)
                .setMethod(1)
                .build();

        // This returns before any response arrives, and sl or el is called later by the network
        // layer.
        out.enqueue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360857L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a body with one field holding stamp, and the JSON response reaches sl unchanged.
     */
    public void postSingle(String stamp, Callbacks.SuccessListener<JSONObject> sl, Callbacks.ErrorListener el) {
        long start;
        start = System.currentTimeMillis();
        String url = encryptWithBaseUrl(StringCodec.decode(new byte[]{}, new byte[]{}));

        JSONObject obj = new JSONObject();
        try {
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), stamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonNetwork out = (JsonNetwork) JsonNetwork.create(appContext)
                .setUrl(url)
                .setParams(obj)
                .setMethod(1)
                .setSuccessListener(sl)
                .setErrorListener(el)
                .build();
        out.enqueue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360857L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like postSingle, with a second field holding purchaseList as a JSON array.
     */
    public void postJson(String stamp, List<String> purchaseList, Callbacks.SuccessListener<JSONObject> sl, Callbacks.ErrorListener el) {
        long start;
        start = System.currentTimeMillis();
        String url = encryptWithBaseUrl(StringCodec.decode(new byte[]{}, new byte[]{}));

        JSONObject obj = new JSONObject();
        try {
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), stamp);
            // A null or empty list leaves the key out entirely. For example, a list of two ids
            // adds a two-element array, while an empty list adds nothing.
            if (purchaseList != null && purchaseList.size() > 0) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), new JSONArray(purchaseList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonNetwork out = (JsonNetwork) JsonNetwork.create(appContext)
                .setUrl(url)
                .setParams(obj)
                .setMethod(1)
                .setSuccessListener(sl)
                .setErrorListener(el)
                .build();

        out.enqueue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360857L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
