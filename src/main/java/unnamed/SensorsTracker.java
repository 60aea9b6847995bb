/*
 * Sets up the Sensors Analytics SDK and wraps its calls behind static helpers. initSensors must
 * run first: it builds the config, starts the SDK, registers super properties, then calls
 * reportDeviceProfile and trackInstallation2. reportDeviceProfile and reportFirstProfile send
 * user-profile properties through pushProfile, which adds a timestamp and picks set-once or
 * overwrite. The other helpers call SensorsDataAPI.sharedInstance() directly, so they depend on
 * the SDK having been started.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    /**
     * Compares Constants5.valueHotelTwo with two decoded strings and returns true on either match;
     * a null valueHotelTwo would throw NullPointerException.
     */
    private static boolean isEnvironmentValid() {
        String environment = Constants5.valueHotelTwo;
        return environment.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || environment.equals(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The two batches sit in separate try blocks, so a JSONException in the first still lets the
     * second run. The first batch uses profileSetOnce, so those values keep their first recorded
     * state. The second uses profileSet, so version code and the ReflectionProbe flag are
     * refreshed on every call.
     */
    public static void reportDeviceProfile(Context context) {
        String realChannel = ComponentManager.Companion.getInstance().getAppProvider().getChannel();
        String sensorsChannel = ChannelHelper.getChannel(context);
        // Fall back to the locally resolved channel when the provider has none
        String sensorsChannelFinnal = realChannel;
        // TextUtils.isEmpty treats both null and "" as empty, so a provider channel of "" falls
        // back to ChannelHelper's value.
        if (TextUtils.isEmpty(realChannel)) {
            sensorsChannelFinnal = sensorsChannel;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), Constants5.valueHotelTwo);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), Constants5.valueAlphaThree);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), sensorsChannel);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), sensorsChannelFinnal);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), Constants5.sdkCode);
            pushProfile(obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), ReflectionProbe.isEnabled());
            pushProfile(obj, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void initSensors(Application application) {
        String modeName = DeviceInfoProvider.getModeName(DebugConfig.isDebug());
        // Picks one of two decoded server URLs; only a modeName equal to Constants5.valueJulietTwo
        // selects the second one.
        String serverUrl = !Constants5.valueJulietTwo.equals(modeName)
                ? StringCodec.decode(new byte[]{}, new byte[]{})
                : StringCodec.decode(new byte[]{}, new byte[]{});

        SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
        // 3 = app start | app end auto-tracking
        saConfigOptions.setAutoTrackEventType(3)
                .enableLog(DebugConfig.isDebug());
        // When isFlagSetFalseDefault() returns false, the SDK starts with data collection
        // disabled.
        if (!AppConfigManager.getInstance().isFlagSetFalseDefault()) {
            saConfigOptions.disableDataCollect();
        }
        // Must come before every sharedInstance() call below, or those calls act on an SDK that
        // was never started.
        SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), Constants5.valueHotelTwo);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), ChannelHelper.getChannel(application));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(application, application.getPackageName()));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), Constants5.sdkCode);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            // Super properties are attached to every later event. Any exception here is swallowed,
            // so profile reporting and the install event still run.
            SensorsDataAPI.sharedInstance().registerSuperProperties(obj);
        } catch (Exception e) {
        }
        reportDeviceProfile(application);
        trackInstallation2();
    }

    public static void trackEvent(String eventName, JSONObject jsonObject) {
        SensorsDataAPI.sharedInstance().track(eventName, jsonObject);
        // Tracking above runs in every build; only debug builds wrap the event name and properties
        // into one extra object.
        if (DebugConfig.isDebug()) {
            try {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), eventName);
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), jsonObject);
                StringCodec.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(obj.toString());
            } catch (JSONException e) {
            }
        }
    }

    public static void reportFirstProfile(String deviceId) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), deviceId);
            // Set-once means a later call with a different deviceId leaves the first recorded
            // value in place.
            pushProfile(obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null object returns without sending anything. The timestamp is written into the caller's
     * object, so reusing one object overwrites its earlier timestamp.
     */
    public static void pushProfile(JSONObject jsonObject, boolean isOnce) {
        if (null == jsonObject) return;
        try {
            jsonObject.put(StringCodec.decode(new byte[]{}, new byte[]{}), DateUtil.formatCurrentTime());
            if (isOnce) {
                SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackInstallation2() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public static void bindWebView(WebView view){
        if(null != view){
            // A null view is ignored instead of being passed to the SDK.
            SensorsDataAPI.sharedInstance().showUpWebView(view,true,true);
        }
    }

    public static void login(String userId) {
        // Later events are tied to userId until logout() switches back to the anonymous id.
        SensorsDataAPI.sharedInstance().login(userId);
    }

    public static void logout() {
        SensorsDataAPI.sharedInstance().logout();
    }

    // Intentionally empty.
    public static void release() {
    }

}
