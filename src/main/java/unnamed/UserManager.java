/*
 * Process-wide singleton that keeps the signed-in user's login and profile data, caching each in
 * memory and in MMKV storage keyed by the device id. Callers of getLoginInfoAsync queue their
 * callbacks, and a flag lets only the first start the network call while it is in flight. The
 * response is handled on the main thread, where the data is saved and every queued callback is
 * told and then cleared. User info follows a simpler fetch, parse and save path, login and Alipay
 * authorization are forwarded to LoginManager, and reportUserId records the id in SharedPrefs and
 * SensorsData.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.talratra.guang.base.beans.UserInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class UserManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile UserManager instance;
    /**
     * In-memory copy of the login data; null until loaded from storage by getLoginInfo or set by
     * saveLoginInfo after a fetch.
     */
    private LoginInfo loginInfo;
    /**
     * In-memory copy of the profile, filled lazily by getUserInfo or by saveUserInfo after
     * fetchUserInfo succeeds.
     */
    private UserInfo userInfo;
    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();
    /**
     * Callbacks waiting on the current login fetch; each completion path notifies them all and
     * then clears the list.
     */
    private List<LoginCallback2> callbacks = new ArrayList<>();
    /**
     * True while a login fetch is in flight, so further fetchLoginInfo calls queue instead of
     * starting another request.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    private UserManager() {
    }

    /**
     * Drops the singleton so the next getInstance builds a fresh manager with empty caches; it
     * locks on UserManager.class, the same monitor getInstance uses when creating.
     */
    public synchronized static void reset() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * The unsynchronized first check keeps the common path lock-free, and the second check inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public void onUserIdReady(String userId) {

    }

    /**
     * A null id is ignored entirely, while an empty id skips tracking but is still written to
     * SharedPrefs.
     */
    public void reportUserId(String userId) {
        if (userId == null) {
            return;
        }
        // 上报SensorsData
        String lastId = ComponentManager.Companion.getInstance().getUserService().getUserId();
        // Compares against the id the user service currently reports, so reporting "u1" again
        // while "u1" is current does not track a second time.
        if (!TextUtils.isEmpty(userId) && !userId.equals(lastId)) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringCodec.decode(new byte[]{}, new byte[]{}), userId);
                SensorsDataAPI.sharedInstance().track(StringCodec.decode(new byte[]{}, new byte[]{}), properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs whatever the tracking outcome, since any exception from tracking is caught above.
        SharedPrefs prefs = SharedPrefs.openSecondary(AppUtils4.getApplication());
        prefs.putString(StringCodec.decode(new byte[]{}, new byte[]{}), userId);
        prefs.commit2();
    }

    /**
     * If the stored id is empty, waits 2000 ms and reads once more, passing that second result to
     * onUserIdReady even if it is still null or empty.
     */
    public void refreshLoginInfo() {
        try {
            SharedPrefs preferences = SharedPrefs.openAlternate(AppUtils4.getApplication());
            String userId = preferences.getString(StringCodec.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(userId)) {
                MainThread2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPrefs preferences = SharedPrefs.openAlternate(AppUtils4.getApplication());
                        String userId = preferences.getString(StringCodec.decode(new byte[]{}, new byte[]{}), null);
                        onUserIdReady(userId);
                    }
                }, 2000);
            } else {
                onUserIdReady(userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relays success, cancel and error from LoginManager to the caller's callback unchanged; the
     * callback is invoked without a null check.
     */
    public void loginAlipay(Context context, AlipayAuthCallback callback) {
        LoginManager.getInstance().startAuth(context, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean authBean) {
                callback.onSuccess(authBean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }


    /**
     * Same pass-through as loginAlipay, but for LoginManager's login flow, with an AdResult on
     * success.
     */
    public void login(Context context, LoadCallback2 callback) {
        LoginManager.getInstance().startLogin(context, new LoadCallback2() {
            @Override
            public void onSuccess(AdResult info) {
                callback.onSuccess(info);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Results reach the listener on the main thread via MainThread2.post, except when starting the
     * request throws, where onFailure is called directly on the calling thread.
     */
    public void fetchUserInfo(UserInfoListener callback) {
        try {
            AccountApi.getInstance().fetchDefault(response -> {
                handleUserInfoResponse(callback, response);
            }, error -> {
                if (callback != null) {
                    MainThread2.post(() -> callback.onFailure(error.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Tries the MD5-of-device-id key first, which is the key saveLoginInfo writes, then a key
     * built from the device id's hashCode. If both are absent, null is returned and the next call
     * reads storage again.
     */
    public LoginInfo getLoginInfo() {
        if (loginInfo == null) {
            // 内存没有时从缓存中读取
            String deviceId = DeviceInfoProvider.getDeviceId(DebugConfig.getContext());
            MMKV preference = MmkvManager.getDefault().getMmkv(StringCodec.decode(new byte[]{}, new byte[]{}));
            loginInfo = JSON.parseObject(preference.getString(StringCodec.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(deviceId), null), LoginInfo.class);
            if (loginInfo == null) {
                loginInfo = JSON.parseObject(preference.getString(StringCodec.decode(new byte[]{}, new byte[]{}) + deviceId.hashCode(), null), LoginInfo.class);
            }
        }
        return loginInfo;
    }

    /**
     * The callback fires at once when login data is cached, otherwise after the shared network
     * request completes.
     */
    public void getLoginInfoAsync(LoginCallback2 callback) {
        MainThread2.runAsync(() -> fetchLoginInfo(callback), false);
    }

    /**
     * For example, three calls arriving before any response queue all three callbacks; only the
     * first compareAndSet flips loading to true and starts the request, and one response then
     * notifies all three and empties the list.
     */
    private void fetchLoginInfo(LoginCallback2 callback) {
        if (loginInfo != null) {
            if (callback != null) {
                callback.onSuccess(loginInfo);
            }
            return;
        }
        if (callback != null) {
            callbacks.add(callback);
        }
        if (loading.compareAndSet(false, true)) {
            try {
                AccountApi.getInstance().fetchWithDeviceInfo(response -> {
                    onLoginSuccess(response);
                }, error -> {
                    postError(error);
                });
            } catch (Exception e) {
                // If starting the request throws, queued callbacks are failed on the main thread
                // and loading is reset there, so a later call can retry.
                MainThread2.post(() -> notifyFailureDefault());
            }
        }

    }

    /**
     * Resets loading before notifying, so the next fetchLoginInfo starts a new request.
     */
    private void notifyFailureDefault() {
        loading.set(false);
        for (LoginCallback2 callback : callbacks) {
            if (callback != null) {
                callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        callbacks.clear();
    }

    private void onLoginSuccess(JSONObject response) {
        MainThread2.post(() -> handleLoginResponse(response));
    }

    /**
     * Takes the device id from a second response field, defaulting to an empty string, which
     * saveLoginInfo replaces with this device's own id.
     */
    private void handleLoginResponse(JSONObject response) {
        LoginInfo info = JSON.parseObject(response.optString(StringCodec.decode(new byte[]{}, new byte[]{})), LoginInfo.class);
        String deviceId = response.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        saveLoginInfo(deviceId, info);
        // The data is saved before loading is cleared, so a callback that calls fetchLoginInfo
        // again is answered from the cache instead of starting a new request.
        loading.set(false);
        for (LoginCallback2 callback : callbacks) {
            if (callback != null) {
                callback.onSuccess(info);
            }
        }
        callbacks.clear();
    }

    private void postError(VolleyError error) {
        MainThread2.post(() -> notifyFailure(error));
    }

    /**
     * Clears the list after notifying, so no queued callback is called twice.
     */
    private void notifyFailure(VolleyError error) {
        loading.set(false);
        for (LoginCallback2 callback : callbacks) {
            if (callback != null) {
                callback.onFailure(error.getMessage());
            }
        }
        callbacks.clear();
    }

    /**
     * A response field that does not parse to a UserInfo is reported as a failure and leaves the
     * stored profile untouched.
     */
    private void handleUserInfoResponse(UserInfoListener callback, JSONObject response) {
        UserInfo info = JSON.parseObject(response.optString(StringCodec.decode(new byte[]{}, new byte[]{})), UserInfo.class);
        if (info == null) {
            if (callback != null) {
                MainThread2.post(() -> callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            saveUserInfo(info);
            if (callback != null) {
                MainThread2.post(() -> callback.onUserInfo(info));
            }
        }
    }

    /**
     * Updates the memory cache, tells SensorsTracker the user id, and writes the data as JSON
     * under the MD5 key that getLoginInfo tries first.
     */
    private void saveLoginInfo(String deviceId, LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
        SensorsTracker.login(loginInfo.userId);
        MMKV preference = MmkvManager.getDefault().getMmkv(StringCodec.decode(new byte[]{}, new byte[]{}));
        String dataStr = JSON.toJSON(loginInfo).toString();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfoProvider.getDeviceId(DebugConfig.getContext());
        }
        preference.putString(StringCodec.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(deviceId), dataStr);
    }

    /**
     * Uses the device id's hashCode key, the same key saveUserInfo writes; stays null, and rereads
     * next time, when nothing is stored.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            // 内存没有时从缓存中读取
            String deviceId = DeviceInfoProvider.getDeviceId(DebugConfig.getContext());
            MMKV preference = MmkvManager.getDefault().getMmkv(StringCodec.decode(new byte[]{}, new byte[]{}));
            String userInfoStr = preference.getString(StringCodec.decode(new byte[]{}, new byte[]{}) + deviceId.hashCode(), null);
            userInfo = JSON.parseObject(userInfoStr, UserInfo.class);
        }
        return userInfo;
    }

    private void saveUserInfo(UserInfo info) {
        this.userInfo = info;
        MMKV preference = MmkvManager.getDefault().getMmkv(StringCodec.decode(new byte[]{}, new byte[]{}));
        String dataStr = JSON.toJSON(userInfo).toString();
        String deviceId = DeviceInfoProvider.getDeviceId(DebugConfig.getContext());
        preference.putString(StringCodec.decode(new byte[]{}, new byte[]{}) + deviceId.hashCode(), dataStr);
    }

    private void logout() {
        SensorsTracker.logout();
        ComponentManager.Companion.getInstance().getSessionService().logout();
    }

}
