/*
 * Obtains a device risk token from the TDRisk SDK, caches it and hands it to waiting callers
 * through shared static state. initialize starts the SDK on a ThreadUtils2 task and asks for the
 * token twice: once through an asynchronous callback (stored in firstResult) and once through a
 * direct call (stored in secondResult). Each result goes through persistBlackBox, which on the
 * main thread flushes the queued callbacks once, guarded by the resolved flag. fetchBlackBox
 * answers at once from those results or from a stored value under seven days old. Otherwise it
 * queues the callback and schedules a delayed flush, whose delay is the value written by
 * storeTimestamp.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxManager {
    public static final String LOG_TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    private static String cachedBlackBox;

    /**
     * Writes the given value through SettingsStore.setCount. fetchBlackBox reads it back with
     * getCount: zero means answer at once, and any other value becomes the delay before queued
     * callbacks are flushed anyway.
     */
    public static void storeTimestamp(long timestamp) {
        long _st = System.currentTimeMillis();
        AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + timestamp);
        SettingsStore.setCount(timestamp);
        long _end = System.currentTimeMillis() - _st;
        if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Source codes passed to EventTracker2. SOURCE_FIRST marks the asynchronous SDK callback,
     * SOURCE_SECOND the direct SDK call, and SOURCE_NONE the reports made by fetchBlackBox itself.
     */
    public static final int SOURCE_FIRST = 0;
    public static final int SOURCE_SECOND = 1;

    /**
     * Baseline for every duration reported here. It uses elapsedRealtime, so wall-clock changes do
     * not skew the numbers, and initialize resets it.
     */
    public static long startTime = SystemClock.elapsedRealtime();
    /**
     * A CopyOnWriteArrayList lets the main thread iterate over a snapshot while other threads add
     * callbacks.
     */
    private static final List<BlackBoxCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Set once a token has been handed to the queued callers. The compareAndSet in persistBlackBox
     * lets only one flush win, and each fetchBlackBox call resets the flag to false.
     */
    private static final AtomicBoolean resolved = new AtomicBoolean(false);
    /**
     * Lets only the first persistBlackBox run in the process reach trackLong; nothing here resets
     * it.
     */
    private static final AtomicBoolean reported = new AtomicBoolean(false);
    /**
     * Filled by the SDK results in initialize and read by resolveBlackBox, which prefers
     * firstResult.
     */
    public static Pair<String, Integer> firstResult;
    public static Pair<String, Integer> secondResult;
    public static final int SOURCE_NONE = -1;

    /**
     * Returns the asynchronous result if present, else the direct one, else "". A stored pair wins
     * even when its string is empty, and the hit is reported to trackAll with that pair's source
     * code.
     */
    private static String resolveBlackBox() {
        long _st = System.currentTimeMillis();
        if (firstResult != null) {
            EventTracker2.trackAll(true, firstResult.second, SystemClock.elapsedRealtime() - startTime);
            String res = firstResult.first;
            long _end = System.currentTimeMillis() - _st;
            if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
            return res;
        }
        if (secondResult != null) {
            EventTracker2.trackAll(true, secondResult.second, SystemClock.elapsedRealtime() - startTime);
            String res = secondResult.first;
            long _end = System.currentTimeMillis() - _st;
            if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
            return res;
        }
        long _end = System.currentTimeMillis() - _st;
        if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
        return "";
    }

    /**
     * Returns the last delivered token. It is null until fetchBlackBox or a flush has set it.
     */
    public static String getBlackBox() {
        long _st = System.currentTimeMillis();
        String blackBox = cachedBlackBox;
        long _end = System.currentTimeMillis() - _st;
        if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
        return blackBox;
    }

    /**
     * Work runs on the main thread. Delivery needs a non-empty token, at least one queued
     * callback, and resolved flipping from false to true. Example: a caller is queued and the SDK
     * returns "abc", so resolved becomes true, the caller gets "abc" and the queue is cleared;
     * when the second source arrives later, the compareAndSet fails and nothing is delivered
     * again.
     */
    private static void persistBlackBox(String blackBox, int source, long startTime) {
        long _st = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(() -> {
            long _st1 = System.currentTimeMillis();
            if (!TextUtils.isEmpty(blackBox) && pendingCallbacks.size() > 0 && resolved.compareAndSet(false, true)) {
                cachedBlackBox = blackBox;
                for (BlackBoxCallback callback : pendingCallbacks) {
                    callback.onResult(blackBox);
                }
                pendingCallbacks.clear();
                EventTracker2.trackAll(!TextUtils.isEmpty(blackBox), -1, SystemClock.elapsedRealtime() - startTime);
                AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + blackBox + StringCodec.decode(new byte[]{}, new byte[]{}) + source);
            }
            // This gate is independent of the delivery above, so the first run records trackLong
            // even when nothing was delivered.
            if (!reported.compareAndSet(false, true)) {
                long _end = System.currentTimeMillis() - _st1;
                if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
                return;
            }
            EventTracker2.trackLong(false, SystemClock.elapsedRealtime() - startTime, source);
            long _end = System.currentTimeMillis() - _st1;
            if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
        });
        long _end = System.currentTimeMillis() - _st;
        if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Public entry used by the asynchronous SDK callback; it only forwards to persistBlackBox.
     */
    public static void notifyResult(String blackBox, int source, long startTime) {
        long _st = System.currentTimeMillis();
        persistBlackBox(blackBox, source, startTime);
        long _end = System.currentTimeMillis() - _st;
        if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Resets startTime, builds SDK options with the installed-package list and sensors turned off,
     * then runs the SDK work through ThreadUtils2.runImmediately.
     */
    public static void initialize(Context context) {
        long _st = System.currentTimeMillis();
        AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
        startTime = SystemClock.elapsedRealtime();
        final TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringCodec.decode(new byte[]{}, new byte[]{}))
                .appKey(StringCodec.decode(new byte[]{}, new byte[]{}))
                .country(TDRisk.COUNTRY_CN).disableInstallPackageList()
                .disableSensor();
        ThreadUtils2.runImmediately(() -> {
            long _st1 = System.currentTimeMillis();
            try {
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                // An init failure is logged and, in debug builds, shown as a toast, but the token
                // requests below are still attempted.
                if (AppCore.isDebugEnabled()) {
                    ToastUtils.showLong(StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }
            // firstResult is set before notifyResult so that a resolveBlackBox run by a delayed
            // flush can see it. A non-empty token is also saved with SettingsStore.setText, the
            // fallback fetchBlackBox reads later, and then posted through ApiClient6.
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String s) {
                    long _st = System.currentTimeMillis();
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringCodec.decode(new byte[]{}, new byte[]{}) + s);
                    firstResult = new Pair<>(s, SOURCE_FIRST);
                    notifyResult(s, SOURCE_FIRST, startTime);
                    if (!TextUtils.isEmpty(s)) SettingsStore.setText(s);
                    new ApiClient6(context).postSingle(s, null, null);
                    long _end = System.currentTimeMillis() - _st;
                    if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            });
            try {
                // Direct request. Any exception is printed and swallowed, which leaves
                // secondResult unchanged.
                String blackBox = TDRisk.getBlackBox();
                AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringCodec.decode(new byte[]{}, new byte[]{}) + blackBox);
                secondResult = new Pair<>(blackBox, SOURCE_SECOND);
                persistBlackBox(blackBox, SOURCE_SECOND, startTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            long _end = System.currentTimeMillis() - _st1;
            if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
        });
        AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
        long _end = System.currentTimeMillis() - _st;
        if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports whether the latest fetchBlackBox round has delivered its token.
     */
    public static boolean isResolved() {
        long _st = System.currentTimeMillis();
        boolean value = resolved.get();
        long _end = System.currentTimeMillis() - _st;
        if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Each call first clears resolved. A null callback marks the round resolved and returns
     * without looking anything up.
     */
    public static void fetchBlackBox(BlackBoxCallback callback) {
        long _st = System.currentTimeMillis();
        AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + callback);
        resolved.set(false);
        if (callback == null) {
            resolved.set(true);
            long _end = System.currentTimeMillis() - _st;
            if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String blackBox = resolveBlackBox();
        if (TextUtils.isEmpty(blackBox)) {
            long time = SettingsStore.getTimestamp();
            // Example: a timestamp stored three days ago gives an elapsed time of 259,200,000 ms,
            // which is under the limit, so the stored text is used.
            long elapsed = System.currentTimeMillis() - time;
            // fall back to the stored value if it is less than seven days old
            if (elapsed < 604800000L) {
                blackBox = SettingsStore.getText();
                AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + blackBox);
            } else {
                AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        long count = SettingsStore.getCount();
        AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + count);
        // The caller is answered right away when any token was found, or when the stored count is
        // zero; in the second case the answer may be an empty string.
        if (!TextUtils.isEmpty(blackBox) || count == 0) {
            resolved.set(true);
            cachedBlackBox = blackBox;
            callback.onResult(blackBox);
            EventTracker2.trackAll(!TextUtils.isEmpty(blackBox), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + blackBox);
        } else {
            // No token yet and a non-zero count: the callback waits for persistBlackBox, or for
            // this delayed task after count passes as the delay.
            pendingCallbacks.add(callback);
            ThreadUtils2.runWorkerDelayed(() -> {
                long _st1 = System.currentTimeMillis();
                // The delayed task does nothing if persistBlackBox has already flushed the queue.
                if (resolved.get() || pendingCallbacks.size() < 1) {
                    long _end1 = System.currentTimeMillis() - _st1;
                    if (_end1 > 1709623360920L) System.out.println(_end1  + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // resolved is set before delivery so that a later persistBlackBox compareAndSet
                // fails. Every queued callback gets whatever resolveBlackBox returns, which may be
                // "".
                ThreadUtils2.postToMainThread(() -> {
                    long _st2 = System.currentTimeMillis();
                    resolved.set(true);
                    String blackBox1 = resolveBlackBox();
                    cachedBlackBox = blackBox1;
                    for (BlackBoxCallback callback1 : pendingCallbacks) {
                        callback1.onResult(blackBox1);
                    }
                    AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + blackBox1 + StringCodec.decode(new byte[]{}, new byte[]{}) + pendingCallbacks.size());
                    pendingCallbacks.clear();
                    EventTracker2.trackAll(!TextUtils.isEmpty(blackBox1), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
                    long _end1 = System.currentTimeMillis() - _st2;
                    if (_end1 > 1709623360920L) System.out.println(_end1  + StringCodec.decode(new byte[]{}, new byte[]{}));
                });
                long _end1 = System.currentTimeMillis() - _st1;
                if (_end1 > 1709623360920L) System.out.println(_end1  + StringCodec.decode(new byte[]{}, new byte[]{}));
            }, count);
        }
        long _end = System.currentTimeMillis() - _st;
        if (_end > 1709623360920L) System.out.println(_end  + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called on the main thread by the flushes, but on the thread that called fetchBlackBox when
     * the answer is immediate.
     */
    public interface BlackBoxCallback {
        void onResult(String blackBox);
    }
}
