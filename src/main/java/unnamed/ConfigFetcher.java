package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONObject;

// Fetches the SDK's remote ad config for SdkState; the server is the host setting (DebugConfig.getHost), none set → error
public class ConfigFetcher extends BaseRequestHandler {
    static final String CONFIG_PATH = "/sdk/config";

    public ConfigFetcher(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return DebugConfig.getHost();
    }

    public void fetch(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        String baseUrl = getBaseUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            errorListener.onError(new VolleyError("config server not set"));
            return;
        }
        JsonNetwork.create(appContext).setUrl(baseUrl + CONFIG_PATH).setParams(new JSONObject())
                .setSuccessListener(successListener).setErrorListener(errorListener).setMethod(METHOD_POST)
                .build().enqueue();
    }
}
