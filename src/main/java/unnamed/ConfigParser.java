/*
 * Converts org.json objects into AdConfig3, TaskInfo and ConfigBundle values using opt* getters,
 * so absent or mistyped keys fall back to defaults instead of throwing. parseConfig and
 * parseSettings both run fillSettings to write the shared TaskInfo fields (AdConfig3 is passed
 * where a TaskInfo is expected), and fillSettings calls parseSubSettings for its one nested
 * object. Every JSON array goes through parseStringList. The three public parsers dump their
 * result with fastjson when AppCore.isDebugEnabled() is true, and every method times itself,
 * printing the elapsed milliseconds only past a fixed limit.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {

    /**
     * Never returns null: a null or empty array gives an empty list. Order is kept, non-string
     * entries become their text and empty entries are skipped, so ["a", "", 3] yields ["a", "3"].
     */
    private static List<String> parseStringList(JSONArray array) {
        long start = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                String value = array.optString(i);
                if (!TextUtils.isEmpty(value)) {
                    list.add(value);
                }
            }
        }
        long end = System.currentTimeMillis();
        // Elapsed time is printed only when it exceeds this fixed limit, and each method below
        // ends with the same check.
        if (end - start > 1709623360843L) {
            System.out.println((end - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Always returns a new AdConfig3. With a null object no field is read, but the object is still
     * logged and returned. fillSettings runs first, so the shared TaskInfo fields are set before
     * the AdConfig3-specific ones.
     */
    public static AdConfig3 parseConfig(JSONObject object) {
        long start = System.currentTimeMillis();
        AdConfig3 config3 = new AdConfig3();
        if (object != null) {
            fillSettings(config3, object);
            // optBoolean falls back to false when the key is missing or its value cannot be read
            // as a boolean.
            config3.enableA = object.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            // optString yields an empty string, not null, for a missing key, so these string
            // fields are never null after parsing.
            config3.appId = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            config3.sourceB = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            config3.channel = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            config3.adType = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            config3.enableB = object.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            config3.enableC = object.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            // timeout is written only when the key exists. Otherwise it keeps the value AdConfig3
            // was constructed with rather than being reset to 0.
            if (object.has(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                config3.timeout = object.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            }
            config3.enableD = object.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            config3.sourceA = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            config3.placementId = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            // keywords is always a list, empty when the array is missing.
            config3.keywords = parseStringList(object.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{})));
            config3.extra = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            config3.label = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        if (AppCore.isDebugEnabled()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config3));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1709623360843L) {
            System.out.println((end - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config3;
    }

    /**
     * Returns null for a null or empty string. Otherwise it always returns a bundle, even when the
     * text is not valid JSON.
     */
    public static ConfigBundle parseResponse(String response) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(response)) {
            long end = System.currentTimeMillis();
            if (end - start > 1709623360843L) {
                System.out.println((end - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConfigBundle configBundle = new ConfigBundle();
        try {
            // Only this constructor can throw JSONException here, because the opt* reads do not.
            // On malformed input none of the three lists is assigned and the exception is only
            // printed.
            JSONObject json = new JSONObject(response);
            configBundle.firstList = parseStringList(json.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{})));
            configBundle.secondList = parseStringList(json.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{})));
            configBundle.thirdList = parseStringList(json.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppCore.isDebugEnabled()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(configBundle));
        }
        long end2 = System.currentTimeMillis();
        if (end2 - start > 1709623360843L) {
            System.out.println((end2 - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return configBundle;
    }

    /**
     * Writes straight into the given TaskInfo, and a null json leaves it untouched. For an empty
     * {} the fields become url "", active true, taskId 0, maxRetries 1, listener null, paused
     * false, filePath "", finished false, tags empty and createdAt 0.
     */
    private static void fillSettings(TaskInfo taskInfo, JSONObject json) {
        long start = System.currentTimeMillis();
        if (json == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1709623360843L) {
                System.out.println((end - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        taskInfo.url = json.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        // active is the only flag here that defaults to true.
        taskInfo.active = json.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
        taskInfo.taskId = json.optInt(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
        taskInfo.maxRetries = json.optInt(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
        // listener stays null when the nested object is absent, because parseSubSettings returns
        // null for it.
        taskInfo.listener = parseSubSettings(json.optJSONObject(StringCodec.decode(new byte[]{}, new byte[]{})));
        taskInfo.paused = json.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
        taskInfo.filePath = json.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        taskInfo.finished = json.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
        taskInfo.tags = parseStringList(json.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{})));
        taskInfo.createdAt = json.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
        long end2 = System.currentTimeMillis();
        if (end2 - start > 1709623360843L) {
            System.out.println((end2 - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null for an absent nested object. Otherwise enabled defaults to false and timestamp
     * to 0.
     */
    private static TimestampedFlag parseSubSettings(JSONObject subSettings) {
        long start = System.currentTimeMillis();
        if (subSettings == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1709623360843L) {
                System.out.println((end - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        TimestampedFlag timestampedFlag = new TimestampedFlag();
        timestampedFlag.enabled = subSettings.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
        timestampedFlag.timestamp = subSettings.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
        long end2 = System.currentTimeMillis();
        if (end2 - start > 1709623360843L) {
            System.out.println((end2 - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return timestampedFlag;
    }

    /**
     * Never returns null. With a null object, fillSettings returns early and the TaskInfo keeps
     * its constructor defaults.
     */
    public static TaskInfo parseSettings(JSONObject objSettings) {
        long start = System.currentTimeMillis();
        TaskInfo taskInfo = new TaskInfo();
        fillSettings(taskInfo, objSettings);
        if (AppCore.isDebugEnabled()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(taskInfo));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1709623360843L) {
            System.out.println((end - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return taskInfo;
    }
}
