/*
 * Limits how many events may complete within a sliding time window. recordEvent adds an
 * ad-space/creative key to a pending set. reportEvent takes a pending key out of that set and
 * appends a timestamp from SystemClock.elapsedRealtime. queryStatus evicts timestamps older than
 * the window and returns 6 once the completed plus still-pending count reaches maxCount. Until
 * configure is called with a positive window and a positive maxCount, each entry point does
 * nothing or returns 0, and each acts only when its type argument equals a fixed decoded string.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class SlidingWindowLimiter implements AdEventListener4 {
    private int windowSeconds;
    private int maxCount;
    private boolean enabled;
    /**
     * Keys recorded but not yet reported. Because this is a set, recording the same ad-space and
     * creative pair twice counts once, and one report clears it.
     */
    private Set pending = new HashSet();
    /**
     * Completion times in elapsedRealtime milliseconds, appended at the tail; because that clock
     * never goes backwards, the oldest entry is at the head.
     */
    private LinkedList<Long> timestamps = new LinkedList();

    /**
     * Starts disabled with a zero window and a zero limit, so nothing is tracked until configure
     * enables it.
     */
    public SlidingWindowLimiter() {
        this.windowSeconds = 0;
        this.maxCount = 0;
        this.enabled = false;
    }

    /**
     * Joins the two ids with a fixed separator, so record and report calls for the same pair
     * produce equal keys.
     */
    private String buildKey(String adSpaceId, String creativeId) {
        long startTime = System.currentTimeMillis();
        String result = adSpaceId + StringCodec.decode(new byte[]{}, new byte[]{}) + creativeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360712L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    // Drops recorded timestamps that fell out of the time window.
    private void evictExpired() {
        long startTime = System.currentTimeMillis();
        Long head;
        // Stops at the first entry still inside the window, relying on the oldest-first order.
        // With windowSeconds 60, an entry taken at 1000 ms is dropped once elapsedRealtime reaches
        // 61000.
        for (head = timestamps.peekFirst(); head != null && SystemClock.elapsedRealtime() - head.longValue() >= (long) (windowSeconds * 1000); head = timestamps.peekFirst()) {
            timestamps.poll();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360712L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void recordEvent(String adSpaceId, String creativeId, String resultType) {
        long startTime = System.currentTimeMillis();
        // Nothing is recorded while disabled, so events from before configure never count later.
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360712L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!StringCodec.decode(new byte[]{}, new byte[]{}).equals(resultType)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360712L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The pair counts against the limit from now on, even before the matching report arrives.
        pending.add(buildKey(adSpaceId, creativeId));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360712L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void reportEvent(String adSpaceId, String creativeId, String resultType, int reportType, String reportData) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360712L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!StringCodec.decode(new byte[]{}, new byte[]{}).equals(resultType)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360712L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only a previously recorded key produces a timestamp; a report without a prior record, or
        // a second report for the same pair, is ignored.
        if (pending.remove(buildKey(adSpaceId, creativeId))) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360712L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Returns 6 once the count within the window reaches maxCount, else 0.
    @Override
    public int queryStatus(String adSpaceId, String adType, String resultType, boolean skipInsertTime, boolean dryRun) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360712L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (!StringCodec.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360712L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // With skipInsertTime set, the limit is not checked and 0 is returned.
        if (skipInsertTime) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360712L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // Expired timestamps are pruned first, so the total counts only completions inside the
        // window.
        evictExpired();
        // Example: with maxCount 3, two timestamps in the window and one pending key give 3, which
        // reaches the limit and returns 6.
        int _total = timestamps.size() + pending.size();
        StringBuffer _log = new StringBuffer(StringCodec.decode(new byte[]{}, new byte[]{}));
        _log.append(adSpaceId);
        _log.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        _log.append(timestamps.size());
        _log.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        _log.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        _log.append(pending.size());
        _log.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (_total >= maxCount) {
            _log.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            // The same log line is written on both branches, with one more fixed string appended
            // when the limit is hit.
            EventHub.getInstance().logMessage(StringCodec.decode(new byte[]{}, new byte[]{}), _log.toString());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360712L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }

        EventHub.getInstance().logMessage(StringCodec.decode(new byte[]{}, new byte[]{}), _log.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360712L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Replaces the window and the limit and recomputes enabled. Existing timestamps and pending
     * keys are kept, so a shorter window takes effect at the next eviction; configure(0, 5)
     * disables the limiter.
     */
    public void configure(int windowSeconds, int maxCount) {
        long startTime = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        this.enabled = (windowSeconds > 0 && maxCount > 0);
        // Logs the new settings along with one of two fixed status strings, chosen by the enabled
        // flag.
        EventHub.getInstance().logMessage(
                StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}) + windowSeconds
                        + StringCodec.decode(new byte[]{}, new byte[]{})
                        + maxCount
                        + StringCodec.decode(new byte[]{}, new byte[]{})
                        + (enabled
                        ? StringCodec.decode(new byte[]{-42, -119, -75, -47, -91, -97}, new byte[]{})
                        : StringCodec.decode(new byte[]{-42, -80, -122, -35, -94, -99}, new byte[]{}))
                        + StringCodec.decode(new byte[]{}, new byte[]{})
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360712L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }
}
