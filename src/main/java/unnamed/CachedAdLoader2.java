/*
 * Ad dispatcher for one position that builds its loader chain from a fetched ad list and keeps an
 * AdLoadScheduler in step with the base dispatcher. release() resets the scheduler and saves state
 * through the list processor. It then either refreshes at once when hasCachedAds() is true, or
 * asks the processor for ads, whose callback stores the list, hands it to the scheduler and
 * refills the chain. The scheduler is told about each loader before and after the base class
 * starts or loads it, and it answers membership, sameness and loading checks for the base class.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class CachedAdLoader2 extends AbstractAdDispatcher {

    public abstract boolean needsRefresh();

    /**
     * getPositionKey() returns this, so every instance logs under the same tag whatever its
     * positionId.
     */
    public static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Created in the constructor with this dispatcher and destroyed by cancel().
     */
    public final AdLoadScheduler adCache;
    /**
     * Latest list from the ad processor; it is null before the first load and after cancel(), and
     * isEmpty() treats null like an empty list.
     */
    public List<AdSlotHolder> loadedAds;
    /**
     * Set from outside and read here only for logging and the log buffer.
     */
    public String positionId;
    /**
     * Not set by the constructor, so it must be assigned before release() or resetAndLoad(), which
     * both call it.
     */
    public AdListProcessor adLoader;
    /**
     * When true, release() refreshes straight away instead of fetching.
     */
    public abstract boolean hasCachedAds();

    public CachedAdLoader2(Snapshot adLogObserver, PositionConfigBean positionConfig) {
        super(adLogObserver);
        isDone = true;
        adCache = new AdLoadScheduler(this);
    }


    /**
     * Callback target for adLoader.loadAds; the list reaches the scheduler before refillCache()
     * asks the scheduler to refresh.
     */
    private void onAdsLoaded(List list) {
        long marker = System.currentTimeMillis();
        loadedAds = list;
        adCache.updateLoaders(list);
        refillCache();
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    public String getPositionKey() {
        long marker = System.currentTimeMillis();
        String key = TAG;
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return key;
    }
    @Override
    public void clearLoaders(boolean recycle) {
        long marker = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestLoad() {
        long marker = System.currentTimeMillis();
        // The loader dump runs only when AppLogger is enabled, but the base load request at the
        // end runs either way.
        if (isNetworkAvailable()) {
            AppLogger.logDebugChunked(getPositionKey(), logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            AdLoader currentRetry = headLoader;
            // The walk stops at the first null next loader, so a chain that loops back on itself
            // would never end here.
            while (currentRetry != null) {
                String k = adCache.getLoaderKey(currentRetry);
                AppLogger.logDebugChunked(getPositionKey(), logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + currentRetry.getAdSource() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentRetry.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + k );
                currentRetry = currentRetry.getNextLoader();
            }
            if (currentLoader != null) AppLogger.logInfo(getPositionKey(), logPrefix+StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdSource() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.state + StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logDebugChunked(getPositionKey(), logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        super.requestLoad();

        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Returns false here, so release() stops early after the reset only when a subclass overrides
     * this.
     */
    public boolean shouldSkipLoad() {
        long marker = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return false;
    }
    @Override
    public void logElapsed() {
        long marker = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void onEmpty() {
        long marker = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isEmpty() {
        long marker = System.currentTimeMillis();
        boolean result;
        // Non-empty only when the base class has content and a non-null, non-empty list is held; a
        // non-empty base with a list of size 0 still gives true.
        if (!super.isEmpty() && loadedAds != null && loadedAds.size() != 0) {
            result = false;
        } else {
            result = true;
        }
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Does nothing once cancelled; otherwise it clears loaderList first, so loaders from an
     * earlier fill are always dropped, and an empty result leads to refresh() without touching the
     * scheduler.
     */
    public void refillCache() {
        long marker = System.currentTimeMillis();
        if (isCancelled) {
            long elapsed = System.currentTimeMillis() - marker;
            if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loaderList.clear();
        if (isEmpty()) {
            AppLogger.logDebugChunked(logTag, logPrefix+StringCodec.decode(new byte[]{}, new byte[]{}));
            refresh();
            long elapsed = System.currentTimeMillis() - marker;
            if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logBuffer.append(positionId).append(StringCodec.decode(new byte[]{}, new byte[]{}));

        this.adCache.refresh();

        // After the scheduler refresh, selection restarts from the chain head, so the next pick
        // begins with the first loader.
        this.selection.nextLoader = this.headLoader;
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean canBeInserted(AdLoader loader) {
        long marker = System.currentTimeMillis();
        // Only loaders the scheduler already holds may be inserted.
        boolean result = adCache.hasLoader(loader);
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean isNetworkAvailable() {
        long marker = System.currentTimeMillis();
        // Reports AppLogger's enabled flag rather than any network state; requestLoad() uses it to
        // gate its logging.
        boolean result = AppLogger.isEnabled();
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public boolean isRetryPending() {
        long marker = System.currentTimeMillis();
        boolean result;
        // True only while the scheduler is loading and orderIndex is above 1.
        if (!adCache.isLoading() || orderIndex <= 1) {
            result = false;
        } else {
            result = true;
        }
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public boolean isLoaderValid(AdLoader currentLoader) {
        long marker = System.currentTimeMillis();
        // isReady() is asked only when the base check rejects the loader, so a ready loader passes
        // even when the base says no.
        boolean result = super.isLoaderValid(currentLoader) || currentLoader.isReady();
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void scheduleRetry(AdLoader currentLoader) {
        long marker = System.currentTimeMillis();
        // Only this branch acts: with orderIndex 3, a count of 2 passes 2 to onLoaderFailed, while
        // a count of 3 only logs. With orderIndex 1, a count of 0 still lands here and a count of
        // 1 takes the last branch; when not waiting, nothing happens.
        if (AdCounter.getCount() < orderIndex && isWaiting()) {
            AppLogger.logInfoTrace(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + AdCounter.getCount() + StringCodec.decode(new byte[]{}, new byte[]{}) + orderIndex + StringCodec.decode(new byte[]{}, new byte[]{}));
            adCache.onLoaderFailed(currentLoader, AdCounter.getCount());
        } else if (isWaiting() && orderIndex > 1 && AdCounter.getCount() >= orderIndex) {
            AppLogger.logInfoTrace(logTag,logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + AdCounter.getCount() + StringCodec.decode(new byte[]{}, new byte[]{}) + orderIndex + StringCodec.decode(new byte[]{}, new byte[]{}));
        } else if (isWaiting() && orderIndex <= 1) {
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void startLoad(AdLoader adLoader) {
        long marker = System.currentTimeMillis();
        // The scheduler hears about the loader both before and after the base start, with true
        // marking this path; doLoad() does the same with false.
        adCache.onLoaderResult(adLoader, true);
        super.startLoad(adLoader);
        adCache.onLoaderDone(adLoader, true);
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public void cancel() {
        long marker = System.currentTimeMillis();
        super.cancel();
        adCache.destroy();
        // Clearing the list makes isEmpty() report true from here on.
        loadedAds = null;
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void recordTiming() {
        long marker = System.currentTimeMillis();
        // Only clears the scheduler's cache; nothing is timed here.
        adCache.clearCache();
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void doLoad(AdLoader adLoader) {
        long marker = System.currentTimeMillis();
        adCache.onLoaderResult(adLoader, false);
        super.doLoad(adLoader);
        adCache.onLoaderDone(adLoader, false);
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isHigherPriority(AdLoader failedLoader, AdLoader currentLoader) {
        long marker = System.currentTimeMillis();
        // The scheduler's sameness check for the two loaders decides priority.
        boolean result = adCache.isSameLoader(failedLoader, currentLoader);
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    @Override
    public void release() {
        long marker = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + positionId + StringCodec.decode(new byte[]{}, new byte[]{}));
        // The reset runs before any skip check, so scheduler state is released and saved even when
        // no fetch follows.
        resetAndLoad();

        if (shouldSkipLoad()) {
            long elapsed = System.currentTimeMillis() - marker;
            if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With cached ads, onEmpty() and refresh() replace the fetch, and onAdsLoaded() is not
        // reached.
        if (hasCachedAds()) {
            AppLogger.logWarn(logTag, positionId + StringCodec.decode(new byte[]{}, new byte[]{}));
            onEmpty();
            refresh();
            long elapsed = System.currentTimeMillis() - marker;
            if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adLoader.loadAds(list -> onAdsLoaded(list));
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Releases the scheduler first, then logs its event under the position key, then saves through
     * the ad processor.
     */
    public void resetAndLoad() {
        long marker = System.currentTimeMillis();
        adCache.release();
        adCache.logEvent(logTag, logPrefix, getPositionKey());
        adLoader.saveAdCache(getPositionKey(), logPrefix);
        long elapsed = System.currentTimeMillis() - marker;
        if (elapsed > 1709623360725L) System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
}
