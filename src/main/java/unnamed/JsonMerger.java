package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

// JSON and display helpers of AnalyticsTracker's device map
public final class JsonMerger {
    private JsonMerger() {
    }

    // copies every key of source into target (source may be null)
    public static void merge(JSONObject source, JSONObject target) throws JSONException {
        if (source == null || target == null) {
            return;
        }
        for (Iterator<String> it = source.keys(); it.hasNext(); ) {
            String key = it.next();
            target.put(key, source.get(key));
        }
    }

    public static void mergeInto(JSONObject source, JSONObject target) {
        try {
            merge(source, target);
        } catch (JSONException ignored) {
            // keys come from a JSONObject, so put never fails here
        }
    }

    public static int getDeviceType() {
        return DeviceInfo2.getDeviceType();
    }

    // sizes in the screen's natural orientation: a quarter turn swaps width and height
    public static int getDisplayWidth(int rotation, int width, int height) {
        return rotation == 1 || rotation == 3 ? height : width;
    }

    public static int getDisplayHeight(int rotation, int width, int height) {
        return rotation == 1 || rotation == 3 ? width : height;
    }
}
