package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Sink for the SDK's analytics events (the host may supply its own class in the init options). */
public interface AdInterstitialLoader {
    void dispatch(Context context, String type, JSONObject content);
}
