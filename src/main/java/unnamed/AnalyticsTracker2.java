/*
 * A single shared tracker turns screen and ad interactions into analytics events and forwards
 * error logs through an asynchronous request. Each public track method chooses an operate type and
 * calls recordEvent or buildEvent. buildEvent fills a JSON object with fixed fields, the caller's
 * properties, a nested map holding the current city, and the channel and status from the app
 * config. dispatch then maps the operate type to an event name, lifts the nested entries to the
 * top level and sends the result. Call getInstance before anything else; the Context given on the
 * first call is the one the instance keeps.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker2 {

    /**
     * Holds the application context rather than the caller's, so the long-lived singleton never
     * keeps an Activity alive.
     */
    private Context appContext;
    /**
     * Used only by uploadLogs.
     */
    private OpenIdRequest reporter;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile AnalyticsTracker2 instance;

    private AnalyticsTracker2(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
        this.reporter = new OpenIdRequest(context.getApplicationContext());
    }

    /**
     * Builds one event object and always passes it to dispatch, including when a JSON step failed
     * partway.
     */
    private void buildEvent(String eventId,
                            String eventKey,
                            String pageName,
                            int duration,
                            int operateType,
                            AdCallback ad,
                            Map<String, Object> properties,
                            Map<String, Object> customData) {
        long startTime = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            // A null or non-numeric id falls back to -1, since parseInt throws and the exception
            // is swallowed: "42" gives 42, "abc" gives -1.
            int eid = -1;
            try {
                eid = Integer.parseInt(eventId);
            } catch (Exception e) {

            }
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}), eid);
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}), eventKey);
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}), operateType);
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}), pageName);
            // Only a positive duration is written as text; for example, 30 gives "30", while 0 or
            // a negative value gives an empty string.
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                    duration > 0 ? String.valueOf(duration) : "");
            // Writes one of two fixed values, chosen by whether eventKey equals one fixed key.
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                    TextUtils.equals(eventKey, StringCodec.decode(new byte[]{}, new byte[]{}))
                            ? StringCodec.decode(new byte[]{}, new byte[]{})
                            : StringCodec.decode(new byte[]{}, new byte[]{}));
            // Caller properties go to the top level after the fixed fields, so a property with the
            // same key replaces the fixed value.
            if (properties != null) {
                for (Map.Entry<String, Object> entry : properties.entrySet()) {
                    object.put(entry.getKey(), entry.getValue());
                }
            }

            // A caller-supplied map is modified in place: the city entry is added to the caller's
            // own map.
            if (customData == null) {
                customData = new HashMap<>();
            }
            UserService userService = ModuleRegistry.getModule(UserService.class);
            UserInfo current = userService.getUserInfo();
            // With no logged-in user the city value is null.
            String cityCode = current != null ? current.getCurrentCity() : null;
            customData.put(StringCodec.decode(new byte[]{}, new byte[]{}), cityCode);
            JSONObject jsonObject = new JSONObject(customData);
            // The map is stored as a nested object; dispatch later finds a nested object by key
            // and moves its entries to the top level.
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}), jsonObject);
            AppConfigProvider app = ModuleRegistry.getModule(AppConfigProvider.class);
            int appChannel = app.getChannel(appContext);
            // Channel and status are added only when positive; zero or negative values leave the
            // field out.
            if (appChannel > 0) {
                object.put(StringCodec.decode(new byte[]{}, new byte[]{}), appChannel);
            }
            int appStatus = app.getStatus(appContext);
            if (appStatus > 0) {
                object.put(StringCodec.decode(new byte[]{}, new byte[]{}), appStatus);
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }

        dispatch(object, operateType);
        long consumeTime = System.currentTimeMillis() - startTime;
        // Elapsed time is printed only when it exceeds this fixed constant; the same check closes
        // every method here.
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as buildEvent with no extra map, so the nested object ends up holding only the city
     * entry.
     */
    private void recordEvent(String eventId,
                             String eventKey,
                             String pageName,
                             int duration,
                             int operateType,
                             AdCallback ad,
                             Map<String, Object> properties) {
        long startTime = System.currentTimeMillis();
        buildEvent(eventId, eventKey, pageName, duration, operateType, ad, properties, null);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the event only when the operate type has a name: 0, 1, 3, 4 and 5 each get one, and
     * any other type, such as 7, leaves the name empty.
     */
    private void dispatch(@NonNull JSONObject object, int operateType) {
        long startTime = System.currentTimeMillis();
        String event = "";
        // operate type 2 has no event name and is not sent
        switch (operateType) {
            case 0:
                event = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                event = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                event = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                event = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                event = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
        }
        // An unnamed type returns here, so nothing is handed on.
        if (TextUtils.isEmpty(event)) {
            long consumeTime = System.currentTimeMillis() - startTime;
            if (consumeTime > 1709623361067L) {
                System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The nested object is removed before its entries are copied up, so it is not sent as
        // well; a nested key that matches a top-level key overwrites the top-level value.
        JSONObject extras = object.optJSONObject(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (extras != null) {
            object.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = extras.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    object.put(next, extras.opt(next));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The flattened object is handed on with the application context and the chosen event
        // name.
        InstanceProvider.get().dispatch(appContext, event, object);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking creates the instance once; any Context passed after the first call is
     * ignored.
     */
    public static AnalyticsTracker2 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AnalyticsTracker2.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker2(context);
                }
            }
        }
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 自定义事件
     *
     * @param eventId      事件Id
     * @param eventKey     event_key
     * @param pageName     页面名称
     * @param duration     存留时间
     * @param customParams 埋点额外参数
     */
    public void trackCustomEvent(@NonNull String eventId,
                                 @NonNull String eventKey,
                                 String pageName,
                                 int duration,
                                 Map<String, Object> customParams) {
        long startTime = System.currentTimeMillis();
        // Custom events use operate type 4.
        recordEvent(eventId, eventKey, pageName, duration, 4, null, customParams);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 点击事件
     *
     * @param ad             AdCallback
     * @param eventKey       event_key
     * @param pageName       页面名称
     * @param retentionTime  存留时间
     * @param customParams   自定义参数
     * @param requestExtrase 额外请求数据
     */
    public void trackClick(@NonNull AdCallback ad,
                           String eventKey,
                           String pageName,
                           int retentionTime,
                           Map<String, Object> customParams,
                           Map<String, Object> requestExtrase) {
        long startTime = System.currentTimeMillis();
        // The ad's id becomes the event id and is parsed as an int. requestExtrase becomes the
        // nested map, so its entries and the city reach the top level in dispatch.
        buildEvent(ad.getId(), eventKey, pageName, retentionTime,
                1, ad, customParams, requestExtrase);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 曝光事件
     *
     * @param ad           AdCallback
     * @param eventKey     event_key
     * @param pageName     页面名称
     * @param retentionTime  存留时间
     * @param customParams 自定义参数
     */
    public void trackView(@NonNull AdCallback ad,
                          String eventKey,
                          String pageName,
                          int retentionTime,
                          Map<String, Object> customParams) {
        long startTime = System.currentTimeMillis();
        // View events use operate type 0, with no extra map.
        recordEvent(ad.getId(), eventKey, pageName, retentionTime,
                0, ad, customParams);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行事件
     *
     * @param ad           AdCallback
     * @param eventKey     event_key
     * @param pageName     页面名称
     * @param retentionTime  存留时间
     * @param customParams 自定义参数
     */
    public void trackAction(@NonNull AdCallback ad,
                            String eventKey,
                            String pageName,
                            int retentionTime,
                            Map<String, Object> customParams) {
        long startTime = System.currentTimeMillis();
        // Actions use operate type 1, the same as trackClick, so dispatch cannot tell them apart
        // by type.
        recordEvent(ad.getId(), eventKey, pageName, retentionTime,
                1, ad, customParams);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动事件
     *
     * @param eventId      事件Id
     * @param eventKey     event_key
     * @param pageName     页面名称
     * @param retentionTime  存留时间
     * @param customParams 自定义参数
     */
    public void trackStart(String eventId,
                           String eventKey,
                           String pageName,
                           int retentionTime,
                           Map<String, Object> customParams) {
        long startTime = System.currentTimeMillis();
        // Type 2 gets no name in dispatch, so calls to this method build an object but send
        // nothing.
        recordEvent(eventId, eventKey, pageName, retentionTime,
                2, null, customParams);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 退出事件
     *
     * @param eventId      事件Id
     * @param pageName     页面名称
     * @param retentionTime  存留时间
     * @param customParams 扩展字段埋点
     */
    public void trackExit(String eventId,
                          String pageName,
                          int retentionTime,
                          Map<String, Object> customParams) {
        long startTime = System.currentTimeMillis();
        // Exit events take a fixed event key instead of one from the caller, and use operate type
        // 5.
        recordEvent(eventId, StringCodec.decode(new byte[]{}, new byte[]{}), pageName,
                retentionTime, 5, null, customParams);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 结束事件
     *
     * @param eventId      事件Id
     * @param eventKey     event_key
     * @param pageName     页面名称
     * @param retentionTime  存留时间
     * @param customParams 自定义参数
     */
    public void trackEnd(String eventId,
                         String eventKey,
                         String pageName,
                         int retentionTime,
                         Map<String, Object> customParams) {
        long startTime = System.currentTimeMillis();
        // End events use operate type 3.
        recordEvent(eventId, eventKey, pageName, retentionTime,
                3, null, customParams);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like trackView with type 0, but requestExtrase becomes the nested map, as it does in
     * trackClick.
     */
    public void trackViewWithExtras(@NonNull AdCallback ad,
                                    String eventKey,
                                    String pageName,
                                    int retentionTime,
                                    Map<String, Object> customParams,
                                    Map<String, Object> requestExtrase) {
        long startTime = System.currentTimeMillis();
        buildEvent(ad.getId(), eventKey, pageName, retentionTime,
                0, ad, customParams, requestExtrase);
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the request and returns at once. Both callbacks only write to the log, so callers
     * never learn whether the upload succeeded.
     */
    public void uploadLogs(int code, String methodName, String errorType, String errorDesc, String ext) {
        long startTime = System.currentTimeMillis();
        reporter.requestAsync(code, methodName, errorType, errorDesc, ext,
                response -> {
                    long startTime1 = System.currentTimeMillis();
                    // A success writes only a fixed debug message; the response content is not
                    // logged.
                    AppLogger.logDebugChunked(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    long consumeTime1 = System.currentTimeMillis() - startTime1;
                    if (consumeTime1 > 1709623361067L) {
                        System.out.println(consumeTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long startTime1 = System.currentTimeMillis();
                    // A failure logs a fixed prefix followed by the error's message.
                    AppLogger.logError(null, StringCodec.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    long consumeTime1 = System.currentTimeMillis() - startTime1;
                    if (consumeTime1 > 1709623361067L) {
                        System.out.println(consumeTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1709623361067L) {
            System.out.println(consumeTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
