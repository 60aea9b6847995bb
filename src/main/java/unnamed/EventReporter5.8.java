package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    private Map<String, Object> buildCommonParams() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String version = android.os.Build.VERSION.RELEASE;
        map.put(versionKey, version == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : version);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : version);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMerger.getBuildInfo());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMerger.getBuildInfo());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.BRAND);
        String model = android.os.Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }

        try {
            PackageInfo packageInfo = AdSdkManager.getApplication().getPackageManager().getPackageInfo(AdSdkManager.getApplication().getPackageName(), 0);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
        }

        DisplayMetrics displayMetrics = AdSdkManager.getApplication().getResources().getDisplayMetrics();
        int widthInPixels = displayMetrics.widthPixels;
        int heightInPixels = displayMetrics.heightPixels;
        try {
            WindowManager wm = (WindowManager) AdSdkManager.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display disp = wm.getDefaultDisplay();
            int rotation = disp.getRotation();
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                disp.getRealSize(size);
                widthInPixels = size.x;
                heightInPixels = size.y;
            }
            map.put(StringDecoder.decode(new byte[]{23, 70, 86, 70, 80, 85, 91, 104, 70, 90, 81, 65, 92}, new byte[]{}), JsonMerger.computeWidth(rotation, widthInPixels, heightInPixels));
            map.put(StringDecoder.decode(new byte[]{23, 70, 86, 70, 80, 85, 91, 104, 89, 86, 92, 82, 92, 65}, new byte[]{}), JsonMerger.computeHeight(rotation, widthInPixels, heightInPixels));
            map.put(StringDecoder.decode(new byte[]{75, 88, 106, 71, 86, 66, 80, 82, 95, 108, 66, 92, 80, 65, 88}, new byte[]{}), JsonMerger.computeWidth(rotation, widthInPixels, heightInPixels));
            map.put(StringDecoder.decode(new byte[]{75, 88, 106, 71, 86, 66, 80, 82, 95, 108, 93, 80, 93, 82, 88, 65}, new byte[]{}), JsonMerger.computeHeight(rotation, widthInPixels, heightInPixels));

        } catch (Exception e) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widthInPixels);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), heightInPixels);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widthInPixels);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), heightInPixels);

        }

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getUserName());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30040);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Map<String, Object> commonParams = Collections.unmodifiableMap(map);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360787L) {
            System.out.println("" + (endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return commonParams;
    }

    public static String getDeviceId() {
        long startTime = System.currentTimeMillis();
        String id = IdGenerator.generateId();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360786L) {
            System.out.println("" + (endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static void reportDeviceInfo(HttpErrorResponse hr) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hr.getReason());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hr.getCategory());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hr.getSource());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360786L) {
            System.out.println("" + (endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
