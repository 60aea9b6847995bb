/*
 * Keeps one JSON config object as a string in a PrefsStore built on the application, reading and
 * writing it under the same key.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRepository {
    private final PrefsStore cacheStore = new PrefsStore(
            AppCore.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{})
    );

    /**
     * Three outcomes: a missing or empty string gives a new empty JSONObject, valid text gives the
     * parsed object, and malformed text prints the stack trace and returns null, so callers must
     * check for null.
     */
    public JSONObject loadConfig() {  long start = System.currentTimeMillis(); String jsonStr = cacheStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{})); JSONObject tmp; if (TextUtils.isEmpty(jsonStr)) { tmp = new JSONObject();
        } else {
            try {
                tmp = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
                tmp = null;
            } } long end = System.currentTimeMillis();if (end - start > 1709623360924L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); } return tmp; }

    /**
     * Serializes the whole object with toString and replaces the stored value; a null config
     * throws NullPointerException at that call.
     */
    public void saveConfig(JSONObject config) {  long start = System.currentTimeMillis(); cacheStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.toString()); long end = System.currentTimeMillis();if (end - start > 1709623360924L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}
}
