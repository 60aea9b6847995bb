/*
 * Accumulates app usage time in one-minute chunks and persists the total in secondary shared
 * preferences. start marks an uptime origin and schedules run on a background looper after 60
 * seconds. run credits a full minute and restarts, while stop credits the remaining partial span
 * and cancels the pending run. getTotalMillis adds any open span to the stored total.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class UsageTimer2 implements TimerControl, Runnable {

    private LooperHandler handler;
    private long startMillis;
    private long totalMillis;

    private static final String USAGE_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final int IDLE_TIMEOUT_MS = 60000;

    public static UsageTimer2 getInstance() {
        return InstanceHolder.getInstance();
    }

    private UsageTimer2() {
        totalMillis = SharedPrefs.openSecondary(AppUtils4.getApplication()).getLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
        HandlerThread handlerThread = new HandlerThread(StringCodec.decode(new byte[]{}, new byte[]{}));
        handlerThread.start();
        handler = new LooperHandler(handlerThread.getLooper());
    }

    @Override
    public void start() {
        startMillis = SystemClock.uptimeMillis();
        handler.postDelayed(this, IDLE_TIMEOUT_MS);
    }

    @Override
    public void stop() {
        if (startMillis != 0) {
            long millis = SystemClock.uptimeMillis() - startMillis;
            startMillis = 0;
            // A span of a minute or more is not added here, as run credits each full minute
            // itself. For example, stopping 150 s after start credits 60000 twice through run and
            // then 30000 here, for 150000 in total.
            if (millis < IDLE_TIMEOUT_MS) {
                addDuration(millis);
            }
        }
        handler.removeCallbacks(this);
    }

    private void addDuration(long millis) {
        SharedPrefs prefs = SharedPrefs.openSecondary(AppUtils4.getApplication());
        // The in-memory total is increased first, and that new value is what gets stored.
        prefs.putLong(USAGE_KEY, totalMillis += millis);
        prefs.commit2();
    }

    public long getTotalMillis() {
        long millis = startMillis == 0 ? 0 : SystemClock.uptimeMillis() - startMillis;
        return SharedPrefs.openSecondary(AppUtils4.getApplication()).getLong(USAGE_KEY, 0) + millis;
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public void run() {
        startMillis = 0;
        addDuration(IDLE_TIMEOUT_MS);
        start();
    }

    public static class LooperHandler extends Handler {

        public LooperHandler(Looper looper) {
            super(looper);
        }
    }

    public static class InstanceHolder {
        private static final UsageTimer2 INSTANCE = new UsageTimer2();

        private InstanceHolder() {
        }

        public static UsageTimer2 getInstance() {
            return INSTANCE;
        }
    }
}
