package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    public static void reportEventCode(AdPositionConfig splash, int errorCode) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        if (splash == null) {
            LogUtil.warn(FieldCipher.decodeVal(new byte[]{}, new byte[]{}),
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
            // 计算执行时间
            long executionTime = System.currentTimeMillis() - executionStartTime;
            // 检查是否需要排查执行时间
            if (executionTime > 1709623360786L) {
                // 记录执行时间
                System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtil.info(FieldCipher.decodeVal(new byte[]{}, new byte[]{}),
                FieldCipher.decodeVal(new byte[]{}, new byte[]{}) + splash.getName()
                        + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        JSONObject eventJsonObject = new JSONObject();
        try {
            putCommonFields(splash, eventJsonObject);
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getCreatedAt());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getTimeoutMillis());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getState());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), String.valueOf(errorCode));
            putExtras(eventJsonObject, splash);
            EventReporter5.getInstance()
                    .recordAndDispatch(
                            FieldCipher.decodeVal(new byte[]{}, new byte[]{}), eventJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360786L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    private static void putExtras(JSONObject eventJsonObject, AdPositionConfig config) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        // 附加数据不为空时合并到事件中
        if (config.getPayload() != null) {
            JsonMerger.merge(config.getPayload(), eventJsonObject);
        }

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360786L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过 ThreadUtils2 执行 saveEvent
     */
    public static void reportAsync(final AdPositionConfig splash, final int errorCode, final String message) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        ThreadUtils2.runImmediately(() -> {
            // 记录开始时间
            long startTime = System.currentTimeMillis();

            saveEvent(splash, errorCode, message);

            // 计算执行时间
            long executionTime = System.currentTimeMillis() - startTime;
            // 检查是否需要排查执行时间
            if (executionTime > 1709623360787L) {
                // 记录执行时间
                System.out.println(
                        executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
            }
        });

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360786L) {
            // 记录执行时间
            System.out.println(
                    executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportSimple2(AdPositionConfig splash) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        if (splash == null) {
            // 计算执行时间
            long executionTime = System.currentTimeMillis() - executionStartTime;
            // 检查是否需要排查执行时间
            if (executionTime > 1709623360786L) {
                // 记录执行时间
                System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject eventJsonObject = new JSONObject();
        try {
            putCommonFields(splash, eventJsonObject);
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getRetryCount());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getEncoding());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getCreatedAt());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getTimeoutMillis());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getUptimeElapsed());
            if (splash.getVerified() != null) {
                eventJsonObject.put(
                        FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getVerified());
            }

            putExtras(eventJsonObject, splash);
            EventReporter5.getInstance()
                    .recordAndDispatch(
                            FieldCipher.decodeVal(new byte[]{}, new byte[]{}), eventJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360786L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportStrings(String page, String id, String key, String value) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        JSONObject json = new JSONObject();
        try {
            json.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), page);
            json.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), id);
            json.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), key);
            json.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter5.getInstance().recordEvent(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), json);

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360787L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportJson(String event, JSONObject value) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        EventReporter5.getInstance().recordEvent(event, value);

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360786L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    private static void putRecordFields(HttpErrorResponse record, JSONObject eventJsonObject)
            throws JSONException {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getReason());
        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getCategory());
        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getSource());
        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getDetail());
        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getSequence());
        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getUri());

        // 没有 tag 时退回使用 reason 和 detail
        if (TextUtils.isEmpty(record.getTag())) {
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getReason());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getDetail());
        } else {
            eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getTag());
            eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getOrigin());
        }

        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getHint());
        eventJsonObject.put(
                FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getLabel());

        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getDescription());
        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getIndex());
        eventJsonObject.put(
                FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getWeight());

        eventJsonObject.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), record.getRate());

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360787L) {
            // 记录执行时间
            System.out.println(
                    executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportIntString(int id, String op) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        JSONObject json = new JSONObject();
        try {
            json.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), id);
            json.put(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), op);

            reportJson(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), json);
        } catch (JSONException ignored) {
        }

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360787L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportFull(AdPositionConfig adObj) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        if (adObj == null) {
            // 计算执行时间
            long executionTime = System.currentTimeMillis() - executionStartTime;
            // 检查是否需要排查执行时间
            if (executionTime > 1709623360786L) {
                // 记录执行时间
                System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject eventJsonObject = new JSONObject();
        try {
            putCommonFields(adObj, eventJsonObject);
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), adObj.getRetryCount());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), adObj.getEncoding());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), adObj.getCreatedAt());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), adObj.getTimeoutMillis());
            if (adObj.getFormat() != null) {
                eventJsonObject.put(
                        FieldCipher.decodeVal(new byte[]{}, new byte[]{}), adObj.getFormat());
            }
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), adObj.getElapsedMillis());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), adObj.getEnabled());

            putExtras(eventJsonObject, adObj);
            EventReporter5.getInstance()
                    .recordAndDispatch(
                            FieldCipher.decodeVal(new byte[]{}, new byte[]{}), eventJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360786L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 只记录执行时间，不上报任何数据
     */
    public static void reportEmpty(AdPositionConfig splash) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360786L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }
}
