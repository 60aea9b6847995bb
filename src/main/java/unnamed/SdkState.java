/*
 * Keeps one process-wide object that holds ad configuration state: values cached in memory and
 * mirrored in a preference store, the daily refresh schedule, consent and launch flags, and the
 * callbacks waiting for a result. Three network paths feed it. refreshConfig fetches an AdConfig3
 * and ends in handleConfigLoaded. fetchAdConfig and fetchRemoteConfig yield TaskInfo results that
 * end in applyConfig or finishResponse, and each path retries once before giving up. Every result
 * passes through storeConfig, then reaches listeners through dispatchResponse or the single
 * pendingCallback. Fetches wait until the user has agreed and a launch state (3 or 4) has arrived;
 * until then they set deferredRequest and run later from onStateChanged or setUserAgreed.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK状态管理类，处理广告配置、运行状态管理
 */
public class SdkState {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile SdkState instance;

    /**
     * 今天是否已经成功获取过配置
     */
    private boolean checkedToday;
    /**
     * Created lazily on the first fetchUserInfo call and reused by later calls.
     */
    private SdkRequestClient userInfoFetcher;

    /**
     * 是否正在请求配置
     */
    private boolean fetching;

    /**
     * 上次成功获取配置的时间
     */
    private long lastCheckTime;

    /**
     * 配置缓存
     */
    private String cachedValue;
    /**
     * Read from prefs with a default of true in loadPrefs; isVip uses it only when cachedOptional
     * is null.
     */
    private boolean cachedVipFlag; // VIP标识
    public int cachedCode;
    /**
     * Holds the previous "paused" value, so storeConfig can see when it turns from false to true.
     */
    public boolean cachedAdFlag;
    /**
     * Null means no optional value is known. storeConfig overwrites it on every call, so a call
     * with null optional makes isVip fall back to cachedVipFlag.
     */
    public Boolean cachedOptional; // 缓存optional参数

    /**
     * 等待配置结果的回调
     */
    private ResultCallback4 pendingCallback;

    /**
     * Built in the constructor before loadPrefs runs; every persisted key in this class goes
     * through it.
     */
    private PrefsStore prefs;

    /**
     * A CopyOnWriteArrayList, so callbacks added during a dispatch do not break the loop;
     * dispatchResponse empties it after each delivery.
     */
    private List<Callback4> pendingCallbacks;

    /**
     * Guard for fetchAdConfig; it is cleared by applyConfig, by the error path, or through
     * setAdRequestPending.
     */
    private boolean adRequestPending;

    // 上次记录状态变化被推迟，需要再次记录
    private boolean adStateChanged = false;

    // 请求计数变量
    private int attemptCount = 0;
    /**
     * Counts fetchAdConfig retries. Nothing in this class resets it, so after one failure that
     * path gets no second retry for the life of the instance; attemptCount and reloadCount behave
     * the same for their paths.
     */
    private int failureCount = 0;
    /**
     * Zero means "not chosen yet". It is derived from the device id hash and lies in 0..9.
     */
    private int randomMinute; // 随机分钟数
    /**
     * Set only by setUserAgreed(true). Both refreshConfig and the deferred ad fetch require it.
     */
    private boolean userAgreed = false;

    /**
     * True while a delayed refresh is posted to mainHandler, which stops refreshDailyConfig from
     * posting a second one.
     */
    private boolean scheduled;

    private int reloadCount = 0;

    /**
     * Makes loadPrefs read the store only once, however often it is called.
     */
    private boolean prefsLoaded = false;

    /**
     * Last parsed AdConfig3. refreshConfig and writeConfigData set it; loadConfig returns it and
     * reportError reads its keywords.
     */
    private AdConfig3 configData;

    /**
     * Both fetch success handlers overwrite it, so it always holds the most recent response.
     */
    JSONObject configJson; // 配置应答原文（MainActivity 交给插件）

    /**
     * Guard for fetchRemoteConfig; it is cleared by finishResponse or by the error path.
     */
    private boolean requestPending;

    /**
     * Set by setUserAgreed(false) and never cleared here. While it is set, loadConfig and
     * requestConfig answer with status -2 instead of fetching.
     */
    private boolean userDeclined;

    /**
     * Set the first time onStateChanged receives state 3 or 4. Until then, fetches are deferred.
     */
    private boolean launchSeen = false;

    /**
     * 是否需要延迟请求配置
     */
    private boolean deferredRequest;

    /**
     * Bound to the main looper so the delayed daily refresh runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * refreshConfig requires it. onStateChanged sets it for states 1 and 2 if the constructor did
     * not.
     */
    private boolean permissionGranted = false;

