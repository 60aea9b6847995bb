/*
 * Sends a JSON request naming one action to a URL built by the inherited encryptWithBaseUrl, using
 * the network client from BaseRequestHandler. The subclass supplies its base URL and a secret key
 * that depends on AppCore's config state. The request is queued, and the result reaches the caller
 * only through the success or error listener.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class SdkRequestClient extends BaseRequestHandler {

    public SdkRequestClient(Context context) {
        super(context);
    }

    public void sendJsonRequest(String action, Callbacks.SuccessListener<JSONObject> successListener,
                                Callbacks.ErrorListener errorListener) {
        long kstartTime = System.currentTimeMillis();
        // The base URL used here comes from getBaseUrl, which this class overrides below.
        String url = encryptWithBaseUrl(StringCodec.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject postData = new JSONObject();
            // The body holds only the action, under a single key.
            postData.put(StringCodec.decode(new byte[]{}, new byte[]{}), action);
            createNetworkClient()
                    .setUrl(url)
                    .setBody(postData)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .build()
                    .enqueue();

        } catch (Exception e) {
            // A failure while building the body or the request is only printed; neither listener
            // is called, so the caller gets no answer.
            e.printStackTrace();
        }
        long kendTime = System.currentTimeMillis();
        // Elapsed milliseconds are printed only when they exceed this fixed constant.
        if (kendTime - kstartTime > 1709623360858L) {
            System.out.println((kendTime - kstartTime) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long kstartTime = System.currentTimeMillis();
        String s = StringCodec.decode(new byte[]{}, new byte[]{});
        long kendTime = System.currentTimeMillis();
        if (kendTime - kstartTime > 1709623360858L) {
            System.out.println((kendTime - kstartTime) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    @Override
    public String getSecretKey() {
        long kstartTime = System.currentTimeMillis();
        // Only state 0 selects the first key; every other state value takes the second branch.
        if (AppCore.getConfigState() == 0) {
            String s = StringCodec.decode(new byte[]{}, new byte[]{});
            long kendTime = System.currentTimeMillis();
            if (kendTime - kstartTime > 1709623360858L) {
                System.out.println((kendTime - kstartTime) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        } else {
            String s = StringCodec.decode(new byte[]{}, new byte[]{});
            long kendTime = System.currentTimeMillis();
            if (kendTime - kstartTime > 1709623360858L) {
                System.out.println((kendTime - kstartTime) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
    }
}
