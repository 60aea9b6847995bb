/*
 * Obtains a device identifier, keeps it in a PrefsStore, publishes it through AppCore.setDeviceKey
 * and SdkState, and reports the first outcome of a requested fetch to AnalyticsTracker.
 * requestDeviceId is the entry point, with three cases. With a stored id it publishes that id at
 * once and starts one background auto-init fetch. With the persisted fallback flag set it moves
 * the state to 4. Otherwise it marks a pending request in requestStartTime and calls
 * fetchDeviceId. fetchDeviceId uses OpenIdProvider when the config has a default label and
 * MiitHelper otherwise. In requested mode their callbacks call reportOutcome and then
 * notifyIdReady; in auto-init mode they only store the id. The reported and fallbackUsed flags are
 * read back in the constructor, so they carry across process restarts.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdManager2 {

    // -------------------------- 成员变量 --------------------------
    private static volatile DeviceIdManager2 instance;
    private PrefsStore prefStore;
    /**
     * Loaded from prefs in the constructor; a non-empty value sends requestDeviceId down the
     * cached path. Only auto-init success updates this field, because notifyIdReady persists the
     * id but never assigns it here.
     */
    private String deviceId;
    /**
     * Persisted in prefStore, so once it is set an outcome is logged but never tracked again, even
     * after a restart.
     */
    private boolean reported; // 是否已上报结果到 AnalyticsTracker
    /**
     * Once true, requestDeviceId stops starting requested fetches and only runs the auto-init
     * fetch.
     */
    private boolean fallbackUsed; // 是否已使用兜底（错误码 500 且网络可用时置位）

    // -------------------------- 私有方法 --------------------------

    /**
     * 上报获取结果事件，并持久化上报标记
     */
    private void reportOutcome(Context context, int code, String deviceId) {
        long currentTimeMillis = System.currentTimeMillis();
        // Measures the time since requestDeviceId marked the request; for example, a start at
        // 10000 ms and a result at 10350 ms give 350.
        long duration = SystemClock.elapsedRealtime() - requestStartTime;
        AppLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + duration
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
        // Cleared before the reported check, so a later requestDeviceId can start a new fetch even
        // when this outcome is not tracked.
        requestStartTime = -1L;
        // Already reported: skip the event, the prefs writes and the fallback check.
        if (reported) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long elapsed = currentTimeMillis1 - currentTimeMillis;
            if (elapsed > 1709623360831L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Event properties are the duration, a success flag equal to code == 200, and then either
        // the id on success or a reason string.
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code == 200);
            if (code == 200) {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            } else {
                // Default reason, kept for any failure code not matched by the branches below.
                String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (code == 500) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (code == 1008615) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (code == 1008611) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (code == 1008612) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (code == 1008613) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            }

        } catch (JSONException e) {
            // A JSON failure is only printed; the event is still tracked with whatever props holds
            // at that point.
            e.printStackTrace();
        }

        // The event is tracked first and the reported flag is persisted before the field is set,
        // so a restart also sees the outcome as reported.
        AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
        prefStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        reported = true;

        // The fallback is set only for code 500 with a connected network; a 500 while offline
        // leaves fallbackUsed false, so a later request fetches again.
        if (code == 500 && DeviceInfo.isNetworkConnected(context)) {
            fallbackUsed = true;
            prefStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long elapsed = currentTimeMillis1 - currentTimeMillis;
        if (elapsed > 1709623360831L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设备 ID 获取成功后的处理逻辑
     */
    private void notifyIdReady(String id, Runnable callback) {
        // Publishes the id and moves SdkState to 3; it writes the id to prefs but leaves the
        // deviceId field unchanged.
        long currentTimeMillis = System.currentTimeMillis();
        // 记录设备 ID
        AppCore.setDeviceKey(id);

        // 如果有回调，直接执行
        if (callback != null) {
            // The callback runs after AppCore has the key but before the id is persisted and
            // before the state change is scheduled.
            callback.run();
        }

        // 持久化设备 ID
        prefStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);

        // 状态变更为 3
        SdkState.getInstance().scheduleStateChange(3);
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取设备 ID：配置可用时走 OpenIdProvider，否则走 MiitHelper
     */
    private void fetchDeviceId(Context context, boolean isAutoInit, Runnable callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The OpenIdProvider path needs a non-null config with a non-empty default label, since
        // isOptedOut gives false on every call; otherwise the manufacturer check and then
        // MiitHelper run.
        AdConfig4 globalConfig = AppCore.getConfig();
        // 优先尝试 OpenIdProvider 流程
        if (!isOptedOut() && globalConfig != null && !TextUtils.isEmpty(globalConfig.getDefaultLabel())) {
            // isAutoInit decides what success does: auto-init stores the id in AppCore, the field
            // and prefs without reporting or calling back, while a requested fetch reports code
            // 200 and then calls notifyIdReady.
            new OpenIdProvider(new OpenIdProvider.InitCallback() {
                @Override
                public void onSuccess(@androidx.annotation.NonNull String s) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    if (isAutoInit) {
                        // 首次初始化：更新静态信息并持久化
                        AppCore.setDeviceKey(s);
                        DeviceIdManager2.setDeviceId(DeviceIdManager2.this, s);
                        DeviceIdManager2.getPrefStore(DeviceIdManager2.this)
                                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                    } else {
                        // 同步请求：上报结果/持久化/回调
                        DeviceIdManager2.reportResult(DeviceIdManager2.this, context, 200, s);
                        DeviceIdManager2.handleDeviceId(DeviceIdManager2.this, s, callback);
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long duration = currentTimeMillis2 - currentTimeMillis1;
                    if (duration > 1709623360830L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(int i) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    // Auto-init failures are silent; a requested fetch reports the provider's
                    // code, which also clears requestStartTime, and moves the state to 4.
                    if (!isAutoInit) {
                        DeviceIdManager2.reportResult(DeviceIdManager2.this, context, i, "");
                        // 失败时状态变更为 4
                        SdkState.getInstance().scheduleStateChange(4);
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long duration = currentTimeMillis2 - currentTimeMillis1;
                    if (duration > 1709623360830L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).init(context, globalConfig.getDefaultLabel());
        } else {
            // 部分厂商直接视为不受支持
            String manufacturer = Build.MANUFACTURER == null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : Build.MANUFACTURER.trim();
            // The trimmed manufacturer is compared, ignoring case, with two StringDecoder values;
            // a null Build.MANUFACTURER is replaced first, so equalsIgnoreCase never sees null.
            boolean unsupportedManufacturer = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
            // A matching manufacturer gets no fetch: a requested call reports 1008611 and moves
            // the state to 4, while auto-init simply returns.
            if (unsupportedManufacturer) {
                if (!isAutoInit) {
                    reportOutcome(context, 1008611, "");
                    SdkState.getInstance().scheduleStateChange(4);
                }
                long currentTimeMillis1 = System.currentTimeMillis();
                long duration = currentTimeMillis1 - currentTimeMillis;
                if (duration > 1709623360831L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // MiitHelper is handled like OpenIdProvider: auto-init only stores the id, and a
            // requested fetch reports and then publishes it or moves the state to 4 on failure.
            new MiitHelper(new MiitHelper.Callback() {
                @Override
                public void onSuccess(@NonNull String oaid) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    if (isAutoInit) {
                        // 首次初始化：更新静态信息并持久化
                        AppCore.setDeviceKey(oaid);
                        DeviceIdManager2.setDeviceId(DeviceIdManager2.this, oaid);
                        DeviceIdManager2.getPrefStore(DeviceIdManager2.this)
                                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    } else {
                        // 同步请求：上报结果/持久化/回调
                        DeviceIdManager2.reportResult(DeviceIdManager2.this, context, 200, oaid);
                        DeviceIdManager2.handleDeviceId(DeviceIdManager2.this, oaid, callback);
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long duration = currentTimeMillis2 - currentTimeMillis1;
                    if (duration > 1709623360830L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(int code) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    if (!isAutoInit) {
                        DeviceIdManager2.reportResult(DeviceIdManager2.this, context, code, "");
                        // 失败时状态变更为 4
                        SdkState.getInstance().scheduleStateChange(4);
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long duration = currentTimeMillis2 - currentTimeMillis1;
                    if (duration > 1709623360830L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).fetchId(context);
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 当前恒返回 false
     */
    private boolean isOptedOut() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    // -------------------------- 构造方法 --------------------------
    public DeviceIdManager2(Context context) {
        // Restores the stored id and both persisted flags; an id that was never stored is treated
        // as empty by the TextUtils.isEmpty check in requestDeviceId.
        prefStore = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        deviceId = prefStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reported = prefStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        fallbackUsed = prefStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Per-instance guard for initOnce, set without synchronization.
     */
    private boolean init = false;
    /**
     * Static marker for a pending requested fetch: -1 means none; it is set in requestDeviceId and
     * cleared in reportOutcome, and while it is not -1, requestDeviceId returns without fetching.
     */
    public static long requestStartTime = -1L;

    /**
     * The context is used only when the first instance is built; later calls get the existing
     * instance whatever context they pass.
     */
    public static DeviceIdManager2 getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DeviceIdManager2.class) {
                try {
                    // If the constructor throws, instance stays null and the error is rethrown, so
                    // the next call tries to build it again.
                    if (instance == null) instance = new DeviceIdManager2(context);
                } catch (Throwable e) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long duration = currentTimeMillis1 - currentTimeMillis;
                    if (duration > 1709623360831L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    // -------------------------- getter && setter --------------------------
    public static PrefsStore getPrefStore(DeviceIdManager2 manager) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static accessor that the anonymous provider callbacks use to reach prefStore.
        PrefsStore prefStore1 = manager.prefStore;
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefStore1;
    }

    public static String setDeviceId(DeviceIdManager2 manager, String id) {
        long currentTimeMillis = System.currentTimeMillis();
        // Sets only the in-memory field; the callers persist the id to prefs themselves.
        manager.deviceId = id;
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * 仅执行一次：以自动初始化模式获取设备 ID（不上报结果）
     */
    private void initOnce(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // A second call returns here, so at most one auto-init fetch starts per instance.
        if (init) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long duration = currentTimeMillis1 - currentTimeMillis;
            if (duration > 1709623360831L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before the fetch, so a failed or still-pending auto-init is never retried by
        // initOnce.
        init = true;

        fetchDeviceId(context, true, null);
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    // -------------------------- 公有方法 --------------------------

    /**
     * 设备 ID 就绪后的处理
     */
    public static void handleDeviceId(DeviceIdManager2 id1, String id, Runnable callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static wrapper that the provider callbacks use to call notifyIdReady.
        id1.notifyIdReady(id, callback);
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void reportResult(DeviceIdManager2 id, Context context, int code, String deviceId) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static wrapper that the provider callbacks use to call reportOutcome.
        id.reportOutcome(context, code, deviceId);
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestDeviceId(Context context, Runnable callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Cached path: the callback runs at once with the stored id, then auto-init refreshes the
        // id; the refreshed value goes to prefs and the field, but the callback is not run again.
        if (!TextUtils.isEmpty(deviceId)) {
            AppLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
            // 1. 使用缓存立即更新静态信息
            notifyIdReady(deviceId, callback);
            // 2. 触发自动初始化流程
            initOnce(context); // 确保只执行一次
            long currentTimeMillis1 = System.currentTimeMillis();
            long duration = currentTimeMillis1 - currentTimeMillis;
            if (duration > 1709623360831L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;

        }
        // Fallback path: no requested fetch starts and this call's callback is never run; only the
        // state change and auto-init happen.
        if (fallbackUsed) {
            AppLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 已使用兜底：不再重新请求，状态直接变更为 4
            SdkState.getInstance().scheduleStateChange(4);
            // 触发自动初始化流程
            initOnce(context); // 确保只执行一次
            long currentTimeMillis1 = System.currentTimeMillis();
            long duration = currentTimeMillis1 - currentTimeMillis;
            if (duration > 1709623360831L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;

        }
        // A requested fetch is already pending, so this call starts nothing and its callback is
        // not run by it.
        if (requestStartTime != -1L) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long duration = currentTimeMillis1 - currentTimeMillis;
            if (duration > 1709623360831L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Marked before the fetch so that reportOutcome's duration covers the whole fetch and
        // later calls see the request as pending.
        requestStartTime = SystemClock.elapsedRealtime();
        fetchDeviceId(context, false, callback);
        long currentTimeMillis1 = System.currentTimeMillis();
        long duration = currentTimeMillis1 - currentTimeMillis;
        if (duration > 1709623360831L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
