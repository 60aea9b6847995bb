/*
 * Measures how long the user stays on one target activity and periodically reports that time
 * together with a per-day counter. The first onPageChanged for the target activity creates a
 * PollingTimer scheduled with ResetRunnable. Each firing saves the session: the elapsed time and
 * daily count are written to PrefsStore and sent in an EventSendTask. It then posts the reset task
 * to the main thread. onPageChanged starts a session by stamping pausedAt, onShowRequest refreshes
 * the elapsed time, and onActivityStarted bumps the daily count.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class AdTimerManager {

    public static final String logTag = StringCodec.decode(new byte[]{},
            new byte[]{});
    /**
     * Repeat interval passed to the timer schedule: 180000 ms, which is three minutes between
     * saves.
     */
    private static final int PERIOD_MS = 180000;
    /**
     * Delay before the first save after the timer is created: 60000 ms, which is one minute.
     */
    private static final int INITIAL_DELAY_MS = 60000;
    public static final String sessionKey = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String timerKey = StringCodec.decode(new byte[]{},
            new byte[]{});

    /**
     * Canonical class name compared by isTargetActivity; only that activity creates the timer and
     * increments the daily count.
     */
    private final String targetActivityName;
    /**
     * Reset step posted to the main thread after each save; it is built once, so getTask always
     * hands out the same instance.
     */
    private final Runnable task;

    /**
     * Wall-clock start of the current session in ms. A value of 0 means no session is running:
     * computeElapsedMillis then reports 0, and onPageChanged uses it to decide whether to start a
     * session.
     */
    private long pausedAt;
    /**
     * Last computed session length; refreshed from pausedAt by the callbacks and saveSession, and
     * zeroed by resetSession.
     */
    private long elapsedMillis;
    /**
     * Set by a type-0 show request. It makes the next resetSession end the session (pausedAt 0)
     * instead of restarting it at the current time, and that reset clears the flag again.
     */
    private boolean dirty;
    /**
     * Created once, on the first target-activity page change. While it is null, onShowRequest
     * returns at once and onPageChanged only checks whether to create it.
     */
    private PollingTimer timer;

    /**
     * Per-day counter, persisted together with dayOfYear through store; updateDailyCount decides
     * how it advances.
     */
    private int dailyCount;
    private int dayOfYear;
    private PrefsStore store;

    // Activities whose simple name contains one of these are not tracked.
    public static final String[] excludedNames = new String[]{
    };

    /**
     * initDailyState must run here, because onActivityStarted and saveSession use store and the
     * counters without checking them.
     */
    public AdTimerManager(String targetActivityName) {
        this.targetActivityName = targetActivityName;
        this.task = () -> onTimerTick();

        pausedAt = 0;
        elapsedMillis = 0;
        dirty = false;

        initDailyState();
    }

    public void onActivityStarted(Activity activity) {
        long l = System.currentTimeMillis();
        if (!isTargetActivity(activity)) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1709623360580L) {
                System.out.println(
                        l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each start of the target counts once: on the same day it adds one, and on a new day it
        // restarts at 1. The result is written at once so it survives a process restart.
        updateDailyCount(true);
        writeCounters();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onShowRequest(Activity activity, int type) {
        long l = System.currentTimeMillis();
        if (!hasTimer()) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1709623360580L) {
                System.out.println(
                        l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Elapsed time is refreshed before the type check, so the log below shows the current
        // session length for every type.
        elapsedMillis = computeElapsedMillis();

        // Only type 0 marks the session and runs the timer task; other types only log the elapsed
        // time.
        if (type == 0) {
            String simpleName = activity.getClass().getSimpleName();
            if (isExcludedActivity(simpleName)) {
                AppLogger.logWarn(logTag,
                        StringCodec.decode(new byte[]{}, new byte[]{})
                                + activity.getClass().getSimpleName());
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1709623360580L) {
                    System.out.println(l1 + StringCodec.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }

            AppLogger.logInfo(logTag,
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            // Set before runTask, so a reset that follows sees the flag and clears pausedAt
            // instead of restarting the session.
            dirty = true;
            timer.runTask();
        }

        AppLogger.logInfo(logTag,
                        (StringCodec.decode(new byte[]{}, new byte[]{}))
                                + elapsedSeconds()
                                + (StringCodec.decode(new byte[]{}, new byte[]{})));
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onPageChanged(Activity activity, int state) {
        long l = System.currentTimeMillis();
        // The timer is created only here and only for the target activity; later page changes
        // reuse the same instance.
        if (timer == null && isTargetActivity(activity)) {
            this.timer = new PollingTimer();
            timer.schedule(new ResetRunnable(), INITIAL_DELAY_MS, PERIOD_MS);
            AppLogger.logInfo(logTag,
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        if (hasTimer()) {
            String tag = logTag;
            AppLogger.logInfo(tag,
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            // A running session is not restarted. Its elapsed time is only refreshed, so pausedAt
            // keeps the first start.
            if (pausedAt != 0) {
                elapsedMillis = computeElapsedMillis();
                AppLogger.logInfo(tag,
                                StringCodec.decode(new byte[]{}, new byte[]{})
                                + elapsedSeconds()
                                + (StringCodec.decode(new byte[]{}, new byte[]{})));
            } else {
                String simpleName = activity.getClass().getSimpleName();
                // Excluded pages leave pausedAt at 0, so no time counts for them until a later
                // non-excluded page starts a session.
                if (!isExcludedActivity(simpleName)) {
                    pausedAt = System.currentTimeMillis();

                    PollingTimer t = timer;
                    if (t != null) {
                        t.start();
                    }

                    AppLogger.logInfo(tag,
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.logWarn(tag,
                                    StringCodec.decode(new byte[]{},
                                            new byte[]{})
                                    + simpleName);
                }
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isTargetActivity(Activity activity) {
        long l = System.currentTimeMillis();
        // Exact match on the canonical name, so other classes with the same simple name do not
        // count as the target.
        boolean b = activity.getClass().getCanonicalName()
                .equals(targetActivityName);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    private boolean isExcludedActivity(String simpleName) {
        long l = System.currentTimeMillis();
        String[] arr = excludedNames;
        for (String ex : arr) {
            // Substring test: an entry matches any simple name that contains it. For example, an
            // entry Splash would match SplashActivity.
            if (simpleName.contains(ex)) {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1709623360580L) {
                    System.out.println(l1 + StringCodec.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private boolean hasTimer() {
        long l = System.currentTimeMillis();
        boolean b = timer != null;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Order matters. The elapsed time is taken first, then the day rollover is applied without
     * incrementing, then the counters are persisted. Only then is the event built from those same
     * values.
     */
    private void saveSession() {
        long l = System.currentTimeMillis();
        elapsedMillis = computeElapsedMillis();
        updateDailyCount(false);
        writeCounters();
        // The primitives are passed by value, so the reset that follows the save does not change
        // what this task sends.
        TaskExecutor2.executeTimed(
                new EventSendTask(elapsedMillis, dailyCount));
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If a type-0 show request set dirty, the session ends with pausedAt 0 and stays at 0 elapsed
     * until onPageChanged stamps a new start. Otherwise counting restarts now: a save at t=240000
     * makes the next session start from 240000.
     */
    private void resetSession() {
        long l = System.currentTimeMillis();
        if (dirty) {
            dirty = false;
            pausedAt = 0;
        } else {
            pausedAt = System.currentTimeMillis();
        }
        elapsedMillis = 0;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onTimerTick() {
        long l = System.currentTimeMillis();
        AppLogger.logInfo(logTag,
                StringCodec.decode(new byte[]{}, new byte[]{}));
        resetSession();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Timer job: save first, then reset on the main thread. The reset must come after the save has
     * read pausedAt and elapsedMillis.
     */
    public class ResetRunnable implements Runnable {
        private ResetRunnable() {}

        @Override
        public void run() {
            long l = System.currentTimeMillis();
            persistSession(AdTimerManager.this);
            // reset in place: a page started in the same go (a rotation) must find the session reset
            ThreadUtils2
                    .runOnMainThread(getTask(AdTimerManager.this));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1709623360580L) {
                System.out.println(l1 + StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    private long computeElapsedMillis() {
        long l = System.currentTimeMillis();
        // pausedAt 0: no session is running (reset after the app left, or the page is excluded)
        long l1 = pausedAt == 0 ? 0 : System.currentTimeMillis() - pausedAt;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1709623360580L) {
            System.out.println(
                    l2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return l1;
    }

    private int elapsedSeconds() {
        long l = System.currentTimeMillis();
        // Integer division truncates: 45500 ms gives 45 seconds.
        int i = (int) (elapsedMillis / 1000);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    // Counts per day; the counter restarts when the day of the year changes.
    private void updateDailyCount(boolean increment) {
        long l = System.currentTimeMillis();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Example: the stored day is 40 and the count is 3. If today is 40, an increment gives 4,
        // and a call without increment keeps 3. If today is 41, the count becomes 1 and the day 41
        // either way, so a rollover counts the current call even when saveSession passes false.
        if (dayOfYear == today) {
            if (increment) {
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            dayOfYear = today;
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Restores the counters from the store. If the stored day differs from today, the count resets
     * to 0; updateDailyCount instead restarts at 1 because it counts its own call.
     */
    private void initDailyState() {
        long l = System.currentTimeMillis();
        this.store = new PrefsStore(AppCore.getApplication(),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        dailyCount = store.getInt(
                        StringCodec.decode(new byte[]{}, new byte[]{}));
        dayOfYear = store.getInt(
                StringCodec.decode(new byte[]{}, new byte[]{}));

        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear != today) {
            dailyCount = 0;
            dayOfYear = today;
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both values are written together each time, so the stored count always belongs to the stored
     * day.
     */
    private void writeCounters() {
        long l = System.currentTimeMillis();
        store.putInt(StringCodec.decode(new byte[]{}, new byte[]{}),
                dailyCount);
        store.putInt(StringCodec.decode(new byte[]{}, new byte[]{}),
                dayOfYear);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static wrappers that ResetRunnable calls to reach saveSession here and the task field below.
     */
    public static void persistSession(AdTimerManager manager) {
        long l = System.currentTimeMillis();
        manager.saveSession();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out.println(
                    l1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Runnable getTask(AdTimerManager manager) {
        long l = System.currentTimeMillis();
        Runnable r = manager.task;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709623360580L) {
            System.out
                    .println(l1 + StringCodec.decode(new byte[]{},
                            new byte[]{}));
        }
        return r;
    }

}
