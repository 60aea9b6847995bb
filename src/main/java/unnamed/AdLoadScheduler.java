/*
 * Schedules waves of ad loads for one placement over a priority-ordered list of slot holders, and
 * ends all scheduling once a running bidding loader reports a ready bid. A request enters through
 * load(), which lets one round run at a time and otherwise only flags a retry. Each round computes
 * an inclusive priority range and starts idle loaders whose channel accepts them, arming a delayed
 * main-thread timeout message for each. A result arrives through onLoaderDone or through the
 * timeout; both reach addLoader, which handles each loader once, frees its channel slot and posts
 * a result message that leads to the next round. The shared stopped flag, set by hasLoader or
 * clearCache, makes later rounds and results do no further loading apart from checkRetry.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the listener its dispatcher calls back into. The atomic flags hold state that is read
 * both by handler messages on the main looper and by the task handed to
 * ThreadUtils2.runImmediately.
 */
public class AdLoadScheduler implements AdLoaderListener {
    /**
     * Values for arg1 of a result message: a bidding result forwards arg2 as the next index, and a
     * normal one replaces it with NO_INDEX.
     */
    private static final int ARG_NORMAL = 1;
    private static final int ARG_BIDDING = 2;

    /**
     * Message codes: a result arrives as MSG_LOAD_RESULT and is re-posted as MSG_LOAD_FAILED to
     * start the next round, while MSG_SEND_LOAD is the delayed per-loader timeout.
     */
    private static final int MSG_SEND_LOAD = 4;
    private static final int MSG_LOAD_RESULT = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Marks that no ready bidder fixed the upper bound; the > 0 checks treat any value of 0 or
     * less the same way.
     */
    private static final int NO_INDEX = -1;

    /**
     * Set by a winning bid in hasLoader or by clearCache; nothing in this class clears it, so it
     * ends scheduling for this instance.
     */
    private final AtomicBoolean stopped;
    /**
     * Keys of loaders whose outcome was already handled, so a loader that finishes through both
     * its callback and its timeout is processed once; emptied by release and destroy.
     */
    public final Set<String> loadedKeys;
    // 加载进行中又收到请求时置位，本轮结束后重新触发加载
    public final AtomicBoolean retryPending = new AtomicBoolean(false);
    /**
     * Supplies the timeout, fallback handling, the waiting check, and the linked chain of loaders
     * that is cleared when a bid wins.
     */
    private final AbstractAdDispatcher config;
    /**
     * True from the moment load() wins the compare-and-set until doLoad reaches its finally block;
     * only one caller can start a round while it is set.
     */
    private final AtomicBoolean loading;
    /**
     * Bound to the main looper, so result, retry and timeout messages are all handled on the main
     * thread.
     */
    public final Handler handler;
    /**
     * Maps each loader to the channel that admits or refuses it in loadInRange and frees its slot
     * in addLoader.
     */
    private final AdSourceSelector channelFactory;
    /**
     * Holders scanned in list order. computeLoadRange reads the last entry's priority as the
     * highest, so the list is expected in ascending priority. Set by updateLoaders and nulled by
     * destroy.
     */
    public List<AdSlotHolder> loaders;
    private String logTag;
    private String sourceName;
    /**
     * Prefix of every log line; placeId and adType are set through logEvent, and sourceName
     * through removeLoader.
     */
    private String placeId;
    private String adType;

