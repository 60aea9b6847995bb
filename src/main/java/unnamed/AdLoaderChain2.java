/*
 * Keeps an ordered chain of ad loaders and decides which one to show. canLoad checks the head
 * loader. When the head is spent and either expired or flagged by CachedAdLoader, canLoad swaps in
 * a peeked replacement and checks again. replaceLoader puts a new loader at the head and stores
 * the loader it displaces under adKey. showAd fills an empty head from AdLoaderSelector2 and
 * replaces an expired head with a fallback or reports failure; it then picks the loader to show
 * through findNextLoader, or through getLoaderArray when bidding, and shows a copy of that loader.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Works through inherited chain operations (getHeadLoader, moveLoaderToHead, removeLoader,
 * putLoader, peekLoader, findLoader) and shared inherited fields such as logBuffer, adKey,
 * isLoaded, isBidding, adConfig and dispatcher.
 */
public class AdLoaderChain2 extends AbstractAdController {
   
    public AdLoaderChain2(Snapshot snapshot) {
        super(snapshot);

        // The prefix is built once, after super runs, from the inherited platformName and level
        // plus the snapshot tag, and is placed in front of most log lines here; later changes to
        // those fields do not show up in it.
        this.logPrefix = LogHelper.decode(new byte[]{}, new byte[]{}) + this.platformName + LogHelper.decode(new byte[]{}, new byte[]{}) + snapshot.getTag() + LogHelper.decode(new byte[]{}, new byte[]{}) + this.level + LogHelper.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void replaceLoader(AdLoader newLoader, AdLoader currentLoader) {
        // Each public method times itself and prints the elapsed milliseconds only when they
        // exceed a fixed threshold; otherwise the measurement is discarded.
        long startTime = System.currentTimeMillis();

        if (currentLoader != null) {

            // The current loader is first detached from whatever chain it reports, which may be
            // this one, before it is considered for storage.
            if (currentLoader.getLoaderChain() != null) {
                this.logBuffer.append(LogHelper.decode(new byte[]{}, new byte[]{}));
                currentLoader.getLoaderChain().removeLoader(currentLoader);

            }

            // Only a loader that has not been shown yet is stored back under adKey for later use;
            // a shown one is simply dropped after detaching.
            if (!currentLoader.isShown()) {
                this.putLoader(this.adKey, currentLoader);

            }

        }

        // A new loader that has already been shown is left alone. Otherwise it is taken out of its
        // place in this chain, stored under adKey and then moved to the head.
        if (!newLoader.isShown()) {
            this.logBuffer.append(LogHelper.decode(new byte[]{}, new byte[]{}));
            this.removeLoader(newLoader);
            this.putLoader(this.adKey, newLoader);

            this.moveLoaderToHead(newLoader);

        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;

        if (elapsed > 1709623360737L) {
            System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

        }

    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        // Empty chain gives false. A head that is not shown, not failed and not shared gives true,
        // and so does a spent head that is neither expired nor flagged by
        // CachedAdLoader.isAvailable.
        AdLoader avnManagerS2sAdLoader = this.getHeadLoader();
        if (avnManagerS2sAdLoader != null) {

            if ((avnManagerS2sAdLoader.isShown() || avnManagerS2sAdLoader.isLoadFailed() || avnManagerS2sAdLoader.isShared())) {
                // A spent head that is expired or flagged must be replaced before loading; the
                // peek asks for a loader with the same shared flag as the head.
                if ((avnManagerS2sAdLoader.isExpired() || CachedAdLoader.isAvailable(avnManagerS2sAdLoader))) {
                    AdLoader adLoader = this.peekLoader(avnManagerS2sAdLoader.isShared());

                    if (adLoader != null) {

                        AppLogger.printInfo(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId(), this.isFinished);
                        this.logBuffer.append(LogHelper.decode(new byte[]{}, new byte[]{}));

                        // Example: head A is shown and expired and peekLoader returns B; A is
                        // removed, B goes to the head, and the recursive call judges B by the same
                        // rules, so one call can shed several loaders in a row.
                        this.removeLoader(avnManagerS2sAdLoader);

                        this.moveLoaderToHead(adLoader);

                        boolean result = this.canLoad();

                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;

                        if (elapsed > 1709623360738L) {
                            System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

                        }

                        return result;

                    }
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;

                    if (elapsed > 1709623360738L) {
                        System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

                    }

                    // A spent, expired or flagged head with no replacement means nothing can load.
                    return false;

                }

            }

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;

            if (elapsed > 1709623360738L) {
                System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

            }

            return true;

        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;

        if (elapsed > 1709623360738L) {
            System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

        }

        return false;

    }

    @Override
    public void showAd(Activity activity, int i) {
        long startTime = System.currentTimeMillis();

        AppLogger.printInfo(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}), this.isFinished);

        AdLoader headLoader = this.getHeadLoader();
        // An empty chain is filled from the first loader AdLoaderSelector2 returns for this
        // platform and config; an empty array leaves headLoader null and leads to the failure
        // event at the end of this method.
        if (headLoader == null) {
            AdLoader[] bestLoaders = AdLoaderSelector2.selectBestAdLoaders(this.platformName, this.adConfig, null, true, false);

            if (bestLoaders.length > 0) {
                headLoader = bestLoaders[0];
            }

            if (headLoader != null) {
                // isLoaded becomes true here only when the selector actually supplied a loader.
                this.isLoaded = true;

                this.moveLoaderToHead(headLoader);
            } else {
                AppLogger.logInfo(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}));

            }

        }
        AdLoader fallbackLoader;

