/*
 * Detects when the app returns to the foreground after being away long enough, and reports each
 * such return as an analytics event. Every onActivityPaused stores the current time in
 * pauseTimeCache. onActivityStarted compares the current time with that stored value against the
 * cache's timeout. When the gap is larger, it makes sure a session timestamp is stored, clears a
 * flag, and sends an event carrying whether an earlier event was sent plus the starting activity's
 * class name. The other callbacks leave this state untouched.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the session timestamp string; ensureSessionId writes it only when it is empty and
     * nothing here clears it.
     */
    private SettingsStore4 sessionStore = new SettingsStore4();
    /**
     * On each detected app start this flag is turned off if it was on.
     */
    private FlagStore flagStore = new FlagStore();
    /**
     * False until the first start event is tracked, so the first event carries false and later
     * ones true; it lives in this instance only and starts false again for a new tracker.
     */
    private boolean reported = false;
    /**
     * Last pause time in milliseconds; its timeout sets how long the app must be away for the next
     * start to count as an app start.
     */
    private TimedLongCache pauseTimeCache = new TimedLongCache();

    /** 是否是启动应用 */
    private boolean isStartApp() {
        long globalStartTime = System.currentTimeMillis();
        // The clock reading is raised to at least a fixed lower bound before it is compared.
        long currentTime = Math.max(System.currentTimeMillis(),946656000000L );
        long lastStopTime = pauseTimeCache.getCachedValue();
        // Math.abs makes a clock that moved backwards count as a gap too. Example with a 30000 ms
        // timeout: pause at 1000000 and start at 1040000 give 40000 > 30000, so true; a start at
        // 1020000 gives false.
        boolean isStart = Math.abs(currentTime - lastStopTime) > pauseTimeCache.getTimeout();
        AppLogger.logDebugChunked(TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + isStart);
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360921L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isStart;
    }

    /** 尚未保存时，保存当前时间的格式化字符串 */
    private void ensureSessionId() {
        long globalStartTime = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and an empty string, so the first timestamp
        // stored is kept on later app starts.
        if (TextUtils.isEmpty(this.sessionStore.loadValue())) {
            String timestamp = DateUtil.formatMillis(System.currentTimeMillis(), StringCodec.decode(new byte[]{}, new byte[]{}));
            this.sessionStore.saveValue(timestamp);
        }
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360921L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long globalStartTime = System.currentTimeMillis();
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360921L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }



    @Override
    public void onActivityDestroyed(Activity activity) {
        long globalStartTime = System.currentTimeMillis();
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360921L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long globalStartTime = System.currentTimeMillis();
        // Written on every pause, including switches between activities; the next activity's
        // onActivityStarted then sees a small gap and sends no event.
        this.pauseTimeCache.saveValue(System.currentTimeMillis());
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360921L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long globalStartTime = System.currentTimeMillis();
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360921L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long globalStartTime = System.currentTimeMillis();
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360921L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long globalStartTime = System.currentTimeMillis();
        try {
            if (isStartApp()) {
                ensureSessionId();
                // Checked first so the store is written only when the flag is actually on.
                if (flagStore.isEnabled()) {
                    flagStore.setEnabled(false);
                }
                JSONObject params = new JSONObject();
                params.put(StringCodec.decode(new byte[]{}, new byte[]{}), reported);
                // The inner try means a failure while adding the class name still lets the event
                // go out, just without that entry.
                try {
                    params.put(StringCodec.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception ex) {
                }
                AnalyticsTracker.getInstance().trackEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
                // Set only after trackEvent returns, so a JSONException from the first put skips
                // both the event and this update.
                reported = true;
            }
        } catch (JSONException ex) {
            // Only JSONException is caught here; any other exception raised inside the block
            // propagates to the lifecycle dispatcher.
            ex.printStackTrace();
        }
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360921L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long globalStartTime = System.currentTimeMillis();
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360921L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
