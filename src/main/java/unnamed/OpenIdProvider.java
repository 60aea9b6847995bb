/*
 * Asks the Main library for an open ID, and also for an HMS ID on devices where
 * DeviceInfo.isManufacturerOne holds, then reports one chosen ID to an InitCallback. init arms a
 * 3000 ms main-thread timeout and configures Main. After a 200 ms worker delay it resets both ID
 * fields and starts the requests. Each request callback stores its ID through a static setter and
 * calls dispatchResult. deliverResult waits until the needed IDs differ from DEFAULT_ID, prefers a
 * valid HMS ID, cancels the timeout and calls onSuccess or onFailure(-1). If the timeout fires
 * first, onTimeout reports 500 and drops the listener, so later results reach no one.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class OpenIdProvider {

    /**
     * deliverResult passes the literal -1, equal to ERROR_CODE, for an invalid ID, and onTimeout
     * passes TIMEOUT_ERROR_CODE.
     */
    public static final int ERROR_CODE = -1;
    public static final int SUCCESS_CODE = 200;
    public static final int TIMEOUT_ERROR_CODE = 500;
    /**
     * deliverResult compares openId and cachedId with this marker to tell whether the matching
     * request has answered yet.
     */
    private static final String DEFAULT_ID = l11lllliii.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Counted from the start of init, so it includes the 200 ms worker delay before the ID
     * requests begin.
     */
    private static final long TIMEOUT_MS = 3000L;

    /**
     * Set on the worker before any request starts; true makes deliverResult also wait for
     * cachedId.
     */
    private boolean hmsReady = false;

    /**
     * onTimeout clears it after reporting, so a late deliverResult then calls nothing;
     * deliverResult itself never clears it.
     */
    private InitCallback listener;

    private String openId = l11lllliii.iIiil1(new byte[]{}, new byte[]{});

    /**
     * Holds the HMS ID from getHMSOpenAnmsID; only that request writes it after the reset.
     */
    private String cachedId = l11lllliii.iIiil1(new byte[]{}, new byte[]{});

    /**
     * Both handler fields go back to null once deliverResult has cancelled the timeout.
     */
    private Handler timeoutHandler;

    private Runnable timeoutRunnable;

    public OpenIdProvider(InitCallback callback) {
        this.listener = callback;
    }

    /**
     * Static setters let the anonymous Runnable and Listener classes write the fields; each
     * returns the value it stored.
     */
    public static boolean setHmsReady(OpenIdProvider provider, boolean hmsReady) {
        long startTime = System.currentTimeMillis();
        provider.hmsReady = hmsReady;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360832L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return hmsReady;
    }

    public static String setCachedId(OpenIdProvider provider, String cachedId) {
        long startTime = System.currentTimeMillis();
        provider.cachedId = cachedId;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360832L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return cachedId;
    }

    /**
     * An ID is invalid when it is empty or equals any of three fixed strings from
     * l11lllliii.iIiil1; deliverResult applies this to the HMS ID and to the final choice.
     */
    private boolean isInvalidId(String str) {
        long startTime = System.currentTimeMillis();
        boolean res = TextUtils.isEmpty(str)
                || l11lllliii.iIiil1(new byte[]{}, new byte[]{}).equals(str)
                || l11lllliii.iIiil1(new byte[]{}, new byte[]{}).equals(str)
                || l11lllliii.iIiil1(new byte[]{}, new byte[]{}).equals(str);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360832L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public static String setOpenId(OpenIdProvider provider, String openId) {
        long startTime = System.currentTimeMillis();
        provider.openId = openId;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360832L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return openId;
    }

    /**
     * Posted on the main looper by init and removed by deliverResult, so it runs only when no
     * result was delivered within TIMEOUT_MS.
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        if (this.listener == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1709623360832L) {
                System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Nulling the listener after reporting stops deliverResult from also reporting when an ID
        // arrives later; the timeout handler fields stay set.
        this.listener.onFailure(TIMEOUT_ERROR_CODE);
        AppLogger.logError(null, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        this.listener = null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360832L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    // With HMS, both IDs must have arrived; the HMS ID is preferred when it is valid.
    private void deliverResult() {
        long startTime = System.currentTimeMillis();
        // The open ID has not arrived yet, so return and let its callback call again.
        if (DEFAULT_ID.equals(this.openId)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1709623360832L) {
                System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (this.hmsReady && DEFAULT_ID.equals(this.cachedId)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1709623360832L) {
                System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // Example: the HMS ID is empty and the open ID is valid. isInvalidId rejects cachedId,
            // so finalResult becomes openId, the second check passes and onSuccess receives the
            // open ID.
            String finalResult = this.cachedId;
            if (DEFAULT_ID.equals(finalResult) || isInvalidId(this.cachedId)) {
                finalResult = this.openId;
            }
            // Cancels the pending timeout so onTimeout cannot fire after a result; the null check
            // skips this on any later call.
            if (this.timeoutHandler != null) {
                this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
                this.timeoutRunnable = null;
                this.timeoutHandler = null;
            }
            // The log line appends the chosen ID in both branches, and a missing listener skips
            // the callback silently.
            if (isInvalidId(finalResult)) {
                AppLogger.logError(null, l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + finalResult);
                if (this.listener != null) {
                    this.listener.onFailure(-1);
                }
            } else {
                AppLogger.logError(null, l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + finalResult);
                if (this.listener != null) {
                    this.listener.onSuccess(finalResult);
                }
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1709623360832L) {
                System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Called by each Listener after it stores its ID, so on HMS devices the first arrival returns
     * early and the second completes the result.
     */
    public static void dispatchResult(OpenIdProvider provider) {
        long startTime = System.currentTimeMillis();
        provider.deliverResult();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360832L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * str goes to Main.init, and context is captured for both ID requests made later on the
     * worker.
     */
    public void init(final Context context, String str) {
        long startTime = System.currentTimeMillis();
        // Reports a timeout if no result is delivered within TIMEOUT_MS.
        this.timeoutHandler = new Handler(Looper.getMainLooper());
        this.timeoutRunnable = () -> onTimeout();
        this.timeoutHandler.postDelayed(this.timeoutRunnable, TIMEOUT_MS);
        // Main is initialised and given two config pairs on the calling thread before the worker
        // task is scheduled.
        Main.init(context, str);
        Main.setConfig(l11lllliii.iIiil1(new byte[]{}, new byte[]{}),
                l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        Main.setConfig(l11lllliii.iIiil1(new byte[]{}, new byte[]{}),
                l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        // The ID requests start on a worker 200 ms later, and both ID fields are reset before
        // either request is made.
        ThreadUtils2.runWorkerDelayed(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                OpenIdProvider.setOpenId(OpenIdProvider.this,
                        l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                OpenIdProvider.setCachedId(OpenIdProvider.this,
                        l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                // hmsReady is set before either request starts, so deliverResult knows whether to
                // wait for both IDs.
                if (DeviceInfo.isManufacturerOne()) {
                    OpenIdProvider.setHmsReady(OpenIdProvider.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String str) {
                            long startTime = System.currentTimeMillis();
                            OpenIdProvider.setCachedId(OpenIdProvider.this, str);
                            OpenIdProvider.dispatchResult(OpenIdProvider.this);
                            long costTime = System.currentTimeMillis() - startTime;
                            if (costTime > 1709623360831L) {
                                System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    OpenIdProvider.setHmsReady(OpenIdProvider.this, false);
                }
                // The open ID is requested on every device, whether or not it uses HMS.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String str) {
                        long startTime = System.currentTimeMillis();
                        OpenIdProvider.setOpenId(OpenIdProvider.this, str);
                        OpenIdProvider.dispatchResult(OpenIdProvider.this);
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1709623360831L) {
                            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1709623360832L) {
                    System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        }, 200L);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360832L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onFailure receives -1 or TIMEOUT_ERROR_CODE from this class, and onSuccess receives the
     * chosen ID, which has passed isInvalidId and so is non-empty.
     */
    public interface InitCallback {
        void onFailure(int i);

        void onSuccess(@NonNull String str);
    }
}
