/*
 * Tracks usage time with a one-minute Handler tick. Each start or tick adds the seconds since the
 * last mark to a running total, and once enough has built up it reports the total through
 * ReportApi. The amount is subtracted only when the report succeeds. stop adds the final stretch
 * and reports whatever has accumulated. One shared instance is reached through getInstance.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * 应用使用时长上报器。
 * <p>
 * 功能：
 * - 每满 1 分钟自动累计并尝试上报一次使用时长，成功后从累计值中扣除已上报时长。
 * - 当小于 1 分钟时不上报，仅累加。
 * - 外部调用 {@link #stop()} 时会把剩余时长一并尝试上报。
 */
public class UsageTimer {
    /**
     * reportUsage compares against this minus one, so 59 accumulated seconds already trigger a
     * periodic report.
     */
    private static final int REPORT_INTERVAL_SECONDS = 60;
    private static final String LOG_TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    private long sessionStartMillis = 0L; // 当前会话开始的 elapsedRealtime 时间
    private long accumulatedSeconds = 0L; // 累计的使用时长（秒）

    /**
     * A Handler built without a Looper binds to the thread that first initializes this class, so
     * every tick runs there.
     */
    private final Handler handler = new Handler();
    private final Runnable tickRunnable = new Runnable() {
        public void run() {
            UsageTimer.this.tick();
        }
    };

    private void scheduleTick() {
        // Clearing first keeps at most one pending tick queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(tickRunnable, 60 * 1000L);
    }

    private void tick() {
        updateUsage(false);
    }

    /**
     * 启动计时：清除旧的回调，合并当前会话时长并继续计时。
     */
    public void  start () {
        handler.removeCallbacksAndMessages(null);
        updateUsage(false);
    }

    /**
     * 停止计时：将当前会话时长合并入累计值，并尝试上报。
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        updateUsage(true);
    }

    /**
     * 将当前会话的已运行时长累计到总时长，按需重启会话（支持循环计时），并在达到阈值时触发上报。
     *
     * @param restartSession true 表示仅合并不重启（用于退出场景）；false 表示合并并重新开始下一轮计时。
     */
    private void updateUsage(boolean restartSession) {
        // With no mark set, as after construction or stop, this call only marks the start and arms
        // the tick; no time is added.
        if (sessionStartMillis == 0L) {
            // 返回值未使用
            StringCodec.decode(new byte[]{}, new byte[]{});
            sessionStartMillis = SystemClock.elapsedRealtime();
            scheduleTick();
            return;
        }
        long nowMillis = SystemClock.elapsedRealtime();
        // Example: 61,500 ms since the mark gives 61 seconds, and the 500 ms remainder is dropped
        // when the mark resets.
        int deltaSeconds = (int) (nowMillis - sessionStartMillis) / 1000;
        // Gaps that are negative or over 300 seconds are discarded and the mark restarts from now.
        if (deltaSeconds < 0 || deltaSeconds > 5 * 60) {
            sessionStartMillis = SystemClock.elapsedRealtime();
            // 返回值未使用
            StringCodec.decode(new byte[]{}, new byte[]{});
            return;
        }
        accumulatedSeconds += deltaSeconds;
        String message = StringCodec.decode(new byte[]{}, new byte[]{}) + accumulatedSeconds;
        // stop passes true and clears the mark so the next start begins fresh; a tick or start
        // passes false, marks now and re-arms the tick.
        if (restartSession) {
            sessionStartMillis = 0L;
        } else {
            sessionStartMillis = SystemClock.elapsedRealtime();
            scheduleTick();
        }
        // Without a key, time keeps accumulating but is not sent.
        if (!AppConfigManager.getInstance().hasKey()) {
            return;
        }
        reportUsage(restartSession);
    }

    private void reportUsage(boolean loginReport) {
        // A periodic call needs at least 59 seconds, while the stop path reports any amount,
        // including zero.
        if (!loginReport && accumulatedSeconds < REPORT_INTERVAL_SECONDS - 1) {
            return;
        }
        try {
            // Snapshot of the total, so that success subtracts only what was sent even if more was
            // added meanwhile.
            final int durationSeconds = (int) accumulatedSeconds;
            boolean loggedInToday = isLoggedInToday();
            ReportApi.getInstance().reportUsage(
                    loggedInToday,
                    durationSeconds,
                    response -> onReportSuccess(durationSeconds, response),
                    error -> onReportError(durationSeconds, error)
            );
        } catch (Exception ignored) {

        }
    }

    private boolean isLoggedInToday() {
        LoginInfo loginInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        // Returns false when there is no user info, or when the last login was not today.
        return loginInfo != null && DateUtils.isToday(loginInfo.loginTimeMillis);
    }

    private void onReportSuccess(int durationSeconds, JSONObject response) {
        // 仅在上报成功后，从累计值中扣除本次已上报的时长
        accumulatedSeconds -= durationSeconds;
        String message = StringCodec.decode(new byte[]{}, new byte[]{}) + durationSeconds + StringCodec.decode(new byte[]{}, new byte[]{}) + accumulatedSeconds;
    }

    private void onReportError(int durationSeconds, VolleyError error) {
        // 保留累计时间以便后续重试
        String message = StringCodec.decode(new byte[]{}, new byte[]{}) + durationSeconds + StringCodec.decode(new byte[]{}, new byte[]{}) + accumulatedSeconds;
    }

    /**
     * The holder idiom creates INSTANCE on first access through class initialization, which the
     * JVM runs once.
     */
    public static class SingletonHolder {
        private static final UsageTimer INSTANCE = new UsageTimer();

        private SingletonHolder() {
        }

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }

    public static UsageTimer getInstance() {
        return SingletonHolder.getInstance();
    }

    private UsageTimer() {
    }
}
