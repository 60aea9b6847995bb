/*
 * Turns a JSON object whose values are encrypted strings into plain data. Each value is decrypted
 * with one fixed private key through ConvertR.decryptByPrivate, and the decrypted text is read as
 * JSON. parseListMap maps each top-level key to four fields taken from its decrypted object.
 * saveConfig runs only when AppCore reports debug enabled; it replaces each value with its
 * decrypted JSON object and logs the result. Every method measures its own run time and prints it
 * only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedConfig {

    /**
     * Decoded once when the class loads and shared by every decrypt call.
     */
    private static final String privateKey = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Reads four named fields in a fixed order, with missing fields becoming empty strings, so a
     * parsed object always gives four entries. For example, an object holding only the first field
     * yields [value, "", "", ""]. Text that is not a JSON object gives an empty list.
     */
    private static List<String> parseStringList(String json) {
        long start = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String key = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
            String placeId = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
            String userID = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
            String reportType = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
            list.add(key);
            list.add(placeId);
            list.add(userID);
            list.add(reportType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1709623360709L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Null or empty input returns an empty map. A key whose value is empty, or whose value
     * decrypts to empty text, is still present and maps to an empty list. A JSON error ends the
     * loop, but the entries already added are kept.
     */
    public static Map<String, List<String>> parseListMap(String json) {
        long start = System.currentTimeMillis();
        Map<String, List<String>> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1709623360709L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String secretValue = jsonObject.optString(key);
                List<String> stringList = new ArrayList<>();
                if (!TextUtils.isEmpty(secretValue)) {
                    String realValue = decrypt(secretValue);
                    if (!TextUtils.isEmpty(realValue)) {
                        stringList.addAll(parseStringList(realValue));
                    }
                }
                map.put(key, stringList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1709623360709L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    public static String decrypt(String value) {
        long start = System.currentTimeMillis();
        // The decrypted text is returned unchanged, and the callers treat an empty result as no
        // data.
        String realValue = ConvertR.decryptByPrivate(value, privateKey);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1709623360709L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return realValue;
    }

    public static void saveConfig(String json) {
        long start = System.currentTimeMillis();
        // Outside debug mode the method returns without parsing or logging anything.
        if (!AppCore.isDebugEnabled()) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1709623360709L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(json)) {
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1709623360709L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String secretValue = jsonObject.optString(key);
                if (!TextUtils.isEmpty(secretValue)) {
                    String realValue = decrypt(secretValue);
                    // Each decrypted value must itself be a JSON object; otherwise the
                    // JSONException leaves the loop, and the catch below takes over.
                    jsonObject.put(key, new JSONObject(realValue));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On any parse failure the whole result becomes an empty object, so entries already
            // decrypted are dropped and only "{}" is logged.
            jsonObject = new JSONObject();
        }
        String logJson = jsonObject.toString();
        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}) + logJson);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1709623360709L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