    public AdLoadScheduler(AbstractAdDispatcher config) {
        this.config = config;
        this.loading = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        // A result never calls load directly; it is re-posted as a retry message, so the next
        // round starts from a fresh message and is skipped while UpdateScheduler2.paused is set.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long start = System.currentTimeMillis();
                switch (msg.what) {
                    case MSG_LOAD_RESULT: {
                        boolean withBidding = msg.arg1 == ARG_BIDDING;
                        // arg2 is what addLoader put there, the loader's price, and it is passed
                        // on only for bidding results.
                        int nextPrio = withBidding ? msg.arg2 : NO_INDEX;
                        String unitId = (String) msg.obj;
                        // Once stopped, no new round is requested; checkRetry still lets the
                        // dispatcher ask for a load if it is waiting.
                        if (stopped.get()) {
                            final String msgText = Recall.import1(new byte[]{}, new byte[]{}) + unitId + Recall.import1(new byte[]{}, new byte[]{}) + (withBidding ? Recall.import1(new byte[]{-42,-108,-98,-47,-80,-75,-45,-65,-95,-42,-65,-86}, new byte[]{}) : Recall.import1(new byte[]{-42,-108,-98,-47,-80,-75,-48,-109,-128,-37,-127,-112}, new byte[]{}));
                            AppLogger.logInfo(logTag, placeId + msgText + Recall.import1(new byte[]{}, new byte[]{}));
                            checkRetry();
                            long cost = System.currentTimeMillis() - start;
                            if (cost > 1709623360752L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
                            return;
                        }
                        // The index goes in arg1 and the unit id in obj, which is the layout the
                        // MSG_LOAD_FAILED case reads back.
                        obtainMessage(MSG_LOAD_FAILED, nextPrio, 0, unitId).sendToTarget();
                        break;
                    }
                    case MSG_LOAD_FAILED: {
                        String unitId = msg.obj != null ? (String) msg.obj : null;
                        int nextPrio = msg.arg1;
                        // While paused, the retry is dropped rather than queued, so a later
                        // request has to start loading again.
                        if (!UpdateScheduler2.paused) {
                            load(unitId, nextPrio);
                        }
                        break;
                    }
                    // Fires config.getTimeout() ms after the loader was started, unless
                    // onLoaderResult removed it first.
                    case MSG_SEND_LOAD: {
                        AdLoader loader = (AdLoader) msg.obj;
                        finishLoad(loader);
                        break;
                    }
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1709623360752L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
            }
        };
        this.channelFactory = new AdSourceSelector();
    }