        // The fallback is the first entry of loaderList, read after any head move above; an empty
        // list gives null.
        if (this.loaderList.size() > 0) {
            fallbackLoader = this.loaderList.get(0);
        } else {
            fallbackLoader = null;
        }

        if (headLoader != null) {

            // Binding the head to this chain lets replaceLoader later detach it through
            // getLoaderChain.
            headLoader.setLoaderChain(this);

            AppLogger.printInfo(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}), this.isFinished);

            boolean isExpired = headLoader.isExpired();
            boolean isCacheAvailable = CachedAdLoader.isAvailable(headLoader);

            // An expired head, or one flagged by CachedAdLoader.isAvailable, is not shown;
            // errorMessage records which condition held, with expiry winning when both do.
            if (isExpired || isCacheAvailable) {
                String errorMessage;

                if (isExpired) {

                    errorMessage = LogHelper.decode(new byte[]{}, new byte[]{});

                } else {
                    errorMessage = LogHelper.decode(new byte[]{}, new byte[]{});

                }

                AppLogger.printInfo(this.logTag, this.logPrefix + errorMessage + LogHelper.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId(), this.isFinished);

                if (fallbackLoader != null) {

                    AppLogger.printInfo(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getPositionId(), this.isFinished);

                } else {
                    // With no fallback in loaderList, the head is removed and findLoader is asked
                    // for another loader with the same shared flag; getting the head itself back
                    // counts as finding none.
                    this.removeLoader(headLoader);

                    fallbackLoader = this.findLoader(headLoader.isShared(), true);
                    if (fallbackLoader == headLoader) {
                        fallbackLoader = null;
                    }

                    if (fallbackLoader != null) {

                        AppLogger.printInfo(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getPositionId(), this.isFinished);

                    }

                }

                // With a fallback, the head is dropped through logAndRemove, the fallback takes
                // the head and showAd starts over on it, so the rest of this call is skipped.
                if (fallbackLoader != null) {
                    this.logBuffer.append(LogHelper.decode(new byte[]{}, new byte[]{}));

                    this.logAndRemove(headLoader, false);
                    this.moveLoaderToHead(fallbackLoader);
                    this.showAd(activity, i);

                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;

                    if (elapsed > 1709623360738L) {
                        System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

                    }

                    return;

                }

                AppLogger.printInfo(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}), this.isFinished);

                // With no replacement, the reason is stored on the head and a 503 event carrying
                // the expired or flagged message is sent; nothing is shown.
                String failReason = LogHelper.decode(new byte[]{}, new byte[]{}) + errorMessage;
                headLoader.setShowFailReason(failReason);

                this.sendEvent(new AdItemInfo(503, errorMessage));

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;

                if (elapsed > 1709623360738L) {
                    System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

                }

                return;
            }

            AppLogger.logDebugChunked(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId());
            // isLoaded is taken from the original head and is passed on unchanged even if
            // currentLoader later becomes the fallback.
            boolean isLoaded = AdLoadCache.isLoaded(headLoader);
            AdLoader currentLoader = headLoader;
            AdLoader selectedLoader;
            if (!this.isBidding) {
                // In non-bidding mode, when compareLoaders returns a negative value for head
                // against fallback, the fallback is moved to the head and becomes the current
                // loader for the rest of the selection.
                if (this.compareLoaders(headLoader, fallbackLoader) < 0) {
                    this.logBuffer.append(LogHelper.decode(new byte[]{}, new byte[]{}));
                    this.removeLoader(fallbackLoader);
                    this.moveLoaderToHead(fallbackLoader);
                    currentLoader = fallbackLoader;

                }

                // When findNextLoader offers another loader, it takes the head; the displaced
                // current loader, if not shown, is stored under adKey and delivered through
                // adConfig.
                selectedLoader = this.findNextLoader(currentLoader, isLoaded);
                if (selectedLoader != null) {

                    this.logBuffer.append(LogHelper.decode(new byte[]{}, new byte[]{}));

                    this.removeLoader(currentLoader);
                    this.moveLoaderToHead(selectedLoader);

                    if (!currentLoader.isShown()) {
                        this.putLoader(this.adKey, currentLoader);
                        this.adConfig.deliverAd(this.adKey);

                    }

                    AppLogger.logDebugChunked(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}) + selectedLoader.getSourceName() + LogHelper.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + LogHelper.decode(new byte[]{}, new byte[]{}));

                } else {
                    // With no other loader and a valid cache on the current one, the show is
                    // abandoned: isLoaded is cleared, event code 1 is reported, the loader is
                    // stored if unshown or destroyed if shown, and the dispatcher receives a close
                    // with code -500.
                    if (AdLoadCache.isCacheValid(currentLoader)) {

                        String closeMessage = LogHelper.decode(new byte[]{}, new byte[]{});

                        AppLogger.warn(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}));

                        this.isLoaded = false;

                        EventReporter5.reportEventCode(currentLoader.getPositionConfig(), 1);

                        if (!currentLoader.isShown()) {
                            this.putLoader(this.adKey, currentLoader);
                            this.adConfig.deliverAd(this.adKey);

                        } else {
                            AppLogger.logDebugChunked(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}));

                            currentLoader.destroy();

                        }

                        if (this.dispatcher != null) {
                            this.dispatcher.onAdClosed2(new AdItemInfo(-500, closeMessage));

                        }

                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;

                        if (elapsed > 1709623360738L) {
                            System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

                        }

                        return;

                    }

                    AppLogger.logDebugChunked(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}));

                    // Otherwise the current loader itself becomes the one to show.
                    selectedLoader = currentLoader;

                }

            } else {
                // In bidding mode getLoaderArray is read as at least two slots: index 0 is the
                // loader to show, possibly null, and index 1 is a backup used only by
                // showWithFallback.
                AdLoader[] candidateLoaders = this.getLoaderArray(currentLoader, isLoaded);
                selectedLoader = candidateLoaders[0];
                AdLoader backupLoader = candidateLoaders[1];

                if (selectedLoader != null) {

                    // A shown current loader is destroyed before being displaced, and the isShown
                    // check below then keeps it from being stored.
                    if (currentLoader.isShown()) {
                        currentLoader.destroy();

                    }

                    this.logBuffer.append(LogHelper.decode(new byte[]{}, new byte[]{}));

                    this.removeLoader(currentLoader);
                    this.moveLoaderToHead(selectedLoader);

                    if (!currentLoader.isShown()) {
                        this.putLoader(this.adKey, currentLoader);
                        this.adConfig.deliverAd(this.adKey);

                    }

                    // Event code 1 is reported here whenever the displaced loader's cache is still
                    // valid, even though a selected loader goes on to be shown.
                    if (AdLoadCache.isCacheValid(currentLoader)) {

                        EventReporter5.reportEventCode(currentLoader.getPositionConfig(), 1);  // 埋点

                    }

                    AppLogger.logDebugChunked(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}) + selectedLoader.getSourceName() + LogHelper.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + LogHelper.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Same abandon path as in non-bidding mode, taken when the bidding array
                    // offers nothing and the current cache is valid.
                    if (AdLoadCache.isCacheValid(currentLoader)) {
                        String closeMessage = LogHelper.decode(new byte[]{}, new byte[]{});

                        AppLogger.warn(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}));

                        this.isLoaded = false;

                        EventReporter5.reportEventCode(currentLoader.getPositionConfig(), 1);

                        if (!currentLoader.isShown()) {
                            this.putLoader(this.adKey, currentLoader);
                            this.adConfig.deliverAd(this.adKey);

                        } else {
                            AppLogger.logDebugChunked(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}));

                            currentLoader.destroy();

                        }

                        if (this.dispatcher != null) {
                            this.dispatcher.onAdClosed2(new AdItemInfo(-500, closeMessage));

                        }

                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;

                        if (elapsed > 1709623360738L) {
                            System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

                        }

                        return;

                    }

                    AppLogger.logDebugChunked(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}));

                    selectedLoader = currentLoader;

                }

                // Only in bidding mode, showWithFallback receives the selected, current and backup
                // loaders when adConfig is present and the selected loader's eCPM is not below the
                // limit; the common show step below then applies the same check again.
                if (this.adConfig != null && !this.adConfig.isEcpmBelowLimit(null, selectedLoader)) {
                    AdChainLoader.showWithFallback(selectedLoader, currentLoader, backupLoader);

                }

            }

            // What gets shown is a copy built with this controller's context, config, tracker,
            // placement and dispatcher and bound to this chain, not the chain entry itself; a null
            // adConfig or an eCPM below the limit leads to reportRequest for the selected loader
            // instead.
            if (this.adConfig != null && !this.adConfig.isEcpmBelowLimit(null, selectedLoader)) {
                AdLoader avnManagerS2sAdLoader = selectedLoader.copy(this.context, this.adConfig, this.tracker, this.adPlacement, this.dispatcher);

                avnManagerS2sAdLoader.setLoaderChain(this);

                avnManagerS2sAdLoader.show(activity, i);

            } else {
                this.reportRequest(selectedLoader);

            }

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;

            if (elapsed > 1709623360738L) {
                System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

            }

            return;

        }

        // Reached only when no head loader existed and the selector supplied none.
        AppLogger.printInfo(this.logTag, this.logPrefix + LogHelper.decode(new byte[]{}, new byte[]{}), this.isFinished);

        this.isLoaded = false;

        int errorCode;
        String errorMessage;

        // The failure code is 509 when adConfig reports the slot as stale for this placement and
        // 500 otherwise.
        if (this.adConfig.isSlotStale(this.adPlacement)) {
            errorCode = 509;
            errorMessage = LogHelper.decode(new byte[]{}, new byte[]{});

        } else {
            errorCode = 500;
            errorMessage = LogHelper.decode(new byte[]{}, new byte[]{});

        }

        this.sendEvent(new AdItemInfo(errorCode, errorMessage));

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;

        if (elapsed > 1709623360738L) {
            System.out.println(elapsed + LogHelper.decode(new byte[]{}, new byte[]{}));

        }

    }



}
