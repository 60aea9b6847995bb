/*
 * Loads an ad from a primary unit and, when a second unit id is given, from a backup unit in
 * parallel, then decides which one to report and show within a time budget. load builds one
 * AdListener that both controllers' callbacks feed, and it turns their events into LoadCallback
 * calls. startLoading arms two main-thread timers: a tick just before the local timeout that
 * records elapsed seconds and may release a ready backup, and the remote-config timeout that marks
 * the load expired. The listener's success path and the timeout path both decide under one lock,
 * using the finished and expired flags. show then picks the ready ad, preferring the higher price
 * when both are ready, and may schedule a forced showNow after a remote-config delay.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLoader2 {
    public final String logTag = StringCodec.decode(new byte[]{},
            new byte[]{});
    /**
     * Whole seconds recorded by the timers; stays -1 until onElapsedTick or onLoadTimeout runs, so
     * the backup's elapsed check fails before then (-1 * 1000 is -1000, below any positive
     * timeout).
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /**
     * Set once the listener has passed a load success to the callback; onLoadTimeout reads it
     * under the lock to skip the timeout after a success.
     */
    private final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * Shared by the listener's onAdLoaded and onLoadTimeout so that their check-then-set steps on
     * finished and expired run one at a time.
     */
    private final Object lock = new Object();
    /**
     * Set by the primary's onAdLoaded and read by show and by the listener's failure handling.
     */
    private final AtomicBoolean primaryReady = new AtomicBoolean(false);
    /**
     * Set when the backup loads, whether or not that load is reported right away.
     */
    private final AtomicBoolean secondaryEnabled = new AtomicBoolean(false);
    private final AtomicBoolean hasSecondUnit = new AtomicBoolean(false);
    /**
     * Set by the primary ad's failure callback (see loadPrimaryAd) and read in both branches of
     * the listener's onAdFailed.
     */
    private final AtomicBoolean backupFailed = new AtomicBoolean(false);
    /**
     * Set by the backup ad's failure callback (see loadBackupAd).
     */
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    /**
     * Set by onLoadTimeout; once true the listener's onAdLoaded reports nothing.
     */
    private final AtomicBoolean expired = new AtomicBoolean(false);
    /**
     * Carries only the tick and expiry timers, which cancelTimeouts clears together.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdController currentAd;
    private AdController primaryAd;
    private AdController backupAd;
    /**
     * -1 means the splash timeout config has not been read yet.
     */
    private int cachedTimeoutSeconds = -1;
    private LoadCallback callback;
    private AdListener listener;
    /**
     * Carries the delayed showNow posted by show; the primary's callbacks clear it.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * Static accessors expose this loader's private state to other code; they return the live
     * atomic objects and fields, so writes through them change this loader, and the backup
     * callback uses getTimeoutMillis(AdLoader2.this).
     */
    public static AtomicBoolean getPrimaryReady(AdLoader2 adLoader2) {
        return adLoader2.primaryReady;
    }

    public static AdController getPrimaryAd(AdLoader2 adLoader2) {
        return adLoader2.primaryAd;
    }

    public static Handler getDelayHandler(AdLoader2 adLoader2) {
        return adLoader2.delayHandler;
    }

    public static AtomicBoolean getSecondaryEnabled(AdLoader2 adLoader2) {
        return adLoader2.secondaryEnabled;
    }

    public static Object getLock(AdLoader2 adLoader2) {
        return adLoader2.lock;
    }

    public static AtomicBoolean getExpired(AdLoader2 adLoader2) {
        return adLoader2.expired;
    }

    /**
     * Runs 10 ms before the local timeout with the full local timeout as argument, e.g. 3000 gives
     * elapsedSeconds 3; if the backup has already loaded it reports success through the listener,
     * which still drops it when the load has expired or already finished.
     */
    private void onElapsedTick(
            int durationMs) {
        String string = StringCodec.decode(new byte[]{},
                new byte[]{}) + durationMs
                + StringCodec.decode(new byte[]{}, new byte[]{});
        // Integer division truncates: 2500 ms gives 2, so the backup's own check 2000 >= 2500
        // would fail and this tick is what reports it.
        elapsedSeconds.set(durationMs / 1000);
        if (secondaryEnabled.get()) {
            listener.onAdLoaded();
        }
    }

    public static AtomicBoolean getPrimaryFailed(AdLoader2 adLoader2) {
        return adLoader2.primaryFailed;
    }

    /**
     * Builds an auto-refreshing request for the unit and container, creates the controller through
     * the component provider's ad factory, wires its callbacks to the shared listener, then
     * requests and displays it.
     */
    private void loadPrimaryAd(Context context, String unitId,
                               ViewGroup adContainer, @NonNull final AdListener adListener) {
        AdRequest request = new AdRequest();
        request.setContext(context);
        request.setUnitId(unitId);
        request.setContainer(adContainer);
        request.setAutoRefresh(true);
        request.setTag(StringCodec.decode(new byte[]{}, new byte[]{}));
        primaryAd = ComponentManager.Companion.getInstance().getAdProvider()
                .createAd(request, new AdCallback2() {
                    // Reads the primaryAd field, so it is false until createAd has returned and
                    // the controller has ad info and reports ready; the result becomes the
                    // listener's state flag.
                    private boolean isAvailable() {
                        return primaryAd != null && primaryAd.getAdInfo() != null &&
                                primaryAd.isReady();
                    }

                    @Override
                    public void onVisibilityChanged() {
                        // Any visibility, loading, expanded, close or failure event of the primary
                        // cancels a showNow still pending from show.
                        delayHandler.removeCallbacksAndMessages(null);
                        adListener.onVisibilityChanged(isAvailable());
                    }

                    @Override
                    public void onLoadingChanged() {
                        delayHandler.removeCallbacksAndMessages(null);
                        adListener.onLoadingChanged(isAvailable());
                    }

                    @Override
                    public void onAdClosed(ResultStatus resultStatus) {
                        super.onAdClosed(resultStatus);
                        delayHandler.removeCallbacksAndMessages(null);
                        StringCodec.decode(new byte[]{},
                                new byte[]{});
                        String string = StringCodec.decode(new byte[]{},
                                new byte[]{}) + resultStatus.getMessage() +
                                StringCodec.decode(new byte[]{}, new byte[]{});
                        adListener.onAdClosed();
                    }

                    @Override
                    public void onAdClicked() {
                        adListener.onAdClicked();
                    }

                    @Override
                    public void onAdLoaded() {
                        StringCodec.decode(new byte[]{},
                                new byte[]{});
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        // Set before notifying, so the listener's failure branch and show treat
                        // the primary as ready from this point.
                        primaryReady.set(true);
                        adListener.onAdLoaded();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        StringCodec.decode(new byte[]{},
                                new byte[]{});
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        adListener.onAdImpression();
                    }

                    @Override
                    public void onExpandedChanged() {
                        delayHandler.removeCallbacksAndMessages(null);
                        adListener.onExpandedChanged(isAvailable());
                    }

                    @Override
                    public void onAdFailed(String error) {
                        StringCodec.decode(new byte[]{},
                                new byte[]{});
                        final String string = StringCodec.decode(new byte[]{},
                                new byte[]{}) + error;
                        delayHandler.removeCallbacksAndMessages(null);
                        // With no second unit this flag alone makes the listener report
                        // onAllFailed; with two units it is one half of the both-failed check.
                        backupFailed.set(true);
                        adListener.onAdFailed(error);
                    }
                });
        final String string = StringCodec.decode(new byte[]{},
                new byte[]{}) + unitId +
                StringCodec.decode(new byte[]{}, new byte[]{});
        startAd(primaryAd);
    }

    public static LoadCallback getCallback(AdLoader2 adLoader2) {
        return adLoader2.callback;
    }

    public static AtomicInteger getElapsedSeconds(AdLoader2 adLoader2) {
        return adLoader2.elapsedSeconds;
    }

    public static int getTimeoutMillis(AdLoader2 adLoader2) {
        return adLoader2.computeTimeoutMillis();
    }

    public static AtomicBoolean getHasSecondUnit(AdLoader2 adLoader2) {
        return adLoader2.hasSecondUnit;
    }

    /**
     * Requests the ad and calls display at once; show calls display again on the controller it
     * picks.
     */
    private void startAd(AdController ad) {
        ad.requestAd();
        ad.display();
    }

    /**
     * Takes the smaller of the local splash timeout in milliseconds and the remote-config timeout:
     * 3 s local and 5000 remote gives 3000, 4 s and 2500 gives 2500.
     */
    private int computeTimeoutMillis() {
        int max = getTimeoutSeconds() * 1000;
        int timeout = RemoteConfigStore.getInstance().getTimeoutMs();
        return max >= timeout ? timeout : max;
    }

    /**
     * Fires at the remote-config timeout; under the lock, if no success has been reported it sets
     * expired, which blocks any later load report, and tells the callback, otherwise it only
     * updates elapsedSeconds.
     */
    private void onLoadTimeout(
            int durationMs) {
        elapsedSeconds.set(durationMs / 1000);
        String string = StringCodec.decode(new byte[]{},
                new byte[]{}) + elapsedSeconds.get()
                + StringCodec.decode(new byte[]{}, new byte[]{});
        synchronized (lock) {
            if (!finished.get()) {
                expired.set(true);
                StringCodec.decode(new byte[]{},
                        new byte[]{});
                if (null != callback) {
                    callback.onTimeout();
                }
            }
        }
    }

    public static AtomicBoolean getFinished(AdLoader2 adLoader2) {
        return adLoader2.finished;
    }

    /**
     * Forces the controller picked by the last show call to show now; it does nothing if that call
     * found no ready ad.
     */
    private void showDelayedAd(
            int intervalMs) {
        final String string = StringCodec.decode(new byte[]{},
                new byte[]{}) + intervalMs +
                StringCodec.decode(new byte[]{}, new byte[]{});
        if (currentAd != null) {
            currentAd.showNow();
        }
    }

    /**
     * Same request and wiring as loadPrimaryAd, but these callbacks leave delayHandler alone and
     * the load report depends on elapsed time.
     */
    private void loadBackupAd(Context context, String unitId,
                              ViewGroup adContainer, final AdListener adListener) {
        AdRequest request = new AdRequest();
        request.setContext(context);
        request.setUnitId(unitId);
        request.setContainer(adContainer);
        request.setAutoRefresh(true);
        request.setTag(StringCodec.decode(new byte[]{}, new byte[]{}));
        backupAd = ComponentManager.Companion.getInstance().getAdProvider()
                .createAd(request, new AdCallback2() {
                    private boolean isAvailable() {
                        return backupAd != null && backupAd.getAdInfo() != null &&
                                backupAd.isReady();
                    }

                    @Override
                    public void onVisibilityChanged() {
                        adListener.onVisibilityChanged(isAvailable());
                    }

                    @Override
                    public void onLoadingChanged() {
                        adListener.onLoadingChanged(isAvailable());
                    }

                    @Override
                    public void onAdClosed() {
                        adListener.onAdClosed();
                    }

                    @Override
                    public void onAdClicked() {
                        adListener.onAdClicked();
                    }

                    @Override
                    public void onAdLoaded() {
                        StringCodec.decode(new byte[]{},
                                new byte[]{});
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        // Set even when the report below is withheld, so onElapsedTick and show
                        // can still use this ad.
                        secondaryEnabled.set(true);
                        // Only report the backup ad once the primary's waiting time has run out
                        if (elapsedSeconds.get() * 1000 >= getTimeoutMillis(AdLoader2.this)) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        StringCodec.decode(new byte[]{},
                                new byte[]{});
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        adListener.onAdImpression();
                    }

                    @Override
                    public void onExpandedChanged() {
                        adListener.onExpandedChanged(isAvailable());
                    }

                    @Override
                    public void onAdFailed(String error) {
                        StringCodec.decode(new byte[]{},
                                new byte[]{});
                        final String string = StringCodec.decode(new byte[]{},
                                new byte[]{}) + error;
                        // The other half of the both-failed check in the listener.
                        primaryFailed.set(true);
                        adListener.onAdFailed(error);
                    }
                });
        final String string = StringCodec.decode(new byte[]{},
                new byte[]{}) + unitId;
        startAd(backupAd);
    }

    public static AtomicBoolean getBackupFailed(AdLoader2 adLoader2) {
        return adLoader2.backupFailed;
    }

    public static AdController getBackupAd(AdLoader2 adLoader2) {
        return adLoader2.backupAd;
    }

    /**
     * Clears earlier timers first so a repeated call leaves no duplicate tick or expiry queued;
     * with local 3000 and remote 5000 the tick runs at 2990 ms and the expiry at 5000 ms, and the
     * tick is skipped when the local timeout is 0 or less.
     */
    public void startLoading() {
        cancelTimeouts();
        StringCodec.decode(new byte[]{}, new byte[]{});
        final int serverTimeout = RemoteConfigStore.getInstance().getTimeoutMs();
        final int localTimeout = computeTimeoutMillis();

        // Fires just before the local timeout so a ready backup ad can be reported
        if (localTimeout > 0) {
            mainHandler.postDelayed(() -> onElapsedTick(localTimeout), localTimeout - 10);
        }
        // The remote value is never below localTimeout because computeTimeoutMillis takes the
        // minimum, so any posted tick runs before this.
        mainHandler.postDelayed(() -> onLoadTimeout(serverTimeout), serverTimeout);
    }

    /**
     * Releases and clears both controllers, so a later show picks no ad; the flags and both
     * handlers are left as they are.
     */
    public void destroy() {
        if (primaryAd != null) {
            primaryAd.release();
            primaryAd = null;
        }
        if (backupAd != null) {
            backupAd.release();
            backupAd = null;
        }
    }

    /**
     * Creates the listener both controllers share, then starts the primary and, only for a
     * non-empty backup id, the backup into the same container.
     */
    public void load(@NonNull Context context,
                     @NonNull String primaryUnitId,
                     @Nullable String backupUnitId,
                     @NonNull ViewGroup adContainer) {
        listener = new AdListener() {
            public boolean clicked = false;

            // Visibility, loading and expanded changes all become one onAdStateChanged call
            // carrying the isAvailable result of the controller that raised it.
            private void dispatchStateChanged(boolean loading) {
                StringCodec.decode(new byte[]{},
                        new byte[]{});
                StringCodec.decode(new byte[]{},
                        new byte[]{});
                if (null != callback) {
                    callback.onAdStateChanged(loading);
                }
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                dispatchStateChanged(visible);
            }

            @Override
            public void onAdClosed() {
                StringCodec.decode(new byte[]{},
                        new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                if (null != callback) {
                    callback.onAdDismissed();
                }
            }

            @Override
            public void onAdImpression() {
                if (null != callback) {
                    callback.onAdShown();
                }
            }

            @Override
            public void onLoadingChanged(boolean loading) {
                dispatchStateChanged(loading);
            }

            @Override
            public void onExpandedChanged(boolean expanded) {
                dispatchStateChanged(expanded);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            // With two units, both failure flags must be set for onAllFailed; if only one has
            // failed and either ad is already loaded, success goes straight to the callback,
            // outside the lock and without setting finished, e.g. primary fails after the backup
            // loaded.
            @Override
            public void onAdFailed(String error) {
                if (hasSecondUnit.get()) {
                    if (backupFailed.get() && primaryFailed.get()) {
                        StringCodec.decode(new byte[]{},
                                new byte[]{});
                        String string = StringCodec.decode(new byte[]{},
                                new byte[]{}) + error;
                        cancelTimeouts();
                        if (null != callback) {
                            callback.onAllFailed();
                        }
                    } else if (primaryReady.get() || secondaryEnabled.get()) {
                        cancelTimeouts();
                        if (null != callback) {
                            callback.onAdLoaded();
                        }
                    }
                } else if (backupFailed.get()) {
                    StringCodec.decode(new byte[]{},
                            new byte[]{});
                    String string = StringCodec.decode(new byte[]{},
                            new byte[]{}) + error;
                    cancelTimeouts();
                    if (null != callback) {
                        callback.onAllFailed();
                    }
                }
            }

            // Reports success at most once: expired blocks it after the timeout fired and finished
            // blocks repeats; timers are cancelled whenever the load is not expired, even with a
            // null callback, in which case finished stays false.
            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    if (!expired.get()) {
                        cancelTimeouts();
                        if (null != callback && !finished.get()) {
                            StringCodec.decode(new byte[]{},
                                    new byte[]{});
                            StringCodec.decode(new byte[]{},
                                    new byte[]{});
                            callback.onAdLoaded();
                            finished.set(true);
                        }
                    }
                }
            }
        };

        // TextUtils.isEmpty treats null and the empty string alike, so either leaves hasSecondUnit
        // as it was.
        if (!TextUtils.isEmpty(backupUnitId)) {
            hasSecondUnit.set(true);
        }

        loadPrimaryAd(context, primaryUnitId, adContainer, listener);

        if (hasSecondUnit.get()) {
            loadBackupAd(context, backupUnitId, adContainer, listener);
        }
    }

    /**
     * Removes every pending tick and expiry; a showNow pending on delayHandler is not affected.
     */
    public void cancelTimeouts() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Chooses from the ready flags rather than asking the controllers; currentAd is reset first so
     * a failed pick leaves it null.
     */
    public void show(Activity activity) {
        currentAd = null;

        if (primaryReady.get()) {
            currentAd = primaryAd;
        }

        // Equal prices keep the primary; primary 1.2 and backup 1.5 switch to the backup.
        if (secondaryEnabled.get()) {
            if (currentAd == null) {
                currentAd = backupAd;
                final String string = StringCodec.decode(new byte[]{}, new byte[]{}) + computeTimeoutMillis() +
                        StringCodec.decode(new byte[]{},
                                new byte[]{});
            } else {
                double primaryPrice = currentAd.getAdInfo().getPrice();
                double backupPrice = backupAd.getAdInfo().getPrice();
                final String string = StringCodec.decode(new byte[]{}, new byte[]{}) + primaryPrice +
                        StringCodec.decode(new byte[]{}, new byte[]{}) + backupPrice;

                // Both are ready: show the one with the higher price
                if (backupPrice > primaryPrice) {
                    currentAd = backupAd;
                    StringCodec.decode(new byte[]{},
                            new byte[]{});
                }
            }
        }

        // The chosen controller is displayed and attached to the activity before any delayed
        // showNow is scheduled.
        if (currentAd != null) {
            currentAd.display();
            currentAd.attach(activity);

            String title = "";
            if (currentAd.getAdInfo() != null) {
                title = currentAd.getAdInfo().getDescription();
            }
            final String string2 = StringCodec.decode(new byte[]{},
                    new byte[]{}) + title;

            int delayMs = RemoteConfigStore.getInstance().getCachedValue();
            // -1 means no delay is configured, so no showNow is scheduled.
            if (delayMs != -1) {
                delayHandler.removeCallbacksAndMessages(null);
                // The cached value counts seconds: 3 posts showNow after 3000 ms, and the long
                // literal keeps the product in long arithmetic; any earlier pending showNow is
                // removed first.
                delayHandler.postDelayed(() -> showDelayedAd(delayMs), delayMs * 1000L);
            } else {
                StringCodec.decode(new byte[]{},
                        new byte[]{});
            }
        } else {
            // No ready ad, so a showNow pending from an earlier show is dropped.
            delayHandler.removeCallbacksAndMessages(null);
            StringCodec.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Reads the splash timeout config once and caches it; because -1 marks the cache empty, a
     * config value of -1 is read again on every call and makes computeTimeoutMillis return -1000
     * unless the remote value is lower, so startLoading skips the tick.
     */
    public int getTimeoutSeconds() {
        if (cachedTimeoutSeconds == -1) {
            SplashTimeoutConfig config = SplashTimeoutConfig.getInstance();
            cachedTimeoutSeconds = config.getTimeout();
        }
        return cachedTimeoutSeconds;
    }

    /**
     * Every callback use checks for null, so events that arrive while no callback is set are
     * dropped.
     */
    public void setCallback(LoadCallback loadCallback) {
        callback = loadCallback;
    }

    public AdController getCurrentAd() {
        return currentAd;
    }

    /**
     * Events reported to the owner; onAdStateChanged carries the availability of the controller
     * that changed, not whether it is loading.
     */
    public interface LoadCallback {
        void onAdLoaded();

        void onAdStateChanged(boolean loading);

        void onAllFailed();

        void onTimeout();

        void onAdShown();

        void onAdDismissed();
    }

    /**
     * Bridge between the controllers' callbacks and LoadCallback; one instance serves both units.
     */
    public interface AdListener {
        void onVisibilityChanged(boolean visible);

        void onAdClosed();

        void onAdImpression();

        void onLoadingChanged(boolean loading);

        void onExpandedChanged(boolean expanded);

        void onAdClicked();

        void onAdFailed(String error);

        void onAdLoaded();
    }

    /**
     * Fields mapped by fastjson from the JSON keys timeout and userGroup.
     */
    public static class AdConfig {
        @JSONField(name = "timeout")
        public int timeout;
        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Returns null when userGroup is unset; otherwise splits it with String.split, which
         * treats the separator as a regular expression.
         */
        public String[] splitUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
