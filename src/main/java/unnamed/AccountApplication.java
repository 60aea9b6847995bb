/*
 * Exposes the account operations of UserService by forwarding each call to a UserSessionManager
 * and returning its results unchanged. The manager is built in setApplication from the Android
 * Application, so that method has to run before any other. Until then the repository field is null
 * and every delegating call throws NullPointerException. Most methods wrap their single delegation
 * in a wall-clock measurement that is printed only when it exceeds a fixed constant.
 * Listener-based calls hand the success and error callbacks straight to the manager, which alone
 * decides when they fire.
 */
package unnamed;

import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class AccountApplication extends BaseApplicationHolder implements UserService {
    /**
     * Assigned only in setApplication; calling that method again replaces the manager with a fresh
     * one, so whatever the earlier instance held is no longer reached through this class.
     */
    private UserSessionManager repository;

    @Override
    public void setSessionId(String sessionId) {
        // Elapsed time is the wall-clock milliseconds between these two reads, so a system clock
        // change in between can shift it, even below zero.
        long startTime = System.currentTimeMillis();

        // The session id goes to bindAliAccount unmodified; no null or empty check happens here.
        repository.bindAliAccount(sessionId);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        // This measure-and-compare step repeats in each timed method below; when it fires, the
        // printed text is the elapsed count followed by whatever StringCodec.decode returns for
        // the two byte arrays.
        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void fetchUserInfo(
            Callbacks.SuccessListener<UserInfo> successListener,
            Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        // Both callbacks are forwarded as given; this class never invokes them itself, so any
        // result arrives only through the manager.
        repository.loadUser(successListener, errorListener);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();

        // Nothing is cached here: each call asks the manager again and returns its reference
        // directly.
        UserInfo userInfo = repository.getUserInfo();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();

        // The logged-in answer is taken directly from getBindWeixin, not computed in this class.
        boolean isLoggedIn = repository.getBindWeixin();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return isLoggedIn;
    }

    @Override
    public void updateUserProfile(UserInfoListener listener) {
        long startTime = System.currentTimeMillis();

        // This overload only registers the listener through addUserListener; it sends no request
        // of its own.
        repository.addUserListener(listener);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Same delegation to loadUser as fetchUserInfo, but without the timing wrapper.
     */
    @Override
    public void updateUserProfile(Callbacks.SuccessListener<UserInfo> successListener, Callbacks.ErrorListener errorListener) {
        repository.loadUser(successListener, errorListener);
    }

    @Override
    public void submitDeviceId(String deviceId, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        // Shares postSingleParam with postJson, so a device id and a JSON string reach the manager
        // through the same call.
        repository.postSingleParam(deviceId, successListener, errorListener);
    }

    @Override
    public long getLoginTime() {
        long startTime = System.currentTimeMillis();

        // Read through getLatestTime, while setLoginTime writes through setExtraTime, a different
        // manager method.
        long loginTime = repository.getLatestTime();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return loginTime;
    }

    @Override
    public void requestJson(
            String jsonString,
            Callbacks.SuccessListener<JSONObject> successListener,
            Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        // Unlike postJson, which uses postSingleParam, this passes the string to postParam.
        repository.postParam(jsonString, successListener, errorListener);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void logout() {
        long startTime = System.currentTimeMillis();

        // Logging out here consists only of calling resumePending on the manager; no field of this
        // class is cleared.
        repository.resumePending();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();

        // The base holder is given the Application first, and the new manager is then constructed
        // from that same instance.
        super.setApplication(application);
        // This assignment is what makes every other method usable, and it discards any manager
        // created by an earlier call.
        this.repository = new UserSessionManager(application);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void postJson(
            String jsonString,
            Callbacks.SuccessListener<JSONObject> successListener,
            Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        repository.postSingleParam(jsonString, successListener, errorListener);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void reportEvent(String name, String identifier, String category, String description) {
        long startTime = System.currentTimeMillis();

        // The four strings are passed to requestLogin unchanged and in the same order.
        repository.requestLogin(name, identifier, category, description);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void setLoginTime(long time) {
        long startTime = System.currentTimeMillis();

        // No range check is made, so zero or a negative time reaches setExtraTime as is.
        repository.setExtraTime(time);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public boolean isTokenValid() {
        long startTime = System.currentTimeMillis();

        // Validity is taken from getBindAli as is.
        boolean isTokenValid = repository.getBindAli();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return isTokenValid;
    }

    @Override
    public void login(
            Settings3 loginCredentials,
            Callbacks.SuccessListener<UserInfo> successListener,
            Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        // The credentials object and both callbacks go to requestUserInfo; the user info is
        // delivered only through the success callback.
        repository.requestUserInfo(loginCredentials, successListener, errorListener);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public long getServerTime() {
        long startTime = System.currentTimeMillis();

        // The value comes from the manager's getCtime with no conversion.
        long serverTime = repository.getCtime();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360887L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return serverTime;
    }
}