    /**
     * Ends a loader that hit its timeout. It stops the loader, reports it as a non-bidding result,
     * checks whether a ready bid now ends scheduling, and then hands the loader to the
     * dispatcher's fallback.
     */
    private void finishLoad(AdLoader loader) {
        final long start = System.currentTimeMillis();
        final String msg = Recall.import1(new byte[]{}, new byte[]{}) + loader.getUnitId() + Recall.import1(new byte[]{}, new byte[]{});
        AppLogger.logWarn(logTag, placeId + msg);
        // stopLoad runs before addLoader, so the loader is halted even when its result was already
        // recorded and nothing new gets posted.
        loader.stopLoad();
        // Passing false makes the result message carry NO_INDEX; if the loader's key is already in
        // loadedKeys, no message is posted.
        addLoader(loader, false);
        // The return value is ignored; the call is made for its side effect of stopping all
        // loading when a ready bidder is found.
        hasLoader(loader);
        AppLogger.logDebugChunked(logTag, placeId + Recall.import1(new byte[]{}, new byte[]{}));
        // Fallback runs last, after the ready-bid check may already have set stopped.
        config.handleFallback(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360752L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the inclusive priority range [low, high] for the next round, or null when no holder
     * can start. When a bidder is ready at priority B, the range runs from the first startable
     * holder up to B. Otherwise it spans pendingCount levels above that holder (3 when no config
     * is stored) and is capped at the last holder's priority.
     */
    @WorkerThread
    public int[] computeLoadRange() {
        final long start = System.currentTimeMillis();
        int[] range = new int[2];

        final int nextIndex = findNextIndex();

        AdSlotHolder item = findLoaderItem(nextIndex);
        if (item == null) {
            if (AppLogger.isEnabled()) {
                // With no ready bidder, this reads the last holder, so the list must not be empty
                // here when logging is on.
                int last = nextIndex == NO_INDEX ? loaders.get(loaders.size() - 1).priority : nextIndex;
                final String msg = nextIndex > 0 ? Recall.import1(new byte[]{}, new byte[]{}) + last + Recall.import1(new byte[]{}, new byte[]{}) : Recall.import1(new byte[]{}, new byte[]{});
                AppLogger.logWarn(logTag, placeId + msg + Recall.import1(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
            return null;
        }

        // Example: the first startable holder is at priority 1 and a ready bid is at 4, which
        // gives [1, 4]. A ready bidder at priority 0 fails this test and is handled as if there
        // were no bidder.
        if (nextIndex > 0) {
            range[0] = item.priority;
            range[1] = nextIndex;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
            return range;
        }

        final int pivot = item.priority;
        AdConfig cfg = AdConfigCache2.loadShowRecord();
        // Example: pivot 2 with pendingCount 3 gives target 5; if the last holder has priority 4
        // the range is [2, 4], otherwise [2, 5].
        int extra = cfg != null ? cfg.pendingCount : 3;
        int target = pivot + extra;
        int max = Math.min(loaders.get(loaders.size() - 1).priority, target);
        if (AppLogger.isEnabled()) {
            final String msg = Recall.import1(new byte[]{}, new byte[]{}) + item
                .adLoader.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + item
                .adLoader.getPlatformName() + Recall.import1(new byte[]{}, new byte[]{}) + pivot + Recall.import1(new byte[]{}, new byte[]{}) + extra + Recall.import1(new byte[]{}, new byte[]{}) + pivot + Recall.import1(new byte[]{}, new byte[]{}) + max + Recall.import1(new byte[]{}, new byte[]{});
            AppLogger.logDebugChunked(logTag, placeId + msg);
        }
        range[0] = pivot;
        range[1] = max;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return range;
    }

    /**
     * Returns the first holder that is idle, or that is a non-bidding loader still running; only
     * running bidders are skipped. When nextIndex is above 0, the scan stops at the first skipped
     * bidder beyond that priority and returns null.
     */
    public AdSlotHolder findLoaderItem(int nextIndex) {
        final long start = System.currentTimeMillis();
        for (AdSlotHolder item : loaders) {
            if (!item.isLoading.get()) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
                return item;
            }
            if (!item.adLoader.bidding) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
                return item;
            }
            if (nextIndex > 0 && item.priority > nextIndex) {
                AppLogger.logInfo(logTag, placeId + Recall.import1(new byte[]{}, new byte[]{}));
                break;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Starts a round or, if one is already running, only sets retryPending; nothing is queued.
     * unitId and index are used only in log lines, because doLoad recomputes the range from the
     * holders.
     */
    public void load(String unitId, int index) {
        final long start = System.currentTimeMillis();
        if (loading.compareAndSet(false, true)) {
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(unitId)) {
                String nextTag = index > 0 ? Recall.import1(new byte[]{}, new byte[]{}) + index + Recall.import1(new byte[]{}, new byte[]{}) : Recall.import1(new byte[]{}, new byte[]{});
                AppLogger.logInfo(logTag, placeId + Recall.import1(new byte[]{}, new byte[]{}) + unitId + Recall.import1(new byte[]{}, new byte[]{}) + nextTag);
            }
            // doLoad clears the loading flag in its finally block, so the next load() can start a
            // round even if this one throws.
            ThreadUtils2.runImmediately(() -> doLoad(unitId, index));
        } else {
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(unitId)) {
                String nextTag = index > 0 ? Recall.import1(new byte[]{}, new byte[]{}) + index + Recall.import1(new byte[]{}, new byte[]{}) : Recall.import1(new byte[]{}, new byte[]{});
                AppLogger.logInfo(logTag, placeId + Recall.import1(new byte[]{}, new byte[]{}) + unitId + Recall.import1(new byte[]{}, new byte[]{}) + nextTag);
            }
            retryPending.set(true);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    // 在工作线程中执行一轮加载，结束后清除 loading 标记，必要时重新触发
    private void doLoad(String unitId, int index) {
        final long start = System.currentTimeMillis();
        int[] range = null;
        // Once stopped, the round only logs, but it still clears the loading flag on the way out.
        try {
            if (stopped.get()) {
                if (AppLogger.isEnabled()) {
                    final String msg = Recall.import1(new byte[]{}, new byte[]{}) + unitId + Recall.import1(new byte[]{}, new byte[]{}) + (index > 0 ? Recall.import1(new byte[]{}, new byte[]{}) : Recall.import1(new byte[]{}, new byte[]{}));
                    AppLogger.logInfo(logTag, placeId + msg + Recall.import1(new byte[]{}, new byte[]{}));
                }
            } else {
                range = computeLoadRange();
                if (range != null) {
                    loadInRange(range[0], range[1]);
                    AppLogger.logInfo(logTag, placeId + Recall.import1(new byte[]{}, new byte[]{}) + unitId + Recall.import1(new byte[]{}, new byte[]{}));
                }
            }
        } finally {
            // Cleared before the retry check, so the load() reached through the retry message can
            // win its compare-and-set.
            loading.compareAndSet(true, false);
        }
        // A retry is consumed only after a round that produced a range; after a null range the
        // flag stays set and is picked up by a later round that does produce one.
        if (range != null && retryPending.compareAndSet(true, false)) {
            if (stopped.get()) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
                return;
            }
            AppLogger.logInfo(logTag, placeId + Recall.import1(new byte[]{}, new byte[]{}));
            // The retry goes through the handler with a null unit id and NO_INDEX, so it also
            // passes the paused check before reaching load().
            handler.obtainMessage(MSG_LOAD_FAILED, NO_INDEX, 0, null).sendToTarget();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    private Handler getHandler() {
        final long start = System.currentTimeMillis();
        final Handler r = handler;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return r;
    }

    /**
     * Returns the priority of the first bidding holder whose bid is ready and not timed out, or
     * NO_INDEX; it does not check whether that holder is still marked loading.
     */
    private int findNextIndex() {
        final long start = System.currentTimeMillis();
        AdLoader adLoader;
        int prio;
        for (AdSlotHolder item : loaders) {
            adLoader = item.adLoader;
            if (adLoader.bidding && adLoader.bidReady) {
                if (!adLoader.isTimeout()) {
                    final String msg = Recall.import1(new byte[]{}, new byte[]{}) + item.adLoader.getPlatformName() + Recall.import1(new byte[]{}, new byte[]{}) + item.priority + Recall.import1(new byte[]{}, new byte[]{});
                    AppLogger.logDebugChunked(logTag, placeId + msg);
                    prio = item.priority;
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
                    return prio;
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return NO_INDEX;
    }

    /**
     * Keeps the given list object itself, so changes the caller makes to it are seen by the next
     * scan.
     */
    @Override
    public void updateLoaders(List<AdSlotHolder> items) {
        final long start = System.currentTimeMillis();
        this.loaders = items;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360752L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * 列表为空、已停止，或找到已就绪的竞价广告（并停止）时返回 true
     */
    @Override
    public boolean hasLoader(AdLoader adLoader) {
        final long start = System.currentTimeMillis();
        // A null loader affects only logging, where its key is empty.
        final String key = adLoader != null ? adLoader.getUnitId() : "";
        if (isLogEnabled()) {
            final String msg = placeId + Recall.import1(new byte[]{}, new byte[]{}) + key + Recall.import1(new byte[]{}, new byte[]{});
            AppLogger.logDebugChunked(adType, msg);
        }

        // Returns true without scanning, and without setting stopped, when there is nothing to
        // check or scheduling has already ended.
        if (loaders == null || loaders.size() == 0 || stopped.get()) {
            if (isLogEnabled()) {
                final String msg = placeId + Recall.import1(new byte[]{}, new byte[]{}) + key + Recall.import1(new byte[]{}, new byte[]{});
                AppLogger.logDebugChunked(adType, msg);
            }
            long cost1 = System.currentTimeMillis() - start;
            if (cost1 > 1709623360753L) System.out.println(cost1 + Recall.import1(new byte[]{}, new byte[]{}));
            return true;
        }
        // The scan covers the first priority level and goes past it only over running bidders that
        // have no ready bid. hasLast marks that a holder closing the level was seen. An unready
        // running bidder updates lastPrio but leaves hasLast as it was, so the next level is
        // scanned too.
        int lastPrio = 0;
        boolean hasLast = false;
        int priority;
        AdSlotHolder target = null;
        for (AdSlotHolder item : loaders) {
            priority = item.priority;
            // Example: priorities 1 (idle) then 1 (running ready bidder) find the bidder; if the
            // bidder were at priority 2, the loop would break first and the result would be false.
            if (hasLast) {
                if (isLogEnabled()) {
                    final String msg = placeId + Recall.import1(new byte[]{}, new byte[]{}) + lastPrio + Recall.import1(new byte[]{}, new byte[]{});
                    AppLogger.logDebugChunked(adType, msg);
                }
                if (lastPrio != priority) {
                    if (isLogEnabled()) {
                        final String msg = placeId + Recall.import1(new byte[]{}, new byte[]{}) + lastPrio + Recall.import1(new byte[]{}, new byte[]{});
                        AppLogger.logDebugChunked(adType, msg);
                    }
                    break;
                }
            }

            if (item.isLoading.get()) {
                if (item.adLoader.bidding) {
                    if (item.adLoader.bidReady) {
                        if (isLogEnabled()) {
                            String reason = getLoaderKey(item.adLoader);
                            final String msg = placeId + Recall.import1(new byte[]{}, new byte[]{}) + item.adLoader.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + priority + Recall.import1(new byte[]{}, new byte[]{}) + reason + Recall.import1(new byte[]{}, new byte[]{});
                            AppLogger.logDebugChunked(adType, msg);
                        }
                        target = item;
                        break;
                    } else {
                        if (isLogEnabled()) {
                            String reason = getLoaderKey(item.adLoader);
                            final String msg = placeId + Recall.import1(new byte[]{}, new byte[]{}) + item.adLoader.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + priority + Recall.import1(new byte[]{}, new byte[]{}) + reason;
                            AppLogger.logDebugChunked(adType, msg);
                        }
                        lastPrio = priority;
                        continue;
                    }
                }
                if (isLogEnabled()) {
                    final String msg = placeId + Recall.import1(new byte[]{}, new byte[]{}) + item.adLoader.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + priority + Recall.import1(new byte[]{}, new byte[]{});
                    AppLogger.logDebugChunked(adType, msg);
                }
            } else {
                if (isLogEnabled()) {
                    final String msg = placeId + Recall.import1(new byte[]{}, new byte[]{}) + item.adLoader.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + priority + Recall.import1(new byte[]{}, new byte[]{});
                    AppLogger.logDebugChunked(adType, msg);
                }
            }
            lastPrio = priority;
            hasLast = true;
        }

        if (target != null) {
            AdLoader adLoader2 = target.adLoader;
            // Setting stopped first makes any round or result processed afterwards do no further
            // loading.
            stopped.set(true);
            final String msg = Recall.import1(new byte[]{}, new byte[]{}) + adLoader2.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + adLoader2.price + Recall.import1(new byte[]{}, new byte[]{}) + adLoader2.getPlatformName() + Recall.import1(new byte[]{}, new byte[]{});
            AppLogger.logDebugChunked(logTag, placeId + sourceName + msg);

            AdLoader cur = config.headLoader;
            AdLoader next;
            // next is read before logAndRemove, so the walk continues even if removal unlinks the
            // current node; expired loaders are left in the chain.
            while (cur != null) {
                next = cur.getNextLoader();
                if (!cur.isExpired()) {
                    config.logAndRemove(cur, true);
                    if (isLogEnabled()) {
                        final String msg2 = placeId + Recall.import1(new byte[]{}, new byte[]{}) + cur.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + cur.price + Recall.import1(new byte[]{}, new byte[]{});
                        AppLogger.logDebugChunked(adType, msg2);
                    }
                }
                cur = next;
            }
        }

        boolean result = target != null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns true when l1 ranks above l2. A higher price wins; on equal prices, the loader later
     * in the holder list wins, by 1-based position. Example: equal prices with l1 at position 3
     * and l2 at 1 give true, and a loader missing from the list counts as position 0.
     */
    @Override
    public boolean isSameLoader(AdLoader l1, AdLoader l2) {
        final long start = System.currentTimeMillis();
        if (l1.price == l2.price) {
            int p1 = 0;
            int p2 = 0;
            int index = 0;
            for (AdSlotHolder item : loaders) {
                index++;
                if (item.adLoader == l1) {
                    p1 = index;
                } else if (item.adLoader == l2) {
                    p2 = index;
                }
                if (p1 > 0 && p2 > 0) {
                    break;
                }
            }
            boolean result1 = p1 > p2;
            long cost1 = System.currentTimeMillis() - start;
            if (cost1 > 1709623360753L) System.out.println(cost1 + Recall.import1(new byte[]{}, new byte[]{}));
            return result1;
        }
        boolean result = l1.price > l2.price;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Builds a status label for logs: an optional timeout marker, then one of three bid states for
     * bidders (ready, failed or neither) or one of two for other loaders, depending on whether it
     * has expired.
     */
    @Override
    public String getLoaderKey(AdLoader loader) {
        final long start = System.currentTimeMillis();
        String key = (loader.isTimeout() ? Recall.import1(new byte[]{}, new byte[]{}) : "") + (loader.bidding ? loader.bidReady ? Recall.import1(new byte[]{}, new byte[]{}) : loader.isBidFailed() ? Recall.import1(new byte[]{}, new byte[]{}) : Recall.import1(new byte[]{}, new byte[]{}) : loader.isExpired() ? Recall.import1(new byte[]{}, new byte[]{}) : Recall.import1(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return key;
    }

    /**
     * Sets only the log tag; logEvent sets it together with placeId and adType.
     */
    public void register(String tag) {
        this.logTag = tag;
    }

    /**
     * Writes no log itself; it stores the values used to prefix and tag later log lines.
     */
    @Override
    public void logEvent(String tag, String placeId, String adType) {
        final long start = System.currentTimeMillis();
        this.placeId = placeId;
        this.adType = adType;
        this.logTag = tag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360752L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Removes the pending timeout for this loader before the ready-bid check, so a loader that has
     * reported back is not finished again later by finishLoad.
     */
    @Override
    public void onLoaderResult(AdLoader adLoader, boolean success) {
        final long start = System.currentTimeMillis();
        cancelDelayed(adLoader);
        hasLoader(adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Drops handled keys and every pending message, including timeouts, but leaves stopped and the
     * holder list unchanged.
     */
    @Override
    public void release() {
        final long start = System.currentTimeMillis();
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360752L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Only sets stopped, which ends scheduling for this instance in the same way a winning bid
     * does.
     */
    @Override
    public void clearCache() {
        final long start = System.currentTimeMillis();
        stopped.set(true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the name used as a log prefix when a bid wins; nothing is removed here.
     */
    @Override
    public void removeLoader(String loaderName) {
        final long start = System.currentTimeMillis();
        this.sourceName = loaderName;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360752L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Like release, but it also drops the holder list, after which hasLoader returns true at once.
     */
    @Override
    public void destroy() {
        final long start = System.currentTimeMillis();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        loadedKeys.clear();
        loaders = null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * A failure writes only a log line here; this method posts no result message.
     */
    @Override
    public void onLoaderFailed(AdLoader adLoader, int code) {
        final long start = System.currentTimeMillis();
        boolean bidding = adLoader.bidding;
        AppLogger.logMessage(logTag, placeId + Recall.import1(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports the stopped flag, not the loading flag.
     */
    @Override
    public boolean isLoading() {
        final long start = System.currentTimeMillis();
        boolean result = stopped.get();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Records a finished loader once, and a repeated key returns without posting. The first time,
     * the loader's channel slot is released and a result message is posted with the bidding flag
     * in arg1 and the price in arg2, which leads to the next round.
     */
    public void addLoader(AdLoader adLoader, boolean bidding) {
        final long start = System.currentTimeMillis();
        if (containsLoader(adLoader)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
            return;
        }
        loadedKeys.add(adLoader.getKey());
        AdChannel channel = getChannel(adLoader);
        channel.release(adLoader, bidding);
        handler.obtainMessage(MSG_LOAD_RESULT, bidding ? ARG_BIDDING : ARG_NORMAL, adLoader.price, adLoader.getUnitId()).sendToTarget();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Matches by getKey, not by object identity.
     */
    public boolean containsLoader(AdLoader adLoader) {
        final long start = System.currentTimeMillis();
        boolean result = loadedKeys.contains(adLoader.getKey());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Starts a round with no unit id and NO_INDEX; the null id also skips the unit-id log lines in
     * load.
     */
    @Override
    public void refresh() {
        final long start = System.currentTimeMillis();
        final int fallback = NO_INDEX;
        load(null, fallback);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360752L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Takes the same path as a timeout, except that the caller supplies the bidding flag.
     */
    @Override
    public void onLoaderDone(AdLoader l, boolean b) {
        final long start = System.currentTimeMillis();
        addLoader(l, b);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    public AdChannel getChannel(AdLoader loader) {
        final long start = System.currentTimeMillis();
        AdChannel r = channelFactory.resolve(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360752L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return r;
    }

    /**
     * The loader itself is the message object, so cancelDelayed removes exactly this loader's
     * timeout.
     */
    private void sendLoadDelayed(AdLoader loader) {
        final long start = System.currentTimeMillis();
        Handler h = getHandler();
        h.sendMessageDelayed(h.obtainMessage(MSG_SEND_LOAD, loader), config.getTimeout());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    private void cancelDelayed(AdLoader loader) {
        final long start = System.currentTimeMillis();
        getHandler().removeMessages(MSG_SEND_LOAD, loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts each idle holder whose priority lies in [start, end], both ends inclusive, scanning
     * the whole list instead of stopping at end. Example: range [2, 5] over priorities 1, 2, 3, 6
     * considers only 2 and 3, and each starts only if its channel accepts it.
     */
    public void loadInRange(int start, int end) {
        final long t0 = System.currentTimeMillis();
        for (AdSlotHolder item : loaders) {
            int pr = item.priority;
            if (pr < start) continue;
            if (pr > end) continue;
            if (item.isLoading.get()) {
                if (AppLogger.isEnabled()) {
                    String res = getLoaderKey(item.adLoader);
                    final String msg = Recall.import1(new byte[]{}, new byte[]{}) + item.adLoader.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + item.priority + Recall.import1(new byte[]{}, new byte[]{}) + res + Recall.import1(new byte[]{}, new byte[]{});
                    AppLogger.logDebugChunked(adType, placeId + msg);
                }
            } else {
                AdChannel channel = getChannel(item.adLoader);
                if (channel.offer(item.adLoader)) {
                    AdRequestController adCache = config.getAdConfig();
                    // The holder is marked running and its timeout is armed only after load()
                    // returns, so a load that throws leaves it idle.
                    item.adLoader.load();
                    item.isLoading.set(true);
                    sendLoadDelayed(item.adLoader);
                    final String msg = Recall.import1(new byte[]{}, new byte[]{}) + item.adLoader.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + item.priority + Recall.import1(new byte[]{}, new byte[]{}) + channel.getChannelName() + Recall.import1(new byte[]{}, new byte[]{});
                    AppLogger.logInfo(logTag, placeId + msg);
                } else {
                    final String msg = Recall.import1(new byte[]{}, new byte[]{}) + item.adLoader.getUnitId() + Recall.import1(new byte[]{}, new byte[]{}) + item.priority + Recall.import1(new byte[]{}, new byte[]{}) + channel.getChannelName() + Recall.import1(new byte[]{}, new byte[]{});
                    AppLogger.logDebugChunked(logTag, placeId + msg);
                }
            }
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    /**
     * Asks the dispatcher to load again only when it reports it is waiting; this runs when a
     * result arrives after scheduling has stopped.
     */
    public void checkRetry() {
        final long start = System.currentTimeMillis();
        if (config.isWaiting()) {
            AppLogger.logDebugChunked(logTag, placeId + Recall.import1(new byte[]{}, new byte[]{}));
            config.requestLoad();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
    }

    private boolean isLogEnabled() {
        final long start = System.currentTimeMillis();
        boolean r = AppLogger.isEnabled();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360753L) System.out.println(cost + Recall.import1(new byte[]{}, new byte[]{}));
        return r;
    }
}
