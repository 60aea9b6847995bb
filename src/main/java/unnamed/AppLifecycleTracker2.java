/*
 * Tracks whether the app is in the foreground by counting started activities in one process-wide
 * instance, which registerLifecycleCallbacks hooks into the Application. On the first start after
 * a stop, it compares the time spent in the background with a configured timeout and may open an
 * ARouter route. It then cancels the delayed tasks queued at the last stop and tells the lock
 * pattern config that the app is in front. When the count returns to zero, it records the
 * background time, pauses the usage timers, may queue delayed tasks based on stored preferences,
 * and reports that the app is in back.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppLifecycleTracker2 {

    /**
     * SingletonHolder creates this object, so getInstance and SingletonHolder.getInstance return
     * the same instance.
     */
    private static final AppLifecycleTracker2 INSTANCE = SingletonHolder.getInstance();

    /**
     * Names compared with getLocalClassName in isActivityExcluded; the static block fills this
     * list once.
     */
    private static final List<String> excludedActivityNames = new ArrayList<>();

    /**
     * Counts activities between onActivityStarted and onActivityStopped; a change from 0 to 1
     * marks entering the foreground, and a change from 1 to 0 marks going to the background.
     */
    private int startedCount ;
    private long foregroundTime = System.currentTimeMillis();
    /**
     * A value of -1 means no background period is waiting to be checked; it is set at the last
     * stop and reset after the next first start or when MainActivity is created.
     */
    private long backgroundTime = -1;

    /**
     * Grows by 10 on each scheduleCheck run, which matches its 10 second repeat.
     */
    private int tickCount = 0;
    /**
     * Posted with a delay at the last stop and removed at the next first start.
     */
    private Runnable pendingRunnable = () -> {
    };
    /**
     * Wraps scheduleCheck, which schedules this same runnable again, so it keeps repeating until
     * onActivityStarted cancels it.
     */
    private Runnable checkRunnable = () -> scheduleCheck();

    private AppLifecycleTracker2() {
    }

    public static AppLifecycleTracker2 getInstance() {
        return INSTANCE;
    }

    public void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                StringCodec.decode(new byte[] {}, new byte[] {});
                String logMsg = StringCodec.decode(new byte[] {}, new byte[] {}) + activity.getLocalClassName();
                // 获取Activity的类名
                String className = activity.getLocalClassName();

                // Only activities whose class name contains one of these markers are added to
                // ActivityStackManager, except the one whose name matches the page config's skip
                // class name.
                if (className.contains(StringCodec.decode(new byte[] {}, new byte[] {})) || className.contains(StringCodec.decode(new byte[] {}, new byte[] {}))) {
                    String string = ComponentManager.Companion.getInstance().getPageConfig().getSkipClassName();
                    if(TextUtils.equals(string,className)){
                        // Returning here also skips the MainActivity handling below.
                        return;
                    }
                    ActivityStackManager.getInstance().addActivity(activity);
                }
                // Creating MainActivity discards any pending background time, so the next first
                // start skips the timeout check; it also runs onAgreePrivacy when
                // isFlagSetFalseDefault is false.
                if (activity instanceof MainActivity) {
                    backgroundTime = -1;
                    if (!AppConfigManager.getInstance().isFlagSetFalseDefault()) {
                        AppInitializer2.getInstance().onAgreePrivacy();
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

                StringCodec.decode(new byte[] {}, new byte[] {});

                // 获取Activity的类名
                String className = activity.getLocalClassName();

                String logMsg = StringCodec.decode(new byte[] {}, new byte[] {}) + className;

                startedCount++;
                // Only the change from zero started activities runs this block, so moving between
                // activities inside the app does nothing here.
                if (startedCount == 1) {
                    UsageTimer2.getInstance().resume();
                    UsageTimer.getInstance().start();
                    foregroundTime = System.currentTimeMillis();
                    if (backgroundTime != -1) {

                        String logMsg1 = StringCodec.decode(new byte[] {}, new byte[] {}) + isActivityExcluded(activity);
                        if (!isActivityExcluded(activity)) {
                            int value = AppConfigManager.getInstance().getCachedInt();
                            // The cached value is in seconds; for example, 30 gives 30000 ms.
                            long timeoutTime = value * 1000L;
                            // 配置值为负数时使用默认超时时间
                            if (timeoutTime < 0L) {
                                timeoutTime = Constants5.timeoutMillis;
                            }

                            // Example: backgrounded at 1000 ms and started again at 40000 ms with
                            // a 30000 ms timeout gives a gap of 39000 ms, which exceeds the
                            // timeout, so the route opens if both flags are true and the lock page
                            // is not already showing.
                            if (foregroundTime - backgroundTime > timeoutTime) {
                                if (AppConfigManager.getInstance().isFlagSetTrueDefault()) {
                                    if (AppConfigManager.getInstance().isFlagSetFalseDefault()) {

                                        StringCodec.decode(new byte[] {}, new byte[] {});
                                        StringCodec.decode(new byte[] {}, new byte[] {});

                                        if (!ComponentManager.Companion.getInstance().getLockPatternConfig().isLockPageShowing()) {
                                            ARouter.getInstance().build(StringCodec.decode(new byte[] {}, new byte[] {}))
                                                    .withTransition(0, 0)
                                                    .navigation(activity);
                                        }
                                    }
                                }
                            }
                        }
                        // Reset whether or not the route opened, so each background period is
                        // checked once.
                        backgroundTime = -1;
                    }

                    // Cancels the tasks queued in onActivityStopped when the app returns before
                    // they run.
                    MainThread2.removeCallbacks(pendingRunnable);

                    MainThread2.cancel(checkRunnable);

                    // Excluded activities do not trigger onAppForeground.
                    if (!isActivityExcluded(activity)) {
                        ILockPatternConfig lockPatternConfig = ComponentManager.Companion.getInstance().getLockPatternConfig();
                        lockPatternConfig.onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStackManager.getInstance().onActivityResumed(activity);

            }


            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {

                StringCodec.decode(new byte[] {}, new byte[] {});
                // 获取Activity的类名
                String className = activity.getLocalClassName();

                String logMsg = StringCodec.decode(new byte[] {}, new byte[] {}) + className;

                // Counterpart of the increment in onActivityStarted.
                startedCount--;
                if (startedCount == 0) {
                    UsageTimer2.getInstance().pause();
                    UsageTimer.getInstance().stop();
                    backgroundTime = System.currentTimeMillis();

                    // Reads a flag and a delay in seconds from the secondary preferences; they
                    // default to false and 0 when absent.
                    SharedPrefs prefs = SharedPrefs.openSecondary(AppUtils4.getApplication());
                    boolean savedFlag = prefs.getBoolean(StringCodec.decode(new byte[] {}, new byte[] {}), false);
                    int delaySeconds = prefs.getInt(StringCodec.decode(new byte[] {}, new byte[] {}), 0);

                    StringCodec.decode(new byte[] {}, new byte[] {});
                    String logMsg1 = StringCodec.decode(new byte[] {}, new byte[] {}) + savedFlag + delaySeconds;
                    // Tasks are queued only when the flag is false, isComponentEnabled is false
                    // and the delay is positive; for example, a delay of 5 posts pendingRunnable
                    // after 5000 ms and starts the 10 second checkRunnable loop.
                    if (!savedFlag && !AppConfigManager.getInstance().isComponentEnabled() && delaySeconds > 0) {
                        MainThread2.postDelayed(pendingRunnable, delaySeconds * 1000);
                        MainThread2.schedule(checkRunnable, 10000L);
                    }
                    ILockPatternConfig lockPatternConfig = ComponentManager.Companion.getInstance().getLockPatternConfig();
                    // onAppBackground runs on every last stop, while onAppForeground is skipped
                    // for excluded activities.
                    lockPatternConfig.onAppBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Keeps ActivityStackManager in step as activities are destroyed.
                ActivityStackManager.getInstance().removeActivity(activity);
            }
        });
    }

    /**
     * Returns true for names in excludedActivityNames. Otherwise, when the full class name
     * contains Constants5.valueEchoThree, it calls a static method that takes the Activity, found
     * by reflection on the class named by Constants5.valueBravoThree. Any exception from the
     * lookup or the call is printed, and the result is then false.
     */
    private boolean isActivityExcluded(Activity activity) {
        if (excludedActivityNames.contains(activity.getLocalClassName())) {
            return true;
        }
        String fullName = activity.getClass().getName();
        if (fullName.contains(Constants5.valueEchoThree)) {
            try {
                Method method = Class.forName(Constants5.valueBravoThree)
                        .getMethod(StringCodec.decode(new byte[] {}, new byte[] {}),
                                Activity.class);
                return (boolean) method.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Each run adds 10 to tickCount and schedules itself again 10 seconds later.
     */
    private void scheduleCheck() {
        tickCount += 10;
        StringCodec.decode(new byte[] {}, new byte[] {});

        String logMsg = StringCodec.decode(new byte[] {}, new byte[] {}) + tickCount;
        MainThread2.schedule(checkRunnable, 10 * 1000);
    }


    /**
     * Holds the single instance in a static field that is created when this class is first loaded.
     */
    public static class SingletonHolder {
        private static final AppLifecycleTracker2 instance = new AppLifecycleTracker2();

        private SingletonHolder() {
        }

        public static AppLifecycleTracker2 getInstance() {
            return SingletonHolder.instance;
        }
    }

    static {
        // The entries are added once, during class initialization, before isActivityExcluded can
        // read the list.
        excludedActivityNames.add(StringCodec.decode(new byte[] {}, new byte[] {}));
        excludedActivityNames.add(StringCodec.decode(new byte[] {}, new byte[] {}));
        excludedActivityNames.add(StringCodec.decode(new byte[] {}, new byte[] {}));
        excludedActivityNames.add(StringCodec.decode(new byte[] {}, new byte[] {}));
        excludedActivityNames.add(StringCodec.decode(new byte[] {}, new byte[] {}));
        excludedActivityNames.add(StringCodec.decode(new byte[] {}, new byte[] {}));
        excludedActivityNames.add(StringCodec.decode(new byte[] {}, new byte[] {}));
    }
}
