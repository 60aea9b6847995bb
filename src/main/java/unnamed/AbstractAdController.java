/*
 * Picks one ad loader out of a linked chain of loaders, weighs it against a loader offered by an
 * owner dispatcher, a delegate chain and a floor price, then moves the winner to the head, caches
 * or shows it and notifies listeners. Finished loads reach handleLoadResult or processLoader
 * through handleLoader, startLoad or doLoad, chosen by enabled; the first path ends in
 * dispatchLoad, the second in loadAd and performLoad. Bidding loaders get a delayed timeout on
 * mainHandler and a status timer on messageHandler, whose outcome is kept in loaderStates. Flags
 * such as hasShown, isLoaded and isTimeout are shared by every path, and subclasses supply
 * replaceLoader.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;

/**
 * Extends AdLoaderChain, so headLoader, adKey, isLoaded, logBuffer and chain edits such as
 * moveLoaderToHead, logAndRemove and putLoader come from the superclass; as an Observer it reacts
 * to ResourceHolder events in update.
 */
public abstract class AbstractAdController extends AdLoaderChain implements Observer
{

	/**
	 * Message code for the per-loader status timer; scheduleLoadMessage posts with the literal 1
	 * and handleLoadResult removes with the literal 1, so changing this value alone would stop the
	 * handler from matching those messages.
	 */
	public static final int STATUS_READY = 1;
	private static final int MAX_CHAIN_SIZE = 25;
	public static final int NO_INDEX = -1;
	/**
	 * Main-looper handler for delayed timeouts: beginLoad after a bid starts, the no-arg startLoad
	 * and the refresh task posted by release. Several paths call removeCallbacksAndMessages(null)
	 * on it, which cancels every pending timeout at once, not just the one for the loader that
	 * finished.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Separate main-looper handler for the status timer, so clearing mainHandler's timeouts does
	 * not drop these messages; cancel clears both handlers.
	 */
	public final Handler messageHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(@NonNull Message msg)
		{
			long startTime = System.currentTimeMillis();

			switch (msg.what)
			{
				case STATUS_READY:
					AdLoader readyLoader = (AdLoader) msg.obj;

					// The message object is the loader given to scheduleLoadMessage; TRUE means
					// its timer ran before handleLoadResult removed the message. A TRUE entry lets
					// isAllLoadersReady count a cached loader as done and lets handleLoadResult
					// cache a later bidding success.
					getLoaderStates(AbstractAdController.this).put(readyLoader, true);
					AdLogger.printInfo(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
							+ readyLoader.getAdSource().getSourceType()
							+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + readyLoader.getPositionId()
							+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFinished);
					break;
			}

			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1709623360717L)
			{
				System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			}
		}
	};
	/**
	 * Loader offered by the owner dispatcher through attachOwner; loadAd and dispatchLoad compare
	 * the chain's best against it and move it to the head when it wins.
	 */
	public AdLoader currentLoader;
	/**
	 * True when attachOwner got no dispatcher or the dispatcher had no ready loader; isReady is
	 * assigned only in attachOwner, so false means attachOwner stored a non-null loader in
	 * currentLoader, which the price comparisons rely on.
	 */
	public boolean isReady;
	/**
	 * When true, results are accepted without waiting for the whole chain: dispatchLoad and
	 * requestLoad skip their chain-valid checks, handleLoadResult and processLoader take
	 * early-return branches that only record the result, and handleLoader zeroes the loader's
	 * ecpm.
	 */
	public boolean allowLoad;
	/**
	 * Set to true by attachOwner; while false, loadAd must beat the delegate and dispatchLoad
	 * needs the minPrice floor before anything is shown.
	 */
	public boolean allowFallback;
	/**
	 * Set by the no-arg startLoad when a head bid times out; processLoader then only collects a
	 * late head success into loaderList, and loadAd stops waiting for the delegate.
	 */
	public boolean isClosed;
	/**
	 * Set once a loader has been delivered; loadAd, dispatchLoad and setMinPrice return early
	 * while it is true, and handleLoadResult delivers newly cached results at once. loadAd also
	 * sets it before starting a bid so no second selection begins meanwhile.
	 */
	public boolean hasShown;
	/**
	 * Another chain that loadAd consults through getExtraInfo when fallback is off, and that
	 * cancel also cancels; set through setTask.
	 */
	public AdLoaderChain delegate;
	/**
	 * Owner dispatcher stored by attachOwner; requestLoad and checkAndReload check its chain
	 * validity and isReportEnabled before asking for more ads.
	 */
	public AbstractAdDispatcher adCache;
	public boolean isCancelled2 = false;
	/** 加载完成后在后台线程继续调度 */
	public boolean background;
	/**
	 * Set when the chosen loader is a valid bidding ad; dispatchLoad then recomputes isLoaded and
	 * records the next competitive bidder in headLoader2, and requestLoad waits for isTimeout
	 * before loading.
	 */
	private boolean isDestroyed;
	/**
	 * Set by onLoaderReady when a bid wait ends or a head fails; lets loadAd pass its delegate
	 * wait and lets requestLoad proceed while isDestroyed is set.
	 */
	private boolean isTimeout;
	/**
	 * Guard for performLoad; once set, performLoad returns at once, and nothing in this class
	 * clears it.
	 */
	private boolean isRunning = false;
	/**
	 * Receiver of show, close and refresh signals; handleLoadResult, refresh and release use it
	 * without a null check, so setLoaderProvider has to run first.
	 */
	private AdViewCallback callback;
	/**
	 * Loader whose result is awaited outside the head: loadAd sets it before starting a detached
	 * bid and setWinnerLoader sets the floor winner; processLoader caches it on success and then
	 * clears it.
	 */
	private AdLoader firstLoader;
	/**
	 * Bidding loader left pending by loadAd or dispatchLoad; when the timeout posted by loadAd
	 * fires, the no-arg startLoad passes it to onLoaderReady.
	 */
	private AdLoader headLoader2;

	/**
	 * Per-loader wait state: absent means untracked, FALSE means handleLoadResult started a
	 * competition for it, TRUE means its status timer fired first. Entries are removed once a
	 * result is taken.
	 */
	private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

	/**
	 * Floor price from handleResult; -1 means none received yet, and dispatchLoad's no-fallback
	 * path dispatches only when minPrice is at least 0 and the best price reaches it.
	 */
	private double minPrice = -1;

	public AbstractAdController(Snapshot snapshot)
	{
		super(snapshot);
	}

	/**
	 * Returns the first other ready loader that is unpriced-first or outbids the best completed one,
	 * otherwise the highest-priced completed loader.
	 */
	private AdLoader selectBestLoader(AdLoader readyLoader)
	{
		long startTime = System.currentTimeMillis();

		AdLoader iterLoader = this.headLoader;
		AdLoader bestLoader = null;
		if (iterLoader == null)
		{
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1709623360718L)
			{
				System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		// Walks the chain once, skipping readyLoader. Example: B completed and succeeded at ecpm
		// 3, then C loaded and valid at ecpm 5: B becomes bestLoader, C outbids it and the loop
		// breaks with C. With C at 2 instead, the walk ends and B is returned.
		while (true)
		{
			// End of chain: the result is the best completed loader, or null when none had a
			// price.
			if (iterLoader == null)
			{
				iterLoader = bestLoader;
				break;
			}
			if (iterLoader != readyLoader)
			{
				if (iterLoader.isLoaded() && iterLoader.isValid())
				{
					// A priced loader that is loaded and valid wins outright if no completed
					// loader came before it; loaders further down are not looked at.
					if (bestLoader == null && iterLoader.ecpm != null)
					{
						break;
					} else if (iterLoader.ecpm != null
							&& iterLoader.ecpm > bestLoader.ecpm)
					{
						break;
					}
				}

				// Completion is checked apart from isLoaded and isValid, so a completed loader can
				// be kept as the fallback even when it is not valid.
				if (iterLoader.loadCompleted && iterLoader.loadSucceeded)
				{
					if (bestLoader == null && iterLoader.ecpm != null)
					{
						bestLoader = iterLoader;
					} else if (iterLoader.ecpm != null
							&& iterLoader.ecpm > bestLoader.ecpm)
					{
						bestLoader = iterLoader;
					}
				}
			}
			iterLoader = iterLoader.getNextLoader();
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1709623360719L)
		{
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return iterLoader;
	}

	/**
	 * Returns true only when every loader has completed, failed and is not available to show; one
	 * available, still loading or successful loader gives false. An empty chain gives true, and
	 * processLoader then clears the chain and calls refresh.
	 */
	private boolean isChainFinished()
	{
		long startTime = System.currentTimeMillis();

		AdLoader loader = headLoader;
		while (loader != null)
		{
			boolean isAvailable = loader.isLoaded() && loader.isValid() && !loader.isShown();

			if (isAvailable)
			{
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1709623360718L)
				{
					System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				}
				return false;
			}

			if (!loader.loadCompleted)
			{
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1709623360718L)
				{
					System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				}
				return false;
			}

			if (loader.loadSucceeded)
			{
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1709623360718L)
				{
					System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				}
				return false;
			}

			loader = loader.getNextLoader();
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1709623360718L)
		{
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return true;
	}

	/**
	 * Timeout task posted by loadAd after starting the head bid. Setting isClosed first makes a
	 * late processLoader result for the head land only in loaderList; onLoaderReady then removes
	 * headLoader2 and dispatches again. processLoader cancels this task through
	 * removeCallbacksAndMessages when the head finishes in time.
	 */
	private void startLoad()
	{
		long startTime = System.currentTimeMillis();

		isClosed = true;
		AdLogger.printInfo(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFinished);

		onLoaderReady(headLoader2);

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1709623360719L)
		{
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
	}

    private boolean candidateDisabled;

    private boolean pendingDispatch;

    /**
     * Selection pass for the path where enabled is false, reached through scheduleNextLoad. It
     * takes the chain's best loader, checks it against the delegate when fallback is off, applies
     * the bid-limit rule, links a backup behind the winner and moves it to the head, then either
     * starts a bid and waits or shows the head and delivers it.
     */
    private void loadAd() {
        long startTime = System.currentTimeMillis();
        // After a delivery, a non-head currentLoader is put back into its own chain's cache and
        // that chain's controller delivers it; no new selection is made.
        if (hasShown) {
            if (this.currentLoader != null) {

                AdLoader headLoader = getHeadLoader();
                // The owner's loader already heads this chain, so nothing is handed back.
                if (headLoader != null && headLoader == this.currentLoader) {
                    long nowTime = System.currentTimeMillis();
                    long timeUsed = nowTime - startTime;
                    if (timeUsed > 1709623360719L) {
                        System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }


                if (this.currentLoader.getLoaderChain() != null) {
                    this.currentLoader.getLoaderChain().putLoader(adKey, this.currentLoader);
                    if (this.currentLoader.getRequestController() != null) {
                        this.currentLoader.getRequestController().deliverAd(adKey);
                    }
                }
            }
            long nowTime = System.currentTimeMillis();
            long timeUsed = nowTime - startTime;
            if (timeUsed > 1709623360719L) {
                System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Waits for the delegate: without allowLoad, a bid timeout or isTimeout, a controller with
        // a delegate returns here; onLoaderReady sets isTimeout and schedules this method again.
        if (!allowLoad && !isClosed && !isTimeout && delegate != null) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            long nowTime = System.currentTimeMillis();
            long timeUsed = nowTime - startTime;
            if (timeUsed > 1709623360719L) {
                System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        // candidateDisabled forces the no-candidate branch further down.
        AdLoader headLoader = candidateDisabled ? null : findBestLoader();
        if (headLoader == null) {
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getEcpm());
        }
        boolean isCurrentSelected;
        AdLoader delegateLoader;
        // Without fallback this controller competes with the delegate. Examples: our price 5
        // against delegate best 4 selects us and keeps the delegate best as backup; our 3 against
        // a failed delegate best with backup 2 selects us with that backup; our 3 against backup 4
        // returns and leaves the ad to the delegate.
        if (!allowFallback) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            if (headLoader != null && delegate != null) {
                // getExtraInfo supplies the delegate's best loader and its backup; either may be
                // null.
                AdResult2 result = delegate.getExtraInfo();
                AdLoader delegateHead = result.bestLoader;
                AdLoader delegateResultHead = result.backupLoader;
                double requestPrice = headLoader.getPrice();
                if (delegateHead != null) {
                    double delegatePrice = delegateHead.getPrice();
                    AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                            + delegateHead.getSourceId()
                            + StringCodec.decode(new byte[]{}, new byte[]{})
                            + delegatePrice);
                    // Ties go to this controller.
                    if (requestPrice >= delegatePrice) {
                        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                        isCurrentSelected = true;
                    } else if (!delegateHead.loadSucceeded) {
                        if (delegateResultHead == null) {
                            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                            isCurrentSelected = true;
                            delegateHead = null;
                        } else {
                            double resultPrice = delegateResultHead.getPrice();
                            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + delegateResultHead.getSourceId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + resultPrice);
                            if (requestPrice >= resultPrice) {
                                AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                                isCurrentSelected = true;
                                delegateHead = delegateResultHead;
                            } else {
                                isCurrentSelected = false;
                                delegateHead = null;
                            }
                        }
                    } else {
                        isCurrentSelected = false;
                        delegateHead = null;
                    }
                    // delegateLoader becomes a backup candidate linked behind our winner further
                    // down.
                    delegateLoader = delegateHead;
                } else if (delegateResultHead != null) {
                    double resultPrice = delegateResultHead.getPrice();
                    AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                            + delegateResultHead.getSourceId()
                            + StringCodec.decode(new byte[]{}, new byte[]{})
                            + resultPrice);
                    if (requestPrice >= resultPrice) {
                        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                        isCurrentSelected = true;
                        delegateLoader = delegateResultHead;
                    } else {
                        isCurrentSelected = false;
                        delegateLoader = null;
                    }
                } else {
                    isCurrentSelected = false;
                    delegateLoader = null;
                }
            } else {
                isCurrentSelected = false;
                delegateLoader = null;
            }
            // Losing to the delegate, or having no local candidate, ends this pass without showing
            // anything.
            if (!isCurrentSelected) {
                long nowTime = System.currentTimeMillis();
                long timeUsed = nowTime - startTime;
                if (timeUsed > 1709623360719L) {
                    System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            isCurrentSelected = false;
            delegateLoader = null;
        }
        if (headLoader != null) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            // isChainExpired starts true when the bid-limit flag is off; with the flag on it
            // becomes true only if no limit is set or the head meets the limit.
            boolean isChainExpired = !adConfig.isFlag64Set();
            boolean flag64Set = adConfig.isFlag64Set();
            Double bidLimitEcpm = adConfig.getBidLimitEcpm();
            if (flag64Set) {
                // Head below the bid limit: every bid-enabled loader that is bidding or finished
                // with success is told it lost, the chain is cleared and the owner's currentLoader
                // is moved to the head instead. Example: limit 2.0 with head ecpm 1.5 takes this
                // branch; head ecpm 2.0 does not.
                if (bidLimitEcpm != null && headLoader.getEcpm() < bidLimitEcpm) {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + adConfig.getBidLimitEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    AdLoader chainLoader = this.headLoader;
                    while (chainLoader != null) {
                        if (chainLoader.isBidEnabled()) {
                            if (chainLoader.isBiddingAd()) {
                                chainLoader.onBidLoss(headLoader);
                            } else if (chainLoader.loadFinished) {
                                if (chainLoader.loadSucceeded) {
                                    chainLoader.onBidLoss(headLoader);
                                }
                            }
                        }
                        chainLoader = chainLoader.getNextLoader();
                    }
                    clearLoaders(false);
                    isLoaded = true;
                    // Reset so the bid start after performLoad is not triggered for the discarded
                    // head.
                    pendingDispatch = false;
                    if (this.currentLoader != null) {
                        AdLoaderChain chain = this.currentLoader.getLoaderChain();
                        if (chain != null) {
                            this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                            chain.logAndRemove(this.currentLoader, false);
                        }
                        moveLoaderToHead(this.currentLoader);
                    }
                } else {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adConfig.getBidLimitEcpm(), isFinished);
                    isChainExpired = true;
                }
            }
            if (isChainExpired) {
                // Our loader wins outright when it beat the delegate, or when fallback is on but
                // the owner had no loader to offer.
                if (isCurrentSelected || (allowFallback && isReady)) {
                    if (isCurrentSelected) {
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    }
                    if (allowFallback && isReady) {
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    }
                    // Backup: the best other loader, replaced by the delegate's loader when that
                    // one finished with success at a higher ecpm. Example: backup ecpm 3 and
                    // delegate loader ecpm 4 gives the delegate loader.
                    AdLoader highestPriceLoader = selectBestLoader(headLoader);
                    if (delegateLoader != null && delegateLoader.loadFinished && delegateLoader.loadSucceeded && (highestPriceLoader == null || delegateLoader.getEcpm() > highestPriceLoader.getEcpm())) {
                        highestPriceLoader = delegateLoader;
                    }
                    headLoader.setNextLoader(highestPriceLoader);
                    // A bid-enabled bidding head has to finish its bid first; pendingDispatch
                    // makes the code after performLoad start that bid instead of showing.
                    if (headLoader.isBidEnabled() && headLoader.isBiddingAd()) {
                        pendingDispatch = true;
                    }
                    moveLoaderToHead(headLoader);
                } else {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), isFinished);
                    if (headLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                        AdLoader highestPriceLoader2 = selectBestLoader(headLoader);
                        // The backup must strictly beat the owner's loader; otherwise the owner's
                        // loader becomes the backup.
                        if (highestPriceLoader2 != null && highestPriceLoader2.getEcpm() > this.currentLoader.getEcpm()) {
                            headLoader.setNextLoader(highestPriceLoader2);
                        } else {
                            headLoader.setNextLoader(this.currentLoader);
                        }
                        if (headLoader.isBidEnabled() && headLoader.isBiddingAd()) {
                            pendingDispatch = true;
                        }
                        moveLoaderToHead(headLoader);
                    } else {
                        // The owner's loader wins; with the bid-limit flag on, a head that meets
                        // the limit is detached from this chain and either bid on separately or
                        // cached under adKey so it is kept.
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                        isLoaded = true;

                        if (adConfig.isFlag64Set()) {
                            Double bidLimitEcpm2 = adConfig.getBidLimitEcpm();

                            if (bidLimitEcpm2 != null && headLoader.getPrice() >= bidLimitEcpm2) {
                                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adConfig.getBidLimitEcpm(), isFinished);

                                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));

                                logAndRemove(headLoader, false);

                                // 拆链
                                headLoader.setNextLoader(null);

                                if (headLoader.isBiddingAd()) {
                                    if (!headLoader.loadSucceeded) {
                                        // A bidding head that has not succeeded starts its bid
                                        // now; hasShown and firstLoader are set first so
                                        // processLoader caches it when it succeeds, and beginLoad
                                        // runs after timestamp if no result came.
                                        final AdLoader finalLoader = headLoader;
                                        hasShown = true;
                                        this.firstLoader = headLoader;
                                        mainHandler.postDelayed(() -> beginLoad(finalLoader), timestamp);
                                        ((CompetitiveAdLoader) headLoader).startLoading();
                                    }
                                } else {
                                    if (headLoader.loadSucceeded) {
                                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                                        putLoader(adKey, headLoader);
                                        clearConfigLoader(headLoader);
                                    }
                                }
                            }
                        }

                        AdLoader current2 = this.currentLoader;
                        if (current2 != null && current2.getLoaderChain() != null) {
                            this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                            this.currentLoader.getLoaderChain().logAndRemove(this.currentLoader, false);
                        }
                        moveLoaderToHead(this.currentLoader);
                    }
                }
            }
        } else {
            // No candidate: with no owner loader either, loadAd2 ends the round with whatever head
            // remains; otherwise the owner's loader becomes the head.
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            if (isReady) {
                loadAd2();
                long nowTime = System.currentTimeMillis();
                long timeUsed = nowTime - startTime;
                if (timeUsed > 1709623360719L) {
                    System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + this.platformName, isFinished);
            isLoaded = true;
            if (this.currentLoader != null && this.currentLoader.getLoaderChain() != null) {
                this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                this.currentLoader.getLoaderChain().logAndRemove(this.currentLoader, false);
            }
            moveLoaderToHead(this.currentLoader);
        }

        // performLoad runs at most once per controller and only when isLoaded is set and a ready
        // loader exists; it tells the losers and starts the chosen loader.
        performLoad();

        // The chosen head is a bidder: the next ready loader is marked selected and, if it is a
        // competitive bidder that has not succeeded, its bid starts with the startLoad timeout and
        // the method returns before showing.
        if (pendingDispatch) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            AdLoader headLoader4 = peekNextLoader();
            if (headLoader4 == null) {
                if (!isLoaded) {
                    AppLogger.logWarn(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                headLoader4.markSelected();
            }
            if (headLoader4 instanceof CompetitiveAdLoader && headLoader4.isBidEnabled()) {
                CompetitiveAdLoader competitiveLoader2 = (CompetitiveAdLoader) headLoader4;
                if (headLoader4.isBiddingAd() && !competitiveLoader2.loadSucceeded) {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    // headLoader2 and hasShown are set before the bid starts, so the timeout and
                    // later calls see this bid as the pending one.
                    this.headLoader2 = headLoader4;
                    hasShown = true;
                    mainHandler.postDelayed(() -> {
                        startLoad();
                    }, timestamp);
                    competitiveLoader2.startLoading();
                    this.headLoader2.getPositionConfig().setBidStartTime(SystemClock.uptimeMillis());
                    long nowTime = System.currentTimeMillis();
                    long timeUsed = nowTime - startTime;
                    if (timeUsed > 1709623360719L) {
                        System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }

        // Show step: a bid-enabled or cached head is swapped with the owner's loader through the
        // subclass's replaceLoader, then the head is tried, listeners are notified on the main
        // thread and the ad is delivered under adKey.
        AdLoader headLoader5 = getHeadLoader();
        if (headLoader5 != null) {
            if (headLoader5.isBidEnabled() || headLoader5.isCached()) {
                replaceLoader(headLoader5, this.currentLoader);
            }
            headLoader5.markSelected();
        }
        requestLoad();
        StringBuilder builder = new StringBuilder();
        if (headLoader5 != null) {
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(headLoader5.getLoaderTag()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(headLoader5.getSourceId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(headLoader5.getEcpm()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + builder.toString(), isFinished);
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        tryLoad(headLoader5);
        AdLoader newHeadLoader2 = getHeadLoader();
        StringBuilder builder2 = new StringBuilder();
        if (newHeadLoader2 != null) {
            builder2.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(newHeadLoader2.getLoaderTag()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(newHeadLoader2.getSourceId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(newHeadLoader2.getEcpm()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + builder2.toString(), isFinished);
        // notifyAdLoaded reads the head when it runs, not at this point.
        ThreadUtils2.postToMainThread(() -> {
            notifyAdLoaded();
        });
        // Set after tryLoad, so any later loadAd or dispatchLoad takes its early return.
        hasShown = true;
        AdRequestController requestController = this.adConfig;
        if (requestController != null) {
            requestController.deliverAd(adKey);
        }
        long nowTime2 = System.currentTimeMillis();
        long timeUsed2 = nowTime2 - startTime;
        if (timeUsed2 > 1709623360719L) {
            System.out.println(timeUsed2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 安排加载指令的辅助方法，将其发送到 messageHandler。
     */
    private void scheduleLoadMessage(AdLoader loader) {
        long currentTime = System.currentTimeMillis();
        /* 延迟任务 */
        Message message = Message.obtain(messageHandler, 1, loader);
        messageHandler.sendMessageDelayed(message, timestamp);
        long d = System.currentTimeMillis() - currentTime;
        if (d > 1709623360718L) {
            System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 核心调度逻辑，负责从多个 AdLoader 中选出要展示的一个。
     * 流程：
     * 1. 已展示过或还不能加载时直接返回。
     * 2. 取本地最高价的 loader 和最优的 loader。
     * 3. 根据配置比较价格，决定展示哪一个 loader。
     */
    private void dispatchLoad() {
        long currentTime = System.currentTimeMillis();
        // A second dispatch after delivery only increments the config's counter for adKey.
        if (hasShown) {
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            if (getAdConfig() != null) {
                getAdConfig().incrementCounter(adKey);
            }
            long d = System.currentTimeMillis() - currentTime;
            if (d > 1709623360719L) {
                System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Waits until allowLoad is on or the chain reports valid.
        if (!allowLoad && !isChainValid()) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            long d = System.currentTimeMillis() - currentTime;
            if (d > 1709623360719L) {
                System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));

        // highestPriceLoader counts usable cached loaders as well, while findBestLoader also needs
        // a finished success, so the two can differ.
        AdLoader highestPriceLoader = selectHighestPriceLoader();
        AdLoader loaderLoader = findBestLoader();
        AdLoader loader = null;
        if (loaderLoader != null) {
            loader = loaderLoader;
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionIndex()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPrice());
        } else {
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        boolean needLift = false;
        boolean usePriceData = false;

        // With fallback, needLift means the owner's loader outprices every usable chain loader.
        // Example: owner price 3 against best chain price 2 lifts the owner's loader.
        // currentLoader is read only after !isReady holds, which guarantees it is non-null.
        if (allowFallback) {
            if (highestPriceLoader != null && !isReady &&
                    currentLoader.getPrice() > highestPriceLoader.getPrice()) {
                needLift = true;
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                        + currentLoader.getPrice() + StringCodec.decode(new byte[]{}, new byte[]{}) + highestPriceLoader.getPrice()
                        + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            } else if(highestPriceLoader == null) {
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            double myPrice;
            // Without fallback, the floor decides: minPrice 2.0 with best price 2.5 shows it; the
            // initial -1 or a price of 1.8 returns and waits for setMinPrice.
            if (minPrice >= 0 && loader != null && (myPrice = loader.getPrice()) >= minPrice) {
                AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + myPrice
                        + StringCodec.decode(new byte[]{}, new byte[]{})
                        + minPrice + StringCodec.decode(new byte[]{}, new byte[]{}));
                usePriceData = true;
            } else {
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                long d = System.currentTimeMillis() - currentTime;
                if (d > 1709623360719L) {
                    System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (needLift) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                    + currentLoader.getPrice() + StringCodec.decode(new byte[]{}, new byte[]{}) + highestPriceLoader.getPrice()
                    + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            isLoaded = true;
            AdLoaderChain next = currentLoader.getLoaderChain();
            if (next != null) {
                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                next.logAndRemove(currentLoader, false);
            }
            moveLoaderToHead(currentLoader);
        }
        else if (usePriceData) {
            // A valid bidding winner sets isDestroyed, which changes the tail of this method and
            // the gate in requestLoad.
            if (loader.isBiddingAd() && loader.isValid()) {
                isDestroyed = true;
            }
            moveLoaderToHead(loader);
        }
        else {
            // Otherwise the decision waits until every loader is done or allowLoad is on.
            if (isAllLoadersReady() || allowLoad) {
                if (loader != null) {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    // No owner loader: the chain's best is taken as is.
                    if (allowFallback && isReady) {
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                        if (loader.isBiddingAd() && loader.isValid()) {
                            isDestroyed = true;
                        }
                        moveLoaderToHead(loader);
                    } else {
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPrice()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getPrice(), isFinished);
                        // Ties go to the chain loader; a cheaper chain loader leaves the owner's
                        // loader at the head.
                        if (loader.getPrice() >= currentLoader.getPrice()) {
                            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                            if (loader.isBiddingAd() && loader.isValid()) {
                                isDestroyed = true;
                            }
                            moveLoaderToHead(loader);
                        } else {
                            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                            isLoaded = true;
                            if (currentLoader != null) {
                                AdLoaderChain next = currentLoader.getLoaderChain();
                                if (next != null) {
                                    logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                                    next.logAndRemove(currentLoader, false);
                                }
                            }
                            moveLoaderToHead(currentLoader);
                        }
                    }
                } else {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    // Nothing usable in the chain and nothing from the owner: loadAd2 ends the
                    // round.
                    if (isReady) {
                        loadAd2();
                        long d = System.currentTimeMillis() - currentTime;
                        if (d > 1709623360719L) {
                            System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.printInfo(logTag,
                                logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + platformName,
                                isFinished);
                        isLoaded = true;
                        if (currentLoader != null) {
                            AdLoaderChain next = currentLoader.getLoaderChain();
                            if (next != null) {
                                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                                next.logAndRemove(currentLoader, false);
                            }
                        }
                        moveLoaderToHead(currentLoader);
                    }
                }
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                long d = System.currentTimeMillis() - currentTime;
                if (d > 1709623360719L) {
                    System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // isLoaded now reflects whether any finished successful loader remains; a valid
        // competitive bidder at the next ready position is remembered in headLoader2.
        if (isDestroyed) {
            AdLoader newLoader = findBestLoader();
            isLoaded = newLoader != null;
            AdLoader p = peekNextLoader();
            if (p instanceof CompetitiveAdLoader) {
                if (p.isBiddingAd() && p.isValid()) {
                    headLoader2 = p;
                }
            }
        }

        showLoaderAndReport();
        long d = System.currentTimeMillis() - currentTime;
        if (d > 1709623360719L) {
            System.out.println(d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoading;
    public boolean loadStarted;

    /**
     * Timeout body posted by startCompetition and loadAd: flags loadStarted, then onLoaderReady
     * drops the loader and dispatches again.
     */
    private void beginLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loadStarted = true;
        AppLogger.printInfo(
                logTag,
                logPrefix + StringCodec.decode(new byte[]{},
                        new byte[]{}), isFinished);
        onLoaderReady(loader);
        long elapsed3 = System.currentTimeMillis() - startTime;
        if (elapsed3 > 1709623360719L) {
            System.out.println(elapsed3 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 竞价加载器开始竞价：到时仍无结果则按加载结束处理（同头部竞价加载器） */
    private void startCompetition(AdLoader loader) {
        mainHandler.postDelayed(() -> beginLoad(loader), timestamp);
    }

    /** 本轮选中去展示的加载器（竞价胜出或价格最优） */
    public void setWinnerLoader(AdLoader loader) {
        firstLoader = loader;
    }

    /**
     * Returns the loader set by setWinnerLoader or loadAd; processLoader clears it after caching
     * it, so this can be null.
     */
    public AdLoader getMatchLoader() {
        return firstLoader;
    }

    /**
     * Marks the loader's bid as ready; called by handleLoader and by handleLoadResult's allowLoad
     * branch.
     */
    private void finishLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.bidReady = true;
        long elapsed5 = System.currentTimeMillis() - startTime;
        if (elapsed5 > 1709623360718L) {
            System.out.println(elapsed5 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Posted by loadAd2 when no head remains: logs to the config and reports failure to the
     * dispatcher when one is set.
     */
    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        if (adConfig != null) {
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                new byte[]{}, new byte[]{}), isFinished);
        if (dispatcher != null) {
            dispatcher.onAdFailed(StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
        long elapsed6 = System.currentTimeMillis() - startTime;
        if (elapsed6 > 1709623360719L) {
            System.out.println(elapsed6 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Posted from loadAd's show step; it reads the head when it runs, so it reports whatever
     * loader leads the chain at that moment, and writes the config log only when both config and
     * head exist.
     */
    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader headLoader = getHeadLoader();
        if (adConfig != null && headLoader != null) {
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.getAdSource().getSourceType());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.getWeight());
            adConfig
                    .appendLog(StringCodec.decode(new byte[]{}, new byte[]{})
                            + headLoader.getEcpm());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + adConfig.isReady());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.getAdId());
        }
        // An empty chain still reaches onAdLoaded, with an empty id in the log.
        String adId = headLoader != null ? headLoader.getAdId() : "";
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{},
                new byte[]{}) + adId + StringCodec.decode(new byte[]{},
                new byte[]{}), isFinished);
        if (dispatcher != null) {
            dispatcher.onAdLoaded();
        }
        long elapsed7 = System.currentTimeMillis() - startTime;
        if (elapsed7 > 1709623360719L) {
            System.out.println(elapsed7 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reload check for the enabled path: load more only when loading is allowed or the chain is
     * done, and when there is no delegate or the owner can still supply. Example: delegate set, no
     * adCache and allowFallback true counts as an alternative; an adCache replaces allowFallback
     * with its own chain validity or report flag.
     */
    private void checkAndReload() {
        long startTime = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(
                new byte[]{}, new byte[]{}));
        boolean shouldReload = allowLoad || isAllLoadersReady();
        boolean hasAlternative = delegate == null;
        boolean hasAdCache = allowFallback && adCache == null;
        if (adCache != null) {
            hasAdCache = adCache.isChainValid() || this.adCache.isReportEnabled;
        }
        hasAlternative = hasAlternative || hasAdCache;
        AppLogger.logDebugChunked(
                logTag,
                logPrefix + StringCodec.decode(new byte[]{},
                        new byte[]{}) + shouldReload + StringCodec.decode(new byte[]{},
                        new byte[]{}) + hasAlternative);
        if (shouldReload && hasAlternative) {
            getAdConfig().loadAd(unitId);
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(
                    new byte[]{}, new byte[]{}));
        }
        long elapsed15 = System.currentTimeMillis() - startTime;
        if (elapsed15 > 1709623360719L) {
            System.out.println(elapsed15 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Ends a wait for a loader: removes it from the chain, resets isLoading and isLoaded, sets
     * isTimeout so loadAd and requestLoad stop waiting, then dispatches again on the path chosen
     * by enabled.
     */
    private void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            logBuffer.append(StringCodec.decode(new byte[]{},
                    new byte[]{}));
            removeLoader(loader);
        }
        isLoading = false;
        isLoaded = false;
        isTimeout = true;
        if (enabled) {
            runOnBackground();
        } else {
            scheduleNextLoad();
        }
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1709623360718L) {
            System.out.println(elapsed2 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns true only when the first 25 loaders have all finished and failed; an unfinished or
     * successful loader gives false. handleLoadResult uses it to call refreshLayout.
     */
    private boolean isChainReady() {
        long startTime = System.currentTimeMillis();
        AdLoader current = headLoader;
        // Caps the walk at 25 loaders and logs a stack trace when the cap is reached.
        int remaining = 25;
        while (current != null && remaining > 0) {
            if (!current.loadFinished) {
                long elapsed14 = System.currentTimeMillis() - startTime;
                if (elapsed14 > 1709623360718L) {
                    System.out.println(elapsed14 + StringCodec.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            if (current.loadSucceeded) {
                long elapsed13 = System.currentTimeMillis() - startTime;
                if (elapsed13 > 1709623360718L) {
                    System.out.println(elapsed13 + StringCodec.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            remaining--;
            current = current.getNextLoader();
        }
        if (remaining == 0 && AppLogger.isEnabled()) {
            AppLogger.logDebugWithStack(logTag, logPrefix + StringCodec.decode(new byte[]{},
                    new byte[]{}), new Throwable());
        }
        long elapsed11 = System.currentTimeMillis() - startTime;
        if (elapsed11 > 1709623360718L) {
            System.out.println(elapsed11 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * Reports the given loader rather than the head, so the caller decides which loader counts as
     * loaded.
     */
    private void reportAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{},
                new byte[]{}) + loader.getAdId() + StringCodec.decode(new byte[]{},
                new byte[]{}), isFinished);
        if (dispatcher != null) {
            dispatcher.onAdLoaded();
        }
        long elapsed16 = System.currentTimeMillis() - startTime;
        if (elapsed16 > 1709623360719L) {
            System.out.println(elapsed16 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Runs on the main thread via update; the holder's scale becomes the floor price through
     * setMinPrice.
     */
    private void handleResult(ResourceHolder adPriceData) {
        long startTime = System.currentTimeMillis();
        setMinPrice(adPriceData.scale);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360719L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Posted from showLoaderAndReport; like notifyAdLoaded it reads the head only when it runs.
     */
    private void notifyLoadedWithInfo() {
        long startTime = System.currentTimeMillis();
        AdLoader headLoader = getHeadLoader();
        if (adConfig != null && headLoader != null) {
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.getAdSource().getSourceType());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.getWeight());
            adConfig
                    .appendLog(StringCodec.decode(new byte[]{}, new byte[]{})
                            + headLoader.getEcpm());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + adConfig.isReady());
            adConfig.appendLog(StringCodec.decode(new byte[]{},
                    new byte[]{}) + headLoader.getAdId());
        }
        String adId = headLoader != null ? headLoader.getAdId() : "";
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{},
                new byte[]{}) + adId + StringCodec.decode(new byte[]{},
                new byte[]{}), isFinished);
        if (dispatcher != null) {
            dispatcher.onAdLoaded();
        }
        long elapsed10 = System.currentTimeMillis() - startTime;
        if (elapsed10 > 1709623360719L) {
            System.out.println(elapsed10 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Starts the chosen loader once: needs a head, isLoaded and a ready loader from
     * peekNextLoader. Every other bid-enabled loader that is bidding, or finished with success, is
     * told it lost to that loader before the chain is cleared.
     */
    private void performLoad() {
        long startTime = System.currentTimeMillis();
        if (isRunning) {
            long elapsed18 = System.currentTimeMillis() - startTime;
            if (elapsed18 > 1709623360719L) {
                System.out.println(elapsed18 + StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(
                new byte[]{}, new byte[]{}));
        if (headLoader == null) {
            long elapsed17 = System.currentTimeMillis() - startTime;
            if (elapsed17 > 1709623360719L) {
                System.out.println(elapsed17 + StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdLoader nextLoader = peekNextLoader();
        if (nextLoader == null) {
            long elapsed9 = System.currentTimeMillis() - startTime;
            if (elapsed9 > 1709623360719L) {
                System.out.println(elapsed9 + StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdLoader current = headLoader;
        while (current != null) {
            if (current != nextLoader && current.isBidEnabled()) {
                if (current.isBiddingAd()) {
                    current.onBidLoss(nextLoader);
                } else if (current.loadFinished && current.loadSucceeded) {
                    current.onBidLoss(nextLoader);
                }
            }
            current = current.getNextLoader();
        }
        // Clearing comes before startLoad, which feeds the loader into handleLoadResult or
        // processLoader and arms its status timer.
        clearLoaders(false);
        startLoad(nextLoader);
        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{},
                new byte[]{}));
        isRunning = true;
        long elapsed8 = System.currentTimeMillis() - startTime;
        if (elapsed8 > 1709623360719L) {
            System.out.println(elapsed8 + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * Show step for dispatchLoad and setMinPrice: a shown or invalid head is swapped with the
     * owner's loader by replaceLoader, marked active and tried, then listeners are notified on the
     * main thread and the ad is delivered under adKey. hasShown afterwards blocks further
     * dispatches.
     */
    private void showLoaderAndReport() {
        long startTime = System.currentTimeMillis();


        AdLoader adLoader = getHeadLoader();

        if (adLoader != null) {
            if (adLoader.isShown() || !adLoader.isValid()) {
                replaceLoader(adLoader, currentLoader);
            }
            adLoader.setActive(true);
        }

        String adLoaderLogStr = "";

        if (adLoader != null) {
            adLoaderLogStr = StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{});
        }

        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderLogStr, isFinished);

        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);

        requestLoad();

        this.tryLoad(adLoader);

        adLoader = getHeadLoader();

        adLoaderLogStr = "";
        if (adLoader != null) {
            adLoaderLogStr = StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderLogStr, isFinished);

        ThreadUtils2.postToMainThread(() -> {
            notifyLoadedWithInfo();
        });

        hasShown = true;
        if (adConfig != null) {
            adConfig.deliverAd(adKey);
        }

        adLoader = getHeadLoader();
        adLoaderLogStr = "";
        if (adLoader != null) {
            adLoaderLogStr = adLoader.getPositionId();
        }

        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoaderLogStr + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360718L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the owner dispatcher from update. Fallback is switched on, and isReady records
     * whether the owner has a ready loader, which becomes currentLoader. A dispatch follows only
     * if the chain is valid or allowLoad is set.
     */
    private void attachOwner(AbstractAdDispatcher adDispatcher) {
        long startTime = System.currentTimeMillis();
        this.adCache = adDispatcher;
        this.allowFallback = true;

        // A null dispatcher leaves currentLoader unchanged and marks isReady, so the comparisons
        // that need an owner loader are skipped.
        if (adDispatcher == null) {
            this.isReady = true;
        } else {
            AdLoader adLoader = adDispatcher.findFirstReady();
            this.currentLoader = adLoader;
            this.isReady = adLoader == null;
        }

        if (!isChainValid() && !this.allowLoad) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        } else {
            if (this.enabled) {
                runOnBackground();
            } else {
                scheduleNextLoad();
            }
        }
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360719L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Highest non-null ecpm among usable loaders, usable cached ones included; loaders without
     * ecpm are skipped and ties keep the earlier one. Example: null, 3, 5, 4 gives the 5. Unlike
     * findBestLoader, this walk has no step cap.
     */
    private AdLoader selectHighestPriceLoader() {
        long startTime = System.currentTimeMillis();
        if (headLoader == null) {
            long current = System.currentTimeMillis() - startTime;
            if (current > 1709623360718L) {
                System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader bestLoader = null;
        AdLoader currentLoader = headLoader;
        while (currentLoader != null) {
            if (this.isLoaderReady(currentLoader)) {
                if ((bestLoader != null || currentLoader.ecpm == null)) {
                    Double loaderPrice = currentLoader.ecpm;
                    if (loaderPrice != null && loaderPrice > bestLoader.ecpm) {
                        bestLoader = currentLoader;
                    }
                } else {
                    bestLoader = currentLoader;
                }
            }
            AdLoader nextLoader = currentLoader.getNextLoader();
            currentLoader = nextLoader;
        }

        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360718L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * Stores the floor and, when nothing was shown, allowLoad is off and all loaders are done,
     * shows the best loader if it reaches the floor. Example: floor 1.5 with best 2.0 shows it;
     * floor 1.5 with best 1.2, or floor -1, only logs. The floor is stored even on the early
     * returns, so dispatchLoad can use it later.
     */
    private void setMinPrice(double d) {
        long startTime = System.currentTimeMillis();

        this.minPrice = d;

        if (this.hasShown) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}));
            long current = System.currentTimeMillis() - startTime;
            if (current > 1709623360719L) {
                System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (this.allowLoad) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}));
            long current = System.currentTimeMillis() - startTime;
            if (current > 1709623360719L) {
                System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!this.isAllLoadersReady()) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}));
            long current = System.currentTimeMillis() - startTime;
            if (current > 1709623360719L) {
                System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader bestLoader = findBestLoader();
        if (bestLoader != null) {
            if (bestLoader.getEcpm() >= d && d >= 0.0d) {
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}));
                setWinnerLoader(bestLoader);
                showLoaderAndReport();
            } else {
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360719L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor the anonymous messageHandler uses to reach loaderStates; it returns the live
     * map, so writes change this controller's state.
     */
    public static Map getLoaderStates(AbstractAdController abstractAdController) {
        long startTime = System.currentTimeMillis();

        Map<AdLoader, Boolean> map = abstractAdController.loaderStates;
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360719L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return map;
    }

    /**
     * Appends the owner's log buffer to this one between two markers; a null dispatcher or buffer
     * adds nothing. update calls it before attachOwner.
     */
    private void appendOwnerLog(AbstractAdDispatcher adDispatcher) {
        long startTime = System.currentTimeMillis();


        StringBuffer buffer = adDispatcher != null ? adDispatcher.getLogBuffer() : null;

        if (buffer != null) {
            this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            this.logBuffer.append(buffer);
            this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long current = System.currentTimeMillis() - startTime;
        if (current > 1709623360719L) {
            System.out.println(current + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 通知广告加载成功，并记录相关日志。
     */
    private void notifyAdLoaded2() {
        // Posted by processLoader after the head succeeds; it reports getMatchLoader rather than
        // the head, and when that is null only onAdLoaded and a log with an empty id remain.
        long startTime = System.currentTimeMillis();
        // 如果adConfig不为空，则将加载信息写入日志
        if (this.adConfig != null) {
            // 获取matchLoader
            AdLoader bestLoaderInner = getMatchLoader();
            // 如果matchLoader不为空，则将加载信息写入日志
            if (bestLoaderInner != null) {
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + bestLoaderInner.getAdId());
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + bestLoaderInner.getPositionId());
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + bestLoaderInner.getSourceName());
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + this.adConfig.isReady());
                this.adConfig.appendLog(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + bestLoaderInner.getAdId());
            }
        }
        if (this.dispatcher != null) {
            // 获取matchLoader
            AdLoader bestLoaderInner = getMatchLoader();
            // 如果matchLoader不为空，则取其标识，否则为空字符串
            String identifier = bestLoaderInner != null ? bestLoaderInner.getAdId() : "";
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ) + identifier + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ), isFinished);
            // 通知广告加载成功
            this.dispatcher.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360719L) {
            System.out.println(duration + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * 处理广告加载器的加载结果。
     * 根据加载结果进行缓存、竞价和通知。
     *
     * @param result 完成加载的广告加载器
     */
    public void handleLoadResult(AdLoader result) {
        long startTime = System.currentTimeMillis();
        // An empty chain ignores the result.
        if (this.isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        // State before this call: TRUE means the status timer already fired, FALSE that a
        // competition is running, null that neither happened.
        Boolean cachedResult = this.loaderStates.get(result);
        if (result.loadSucceeded) {
            boolean shouldCache = false;

            // Determine if the result should be cached
            if (result.isBidding() && Boolean.TRUE.equals(cachedResult)) {
                this.loaderStates.remove(result);
                shouldCache = true;
            } else if (result.hasPrice || result.getCacheMinutes() > 0) {
                if (this.allowLoad) {
                    shouldCache = true;
                }
            }

            if (shouldCache) {
                AppLogger.logWarn(logTag, logTag + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + result.getAdId());
                this.logBuffer.append(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                this.removeLoader(result);
                this.putLoader(this.adKey, result);
                // If an ad was already delivered, the newly cached one is delivered at once.
                if (hasShown && this.adConfig != null) {
                    this.adConfig.deliverAd(this.adKey);
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1709623360718L) {
                    System.out.println(duration + StringCodec.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return;
            }
        }

        // Under allowLoad the result is not ranked: a client-bidding result with no wait state
        // gets its load times and event recorded, then finishLoad marks it ready.
        if (allowLoad) {
            if (result.isBidding() && result.isClientBidding() && !loaderStates.containsKey(result)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                result.getPositionConfig().setLoadedTime(uptimeMillis);
                if (result.isBidding()) {
                    result.getPositionConfig().setBidLoadedTime(uptimeMillis);
                }
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ), isFinished);
                EventReporter5.saveEvent(result.getPositionConfig(), 500, StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ), isFinished);
            }
            finishLoad(result);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        // 价格低于底价的广告标记为被过滤
        if (this.adConfig.isEcpmFloorEnabled() && result.hasPrice) {
            // Example: floor 1.0 and ecpm 0.8 marks the result failed and filtered, which keeps it
            // out of the competition below and out of findBestLoader.
            Double threshold = this.adConfig.getEcpmFloor();
            if (result.getEcpm() < threshold) {
                result.state = AdLoader.STATE_FAILED;
                result.loadSucceeded = false;
                result.priceFiltered = true;
            }
        }

        // A valid chain cancels every pending mainHandler timeout and tells the callback before
        // the result is ranked.
        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            callback.onAdShown();
        }

        // 满足条件的竞价加载器先进入竞价流程
        if (!loaderStates.containsKey(result) && result instanceof CompetitiveAdLoader && result.hasPrice && result.isBidding()
                && !result.loadSucceeded && !result.priceFiltered) {
            // Recording FALSE makes a second result for this loader skip this branch; the
            // beginLoad timeout is armed before startLoading, and the bid start time is recorded
            // after.
            this.loaderStates.put(result, Boolean.FALSE);
            startCompetition(result);
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ) + result.getAdType() + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ) + result.getAdId() + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            ((CompetitiveAdLoader) result).startLoading();
            result.getPositionConfig().setBidStartTime(SystemClock.uptimeMillis());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(
                new byte[]{},
                new byte[]{}
        ) + result.getAdType() + StringCodec.decode(
                new byte[]{},
                new byte[]{}
        ) + result.getAdId() + StringCodec.decode(
                new byte[]{},
                new byte[]{}
        ));
        // The result is in: its status timer and wait state are dropped so neither can mark it
        // later.
        this.messageHandler.removeMessages(1, result);
        this.loaderStates.remove(result);
        if (this.isLoaderReady(result)) {
            // A fresh success is taken out of the chain, cached under adKey and added back as a
            // loader.
            if (result.loadSucceeded) {
                this.clearConfigLoader(result);
                this.logBuffer.append(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                this.logAndRemove(result, false);
                this.putLoader(adKey, result);
                this.logBuffer.append(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                this.addLoader(result);
            }
            // Find the next matching loader and move to the first position
            AdLoader matchLoader = this.findBestLoader();
            if (matchLoader != null) {
                matchLoader.setLoaderChain(this);
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + matchLoader.getAdId() + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ) + matchLoader.getEcpm(), isFinished);

                // Before delivery the best loader is moved to the head; after delivery only its
                // chain link is set.
                if (!this.hasShown) {
                    this.logBuffer.append(StringCodec.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    this.logAndRemove(matchLoader, false);
                    this.moveLoaderToHead(matchLoader);
                }
            }

            // Once every loader is done, pending timeouts are cancelled and dispatchLoad decides;
            // otherwise the method waits for more results.
            if (this.isAllLoadersReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (matchLoader != null) {
                    this.isLoaded = true;
                    AppLogger.printInfo(logTag, logPrefix + matchLoader.getAdId()
                            + StringCodec.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + matchLoader.getAdId() + StringCodec.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + matchLoader.getEcpm(), isFinished);
                }
                runOnBackground();
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ), isFinished);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        // Check if all loaders are ready and find the best loader
        if (isAllLoadersReady() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            this.isLoaded = true;
            runOnBackground();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }

        // Every loader failed: timeouts are cancelled and the callback refreshes its layout.
        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ), isFinished);
            callback.refreshLayout();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360718L) {
            System.out.println(duration + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }


    @Override
    public void requestLoad() {
        long _t = System.currentTimeMillis();
        if (enabled) {
            checkAndReload();
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360719L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adCache != null){
            if (!allowFallback){
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360719L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!adCache.isReportEnabled && !adCache.isChainValid()){
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360719L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!allowFallback && !allowLoad) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360719L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isDestroyed) {
            if (hasShown && getHeadLoader() != null){
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                getAdConfig().loadAd(unitId);
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360719L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!isTimeout) {
                AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360719L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (!allowLoad && !isChainValid()) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360719L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        getAdConfig().loadAd(unitId);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360719L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry to the enabled path's decision; onLoaderReady, attachOwner, update and
     * handleLoadResult call it once the chain has changed.
     */
    public void runOnBackground() {
        long _t = System.currentTimeMillis();
        ThreadUtils2.runOrPostOnMain(() -> dispatchLoad(),false);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTask(AdLoaderChain task) {
        long _t = System.currentTimeMillis();
        delegate = task;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360719L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends a round with no candidate: after requestLoad and tryLoad(null), an existing head,
     * captured now, is reported through reportAdLoaded, else notifyAdFailed is posted. hasShown
     * and deliverAd follow in both cases.
     */
    public void loadAd2() {
        long _t = System.currentTimeMillis();
        requestLoad();
        tryLoad(null);
        AdLoader head = getHeadLoader();
        if (head != null) {
            isWaiting = true;
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            ThreadUtils2.postToMainThread(() -> reportAdLoaded(head));
        } else {
            // no loader
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + platformName, isFinished);
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            ThreadUtils2.postToMainThread(() -> notifyAdFailed());
        }
        hasShown = true;
        if (adConfig != null){
            adConfig.deliverAd(adKey);
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when any usable loader has a price.
     */
    public boolean hasLoader() {
        long _t = System.currentTimeMillis();
        boolean result = selectHighestPriceLoader() != null;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void refresh() {
        long _t = System.currentTimeMillis();
        callback.onAdClosed();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Highest non-null ecpm among loaders that are usable and also finished with success, within
     * the first 25. Example: ecpms 2, null, 4 give the 4; a usable cached loader that has not
     * finished is skipped, unlike in selectHighestPriceLoader.
     */
    public AdLoader findBestLoader() {
        long _t = System.currentTimeMillis();
        AdLoader current = headLoader;
        AdLoader best = null;
        if (current == null) {
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360718L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        int maxSteps; // 防止死循环
        for (maxSteps = 25; current != null && maxSteps > 0; maxSteps--, current = current.getNextLoader()) {
            if (isLoaderReady(current) && current.loadFinished && current.loadSucceeded) {
                // keep only the loader with the highest non-null ecpm
                if (best != null || current.ecpm == null) {
                    Double ecpm = current.ecpm;
                    // continue still runs the loop update, so the step count drops and the walk
                    // advances.
                    if (ecpm == null || !(ecpm > best.ecpm)) {
                        continue;
                    }
                }
                best = current;
            }
        }

        if (maxSteps == 0 && AppLogger.isEnabled()){
            AppLogger.logDebugWithStack(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * Returns the next ready loader only after isLoaded is set; before that, or with an empty
     * chain, null.
     */
    public AdLoader peekNextLoader() {
        long _t = System.currentTimeMillis();
        if (isLoaded && headLoader != null) {
            AdLoader result = headLoader.findReadyLoader();
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360718L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdLoaderChain getTask() {
        long _t = System.currentTimeMillis();
        AdLoaderChain result = delegate;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360719L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the callback and sets isDone when it is a BiddingAdViewCallback or a BidController.
     * Must run before handleLoadResult, refresh or release, which use the callback without a null
     * check.
     */
    public void setLoaderProvider(AdViewCallback callback) {
        long _t = System.currentTimeMillis();
        this.callback = callback;
        this.isDone = callback instanceof BiddingAdViewCallback || callback instanceof BidController;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for a finished loader. Under allowLoad its ecpm is set to 0 before the result is
     * routed, and its bid status is set afterwards.
     */
    public void handleLoader(AdLoader loader) {
        long _t = System.currentTimeMillis();
        if (allowLoad) {
            loader.setEcpm(0.0);
        }

        loader.finishLoad();
        // Both finish calls run before routing, so bidReady is already true when handleLoadResult
        // or processLoader sees the loader.
        finishLoad(loader);

        if (enabled) {
            handleLoadResult(loader);
        } else {
            processLoader(loader);
        }
        if (allowLoad) {
            loader.setBidStatus(2);
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getLoaderList(boolean searchCache) {
        long _t = System.currentTimeMillis();
        if (isLoaded) {
            if (headLoader != null) {
                AdLoader _tmp = headLoader.findReadyLoader();
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360718L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return _tmp;
            }
            if (!searchCache){
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360718L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader bestLoader = peekLoader(false);
            if (bestLoader != null) {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId(), isFinished);
                moveLoaderToHead(bestLoader);
                AdLoader _tmp = getHeadLoader();
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360718L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return _tmp;
            }
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * True when the first 25 loaders each finished or are cached with their status timer fired; an
     * empty chain counts as done. The first loader still waiting gives false.
     */
    public boolean isAllLoadersReady() {
        long _t = System.currentTimeMillis();
        AdLoader current = headLoader;
        int maxSteps = 25; // 防止死循环

        while (current != null && maxSteps > 0) {
            boolean _tmp = current.isCached() && Boolean.TRUE.equals(loaderStates.get(current));
            if (current.loadFinished || _tmp) {
                maxSteps--;
                current = current.getNextLoader();
            } else {
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1709623360718L) {
                    System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        if (maxSteps == 0 && AppLogger.isEnabled()){
            AppLogger.logDebugWithStack(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Usable means a cached copy within its cache time that is valid and not consumed, or a
     * finished successful load. Example: a cached loader with cache minutes 0 needs a finished
     * success to count.
     */
    public boolean isLoaderReady(AdLoader loader) {
        long _t = System.currentTimeMillis();
        // 检查加载器是否可用
        if (loader.getCacheMinutes() > 0 && loader.isCached() && loader.isValid() && !loader.isConsumed()) {
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1709623360718L) {
                System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = loader.loadFinished && loader.loadSucceeded;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1709623360718L) {
            System.out.println(_cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    @Override
    @SuppressLint("DefaultLocale")
    public void startLoad(AdLoader loader) {
        long now = System.currentTimeMillis();
        AppLogger.printInfo(logTag, String.format(StringCodec.decode(new byte[]{}, new byte[]{}), logPrefix,
                        loader.getPositionIndex(), loader.getRequestId(), loader.getPositionId(), loader.getAdSource().getSourceType()),
                isFinished);
        logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getLoaderTag()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (enabled) {
            handleLoadResult(loader);
        } else {
            processLoader(loader);
        }
        if (!allowLoad || allowFallback) {
            requestLoad();
        }
        scheduleLoadMessage(loader);

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360718L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long now = System.currentTimeMillis();
        super.cancel();
        if (delegate != null) {
            delegate.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360719L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(AdLoader loader) {
        long now = System.currentTimeMillis();
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionIndex() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getLoaderTag()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (enabled) {
            handleLoadResult(loader);
        } else {
            processLoader(loader);
        }
        if (!allowLoad || allowFallback) {
            requestLoad();
        }

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360719L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Handles a loader that has finished loading, depending on which role it plays in the chain.
    public void processLoader(AdLoader loader) {
        long now = System.currentTimeMillis();

        // An empty chain ignores the result.
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (headLoader != null && loader == headLoader) {
            // The head's bid already timed out: a late success is only kept in loaderList, which
            // release clears.
            if (isClosed) {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                if (loader.loadRequested && loader.loadFinished && loader.loadSucceeded) {
                    loaderList.add(loader);
                }

                long elapsed = System.currentTimeMillis() - now;
                if (elapsed > 1709623360718L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The head finished in time: the startLoad timeout and every other mainHandler task
            // are cancelled.
            if (loader.loadRequested && loader.loadFinished) {
                mainHandler.removeCallbacksAndMessages(null);
                // Success shows the head at once: reported, swapped with the owner's loader by
                // replaceLoader, tried, notified on the main thread and delivered.
                if (loader.loadSucceeded) {
                    reportAdLoaded(loader);
                    
                    replaceLoader(loader, currentLoader);
                    AdLoader nextHead = getHeadLoader();
                    String headInfo = "";
                    if (nextHead != null) {
                        headInfo = StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{});
                    }
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headInfo, isFinished);
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    
                    tryLoad(nextHead);
                    nextHead = getHeadLoader();
                    headInfo = "";
                    if (nextHead != null) {
                        headInfo = StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{});
                    }

                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headInfo, isFinished);

                    ThreadUtils2.postToMainThread(this::notifyAdLoaded2);

                    hasShown = true;
                    
                    if (adConfig != null) {
                        adConfig.deliverAd(adKey);
                    }

                    long elapsed = System.currentTimeMillis() - now;
                    if (elapsed > 1709623360718L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    
                    AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId());
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId(), isFinished);
                    // A failed head is dropped by onLoaderReady, which starts a new selection; the
                    // checks below still run for the same loader.
                    onLoaderReady(headLoader);
                }
            }
        }
        // The awaited bid from loadAd or the floor winner: a success cancels its timeout and is
        // cached under adKey; a failure is left to the pending beginLoad timeout.
        if (firstLoader != null && loader == firstLoader) {
            if (loader.loadSucceeded) {
                mainHandler.removeCallbacksAndMessages(null);
                putLoader(adKey, loader);
                firstLoader = null;
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            }
            
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Under allowLoad results are only recorded: a bid failure not caused by the price floor
        // saves a finish event, and with fallback loadIfEmpty runs.
        if (allowLoad) {
            if (loader.loadFinished && loader.isBidFailed() && !loader.priceFiltered) {
                long currentTime = SystemClock.uptimeMillis();
                loader.getPositionConfig().setFinishTime(currentTime);
                if (loader.loadFinished) {
                    loader.getPositionConfig().setResponseTime(currentTime);
                }
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                EventReporter5.saveEvent(loader.getPositionConfig(), 500, StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            }
            if (allowFallback) {
                loadIfEmpty();
            }
            
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A usable result: the highest-priced usable loader moves to the head, and a valid chain
        // cancels timeouts, sets isLoaded if such a loader exists and schedules loadAd.
        if (isLoaderReady(loader)) {
            if (loader.loadSucceeded) {
                reportAdLoaded(loader);
            }
            AdLoader nextLoader = selectHighestPriceLoader();
            if (nextLoader != null) {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                logAndRemove(nextLoader, false);
                moveLoaderToHead(nextLoader);
            }
            if (isChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (nextLoader != null) {
                    isLoaded = true;
                    AppLogger.printInfo(logTag, logPrefix + nextLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextLoader.getAdSource().getSourceType(), isFinished);
                }
                scheduleNextLoad();
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            }
            
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An unusable result still lets a valid chain with a priced loader proceed to loadAd.
        if (isChainValid() && hasLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            isLoaded = true;
            scheduleNextLoad();
            
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Every loader is done and none can be shown: the chain is cleared and the close is
        // signalled through refresh.
        if (isChainFinished()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            clearLoaders(true);
            refresh();
        }

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360718L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 还没有可展示的加载器，需要先加载
     */
    public boolean shouldWait() {
        return !isLoaded;
    }

    /**
     * Entry to the disabled path's selection, running loadAd; onLoaderReady, attachOwner, update
     * and processLoader call it.
     */
    public void scheduleNextLoad() {
        long now = System.currentTimeMillis();

        ThreadUtils2.runOrPostOnMain(this::loadAd, false);

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360718L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void release() {
        long startAt = System.currentTimeMillis();
        loaderList.clear();
        if (!callback.isAdReady()) {
            long duration = System.currentTimeMillis() - startAt;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader adLoader = headLoader;
        String enabledState = enabled ? StringCodec.decode(new byte[]{}, new byte[]{}) : StringCodec.decode(new byte[]{}, new byte[]{});
        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + enabledState);
        // Log the state of every loader in the chain, then start its bid: state 5, then the network's server-bid hook
        while (adLoader != null) {
            String usedState = adLoader.isLoadSucceeded() ? StringCodec.decode(new byte[]{}, new byte[]{}) : (adLoader.isLoadFailed() ? StringCodec.decode(new byte[]{}, new byte[]{}) : (adLoader.isLoading() ? StringCodec.decode(new byte[]{}, new byte[]{}) : StringCodec.decode(new byte[]{}, new byte[]{})));
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource().getSourceType() + StringCodec.decode(new byte[]{}, new byte[]{}) + usedState + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            adLoader.prepareBidding();
            adLoader.requestBid();
            getAdConfig().increaseCounter(unitId);
            adLoader = adLoader.getNextLoader();
        }
        mainHandler.postDelayed(this.callback.createRefreshTask(), timestamp);
        new AdRequestController.LoaderFacade(this.adConfig).destroy();
        long duration = System.currentTimeMillis() - startAt;
        if (duration > 1709623360718L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        long startAt = System.currentTimeMillis();
        if (!(arg instanceof ResourceHolder)) {
            long duration = System.currentTimeMillis() - startAt;
            if (duration > 1709623360719L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ResourceHolder resourceHolder = (ResourceHolder) arg;
        String key = resourceHolder.key;
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            if (enabled) {
                runOnBackground();
            } else {
                scheduleNextLoad();
            }
            requestLoad();
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) {
            // The owner's log is copied before attachOwner, which may dispatch at once.
            appendOwnerLog(resourceHolder.handler);
            attachOwner(resourceHolder.handler);
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + resourceHolder.scale);
            ThreadUtils2.postToMainThread(() -> handleResult(resourceHolder));
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            if (enabled) {
                runOnBackground();
            } else {
                scheduleNextLoad();
            }
        }
        long duration = System.currentTimeMillis() - startAt;
        if (duration > 1709623360719L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subclasses swap oldValue, the chain's head, for newValue, the owner's currentLoader, which
     * may be null; loadAd, showLoaderAndReport and processLoader call it before the head is tried.
     */
    public abstract void replaceLoader(AdLoader oldValue, AdLoader newValue);
}
