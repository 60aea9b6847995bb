package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Posts the reporter's data and named events to the SDK's server (paths hidden like the rest). */
public class ApiClient3 extends BaseRequestHandler {

    public ApiClient3(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public void postData(JSONObject data, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        createNetworkClient().setUrl(encryptWithBaseUrl(StringCodec.decode(new byte[]{}, new byte[]{})))
                .setBody(data).setSuccessListener(successListener).setErrorListener(errorListener)
                .setMethod(1).build().enqueue();
    }

    public void postEvent(String event, JSONObject params) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCodec.decode(new byte[]{}, new byte[]{}), event);
            body.put(StringCodec.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postData(body, null, null);
    }
}
