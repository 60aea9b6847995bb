/*
 * Collects advertising and analytics events and routes them to several sinks through one lazily
 * created shared reporter. Most public report methods build a JSONObject under keys produced by
 * StringCodec.decode and pass it to reportEvent. reportEvent either buffers the event in
 * pendingEvents or hands it to the AdEventReporter in localCache, depending on
 * SdkConfig2.isUploadEnabled(). flushPending(false) later replays the buffer through reportEvent.
 * The ad-callback methods bypass that path and delegate straight to AnalyticsTracker2, and
 * reportDefaultEvent calls SdkConfig2.trackEvent directly. A static pendingExtra value can be set
 * ahead of time and is attached to the next reportWithPendingExtra call only.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one shared instance, obtained through getInstance, that owns the local reporter and the
 * buffer of events queued while upload is enabled.
 */
public class AdStatsReporter {
    /**
     * Application context taken in the constructor, so the reporter does not hold on to an
     * Activity or other short-lived context passed to getInstance.
     */
    private Context appContext;
    /**
     * Lazily created singleton; getInstance assigns it once, and later calls return the same
     * object whatever context they pass.
     */
    private static AdStatsReporter instance;
    /**
     * Sink used by reportEvent when upload is disabled, and by reportTrackingUrl to request the
     * built URL.
     */
    private AdEventReporter localCache;
    /**
     * Events buffered by reportEvent while upload is enabled; stays null until the first
     * addPendingEvent call and is emptied by flushPending(false).
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Static and volatile, so a value set on any thread is seen by the next reportWithPendingExtra
     * call, which attaches it once and resets it to null.
     */
    private static volatile String pendingExtra;

    /**
     * Private so that instances are only created through getInstance.
     */
    private AdStatsReporter(Context context) {
        appContext = context.getApplicationContext();
        // Created before flushCache runs, and both rely on appContext, so the application context
        // must be assigned first.
        localCache = new AdEventReporter(appContext);
        // Starts the event tracker's lifecycle with a fresh ad session as part of construction, so
        // a reporter is never used before that happens.
        flushCache();
    }

