/*
 * Sends two requests to a URL obtained by passing a decoded string through the inherited
 * encryptPayload, building each with createNetworkClient and enqueuing it with the caller's
 * listeners. One request uses method code 0, the other method code 1. Each public method times its
 * own work and prints the elapsed milliseconds with a decoded suffix only when the duration
 * exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class CachedApi extends BaseRequestHandler {

    private final String apiPath = StringCodec.decode(new byte[]{}, new byte[]{});


    public CachedApi(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String baseUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis()-start;
        if (duration > 1709623360591L) {
            System.out.println(duration+StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    public void fetchCached(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = encryptPayload(StringCodec.decode(new byte[]{}, new byte[]{}));
        // The measured duration covers encoding the URL and building and enqueuing the request;
        // the listeners are handed to the client and called from there.
        createNetworkClient().setUrl(url).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(0).build().enqueue();
        long duration = System.currentTimeMillis()-start;
        if (duration > 1709623360591L) {
            System.out.println(duration+StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as fetchCached, except the builder gets method code 1 instead of 0.
     */
    public void fetchCachedRefresh(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = encryptPayload(StringCodec.decode(new byte[]{}, new byte[]{}));
        createNetworkClient().setUrl(url).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build().enqueue();
        long duration = System.currentTimeMillis()-start;
        if (duration > 1709623360591L) {
            System.out.println(duration+StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
