/*
 * Coordinates a chain of ad loaders for one unit: it starts the loaders, takes each load result,
 * decides which loader becomes the head to deliver, and reports success or failure to a dispatcher
 * on the main thread. Once observers are registered through addObserver, several entry points hand
 * work to them as a ResourceHolder instead of acting themselves. A typical round runs release(),
 * which starts every loader and may post a delayed loadAd(); then startLoad or doLoad feed each
 * result into onLoaderReceived, which either commits a loader through handleLoadResult or falls
 * back through handleFallback and refresh. Static counters in AdCounter (a success count and a
 * level) link decisions across dispatchers, and loadCompleted guards the commit branches.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * Reads and writes many AdLoaderChain fields (parent, headLoader, isLoaded, isReportEnabled,
 * orderIndex, level and others); a non-null parent makes this dispatcher skip its own reload
 * requests and pass lookups and restarts up to the parent.
 */
public abstract class AbstractAdDispatcher extends AdLoaderChain {

    /**
     * Filled by updateSelection; getSelection returns it only when no ancestor dispatcher has a
     * selected loader, and release() points its nextLoader at the head.
     */
    public final AdResult2 selection;
    /**
     * Bound to the main looper, so the delayed loadAd from scheduleLoad runs on the main thread;
     * removeCallbacksAndMessages(null) on it cancels that pending loadAd once a loader is
     * committed or the dispatcher is cancelled.
     */
    public final Handler mainHandler;

    public volatile boolean released = false;
    /**
     * Set once a loader has been committed, by the root path of refresh or the insert branches;
     * while true, onLoaderReceived and handleFallback no longer commit a new loader through
     * canBeInserted.
     */
    public boolean loadCompleted;
    public boolean adReady;
    /**
     * Priority of the chain's last loader, recorded by release(); stays -1 until then, and refresh
     * only passes it to observers when it is zero or more.
     */
    public double lastValue = -1d;
    /**
     * Best successful loader seen but not necessarily committed; onLoaderReceived keeps the one
     * with the higher eCPM, handleFallback commits it after a failure, and updateSelection uses it
     * as the next loader.
     */
    public AdLoader currentLoader;
    /**
     * Created lazily by addObserver and null until then, which is why hasObservers checks for null
     * before counting.
     */
    public SafeObservable observable;

