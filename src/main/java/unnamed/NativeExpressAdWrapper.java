/*
 * Loads one native express ad through the com.qq.e SDK and fits it into the rewarded-video ad
 * source contract, then shows it, reports bids on it and tears it down. onLoadStart builds an SDK
 * listener and requests the ad. That listener stores the returned view in expressAdView, reports
 * its price and server parameters, and forwards load, exposure, click and close events to the
 * shared adListener. Callers load first, then call startShow and showAd, which act only once
 * expressAdView is set; onBidResult reports a lost auction on the same view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.ObservableRemoveView;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdWrapper extends RewardVideoAdSource {

    /**
     * Holds the single ad view from the most recent successful load. The show, bid, reflection and
     * destroy paths all work on it, and it stays null until onADLoaded sets it.
     */
    private NativeExpressADView expressAdView;

    public NativeExpressAdWrapper(Context context, BaseDebugModule debugModule,
                                  PositionConfigBean.PositionConfigItem positionConfig,
                                  AdEventListener3 callback, AdSlot3 adSlot, String appId) {
        super(context, debugModule, positionConfig, callback, adSlot, appId);
    }

    // Static accessors used by the SDK listener
    public static AdEventListener3 getCloseListener(NativeExpressAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdEventListener3 getExposureListener(NativeExpressAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static String getPosIdForClick(NativeExpressAdWrapper wrapper) {
        return wrapper.posId;
    }

    public static String getPosIdForLeave(NativeExpressAdWrapper wrapper) {
        return wrapper.posId;
    }

    public static String getPosIdForError(NativeExpressAdWrapper wrapper) {
        return wrapper.posId;
    }

    public static String getPosIdForLoad(NativeExpressAdWrapper wrapper) {
        return wrapper.posId;
    }

    public static AdEventListener3 getCloseCallback(NativeExpressAdWrapper wrapper) {
        return wrapper.adListener;
    }

    /**
     * Assigns the view and returns the same reference, so a caller can store it and use it in one
     * expression.
     */
    public static NativeExpressADView setExpressAdView(NativeExpressAdWrapper wrapper, NativeExpressADView view) {
        wrapper.expressAdView = view;
        return view;
    }

    public static void failWithMessage(NativeExpressAdWrapper wrapper, String message) {
        wrapper.onLoadFailed(message);
    }

    /**
     * Both reload helpers end in the base loadNext, so empty results and load errors take the same
     * path to the next source.
     */
    public static void reloadAd(NativeExpressAdWrapper wrapper) {
        wrapper.loadNext();
    }

    public static String getPosIdForRenderFail(NativeExpressAdWrapper wrapper) {
        return wrapper.posId;
    }

    public static AdEventListener3 getLoadCallback(NativeExpressAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdEventListener3 getExposureCallback(NativeExpressAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static void reloadAdOnEmpty(NativeExpressAdWrapper wrapper) {
        wrapper.loadNext();
    }

    /**
     * Writes the base class load flag and returns the same value, the same way setExpressAdView
     * does.
     */
    public static boolean setLoaded(NativeExpressAdWrapper wrapper, boolean loaded) {
        wrapper.loadSucceeded = loaded;
        return loaded;
    }

    public static String getPosIdForClose(NativeExpressAdWrapper wrapper) {
        return wrapper.posId;
    }

    public static NativeExpressADView getExpressAdView(NativeExpressAdWrapper wrapper) {
        return wrapper.expressAdView;
    }

    public static AdEventListener3 getClickCallback(NativeExpressAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdEventListener3 getClickListener(NativeExpressAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static String getPosIdForExposure(NativeExpressAdWrapper wrapper) {
        return wrapper.posId;
    }

    public static AdEventListener3 getLoadListener(NativeExpressAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static String getPosIdForRenderSuccess(NativeExpressAdWrapper wrapper) {
        return wrapper.posId;
    }

    @Override
    public void onLoadStart() {
        // Anonymous listener that reaches this wrapper through NativeExpressAdWrapper.this; every
        // callback logs against posId before acting.
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                AppLogger.logInfo(getPosIdForLoad(NativeExpressAdWrapper.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as no fill and moves on to the next source without
                // calling onLoadFailed.
                if (list == null || list.isEmpty()) {
                    reloadAdOnEmpty(NativeExpressAdWrapper.this);
                } else {
                    // Only the first view is kept; loadAD(1) below asks for a single ad anyway.
                    expressAdView = list.get(0);
                    AdData adData = expressAdView.getBoundData();
                    // Price reporting is skipped when the SDK gives no bound data, but the load
                    // still counts as a success.
                    if (adData != null) {
                        reportPrice(adData.getECPM(), adData.getECPMLevel());
                    }
                    handleServerParams(expressAdView.getExtraInfo());
                    // The flag is set before onAdLoaded, so a listener that checks load state from
                    // inside the callback already sees success.
                    loadSucceeded = true;
                    if (getLoadCallback(NativeExpressAdWrapper.this) != null) {
                        getLoadListener(NativeExpressAdWrapper.this).onAdLoaded();
                    }
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                AppLogger.logInfo(getPosIdForRenderSuccess(NativeExpressAdWrapper.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                AppLogger.logInfo(getPosIdForRenderFail(NativeExpressAdWrapper.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                AppLogger.logInfo(getPosIdForExposure(NativeExpressAdWrapper.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getExposureListener(NativeExpressAdWrapper.this) != null) {
                    // Exposure is reported to the listener as onAdRewarded, so the reward fires as
                    // soon as the ad is seen, with no separate completion step.
                    getExposureCallback(NativeExpressAdWrapper.this).onAdRewarded();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                AppLogger.logInfo(getPosIdForClick(NativeExpressAdWrapper.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickCallback(NativeExpressAdWrapper.this) != null) {
                    getClickListener(NativeExpressAdWrapper.this).onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                AppLogger.logInfo(getPosIdForClose(NativeExpressAdWrapper.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseCallback(NativeExpressAdWrapper.this) != null) {
                    getCloseListener(NativeExpressAdWrapper.this).onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
                AppLogger.logInfo(getPosIdForLeave(NativeExpressAdWrapper.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAD(AdError adError) {
                AppLogger.logInfo(getPosIdForError(NativeExpressAdWrapper.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // On no fill the base loadUrl is called first. Then loadNext moves to the next
                // source, and only after that does onLoadFailed receive the SDK error code and
                // message joined with a decoded string.
                loadUrl("", 0, 3);
                reloadAd(NativeExpressAdWrapper.this);
                failWithMessage(NativeExpressAdWrapper.this, adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
            }
        };
        // Prefers the current activity. The fallback cast assumes appContext is a ContextWrapper,
        // which holds for an Application but throws ClassCastException for any other Context.
        ContextWrapper contextWrapper = getActivity();
        if (contextWrapper == null) {
            contextWrapper = (ContextWrapper) appContext;
        }
        // Width is in dp: 320 by default, or the container's inner width converted from px. For
        // example, a 1080 px container with 24 px padding on each side gives 1032 px, which is 344
        // dp at density 3.
        int width = 320;
        if (adSlot != null && adSlot.getContainer() != null) {
            ViewGroup adContainer = adSlot.getContainer();
            int adWidth = adContainer.getWidth() - adContainer.getPaddingLeft() - adContainer.getPaddingRight();
            // A container that has not been laid out yet reports width 0, so the default stays.
            if (adWidth > 0) {
                width = SizeUtils.px2dp(adWidth);
            }
        }
        NativeExpressAD expressAD = null;
        // adPosition is passed as the extra constructor argument only when it is non-empty.
        if (TextUtils.isEmpty(adPosition)) {
            expressAD = new NativeExpressAD(contextWrapper, new ADSize(width, -2), placementId, listener);
        } else {
            expressAD = new NativeExpressAD(contextWrapper, new ADSize(width, -2), placementId, listener, adPosition);
        }
        // Video inside the ad autoplays muted.
        expressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        // The load starts here, and its results arrive asynchronously in the listener above.
        expressAD.loadAD(1);
    }

    @Override
    public void startShow() {
        // The win notice uses the base bidPrice and is skipped when no ad was loaded.
        if (expressAdView != null) {
            expressAdView.sendWinNotification(bidPrice);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Delegates to reflection, so a missing field or a null expressAdView makes this throw
        // rather than return null.
        return extractJsonObject();
    }

    @Override
    public void showAd(Activity activity) {
        // The getParent check keeps the view from being added a second time, since an Android view
        // can have only one parent.
        if (expressAdView != null && expressAdView.getParent() == null) {
            if (adSlot != null) {
                ViewGroup container = adSlot.getContainer();
                if (container != null) {
                    // render is called before the view is attached; its result arrives in
                    // onRenderSuccess or onRenderFail, and both of those only log.
                    expressAdView.render();
                    FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A full-width, wrap-height FrameLayout goes into the container and the ad is
                    // centered inside it, so the ad keeps its own width while the wrapper spans
                    // the container.
                    FrameLayout group = new FrameLayout(activity);
                    fl.gravity = Gravity.CENTER;
                    container.addView(group, fl);

                    FrameLayout.LayoutParams adFl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    adFl.gravity = Gravity.CENTER;
                    group.addView(expressAdView, adFl);
                    // When the wrapper group is removed, the listener destroys the ad view, which
                    // ties the ad's lifetime to the group rather than to the activity.
                    ViewRemoveHelper.attachRemoveListener(group, expressAdView, new ObservableRemoveView.OnRemoveListener() {
                        @Override
                        public void onRemove() {
                            destroyExpressAd();
                        }
                    });
                }
            }
        }
    }

    // Reads the response JSON out of the SDK's private fields by reflection
    public JSONObject extractJsonObject() throws Throwable {
        // Walks four levels: a field on the view's own class, one on the holder's class, then
        // fields declared on the superclasses of the next two objects, since getFieldValue reads
        // from the class it is given. A null at any step ends in a NullPointerException.
        Object holderObj = ReflectionUtils.getFieldValue(expressAdView, expressAdView.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object baseVideoAd = ReflectionUtils.getFieldValue(holderObj, holderObj.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adProxy = ReflectionUtils.getFieldValue(baseVideoAd, baseVideoAd.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtils.getFieldValue(adProxy, adProxy.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isValid() {
        // Always reports the ad as valid, whatever the load state.
        return true;
    }

    @Override
    public void onBidResult(String winnerPosId, int winnerEcpm) {
        if (expressAdView != null) {
            // Logs the source title, placement id, winning position and winning price before
            // reporting the loss on the loaded view.
            AppLogger.logDebugChunked(posId, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getAdSource().getTitle()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPosId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerEcpm);
            // The loss notice passes the winner's eCPM, a fixed argument of 1 and the winning
            // position id, and it is sent only when a view was loaded.
            expressAdView.sendLossNotification(winnerEcpm, 1, winnerPosId);
        }
    }

    private void destroyExpressAd() {
        // Releases the SDK view; this is reached only through the group's remove listener set up
        // in showAd.
        if (expressAdView != null) {
            expressAdView.destroy();
        }
    }

}
