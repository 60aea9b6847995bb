/*
 * Reports single user-profile properties: each method puts one value under a decoded key in a new
 * JSONObject and pushes it through SensorsTracker.pushProfile with false, swallowing failures.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {

    public static void reportNonEmpty(String event) {
        // Null or empty events are dropped before anything is built or pushed.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        try {
            JSONObject profile = new JSONObject();
            profile.put(StringCodec.decode(new byte[]{}, new byte[]{}), event);
            SensorsTracker.pushProfile(profile, false);
        } catch (Exception ignored) {
        }
    }

    public static void reportNetworkType() {
        try {
            // Picks the first string when ChannelUtils.isFullyCompatible holds, else the second
            // when isEligibleForFeature holds, else the third.
            String netWorkType = ChannelUtils.isFullyCompatible(AppUtils4.getApplication())
                    ? StringCodec.decode(new byte[]{}, new byte[]{})
                    : AppConfigManager.getInstance().isEligibleForFeature()
                    ? StringCodec.decode(new byte[]{}, new byte[]{})
                    : StringCodec.decode(new byte[]{}, new byte[]{});
            JSONObject profile = new JSONObject();
            profile.put(StringCodec.decode(new byte[]{}, new byte[]{}), netWorkType);
            SensorsTracker.pushProfile(profile, false);
        } catch (Exception ignored) {
        }
    }

    public static void reportMessage(String message) {
        try {
            JSONObject profile = new JSONObject();
            // There is no emptiness check here; a null message leaves the object empty because
            // JSONObject.put with a null value removes the key.
            profile.put(StringCodec.decode(new byte[]{}, new byte[]{}), message);
            SensorsTracker.pushProfile(profile, false);
        } catch (Exception ignored) {
        }
    }

    public static void reportBoolean(boolean dumInt) {
        // Only JSONException is caught, so a runtime exception from pushProfile reaches the
        // caller, unlike the methods above.
        try {
            JSONObject profile = new JSONObject();
            profile.put(StringCodec.decode(new byte[]{}, new byte[]{}), dumInt);
            SensorsTracker.pushProfile(profile, false);
        } catch (JSONException ignored) {
        }
    }

    public static void reportError(String minSdkVer) {
        // Same narrower catch as reportBoolean.
        try {
            JSONObject profile = new JSONObject();
            profile.put(StringCodec.decode(new byte[]{}, new byte[]{}), minSdkVer);
            SensorsTracker.pushProfile(profile, false);
        } catch (JSONException ignored) {
        }
    }

}
