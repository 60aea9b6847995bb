package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动时上报本机标识：事件里只带设备 id 的 MD5，不带原始 id
 */
public class AppReporter {

    public static void reportWithHashedDeviceId(Context context) {
        String deviceId = DeviceInfoProvider.getDeviceId(context);
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCodec.decode(new byte[]{}, new byte[]{}), Md5Utils.md5(deviceId).toLowerCase());
        } catch (JSONException ignored) {
        }
        AppCore.reportCustomEvent(StringCodec.decode(new byte[]{}, new byte[]{}), properties);
    }
}
