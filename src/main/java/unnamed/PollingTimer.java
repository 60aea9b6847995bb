/*
 * Runs a task repeatedly on the Handler's thread. schedule stores the task and timings and calls
 * start, which posts either a first-run message or a resume message to the inner handler; each
 * tick then runs the task and re-posts itself after delay. A persisted boolean records whether the
 * task has ever run, so a later instance skips the initial wait and starts on the regular delay.
 * The active flag lets only one start through between cancelTick calls. The inner handler reads
 * the outer fields through the static accessors.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 轮询的计时器，支持任务的暂停和继续
 */
public class PollingTimer {

    /**
     * Message codes for the inner handler. MSG_TICK is the only code that runs the task, and
     * cancelTick removes only that code.
     */
    private static final int MSG_START = 0;
    private static final int MSG_PREPARE = 1;
    private static final int MSG_PAUSED = 2;
    private static final int MSG_TICK = 3;

    /**
     * 执行的任务
     */
    private Runnable task;
    /**
     * 任务首次执行前的等待时间
     */
    private long interval;

    /**
     * 任务的轮询时间间隔
     */
    private long delay;

    /**
     * 任务是否已执行过（持久化保存）
     */
    private boolean ready;
    /**
     * 是否可以开始轮询
     */
    private boolean active;
    /**
     * 更新任务执行的Handler
     */
    private Handler handler = new PollingHandler();

    /**
     * Preference store holding the persisted ready flag; it reads AppCore.getApplication() each
     * time an instance is created.
     */
    private PrefsStore checker = new PrefsStore(AppCore.getApplication(), NumobDataProtector.decode(new byte[]{}, new byte[]{}));

    /**
     * 轮询的计时器，支持任务的暂停和继续
     */
    public PollingTimer() {
        // Restores the flag saved by markReady, defaulting to false on first use; it decides
        // whether start waits interval or delay before the first tick.
        ready = checker.getBoolean(NumobDataProtector.decode(new byte[]{}, new byte[]{}), false);
        // Armed so that the first start call posts a message.
        active = true;
    }

    /**
     * 开始轮询任务
     */
    public void start() {
        long startTime = System.currentTimeMillis();
        // Once start has run, active is false, so a second schedule without cancelTick only
        // updates the fields. The running chain then uses the new values on its next tick through
        // the accessors.
        if (active) {
            // 没有执行过即开始执行，执行过则从下一轮开始
            if (!ready) {
                handler.sendEmptyMessage(MSG_PREPARE);
            } else {
                handler.sendEmptyMessage(MSG_PAUSED);
            }
        }
        LogEvent.logInfo(NumobDataProtector.decode(new byte[]{}, new byte[]{}), NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        active = false;
        // The body's elapsed time is printed only when it exceeds the fixed threshold; the same
        // check closes every method here.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360581L) {
            System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取消待执行的周期，并立即执行一次任务
     */
    public void runTask() {
        long startTime = System.currentTimeMillis();
        // Clearing pending ticks first stops the running chain from firing right after this manual
        // run. Nothing is re-posted, so polling stays stopped until start or schedule runs again,
        // which the re-armed active flag allows.
        cancelTick();
        task.run();
        // A manual run counts as the first run, so the persisted flag is set here as well as in
        // the tick path.
        if (!ready) {
            markReady();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360581L) {
            System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取消任务周期
     */
    public void cancelTick() {
        long startTime = System.currentTimeMillis();
        handler.removeMessages(MSG_TICK);
        LogEvent.logInfo(NumobDataProtector.decode(new byte[]{}, new byte[]{}), NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        active = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360581L) {
            System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 安排任务的执行
     *
     * @param task     执行的任务
     * @param interval 首次执行前的等待时间
     * @param delay    轮询的时间间隔
     */
    public void schedule(Runnable task, long interval, long delay) {
        long startTime = System.currentTimeMillis();
        // The task must be stored before start, because every tick runs it.
        this.task = task;
        this.interval = interval;
        this.delay = delay;
        // 每次设置任务后开始轮询
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360581L) {
            System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors let the inner handler read the outer fields when each message is handled,
     * so values changed by a later schedule apply to the next tick.
     */
    public static Runnable getTask(PollingTimer _outer) {
        long startTime = System.currentTimeMillis();
        Runnable task = _outer.task;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360581L) {
            System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    public static long getInterval(PollingTimer _outer) {
        long startTime = System.currentTimeMillis();
        long interval = _outer.interval;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360581L) {
            System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        }
        return interval;
    }

    public static long getDelay(PollingTimer _outer) {
        long startTime = System.currentTimeMillis();
        long delay = _outer.delay;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360581L) {
            System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        }
        return delay;
    }

    /**
     * Sets the flag both in memory and in the preference store, so later instances wait delay
     * instead of interval before their first tick.
     */
    private void markReady() {
        long startTime = System.currentTimeMillis();
        ready = true;
        checker.putBoolean(NumobDataProtector.decode(new byte[]{}, new byte[]{}), true);
        LogEvent.logInfo(NumobDataProtector.decode(new byte[]{}, new byte[]{}), NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360581L) {
            System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void triggerReady(PollingTimer _outer) {
        long startTime = System.currentTimeMillis();
        _outer.markReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360581L) {
            System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Created through the implicit no-argument Handler constructor, so it binds to the Looper of
     * the thread that creates the PollingTimer, and every task run happens on that thread.
     */
    public class PollingHandler extends Handler {
        private PollingHandler() {}

        @Override
        public void handleMessage(Message msg) {
            long startTime = System.currentTimeMillis();
            switch (msg.what) {
                case MSG_START:
                    // Restarts the cycle: any queued tick is removed before one is posted after
                    // delay, so only one tick chain remains.
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, getDelay(PollingTimer.this));
                    break;
                case MSG_PREPARE:
                    Message message = Message.obtain();
                    message.what = MSG_TICK;
                    // arg1 marks this as the first-run tick: with interval 5000 the tick fires
                    // after 5000 ms carrying arg1 5000. The int cast means the later comparison
                    // matches only when interval fits in an int.
                    message.arg1 = (int) getInterval(PollingTimer.this);
                    // 等待首次执行的时间，结束后开始执行任务
                    sendMessageDelayed(message, getInterval(PollingTimer.this));
                    break;
                case MSG_PAUSED:
                    // Resume path for a task that has already run: the first tick waits delay, not
                    // interval.
                    sendEmptyMessageDelayed(MSG_TICK, getDelay(PollingTimer.this));
                    break;
                case MSG_TICK:
                    // 执行任务
                    getTask(PollingTimer.this).run();
                    // 首次执行的消息带有等待时间，执行后记录为已执行
                    if (msg.arg1 == getInterval(PollingTimer.this)) {
                        // Re-posted ticks are empty messages with arg1 0, so they match here only
                        // when interval is 0, and then the flag is written on every tick.
                        triggerReady(PollingTimer.this);
                    }
                    // Each tick schedules the next. For example, interval 5000 and delay 60000
                    // give runs at 5 s, 65 s and 125 s after start.
                    sendEmptyMessageDelayed(MSG_TICK, getDelay(PollingTimer.this));
                    break;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360581L) {
                System.out.println(elapsed + NumobDataProtector.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
