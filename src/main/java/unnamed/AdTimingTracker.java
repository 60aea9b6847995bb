/*
 * Records lifecycle moments of an ad as SystemClock.elapsedRealtime() readings and derives clamped
 * differences between pairs of them. Each setter overwrites one field with the current reading,
 * except setLastTime, which stores a value given by the caller. Each duration getter subtracts one
 * stored reading from another and clamps the result at zero. Every field starts at 0, so a
 * getter's result depends on which setters have already run: if neither or only the earlier
 * reading is set, it returns 0, and if only the later one is set, it returns that raw reading.
 * Which two fields a getter pairs is fixed only by its body; for example, getShowDuration reads
 * hideTime and finishTime.
 */
package unnamed;

import android.os.SystemClock;

public class AdTimingTracker {
    /**
     * Apart from lastTime when set through setLastTime, every field holds milliseconds since boot
     * from SystemClock.elapsedRealtime(), which keeps counting through deep sleep and ignores
     * wall-clock changes, so differences between fields are real intervals; 0 means the matching
     * setter has not run.
     */
    private long attachTime;
    private long renderTime;
    private long showTime;
    private long closeTime;
    private long loadTime;
    private long startTime;
    private long finishTime;
    private long pauseTime;
    private long resumeTime;
    private long exposeTime;
    private long clickTime;
    private long reservedTime;
    private long hideTime;
    private long stopTime;
    private long destroyTime;
    private long createTime;
    private long measureTime;
    private long lastTime;
    private long endTime;

    public void setEndTime() {
        long startTime = System.currentTimeMillis();
        // This writes the field because the local endTime declared on the next line is not yet in
        // scope; moving the assignment below that declaration would update only the local.
        endTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setCompleteTime() {
        // Shares lastTime with setLastTime, so whichever of the two ran most recently decides what
        // getLastTime returns.
        lastTime = SystemClock.elapsedRealtime();
    }

    public void setMeasureTime() {
        long startTime = System.currentTimeMillis();
        measureTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setStartTime() {
        long startTime = System.currentTimeMillis();
        // The explicit this. is required because the local startTime above shadows the field; a
        // bare name would assign the local instead.
        this.startTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setLoadTime() {
        long startTime = System.currentTimeMillis();
        loadTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public long getAttachDuration() {
        long startTime = System.currentTimeMillis();
        // Start reading minus load reading; for example, loadTime 1000 and startTime 1500 give
        // 500.
        long t = this.startTime - loadTime;
        // A result of 0 or less, which includes startTime never being set (0 - 1000 = -1000),
        // falls back to the close reading, so closeTime 1800 then gives 800.
        if (t <= 0) {
            t = closeTime - loadTime;
        }
        // If the fallback is negative too, for example when close was never recorded (0 - 1000),
        // the clamp returns 0 instead of a negative duration.
        long duration = Math.max(0, t);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return duration;
    }

    public void setCloseTime() {
        long startTime = System.currentTimeMillis();
        // closeTime is also the fallback in getAttachDuration and getElapsedTime whenever
        // startTime cannot be used.
        closeTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setClickTime() {
        long startTime = System.currentTimeMillis();
        // getHideDuration reads clickTime as the earlier end of its interval.
        clickTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setCreateTime() {
        long startTime = System.currentTimeMillis();
        createTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setExposeTime() {
        long startTime = System.currentTimeMillis();
        exposeTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public long getLoadTime() {
        long startTime = System.currentTimeMillis();
        // Returns the raw reading rather than an interval; 0 means setLoadTime has not run.
        long t = loadTime;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return t;
    }

    public void setShowTime() {
        long startTime = System.currentTimeMillis();
        showTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setRenderTime() {
        long startTime = System.currentTimeMillis();
        renderTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public long getShowDuration() {
        long startTime = System.currentTimeMillis();
        // Hide reading minus finish reading; finishTime 2000 and hideTime 2600 give 600, while a
        // hideTime still at 0 gives max(0, -2000) = 0.
        long duration = Math.max(0, hideTime - finishTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return duration;
    }

    public void setHideTime() {
        long startTime = System.currentTimeMillis();
        hideTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public long getHideDuration() {
        long startTime = System.currentTimeMillis();
        // Subtracts the click reading from the show reading; clickTime 3000 and showTime 3400 give
        // 400.
        long duration = Math.max(0, showTime - clickTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return duration;
    }

    public void setResumeTime() {
        long startTime = System.currentTimeMillis();
        resumeTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public long getElapsedTime() {
        long startTime = System.currentTimeMillis();
        // Returns a reading rather than a difference: the start reading if it has been set,
        // otherwise the close reading, and 0 if neither setter has run.
        long duration = this.startTime != 0 ? this.startTime : closeTime;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return duration;
    }

    public long getDestroyDuration() {
        long startTime = System.currentTimeMillis();
        // endTime here is still the field written by setEndTime, because the local of the same
        // name is declared only on the next line; swapping these two lines would subtract from the
        // wall-clock local instead.
        long duration = Math.max(0, endTime - attachTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return duration;
    }

    public long getCreateDuration() {
        long startTime = System.currentTimeMillis();
        // Pause reading minus create reading; createTime 500 and pauseTime 4500 give 4000.
        long duration = Math.max(0, pauseTime - createTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return duration;
    }

    public void setFinishTime() {
        long startTime = System.currentTimeMillis();
        finishTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public long getMeasureDuration() {
        long startTime = System.currentTimeMillis();
        // Expose reading minus measure reading, which gives 0 while setExposeTime has not run.
        long duration = Math.max(0, exposeTime - measureTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return duration;
    }

    public void setLastTime(long lastTime) {
        long startTime = System.currentTimeMillis();
        // Stores the caller's value unchanged, with no check of its sign or clock base, and
        // replaces any reading stored by setCompleteTime.
        this.lastTime = lastTime;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setDestroyTime() {
        long startTime = System.currentTimeMillis();
        destroyTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public long getLastTime() {
        long startTime = System.currentTimeMillis();
        // Returns whatever setCompleteTime or setLastTime stored most recently, or 0 if neither
        // has run.
        long t = lastTime;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return t;
    }

    public void setPauseTime() {
        long startTime = System.currentTimeMillis();
        pauseTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setStopTime() {
        long startTime = System.currentTimeMillis();
        stopTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setAttachTime() {
        long startTime = System.currentTimeMillis();
        attachTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public long getStopDuration() {
        long startTime = System.currentTimeMillis();
        // Stop reading minus resume reading; a stop recorded before the latest resume gives a
        // negative difference and therefore 0.
        long duration = Math.max(0, stopTime - resumeTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return duration;
    }

    public long getEndDuration() {
        long startTime = System.currentTimeMillis();
        // Render reading minus destroy reading; destroyTime 7000 and renderTime 6500 give max(0,
        // -500) = 0, so only a render reading later than the destroy reading gives a positive
        // value.
        long duration = Math.max(0, renderTime - destroyTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360514L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return duration;
    }

}
