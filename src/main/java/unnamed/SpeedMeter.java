/*
 * Measures transfer speed in progress units per millisecond. start records the start time and
 * offset. pause samples the rate at most once per interval, end replaces it with the average over
 * the whole run, and reset clears the sampled state. onSpeedChanged sets the sampling interval,
 * not the speed.
 */
package unnamed;

import android.os.SystemClock;

public class SpeedMeter implements Metrics.TimeRecorder, Metrics.SpeedListener {
    /**
     * 测量间隔时间
     */
    private int interval = 1000;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 速度
     */
    private int speed;
    /**
     * 每次开始测量时的进度
     */
    private long startOffset;
    /**
     * 上次测量结果的时间
     */
    private long lastSampleTime;
    /**
     * 上次测量时的进度
     */
    private long lastSampleValue;

    @Override
    public void onSpeedChanged(int speed) {
        this.interval = speed;
    }

    @Override
    public void start(long offset) {
        startTime = SystemClock.uptimeMillis();
        startOffset = offset;
    }

    @Override
    public void pause(long offset) {
        // A non-positive interval turns sampling off in pause.
        if (interval <= 0) {
            return;
        }
        // 测量速度
        boolean sample = true;
        if (lastSampleTime != 0) {
            final long time = SystemClock.uptimeMillis() - lastSampleTime;
            // Skips sampling when under interval ms have passed, unless no speed exists yet and
            // time is positive. With interval 1000 and speed 5, a call 400 ms later keeps 5.
            if (time < interval && (speed != 0 || time <= 0)) {
                sample = false;
            } else {
                // For example, 50000 more units over 1000 ms gives 50; a negative delta is clamped
                // to 0.
                speed = Math.max(0, (int) ((offset - lastSampleValue) / time));
            }
        }
        if (sample) {
            lastSampleValue = offset;
            lastSampleTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void reset() {
        speed = 0;
        lastSampleTime = 0;
    }

    @Override
    public void end(long offset) {
        // end does nothing unless start ran, because startTime stays 0 until then.
        if (startTime <= 0){
            return;
        }
        // 计算正确的速度
        long bytesDone = offset - startOffset;
        lastSampleTime = 0;
        final long millisDone = SystemClock.uptimeMillis() - startTime;
        // When no time has elapsed, the raw count is used, which avoids dividing by zero.
        if (millisDone <= 0) {
            speed =(int) bytesDone;
        } else {
            speed =(int) (bytesDone / millisDone);
        }
    }

    @Override
    public int getSpeed() {
        return speed;
    }
}
