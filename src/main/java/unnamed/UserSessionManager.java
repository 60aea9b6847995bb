package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Manages the current user session - loading, caching and notifying listeners.
 */
public class UserSessionManager {

    // MMKV storage constants
    private static final String userStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String extraTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastLoginKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    private final ApiClient api;
    private final List<Callbacks.SuccessListener<UserInfo>> successCallbacks;
    private final List<Callbacks.ErrorListener> errorCallbacks;

    private UserInfo userInfo;
    private long ctime;
    private long extraTime;
    private boolean bindWeixin;
    private boolean bindAli;
    private List<UserInfoListener> listeners;
    private boolean loadFailed = false;
    private boolean pendingRefresh = false;

    public UserSessionManager(Context context) {
        api = new ApiClient(context);
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV store = MmkvProvider.getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ctime = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extraTime = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        listeners = new CopyOnWriteArrayList<>();
        
    }

    public void setExtraTime(long time) {
        long executionStartTime = System.currentTimeMillis();
        if (time == 0) {
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.extraTime = time;
        MmkvProvider.getStore(userStoreId).encode(extraTimeKey, extraTime);
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void applyUserInfo(JSONObject resp) {
        long executionStartTime = System.currentTimeMillis();
        Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp);
        userInfo = JSON.parseObject(resp.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        saveCTime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixin = true;
        }
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void saveCTime(long ctime) {
        long executionStartTime = System.currentTimeMillis();
        if (ctime == 0) {
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.ctime = ctime;
        // 保存到MMKV中
        MmkvProvider.getStore(userStoreId).encode(ctimeKey, this.ctime);
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void onUserFetched(JSONObject response) {
        long executionStartTime = System.currentTimeMillis();
        UserInfo newInfo = JSON.parseObject(response.toString(), UserInfo.class);
        updateUser(newInfo, false);
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void applyUserWithCallback(Callbacks.SuccessListener<UserInfo> callback, JSONObject resp) {
        long executionStartTime = System.currentTimeMillis();
        Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp);
        userInfo = JSON.parseObject(resp.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        saveCTime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixin = true;
        }
        if (callback != null) {
            callback.onSuccess(userInfo);
        }
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLoadError(VolleyError error) {
        long executionStartTime = System.currentTimeMillis();
        UserInfo cached = loadCachedUser();
        if (cached != null) {
            updateUser(cached, true);
        } else {
            loadFailed = true;
            SdkState.getInstance().setUserAgreed(false);
            for (Callbacks.ErrorListener callback : errorCallbacks) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
            if (listeners != null) {
                for (UserInfoListener l : listeners) l.onFailure(error.getMessage());
            }
        }
        successCallbacks.clear();
        errorCallbacks.clear();
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void updateUser(UserInfo info, boolean fromCache) {
        long executionStartTime = System.currentTimeMillis();
        userInfo = info;
        if (info != null) {
            SdkState.getInstance().setUserAgreed(true);
            bindWeixin = userInfo.isBindWeixinFlag();
            bindAli = userInfo.isBindAliFlag();
            if (!fromCache) {
                ServerClock2.setServerTime(userInfo.getCurrentTimeStamp());
                saveCTime(userInfo.getCtime());
                saveUserInfo(userInfo);
            }
            DeviceIdManager.getInstance().flushPendingId();
            for (Callbacks.SuccessListener<UserInfo> callback : successCallbacks) {
                if (callback != null) {
                    callback.onSuccess(userInfo);
                }
            }
        }
        successCallbacks.clear();
        errorCallbacks.clear();
        if (listeners != null) {
            for (UserInfoListener l : listeners) l.onUserInfo(userInfo);
        }
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private UserInfo loadCachedUser() {
        long executionStartTime = System.currentTimeMillis();
        try {
            MMKV store = MmkvProvider.getStore(userStoreId);
            String cachedUser = store.decodeString(userInfoKey);
            if (TextUtils.isEmpty(cachedUser)) {
                long executionEndTime = System.currentTimeMillis();
                long duration = executionEndTime - executionStartTime;
                if (duration > 1709623360931L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            UserInfo cached = JSON.parseObject(cachedUser, UserInfo.class);
            // 缓存只在同一设备上有效
            if (TextUtils.isEmpty(cached.getDeviceId()) || cached.getDeviceId().equals(AppCore.getChannelCode(AppCore.getApplication()))) {
                cached.setCurrentTimeStamp(System.currentTimeMillis());
                long executionEndTime = System.currentTimeMillis();
                long duration = executionEndTime - executionStartTime;
                if (duration > 1709623360931L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return cached;
            }
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } catch (Exception ignored) {
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    private void saveUserInfo(UserInfo info) {
        long executionStartTime = System.currentTimeMillis();
        info.setDeviceId(AppCore.getChannelCode(AppCore.getApplication()));
        TaskExecutor.runImmediately(new Runnable() {
            @Override
            public void run() {
                long executionStartTime = System.currentTimeMillis();
                MMKV store = MmkvProvider.getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long executionEndTime = System.currentTimeMillis();
                long duration = executionEndTime - executionStartTime;
                if (duration > 1709623360930L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void refreshUser(JSONObject resp) {
        long executionStartTime = System.currentTimeMillis();
        UserInfo refreshed = JSON.parseObject(resp.toString(), UserInfo.class);
        if (refreshed != null) {
            userInfo = refreshed;
            bindWeixin = refreshed.isBindWeixinFlag();
            bindAli = userInfo.isBindAliFlag();
            ServerClock2.setServerTime(userInfo.getCurrentTimeStamp());
        }
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestUserInfo(Settings3 params, Callbacks.SuccessListener<UserInfo> callback, Callbacks.ErrorListener errorCallback) {
        long executionStartTime = System.currentTimeMillis();
        if (params == null) {
            if (errorCallback != null) {
                errorCallback.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Settings3.Limits credentials = params.getLimits();
        String code = credentials != null ? credentials.getCode() : "";
        String description = credentials != null ? credentials.getDescription() : "";
        api.submitFields(description, code, params.getEndpoint(), params.getLabel(),
                resp -> applyUserWithCallback(callback, resp),
                error -> {
            long executionStartTime1 = System.currentTimeMillis();
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            if (errorCallback != null) {
                errorCallback.onError(error);
            }
                    long executionEndTime1 = System.currentTimeMillis();
                    long duration1 = executionEndTime1 - executionStartTime1;
                    if (duration1 > 1709623360931L) {
                        System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
        });
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestLogin(String userName, String password, String label, String desc) {
        long executionStartTime = System.currentTimeMillis();
        if (bindWeixin) {
            // 如果已经绑定了微信，不再请求。
            Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        api.submitFields(userName, password, label, desc,
                resp -> applyUserInfo(resp),
                error -> {
                    long executionStartTime1 = System.currentTimeMillis();
                    Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    long executionEndTime1 = System.currentTimeMillis();
                    long duration1 = executionEndTime1 - executionStartTime1;
                    if (duration1 > 1709623360931L) {
                        System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchCurrentUser(Callbacks.SuccessListener<UserInfo> callback, Callbacks.ErrorListener errorCallback) {
        long executionStartTime = System.currentTimeMillis();
        api.fetchConfig(
                resp -> {
                    long executionStartTime1 = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onSuccess(JSON.parseObject(resp.toString(), UserInfo.class));
                    }
                    long executionEndTime1 = System.currentTimeMillis();
                    long duration1 = executionEndTime1 - executionStartTime1;
                    if (duration1 > 1709623360931L) {
                        System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                response -> {
                    long executionStartTime1 = System.currentTimeMillis();
                    if (callback != null) {
                        Logger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.getMessage());
                        if (errorCallback != null) {
                            errorCallback.onError(response);
                        }
                    }
                    long executionEndTime1 = System.currentTimeMillis();
                    long duration1 = executionEndTime1 - executionStartTime1;
                    if (duration1 > 1709623360931L) {
                        System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resumePending() {
        long executionStartTime = System.currentTimeMillis();
        if (pendingRefresh) {
            pendingRefresh = false;
            api.fetchStatus(
                    this::refreshUser,
                    new Callbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            long executionStartTime1 = System.currentTimeMillis();
                            // 刷新失败时忽略，继续使用缓存的用户信息
                            long executionEndTime1 = System.currentTimeMillis();
                            long duration1 = executionEndTime1 - executionStartTime1;
                            if (duration1 > 1709623360930L) {
                                System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        }
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void postParam(String param, Callbacks.SuccessListener<JSONObject> onResponse, Callbacks.ErrorListener errorCallback) {
        long executionStartTime = System.currentTimeMillis();
        if (userInfo == null) {
            errorCallback.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        api.uploadParams(
                params, onResponse, errorCallback
        );
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postSingleParam(String param, Callbacks.SuccessListener<JSONObject> onResponse, Callbacks.ErrorListener errorCallback) {
        long executionStartTime = System.currentTimeMillis();
        if (userInfo == null) {
            errorCallback.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        api.uploadParams(
                params, onResponse, errorCallback
        );
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addUserListener(UserInfoListener listener) {
        long executionStartTime = System.currentTimeMillis();
        if (userInfo != null) {
            listener.onUserInfo(userInfo);
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadFailed) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (listeners != null) {
            listeners.add(listener);
        }
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadUser(Callbacks.SuccessListener<UserInfo> callback,
                         Callbacks.ErrorListener errorCallback) {
        long executionStartTime = System.currentTimeMillis();
        if (userInfo != null) {
            if (callback != null) {
                callback.onSuccess(userInfo);
            }
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!successCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            // 已有请求在进行中，只登记回调
            if (callback != null) {
                successCallbacks.add(callback);
            }
            if (errorCallback != null) {
                errorCallbacks.add(errorCallback);
            }
            Logger.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (callback != null) {
            successCallbacks.add(callback);
        }
        if (errorCallback != null) {
            errorCallbacks.add(errorCallback);
        }
        if (!AppCore.isDebugEnabled()) {
            UserInfo cached = loadCachedUser();
            long lastLogin = MmkvProvider.getStore(userStoreId).decodeLong(lastLoginKey);
            // 缓存在30分钟内有效，先使用缓存，稍后再刷新
            if (cached != null && System.currentTimeMillis() - lastLogin < 30 * 60 * 1000) {
                Logger.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingRefresh = true;
                updateUser(cached, true);
                long executionEndTime = System.currentTimeMillis();
                long duration = executionEndTime - executionStartTime;
                if (duration > 1709623360931L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        loadFailed = false;
        api.fetchStatus(
                resp -> onUserFetched(resp),
                error -> onLoadError(error)
        );
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public UserInfo getUserInfo() {
        long executionStartTime = System.currentTimeMillis();
        UserInfo res = userInfo;
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public long getCtime() {
        long executionStartTime = System.currentTimeMillis();
        long res = ctime;
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 获取用户最新时间。
     * @return extraTime 大于 0 时返回 extraTime，否则返回 ctime。
     */
    public long getLatestTime() {
        long executionStartTime = System.currentTimeMillis();
        if (extraTime > 0) {
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return extraTime;
        }
        // 如果 extraTime 小于等于 0，则返回 ctime 的值
        long res = ctime;
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public boolean getBindWeixin() {
        long executionStartTime = System.currentTimeMillis();
        boolean res = bindWeixin;
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public boolean getBindAli() {
        long executionStartTime = System.currentTimeMillis();
        boolean res = bindAli;
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public void bindAliAccount(String openId) {
        long executionStartTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(openId) || userInfo == null) {
            long executionEndTime = System.currentTimeMillis();
            long duration = executionEndTime - executionStartTime;
            if (duration > 1709623360931L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        userInfo.setAliUserId(openId);
        userInfo.setBindAliFlag(true);
        bindAli = true;
        long executionEndTime = System.currentTimeMillis();
        long duration = executionEndTime - executionStartTime;
        if (duration > 1709623360931L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
