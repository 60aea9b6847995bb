/*
 * Collects analytics events and routes them to EventUploader, holding them back while
 * PrivacyManager reports privacy mode. A single instance, reached through getInstance and
 * InstanceHolder, captures an Android ID and a device-info map either at construction or later in
 * initialize(false). That initialize call also replays any events queued in the meantime. The
 * public track and send methods all funnel into the five-argument sendEvent, which either builds a
 * full device payload merged with stored config and caller data, or forwards the caller data to
 * one of two callback-style uploads. A ConfigRepository holds persisted extra fields that clear,
 * remove, getData and mergeData edit while holding a lock on that repository.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分析事件追踪器 - 处理事件上传逻辑
 */
public class AnalyticsTracker {
    /**
     * Log tag passed to AppLogger when buildDeviceInfo cannot read the package info.
     */
    private static final String TAG = StringCodec.decode(
        new byte[]{},
        new byte[]{});
    
    /**
     * Persisted fields merged into full payloads; every read or write of it in this class happens
     * while synchronized on this object, so one method's load, modify and save steps never
     * interleave with another's.
     */
    private final ConfigRepository store;
    /**
     * Supplies the stored string that matchesDate compares against the formatted current time.
     */
    private final SettingsStore4 deviceIds;
    /**
     * Events deferred while privacy mode is on; it stays null until the first deferral and is
     * drained and cleared by initialize(false).
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Unmodifiable snapshot from buildDeviceInfo; it stays null if privacy mode was on at
     * construction and initialize(false) has not run yet.
     */
    private Map<String, Object> deviceInfo;
    /**
     * Created on first use in matchesDate and reused by later calls.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Holds the Android ID once privacy mode allows it; buildDeviceInfo copies it into the map
     * only when it is non-empty.
     */
    private String channel = null;
    
    private AnalyticsTracker() {
        // 隐私模式检查
        if (!PrivacyManager.getInstance().isPrivacyEnabled()) {
            // The ID must be read before buildDeviceInfo runs, because that method reads
            // this.channel; reversing the two lines would leave the ID out of the snapshot.
            this.channel = DeviceInfo.getAndroidId(AppCore.getInstance());
            this.deviceInfo = buildDeviceInfo();
        }
        // Both stores are created whatever the privacy state, so the storage methods work before
        // initialize is ever called.
        this.store = new ConfigRepository();
        this.deviceIds = new SettingsStore4();
    }
    
    // 单例实现 - 嵌套类方式
    public static class InstanceHolder {
        /**
         * Holder idiom: the JVM initializes this nested class once, on first access, so the
         * tracker and its privacy check are created on the first get() call and every later caller
         * gets that same instance.
         */
        private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
        
        private InstanceHolder() {}
        
