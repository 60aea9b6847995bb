/*
 * Counts running time up toward a total on a Handler, measuring with SystemClock.elapsedRealtime
 * so wall-clock changes have no effect. start() records a start point and posts a tick. Each tick
 * adds the time since the previous start point, then calls onComplete once the total is reached,
 * or calls onProgress and schedules the next tick aligned to the interval. pause() sets a flag and
 * drops queued ticks. resume() drops ticks, adds the time since the last start point and reports
 * progress without posting a tick. Methods and ticks share the instance lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * A pausable CountDownTimer using systemtime (and not RTC) to count down time
 */
public abstract class PausableTimer {

    /**
     * Target duration in milliseconds; once accumulatedTime reaches it, ticks stop and onComplete
     * fires.
     */
    private final long totalTime;
    private final long interval;
    /**
     * Running total of counted milliseconds; only reset() sets it back to zero.
     */
    private long accumulatedTime = 0;
    /**
     * elapsedRealtime of the last start, tick or resume; the next addition is measured from here.
     */
    private long lastStartTime;
    /**
     * Set by pause() and cleared by start() and reset(); a tick that finds it set does nothing.
     */
    private boolean paused = false;

    /**
     * The only message code used, so removeMessages(TICK_MSG) clears every pending tick.
     */
    private final static int TICK_MSG = 1;

    /**
     * Called while the instance lock is held, either from a tick on the handler thread or from
     * resume().
     */
    public abstract void onProgress(long accumulatedTime);

    public abstract void onComplete(long accumulatedTime);

    /**
     * The arguments are not checked; the interval must be positive, because ticks take
     * accumulatedTime modulo it and add it in a loop.
     */
    public PausableTimer(long totalTimeInMilliSeconds, long tickIntervalInMilliSeconds) {
        this.totalTime = totalTimeInMilliSeconds;
        this.interval = tickIntervalInMilliSeconds;
    }

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the timer must be
     * created on a thread that has one, and ticks run there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            long startTime = System.currentTimeMillis();
            try {
                synchronized (PausableTimer.this) {
                    // A message still queued after a pause is ignored
                    if (!PausableTimer.isPaused(PausableTimer.this)) {
                        long previousTime = PausableTimer.getLastStartTime(PausableTimer.this);
                        PausableTimer.setLastStartTime(PausableTimer.this, SystemClock.elapsedRealtime());
                        long currentTime = PausableTimer.getLastStartTime(PausableTimer.this);
                        // Worked case: with the previous start at 1000 and now at 1500,
                        // accumulated 200 becomes 700.
                        long elapsedFromPreviousTime = currentTime - previousTime;
                        PausableTimer.addAccumulated(PausableTimer.this, elapsedFromPreviousTime);

                        if (PausableTimer.getTotalTime(PausableTimer.this) <= PausableTimer.getAccumulatedTime(PausableTimer.this)) {
                            onComplete(PausableTimer.getAccumulatedTime(PausableTimer.this));
                        } else {
                            onProgress(PausableTimer.getAccumulatedTime(PausableTimer.this));

                            // If no more than one interval is left, the next tick waits exactly
                            // the remainder; for example, 400 left gives a 400 ms delay.
                            long delayMills = PausableTimer.getTotalTime(PausableTimer.this) - PausableTimer.getAccumulatedTime(PausableTimer.this);
                            if (delayMills > PausableTimer.getInterval(PausableTimer.this)) {
                                // Aligns ticks to interval multiples. With total 5000, interval
                                // 1000, accumulated 2300 and lastStart equal to now, the delay is
                                // 1000 - 300 = 700, so the next tick lands at 3000.
                                delayMills = PausableTimer.getLastStartTime(PausableTimer.this) + PausableTimer.getInterval(PausableTimer.this)
                                        - SystemClock.elapsedRealtime() - (PausableTimer.getAccumulatedTime(PausableTimer.this) % PausableTimer.getInterval(PausableTimer.this));
                            }

                            // Time passing between the elapsedRealtime reads can push the delay
                            // slightly negative; adding whole intervals brings it back to zero or
                            // above.
                            while (delayMills < 0) {
                                delayMills += PausableTimer.getInterval(PausableTimer.this);
                            }
                            sendMessageDelayed(obtainMessage(TICK_MSG), delayMills);
                        }
                    }
                }
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360589L) {
                    System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    };

    /**
     * The static accessors read or write one field each without locking; the handler calls them
     * inside a synchronized block on the timer.
     */
    public static long setLastStartTime(PausableTimer pausableTimer, long j) {
        long startTime = System.currentTimeMillis();
        pausableTimer.lastStartTime = j;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public static long getLastStartTime(PausableTimer pausableTimer) {
        long startTime = System.currentTimeMillis();
        long value = pausableTimer.lastStartTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static long getInterval(PausableTimer pausableTimer) {
        long startTime = System.currentTimeMillis();
        long value = pausableTimer.interval;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static boolean isPaused(PausableTimer pausableTimer) {
        long startTime = System.currentTimeMillis();
        boolean value = pausableTimer.paused;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the new total after adding.
     */
    public static long addAccumulated(PausableTimer pausableTimer, long j) {
        long startTime = System.currentTimeMillis();
        pausableTimer.accumulatedTime += j;
        long value = pausableTimer.accumulatedTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static long getTotalTime(PausableTimer pausableTimer) {
        long startTime = System.currentTimeMillis();
        long value = pausableTimer.totalTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static long getAccumulatedTime(PausableTimer pausableTimer) {
        long startTime = System.currentTimeMillis();
        long value = pausableTimer.accumulatedTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Leaves lastStartTime and any queued tick as they are.
     */
    public synchronized void reset() {
        long startTime = System.currentTimeMillis();
        accumulatedTime = 0;
        paused = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops pending ticks, adds the time since the last start and reports the progress
     */
    public synchronized PausableTimer resume() {
        long startTime = System.currentTimeMillis();
        handler.removeMessages(TICK_MSG);
        long previousStart = lastStartTime;
        lastStartTime = SystemClock.elapsedRealtime();
        long currentStart = lastStartTime;
        // Worked case: a last start at 4000 and a resume at 9000 add 5000 ms, including any time
        // spent paused.
        long sincePrevious = currentStart - previousStart;
        accumulatedTime += sincePrevious;
        onProgress(accumulatedTime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public synchronized PausableTimer start() {
        long startTime = System.currentTimeMillis();
        paused = false;
        // If the total is already reached, for example total 0, onComplete fires at once and
        // nothing is posted.
        if (totalTime <= accumulatedTime) {
            onComplete(accumulatedTime);
        } else {
            // Resetting the start point means time before start() is not counted; the first tick
            // is posted with no delay and adds only the gap until it runs.
            lastStartTime = SystemClock.elapsedRealtime();
            handler.sendMessage(handler.obtainMessage(TICK_MSG));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Computes without storing: accumulated + now - lastStartTime. For example, 700 + 10400 -
     * 10000 = 1100. While paused the value keeps growing, because lastStartTime stays put.
     */
    public final synchronized long getElapsed() {
        long startTime = System.currentTimeMillis();
        long accumulated = accumulatedTime;
        long sum = accumulated;
        long now = SystemClock.elapsedRealtime();
        sum += now;
        long lastStart = lastStartTime;
        long result = sum - lastStart;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Pause count down; pending ticks are dropped
     */
    public synchronized void pause() {
        long startTime = System.currentTimeMillis();
        // Time since the last tick is not added here.
        paused = true;
        handler.removeMessages(TICK_MSG);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360589L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
