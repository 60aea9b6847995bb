/*
 * Stores string values in a named MMKV instance, keyed by a prefix plus a key read from a JSON
 * request object. Reads fall back to the primary shared-preferences store under the same prefixed
 * key when MMKV gives back the default.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class CacheValueStore {

    private static final String cacheName = StringCodec.decode(new byte[]{}, new byte[]{});

    public static boolean saveCacheValue(JSONObject object) {
        String key = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        String value = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvManager.getHelper().getMmkv(cacheName);
        // Without an MMKV instance a save reports false and a removal silently does nothing.
        if (mmkv != null) {
            return mmkv.encode(StringCodec.decode(new byte[]{}, new byte[]{}) + key, value);
        }
        return false;
    }

    public static void removeCacheValue(JSONObject object) {
        String key = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvManager.getHelper().getMmkv(cacheName);
        if (mmkv != null) {
            mmkv.remove(StringCodec.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    public static String getCacheValue(JSONObject object) {
        String key = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        // A missing default field becomes "", so the returned value is never null.
        String _default = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        String result = "";
        MMKV mmkv = MmkvManager.getHelper().getMmkv(cacheName);
        if (mmkv != null) {
            result = mmkv.decodeString(StringCodec.decode(new byte[]{}, new byte[]{}) + key, _default);
        }
        // A value stored in MMKV that equals the default also triggers the fallback. When MMKV is
        // null, result stays "" and the fallback runs only if the default is "" too.
        if (_default.equals(result)) {
            // Fall back to the older preference store when MMKV has no value
            result = SharedPrefs.openPrimary(AppUtils4.getApplication())
                    .getString(StringCodec.decode(new byte[]{}, new byte[]{}) + key, _default);
        }
        return result;
    }

    // A cached flag: the value stored under the key, read as a boolean
    public static boolean isEnabled(JSONObject object) {
        // parseBoolean gives true only for "true" in any case; a missing or other value reads as
        // false.
        return Boolean.parseBoolean(getCacheValue(object));
    }
}
