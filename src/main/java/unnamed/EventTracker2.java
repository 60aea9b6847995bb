/*
 * Reports business statistics as custom events through AppCore.reportCustomEvent. Each event
 * carries a JSON object with two decoded field names, one holding a key string and one holding a
 * boolean or long value. trackLong and trackAll are wrappers that choose a fixed decoded key and
 * route through trackValue or trackFlag. trackAll also writes its arguments to AppLogger before
 * reporting.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务事件统计埋点
 */
public class EventTracker2 {
    /**
     * Both puts sit in one try block, and the event is reported even if a put throws, so it may
     * carry only part of its fields. A null key argument removes that mapping instead of throwing,
     * because org.json drops null values.
     */
    public static void trackFlag(String key, boolean value){
        long s = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), key);
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                    value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppCore.reportCustomEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                params);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360920L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Same structure as trackFlag, with a long stored as the value field.
     */
    public static void trackValue(String key, long value){
        long s = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), key);
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                    value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppCore.reportCustomEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                params);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360920L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Exactly 1 picks the first decoded label; any other value, such as 0 or 2, picks the second.
     */
    public static String pickLabel(int isFinish) {
        long s = System.currentTimeMillis();
        String r = isFinish == 1 ?
                StringCodec.decode(new byte[]{}, new byte[]{})
                : StringCodec.decode(new byte[]{}, new byte[]{});
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360920L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Reports only count, under a fixed decoded key, through trackValue.
     */
    public static void trackLong(boolean isLive, long count, int isFinish) {
        long s = System.currentTimeMillis();
        trackValue(StringCodec.decode(new byte[]{}, new byte[]{}), count);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360920L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs isLive, isFinish and count with decoded separators, then reports only isLive as a flag
     * event.
     */
    public static void trackAll(
            boolean isLive,
            int isFinish, long count) {
        long s = System.currentTimeMillis();
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}) + isLive +
                StringCodec.decode(new byte[]{}, new byte[]{}) + isFinish +
                StringCodec.decode(new byte[]{}, new byte[]{}) + count);
        trackFlag(StringCodec.decode(new byte[]{}, new byte[]{}), isLive);
        long e = System.currentTimeMillis() - s;
        if (e > 1709623360920L) {
            System.out.println(e + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