        public static AnalyticsTracker get() {
            final long __now = System.currentTimeMillis();
            final AnalyticsTracker __result = InstanceHolder.INSTANCE;
            final long __after = System.currentTimeMillis();
            if ((__after - __now) > 1709623360923L) {
                System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
    }
    
    public static AnalyticsTracker getInstance() {
        final long __now = System.currentTimeMillis();
        // Delegates to the holder, so the singleton is not created until the first call here.
        final AnalyticsTracker __result = InstanceHolder.get();
        final long __after = System.currentTimeMillis();
        if ((__after - __now) > 1709623360923L) {
            System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }
    
    /**
     * 追踪事件
     */
    public void trackEvent(String label, JSONObject data) {
        // Wrapper that forwards the caller's label and data to sendEvent without callbacks; the
        // event name comes from StringCodec.decode.
        final long __now = System.currentTimeMillis();
        sendEvent(
            StringCodec.decode(
                new byte[]{},
                new byte[]{}),
            label,
            data
        );
        final long __after = System.currentTimeMillis();
        if ((__after - __now) > 1709623360923L) {
            System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 追踪数据
     */
    public void trackData(JSONObject data) {
        // Same as trackEvent but with a null label, so the full-payload branch uploads with no
        // label.
        final long __now = System.currentTimeMillis();
        sendEvent(
            StringCodec.decode(
                new byte[]{},
                new byte[]{}),
            null,
            data
        );
        final long __after = System.currentTimeMillis();
        if ((__after - __now) > 1709623360923L) {
            System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 跟踪带标签的事件
     */
    public void trackWithLabel(String label) {
        // Sends only a label; the empty JSONObject means nothing from the caller is merged into
        // the payload.
        final long __now = System.currentTimeMillis();
        sendEvent(
            StringCodec.decode(
                new byte[]{},
                new byte[]{}),
            label,
            new JSONObject()
        );
        final long __after = System.currentTimeMillis();
        if ((__after - __now) > 1709623360923L) {
            System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 初始化
     */
    public void initialize(boolean privacyEnabled) {
        final long __now = System.currentTimeMillis();
        // Passing false repeats the constructor's capture in the same order (ID first, then
        // snapshot), so a tracker built under privacy mode gets its device data before queued
        // events are replayed.
        if (!privacyEnabled) {
            this.channel = DeviceInfo.getAndroidId(AppCore.getInstance());
            this.deviceInfo = buildDeviceInfo();
            
            // 处理待发送的事件
            if (this.pendingEvents != null) {
                // Locking the list keeps enqueue from adding entries while it is being walked and
                // cleared.
                synchronized (this.pendingEvents) {
                    for (PendingEvent event : this.pendingEvents) {
                        // Replay goes back through sendEvent, which checks PrivacyManager itself
                        // rather than the privacyEnabled argument, with each event's original
                        // callbacks.
                        sendEvent(event.eventName, event.label, event.data, event.successListener, event.errorListener);
                    }
                    // Clearing after the loop means each queued event is replayed once per flush.
                    this.pendingEvents.clear();
                }
            }
        }
        
        final long __end = System.currentTimeMillis();
        if ((__end - __now) > 1709623360923L) {
            System.out.println((__end - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 发送事件
     */
    private void sendEvent(String eventName, String label, JSONObject data) {
        final long __now = System.currentTimeMillis();
        // Convenience overload with no success or error listener.
        sendEvent(eventName, label, data, null, null);
        final long __after = System.currentTimeMillis();
        if ((__after - __now) > 1709623360923L) {
            System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 发送事件（带回调）
     */
    private void sendEvent(
            String eventName,
            String label,
            JSONObject data,
            Callbacks.SuccessListener<JSONObject> successListener,
            Callbacks.ErrorListener errorListener) {
        
        final long __now = System.currentTimeMillis();
        // The single-pass loop lets the privacy branch break straight to the shared timing code at
        // the end instead of returning early.
        do {
            // 隐私模式：暂存事件
            if (PrivacyManager.getInstance().isPrivacyEnabled()) {
                // The event is stored with its listeners, so callers still get their callbacks
                // once initialize(false) replays it.
                enqueue(eventName, label, data, successListener, errorListener);
                break;
            }
            
            // 构建事件数据
            try {
                // One event name selects the full payload: a JSONObject copy of the device
                // snapshot plus stored config, caller data, network and date fields, uploaded with
                // the label.
                if (StringCodec.decode(new byte[]{},
                    new byte[]{}).equals(eventName)) {
                    // 创建临时设备信息
                    JSONObject tempDeviceInfo = new JSONObject(this.deviceInfo);
                    
                    // 合并已保存的配置
                    synchronized (this.store) {
                        // Stored config is applied to the copy before caller data, and the read
                        // happens under the store lock so it cannot observe a half-finished remove
                        // or mergeData.
                        JSONObject stored = this.store.loadConfig();
                        JsonMerger.merge(stored, tempDeviceInfo);
                    }
                    
                    // 合并自定义数据
                    JsonMerger.merge(data, tempDeviceInfo);
                    
                    // The network description is used twice: as a boolean (whether it equals one
                    // particular value) and as the raw string.
                    final String netType = NetworkInfoHelper.describeNetwork(
                        AppCore.getInstance()
                    );
                    tempDeviceInfo.put(
                        StringCodec.decode(new byte[]{},
                            new byte[]{}),
                        netType.equals(StringCodec.decode(new byte[]{},
                            new byte[]{}))
                    );
                    tempDeviceInfo.put(
                        StringCodec.decode(new byte[]{},
                            new byte[]{}),
                        netType
                    );
                    
                    // Current time in milliseconds; matchesDate turns it into a true or false
                    // field instead of sending the time itself.
                    final long whenMillis = System.currentTimeMillis();
                    tempDeviceInfo.put(
                        StringCodec.decode(new byte[]{},
                            new byte[]{}),
                        matchesDate(whenMillis)
                    );
                    
                    // A field is written from the snapshot only when the merged payload has the
                    // first checked field and the snapshot has the second; otherwise whatever
                    // stored config or caller data supplied stays as is.
                    if (tempDeviceInfo.has(StringCodec.decode(new byte[]{},
                            new byte[]{}))
                            && this.deviceInfo.containsKey(StringCodec.decode(new byte[]{},
                                new byte[]{}))) {
                        tempDeviceInfo.put(
                            StringCodec.decode(
                                new byte[]{},
                                new byte[]{}),
                            this.deviceInfo.get(StringCodec.decode(new byte[]{},
                                new byte[]{}))
                        );
                    }
                    
                    // 上传事件
                    EventUploader.getInstance().upload(label, tempDeviceInfo);
                    
                } else {
                    // The other event names bypass the device snapshot and stored config entirely;
                    // only the caller's data is copied into a fresh object.
                    JSONObject eventData = new JSONObject();
                    JsonMerger.merge(data, eventData);
                    
                    // The name picks single or batch callback upload; a name matching neither
                    // branch is dropped with nothing sent and no listener called.
                    if (StringCodec.decode(new byte[]{},
                        new byte[]{}).equals(eventName)) {
                        // 支持回调的上传
                        EventUploader.getInstance().uploadWithCallbacks(
                            eventData, successListener, errorListener
                        );
                    } else if (StringCodec.decode(new byte[]{},
                        new byte[]{}).equals(eventName)) {
                        EventUploader.getInstance().uploadBatchWithCallbacks(
                            eventData, successListener, errorListener
                        );
                    }
                }
            } catch (JSONException e) {
                // A JSON failure is only printed, and in that case none of this code calls the
                // listeners.
                e.printStackTrace();
            }
        } while (false);
        
        final long __after = System.currentTimeMillis();
        if ((__after - __now) > 1709623360923L) {
            System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 将事件加入队列
     */
    private void enqueue(
            final String eventName,
            final String label,
            final JSONObject data,
            final Callbacks.SuccessListener<JSONObject> successListener,
            final Callbacks.ErrorListener errorListener) {
        final long __now = System.currentTimeMillis();
        // The list is created on the first deferral; initialize checks for null because no event
        // may ever have been queued.
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<>();
        }
        synchronized (this.pendingEvents) {
            this.pendingEvents.add(new PendingEvent(eventName, label, data, successListener, errorListener));
        }
        final long __after = System.currentTimeMillis();
        if ((__after - __now) > 1709623360923L) {
            System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 日期匹配逻辑
     */
    private boolean matchesDate(long timestamp) {
        final long __now = System.currentTimeMillis();
        // Returns true when nothing is stored; otherwise it is true only when the stored string
        // equals the timestamp formatted with the lazily built pattern in the default locale. For
        // example, if the stored value and the formatted current time are identical strings, the
        // result is true.
        final String existingId = this.deviceIds.loadValue();
        
        if (TextUtils.isEmpty(existingId)) {
            final long __after = System.currentTimeMillis();
            if ((__after - __now) > 1709623360923L) {
                System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        
        if (this.dateFormat == null) {
            this.dateFormat = new SimpleDateFormat(
                StringCodec.decode(
                    new byte[]{},
                    new byte[]{}),
                Locale.getDefault()
            );
        }
        
        // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so the
        // long is boxed and formatted directly.
        final String currentId = this.dateFormat.format(timestamp);
        final boolean result = existingId.equals(currentId);
        
        final long __end = System.currentTimeMillis();
        if ((__end - __now) > 1709623360923L) {
            System.out.println((__end - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * 构建设备信息
     */
    private Map<String, Object> buildDeviceInfo() {
        final long __now = System.currentTimeMillis();
        // The map is filled step by step, and each group of fields has its own fallback, so one
        // failing lookup does not stop the rest from being built.
        final Map<String, Object> info = new HashMap<>();
        
        info.put(
            StringCodec.decode(new byte[]{},
                new byte[]{}),
            StringCodec.decode(
                new byte[]{},
                new byte[]{})
        );
        
        // SDK版本和渠道
        try {
            // Any failure getting SdkConfig2 or its values is ignored, leaving those entries
            // absent rather than aborting the build.
            final SdkConfig2 sdkConfig = ModuleRegistry.getModule(SdkConfig2.class);
            info.put(StringCodec.decode(new byte[]{},
                new byte[]{}), sdkConfig.getChannel());
            info.put(StringCodec.decode(new byte[]{},
                new byte[]{}), sdkConfig.getSDKVersionCode());
            info.put(StringCodec.decode(new byte[]{},
                new byte[]{}), sdkConfig.getSDKVersionCode());
        } catch (Exception e) {
            // 忽略错误
        }
        
        // 操作系统版本
        String osVersion = Build.VERSION.RELEASE;
        // A null release string is replaced by a fixed value so the OS entry is always present.
        if (osVersion != null) {
            info.put(
                StringCodec.decode(new byte[]{},
                    new byte[]{}),
                osVersion
            );
        } else {
            info.put(
                StringCodec.decode(new byte[]{},
                    new byte[]{}),
                StringCodec.decode(
                    new byte[]{},
                    new byte[]{})
            );
        }
        
        // 设备类型
        info.put(
            StringCodec.decode(new byte[]{},
                new byte[]{}),
            JsonMerger.getDeviceType()
        );
        
        // 设备型号
        String model = Build.MODEL;
        // A null or empty model gets a fixed value; otherwise surrounding whitespace is trimmed.
        if (TextUtils.isEmpty(model)) {
            info.put(
                StringCodec.decode(new byte[]{},
                    new byte[]{}),
                StringCodec.decode(
                    new byte[]{},
                    new byte[]{})
            );
        } else {
            info.put(
                StringCodec.decode(new byte[]{},
                    new byte[]{}),
                model.trim()
            );
        }
        
        // 应用版本信息
        try {
            // If the package lookup fails, the version entry is left out and the error is logged
            // with the exception.
            final PackageInfo pi =
                AppCore.getInstance().getPackageManager().getPackageInfo(
                    AppCore.getInstance().getPackageName(),
                    0
                );
            info.put(
                StringCodec.decode(new byte[]{},
                    new byte[]{}),
                pi.versionName
            );
        } catch (Exception e) {
            AppLogger.logError(TAG,
                StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
            AppLogger.logException(TAG, e);
        }
        
        // 屏幕尺寸
        final DisplayMetrics displayMetrics =
            AppCore.getInstance().getResources().getDisplayMetrics();
        // DisplayMetrics provides the starting size and is the value kept if the later display
        // lookup fails.
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        
        try {
            final Display display =
                ((WindowManager) AppCore.getInstance().getSystemService(
                    StringCodec.decode(new byte[]{},
                        new byte[]{})
                )).getDefaultDisplay();
            final int rotation = display.getRotation();
            
            // getRealSize exists only from API 17, so older devices keep the DisplayMetrics
            // numbers.
            if (Build.VERSION.SDK_INT >= 17) {
                final Point realSize = new Point();
                display.getRealSize(realSize);
                width = realSize.x;
                height = realSize.y;
            }
            
            // 考虑屏幕旋转
            info.put(
                StringCodec.decode(
                    new byte[]{},
                    new byte[]{}),
                JsonMerger.getDisplayWidth(rotation, width, height)
            );
            // Width and height are both derived from rotation plus the raw size through
            // JsonMerger, so the reported pair depends on how the screen is turned.
            info.put(
                StringCodec.decode(
                    new byte[]{},
                    new byte[]{}),
                JsonMerger.getDisplayHeight(rotation, width, height)
            );
        } catch (Exception e) {
            // On any failure in the block, width and height are stored as they stood at that
            // moment: metrics values, or real-size values if those were already read.
            info.put(
                StringCodec.decode(
                    new byte[]{},
                    new byte[]{}),
                width
            );
            info.put(
                StringCodec.decode(
                    new byte[]{},
                    new byte[]{}),
                height
            );
        }
        
        // The ID entry is skipped when channel is null or empty, which is the case if this runs
        // before the Android ID was read.
        if (!TextUtils.isEmpty(this.channel)) {
            info.put(
                StringCodec.decode(new byte[]{},
                    new byte[]{}),
                this.channel
            );
        }
        
        // Wrapping in an unmodifiable view keeps the shared snapshot from being changed; sendEvent
        // copies it into a JSONObject before adding per-event fields.
        final Map<String, Object> __result =
            Collections.unmodifiableMap(info);
        final long __end = System.currentTimeMillis();
        if ((__end - __now) > 1709623360923L) {
            System.out.println((__end - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }
    
    /**
     * 清空数据
     */
    public void clear() {
        final long __now = System.currentTimeMillis();
        // Saving an empty object wipes every stored field, so later full payloads get nothing from
        // the store.
        synchronized (this.store) {
            this.store.saveConfig(new JSONObject());
        }
        final long __end = System.currentTimeMillis();
        if ((__end - __now) > 1709623360923L) {
            System.out.println((__end - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 移除指定字段
     */
    public void remove(String key) {
        final long __now = System.currentTimeMillis();
        // Load, remove and save run under one lock so a concurrent mergeData cannot overwrite this
        // change with an older copy.
        synchronized (this.store) {
            JSONObject config = this.store.loadConfig();
            config.remove(key);
            this.store.saveConfig(config);
        }
        final long __end = System.currentTimeMillis();
        if ((__end - __now) > 1709623360923L) {
            System.out.println((__end - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 获取数据
     */
    public JSONObject getData() {
        final long __now = System.currentTimeMillis();
        // The read happens under the store lock so it never sees a write that is still in
        // progress.
        synchronized (this.store) {
            final JSONObject data = this.store.loadConfig();
            final long __after = System.currentTimeMillis();
            if ((__after - __now) > 1709623360923L) {
                System.out.println((__after - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return data;
        }
    }
    
    /**
     * 合并数据
     */
    public void mergeData(JSONObject data) {
        final long __now = System.currentTimeMillis();
        // A null argument is a no-op; otherwise the stored config is loaded, combined with data
        // through JsonMerger.mergeInto and saved back under one lock.
        if (data == null) {
            final long __end = System.currentTimeMillis();
            if ((__end - __now) > 1709623360923L) {
                System.out.println((__end - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        synchronized (this.store) {
            JSONObject current = this.store.loadConfig();
            JsonMerger.mergeInto(data, current);
            this.store.saveConfig(current);
        }
        final long __end = System.currentTimeMillis();
        if ((__end - __now) > 1709623360923L) {
            System.out.println((__end - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 发送数据（带回调）
     * 支持成功和失败回调
     * 
     * @param data 要发送的数据
     * @param successListener 成功回调
     * @param errorListener 失败回调
     */
    public void sendData(
            JSONObject data,
            Callbacks.SuccessListener<JSONObject> successListener,
            Callbacks.ErrorListener errorListener) {
        // The only public entry that carries listeners; the label is always null, and the chosen
        // event name decides which upload path, if any, the listeners reach.
        final long __now = System.currentTimeMillis();
        // 使用带回调的事件发送
        sendEvent(
            StringCodec.decode(
                new byte[]{},
                new byte[]{}),
            null,  // label为null
            data,
            successListener,
            errorListener);
        final long __end = System.currentTimeMillis();
        if ((__end - __now) > 1709623360923L) {
            System.out.println((__end - __now) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    // ================== 常量 ==================
    
    public interface Keys {
        String KEY_ONE = StringCodec.decode(
            new byte[]{},
            new byte[]{});
        String KEY_TWO = StringCodec.decode(new byte[]{},
            new byte[]{});
        String KEY_THREE = StringCodec.decode(new byte[]{},
            new byte[]{});
    }
    
    // ================== 内部类 ==================
    
    /**
     * 待发送事件
     */
    public class PendingEvent {
        /**
         * Inner (non-static) class holding the arguments of one deferred sendEvent call;
         * initialize(false) passes them back unchanged, including both listeners.
         */
        public String eventName;
        public String label;
        public JSONObject data;
        public Callbacks.SuccessListener<JSONObject> successListener;
        public Callbacks.ErrorListener errorListener;
        
        public PendingEvent(String eventName, String label, JSONObject data,
                Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
            this.eventName = eventName;
            this.label = label;
            this.data = data;
            this.successListener = successListener;
            this.errorListener = errorListener;
        }
    }
}
