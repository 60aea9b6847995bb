/*
 * Drives the bid-price step of an ad controller's load cycle by reading and changing fields on the
 * AbstractAdController it wraps. onAdClicked is reached from onAdShown, isAdReady and the refresh
 * task. It gathers the best bid per ad source from the controller's loader chain. On its first
 * call only, it arranges for onAdsLoaded to run at once when AdConfigCache2 reports its data
 * loaded, or later through a callback registered with AdStrategyManager2. onAdsLoaded hands the
 * prices to performLoad, which updates the parent config and the controller, then posts onAdClosed
 * to release the delegate or start the next load.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class BiddingAdViewCallback implements AdViewCallback {
    private final String logSuffix;
    private final String logTag;
    /**
     * Controller whose loader chain, flags and delegate every callback here reads or sets; apart
     * from started, this callback keeps no load state of its own.
     */
    private final AbstractAdController settings;
    /**
     * Set by the first onAdClicked and reset nowhere here, so the bid-price dispatch happens at
     * most once per instance.
     */
    private final AtomicBoolean started;

    public BiddingAdViewCallback(AbstractAdController settings) {
        this.settings = settings;
        this.started = new AtomicBoolean(false);
        // Tag and prefix are copied once at construction, so later changes to the controller's
        // fields do not reach these log lines.
        this.logTag = settings.logTag;
        this.logSuffix = settings.logPrefix;
    }

    /**
     * Reached through the callback chain built in onAdClicked; performLoad runs with the prices
     * map captured when that chain was built, via ThreadUtils2.runImmediately.
     */
    private void onAdsLoaded(Map prices, Boolean success) {
        long start = System.currentTimeMillis();
        AppLogger.logInfo(this.logTag, logSuffix + StringCodec.decode(new byte[] {}, new byte[] {}));
        ThreadUtils2.runImmediately(() -> performLoad(prices));

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360749L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void startLoad() {
        long start = System.currentTimeMillis();
        // Marks the controller as waiting before the bid-price step starts; this is the only place
        // in this class that sets isWaiting.
        this.settings.isWaiting = true;
        AppLogger.logInfo(this.logTag, logSuffix + StringCodec.decode(new byte[] {}, new byte[] {}));
        onAdClicked();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360749L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void notifyVisibility(boolean visible) {
        long start = System.currentTimeMillis();
        // Without a parent there is no shared config to update, so the flag is dropped; otherwise
        // the controller's adPlacement is enabled or disabled on the parent's ad config according
        // to visible.
        if (settings.getParent() != null) {
            this.settings.getParent().getAdConfig().setLoaderEnabled(this.settings.adPlacement, visible);
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360749L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    // Highest eCPM per ad source; -1 for loaders without a bid price.
    private Map<String, Double> collectBidPrices() {
        long start = System.currentTimeMillis();
        Map<String, Double> prices = new HashMap<>();
        AdLoader loader = this.settings.headLoader;

        // Walks the singly linked chain from headLoader through getNextLoader. Loaders that
        // neither loaded nor are cached add no entry, so a source whose loaders all failed is
        // absent from the map rather than -1.
        while (loader != null) {
            if (loader.isLoadSucceeded() || loader.isCached()) {
                String platform = loader.getAdSource().getSourceType();
                double highestBid = -1.0;
                if (loader.isBiddingAd() || loader.bidding) {
                    highestBid = loader.getEcpm();
                }

                // Example: a source with a non-bidding loader and then a bidding one at eCPM 3.5
                // first stores -1, then 3.5 replaces it because 3.5 > -1; a later bid of 2.0 would
                // leave 3.5 in place.
                if (!prices.containsKey(platform)) {
                    prices.put(platform, highestBid);
                } else {
                    double currentBid = -1.0;
                    Double storedBid = prices.get(platform);
                    // A null stored value counts as -1, so the unboxing cannot throw.
                    if (storedBid != null) {
                        currentBid = storedBid;
                    }
                    if (highestBid > currentBid) {
                        prices.put(platform, highestBid);
                    }
                }
            }
            loader = loader.getNextLoader();
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360749L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return prices;
    }

    private void performLoad(Map prices) {
        long start = System.currentTimeMillis();
        // The controller is used through its AdLoaderChain type for bidType, extraParam and
        // getTimeout.
        AdLoaderChain loader = this.settings;
        // Whether the placement stays enabled follows AdEvent.isShowable for this controller's bid
        // type, extra parameter and timeout.
        notifyVisibility(
            AdEvent.isShowable(loader.bidType, loader.extraParam, loader.getTimeout()));
        // The collected prices go to the controller together with its current delegate, which may
        // be null.
        this.settings.updatePrices(prices, this.settings.delegate);
        new AdRequestController.LoaderFacade(this.settings.adConfig).destroy();
        // onAdClosed is posted to the main thread rather than called here, so the release or
        // next-load step runs there after the updates above.
        ThreadUtils2.postToMainThread(() -> onAdClosed());

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360749L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onAdShown() {
        long start = System.currentTimeMillis();
        // isCancelled2 turns later calls into no-ops, so only the first onAdShown triggers the
        // bid-price step.
        if (!this.settings.isCancelled2) {
            this.settings.isCancelled2 = true;
            AppLogger.logDebugChunked(
                this.logTag, logSuffix + StringCodec.decode(new byte[] {}, new byte[] {}));
            onAdClicked();
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360749L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();
        // Prices are gathered on every call, but only the call that wins the compareAndSet uses
        // them; later calls discard the map.
        Map prices = collectBidPrices();

        // compareAndSet lets exactly one caller, even across threads, build and dispatch the
        // callback chain.
        if (started.compareAndSet(false, true)) {
            AdResultListener adLoadedListener =
                (AdResultListener<Boolean>) success -> onAdsLoaded(prices, success);
            OneShotCallback oneShotCallback = new OneShotCallback<>(adLoadedListener);
            DelayedCallback delayedCallback = new DelayedCallback<>(oneShotCallback, 60, Boolean.FALSE);

            // Dispatch right away when the strategy is ready, otherwise wait for it.
            if (AdConfigCache2.isDataLoaded()) {
                // Dispatching TRUE passes through both wrappers to onAdsLoaded without waiting for
                // AdStrategyManager2.
                delayedCallback.dispatch(Boolean.TRUE);
            } else {
                // The next action unregisters the delayed callback from the manager. It is set
                // before registerCallback, so it is in place before the manager can call back.
                delayedCallback.setNextAction(() -> {
                    long begin = System.currentTimeMillis();
                    AdStrategyManager2.getInstance().unregisterCallback(delayedCallback);

                    long duration1 = System.currentTimeMillis() - begin;
                    if (duration1 > 1709623360749L) {
                        System.out.println(
                            duration1 + StringCodec.decode(new byte[] {}, new byte[] {}));
                    }
                });
                AdStrategyManager2.getInstance().registerCallback(delayedCallback);
            }
        } else {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1709623360749L) {
                System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360749L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public boolean isAdReady() {
        long start = System.currentTimeMillis();

        // With no delegate, the controller is marked ready and allowed to fall back; with a
        // delegate, only a log line is written.
        if (this.settings.delegate == null) {
            this.settings.isReady = true;
            this.settings.allowFallback = true;
        } else {
            AppLogger.logDebugChunked(
                this.logTag, logSuffix + StringCodec.decode(new byte[] {}, new byte[] {}));
        }

        // The return value depends only on shouldWait: waiting starts the bid-price step and
        // reports false, otherwise the result is true.
        if (this.settings.shouldWait()) {
            AppLogger.logInfo(
                this.logTag, logSuffix + StringCodec.decode(new byte[] {}, new byte[] {}));
            onAdClicked();

            long duration = System.currentTimeMillis() - start;
            if (duration > 1709623360748L) {
                System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        } else {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1709623360748L) {
                System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
    }

    @Override
    public Runnable createRefreshTask() {
        long start = System.currentTimeMillis();
        // The task only captures startLoad; nothing runs until the caller runs the returned
        // Runnable.
        Runnable task = () -> startLoad();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360748L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return task;
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();
        AdLoaderChain loader = this.settings.delegate;

        // A present delegate is only released. Without one, isLoaded is cleared and the background
        // flag chooses between runOnBackground and scheduleNextLoad.
        if (loader != null) {
            loader.release();
        } else {
            AppLogger.logInfo(
                this.logTag, logSuffix + StringCodec.decode(new byte[] {}, new byte[] {}));
            this.settings.isLoaded = false;

            if (this.settings.background) {
                this.settings.runOnBackground();
            } else {
                this.settings.scheduleNextLoad();
            }
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360748L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void refreshLayout() {
        long start = System.currentTimeMillis();
        // isLoaded becomes true only when findBestLoader returns a loader.
        this.settings.isLoaded = this.settings.findBestLoader() != null;

        if (!this.settings.isLoaded) {
            // With no usable loader, the loaders are cleared with true; runOnBackground follows in
            // both cases.
            this.settings.clearLoaders(true);
        }
        this.settings.runOnBackground();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1709623360749L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }
}