    private SdkState() {
        // On Android 10 (Q) and later no runtime check is made and the permission counts as
        // granted; earlier versions query it from the application context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }

        // The store has to exist before loadPrefs runs below, because loadPrefs reads from it.
        prefs = new PrefsStore(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}));
        pendingCallbacks = new CopyOnWriteArrayList<>();
        loadPrefs(); // 加载保存的状态
    }

    /**
     * 把配置保存到本地
     */
    private void saveConfigInBackground(final AdConfig3 configData) {
        // Serializes the whole config with fastjson and stores the string through
        // ThreadUtils2.runImmediately. loadCachedConfig parses a stored string like this back into
        // AdConfig3.
        ThreadUtils2.runImmediately(new Runnable() {
            @Override
            public void run() {
                prefs.putString(StringCodec.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(configData));
            }
        });
    }

    /**
     * 应用配置并通知回调
     */
    private void applyConfig(AdConfig3 configData, Boolean optional) {
        // Result handler for fetchAdConfig. It accepts the privacy policy, marks the refresh flag,
        // and stores the values before any callback sees the result.
        PrivacyManager.getInstance().acceptPrivacyPolicy(configData);

        persistRefreshFlag();

        // 存储配置
        boolean active = configData.active;
        // reportTimestamp is !active, so only inactive results are persisted. For example,
        // active=true keeps the values in memory only, while active=false also writes them to
        // prefs.
        storeConfig(configData.url, active, configData.taskId, configData.paused, !active, optional);

        // 获取用户服务
        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService != null) {
            // The login time comes from the listener's timestamp; nothing is set when the user
            // service or the listener is absent.
            TimestampedFlag timestampedFlag = configData.listener;
            if (timestampedFlag != null) {
                userService.setLoginTime(timestampedFlag.timestamp);
            }
        }

        dispatchResponse(configData);

        // Cleared only after dispatch, so a fetchAdConfig started by a callback during the
        // dispatch still hits the guard and returns early.
        adRequestPending = false;
    }

    /**
     * 非VIP时初始化全部适配器
     */
    private void flushPendingRecords() {
        // VIP users skip adapter setup. Otherwise adapters, the cached ad config and preloads
        // start, but only when AppCore has a config.
        if (isVip()) {
            return;
        }
        if (AppCore.getConfig() != null) {
            AdapterManager.getInstance(AppCore.getConfig()).initAllAdapters();
            AdConfigManager2.getInstance().loadWithCache();
            PreLoadManager.getInstance().preloadAllPositions();
        }
    }

    /**
     * 获取存储实例的方法
     *
     * @return 存储实例
     */
    public static PrefsStore getPrefs(SdkState sdkState) {
        // Static accessor that lets code outside the instance reach the private store.
        return sdkState.prefs;
    }

    /**
     * 上报键值对事件
     */
    public static void saveStringPref(SdkState sdkState, String key, String value) {
        // Writes nothing to prefs; it forwards the pair to logKeyValue, which reports it as a
        // stats event.
        sdkState.logKeyValue(key, value);
    }

    /**
     * Returns null when the stored string is empty or absent, or when parsing throws; loadConfig
     * then replaces null with a status -1 result.
     */
    private AdConfig3 loadCachedConfig() {
        try {
            String json = prefs.getString(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, AdConfig3.class);
            }
        } catch (Exception e) {
            // 配置解析错误，忽略并返回null
        }
        return null;
    }

    /**
     * 定时刷新到点后执行配置请求
     */
    private void onScheduledRefresh() {
        // The flag is cleared before the refresh so that a later refreshDailyConfig can schedule
        // again.
        scheduled = false;
        refreshConfig();
    }

    /**
     * 上报配置事件
     */
    public static void logEventAsync(SdkState sdkState, final String isFromCache, final String msg, final boolean status, final int timestamp, final boolean optional) {
        // Runs logEvent directly on the calling thread.
        sdkState.logEvent(isFromCache, msg, status, timestamp, optional);
    }

    /**
     * 配置已获取回调
     */
    public static void notifyConfigApplied(SdkState sdkState, AdConfig3 configData, Boolean optional) {
        // Lets the anonymous listeners in refreshConfig reach the private handleConfigLoaded.
        sdkState.handleConfigLoaded(configData, optional);
    }

    /**
     * 分发回调
     */
    private void dispatchResponse(TaskInfo info) {
        // Any result, success or failure, ends the deferral; a later onStateChanged will not start
        // the deferred fetch again.
        deferredRequest = false;

        // A status-200 result that is not enabled switches privacy mode off when the privacy
        // manager reports the user as eligible.
        if (PrivacyManager.getInstance().isEligible() && info.statusCode == 200 && !info.isEnabled()) {
            PrivacyManager.getInstance().setPrivacyEnabled(false, true);
        }
        // 通知所有注册的回调
        if (pendingCallbacks != null) {
            // Each registered callback gets the same TaskInfo once; a callback added twice is
            // called twice. The list is then emptied, so later results go only to newly added
            // callbacks.
            for (Callback4 callback : pendingCallbacks) {
                callback.dispatch(info);
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * 把配置交给处理器
     */
    public static void sendConfigAsync(SdkState sdkState, TaskInfo info) {
        // Runs sendConfigToServer synchronously; it exists so the listeners in fetchRemoteConfig
        // can call it.
        sdkState.sendConfigToServer(info);
    }

    /**
     * 安全地添加回调到列表
     */
    private void addPendingCallback(Callback4 callback) {
        // A null callback is ignored rather than stored, so dispatchResponse never meets a null
        // entry.
        if (callback == null) {
            return;
        }

        // The constructor always creates the list; this only recreates it, as a plain ArrayList,
        // if it was set to null.
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }

        pendingCallbacks.add(callback);
    }

    /**
     * 写入配置
     */
    public static AdConfig3 writeConfigData(SdkState sdkState, AdConfig3 configData) {
        // Returns its argument so a caller can store and use the value in one expression.
        sdkState.configData = configData;
        return configData;
    }

    /**
     * 上传设备信息并获取配置
     */
    private void fetchRemoteConfig() {
        // Returns without queuing anything while a remote request is in flight; the caller's
        // callback is already in pendingCallbacks and gets the in-flight result.
        if (requestPending) {
            return;
        }
        requestPending = true;
        ReportClient client = new ReportClient(AppCore.getApplication().getApplicationContext());
        client.uploadDeviceInfo(new Callbacks.SuccessListener() {
            // A non-empty selected username forces active to true before the result goes on to the
            // handler or to finishResponse.
            private void onAccountLoaded(TaskInfo info, String selectedUsername) {
                if (!TextUtils.isEmpty(selectedUsername)) {
                    info.active = true;
                }
                sendConfigAsync(SdkState.this, info);
            }

            @Override
            public void onSuccess(Object response) {
                handleJsonResponse((JSONObject) response);
            }

            public void handleJsonResponse(JSONObject response) {
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + response);
                configJson = response;
                // 解析配置
                TaskInfo newConfig = ConfigParser.parseSettings(response);

                // The parsed settings are marked as a success before they are logged and
                // dispatched.
                newConfig.statusCode = 200; // STATUS_SUCCESS

                logEventAsync(SdkState.this, StringCodec.decode(new byte[]{}, new byte[]{}), newConfig.url, newConfig.active, newConfig.taskId, newConfig.paused);

                // When the version check passes, the username lookup is skipped and the parsed
                // settings are sent on unchanged.
                if (RuntimeGuard.StateChecks.checkVersionMatch()) {
                    sendConfigAsync(SdkState.this, newConfig);
                } else {
                    RemoteConfigLoader.getInstance().requestSelectedName(AppCore.getApplication().getApplicationContext(), selectedUsername -> onAccountLoaded(newConfig, selectedUsername));
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                // The error message is reported as a key/value event before the retry decision.
                saveStringPref(SdkState.this, StringCodec.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // 如果是第一次失败，重试一次
                if (getAttemptCount(SdkState.this) == 0) {
                    incrementAttemptCount(SdkState.this);
                    AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    // The guard must be cleared first, or the retried fetchRemoteConfig would
                    // return at its requestPending check.
                    setRequestPending(SdkState.this, false);
                    triggerRemoteFetch(SdkState.this);
                } else {
                    // 已经是第二次失败，放弃重试
                    TaskInfo defaultConfig = new TaskInfo();
                    defaultConfig.statusCode = 500;
                    // 仍然通知回调，即使请求失败
                    dispatchResponseAsync(SdkState.this, defaultConfig);
                    setRequestPending(SdkState.this, false);
                }
            }
        });
    }

    /**
     * 设置是否正在请求配置
     */
    public static boolean setFetching(SdkState sdkState, boolean fetching) {
        // Returns the value it set, so callers can assign and test it in one step.
        sdkState.fetching = fetching;
        return fetching;
    }

    /**
     * 应用配置
     */
    public static void applyConfigAsync(SdkState sdkState, final AdConfig3 configData, final Boolean optional) {
        // Runs applyConfig synchronously on the calling thread.
        sdkState.applyConfig(configData, optional);
    }

    /**
     * 获取当前请求次数
     */
    public static int getAttemptCount(SdkState sdkState) {
        // The error listener in fetchRemoteConfig reads this to choose between retrying and giving
        // up.
        return sdkState.attemptCount;
    }

    /**
     * 触发配置加载
     */
    public static void triggerAdConfigFetch(SdkState sdkState) {
        // Lets the error listener in fetchAdConfig start a retry.
        sdkState.fetchAdConfig();
    }

    /**
     * 结束配置
     */
    private void finishResponse(TaskInfo configData, Boolean optional) {
        // Result handler for the remote path, used after the optional auth step. Storage and
        // persistence follow the same !active rule as applyConfig.
        boolean active = configData.active;
        storeConfig(configData.url, active, configData.taskId, configData.paused, !active, optional);
        // The session guard gets the listener from the result before callbacks are notified.
        SessionGuard.handleResponse(configData.listener);

        dispatchResponse(configData);

        // 重置状态标志
        requestPending = false;
    }

    /**
     * The account value from the latest stored config or from prefs; requestConfig answers from it
     * when it is non-empty.
     */
    public String getCachedValue() {
        return cachedValue;
    }

    public JSONObject getConfigJson() {
        return configJson;
    }

    /**
     * 错误记录
     *
     * @param isTTL 错误码
     * @param msg   错误消息
     */
    public void reportError(final int isTTL, final String msg) {
        // Without an application nothing is reported.
        final Application application = AppCore.getApplication();
        if (application == null) {
            return;
        }

        // 配置了错误码列表且不在列表中时，改为上报广告行为
        if (configData != null && configData.keywords != null && !configData.keywords.isEmpty()) {
            if (!configData.keywords.contains(String.valueOf(isTTL))) {
                AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + isTTL + StringCodec.decode(new byte[]{}, new byte[]{}));
                AdReporter.reportAction(isTTL, msg, true, false);
                return;
            }
        }

        // 上报错误
        ReportClient reportClient = new ReportClient(application);
        // A new ReportClient is built for each report.
        reportClient.reportEvent(isTTL, msg);
    }

    /**
     * 请求广告配置
     */
    private void fetchAdConfig() {
        // Overlapping calls are dropped; their callbacks already wait in pendingCallbacks for this
        // request's result.
        if (adRequestPending) {
            return;
        }

        adRequestPending = true;
        ConfigFetcher configFetcher = new ConfigFetcher(AppCore.getApplication().getApplicationContext());
        // Success is handled by JsonResponseHandler, which receives this instance; errors retry
        // once, in the same way as fetchRemoteConfig.
        configFetcher.fetch(new JsonResponseHandler(this), new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + error.getMessage());

                saveStringPref(SdkState.this, StringCodec.decode(new byte[]{}, new byte[]{}), error.getMessage());

                // 如果是第一次失败，重试一次
                if (getFailureCount(SdkState.this) == 0) {
                    incrementFailureCount(SdkState.this);
                    AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    setAdRequestPending(SdkState.this, false);
                    triggerAdConfigFetch(SdkState.this);
                } else {
                    // 已经是第二次失败，放弃重试
                    TaskInfo defaultConfig = new TaskInfo();
                    defaultConfig.statusCode = 500;
                    // 仍然通知回调，即使请求失败
                    dispatchResponseAsync(SdkState.this, defaultConfig);
                    setAdRequestPending(SdkState.this, false);
                }
            }
        });
    }

    /**
     * 获取广告配置信息
     */
    public static AdConfig3 readConfigData(SdkState sdkState) {
        // Static read of configData for code that holds an SdkState reference.
        return sdkState.configData;
    }

    /**
     * 分发结果
     */
    public static void dispatchResponseAsync(SdkState sdkState, final TaskInfo configData) {
        // Runs dispatchResponse directly; the name does not mean a thread hop.
        sdkState.dispatchResponse(configData);
    }

    /**
     * 结束配置
     */
    public static void finishResponseAsync(SdkState sdkState, final TaskInfo configData, final Boolean optional) {
        // Runs finishResponse directly on the caller's thread.
        sdkState.finishResponse(configData, optional);
    }

    /**
     * 请求次数
     */
    public static int incrementAttemptCount(SdkState sdkState) {
        // Post-increment, so the value returned is the count before the increment.
        return sdkState.attemptCount++;
    }

    /**
     * 请求失败次数
     */
    public static int incrementFailureCount(SdkState sdkState) {
        return sdkState.failureCount++;
    }

    /**
     * 有处理器时交给处理器，否则直接结束
     */
    private void sendConfigToServer(TaskInfo configData) {
        // With a handler configured, the result goes through notifyAuth, and LoadResultListener
        // receives the instance and the result. Without one it finishes at once with null
        // optional, which clears cachedOptional.
        if (AppCore.getConfig().getHandler() != null) {
            AppCore.getConfig().getHandler().notifyAuth(configData, new LoadResultListener(this, configData));
        } else {
            finishResponse(configData, null);
        }
    }

    /**
     * 持久化新的状态
     */
    private void persistRefreshFlag() {
        // Writes true only; nothing in this class writes false under this key.
        prefs.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 记录事件数据到服务端
     */
    private void logEvent(String isFromCache, String msg, boolean status, int timestamp, boolean optional) {
        // Builds a six-entry status object. A JSONException is only printed, and the partly filled
        // object is still logged and reported.
        JSONObject statusObj = new JSONObject();
        try {
            statusObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), isFromCache);
            statusObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            statusObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), msg);
            statusObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), status);
            statusObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), timestamp);
            statusObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), optional);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + statusObj.toString());
        // Sent through the shared AdStatsReporter for the application.
        AdStatsReporter.getInstance(AppCore.getApplication()).reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), statusObj);
    }

    /**
     * 处理应用状态变化
     */
    private void onStateChanged(int state) {
        // States 1 and 2 grant the permission flag once and start a refresh. States 3 and 4 act
        // only on the first launch. Any other state is ignored.
        switch (state) {
            case 1:
            case 2:
                if (!permissionGranted) {
                    permissionGranted = true;
                    refreshConfig();
                }
                break;
            case 3:
            case 4:
                // 如果是首次进入
                if (!launchSeen) {
                    launchSeen = true;
                    // 检查是否有待处理的延迟请求
                    if (deferredRequest) {
                        // A deferred request restarts on the path that deferred it: the remote
                        // fetch when privacy mode is on, or the ad fetch once the user has agreed.
                        if (PrivacyManager.getInstance().isPrivacyEnabled()) {
                            fetchRemoteConfig();
                        } else if (userAgreed) {
                            fetchAdConfig();
                        }
                    }
                    // The daily refresh also starts on first launch, because refreshConfig needs
                    // launchSeen to be true.
                    refreshConfig();
                }
                break;
        }
    }

    /**
     * 刷新次数
     */
    public static int incrementReloadCount(SdkState sdkState) {
        // Post-increment; refreshConfig's error listener calls it to record its single retry.
        return sdkState.reloadCount++;
    }

    /**
     * 设置请求状态
     */
    public static boolean setRequestPending(SdkState sdkState, boolean v) {
        // Lets the error listener in fetchRemoteConfig clear the guard before retrying.
        sdkState.requestPending = v;
        return v;
    }

    /**
     * 刷新次数
     */
    public static int getReloadCount(SdkState sdkState) {
        return sdkState.reloadCount;
    }

    /**
     * 计算两个时间是否在同一天
     */
    private boolean isSameDay(long time1, long time2) {
        // Both times are formatted with one pattern in the default time zone, and equal strings
        // count as the same day. A new formatter is made on each call, so nothing is shared
        // between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringCodec.decode(new byte[]{}, new byte[]{}));
        String date1 = dateFormat.format(time1);
        String date2 = dateFormat.format(time2);
        return date1.equals(date2);
    }

    /**
     * 记录键值对到服务器
     */
    private void logKeyValue(String key, String value) {
        JSONObject statusObj = new JSONObject();
        try {
            statusObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), key);
            // A null value is replaced by a fixed fallback string, so the object always holds both
            // entries.
            statusObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), value == null ? StringCodec.decode(new byte[]{}, new byte[]{}) : value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + statusObj.toString());
        AdStatsReporter.getInstance(AppCore.getApplication()).reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), statusObj);
    }

    /**
     * 失败次数
     */
    public static int getFailureCount(SdkState sdkState) {
        // The error listener in fetchAdConfig reads this to decide whether to retry.
        return sdkState.failureCount;
    }

    /**
     * 获取广告配置信息
     */
    public AdConfig3 getConfigData() {
        // May be null until refreshConfig parses a response or writeConfigData is called.
        return configData;
    }

    /**
     * 设置回调
     */
    public static ResultCallback4 setPendingCallback(SdkState sdkState, ResultCallback4 callback) {
        // Only one waiter is held at a time; setting a new one drops any previous callback without
        // notifying it.
        sdkState.pendingCallback = callback;
        return callback;
    }

    public static SdkState getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two threads from both constructing one.
        if (instance == null) {
            synchronized (SdkState.class) {
                if (instance == null) {
                    instance = new SdkState();
                }
            }
        }
        return instance;
    }

    /**
     * 配置获取成功后的处理
     */
    private void handleConfigLoaded(AdConfig3 configData, Boolean optional) {
        // Runs for the refreshConfig path. It marks today as checked, stores and persists every
        // value (reportTimestamp is true), and hands the config to the single pendingCallback.
        getInstance().markCheckedToday();
        PrivacyManager.getInstance().acceptPrivacyPolicy(configData);
        storeConfig(configData.url, configData.active, configData.taskId, configData.paused, true, optional);
        persistRefreshFlag();

        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService != null) {
            TimestampedFlag timestampedFlag = configData.listener;
            if (timestampedFlag != null) {
                userService.setLoginTime(timestampedFlag.timestamp);
            }
        }

        // The waiting callback is called once and then cleared, so a late duplicate result does
        // not reach it again.
        ResultCallback4 callback = this.pendingCallback;
        if (callback != null) {
            callback.onLoaded(configData);
            this.pendingCallback = null;
        }

        // fetching is cleared before flushPendingRecords, and storeConfig has already run, so
        // isVip sees the new optional value.
        fetching = false;
        flushPendingRecords();
        saveConfigInBackground(configData);
    }

    /**
     * 存储配置到内存，需要时写入本地
     */
    private void storeConfig(String value, boolean enabledFlag, int version, boolean setting, boolean reportTimestamp, Boolean optional) {
        // 更新内存缓存
        this.cachedValue = value;
        this.cachedVipFlag = enabledFlag;
        this.cachedCode = version;

        // 标志变为true，或上次记录被推迟时，记录状态变化
        if (setting && (!cachedAdFlag || adStateChanged)) {
            if (!AppCore.isBusy()) {
                AdStateRecorder.getInstance().recordChange();
                adStateChanged = false;
            } else {
                adStateChanged = true;
            }
        }
        cachedAdFlag = setting;

        cachedOptional = optional;

        // A non-empty account value is applied to the live config even when it is not persisted.
        if (!TextUtils.isEmpty(value) && AppCore.getConfig() != null) {
            AppCore.getConfig().applyAccountKey(value);
        }
        // 保存到SharedPreferences
        if (reportTimestamp) {
            if (!TextUtils.isEmpty(value)) {
                prefs.putString(StringCodec.decode(new byte[]{}, new byte[]{}), value);
            }
            prefs.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), enabledFlag);
            prefs.putInt(StringCodec.decode(new byte[]{}, new byte[]{}), version);
            prefs.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), setting);
            if (optional != null) {
                prefs.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), optional);
            }
        }
    }

    /**
     * 获取pendingCallback
     */
    public static ResultCallback4 getPendingCallback(SdkState sdkState) {
        return sdkState.pendingCallback;
    }

    /**
     * 设置adRequestPending
     */
    public static boolean setAdRequestPending(SdkState sdkState, boolean v) {
        sdkState.adRequestPending = v;
        return v;
    }

    /**
     * 触发远程配置加载
     */
    public static void triggerRemoteFetch(SdkState sdkState) {
        sdkState.fetchRemoteConfig();
    }

    /**
     * Without an application it returns without calling the callback.
     */
    public void fetchUserInfo(String token, final ResultListener callback) {
        Application application = AppCore.getApplication();
        if (application == null) {
            return;
        }

        if (userInfoFetcher == null) {
            userInfoFetcher = new SdkRequestClient(application);
        }

        // 发送请求
        userInfoFetcher.sendJsonRequest(token, new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                handleUserInfoJson((JSONObject) response);
            }

            public void handleUserInfoJson(JSONObject userInfo) {
                // 上报成功事件
                AdReporter.reportFlagged(token, true);

                if (callback != null) {
                    callback.onSuccess(true);
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // 上报失败事件
                AdReporter.reportFlagged(token, false);

                if (callback != null) {
                    callback.onError(error.getMessage());
                }
            }
        });
    }

    /**
     * 上报状态码
     */
    public void reportStatusCode(int statusCode) {
        // Without an application the code is not reported.
        Application application = AppCore.getApplication();
        if (application == null) {
            return;
        }
        ReportClient client = new ReportClient(application);
        client.reportCount(statusCode);
    }

    /**
     * 每日刷新配置
     */
    public void refreshDailyConfig() {
        // 如果今天已经获取过配置，则不再请求
        if (checkedToday && isSameDay(System.currentTimeMillis(), lastCheckTime)) {
            return;
        }
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // 0点10分内按随机分钟延迟刷新
        if (hour == 0 && minute <= 10) {
            // A refresh is already posted for this window, so the call is logged and ignored.
            if (scheduled) {
                AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // 使用本地缓存的随机分钟数
            if (randomMinute == 0) {
                // hashCode % 10 lies in -9..9 and abs maps it to 0..9. A device whose value is 0
                // recomputes it on each call and gets the same result.
                randomMinute = Math.abs(DeviceInfo.getDeviceId(AppCore.getApplication()).hashCode() % 10);
            }

            // 如果当前分钟已经超过设定的随机分钟，则立即执行
            long delayMillis;
            // For example, randomMinute 7 at minute 3 gives (7-3)*60000 = 240000 ms; at minute 8
            // the delay is 0 and the refresh runs on the next handler turn.
            if (randomMinute < minute) {
                delayMillis = 0;
            } else {
                // 计算到设定分钟的毫秒数
                delayMillis = (randomMinute - minute) * 60L * 1000L;
            }

            // 确保延迟时间非负
            if (delayMillis < 0) {
                delayMillis = 0;
            }
            AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + minute + StringCodec.decode(new byte[]{}, new byte[]{}) + second);
            AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + delayMillis);

            // 使用Handler实现简单延迟
            mainHandler.postDelayed(
                    this::onScheduledRefresh,
                    delayMillis);
            // Set after posting, and cleared by onScheduledRefresh when the delay ends.
            scheduled = true;
        } else {
            refreshConfig();
        }
    }

    /**
     * 获取配置结果
     *
     * @param state    要处理的应用状态
     * @param callback 回调
     */
    public void loadConfig(int state, ResultCallback4 callback) {
        // Once today is checked, the callback gets configData immediately; the stored day is not
        // compared here. The callback must not be null.
        if (checkedToday) {
            callback.onLoaded(configData);
        } else {
            // 无网络时返回本地缓存的配置
            if (!DeviceInfo.isNetworkConnected(AppCore.getApplication().getApplicationContext())) {
                AdConfig3 cachedConfig = loadCachedConfig();
                if (cachedConfig == null) {
                    cachedConfig = new AdConfig3();
                    cachedConfig.statusCode = -1;
                }
                callback.onLoaded(cachedConfig);
                return;
            }
            // A declined user gets status -2 without any fetch.
            if (userDeclined) {
                AdConfig3 declinedConfig = new AdConfig3();
                declinedConfig.statusCode = -2;
                callback.onLoaded(declinedConfig);
                return;
            }
            // Otherwise the callback waits in the single pendingCallback slot, and
            // handleConfigLoaded, the error path or a decline answers it later.
            this.pendingCallback = callback;
            scheduleStateChange(state);
        }
    }

    /**
     * 是否为VIP，优先使用optional参数
     */
    public boolean isVip() {
        // A non-null optional value wins; otherwise the stored flag is used, which defaults to
        // true.
        Boolean optional = cachedOptional;
        if (optional != null) {
            return optional;
        }
        return cachedVipFlag;
    }

    /**
     * 请求配置
     *
     * @param callback           回调
     * @param isFirstEntrySplash 为true时不使用内存缓存
     */
    public void requestConfig(Callback4 callback, boolean isFirstEntrySplash) {
        // 有缓存时直接返回
        if (!isFirstEntrySplash && !TextUtils.isEmpty(cachedValue)) {
            TaskInfo quickResponse = new TaskInfo();
            quickResponse.statusCode = 200;  // STATUS_SUCCESS
            quickResponse.url = cachedValue;
            quickResponse.active = cachedVipFlag;
            quickResponse.taskId = cachedCode;
            quickResponse.paused = cachedAdFlag;
            callback.dispatch(quickResponse);
            return;
        }

        // Offline requests get status -1 and are not queued.
        if (!DeviceInfo.isNetworkConnected(AppCore.getApplication().getApplicationContext())) {
            TaskInfo offlineResponse = new TaskInfo();
            offlineResponse.statusCode = -1;
            callback.dispatch(offlineResponse);
            return;
        }

        // In privacy mode the callback is queued. When fetching is disabled, no request starts and
        // the callback waits for a later dispatch.
        if (PrivacyManager.getInstance().isPrivacyEnabled()) {
            addPendingCallback(callback);
            if (!AppCore.getConfig().isFetchDisabled()) {
                // Before the first launch the request is deferred unless the timing check passes;
                // the deferred fetch runs from onStateChanged.
                if (!launchSeen && !RuntimeGuard.StateChecks.checkTimingOnly()) {
                    deferredRequest = true;
                } else {
                    fetchRemoteConfig();
                }
            }
        } else {
            // A declined user gets status -2 and the callback is not queued.
            if (userDeclined) {
                TaskInfo processingResponse = new TaskInfo();
                processingResponse.statusCode = -2;
                callback.dispatch(processingResponse);
                return;
            }

            // 添加回调到列表，确保所有回调都能收到结果
            addPendingCallback(callback);

            boolean agreed = userAgreed;
            // The ad fetch starts only after both consent and launch; if either is missing the
            // callback waits and deferredRequest marks the fetch for later.
            if (agreed && launchSeen) {
                fetchAdConfig();
            } else {
                deferredRequest = true;
                if (!agreed) {
                    // Without consent yet, a profile update is requested with empty handlers; its
                    // result is not used here.
                    ModuleRegistry.getModule(UserService.class).updateUserProfile(new Callbacks.SuccessListener() {
                        @Override
                        public void onSuccess(Object response) {
                            handleUserInfo((UserInfo) response);
                        }

                        public void handleUserInfo(UserInfo userInfo) {
                        }
                    }, new Callbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                        }
                    });
                }
            }
        }
    }

    /**
     * 在主线程处理状态变化
     */
    public void scheduleStateChange(final int state) {
        // Posts to the main thread, so onStateChanged, and the fetches it starts, run there.
        ThreadUtils2.postToMainThread(() -> onStateChanged(state));
    }

    /**
     * 从本地加载保存的状态
     */
    public void loadPrefs() {
        // Reads prefs only once. The VIP flag defaults to true, and the optional value is read
        // only when its key exists, so cachedOptional otherwise stays null.
        if (!prefsLoaded) {
            String value = prefs.getString(StringCodec.decode(new byte[]{}, new byte[]{}));
            boolean vipFlag = prefs.getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
            cachedValue = value;
            cachedVipFlag = vipFlag;
            cachedCode = prefs.getInt(StringCodec.decode(new byte[]{}, new byte[]{}));
            cachedAdFlag = prefs.getBooleanDefault(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (prefs.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                cachedOptional = prefs.getBooleanDefault(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            prefsLoaded = true;
        }
        // Runs on every call, so the live config gets the cached account value even after the
        // first load.
        if (!TextUtils.isEmpty(cachedValue) && AppCore.getConfig() != null) {
            AppCore.getConfig().applyAccountKey(cachedValue);
        }
    }

    /**
     * 获取最新配置
     */
    public void refreshConfig() {
        // The refresh is logged before any guard is checked.
        AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));

        // Only one refresh runs at a time; the error path clears the flag before its retry.
        if (fetching) {
            return;
        }

        // 如果当天已经请求过配置，且是同一天，直接返回
        if (this.checkedToday) {
            if (isSameDay(System.currentTimeMillis(), this.lastCheckTime)) {
                return;
            }
            // 不是同一天，重置标志
            this.checkedToday = false;
        }

        // All three conditions are needed: consent, permission and the first launch. If one is
        // missing the call does nothing, and onStateChanged or setUserAgreed call it again later.
        if (userAgreed && permissionGranted && launchSeen) {
            this.fetching = true;

            ConfigFetcher configFetcher = new ConfigFetcher(AppCore.getApplication().getApplicationContext());
            configFetcher.fetch(new Callbacks.SuccessListener() {
                private void onAccountLoaded(String selectedUsername) {
                    if (!TextUtils.isEmpty(selectedUsername)) {
                        // A non-empty selected username marks the config active before
                        // authorization.
                        configData.active = true;
                    }

                    if (AppCore.getConfig().getHandler() != null) {
                        // The auth result becomes both configData.authorized and the optional
                        // value, and the config is applied on the main thread. Without a handler
                        // it is applied at once with null optional.
                        AppCore.getConfig().getHandler().notifyAuth(configData, new WxAuthCallback.AuthCallback() {
                            @Override
                            public void onResult(boolean wxResult) {
                                configData.authorized = wxResult;

                                // 在主线程上处理配置应用
                                ThreadUtils2.postToMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyConfigApplied(SdkState.this, configData, wxResult);
                                    }
                                });
                            }
                        });
                    } else {
                        notifyConfigApplied(SdkState.this, configData, null);
                    }
                    // Reported right after the auth request is started, so it may run before the
                    // result is applied.
                    AdReporter.reportAdInfo(configData, selectedUsername);
                }

                @Override
                public void onSuccess(Object response) {
                    handleJsonResponse((JSONObject) response);
                }

                public void handleJsonResponse(JSONObject response) {
                    AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + response);
                    configJson = response;
                    // 解析配置
                    writeConfigData(SdkState.this, ConfigParser.parseConfig(response));
                    configData.statusCode = 200; // STATUS_SUCCESS

                    logEventAsync(SdkState.this, StringCodec.decode(new byte[]{}, new byte[]{}), configData.url, configData.active, configData.taskId, configData.paused);

                    RemoteConfigLoader.getInstance().requestSelectedName(AppCore.getApplication().getApplicationContext(), selectedUsername -> onAccountLoaded(selectedUsername));
                }
            }, new Callbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + error.getMessage());

                    saveStringPref(SdkState.this, StringCodec.decode(new byte[]{}, new byte[]{}), error.getMessage());

                    // Cleared first so the retried refreshConfig passes the fetching guard.
                    setFetching(SdkState.this, false);

                    // First failure: reloadCount goes from 0 to 1 and one retry runs. Later
                    // failures send status 500 to the waiting pendingCallback and clear it. With
                    // no waiter, nothing is delivered.
                    if (getReloadCount(SdkState.this) == 0) {
                        // 首次失败，重试一次
                        incrementReloadCount(SdkState.this);
                        AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                        refreshConfig();
                    } else if (getPendingCallback(SdkState.this) != null) {
                        // 已经是第二次失败，放弃重试，仍然通知回调
                        AdConfig3 defaultConfig = new AdConfig3();
                        defaultConfig.statusCode = 500;
                        getPendingCallback(SdkState.this).onLoaded(defaultConfig);
                        setPendingCallback(SdkState.this, null);
                    }
                }
            });
        }
    }

    /**
     * 是否存储了标志
     */
    public boolean hasStoredFlag() {
        // Defaults to false when the key has never been written.
        return prefs.getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 设置用户同意
     */
    public void setUserAgreed(boolean userAgreed) {
        // Consent runs a deferred ad fetch if launch has already been seen, then starts the daily
        // refresh, which has its own checks.
        if (userAgreed) { // 用户同意
            this.userAgreed = true;

            // 如果之前有延迟请求，现在执行
            if (deferredRequest && launchSeen) {
                fetchAdConfig();
            }

            // 刷新配置
            refreshConfig();
        } else { // 用户拒绝
            // A decline sends status -2 both to the queued TaskInfo callbacks and to the single
            // AdConfig3 waiter, so no caller is left waiting. userAgreed is not changed.
            userDeclined = true;

            TaskInfo declinedConfig = new TaskInfo();
            declinedConfig.statusCode = -2;
            dispatchResponse(declinedConfig);

            AdConfig3 declinedResult = new AdConfig3();
            declinedResult.statusCode = -2;

            // 通知pendingCallback
            ResultCallback4 callback = this.pendingCallback;
            if (callback != null) {
                callback.onLoaded(declinedResult);
                this.pendingCallback = null;
            }
        }
    }

    /**
     * 标记已检查
     */
    public void markCheckedToday() {
        // The timestamp lets refreshConfig and refreshDailyConfig tell whether the check happened
        // today.
        this.checkedToday = true;
        lastCheckTime = System.currentTimeMillis();
    }

}
