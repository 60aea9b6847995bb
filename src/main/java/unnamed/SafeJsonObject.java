package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSONObject whose putValue skips null values instead of removing the key. */
public class SafeJsonObject extends JSONObject {

    public SafeJsonObject putValue(String name, Object value) throws JSONException {
        if (value != null) {
            put(name, value);
        }
        return this;
    }
}