    // 方法1: setPendingExtra - 设置待发送的额外参数
    public static void setPendingExtra(String extra) {
        long _trackStart = System.currentTimeMillis();
        // Only stores the value; nothing is sent until reportWithPendingExtra runs, and a second
        // call before then replaces the first value.
        pendingExtra = extra;
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法2: addPendingEvent - 添加待处理事件
    private void addPendingEvent(String name, JSONObject params) {
        long _trackStart = System.currentTimeMillis();
        // The list is created on first use, so code that reads pendingEvents directly must allow
        // for null, as flushPending does.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        // The params object is stored as given, so later changes the caller makes to it show up
        // when the event is replayed.
        pendingEvents.add(new PendingEvent(name, params));
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法3: isSameDay - 判断是否同一天
    private boolean isSameDay(long timestamp) {
        long _trackStart = System.currentTimeMillis();
        // Both calendars use the default time zone, so "same day" depends on the device's zone
        // setting.
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        // Only the DAY_OF_YEAR fields are compared; for example, a timestamp from earlier today
        // and the current time give equal values and the result is true.
        boolean result = target.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 方法4: appendToJson - 向JSON字符串的子对象追加两个字段，失败时返回原字符串
    public static String appendToJson(String json, String network, String type) {
        long _trackStart = System.currentTimeMillis();
        String result;
        try {
            // A null or malformed json string makes the constructor throw, which sends control to
            // the catch block and returns the input unchanged.
            JSONObject obj = new JSONObject(json);
            // The nested object is reused when present, so fields already in it are kept and only
            // the two keys written below are added or replaced.
            JSONObject nested = obj.optJSONObject(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (nested == null) {
                nested = new JSONObject();
                // A missing or non-object value under this key is replaced with a new empty
                // object, so the two puts below always have a target.
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), nested);
            }
            nested.put(StringCodec.decode(new byte[]{}, new byte[]{}), network);
            nested.put(StringCodec.decode(new byte[]{}, new byte[]{}), type);
            // The whole outer object is re-serialized, so the result may order keys differently
            // from the input even though the content is the same.
            result = obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            long _trackDuration = System.currentTimeMillis() - _trackStart;
            if (_trackDuration > 1709623361059L) {
                System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            // On any failure the caller gets back exactly the string it passed in, so callers
            // cannot tell from the return value whether the fields were added.
            return json;
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 方法5: parseAdNetwork - 解析广告网络类型
    private UROIAdEnum.ADN parseAdNetwork(String network) {
        long _trackStart = System.currentTimeMillis();
        // The constant is on the left of equals, so a null network matches none of the three
        // checks and falls through to ADN.other.
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(network)) {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.bytedance_pangle;
            long _trackDuration = System.currentTimeMillis() - _trackStart;
            if (_trackDuration > 1709623361059L) {
                System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Checked only after the first comparison fails; the order matters only if two decoded
        // constants were equal.
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(network)) {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.gdt;
            long _trackDuration = System.currentTimeMillis() - _trackStart;
            if (_trackDuration > 1709623361059L) {
                System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(network)) {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.baidu;
            long _trackDuration = System.currentTimeMillis() - _trackStart;
            if (_trackDuration > 1709623361059L) {
                System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Any value that matches none of the three constants, including null or empty, maps to
        // ADN.other.
        UROIAdEnum.ADN result = UROIAdEnum.ADN.other;
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 方法6: getInstance - 获取单例实例
    public static AdStatsReporter getInstance(Context context) {
        long _trackStart = System.currentTimeMillis();
        // The first check skips the lock once an instance exists; the second check inside the lock
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AdStatsReporter.class) {
                try {
                    if (instance == null) {
                        // The constructor also runs flushCache, so the first getInstance call
                        // starts the tracker lifecycle as a side effect.
                        instance = new AdStatsReporter(context);
                    }
                } catch (Throwable e) {
                    long _trackDuration = System.currentTimeMillis() - _trackStart;
                    if (_trackDuration > 1709623361059L) {
                        System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    // A failure in the constructor is rethrown after the timing check, and
                    // instance stays null, so the next call tries to construct again.
                    throw e;
                }
            }
        }
        AdStatsReporter result = instance;
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 方法7: reportEmptyEvent - 上报空事件
    public void reportEmptyEvent() {
        long _trackStart = System.currentTimeMillis();
        // Passing null params goes through the same routing as other events, so either the buffer
        // or localCache receives a null params object.
        reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), null);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法8: reportDefaultEvent - 上报默认事件
    public void reportDefaultEvent() {
        long _trackStart = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            // If either put throws, the exception is printed and the partly filled object is still
            // sent on the next line.
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Goes to SdkConfig2.trackEvent directly rather than through reportEvent, so this event is
        // never buffered and ignores the upload setting.
        ModuleRegistry.getModule(SdkConfig2.class).trackEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法9: flushPending - 刷新待发送事件
    public void flushPending(boolean upload) {
        long _trackStart = System.currentTimeMillis();
        // The buffer is replayed only when the argument is false; passing true does nothing, so
        // events stay queued until a later call with false.
        if (!upload) {
            if (pendingEvents != null) {
                for (PendingEvent event : pendingEvents) {
                    // Each buffered event re-enters reportEvent, which checks isUploadEnabled
                    // again, so the event reaches localCache only if upload has been turned off by
                    // now.
                    reportEvent(event.eventName, event.eventParams);
                }
                // Cleared after the loop rather than per item, so all buffered events are handed
                // over before the list is emptied.
                pendingEvents.clear();
            }
            // Runs even when nothing was buffered, so a call with false always flushes the event
            // tracker.
            EventTracker.getInstance(appContext).flush();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法10: reportIfValid - 条件上报
    public void reportIfValid(String eventCategory, String value, String metadata) {
        long _trackStart = System.currentTimeMillis();
        // A null or empty value means nothing is built or reported; the category and metadata are
        // then ignored.
        if (TextUtils.isEmpty(value)) {
            long _trackDuration = System.currentTimeMillis() - _trackStart;
            if (_trackDuration > 1709623361059L) {
                System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), value);
            // Metadata and category are optional; each key is written only for a non-empty string,
            // so empty strings leave the key out.
            if (!TextUtils.isEmpty(metadata)) {
                params.put(StringCodec.decode(new byte[]{}, new byte[]{}), metadata);
            }
            if (!TextUtils.isEmpty(eventCategory)) {
                params.put(StringCodec.decode(new byte[]{}, new byte[]{}), eventCategory);
            }
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法11: reportValue - 上报单个值
    public void reportValue(String key) {
        long _trackStart = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            // If key is null, org.json put removes the mapping, so the event is sent with an empty
            // object.
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), key);
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法12: reportPair - 上报键值对
    public void reportPair(String key, String value) {
        long _trackStart = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), key);
            // Unlike the other builders, reportEvent runs outside the try block, so the event is
            // still sent with whatever was put before a JSONException.
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法13: reportWithPayload - 在参数中附加事件名后上报，参数为空时新建
    public void reportWithPayload(String eventName, JSONObject payload) {
        long _trackStart = System.currentTimeMillis();
        try {
            // A null payload is replaced with a new object, so the event name is always sent even
            // without other fields.
            if (payload == null) {
                payload = new JSONObject();
            }
            // Writes into the caller's object, so the caller's JSONObject keeps the added key
            // after this call returns.
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), eventName);
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法14: reportDetailed - 上报详细事件
    public void reportDetailed(int type, String name, String category, String extra) {
        long _trackStart = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            // type is stored as a JSON number, while name and category are strings; a null name or
            // category removes that key instead of storing null.
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), type);
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), name);
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), category);
            // extra is written only when it is non-empty, so receivers must treat that key as
            // optional.
            if (!TextUtils.isEmpty(extra)) {
                params.put(StringCodec.decode(new byte[]{}, new byte[]{}), extra);
            }
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法15: reportSingle - 上报单个事件属性
    public void reportSingle(String name) {
        long _trackStart = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            // Same shape as reportValue but under a different decoded key and event name, so the
            // two are not interchangeable.
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), name);
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法16: reportAdSummary - 广告汇总 - 上报广告汇总信息
    public void reportAdSummary(String adUnit, String state, String data, int count, @Nullable Map<String, Object> error) {
        long _trackStart = System.currentTimeMillis();
        // Delegates to AnalyticsTracker2.trackEnd with the arguments unchanged; the tracker is
        // looked up through getInstance on every call.
        AnalyticsTracker2.getInstance(appContext).trackEnd(adUnit, state, data, count, error);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法17: noOp - 空操作
    public void noOp() {
        long _trackStart = System.currentTimeMillis();
        // Does no work besides reading the clock, so calling it has no effect on any sink.
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法18: flushCache - 用新建的广告会话初始化事件追踪
    public void flushCache() {
        long _trackStart = System.currentTimeMillis();
        // A new ad session is created on each call, so calling this again after construction
        // restarts the tracker lifecycle with a different session.
        EventTracker.getInstance(appContext).initLifecycle(new AdSessionFactory().createAdSession());
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法19: reportAdExtended - 上报广告事件扩展
    public void reportAdExtended(AdCallback unit, String state, String data, int count, @Nullable Map<String, Object> error, Map<String, Object> extra) {
        long _trackStart = System.currentTimeMillis();
        // Passes both maps straight to trackClick; error may be null, as the annotation allows.
        AnalyticsTracker2.getInstance(appContext).trackClick(unit, state, data, count, error, extra);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法20: reportAdStatus - 广告状态回调
    public void reportAdStatus(int status, String adType, String data1, String info1, String info2) {
        long _trackStart = System.currentTimeMillis();
        // Hands the status and the three strings to uploadLogs without building any JSON here.
        AnalyticsTracker2.getInstance(appContext).uploadLogs(status, adType, data1, info1, info2);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法21: reportMap - 上报Map数据
    public void reportMap(String key, Map<?, ?> map) {
        long _trackStart = System.currentTimeMillis();
        try {
            // A null map is passed on as null params; if converting the map throws, the stack
            // trace is printed and no event is reported.
            reportEvent(key, map == null ? null : new JSONObject(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法22: reportAdImpression - 广告曝光统计
    public void reportAdImpression(AdCallback callback, String data1, String data2, int data3, @Nullable Map<String, Object> metadata) {
        long _trackStart = System.currentTimeMillis();
        // Delegates the view event to AnalyticsTracker2.trackView with the same arguments.
        AnalyticsTracker2.getInstance(appContext).trackView(callback, data1, data2, data3, metadata);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法23: reportWithPendingExtra - 事件上报 - 带事件名和额外信息上报
    public void reportWithPendingExtra(String eventName) {
        long _trackStart = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), eventName);
            // The pending value is attached and cleared in the same step, so it goes out with
            // exactly one event; for example setPendingExtra("x") followed by two calls attaches
            // "x" only to the first.
            if (!TextUtils.isEmpty(pendingExtra)) {
                params.put(StringCodec.decode(new byte[]{}, new byte[]{}), pendingExtra);
                pendingExtra = null;
            }
            // The same params object is sent both to reportEvent and to the dispatch call, so a
            // sink that changes it can affect the other.
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
            // Runs only when reportEvent and the puts above did not throw a JSONException;
            // InstanceProvider.get() is called on every report.
            InstanceProvider.get().dispatch(appContext, StringCodec.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法24: reportEvent - 事件上报 - 开启时先缓存到待发送列表，否则交给本地上报器
    public void reportEvent(String eventName, JSONObject params) {
        long _trackStart = System.currentTimeMillis();
        // The flag is read on every event, so switching it at runtime changes routing for
        // subsequent events only; earlier buffered events stay buffered until flushPending(false).
        boolean isUploadEnabled = ModuleRegistry.getModule(SdkConfig2.class).isUploadEnabled();
        if (isUploadEnabled) {
            // While upload is enabled events are only queued in memory here and do not reach
            // localCache until replayed.
            addPendingEvent(eventName, params);
        } else {
            // With upload disabled, the event goes to the local reporter's asynchronous path and
            // this method returns without waiting for it.
            localCache.reportEventAsync(eventName, params);
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法25: reportLongValue - 上报单个长整型值
    public void reportLongValue(String key, long value) {
        long _trackStart = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), key);
            // value is stored as a JSON number, so receivers get a long rather than a string.
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), value);
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法26: reportAdWithCity - 广告状态回调 - 包含城市信息
    public void reportAdWithCity(int status, AdCallback callback, String slotId, String creativeId, long number, Map<String, Object> extraData) {
        long _trackStart = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), status);
            // callback must be non-null; only JSONException is caught, so a null callback stops
            // the method with an exception before anything is sent.
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), callback.getName());
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), slotId);
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), creativeId);
            UserInfo userInfo = ModuleRegistry.getModule(UserService.class).getUserInfo();
            // A missing user or null city leads to a null value, which org.json put treats as
            // removing the key, so the city field is then absent.
            String city = userInfo != null ? userInfo.getCurrentCity() : null;
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), city);
            // number is written only when positive; zero or a negative value leaves the key out
            // entirely.
            if (number > 0) {
                params.put(StringCodec.decode(new byte[]{}, new byte[]{}), number);
            }
            if (extraData != null) {
                for (Map.Entry<String, Object> entry : extraData.entrySet()) {
                    // The extra entries are copied last, so an entry whose key matches one of the
                    // fixed keys above replaces that value.
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法27: reportWithExtras - 上报带额外参数的事件
    public void reportWithExtras(String eventName, JSONObject extras) {
        long _trackStart = System.currentTimeMillis();
        try {
            if (extras == null) {
                extras = new JSONObject();
            }
            extras.put(StringCodec.decode(new byte[]{}, new byte[]{}), eventName);
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), extras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法28: reportTrackingUrl - 上报跟踪URL（需要当天有效）
    public void reportTrackingUrl(String url, long time) {
        long _trackStart = System.currentTimeMillis();
        // Rejects an empty or null url and any non-positive time, logging a warning and sending
        // nothing; for example time 0 stops here.
        if (TextUtils.isEmpty(url) || time <= 0) {
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            long _trackDuration = System.currentTimeMillis() - _trackStart;
            if (_trackDuration > 1709623361059L) {
                System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only a time whose day of year equals today's passes; otherwise a warning is logged and
        // no request is made.
        if (!isSameDay(time)) {
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            long _trackDuration = System.currentTimeMillis() - _trackStart;
            if (_trackDuration > 1709623361059L) {
                System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        // Query parameters are appended to whatever the url already holds, and Uri.Builder encodes
        // the values.
        builder.appendQueryParameter(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        // The second parameter carries the current time in milliseconds, so each call builds a
        // different final URL even for the same input.
        builder.appendQueryParameter(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        String finalUrl = builder.build().toString();
        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}) + finalUrl);
        // The URL is requested through localCache directly rather than through reportEvent, so
        // this request is never buffered.
        localCache.requestAndLogAd(finalUrl);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法29: reportAndUpload - 上报事件并同时交给实例提供者记录
    public void reportAndUpload(String key, String extraData) {
        long _trackStart = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringCodec.decode(new byte[]{}, new byte[]{}), key);
            // extraData is optional and written only when non-empty.
            if (!TextUtils.isEmpty(extraData)) {
                json.put(StringCodec.decode(new byte[]{}, new byte[]{}), extraData);
            }
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), json);
            // Sent to the same dispatch target as reportWithPendingExtra but with the caller's
            // extraData instead of the static pendingExtra.
            InstanceProvider.get().dispatch(appContext, StringCodec.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法30: reportAdFull - 上报广告完整事件
    public void reportAdFull(AdCallback unit, String state, String data, int count, @Nullable Map<String, Object> error, Map<String, Object> extra) {
        long _trackStart = System.currentTimeMillis();
        // Delegates to trackViewWithExtras, which takes the extra map in addition to the fields
        // used by reportAdImpression.
        AnalyticsTracker2.getInstance(appContext).trackViewWithExtras(unit, state, data, count, error, extra);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法31: reportAdBasic - 上报广告基础事件
    public void reportAdBasic(AdCallback unit, String state, String data, int count, @Nullable Map<String, Object> error) {
        long _trackStart = System.currentTimeMillis();
        // Delegates to trackAction with the same five arguments used by reportAdSummary, but with
        // an AdCallback instead of a string unit.
        AnalyticsTracker2.getInstance(appContext).trackAction(unit, state, data, count, error);
        long _trackDuration = System.currentTimeMillis() - _trackStart;
        if (_trackDuration > 1709623361059L) {
            System.out.println(_trackDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds one buffered event's name and params for reportEvent to replay; the non-static inner
     * class ties each item to its enclosing reporter, and the params reference is kept exactly as
     * it was passed in.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject eventParams;

        public PendingEvent(String name, JSONObject params) {
            this.eventName = name;
            this.eventParams = params;
        }
    }

}
