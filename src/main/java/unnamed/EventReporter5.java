/*
 * Builds analytics events from ad position configs (AdPositionConfig), HTTP error records
 * (HttpErrorResponse) and plain strings, and hands them to one shared sender. Most public static
 * methods fill a JSONObject through the helpers fillBaseInfo, fillPayload, putBasicFields,
 * putOptionalFields or putRecordFields. They then merge the config's own payload with putExtras
 * and call recordEvent or recordAndDispatch on the single instance returned by getReporter. Both
 * instance methods pass through buildParams, which layers the event fields over a copy of the
 * device and app map built once in buildCommonParams, plus per-event network, city and time
 * values. saveEvent also filters events by visibility, label text and the error-code table before
 * anything is sent.
 */
package unnamed;
import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.base.beans.UserInfo;
import java.sql.Timestamp;
import java.util.Collections;

public class EventReporter5 {

    /**
     * Passed as the first argument to AppLogger.logDebugChunked and AppLogger.logInfo in
     * buildParams and saveEvent, so every debug dump of an event goes out under this one value. It
     * is public and not final, so assigning it elsewhere changes the value every later log call
     * receives.
     */
    public static String cacheFilePath = StringCodec.decode(new byte[] {}, new byte[] {});
    /**
     * Lookup table for matchesErrorMessage, mapping a numeric error code to the message text that
     * saveEvent accepts for that code. It is filled once in the static initializer and only read
     * afterwards. A code absent from the map never matches.
     */
    private static final Map<Integer, String> errorMessages = new HashMap<>();
    /**
     * Device and app fields computed by buildCommonParams when the instance is constructed; since
     * only InstanceHolder constructs the reporter, this runs once. The map is unmodifiable, and
     * buildParams copies it into a fresh JSONObject for every event, so per-event fields never
     * carry over into the next event.
     */
    private final Map<String, Object> commonParams = buildCommonParams();

