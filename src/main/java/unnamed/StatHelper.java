/*
 * Builds statistic records, turns lists of them into an upload JSON payload, and makes background
 * Handlers. createStat stores each event's content as a JSON string, and buildUploadPayload parses
 * that string back and adds shared per-upload fields. Every method times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed large
 * constant.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatHelper {

  @NonNull
  public static Stat createStat(String eventName, JSONObject content) {
    long start = System.currentTimeMillis();
    Stat stat = new Stat();
    stat.sessionId = IdGenerator.generateId();
    stat.eventName = eventName;
    // A null content is stored as an empty string, which buildUploadPayload later turns into an
    // empty JSONObject instead of parsing it.
    stat.content = content == null ? "" : content.toString();
    // The cache time comes from server time, so buildUploadPayload can compare it against a later
    // server time.
    stat.statCacheTime = TimeUtils.getServerTime();
    stat.uploadEnable = false;
    stat.uploadSuccess = false;
    long end = System.currentTimeMillis();
    if (end - start > 1709623361061L) {
      System.out.println(end - start + StringCodec.decode(new byte[] {}, new byte[] {}));
    }
    return stat;
  }

  @NonNull
  public static Handler newHandler(@NonNull String name, @Nullable Handler.Callback callback) {
    long start = System.currentTimeMillis();
    HandlerThread thread = new HandlerThread(name);
    // The thread must be started before getLooper, because a HandlerThread has no looper until it
    // runs.
    thread.start();
    Handler handler = new Handler(thread.getLooper(), callback);
    long end = System.currentTimeMillis();
    if (end - start > 1709623361061L) {
      System.out.println(end - start + StringCodec.decode(new byte[] {}, new byte[] {}));
    }
    return handler;
  }

  @NonNull
  public static Handler newHandler(@NonNull String name) {
    long start = System.currentTimeMillis();
    // Delegates with a null callback, so messages go only to the Handler's own handleMessage.
    Handler handler = newHandler(name, null);
    long end = System.currentTimeMillis();
    if (end - start > 1709623361061L) {
      System.out.println(end - start + StringCodec.decode(new byte[] {}, new byte[] {}));
    }
    return handler;
  }

  @Nullable
  public static List<String> parseStringList(JSONObject jsonObject) {
    long start = System.currentTimeMillis();
    // Returns null in three cases: a null object, a missing array, or an empty array. A present
    // array yields one string per element.
    if (jsonObject == null) {
      long end = System.currentTimeMillis();
      if (end - start > 1709623361061L) {
        System.out.println(end - start + StringCodec.decode(new byte[] {}, new byte[] {}));
      }
      return null;
    }

    JSONArray array = jsonObject.optJSONArray(StringCodec.decode(new byte[] {}, new byte[] {}));
    if (array == null || array.length() == 0) {
      long end = System.currentTimeMillis();
      if (end - start > 1709623361061L) {
        System.out.println(end - start + StringCodec.decode(new byte[] {}, new byte[] {}));
      }
      return null;
    }

    List<String> list = new ArrayList<>(array.length());
    for (int i = 0; i < array.length(); i++) {
      // optString gives an empty string when the key is absent, so each element still adds exactly
      // one entry.
      String item = array.optJSONObject(i).optString(StringCodec.decode(new byte[] {}, new byte[] {}));
      list.add(item);
    }
    long end = System.currentTimeMillis();
    if (end - start > 1709623361061L) {
      System.out.println(end - start + StringCodec.decode(new byte[] {}, new byte[] {}));
    }
    return list;
  }

  @Nullable
  public static JSONObject buildUploadPayload(List<Stat> statList, long uploadTime) {
    long start = System.currentTimeMillis();
    JSONObject jsonObject = new JSONObject();
    JSONArray jsonArray = new JSONArray();
    try {
      long curServerTime = TimeUtils.getServerTime();
      // One id is generated per call and written into every entry's content.
      String uid = IdGenerator.generateId();
      for (Stat stat : statList) {
        JSONObject statJson = new JSONObject();
        statJson.put(StringCodec.decode(new byte[] {}, new byte[] {}), stat.eventName);
        statJson.put(StringCodec.decode(new byte[] {}, new byte[] {}), stat.sessionId);
        JSONObject contentJson;
        if (TextUtils.isEmpty(stat.content)) {
          contentJson = new JSONObject();
        } else {
          // A content string that is not valid JSON throws JSONException, which ends the loop and
          // skips the final put.
          contentJson = new JSONObject(stat.content);
        }
        contentJson.put(StringCodec.decode(new byte[] {}, new byte[] {}), uid);
        contentJson.put(StringCodec.decode(new byte[] {}, new byte[] {}), uploadTime);
        contentJson.put(StringCodec.decode(new byte[] {}, new byte[] {}), stat.sessionId);
        statJson.put(StringCodec.decode(new byte[] {}, new byte[] {}), contentJson);
        // 缓存时间
        statJson.put(StringCodec.decode(new byte[] {}, new byte[] {}), curServerTime - stat.statCacheTime);
        jsonArray.put(statJson);
      }
      jsonObject.put(StringCodec.decode(new byte[] {}, new byte[] {}), jsonArray);
    } catch (JSONException e) {
      // logDebug prints nothing, so a failure here only shows up as the null return below.
      logDebug(StringCodec.decode(new byte[] {}, new byte[] {}) + e);
    }
    // A null result tells the caller that the payload was not completed. This happens when the
    // checked key is absent, for example after an exception in the try block.
    if (jsonObject.has(StringCodec.decode(new byte[] {}, new byte[] {}))) {
      long end = System.currentTimeMillis();
      if (end - start > 1709623361060L) {
        System.out.println(end - start + StringCodec.decode(new byte[] {}, new byte[] {}));
      }
      return jsonObject;
    }
    long end = System.currentTimeMillis();
    if (end - start > 1709623361060L) {
      System.out.println(end - start + StringCodec.decode(new byte[] {}, new byte[] {}));
    }
    return null;
  }

  /** Does not output {@code message}; only performs the elapsed-time check. */
  public static void logDebug(String message) {
    long start = System.currentTimeMillis();
    long end = System.currentTimeMillis();
    if (end - start > 1709623361061L) {
      System.out.println(end - start + StringCodec.decode(new byte[] {}, new byte[] {}));
    }
  }

}
