/*
 * Stores statistic records in a local database on a handler's queue and later hands stored batches
 * to a StatReporter. The public enqueue methods only post messages, and handleMessage runs each
 * one through dispatchMessage. There are four kinds: save one Stat, save a string list parsed from
 * JSON, clear, and flush with a threshold. A flush that reaches its threshold while upload is not
 * enabled runs call() inside a Room transaction; call() loads every stored stat, deletes it and
 * returns it for reporting. A locked database causes a delayed resend wrapped in Envelope, and the
 * first handled message also tries to wrap Room's invalidation refresh runnable.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Both interfaces serve internal paths: handleMessage receives messages posted to the handler
 * built with this instance, and call() is passed to runInTransaction so that loading and deleting
 * stats commit together.
 */
public final class StatCacheWriter implements Handler.Callback, Callable {
    /**
     * These values go in Message.what; dispatchMessage switches on them and ignores any other
     * value.
     */
    private static final int MSG_CLEAR = 101;
    private static final int MSG_SAVE_JSON = 102;
    private static final int MSG_FLUSH = 103;
    private static final int MSG_SAVE_STAT = 104;

    /**
     * Every enqueue method posts here, so storage work runs in posting order, one message at a
     * time.
     */
    private final Handler handler;
    /**
     * Receives the lists that call() drains during a flush.
     */
    private final StatReporter statBuffer;
    private final StateListener listener;
    /**
     * Becomes true only after a runnable is actually swapped in, so a failed or skipped attempt is
     * tried again on the next message.
     */
    private volatile boolean invalidationHooked = false;

    public StatCacheWriter(JsonCallback callback, StateListener listener) {
        this.statBuffer = new StatReporter(callback);
        this.listener = listener;
        this.handler = StatHelper.newHandler(StringCodec.decode(new byte[]{}, new byte[]{}), this);
    }

