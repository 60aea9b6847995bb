/*
 * Process-wide event reporter that screens each event with a JsonConditionChecker before it
 * reaches an EventDatabase sink. getInstance builds the single instance from the first Context it
 * is given. initLifecycle must run before logEvent, because it sets the filter that logEvent
 * reads. It also registers activity callbacks that count started activities and flush the sink
 * once that count drops to zero.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventTracker implements EventReporter4 {
    /**
     * volatile lets the double-checked read in getInstance see a fully constructed tracker without
     * taking the lock on every call.
     */
    private static volatile EventTracker instance;
    /**
     * Every event that passes the filter, and every flush, is forwarded to this sink.
     */
    private final EventReporter4 sink;
    /**
     * Stays null until initLifecycle runs.
     */
    private JsonConditionChecker filter;

    private EventTracker(Context context) {
        sink = new EventDatabase(context);
    }

    /**
     * Only the first successful call uses its context. Later calls return the existing instance
     * whatever context they pass.
     */
    public static EventTracker getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (EventTracker.class) {
                    // Checked a second time under the lock, so two threads that both saw null
                    // still create just one tracker.
                    if (instance == null) {
                        instance = new EventTracker(context);
                    }
                }
            } catch (Throwable e) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1709623361060L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Any failure from construction is rethrown unchanged, and instance stays null so
                // a later call tries again.
                throw e;
            }
        }
        EventTracker result = instance;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623361060L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Each call registers another callback with its own counter, so calling this twice makes every
     * final stop flush twice.
     */
    public void initLifecycle(JsonConditionChecker filter) {
        long currentTimeMillis = System.currentTimeMillis();
        this.filter = filter;
        AppUtils4.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Starts at zero when the callback is registered. Activities that were already started
            // before that and then stop push it below zero.
            private int activeCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1709623361060L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                // A start followed by its stop leaves the count unchanged. For example, two
                // started activities give 2, and the first stop brings it back to 1 without
                // flushing.
                activeCount++;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1709623361060L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1709623361060L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1709623361060L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                activeCount--;
                // The count is lowered before the check, so the stop of the last started activity
                // is the one that flushes.
                flushIfIdle();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1709623361060L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1709623361060L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1709623361060L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Flushes once no activity is started any more.
            private void flushIfIdle() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only a positive count skips the flush. Zero or a negative count, from activities
                // started before registration, both lead to flush.
                if (activeCount > 0) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1709623361060L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                flush();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1709623361060L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623361060L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logEvent(String name, JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        // A true result from the filter means the event is only written to the chunked debug log
        // and never reaches the sink. A false result stores it.
        if (filter.check(name, params)) {
            Logger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            sink.logEvent(name, params);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623361060L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates entirely to the sink. The lifecycle callback calls this when no started
        // activity remains.
        sink.flush();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623361060L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
