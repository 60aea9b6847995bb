/*
 * Sends page-view events to the Sensors Data SDK. trackPageView maps a tab position to a page
 * name, puts it into a one-entry JSONObject and hands that to trackEvent, which tracks it under
 * one fixed event name.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {

    private static void trackEvent(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(StringCodec.decode(new byte[]{}, new byte[]{}), properties);
        if (DebugConfig.isDebug()) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            final String logStr = StringCodec.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    public static void trackPageView(int position) {
        String pageName = "";
        // Only positions 0, 1 and 2 pick a name; any other position keeps the empty string, so the
        // isEmpty check below skips tracking.
        switch (position) {
            case 0:
                pageName = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                pageName = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                pageName = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(pageName)) {
            // A JSONException from put is swallowed, so the page view is dropped without error.
            try {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), pageName);
                trackEvent(obj);
            } catch (JSONException ignore) {
            }
        }
    }

}
