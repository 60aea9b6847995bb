package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

// Sends AnalyticsTracker's events to the statistics server, the host setting (DebugConfig.getHost); none set → nothing sent
public class EventUploader extends BaseRequestHandler {
    static final String EVENT_PATH = "/stat/event";
    static final String BATCH_PATH = "/stat/batch";
    private static EventUploader instance;

    private EventUploader() {
        super(AppUtils4.getApplication());
    }

    public static synchronized EventUploader getInstance() {
        if (instance == null) {
            instance = new EventUploader();
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        return DebugConfig.getHost();
    }

    public void upload(String label, JSONObject data) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("label", label);
        body.put("data", data);
        send(EVENT_PATH, body, null, null);
    }

    public void uploadWithCallbacks(JSONObject data, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        send(EVENT_PATH, data, successListener, errorListener);
    }

    public void uploadBatchWithCallbacks(JSONObject data, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        send(BATCH_PATH, data, successListener, errorListener);
    }

    private void send(String path, JSONObject data, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        if (TextUtils.isEmpty(getBaseUrl())) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError("statistics server not set"));
            }
            return;
        }
        JsonNetwork.create(appContext).setUrl(getBaseUrl() + path).setParams(data)
                .setSuccessListener(successListener).setErrorListener(errorListener).setMethod(METHOD_POST)
                .build().enqueue();
    }
}