    /**
     * The handler is tied to the main looper here, so delayed loads land on the main thread
     * whichever thread builds the dispatcher.
     */
    public AbstractAdDispatcher(final Snapshot snapshot) {
        super(snapshot);
        selection = new AdResult2();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Decides whether to ask the ad config to load this unit again. Observers take precedence and
     * only get a notification. Otherwise a root dispatcher requests a load when all loaders
     * finished, or when waiting with nothing loaded; in reporting mode a load is requested if a
     * head loader exists, if this is the root, or if waiting; outside reporting mode only while
     * waiting.
     */
    @Override
    public void requestLoad() {
        // Each method brackets its body with this timing; the elapsed milliseconds are printed
        // only when they exceed the fixed constant in the comparison below.
        final long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            final ResourceHolder resourceHolder = new ResourceHolder(StringCodec.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(resourceHolder);
        } else if (isAllFinished()) {
            if (parent == null) {
                getAdConfig().loadAd(unitId);
            }
        } else if (isWaiting() && !isLoaded) {
            if (parent == null) {
                getAdConfig().loadAd(unitId);
            }
        } else {
            if (isReportEnabled) {
                // In reporting mode a present head loader triggers a reload even for a child
                // dispatcher, unlike the first two branches, which need parent to be null.
                final AdLoader loader = getHeadLoader();
                if (loader != null) {
                    getAdConfig().loadAd(unitId);
                } else if (parent == null) {
                    getAdConfig().loadAd(unitId);
                } else if (isWaiting()) {
                    getAdConfig().loadAd(unitId);
                }
            } else if (isWaiting()) {
                getAdConfig().loadAd(unitId);
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Many methods branch on this to hand their work to observers instead of doing it; a created
     * but emptied observable counts as none.
     */
    public boolean hasObservers() {
        final long startTime = System.currentTimeMillis();
        boolean b = observable != null && observable.countObservers() > 0;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Ends a round. Observers first get a holder carrying lastValue as its scale, but only once
     * release() has recorded a priority. A child dispatcher then clears its log buffer and calls
     * parent.release(), moving the round up the chain; a root dispatcher instead runs startAdLoad
     * and marks the round completed.
     */
    @Override
    public void refresh() {
        final long startTime = System.currentTimeMillis();
        if (hasObservers() && lastValue >= 0) {
            final ResourceHolder observableBean = new ResourceHolder(StringCodec.decode(new byte[]{}, new byte[]{}));
            observableBean.scale = lastValue;
            observable.notifyObservers(observableBean);
        }
        if (parent != null) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            // The child's accumulated log text is dropped before the parent restarts, so it is not
            // carried into the next round.
            logBuffer.setLength(0);
            parent.release();
        } else {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            startAdLoad();
            // Set after startAdLoad, so results arriving later in onLoaderReceived no longer take
            // the insert branch.
            loadCompleted = true;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final delivery step of a root dispatcher. A successful tryLoad(null) marks the chain loaded;
     * then the head loader decides the outcome: with a head, adReady and isLoaded are set and
     * notifyAdLoaded is posted to the main thread; without one, notifyLoadFailed is posted. In
     * both cases a present ad config is told to deliver adKey.
     */
    public void startAdLoad() {
        final long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            final ResourceHolder observableBean = new ResourceHolder(StringCodec.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(observableBean);
        } else {
            if (tryLoad(null)) {
                isLoaded = true;
            }
            final AdLoader loader = getHeadLoader();
            if (loader != null) {
                adReady = true;
                isLoaded = true;
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                // The head is captured in a final local, so the posted callback reports this
                // loader even if the head changes before it runs.
                ThreadUtils2.postToMainThread(() -> notifyAdLoaded(loader));
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                ThreadUtils2.postToMainThread(() -> notifyLoadFailed());
            }
            if (adConfig != null) {
                adConfig.deliverAd(adKey);
            }
        }
        logElapsed();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logElapsed() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when some dispatcher has published a positive global level through AdCounter.setLevel
     * and it differs from this dispatcher's level; for example global level 2 against own level 3
     * is true, global level 0 is false. onLoaderReceived then parks a success at the head without
     * committing it.
     */
    public boolean isRetryPending() {
        final long startTime = System.currentTimeMillis();
        final boolean b = AdCounter.getLevel() > 0 && AdCounter.getLevel() != level;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public void recordTiming() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts loadAd after timestamp milliseconds on the main handler; any
     * removeCallbacksAndMessages(null) on mainHandler, as in cancel, handleFallback and
     * onLoaderReceived, cancels it before it runs.
     */
    public void scheduleLoad() {
        final long startTime = System.currentTimeMillis();
        mainHandler.postDelayed(() -> loadAd(), timestamp);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when the global level is positive and not above this dispatcher's level; for example
     * global 2 with own level 3 is true, global 4 is false. release() skips scheduling loadAd in
     * that case.
     */
    private boolean isWithinLimit() {
        final long startTime = System.currentTimeMillis();
        final boolean b = AdCounter.getLevel() > 0 && AdCounter.getLevel() <= level;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * The comparison is strict, so a candidate with equal eCPM keeps its place; both arguments
     * must be non-null.
     */
    public boolean isHigherPriority(AdLoader loader, AdLoader candidate) {
        final long startTime = System.currentTimeMillis();
        final boolean b = loader.getEcpm() > candidate.getEcpm();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Acts only while waiting. With fewer global successes than orderIndex it logs and calls
     * refresh to end the round, for example count 1 against orderIndex 2; with the count at or
     * above an orderIndex over 1, or with orderIndex 1 or less, it only logs. The loader argument
     * is not read.
     */
    public void scheduleRetry(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (AdCounter.getCount() < orderIndex && isWaiting()) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + AdCounter.getCount() + StringCodec.decode(new byte[]{}, new byte[]{}) + orderIndex + StringCodec.decode(new byte[]{}, new byte[]{}));
            refresh();
        } else if (isWaiting() && orderIndex > 1 && AdCounter.getCount() >= orderIndex) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + AdCounter.getCount() + StringCodec.decode(new byte[]{}, new byte[]{}) + orderIndex + StringCodec.decode(new byte[]{}, new byte[]{}));
        } else if (isWaiting() && orderIndex <= 1) {
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the chain from the head and stops at the first loader whose load has not finished. The
     * first finished loader becomes the pick, and a later one replaces it only if the pick did not
     * succeed and the later one has not failed; the pick is kept across calls. Example: A
     * (finished, failed), B (finished, ok), C (unfinished): A is picked, B replaces it, C ends the
     * walk. The next loader is then currentLoader, else the pick's successor, else the parent's
     * head.
     */
    public void updateSelection() {
        final long startTime = System.currentTimeMillis();
        AdLoader headLoader = this.headLoader;
        while (headLoader != null) {
            if (headLoader == null || !headLoader.loadFinished) {
                break;
            }
            if (selection.selectedLoader != null) {
                if (!selection.selectedLoader.loadSucceeded && !headLoader.isLoadFailed()) {
                    selection.selectedLoader = headLoader;
                }
            } else {
                selection.selectedLoader = headLoader;
            }
            headLoader = headLoader.getNextLoader();
        }
        if (selection.selectedLoader != null) {
            if (currentLoader != null) {
                selection.nextLoader = currentLoader;
            } else {
                final AdLoader next = selection.selectedLoader.getNextLoader();
                if (next != null) {
                    selection.nextLoader = next;
                } else if (parent != null && parent.headLoader != null) {
                    selection.nextLoader = parent.headLoader;
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Recursion climbs through ancestors that are themselves dispatchers, so the highest one whose
     * selection has a selected loader wins; a parent of another chain type ends the climb, and
     * this dispatcher's own selection is the fallback.
     */
    public AdResult2 getSelection() {
        final long startTime = System.currentTimeMillis();
        if (parent != null && parent instanceof AbstractAdDispatcher) {
            AbstractAdDispatcher abstractAdDispatcher = (AbstractAdDispatcher) parent;
            AdResult2 parentSelection;
            if ((parentSelection = abstractAdDispatcher.getSelection()).selectedLoader != null) {
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360721L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return parentSelection;
            }
        }
        final AdResult2 selection;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return selection = this.selection;
    }

    @Override
    public AdLoader getLoaderList(boolean b) {
        final long startTime = System.currentTimeMillis();
        final AdLoader adLoader = takeCachedAd(b);
        if (adLoader != null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360721L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }
        if (parent != null) {
            final AdLoader parentLoader = parent.getLoaderList(b);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360721L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return parentLoader;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * With the chain loaded and a head present, returns the head's ready loader. Without the flag
     * nothing else is tried. With the flag and isLoaded set but no head, a peeked loader is moved
     * to the head and the call recurses, which takes the first branch if moveLoaderToHead leaves a
     * head set.
     */
    public AdLoader takeCachedAd(boolean b) {
        final long startTime = System.currentTimeMillis();
        if (isLoaded && headLoader != null) {
            final AdLoader cached = headLoader.findReadyLoader();
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360721L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        if (!b) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360721L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (isLoaded) {
            final AdLoader peekLoader = peekLoader(false);
            if (peekLoader != null) {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + peekLoader.getAdId(), isFinished);
                isLoaded = true;
                moveLoaderToHead(peekLoader);
                final AdLoader takeCachedAd = takeCachedAd(b);
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360721L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return takeCachedAd;
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public StringBuffer getLogBuffer() {
        final long startTime = System.currentTimeMillis();
        final StringBuffer logBuffer = this.logBuffer;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return logBuffer;
    }

    /**
     * Handles a success in reporting mode: the loader is taken from its place, stored under adKey,
     * added back to the chain, autoLoad is turned on, and it is recorded in loaderList, which
     * release() clears and which loadAd scans on root chains. A cached config delivers the ad at
     * once; a null loader is only logged, and loadIfEmpty runs either way.
     */
    public void cacheLoader(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (loader != null) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLoaderTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), isFinished);
            logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader);
            putLoader(adKey, loader);
            logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            addLoader(loader);
            autoLoad = true;
            loaderList.add(loader);
            if (isConfigCached()) {
                adConfig.deliverAd(adKey);
            }
        } else {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        }
        loadIfEmpty();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes the pending delayed loadAd and every observer before the base cancel; callbacks
     * posted through ThreadUtils2 are not on mainHandler and are not removed here.
     */
    @Override
    public void cancel() {
        final long startTime = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.cancel();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Commits the current head loader. With observers it only hands itself to them through the
     * holder's handler field. Otherwise the argument is replaced by the head, which is marked
     * selected and passed to tryLoad; reportLoadedAd is posted to the main thread and a present
     * config delivers adKey. Callers move the intended loader to the head first, which is why
     * overwriting the argument still handles that loader.
     */
    public void handleLoadResult(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            if (orderIndex > 1) {
                AppLogger.logDebug(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + orderIndex + StringCodec.decode(new byte[]{}, new byte[]{}) + AdCounter.getCount());
            }
            final ResourceHolder resourceHolder = new ResourceHolder(StringCodec.decode(new byte[]{}, new byte[]{}));
            resourceHolder.handler = this;
            observable.notifyObservers(resourceHolder);
        } else {
            // A null head is still passed to tryLoad; only markSelected is skipped.
            loader = getHeadLoader();
            if (loader != null) {
                loader.markSelected();
            }
            tryLoad(loader);
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            ThreadUtils2.postToMainThread(() -> reportLoadedAd());
            if (adConfig != null) {
                adConfig.deliverAd(adKey);
            }
        }
        logElapsed();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted from startAdLoad; logs the loader and tells a present dispatcher that an ad loaded.
     */
    private void notifyAdLoaded(final AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        if (dispatcher != null) {
            dispatcher.onAdLoaded();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends the head's source type, this level, the head's eCPM, the config's readiness and the
     * ad id to the config log, then notifies a present dispatcher. The head is read again when
     * this runs, so it reflects the chain at that moment, not at posting time.
     */
    private void reportLoadedAd() {
        final long startTime = System.currentTimeMillis();
        if (adConfig != null) {
            final AdLoader headLoader = getHeadLoader();
            if (headLoader != null) {
                adConfig.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getAdSource().getSourceType());
                adConfig.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + level);
                adConfig.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getEcpm());
                adConfig.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + adConfig.isReady());
                adConfig.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getAdId());
            }
        }
        final AdLoader headLoader2 = getHeadLoader();
        // An empty string stands in for the id when the chain has no head by the time this runs.
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + ((headLoader2 != null) ? headLoader2.getAdId() : "") + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        if (dispatcher != null) {
            dispatcher.onAdLoaded();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted from startAdLoad when the chain has no head; writes to the config log and reports
     * failure to a present dispatcher.
     */
    private void notifyLoadFailed() {
        final long startTime = System.currentTimeMillis();
        if (adConfig != null) {
            adConfig.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        if (dispatcher != null) {
            dispatcher.onAdFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a failed result outside reporting mode. If a successful loader is kept in
     * currentLoader, nothing is committed yet and it can be inserted, that loader is committed
     * like an insert in onLoaderReceived and scheduleRetry follows. Otherwise, once all loaders
     * finished with no fallback, the chain is cleared and, outside reporting mode, refresh ends
     * the round; loadIfEmpty runs only on this second path.
     */
    public void handleFallback(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (currentLoader != null && !loadCompleted && canBeInserted(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            isLoaded = true;
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId(), isFinished);
            moveLoaderToHead(currentLoader);
            handleLoadResult(currentLoader);
            loadCompleted = true;
            // Publishing the level lets other dispatchers compare against it in isRetryPending and
            // isWithinLimit.
            AdCounter.setLevel(level);
            scheduleRetry(loader);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360721L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isAllFinished() && currentLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            // Clearing isLoaded before clearLoaders keeps takeCachedAd from returning a loader
            // from the emptied chain.
            isLoaded = false;
            recordTiming();
            clearLoaders(true);
            if (!isReportEnabled) {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                refresh();
            }
        }
        loadIfEmpty();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLoad(final AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLoaderTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPriority(), isFinished);
        logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getWeight()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        onLoaderReceived(loader);
        if (!isReportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    final ResourceHolder resourceHolder = new ResourceHolder(StringCodec.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(resourceHolder);
                }
            } else {
                requestLoad();
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(final AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLoaderTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getWeight()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        onLoaderReceived(loader);
        if (!isReportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    final ResourceHolder resourceHolder = new ResourceHolder(StringCodec.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(resourceHolder);
                }
            } else {
                requestLoad();
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addObserver(final Observer observer) {
        final long startTime = System.currentTimeMillis();
        if (observable == null) {
            observable = new SafeObservable();
        }
        observable.addObserver(observer);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Central handling of one load result. With an empty chain, a successful loader that has not
     * been shown is stored under adKey and delivered if the config is cached; nothing else
     * happens. Otherwise the selection is updated and the result is logged before the branch on
     * success or failure below.
     */
    public void onLoaderReceived(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            if (loader.loadSucceeded && !loader.isShown()) {
                removeLoader(loader);
                putLoader(adKey, loader);
                if (isConfigCached()) {
                    adConfig.deliverAd(adKey);
                }
            }
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360721L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            updateSelection();
            logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(loader.getAdId());
            logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(loader.getEcpm());
            logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (loader.loadSucceeded) {
                clearConfigLoader(loader);
                // Each success raises the shared count before any branch, so scheduleRetry and
                // loadAd compare orderIndex against a total that already includes this loader.
                AdCounter.incrementCount();
                if (isReportEnabled) {
                    cacheLoader(loader);
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360721L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Another dispatcher's published level is pending, so the loader is parked at the
                // head as currentLoader and any delayed loadAd is cancelled, but handleLoadResult
                // is not called and the level is not changed.
                if (isRetryPending()) {
                    AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + orderIndex + StringCodec.decode(new byte[]{}, new byte[]{}) + AdCounter.getCount());
                    mainHandler.removeCallbacksAndMessages(null);
                    isLoaded = true;
                    removeLoader(loader);
                    putLoader(adKey, loader);
                    moveLoaderToHead(loader);
                    currentLoader = loader;
                    if (isConfigCached()) {
                        adConfig.deliverAd(adKey);
                    }
                } else if (!loadCompleted && canBeInserted(loader)) {
                    mainHandler.removeCallbacksAndMessages(null);
                    isLoaded = true;
                    logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                    removeLoader(loader);
                    putLoader(adKey, loader);
                    moveLoaderToHead(loader);
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLoaderTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), isFinished);
                    currentLoader = loader;
                    handleLoadResult(loader);
                    loadCompleted = true;
                    AdCounter.setLevel(level);
                } else {
                    // Keeps the higher-eCPM loader as the fallback; for example an existing 1.5
                    // against a new 2.0 switches to the new loader, while an equal value keeps the
                    // existing one.
                    if (currentLoader == null || isHigherPriority(loader, currentLoader)) {
                        currentLoader = loader;
                    }
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLoaderTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), isFinished);
                    logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                    removeLoader(loader);
                    putLoader(adKey, loader);
                }
                scheduleRetry(loader);
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360721L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // A failure ends here in reporting mode; outside it, handleFallback may commit
            // currentLoader or finish the round.
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLoaderTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), isFinished);
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + orderIndex + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + AdCounter.getCount());
            if (isReportEnabled) {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360721L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            handleFallback(loader);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360721L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public AdResult2 getExtraInfo() {
        final long startTime = System.currentTimeMillis();
        final AdResult2 selection = getSelection();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return selection;
    }

    @Override
    public void release() {
        final long startTime = System.currentTimeMillis();
        loaderList.clear();
        if (isEmpty()) {
            refresh();
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360721L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoader loader = headLoader; loader != null; loader = loader.getNextLoader()) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLoaderTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType() + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(bidType).append(StringCodec.decode(new byte[]{}, new byte[]{}));
            loader.load();
            getAdConfig().increaseCounter(unitId);
            // Only the loader with no successor sets lastValue, so it ends up holding the priority
            // of the chain's tail.
            if (loader.getNextLoader() == null) {
                lastValue = loader.getPriority();
            }
        }
        if (isWithinLimit()) {
            AppLogger.logDebug(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            scheduleLoad();
        }
        selection.nextLoader = headLoader;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs from the delayed post. It switches to reporting mode, clears isLoaded and looks for a
     * loader stored under adKey, preferring the config's pending loader when it belongs to this
     * unit. A found loader is moved to the head, committed and followed by requestLoad. Otherwise
     * a root dispatcher searches the config chain through parents for the first non-empty
     * loaderList with a best loader, commits it, then calls requestLoad; a child does neither.
     */
    private void loadAd() {
        final long startTime = System.currentTimeMillis();
        // With reporting mode on, later successes in onLoaderReceived go to cacheLoader and
        // failures return without fallback.
        isReportEnabled = true;
        isLoaded = false;
        AdLoader loaderByKey = getLoaderByKey(adKey, 0);
        final AdLoader pendingLoader = adConfig.getPendingLoader();
        // The pending loader overrides the keyed one only when its unit id equals this
        // dispatcher's unitId.
        if (pendingLoader != null && pendingLoader.getUnitId().equals(unitId)) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            loaderByKey = pendingLoader;
        }
        if (loaderByKey != null) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderByKey.getAdId(), isFinished);
            moveLoaderToHead(loaderByKey);
            isLoaded = true;
            handleLoadResult(loaderByKey);
            AppLogger.logDebug(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            requestLoad();
        } else {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            if (parent == null) {
                // walk the chain for another unit that already holds loaders
                for (AdLoaderChain adLoaderChain = getAdConfig().getConfig(); adLoaderChain != null; adLoaderChain = adLoaderChain.getParent()) {
                    if (adLoaderChain.loaderList.size() > 0) {
                        final AdLoader bestLoader = pickBestLoader(adLoaderChain.loaderList);
                        if (bestLoader != null) {
                            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdId(), isFinished);
                            moveLoaderToHead(bestLoader);
                            isLoaded = true;
                            // This dispatcher's own loaderList is cleared once a loader from a
                            // chain's list is committed; the break stops the search at the first
                            // chain that yields one.
                            loaderList.clear();
                            handleLoadResult(bestLoader);
                            break;
                        }
                    }
                }
                AppLogger.logDebug(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                requestLoad();
            }
        }
        // Refresh still runs when a loader was committed but global successes are below
        // orderIndex; for example isLoaded true, count 1 and orderIndex 2 refreshes.
        if (!isLoaded || AdCounter.getCount() < orderIndex) {
            refresh();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360721L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
