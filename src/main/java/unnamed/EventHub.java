/*
 * A process-wide hub that fans calls out to a fixed list of two handlers, a sliding-window limiter
 * and a dedupe filter, which the constructor creates in that order. findResult asks them in turn
 * and stops at the first positive code. dispatchRecord and notifyHandlers pass events to both
 * handlers. dispatchToRules pushes new settings to each handler according to its concrete type.
 * getInstance lazily creates one shared instance with double-checked locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class EventHub {

    /**
     * This is volatile so that a thread seeing a non-null reference outside the lock also sees a
     * fully constructed hub.
     */
    private static volatile EventHub mInstance;

    /**
     * Order matters here: findResult consults the handlers front to back, so the limiter answers
     * before the dedupe filter.
     */
    private ArrayList<AdEventListener4> mHandlers = new ArrayList<>();

    public static EventHub getInstance() {
        long startTime = System.currentTimeMillis();
        // Copying to a local keeps the fast path to a single volatile read.
        EventHub localInstance = mInstance;
        if (localInstance == null) {
            synchronized (EventHub.class) {
                // Read again under the lock so a racing thread does not create a second instance
                localInstance = mInstance;
                if (localInstance == null) {
                    mInstance = localInstance = new EventHub();
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1709623360711L) {
                    System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }
                return localInstance;
            }
        } else {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1709623360711L) {
                System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
        }

        return localInstance;
    }

    /**
     * The constructor is public, so callers can build extra hubs besides the shared one, and each
     * of them gets its own pair of handlers.
     */
    public EventHub() {
        mHandlers.add(new SlidingWindowLimiter());
        mHandlers.add(new EventDedupeFilter());
    }

    /**
     * A code of zero or below means no decision, and the call passes to the next handler; for
     * example, limiter 0 and filter 3 returns 3. The method returns 0 when neither handler gives a
     * positive code.
     */
    public int findResult(String place, String path, String tag, boolean identifier, boolean show) {
        long startTime = System.currentTimeMillis();
        for (AdEventListener4 handler : mHandlers) {
            int code = handler.queryStatus(place, path, tag, identifier, show);
            if (code > 0) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1709623360711L) {
                    System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }
                return code;
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360711L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Every handler receives the record, and none can stop it from reaching the rest.
     */
    public void dispatchRecord(String tag, String topic, String category, int level, String message) {
        long startTime = System.currentTimeMillis();
        for (AdEventListener4 handler : mHandlers) {
            handler.reportEvent(tag, topic, category, level, message);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360711L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * limit and duration go only to the limiter, and sample and tags only to the filter; a handler
     * of any other type is skipped.
     */
    public void dispatchToRules(int limit, int duration, int sample, List<String> tags) {
        long startTime = System.currentTimeMillis();
        for (AdEventListener4 handler : mHandlers) {
            if (handler instanceof SlidingWindowLimiter) {
                SlidingWindowLimiter l = (SlidingWindowLimiter) handler;
                l.configure(limit, duration);
            } else if (handler instanceof EventDedupeFilter) {
                EventDedupeFilter f = (EventDedupeFilter) handler;
                f.updateConfig(sample, tags);
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360711L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void notifyHandlers(String code, String name, String description) {
        long startTime = System.currentTimeMillis();
        for (AdEventListener4 handler : mHandlers) {
            handler.recordEvent(code, name, description);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360711L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes through AppLogger at info severity, with level appended to a fixed tag rather than
     * choosing the severity.
     */
    public void logMessage(String level, String message) {
        long startTime = System.currentTimeMillis();
        AppLogger.logInfo(l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + level, message);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360711L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
