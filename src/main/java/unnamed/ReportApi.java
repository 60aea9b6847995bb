package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

// Uploads the app usage time (UsageTimer); the server is the host setting (DebugConfig.getHost), none set → error
public class ReportApi extends BaseRequestHandler {
    static final String USAGE_PATH = "/usage/report";
    private static ReportApi instance;

    private ReportApi() {
        super(AppUtils4.getApplication());
    }

    public static synchronized ReportApi getInstance() {
        if (instance == null) {
            instance = new ReportApi();
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        return DebugConfig.getHost();
    }

    public void reportUsage(boolean loggedInToday, int durationSeconds, Callbacks.SuccessListener<JSONObject> successListener,
                            Callbacks.ErrorListener errorListener) throws JSONException {
        if (TextUtils.isEmpty(getBaseUrl())) {
            errorListener.onError(new VolleyError("usage server not set"));
            return;
        }
        JSONObject params = new JSONObject();
        params.put("loggedInToday", loggedInToday);
        params.put("duration", durationSeconds);
        JsonNetwork.create(appContext).setUrl(getBaseUrl() + USAGE_PATH).setParams(params)
                .setSuccessListener(successListener).setErrorListener(errorListener).setMethod(METHOD_POST)
                .build().enqueue();
    }
}
