/*
 * Handles a successful config response. It stores the raw JSON on the shared SdkState, parses it
 * into an AdConfig3 with status 200, and logs an event. It then asks RemoteConfigLoader for a
 * selected name, and handleResult either sends the config through the user id's notifyAuth with a
 * ResultCallback or applies it at once with a null authorization flag. Each method prints its
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonResponseHandler implements Callbacks.SuccessListener {
    public final SdkState manager;

    public JsonResponseHandler(SdkState manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object response) {
        long start = System.currentTimeMillis();
        // Assumes the response is a JSONObject; any other type throws ClassCastException.
        handleJsonResponse((JSONObject) response);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360851L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleResult(AdConfig3 config, String selectedResult) {
        long start = System.currentTimeMillis();
        // A non-empty selected name forces active on, while an empty or null one keeps the parsed
        // value.
        if (!TextUtils.isEmpty(selectedResult)) {
            config.active = true;
        }

        // With a user id, applying the config waits until ResultCallback sets authorized and posts
        // to the main thread.
        if (AppCore.getConfig().getUserId() != null) {
            AppCore.getConfig().getUserId().notifyAuth(config, new ResultCallback(this, config));
        } else {
            SdkState.applyConfigAsync(manager, config, null);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360851L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleJsonResponse(JSONObject json) {
        long start = System.currentTimeMillis();
        AppLogger.logDebugChunked(
                StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + json
        );

        // Stored before parsing, so the raw JSON stays on manager even if parseConfig throws.
        manager.configJson = json;
        AdConfig3 config = ConfigParser.parseConfig(json);
        config.statusCode = 200;

        String uri = config.url;
        // Read before the selected-name callback can set active, so the logged flag reflects only
        // the parsed JSON.
        boolean hasResult = config.active;

        SdkState.logEventAsync(manager,
                StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                uri, hasResult, config.taskId, config.paused
        );

        // The lambda captures config, and handleResult runs whenever the loader delivers its
        // answer.
        RemoteConfigLoader.getInstance().requestSelectedName(AppCore.getApplication().getApplicationContext(),
                selectedResult -> handleResult(config, selectedResult));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360851L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
