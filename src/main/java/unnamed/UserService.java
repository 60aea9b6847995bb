/*
 * Contract for a user account service that extends AppContextProvider. It keeps the session id,
 * login state, login time and server time, loads and updates UserInfo, and sends JSON requests,
 * with results reported through Callbacks success and error listeners instead of return values.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public interface UserService extends AppContextProvider {

    void setSessionId(String str);

    /**
     * Success delivers a UserInfo; failure goes to the error listener.
     */
    void fetchUserInfo(Callbacks.SuccessListener<UserInfo> successListener, Callbacks.ErrorListener errorListener);

    UserInfo getUserInfo();

    boolean isLoggedIn();

    void updateUserProfile(UserInfoListener l);

    long getLoginTime();

    /** Loads the signed-in user (cached or from the server). */
    void updateUserProfile(Callbacks.SuccessListener<UserInfo> successListener, Callbacks.ErrorListener errorListener);

    /** Sends this device's id to the account server. */
    void submitDeviceId(String deviceId, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener);

    /**
     * The string argument identifies the request; its JSON reply reaches successListener.
     */
    void requestJson(String str, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener);

    void logout();

    void postJson(String str, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener);

    /**
     * Four strings together describe one event.
     */
    void reportEvent(String category, String action, String label, String value);

    void setLoginTime(long loginTime);

    boolean isTokenValid();

    /**
     * Signs in with the given settings; success delivers the resulting UserInfo.
     */
    void login(Settings3 settings, Callbacks.SuccessListener<UserInfo> successListener, Callbacks.ErrorListener errorListener);

    long getServerTime();

}
