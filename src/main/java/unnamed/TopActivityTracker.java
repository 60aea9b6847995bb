/*
 * Tracks the app's activities through lifecycle callbacks. A static weak reference holds the
 * latest activity that was created, started or resumed, so any code can read it through
 * getCurrentActivity. A started-activity counter marks the first activity to start, which
 * refreshes the daily config, posts IntegerValue(1) and calls UserService.logout. It also marks
 * the last activity to stop, which posts IntegerValue(2). When the config supplies a non-empty
 * extra param, an AdTimerManager is also told about creates, starts and stops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 顶部activity追踪器
 */
public final class TopActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Static so it can be read without an instance, and therefore shared by every tracker
     * instance. Held weakly so that a finished activity can still be garbage collected.
     */
    private static WeakReference<Activity> currentActivity;
    private final AdTimerManager trackerHelper;
    /**
     * Counts activities between onStart and onStop. Its changes from 0 to 1 and from 1 to 0
     * trigger the foreground events.
     */
    private int startedCount = 0;
    private boolean firstCreate = true;

    public TopActivityTracker(AdConfig4 config) {
        // A null config or an empty extra param leaves trackerHelper null. Every callback checks
        // for null before forwarding to it.
        String param = config == null ? null : config.getExtraParam();
        if (TextUtils.isEmpty(param)) {
            trackerHelper = null;
        } else {
            trackerHelper = new AdTimerManager(param);
        }
    }

    private void updateCurrentActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Trace with A recorded: if B arrives, A's reference is cleared, so the next check sees
        // null and stores B. If A arrives again, nothing is cleared and the existing reference is
        // kept.
        if (currentActivity != null && currentActivity.get() != activity) {
            currentActivity.clear();
        }
        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<>(activity);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360797L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        // Returns null before any activity is recorded, after the recorded one is destroyed, or
        // once it has been garbage collected.
        Activity result = currentActivity == null ? null : currentActivity.get();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360797L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        // Created, started and resumed all record the activity, so whichever of these callbacks
        // ran last decides the current activity.
        updateCurrentActivity(activity);
        if (trackerHelper != null) {
            // The helper's onActivityStarted is invoked from onActivityCreated. The started
            // callback below calls the helper's onPageChanged instead.
            trackerHelper.onActivityStarted(activity);
        }
        if (firstCreate) {
            firstCreate = false;
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360797L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        updateCurrentActivity(activity);
        // Example: launching A gives 1, and opening B over A gives 2 before A stops. So the block
        // below runs only when the count rises from 0.
        startedCount += 1;
        if (startedCount == 1) {
            // first activity came to foreground
            SdkState.getInstance().refreshDailyConfig();
            EventBus.getDefault().post(new IntegerValue(1));
            ModuleRegistry.getModule(UserService.class).logout();
        }
        if (trackerHelper != null) {
            // The helper receives the count after the increment, which is 1 on the first start.
            trackerHelper.onPageChanged(activity, startedCount);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360797L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        updateCurrentActivity(activity);
        // The compliance check runs on every resume, not only the first one.
        ComplianceManager.checkCompliance(activity);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360797L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360797L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The count is decremented before the test, so IntegerValue(2) is posted exactly when the
        // last started activity stops. This is the counterpart of IntegerValue(1) in
        // onActivityStarted.
        startedCount -= 1;
        if (startedCount == 0) {
            EventBus.getDefault().post(new IntegerValue(2));
        }
        if (trackerHelper != null) {
            // The helper receives the count after the decrement, which is 0 once no started
            // activity remains.
            trackerHelper.onShowRequest(activity, startedCount);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360798L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360798L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The reference is cleared only if the destroyed activity is the one recorded. Destroying
        // some other activity leaves the current reference as it is.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360798L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