    static {
        // Entries are added once at class initialisation. A value may hold several accepted
        // messages joined by the separator that matchesErrorMessage splits on; a value without
        // that separator must match the message exactly.
        errorMessages.put(310001, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(40021, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(40006, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(40004, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(40003, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(20001, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(6000, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(5004, StringCodec.decode(new byte[] {}, new byte[] {}));
        // Code 200 maps to the empty string, which matchesErrorMessage treats as accepting any
        // message, including null. A saveEvent call with code 200 therefore passes the
        // error-message filter whatever text it carries.
        errorMessages.put(200, "");
    }

    /**
     * Appends the group name and the two tag lists from the config, each only when it carries
     * data. A null or empty string skips the group name, and a null or zero-size list skips its
     * tags, so an empty list is never sent as an empty array. It throws JSONException to the
     * caller; reportDetailed, cacheAd and reportEvent2 call it after their own fields, inside
     * their try blocks.
     */
    private static void putOptionalFields(JSONObject reportData, AdPositionConfig adInstance) throws JSONException {
        // Nearly every method in this class has this shape: take a start time, do the work, then
        // before each return print the elapsed milliseconds plus a suffix only when they exceed
        // the fixed threshold. The measurement never changes a payload or a return value, so the
        // reporting logic can be read without it.
        long startTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(adInstance.getGroupName())) {
            reportData.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getGroupName());
        }

        if (adInstance.getTags() != null && adInstance.getTags().size() > 0) {
            reportData.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getTags());
        }

        if (adInstance.getTags2() != null && adInstance.getTags2().size() > 0) {
            reportData.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getTags2());
        }

        // Timing log, only printed past this threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Sends the shortest config-based event: the fillPayload fields plus the config's extras. A
     * null config returns before anything is built. No try block is needed because fillPayload
     * catches its own JSONException and putExtras declares none. reportSimple, recordAdBasic and
     * saveBasicEvent share this body; each writes its own event-name expression for
     * recordAndDispatch.
     */
    public static void sendSimpleReport(AdPositionConfig adInstance) {
        long startTime = System.currentTimeMillis();

        if (adInstance == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        JSONObject payload = new JSONObject();

        // Base fields go in first and the config's payload is merged on top afterwards, so
        // putExtras sees the complete event object. Reversing the order would let later puts of
        // the same key replace payload values.
        fillPayload(adInstance, payload);
        putExtras(payload, adInstance);
        EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[] {}, new byte[] {}), payload);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Adds the unit id, ad type, platform name, priority and load state on top of fillPayload.
     * Because recordAndDispatch sits inside the try, a JSONException from any of these puts drops
     * the event entirely. sendAppReport and cacheAd behave differently: they send a partial object
     * after a failure.
     */
    public static void sendFullReport(AdPositionConfig adInstance) {
        long startTime = System.currentTimeMillis();

        if (adInstance == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        JSONObject payload = new JSONObject();

        try {
            fillPayload(adInstance, payload);
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getAdUnitId());
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getAdType());
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getPlatformName());
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getPriority());
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getLoadState());
            putExtras(payload, adInstance);

            // Reached only when every put above succeeded, so this event is either sent complete
            // or not at all.
            EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[] {}, new byte[] {}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Reports the label, the description, the global tag from AdConfigManager2 and the index from
     * AppCore's config, then merges extras. The config must be non-null, since no guard precedes
     * the first getter. putExtras and the dispatch sit after the catch, so if a put throws, the
     * fields written before the failure are still sent.
     */
    public static void sendAppReport(AdPositionConfig adInstanceCode) {
        long startTime = System.currentTimeMillis();

        JSONObject params = new JSONObject();
        try {
            params.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstanceCode.getLabel());
            params.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstanceCode.getDescription());
            // These two values come from process-wide singletons rather than from the config
            // passed in, so every event of this kind carries the current global tag and index.
            params.put(StringCodec.decode(new byte[] {}, new byte[] {}), AdConfigManager2.getInstance().getTag());
            params.put(StringCodec.decode(new byte[] {}, new byte[] {}), AppCore.getConfig().getIndex2());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putExtras(params, adInstanceCode);
        EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[] {}, new byte[] {}), params);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360786L) {
            System.out.println(executionTime + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Builds an event from an HTTP error record. putRecordFields supplies the shared identity
     * fields, then status, title, severity, timing and order values follow, along with a debug
     * trace of the numbers. It goes through recordEvent, so it is never forwarded to
     * InstanceProvider's dispatch. The record must be non-null.
     */
    public static void sendEventReport(HttpErrorResponse eventInfo) {
        long startTime = System.currentTimeMillis();

        JSONObject reportParams = new JSONObject();
        try {
            putRecordFields(eventInfo, reportParams);
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getActive());
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getStatusCode());
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getTitle());
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getSeverity());

            long ts = eventInfo.getTimestamp();
            // Only a positive timestamp is written; 0 or a negative value leaves the key out, so
            // an unset time never appears as a number.
            if (ts > 0L) {
                reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), ts);
            }

            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getRemainingTime());
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getTimeout());
            int count = eventInfo.getCount();
            // The raw count is not written here; HttpErrorResponse.describeCode turns it into the
            // reported value, and the raw count appears only in the debug trace below.
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.describeCode(count));

            int total = eventInfo.getOrder();
            // Zero and negative orders collapse to -1: a getOrder() of 3 writes 3, while 0 or -5
            // both write -1. The raw value still goes into the debug trace.
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), total > 0 ? total : -1);

            // These three debug lines bracket a trace of the timestamp, remaining time, timeout,
            // count and order. They run inside the try, so a failed put above skips the trace.
            AppLogger.logDebugChunked(StringCodec.decode(new byte[] {}, new byte[] {}), StringCodec.decode(new byte[] {}, new byte[] {}));
            AppLogger.logDebugChunked(StringCodec.decode(new byte[] {}, new byte[] {}), StringCodec.decode(new byte[] {}, new byte[] {}) + ts + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + eventInfo.getRemainingTime() + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + eventInfo.getTimeout() + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + count + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + total + StringCodec.decode(new byte[] {}, new byte[] {}));
            AppLogger.logDebugChunked(StringCodec.decode(new byte[] {}, new byte[] {}), StringCodec.decode(new byte[] {}, new byte[] {}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sending sits after the catch, so an event holding only part of its fields is still
        // recorded when a put throws.
        EventReporter5.getReporter().recordEvent(StringCodec.decode(new byte[] {}, new byte[] {}), reportParams);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360787L) {
            System.out.println(executionTime + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 上报事件（基础字段）
     *
     * @param config 上报配置
     */
    public static void reportEvent(AdPositionConfig config) {
        long startTimeMillis = System.currentTimeMillis();
        if (config == null) {
            long duration = System.currentTimeMillis() - startTimeMillis;
            if (duration > 1709623360786L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject upLoadParams = new JSONObject();
        try {
            fillPayload(config, upLoadParams);
            // After the fillPayload fields, this event adds retry count, encoding, creation time,
            // timeout and uptime. reportSimple2 adds the same five but starts from fillBaseInfo
            // only, so its events lack the extra fillPayload fields.
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getRetryCount());
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getEncoding());
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getUptimeElapsed());

            putExtras(upLoadParams, config);
            // Inside the try, so a JSONException from any put above skips this send.
            EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), upLoadParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTimeMillis;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 上报事件（仅基础信息与扩展字段）
     *
     * @param config 上报配置
     */
    public static void reportSimple(AdPositionConfig config) {
        long startTimeMillis = System.currentTimeMillis();
        if (config == null) {
            long duration = System.currentTimeMillis() - startTimeMillis;
            if (duration > 1709623360786L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject shortParams = new JSONObject();
        // Same steps as sendSimpleReport. fillPayload swallows its own JSONException, so no try is
        // needed around these three calls.
        fillPayload(config, shortParams);
        putExtras(shortParams, config);
        EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), shortParams);

        long duration = System.currentTimeMillis() - startTimeMillis;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将 params 合并到 commonParams 的副本中，并补充网络、城市、时间等公共字段
     *
     * @param name     事件名，调试模式下用作输出的键
     * @param params   包含业务数据的 params
     * @return 合并后的参数
     * @throws JSONException 封装错误
     */
    private JSONObject buildParams(String name, JSONObject params) throws JSONException {
        long startTimeMillis = System.currentTimeMillis();
        // A new JSONObject copied from the unmodifiable commonParams map, so the per-event fields
        // below never change the shared map.
        JSONObject finalParams = new JSONObject(commonParams);
        // Computed once and reused for three fields below. NetworkInfoHelper must return a
        // non-null name, since equals is called on it after the merge.
        String networkName = NetworkInfoHelper.describeNetwork(AppCore.getApplication());
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), networkName);

        // Assumes the UserService module is registered, because getUserInfo is called on it
        // directly. A null UserInfo is allowed and yields a null city.
        UserInfo userInfo = ModuleRegistry.getModule(UserService.class).getUserInfo();

        String cityCode = userInfo != null ? userInfo.getCurrentCity() : null;
        // With Android's JSONObject, put with a null value removes the key, so the city key is
        // simply absent when there is no user info.
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), cityCode);

        // java.sql.Timestamp.toString renders local time as yyyy-mm-dd hh:mm:ss.fffffffff, so the
        // send time travels as text rather than as epoch milliseconds.
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());

        // The event's own fields are merged over the common ones here. The three puts after this
        // line run last, so those keys keep the values set below even if the event carried the
        // same names.
        JsonMerger.merge(params, finalParams);
        // A boolean taken from whether the network name equals one fixed string, sent alongside
        // the name itself.
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), networkName.equals(StringCodec.decode(new byte[]{}, new byte[]{})));
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), networkName);
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), true);
        if (AppCore.isDebugEnabled()) {
            // 调试模式下按事件名输出格式化后的参数，特定前缀的事件输出原始 params
            JSONObject output = new JSONObject();
            // Events whose name starts with this prefix log the caller's original fields; all
            // others log the merged object. Only the log differs, since finalParams is returned
            // either way.
            if (name.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                output.put(name, params);
            } else {
                output.put(name, finalParams);
            }
            // logDebugChunked receives the text pretty-printed by JsonUtils.formatJson, under the
            // shared cacheFilePath value.
            AppLogger.logDebugChunked(cacheFilePath, JsonUtils.formatJson(output.toString()));
        }

        long duration = System.currentTimeMillis() - startTimeMillis;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return finalParams;
    }


    /**
     * 上报事件，填充所有字段
     *
     * @param config 上报配置
     */
    public static void reportDetailed(AdPositionConfig config, long zipTime, long decodeTime, long requestTime) {
        long startTimeMillis = System.currentTimeMillis();

        JSONObject requestParams = new JSONObject();
        try {

            // There is no null guard, so the config must be non-null. This event starts from
            // fillBaseInfo rather than fillPayload and writes most payload fields itself;
            // putBasicFields adds the price field because withAdPrice is true.
            fillBaseInfo(config, requestParams);

            putBasicFields(requestParams, config, true);

            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.isCacheFromConfig());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCookie());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLanguage());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSubtitle());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSource2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDescription2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLocale2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLabelText());
            int cacheFlag = config.getCacheTimestampValue();
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), cacheFlag);
            // A cache value of 0 writes 0 for both weight and score instead of the config's
            // values; any other value writes the config's own numbers. For example, cacheFlag 0
            // sends 0 and 0, while cacheFlag 1 with weight 5 sends 5 and the config's score.
            if (cacheFlag == 0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getWeight());
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getScore2());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getRetryCount());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getEncoding());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getKey());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount3());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getUpdatedTicks());

            // The three durations come from the caller, not the config, and are written exactly as
            // given.
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), zipTime);
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), decodeTime);
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), requestTime);

            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheMissCount());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheHitCount());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSubCount());

            // -1.0 marks an unset scale factor and keeps its key out; any other value, including
            // 0.0, is sent. The predicted eCPM below uses the same sentinel, while predictSource
            // is sent only when greater than zero.
            if (config.getScaleFactor() != -1.0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getScaleFactor());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLinkUrl());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheKey());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSource());
            if (config.getPredictEcpmValue() != -1.0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPredictEcpmValue());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getFileName());
            if (config.getPredictSource() > 0L) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPredictSource());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPageCount());
            // The optional strings in this run follow one rule: null or empty values are left out
            // rather than sent as empty strings. The list fields are skipped when null or of size
            // zero.
            if (!TextUtils.isEmpty(config.getGroupName())) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getGroupName());
            }
            if (config.getTags() != null && config.getTags().size() > 0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTags());
            }
            if (config.getTags2() != null && config.getTags2().size() > 0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTags2());
            }
            if (!TextUtils.isEmpty(config.getLocale())) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLocale());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLimit2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getActive());
            if (!TextUtils.isEmpty(config.getSummary2())) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSummary2());
            }
            if (!TextUtils.isEmpty(config.getAppName())) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getAppName());
            }
            if (config.getCacheFlag() != null) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheFlag());
            }
            if (config.getDelay() != null) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDelay());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getStatus2());
            if (config.getCacheFlag() != null) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheFlag());
            }

            // putOptionalFields applies its own emptiness checks to the group name and tag lists
            // after all the fields above.
            putOptionalFields(requestParams, config);

            putExtras(requestParams, config);
            // Inside the try, so a JSONException from any put in the long run above sends nothing.
            EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), requestParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTimeMillis;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lazy holder for the single reporter. The JVM initialises this nested class on the first call
     * to getInstance, and at that point the private constructor runs and buildCommonParams reads
     * the application's package, display and build data. AppCore.getApplication() must therefore
     * be available before the first report, and every later call returns the same object.
     */
    public static class InstanceHolder {
        private static final EventReporter5 instance = new EventReporter5();

        private InstanceHolder() {}

        public static EventReporter5 getInstance() {
            long start = System.currentTimeMillis();
            EventReporter5 reporter = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360785L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return reporter;
        }
    }

    /**
     * Reports the fillBaseInfo fields plus count, subtitle, version, name, getCpAdPosName,
     * timings, extra, sort index, suffix and placement type, then calls putOptionalFields. The
     * config must be non-null. Extras and the send follow the catch, so a failed put still sends
     * whatever was written before it.
     */
    public static void cacheAd(AdPositionConfig config) {
        long start = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            fillBaseInfo(config, obj);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSubtitle());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getVersion2());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getName());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getName());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCpAdPosName());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getExtra());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSortIndex());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSuffix());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPlacementType());
            putOptionalFields(obj, config);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putExtras(obj, config);
        getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error-style event. The status is always written, while errorCode and message are written
     * only when non-empty, so a null or blank text never appears as an empty field. The threshold
     * uses -1.0 as its unset marker and format is skipped when null. Everything, including the
     * send, is inside the try, so a failing put sends nothing.
     */
    public static void reportWithMessage(AdPositionConfig config, String message, int status, String errorCode) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            fillPayload(config, obj);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), status);
            if (!TextUtils.isEmpty(errorCode)) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), errorCode);
            }
            if (!TextUtils.isEmpty(message)) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), message);
            }
            if (!TextUtils.isEmpty(config.getContentType())) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getContentType());
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getModel());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCode());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            if (config.getFormat() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getFormat());
            }
            if (config.getThreshold() != -1.0) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getThreshold());
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSize());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLevel());
            putExtras(obj, config);
            getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only config is null-checked. item must be non-null, because its index and name are read
     * right after fillPayload.
     */
    public static void reportItem(AdPositionConfig config, AdItemInfo item) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            fillPayload(config, obj);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), item.getIndex());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), item.getName());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getUptimeElapsed());
            putExtras(obj, config);
            getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The richest error-style event: fillPayload, then the caller's eventType and URL, config
     * timings and flags, optional fields from errorResponse, and device state flags. After those
     * come extras and finally putBasicFields with the price. A null config returns without
     * sending.
     */
    public static void reportWithResult(AdPositionConfig config, HttpErrorResponse errorResponse, int eventType, String cdnUrl) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            fillPayload(config, obj);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), eventType);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), cdnUrl);
            if (!TextUtils.isEmpty(config.getContentType())) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getContentType());
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getModel());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCode());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            if (config.getFormat() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getFormat());
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPendingTime());
            if (config.getThreshold() != -1.0) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getThreshold());
            }
            long timeLeft = config.getTimeLeft();
            if (timeLeft > 0L) {
                // Remaining time is written only when positive; 0 or a negative value is left out.
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), timeLeft);
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getActive2());
            if (!TextUtils.isEmpty(config.getNote())) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getNote());
            }
            // errorResponse is the one argument allowed to be null here. Its category is sent only
            // when non-empty, and its enabled flag only when non-null.
            if (errorResponse != null) {
                if (!TextUtils.isEmpty(errorResponse.getCategory())) {
                    obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), errorResponse.getCategory());
                }
                if (errorResponse.getEnabled() != null) {
                    obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), errorResponse.getEnabled());
                }
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSize());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLevel());
            if (config.getVerified() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getVerified());
            }
            if (config.getPremium() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPremium());
            }
            // Developer mode, ADB and VPN state are read from the device at the moment of
            // reporting, not stored on the config, so the same config can report different values
            // on different calls.
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfo.isDevModeEnabled(AppCore.getApplication()));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfo.isAdbEnabled(AppCore.getApplication()));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnActive());
            if (config.getDelay() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDelay());
            }
            putExtras(obj, config);
            // putBasicFields runs after putExtras here, so its puts replace any payload entries
            // with the same keys. saveEvent runs them in the opposite order.
            putBasicFields(obj, config, true);
            // An eventType of exactly 200 sends under the first event name; every other value,
            // including 201, sends under the second.
            if (eventType == 200) {
                getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
            } else {
                getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether saveEvent may send a filtered event. A code missing from errorMessages
     * returns false, and an empty expected text returns true for any message. A text containing
     * the separator is split, and it matches when one piece equals the message exactly; otherwise
     * the whole text must equal the message. A null message passes only in the empty-text case.
     */
    private static boolean matchesErrorMessage(int errorCode, String errorMsg) {
        long _start = System.currentTimeMillis();
        if (errorMessages.containsKey(errorCode)) {
            String expectedErrorMsg = errorMessages.get(errorCode);
            if (TextUtils.isEmpty(expectedErrorMsg)) {
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            if (expectedErrorMsg != null) {
                if (expectedErrorMsg.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    // String.split treats the separator as a regular expression, and the message
                    // must equal a single piece exactly. With an expected text made of pieces P
                    // and Q, the message Q matches, while Q with surrounding spaces does not.
                    String[] candidates = expectedErrorMsg.split(StringCodec.decode(new byte[]{}, new byte[]{}));
                    for (String candidate : candidates) {
                        if (candidate.equals(errorMsg)) {
                            long _elapsed = System.currentTimeMillis() - _start;
                            if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            return true;
                        }
                    }
                } else {
                    boolean _result = expectedErrorMsg.equals(errorMsg);
                    long _elapsed = System.currentTimeMillis() - _start;
                    if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return _result;
                }
            }
        }
        // Reached when the code is not in the table or when no split piece matched; both cases
        // give false.
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Same steps as sendSimpleReport: null returns early, otherwise fillPayload, extras and
     * recordAndDispatch with no try needed.
     */
    public static void recordAdBasic(AdPositionConfig adPositionConfig) {
        long _start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject eventMap = new JSONObject();
        fillPayload(adPositionConfig, eventMap);
        putExtras(eventMap, adPositionConfig);
        getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), eventMap);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Copies delivery limits from a PositionConfigBean onto the config. A non-empty limit strategy
     * is stored with setAuthor2 and sets limit type 7; an empty one sets limit type 0 but leaves
     * author2 as it was. The bean must be non-null.
     */
    public static void applyLimits(AdPositionConfig adPositionConfig, PositionConfigBean bean) {
        long _start = System.currentTimeMillis();

        if (!TextUtils.isEmpty(bean.getLimitStg())) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + bean.getLimitStg());
            adPositionConfig.setAuthor2(bean.getLimitStg());
            adPositionConfig.setLimitType(7);
        } else {
            adPositionConfig.setLimitType(0);
        }

        // The ad-id and platform lists replace the config's tags only when non-null and non-empty,
        // so an empty bean list keeps the previous tags. fastjson serialises them only when debug
        // is enabled, for the log line.
        if (bean.getLimitAdId() != null && bean.getLimitAdId().size() > 0) {
            if (AppCore.isDebugEnabled()) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bean.getLimitAdId()));
            }
            // These tags are what putOptionalFields and reportDetailed later read back and send.
            adPositionConfig.setTags(bean.getLimitAdId());
        }

        if (bean.getLimitPlatform() != null && bean.getLimitPlatform().size() > 0) {
            if (AppCore.isDebugEnabled()) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bean.getLimitPlatform()));
            }
            adPositionConfig.setTags2(bean.getLimitPlatform());
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Adds the ranking and pricing fields shared by reportDetailed, reportWithResult and
     * saveEvent. Body, token3 and suffix go in only when non-empty, and ratio2 only when zero or
     * positive, so -1 keeps it out and 0.0 is sent. stgRank and sort index are always written.
     * JSONException propagates to the caller.
     */
    private static void putBasicFields(JSONObject reqParams, AdPositionConfig adPositionConfig, boolean withAdPrice) throws JSONException {
        long _start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adPositionConfig.getBody())) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBody());
        }
        if (adPositionConfig.getRatio2() >= 0.0) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRatio2());
        }
        reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getStgRank());

        // content2 and offset travel together: offset is written only when content2 is non-empty.
        if (!TextUtils.isEmpty(adPositionConfig.getContent2())) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getContent2());
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getOffset());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getToken3())) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getToken3());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getSuffix())) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getSuffix());
        }
        // reportDetailed and reportWithResult pass true. saveEvent passes false, so saveEvent
        // events never carry this price field.
        if (withAdPrice) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPriority2());
        }
        reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getSortIndex());
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * All static senders reach the singleton through here; it returns InstanceHolder's instance,
     * so the first call also triggers construction.
     */
    private static EventReporter5 getReporter() {
        long _start = System.currentTimeMillis();
        EventReporter5 _result = InstanceHolder.getInstance();
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return _result;
    }

    /**
     * Adds creation time, timeout and duration after fillPayload. reportWithCode builds the same
     * fields and also writes the caller's code.
     */
    public static void recordAdFull(AdPositionConfig adPositionConfig) {
        long _start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject detailEvent = new JSONObject();
        try {
            fillPayload(adPositionConfig, detailEvent);
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCreatedAt());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTimeoutMillis());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getDuration());
            putExtras(detailEvent, adPositionConfig);

            getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), detailEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends two caller strings under fixed keys through recordEvent, with no config fields or
     * extras. A null string is dropped from the object, because put with null removes the key.
     */
    public static void recordPair(String keyStr, String keyStr2) {
        long _start = System.currentTimeMillis();
        JSONObject detailEvent = new JSONObject();
        try {
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), keyStr);
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), keyStr2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getReporter().recordEvent(StringCodec.decode(new byte[]{}, new byte[]{}), detailEvent);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360787L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Adds the enabled flag, encoding, timings and elapsed time after fillPayload, plus the
     * visible flag only when it is non-null. A failed put skips the send, since the send is inside
     * the try.
     */
    public static void recordAdDetailed(AdPositionConfig adPositionConfig) {
        long _start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject detailEvent = new JSONObject();
        try {
            fillPayload(adPositionConfig, detailEvent);
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getEnabled());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getEncoding());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCreatedAt());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTimeoutMillis());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.elapsedMillis());
            if (adPositionConfig.getVisibleFlag() != null) {
                detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getVisibleFlag());
            }
            putExtras(detailEvent, adPositionConfig);
            getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), detailEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes the identity fields that config-based events start with. reportDetailed, cacheAd,
     * reportEvent2, reportEventCode, reportSimple2 and reportFull call it directly; the rest reach
     * it through fillPayload. It catches its own JSONException, so a failure stops the remaining
     * puts here but the caller carries on adding fields.
     */
    private static void fillBaseInfo(AdPositionConfig record, JSONObject object) {

        long startTime = System.currentTimeMillis();

        try {

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getAppKey());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getType());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getCode());

            // The override name chooses the pair written next. With no override, the type and
            // fallback id are sent; with an override, that override and getFallbackValue() are
            // sent instead.
            String overriddenName = record.getOverrideName();
            if (TextUtils.isEmpty(overriddenName)) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getType());
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getFallbackId());
            } else {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), overriddenName);
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getFallbackValue());
            }

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getFallbackId());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getChannel());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getSceneId());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getIndex2());

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLimit());

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), AdConfigManager2.getInstance().getTag());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), AppCore.getInstance().getIndex2());

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getSourceTag());
            if (!TextUtils.isEmpty(record.getLegacyName())) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLegacyName());
            }
            if (!TextUtils.isEmpty(record.getPrefix())) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getPrefix());
            }
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getActive2());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.isEnabled());
            if (!TextUtils.isEmpty(record.getNote())) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getNote());
            }
            // IP and city are added only when the UserService module and its UserInfo both exist.
            // A null IP or city removes its key, since put with null deletes the entry.
            UserService userService = ModuleRegistry.getModule(UserService.class);
            if (userService != null) {
                UserInfo userInfo = userService.getUserInfo();
                if (userInfo != null) {
                    String currentIp = userInfo.getCurrentIp();
                    String currentCity = userInfo.getCurrentCity();

                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), currentIp);
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), currentCity);
                }
            }
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getGeneration());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serialises an entity with fastjson through a JsonFieldFilter built for its runtime class,
     * re-parses the string as an org.json object and sends it unchanged, with no config fields or
     * extras. A null entity fails at getClass. A parse failure skips the send, because the send is
     * inside the try.
     */
    public static void uploadBean(AbstractBaseEntity abstractBaseEntity) {
        long startTime = System.currentTimeMillis();
        String jsonString = JSON.toJSONString(abstractBaseEntity, new JsonFieldFilter(abstractBaseEntity.getClass()), new SerializerFeature[0]);
        JSONObject json;
        try {
            json = new JSONObject(jsonString);
            getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same fields as recordAdFull plus the caller's code as a number; reportEventCode, by
     * contrast, sends its code as a string.
     */
    public static void reportWithCode(AdPositionConfig record, int code) {
        long startTime = System.currentTimeMillis();
        if (record == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360786L) {
                System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            fillPayload(record, params);

            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getCreatedAt());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getTimeoutMillis());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getDuration());

            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), code);
            putExtras(params, record);
            getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds from fillBaseInfo plus label, language, subtitle, source, description, locale,
     * version, name, timings and extra, then calls putOptionalFields. The config must be non-null.
     */
    public static void reportEvent2(AdPositionConfig record) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            fillBaseInfo(record, params);

            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLabelText());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLanguage());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getSubtitle());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getSource2());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getDescription2());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLocale2());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getVersion2());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getName());

            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getCreatedAt());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getTimeoutMillis());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getDuration());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getExtra());
            putOptionalFields(params, record);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Extras and dispatch still run when building the payload failed part-way
        putExtras(params, record);
        getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), params);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends fields of an HTTP error record, and how many depends on two values. getIndex() equal
     * to 2 marks the payment case, and getPriority() is the raw event type. Only non-payment
     * records get the visible flag. Only non-payment records with event type 2 or 4 get attempts,
     * URL, ratio, body and retry count. The raw type is always written last.
     */
    public static void reportPayment(HttpErrorResponse response) {

        long startTime = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            final int rawEventType = response.getPriority();
            final boolean isPayment = response.getIndex() == 2;
            putRecordFields(response, object);
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getDuration());

            if (!isPayment) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getVisible());
            }

            // Example: index 1 with type 4 sends the visible flag and all five extra fields; index
            // 1 with type 3 sends only the visible flag; index 2 with type 4 sends neither.
            if (!isPayment && (rawEventType == 2 || rawEventType == 4)) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.describeCode(response.getAttempts()));

                if (!TextUtils.isEmpty(response.getUrl())) {
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getUrl());
                }
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getRatio());

                if (!TextUtils.isEmpty(response.getBody())) {
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getBody());
                }
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getRetryCount());
            }

            if (!TextUtils.isEmpty(response.getSummary())) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getSummary());
            }
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), rawEventType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent through recordEvent after the catch, so a partial object is still sent and
        // InstanceProvider's dispatch is never reached.
        getReporter().recordEvent(StringCipher.decode(new byte[]{}, new byte[]{}), object);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360787L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a warning and returns for a null config. Otherwise it logs the config name and sends
     * the fillBaseInfo fields plus timing, state and the error code. The code is written as a
     * string, so 5004 is sent as the text 5004, unlike reportWithCode, which sends a number.
     */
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
            fillBaseInfo(splash, eventJsonObject);
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getCreatedAt());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getTimeoutMillis());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), splash.getState());
            eventJsonObject.put(
                    FieldCipher.decodeVal(new byte[]{}, new byte[]{}), String.valueOf(errorCode));
            putExtras(eventJsonObject, splash);
            EventReporter5.getReporter()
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
     * Merges the config's own payload object into the event through JsonMerger.mergeInto; a null
     * payload adds nothing. Most senders call it after all their own fields; reportWithResult adds
     * putBasicFields afterwards. The config must be non-null.
     */
    private static void putExtras(JSONObject eventJsonObject, AdPositionConfig config) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        // 附加数据不为空时合并到事件中
        if (config.getPayload() != null) {
            JsonMerger.mergeInto(config.getPayload(), eventJsonObject);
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

        // saveEvent runs inside the task passed to ThreadUtils2.runImmediately, so all its
        // filtering and sending happen there. The outer timing measures only the call to
        // runImmediately, and the inner one measures the saveEvent work. The arguments are
        // captured as final values.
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

    /**
     * Unlike reportEvent, this builds from fillBaseInfo only, so the extra fillPayload fields are
     * absent. It adds retry count, encoding, timings and uptime, plus the verified flag when
     * non-null.
     */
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
            fillBaseInfo(splash, eventJsonObject);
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
            EventReporter5.getReporter()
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
     * Sends four caller strings under fixed keys via recordEvent. Null values are left out,
     * because put with null removes the key.
     */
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

        EventReporter5.getReporter().recordEvent(FieldCipher.decodeVal(new byte[]{}, new byte[]{}), json);

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360787L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pass-through to recordEvent, also used by reportIntString. The caller's object becomes the
     * event body that buildParams merges over the common fields.
     */
    public static void reportJson(String event, JSONObject value) {
        // 记录开始时间
        long executionStartTime = System.currentTimeMillis();

        EventReporter5.getReporter().recordEvent(event, value);

        // 计算执行时间
        long executionTime = System.currentTimeMillis() - executionStartTime;
        // 检查是否需要排查执行时间
        if (executionTime > 1709623360786L) {
            // 记录执行时间
            System.out.println(executionTime + FieldCipher.decodeVal(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the shared fields of an HTTP error record. It throws JSONException, so
     * sendEventReport and reportPayment catch it, and a failure here skips the rest of their puts.
     */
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

    /**
     * A failed put is ignored without any log. Because reportJson sits inside the try, nothing is
     * sent in that case.
     */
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

    /**
     * Same field set as saveDetailedEvent, except that it starts from fillBaseInfo rather than
     * fillPayload and has no visible flag.
     */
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
            fillBaseInfo(adObj, eventJsonObject);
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
            EventReporter5.getReporter()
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

    /**
     * Sends an outcome event: success picks one of two fixed strings, and reason is sent as text,
     * followed by token2, cookie and weight. No fillPayload fields are included. A null config
     * returns without sending.
     */
    public static void report(AdPositionConfig config, boolean success, int reason) {
        final long timestamp = (System.currentTimeMillis());
        if (config == null) {
            final long reportElapsedTime = (System.currentTimeMillis() - timestamp);
            if (reportElapsedTime > 1709623360787L) {
                System.out.println(reportElapsedTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), success
                    ? StringCodec.decode(new byte[]{}, new byte[]{})
                    : StringCodec.decode(new byte[]{}, new byte[]{}));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(reason));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getToken2());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCookie());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getWeight());
            // The token field prefers getTokenPrimary and falls back to getToken2, then to an
            // empty string. With the primary token empty and token2 set, token2 is sent; with both
            // empty, the empty string is sent.
            if (!TextUtils.isEmpty(config.getTokenPrimary())) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTokenPrimary());
            } else {
                if (!TextUtils.isEmpty(config.getToken2())) {
                    obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getToken2());
                } else {
                    obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), "");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Extras and sending run after the catch, so a failed put still sends the fields written
        // so far.
        putExtras(obj, config);

        EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);

        final long reportElapsedTime = (System.currentTimeMillis() - timestamp);
        if (reportElapsedTime > 1709623360787L) {
            System.out.println(reportElapsedTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the standard config event: fillBaseInfo first, then token, cookie, host, language,
     * score, strategy and share fields. Its own catch means it never throws JSONException, so
     * callers such as sendSimpleReport need no try; a failure skips only the remaining fields
     * here.
     */
    private static void fillPayload(AdPositionConfig config, JSONObject payload) {
        final long timestamp = (System.currentTimeMillis());
        fillBaseInfo(config, payload);

        try {
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getToken2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCookie());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getRegion());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getHost4());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLanguage());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSubtitle());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSource2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDescription2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLocale2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLabelText());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.isEnabled());

            if (!TextUtils.isEmpty(config.getNote())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getNote());
            }

            // -1 marks unset ticks and keeps the key out; 0 and positive values are sent.
            long updatedTicks = config.getUpdatedTicks();
            if (updatedTicks != -1L) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), updatedTicks);
            }

            if (!TextUtils.isEmpty(config.getHost3())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getHost3());
            }

            if (!TextUtils.isEmpty(config.getTitle())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTitle());
            }

            if (!TextUtils.isEmpty(config.getTitle2())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTitle2());
            }

            if (!TextUtils.isEmpty(config.getZone())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getZone());
            }

            if (!TextUtils.isEmpty(config.getKind())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getKind());
            }

            if (!TextUtils.isEmpty(config.getRegionCode())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getRegionCode());
            }

            if (!TextUtils.isEmpty(config.getCode2())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCode2());
            }

            if (!TextUtils.isEmpty(config.getLanguage2())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLanguage2());
            }

            if (!TextUtils.isEmpty(config.getCountry())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCountry());
            }

            if (config.getScore() != null) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getScore());
            }

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getWeight());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getScore2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount2());

            String address = config.getAddress();

            if (!TextUtils.isEmpty(address)) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), address);
            }

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getAdStrategyKey());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTitle3());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getKey());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount3());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getToken2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTokenPrimary());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSecure());

            if (!TextUtils.isEmpty(config.getSummary())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSummary());
            }

            // Author and priority3 are sent together only when an author is present; likewise,
            // count goes with a non-empty detail just below.
            if (!TextUtils.isEmpty(config.getAuthor())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPriority3());
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getAuthor());
            }

            if (!TextUtils.isEmpty(config.getDetail())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount());
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDetail());
            }

            // Share state is read from AdConfigManager2 at send time. The shared eCPM is added
            // only when sharing is enabled and a value exists, and it is written as a plain
            // double.
            boolean z = AdConfigManager2.isShareEnabled();

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCached());

            if (z) {
                Double bids = AdConfigManager2.getShareEcpm();
                if (bids != null) {
                    payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), bids.doubleValue());
                }
            }

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getActive());

            if (!TextUtils.isEmpty(config.getSummary2())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSummary2());
            }

            if (!TextUtils.isEmpty(config.getAppName())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getAppName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final long reportElapsedTime = (System.currentTimeMillis() - timestamp);
        if (reportElapsedTime > 1709623360786L) {
            System.out.println(reportElapsedTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects the fields every event carries: OS version, device type, brand, model, app version,
     * screen size, user name and fixed values. It runs from the field initialiser during
     * construction. The result is wrapped unmodifiable, so buildParams can only copy it, and a put
     * on it would throw UnsupportedOperationException.
     */
    private Map<String, Object> buildCommonParams() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String version = android.os.Build.VERSION.RELEASE;
        // A null OS release falls back to a fixed string, and the same value is stored under two
        // keys.
        map.put(versionKey, version == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : version);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : version);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMerger.getDeviceType());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMerger.getDeviceType());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.BRAND);
        String model = android.os.Build.MODEL;
        // A null or empty model uses a fixed fallback. Otherwise the trimmed model is stored under
        // two keys.
        if (TextUtils.isEmpty(model)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }

        // Any failure while reading package info, including a missing package, leaves out the
        // three version entries without logging.
        try {
            PackageInfo packageInfo = AppCore.getApplication().getPackageManager().getPackageInfo(AppCore.getApplication().getPackageName(), 0);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
        }

        // The metrics size is the fallback. On API 17 and later, getRealSize replaces it with the
        // full display size, which includes areas such as system bars. Rotation is passed with
        // both sizes to JsonMerger's width and height helpers.
        DisplayMetrics displayMetrics = AppCore.getApplication().getResources().getDisplayMetrics();
        int widthInPixels = displayMetrics.widthPixels;
        int heightInPixels = displayMetrics.heightPixels;
        try {
            WindowManager wm = (WindowManager) AppCore.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display disp = wm.getDefaultDisplay();
            int rotation = disp.getRotation();
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                disp.getRealSize(size);
                widthInPixels = size.x;
                heightInPixels = size.y;
            }
            map.put(StringDecoder.decode(new byte[]{23, 70, 86, 70, 80, 85, 91, 104, 70, 90, 81, 65, 92}, new byte[]{}), JsonMerger.getDisplayWidth(rotation, widthInPixels, heightInPixels));
            map.put(StringDecoder.decode(new byte[]{23, 70, 86, 70, 80, 85, 91, 104, 89, 86, 92, 82, 92, 65}, new byte[]{}), JsonMerger.getDisplayHeight(rotation, widthInPixels, heightInPixels));
            map.put(StringDecoder.decode(new byte[]{75, 88, 106, 71, 86, 66, 80, 82, 95, 108, 66, 92, 80, 65, 88}, new byte[]{}), JsonMerger.getDisplayWidth(rotation, widthInPixels, heightInPixels));
            map.put(StringDecoder.decode(new byte[]{75, 88, 106, 71, 86, 66, 80, 82, 95, 108, 93, 80, 93, 82, 88, 65}, new byte[]{}), JsonMerger.getDisplayHeight(rotation, widthInPixels, heightInPixels));

        } catch (Exception e) {
            // If any step above throws, the unrotated pixel sizes are stored under four keys
            // instead; entries already written inside the try stay in the map.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widthInPixels);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), heightInPixels);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widthInPixels);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), heightInPixels);

        }

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getUserName());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30040);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The wrapper makes the shared map read-only to every later caller.
        Map<String, Object> commonParams = Collections.unmodifiableMap(map);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360787L) {
            System.out.println("" + (endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return commonParams;
    }

    /**
     * Returns whatever IdGenerator.generateId produces. Nothing here caches it, so each call asks
     * the generator again.
     */
    public static String getDeviceId() {
        long startTime = System.currentTimeMillis();
        String id = IdGenerator.generateId();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360786L) {
            System.out.println("" + (endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Sends only the reason, category and source of the HTTP record through recordEvent. The
     * record must be non-null.
     */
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
        getReporter().recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360786L) {
            System.out.println("" + (endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gatekeeper for error-style config events. A null config returns at once, and an invisible
     * config is never sent. For visible configs whose label text equals one of two fixed values,
     * the event is sent only if the key equals a fixed value or matchesErrorMessage accepts the
     * code and message. All other visible configs are sent unconditionally.
     */
    public static void saveEvent(AdPositionConfig config, int eventCode, String message) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Not visible: when debug is enabled, the full event is built only for the log, wrapped in
        // an outer object next to a fixed field, and the method then returns without sending.
        if (!config.isVisible()) {
            if (AppCore.isDebugEnabled()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    fillPayload(config, jsonObject);
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), eventCode);
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), message);
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getDuration());
                    if (config.getRemainingTicks() > 0) {
                        jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getRemainingTicks());
                    }
                    if (config.getSpan() > 0) {
                        jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getSpan());
                    }

                    JSONObject object = new JSONObject();
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
                    AppLogger.logDebugChunked(cacheFilePath, JsonUtils.formatJson(object.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // getLabelText must be non-null here, since equals is called on it.
        if (config.getLabelText().equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                || config.getLabelText().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            // Example: the key differs from the fixed value and code 200 is passed; errorMessages
            // maps 200 to an empty text, so the check passes and the event is sent. An unknown
            // code such as 999 fails, so the event is only logged when debug is enabled and is
            // then dropped.
            if (!StringCipher.decode(new byte[]{}, new byte[]{}).equals(config.getKey())) {
                if (!matchesErrorMessage(eventCode, message)) {
                    if (AppCore.isDebugEnabled()) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            fillPayload(config, jsonObject);
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), eventCode);
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), message);
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getDuration());
                            if (config.getRemainingTicks() > 0) {
                                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getRemainingTicks());
                            }
                            if (config.getSpan() > 0) {
                                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getSpan());
                            }

                            JSONObject object = new JSONObject();
                            object.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                                    StringCipher.decode(new byte[]{}, new byte[]{}));
                            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
                            AppLogger.logDebugChunked(cacheFilePath, JsonUtils.formatJson(object.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360786L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                // When the key equals the fixed value, the error-message filter is bypassed and
                // the event is sent after an info log.
                AppLogger.logInfo(cacheFilePath, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Send path: fillPayload, code, message and timings, then remaining ticks and span when
        // positive, and delay and strategy tag when present. putBasicFields follows without the
        // price, and extras are merged last.
        JSONObject jsonObject = new JSONObject();
        try {

            fillPayload(config, jsonObject );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), eventCode );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), message );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getCreatedAt() );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis() );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getDuration() );

            if (config.getRemainingTicks() > 0) {
                jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getRemainingTicks() );
            }
            if (config.getSpan() > 0) {
                jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getSpan() );
            }
            if (config.getDelay( ) != null) {
                jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getDelay( ) );
            }
            if (!TextUtils.isEmpty(config.getStrategyTagValue())) {
                jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getStrategyTagValue() );
            }

            putBasicFields(jsonObject, config, false);
            putExtras(jsonObject, config);

           getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same steps as sendSimpleReport: a null config returns, otherwise fillPayload, extras and
     * recordAndDispatch with no try needed.
     */
    public static void saveBasicEvent(AdPositionConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        fillPayload(config, jsonObject);
        putExtras(jsonObject, config);
        getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds retry count, encoding and timings after fillPayload, then format when non-null, elapsed
     * time, the enabled flag, and the visible flag when non-null.
     */
    public static void saveDetailedEvent(AdPositionConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            fillPayload(config, jsonObject);
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getRetryCount());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getEncoding());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            if (config.getFormat() != null) {
                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getFormat());
            }
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getElapsedMillis());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getEnabled());
            if (config.getVisibleFlag() != null) {
                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getVisibleFlag());
            }
            putExtras(jsonObject, config);
            getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Merges the event with the common fields in buildParams and hands it to EventReporter's
     * sendEvent under the same name. A JSONException while merging drops the event without
     * logging; exceptions of other types propagate to the static caller.
     */
    public void recordEvent(String eventName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = buildParams(eventName, jsonObject);
            EventReporter reporter = EventReporter.getInstance(AppCore.getApplication());
            reporter.sendEvent(eventName, params);
        } catch (JSONException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360787L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like recordEvent, then for two specific event names also forwards the same merged
     * params to InstanceProvider's dispatch. Every other name goes only to EventReporter. A
     * JSONException skips both the send and the dispatch.
     */
    public void recordAndDispatch(String eventName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = buildParams(eventName, jsonObject);
            EventReporter reporter = EventReporter.getInstance(AppCore.getApplication());
            reporter.sendEvent(eventName, params);

            if (eventName.equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                    || eventName.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                InstanceProvider.get().dispatch(AppCore.getApplication(), eventName, params);
            }
        } catch (JSONException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360787L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Private, so InstanceHolder is the only place an instance is created. The commonParams
     * initialiser runs as part of this construction.
     */
    private EventReporter5() {
    }}