    /**
     * A payload may be raw or wrapped in an Envelope after a retry, so each case unwraps it first.
     * A SQLiteDatabaseLockedException is not caught here and reaches handleMessage, which
     * schedules the resend.
     */
    private void dispatchMessage(Message msg) {
        final long startTime = System.currentTimeMillis();

        Object obj = msg.obj;
        switch (msg.what) {
            case MSG_SAVE_STAT: {
                Stat statData =
                        obj instanceof StatCacheWriter.Envelope ? (Stat) ((Envelope) obj).payload : (Stat) obj;
                try {
                    // A full disk is swallowed here, so the debug log below still runs and the
                    // message counts as handled.
                    StatStorage.getInstance().saveStat(statData);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatHelper.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}) + statData);
                break;
            }
            case MSG_SAVE_JSON: {
                JSONObject json =
                        obj instanceof StatCacheWriter.Envelope ? (JSONObject) ((Envelope) obj).payload : (JSONObject) obj;
                // A null or empty parse result skips the save entirely.
                List<String> jsons = StatHelper.parseStringList(json);
                if (jsons != null && !jsons.isEmpty()) {
                    StatStorage.getInstance().saveStats(jsons);
                    StatHelper.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}) + jsons);
                }
                break;
            }
            case MSG_FLUSH:
                StatHelper.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}));
                // The threshold arrives boxed, either directly or inside an Envelope after a
                // retry.
                int count = obj instanceof Envelope ? ((Integer) ((Envelope) obj).payload) : (Integer) obj;
                int total = 0;
                // If counting fails, total stays 0, which skips both the listener call and the
                // drain below.
                try {
                    total = StatStorage.getInstance().countStats();
                } catch (Exception e) {
                    AppLogger.logException(StringCodec.decode(new byte[]{}, new byte[]{}), e);
                }
                // The listener gets state 2 whenever anything is stored, even when the count is
                // below the threshold.
                if (this.listener != null && total != 0) {
                    this.listener.onStateChanged(2);
                }
                // With count 5, a total of 3 drains nothing and a total of 7 drains all rows;
                // flush() passes 0, so any nonzero total qualifies.
                if (total != 0 && total >= count) {
                    SdkConfig2 c = ModuleRegistry.getModule(SdkConfig2.class);
                    // When upload is enabled this branch only logs, and the stored rows stay in
                    // place.
                    if (c.isUploadEnabled()) {
                        StatHelper.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}));
                    } else {
                        try {
                            // runInTransaction invokes call(), which runs drainStats, so the rows
                            // are removed in the same transaction that read them.
                            final List<Stat> statList = (List<Stat>) StatStorage.getDatabase().runInTransaction(this);
                            statBuffer.reportStats(statList);
                            StatHelper.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}) + statList);
                        } catch (SQLiteFullException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case MSG_CLEAR:
                // The store is cleared and then reopened, so later saves on this queue can
                // proceed.
                StatStorage.getInstance().clearStats();
                StatStorage.getInstance().ensureOpen();
                StatHelper.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}));
                break;
        }
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Wraps Room's invalidation refresh runnable so that its exceptions are logged instead of crashing.
    private void hookInvalidationTracker() {
        final long startTime = System.currentTimeMillis();
        // Once the hook is in place, every later call only does the timing check.
        if (!this.invalidationHooked) {
            try {
                InvalidationTracker tracker = StatStorage.getDatabase().getInvalidationTracker();
                // The field name is built at runtime; if no such field exists, the exception is
                // caught below and the flag stays false.
                Field f = tracker.getClass().getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                final Runnable original = (Runnable) f.get(tracker);
                // A null runnable leaves the tracker untouched and the flag false, so the next
                // message tries again.
                if (original != null) {
                    Runnable monitoring = new Runnable() {
                        @Override
                        public void run() {
                            final long startTime = System.currentTimeMillis();
                            // Only Exception is caught, so an Error from the wrapped refresh still
                            // propagates.
                            try {
                                original.run();
                            } catch (Exception e) {
                                AppLogger.logException(StringCodec.decode(new byte[]{}, new byte[]{}), e);
                            }
                            final long endTime = System.currentTimeMillis();
                            long l = endTime - startTime;
                            if (l > 1709623361061L) {
                                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    f.set(tracker, monitoring);
                    this.invalidationHooked = true;
                }
            } catch (Exception e) {
                AppLogger.logException(StringCodec.decode(new byte[]{}, new byte[]{}), e);
            }
            final long endTime = System.currentTimeMillis();
            long l = endTime - startTime;
            if (l > 1709623361062L) {
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Retries a message once after a locked database; a second failure rethrows.
    private void retryMessage(Message msg, SQLiteDatabaseLockedException e) {
        // Without an Envelope, the payload is wrapped with retries set to 1 and resent after 3000
        // ms. With an Envelope whose retries is 1, the code ends a database transaction and
        // resends after 5000 ms without changing retries. Any other retries value rethrows the
        // exception.
        final long startTime = System.currentTimeMillis();
        Object obj = msg.obj;
        Envelope envelope = null;
        if (obj instanceof Envelope) {
            envelope = (Envelope) obj;
            if (envelope.retries != 1) {
                final long endTime = System.currentTimeMillis();
                long l = endTime - startTime;
                if (l > 1709623361062L) {
                    System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            StatStorage.getDatabase().endTransaction();
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(msg, 5000);
        } else {
            envelope = new Envelope();
            envelope.retries = 1;
            envelope.payload = msg.obj;
            msg.obj = envelope;
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(msg, 3000);
        }
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The JSON is replaced by DeviceInfoUtil's nested object before posting; parsing and saving
     * happen later, when the handler runs MSG_SAVE_JSON.
     */
    public void enqueueJson(JSONObject json) {
        final long startTime = System.currentTimeMillis();
        json = DeviceInfoUtil.getNestedObject(json);
        Message msg = handler.obtainMessage(MSG_SAVE_JSON, json);
        handler.sendMessage(msg);
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached through call() during a flush. A load failure yields an empty list, so nothing is
     * deleted. Otherwise the rows are deleted by sessionId, and the same list is returned to the
     * caller.
     */
    public java.util.List<Stat> drainStats() throws Exception {
        final long startTime = System.currentTimeMillis();
        StatStorage.getInstance().ensureOpen();
        List<Stat> list = null;
        try {
            list = StatStorage.getInstance().loadStats();
        } catch (Exception e) {
            list = new ArrayList<>();
            AppLogger.logException(StringCodec.decode(new byte[]{}, new byte[]{}), e);
        }
        java.util.List<String> ids = new ArrayList<>();
        // An empty list returns early, so deleteStats is never called with no ids.
        if (list.isEmpty()) {
            final long endTime = System.currentTimeMillis();
            long l = endTime - startTime;
            if (l > 1709623361062L) {
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }
        // Ids are collected in list order; duplicate session ids are passed through as they are.
        for (Stat stat : list) {
            ids.add(stat.sessionId);
        }
        StatStorage.getInstance().deleteStats(ids);
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * The Stat is built on the caller's thread; only the database write is deferred to the
     * handler.
     */
    public void enqueueStat(String url, JSONObject json) {
        final long startTime = System.currentTimeMillis();
        Stat stat = StatHelper.createStat(url, json);
        Message msg = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(msg);
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clearing is queued behind any saves already posted, so those saves are cleared too.
     */
    public void enqueueClear() {
        final long startTime = System.currentTimeMillis();
        Message msg = handler.obtainMessage(MSG_CLEAR);
        handler.sendMessage(msg);
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The count is the minimum number of stored rows needed before MSG_FLUSH drains them.
     */
    public void enqueueFlush(int count) {
        final long startTime = System.currentTimeMillis();
        Message msg = handler.obtainMessage(MSG_FLUSH, Integer.valueOf(count));
        handler.sendMessage(msg);
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A threshold of 0 drains whenever at least one row is stored and upload is not enabled.
     */
    public void flush() {
        final long startTime = System.currentTimeMillis();
        enqueueFlush(0);
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Invoked by runInTransaction during MSG_FLUSH; the returned Object is cast back to List<Stat>
     * there.
     */
    @Override
    public Object call() throws Exception {
        final long startTime = System.currentTimeMillis();
        Object result = drainStats();
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Wraps a message payload during a retry; payload holds the original msg.obj and retries marks
     * the retry state.
     */
    public static class Envelope {
        public Object payload;
        public int retries;

        private Envelope() {}
    }

    /**
     * Returns false for every message, including null, which returns before any work. The hook
     * attempt runs before each dispatch. A locked database leads to a resend, full or disk I/O
     * errors are printed and dropped, and any other exception propagates.
     */
    @Override
    public boolean handleMessage(Message msg) {

        final long startTime = System.currentTimeMillis();
        if (msg == null) {
            final long endTime = System.currentTimeMillis();
            long l = endTime - startTime;
            if (l > 1709623361062L) {
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        hookInvalidationTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // A copy is sent, because the Looper recycles the original Message after handleMessage
            // returns.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        final long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l > 1709623361062L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
