/*
 * Wraps a splash ad from the com.qq.e SDK so that it fits the RewardVideoAdSource contract used by
 * the rest of the ad layer. onLoadStart creates a SplashAD with an anonymous listener and only
 * fetches it. That listener reports price and server params on load, forwards clicks, closes,
 * presentation and a near-end countdown to the inherited AdEventListener3, and on failure either
 * reports an error or moves on through loadNext. show(Activity) later puts the fetched ad into the
 * slot's container, and startShow and onBidResult send the bidding win or loss notices. The static
 * one-line accessors each read or write one field of the given instance, and the listener goes
 * through them instead of touching fields directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdWrapper3 extends RewardVideoAdSource {
    /**
     * Created anew by each onLoadStart call and null before it. startShow and onBidResult check it
     * for null. showSplashAd and extractJsonObject do not, so they need onLoadStart to have run
     * first.
     */
    private SplashAD splashAd;
    /**
     * Becomes true the first time a tick at or below 900 ms reaches a non-null listener. This
     * class never resets it, so onAdDismissed is forwarded at most once for each instance.
     */
    private boolean countdownFinished;
    /**
     * Set true in onADLoaded and never cleared here. onNoAD reads it to choose between reporting a
     * failure on this source and passing the load on to the next one.
     */
    private boolean adLoaded;
    /**
     * Only written, to false, when onNoAD reports a failure.
     */
    private boolean loading;

    /**
     * Passes every argument to the base class unchanged. No SDK object exists until onLoadStart
     * runs.
     */
    public SplashAdWrapper3(Context context, BaseDebugModule baseDebugModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, AdSlot3 adSlot3, String extraParam) {
        super(context, baseDebugModule, positionConfigItem, adEventListener3, adSlot3, extraParam);
    }

    /**
     * Static setter that stores the flag on the given instance and returns the same value, so a
     * caller can use the assignment as an expression. setLoading and setAdLoaded follow the same
     * pattern.
     */
    public static boolean setCountdownFinished(SplashAdWrapper3 ownerPtr, boolean isCountdownFinished) {
        long startTime = System.currentTimeMillis();
        ownerPtr.countdownFinished = isCountdownFinished;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isCountdownFinished;
    }

    /**
     * Both this method and reportLoadError call the inherited onLoadFailed with the message.
     * onNoAD uses this one when an ad had already loaded and reportLoadError when none had.
     */
    public static void reportFailureFor(SplashAdWrapper3 ownerPtr, String message) {
        long startTime = System.currentTimeMillis();
        ownerPtr.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls the inherited loadNext. It is used only from onNoAD's branch for a load that never
     * succeeded, after the failure has been recorded.
     */
    public static void retryFetch(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        ownerPtr.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This getter and getPositionId, getPositionKey, getPositionName, getPositionLabel and
     * getCodeId all return the same inherited tag, which the listener uses as the log tag.
     */
    public static String getPosId(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        String tag = ownerPtr.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getPositionId(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        String tag = ownerPtr.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * This getter and the other static AdEventListener3 getters all return the same inherited
     * listener field. A null check with one getter followed by a call through another therefore
     * reads the same reference.
     */
    public static AdEventListener3 getListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPositionKey(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        String tag = ownerPtr.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Read by onADTick so that the dismiss callback is not repeated once the countdown threshold
     * has been handled.
     */
    public static boolean isCountdownFinished(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        boolean finished = ownerPtr.countdownFinished;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return finished;
    }

    public static AdEventListener3 getAdListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getSplashListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPositionName(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        String tag = ownerPtr.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getPositionLabel(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        String tag = ownerPtr.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Called with false from onNoAD. It returns the stored value as setCountdownFinished does.
     */
    public static boolean setLoading(SplashAdWrapper3 ownerPtr, boolean isLoading) {
        long startTime = System.currentTimeMillis();
        ownerPtr.loading = isLoading;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isLoading;
    }

    public static AdEventListener3 getCallbackListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void reportLoadError(SplashAdWrapper3 ownerPtr, String message) {
        long startTime = System.currentTimeMillis();
        ownerPtr.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the fetched ad only when the slot has a container, that container is attached to a
     * window, and the activity is non-null and not finishing. For example, if the container has
     * been detached, canShow is false: showAd is skipped, notifyError gets -500 and onLoadFailed
     * is called.
     */
    private void showSplashAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        boolean hasContainer = this.slot != null && this.slot.getContainer() != null;
        boolean activityAlive = activity != null && !activity.isFinishing();
        // hasContainer comes first so the && short-circuits, and getContainer() is not
        // dereferenced when the slot or its container is null. activityAlive already covers a null
        // activity.
        boolean canShow = hasContainer && this.slot.getContainer().isAttachedToWindow() && activityAlive;
        AppLogger.logInfo(this.tag, StringCodec.decode(new byte[]{}, new byte[]{}) + canShow);
        if (canShow) {
            // Hands the container to the SDK, which renders the ad that onLoadStart fetched
            // earlier with fetchAdOnly.
            this.splashAd.showAd(this.slot.getContainer());
        } else {
            AppLogger.logError(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            // -500 marks this show-time failure. It differs from the SDK-supplied codes and from
            // the 500 default that onNoAD uses.
            notifyError(-500, StringCodec.decode(new byte[]{}, new byte[]{}));
            onLoadFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getEventListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getCodeId(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        String tag = ownerPtr.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * onADLoaded uses this to read the eCPM, the eCPM level and the extra info from the loaded ad.
     */
    public static SplashAD getSplashAd(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        SplashAD ad = ownerPtr.splashAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdEventListener3 getOwnerListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getDelegateListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getHostListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getTargetListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Called with true only from onADLoaded. It returns the stored value.
     */
    public static boolean setAdLoaded(SplashAdWrapper3 ownerPtr, boolean isAdLoaded) {
        long startTime = System.currentTimeMillis();
        ownerPtr.adLoaded = isAdLoaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isAdLoaded;
    }

    public static AdEventListener3 getNotifyListener(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = ownerPtr.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * onNoAD branches on this value. It is false until the SDK has reported a successful load.
     */
    public static boolean isAdLoaded(SplashAdWrapper3 ownerPtr) {
        long startTime = System.currentTimeMillis();
        boolean loaded = ownerPtr.adLoaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Builds the SDK listener first, because the SplashAD constructor takes it, then creates the
     * ad and fetches it without showing it. Display waits for a later show(Activity) call.
     */
    @Override // unnamed.RewardVideoAdSource
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        SplashADListener splashListener = new SplashADListener() {

            // Forwards a click to the listener's onAdClicked, but only when a listener is present.
            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(SplashAdWrapper3.getPosId(SplashAdWrapper3.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                if (SplashAdWrapper3.getHostListener(SplashAdWrapper3.this) != null) {
                    SplashAdWrapper3.getTargetListener(SplashAdWrapper3.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360413L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's dismissal is forwarded as onAdClosed. This is separate from the
            // onAdDismissed that onADTick sends near the end of the countdown.
            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADDismissed() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(SplashAdWrapper3.getPositionKey(SplashAdWrapper3.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                if (SplashAdWrapper3.getDelegateListener(SplashAdWrapper3.this) != null) {
                    SplashAdWrapper3.getSplashListener(SplashAdWrapper3.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360413L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exposure is only logged. No listener callback is made.
            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(SplashAdWrapper3.getPositionLabel(SplashAdWrapper3.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360413L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The timestamp argument is ignored. Price is reported from the eCPM and its level,
            // adLoaded is set, and the SDK extra info goes to handleServerParams, all before the
            // listener's onAdLoaded is called. A listener reacting to onAdLoaded therefore sees
            // adLoaded already true.
            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADLoaded(long timestamp) {
                long startTime = System.currentTimeMillis();
                SplashAdWrapper3 owner = SplashAdWrapper3.this;
                owner.reportPrice(SplashAdWrapper3.getSplashAd(owner).getECPM(), SplashAdWrapper3.getSplashAd(SplashAdWrapper3.this).getECPMLevel());
                SplashAdWrapper3.setAdLoaded(SplashAdWrapper3.this, true);
                SplashAdWrapper3 owner2 = SplashAdWrapper3.this;
                owner2.handleServerParams(SplashAdWrapper3.getSplashAd(owner2).getExtraInfo());
                if (SplashAdWrapper3.getCallbackListener(SplashAdWrapper3.this) != null) {
                    SplashAdWrapper3.getNotifyListener(SplashAdWrapper3.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360413L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Presentation on screen is forwarded to the listener as onAdRewarded.
            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADPresent() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(SplashAdWrapper3.getPositionName(SplashAdWrapper3.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                if (SplashAdWrapper3.getEventListener(SplashAdWrapper3.this) != null) {
                    SplashAdWrapper3.getAdListener(SplashAdWrapper3.this).onAdRewarded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360413L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Example: ticks at 1500, 1000, 800 and 200 with a listener present. 1500 and 1000 do
            // nothing, 800 logs, calls onAdDismissed and sets countdownFinished, and 200 is
            // skipped. If the listener is null at 800, the flag stays false, so a later tick can
            // still fire once a listener is set.
            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADTick(long remainingMillis) {
                long startTime = System.currentTimeMillis();
                // Near the end of the countdown, notify the listener once
                if (remainingMillis <= 900 && SplashAdWrapper3.getOwnerListener(SplashAdWrapper3.this) != null && !SplashAdWrapper3.isCountdownFinished(SplashAdWrapper3.this)) {
                    AppLogger.logInfo(SplashAdWrapper3.getPositionId(SplashAdWrapper3.this), StringCodec.decode(new byte[]{}, new byte[]{}) + remainingMillis);
                    SplashAdWrapper3.getListener(SplashAdWrapper3.this).onAdDismissed();
                    SplashAdWrapper3.setCountdownFinished(SplashAdWrapper3.this, true);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360413L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // These defaults are kept when adError is null. The log and the failure message
                // then carry 500 and an empty message.
                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                AppLogger.logError(SplashAdWrapper3.getCodeId(SplashAdWrapper3.this), StringCodec.decode(new byte[]{}, new byte[]{}) + errorCode + StringCodec.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // The loading flag is cleared before either branch runs, whichever way the failure
                // is handled.
                SplashAdWrapper3.setLoading(SplashAdWrapper3.this, false);
                // If adLoaded is true, the failure came after a successful load: it is reported
                // with notifyError and onLoadFailed, and no further source is tried. Otherwise
                // loadUrl is called with the shown arguments, the failure is recorded, and
                // loadNext moves on.
                if (SplashAdWrapper3.isAdLoaded(SplashAdWrapper3.this)) {
                    SplashAdWrapper3.this.notifyError(errorCode, errorMsg);
                    SplashAdWrapper3.reportFailureFor(SplashAdWrapper3.this, errorCode + StringCodec.decode(new byte[]{}, new byte[]{}) + errorMsg);
                } else {
                    SplashAdWrapper3.this.loadUrl("", 0, 3);
                    SplashAdWrapper3.reportLoadError(SplashAdWrapper3.this, errorCode + StringCodec.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    SplashAdWrapper3.retryFetch(SplashAdWrapper3.this);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360413L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty treats both null and "" as empty. In that case the four-argument
        // constructor is used. Otherwise adPosition is passed as the extra fifth argument, with
        // the same 5000 value in both forms.
        if (TextUtils.isEmpty(this.adPosition)) {
            this.splashAd = new SplashAD(this.context, getPlacementId(), splashListener, 5000);
        } else {
            this.splashAd = new SplashAD(this.context, getPlacementId(), splashListener, 5000, this.adPosition);
        }
        // Only fetches. onADLoaded or onNoAD reports the result, and showAd in showSplashAd does
        // the displaying.
        this.splashAd.fetchAdOnly();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Nothing is displayed here. When the ad exists, the SDK is sent a win notification carrying
     * the inherited price. If onLoadStart never ran, the call does nothing.
     */
    @Override // unnamed.RewardVideoAdSource
    public void startShow() {
        long startTime = System.currentTimeMillis();
        LiteAbstractAD ad = this.splashAd;
        if (ad != null) {
            ad.sendWinNotification(this.price);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the JSON object found by extractJsonObject. Any reflection failure or cast failure
     * propagates to the caller through the declared Throwable.
     */
    @Override // unnamed.RewardVideoAdSource
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = extractJsonObject();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Delegates to showSplashAd, which checks the container and activity and reports a -500
     * failure when they are unusable.
     */
    @Override // unnamed.RewardVideoAdSource
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        showSplashAd(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true and ignores any state.
     */
    @Override // unnamed.RewardVideoAdSource
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns true, so this source is treated as able to take part in bidding.
     */
    @Override // unnamed.RewardVideoAdSource
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * When the ad exists, logs the source title, loader tag, winning adnId and price, then sends
     * the SDK a loss notification with winPrice, the literal 1 and adnId. It does nothing when
     * onLoadStart never ran.
     */
    @Override // unnamed.RewardVideoAdSource
    public void onBidResult(String adnId, int winPrice) {
        long startTime = System.currentTimeMillis();
        if (this.splashAd != null) {
            AppLogger.logDebugChunked(this.tag, StringCodec.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + getLoaderTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + adnId + StringCodec.decode(new byte[]{}, new byte[]{}) + winPrice);
            this.splashAd.sendLossNotification(winPrice, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's internal object chain by reflection down to its JSON data
    public JSONObject extractJsonObject() throws Throwable {
        // Makes six reflective reads, each taking a named field from the object found by the
        // previous read. The first looks up the field on SplashAD's grandparent class and the last
        // on the fifth object's superclass, and the result is cast to JSONObject. A null splashAd
        // or a null value at any step throws from getClass(). A final value that is not a
        // JSONObject throws ClassCastException.
        long startTime = System.currentTimeMillis();
        SplashAD splashAD = this.splashAd;
        Object fieldValue = ReflectionUtils.getFieldValue(splashAD, splashAD.getClass().getSuperclass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectionUtils.getFieldValue(fieldValue, fieldValue.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectionUtils.getFieldValue(fieldValue2, fieldValue2.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectionUtils.getFieldValue(fieldValue3, fieldValue3.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object fieldValue5 = ReflectionUtils.getFieldValue(fieldValue4, fieldValue4.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = (JSONObject) ReflectionUtils.getFieldValue(fieldValue5, fieldValue5.getClass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360414L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }
}
