package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.LogoutTipActivity;

// Guards the account session: the server's logout flag (from the SDK config) and the privacy flow parked on the logout tip
public class SessionGuard {
    private static final SessionGuard INSTANCE = new SessionGuard();
    private static TimestampedFlag serverFlag;
    private boolean ready;
    private PrivacyCallback pending;

    public static SessionGuard getInstance() {
        return INSTANCE;
    }

    public static void handleResponse(TimestampedFlag flag) {
        serverFlag = flag;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    // parks the privacy flow on the logout tip until release
    public void attach(Activity activity, PrivacyCallback callback) {
        ready = true;
        pending = callback;
        LogoutTipActivity.start(activity);
    }

    // true when the server marked this account as logged out
    public void checkState(ResultCallback3 callback) {
        callback.onResult(serverFlag != null && serverFlag.enabled);
        callback.onFinish();
    }

    // true while a parked flow is in progress
    public void checkAccess(ResultCallback3 callback) {
        callback.onResult(ready);
        callback.onFinish();
    }

    public void release(boolean proceed) {
        PrivacyCallback callback = pending;
        pending = null;
        ready = false;
        if (proceed && callback != null) {
            callback.onClosed();
        }
    }
}
