/*
 * Wraps a Baidu splash ad so it fits the shared ad-loader base class. loadAd builds the request,
 * creates the SDK SplashAd and starts loading. The SDK then drives the anonymous listener, which
 * forwards cache success, presentation, clicks and dismissal to the base class's adListener, and
 * sends failures to onLoadFailed and then loadNext. The splashAd field is the state every path
 * shares, and only loadAd sets it, so show, destroy, onBiddingFail and createAdObject all act on
 * the ad from the latest loadAd. Bidding results go back to the SDK: biddingSuccess when the ad is
 * presented, biddingFail from onBiddingFail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class SplashAdWrapper extends AdLoaderBase {
    /**
     * The SDK ad created by the most recent loadAd call; it stays null until loadAd runs, and each
     * loadAd call assigns a new one.
     */
    private SplashAd splashAd;

    /**
     * All arguments go straight to the base class, which holds the context, ids and adListener
     * used below; no SDK object exists until loadAd runs.
     */
    public SplashAdWrapper(Context context, BaseDebugModule debugModule, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 listener, AdSlot3 adSlot, String callback) {
        super(context, debugModule, configItem, listener, adSlot, callback);
    }

    /**
     * Starts from the base class's request builder and sizes the request to the current screen in
     * dp, read from the context's resource configuration; for example, a screen of 411 by 891 dp
     * gives setWidth(411) and setHeight(891).
     */
    @Override
    public void loadAd() {
        long callTime = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp);
        // Three fixed key/value extras are added before build; none of them depends on the
        // position config or the screen size.
        builder.addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The SDK receives the application context rather than context itself, so it never gets an
        // Activity even if the base context is one; placementId comes from the base class.
        splashAd = new SplashAd(context.getApplicationContext(), placementId, builder.build(),
                new SplashInteractionListener() {
                    // The price is stored before the listener hears of the load, so setEcpm has
                    // already run when onAdLoaded is called. The price is parsed from the SDK's
                    // eCPM level by parseRatio, and it is stored only when isLoaded() is true. The
                    // null check and the call read the same adListener field through two different
                    // accessors.
                    @Override
                    public void onAdCacheSuccess() {
                        long callTime = System.currentTimeMillis();
                        AppLogger.logInfo(getPositionId(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (isLoaded()) {
                            double ecpm = parseRatio(getSplashAd(SplashAdWrapper.this).getECPMLevel());
                            reportEcpm(SplashAdWrapper.this, ecpm);
                        }
                        if (getListenerForLoad(SplashAdWrapper.this) != null) {
                            getListenerForLoaded(SplashAdWrapper.this).onAdLoaded();
                        }
                        long callTime1 = System.currentTimeMillis() - callTime;
                        if (callTime1 > 1709623360292L) {
                            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Cache failure does nothing beyond timing here; within this listener, a load
                    // failure is acted on only in onAdFailed.
                    @Override
                    public void onAdCacheFailed() {
                        long callTime = System.currentTimeMillis();
                        long callTime1 = System.currentTimeMillis() - callTime;
                        if (callTime1 > 1709623360292L) {
                            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Closing the landing page is only logged under codeId; no event is sent to
                    // the listener.
                    @Override
                    public void onLpClosed() {
                        long callTime = System.currentTimeMillis();
                        AppLogger.logInfo(getLifecycleTag(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long callTime1 = System.currentTimeMillis() - callTime;
                        if (callTime1 > 1709623360292L) {
                            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Dismissal of the splash reaches the listener as onAdClosed, behind the same
                    // adListener null check that the other events use.
                    @Override
                    public void onAdDismissed() {
                        long callTime = System.currentTimeMillis();
                        AppLogger.logInfo(getDismissTag(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getAdListener(SplashAdWrapper.this) != null) {
                            getListenerForClose(SplashAdWrapper.this).onAdClosed();
                        }
                        long callTime1 = System.currentTimeMillis() - callTime;
                        if (callTime1 > 1709623360292L) {
                            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The SDK's load signal is ignored; the loaded event is raised from
                    // onAdCacheSuccess instead.
                    @Override
                    public void onADLoaded() {
                        long callTime = System.currentTimeMillis();
                        long callTime1 = System.currentTimeMillis() - callTime;
                        if (callTime1 > 1709623360292L) {
                            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // On presentation the listener receives onAdRewarded. Then the SDK is told it
                    // won the bid at its own eCPM level, which is read again from the SDK object
                    // rather than taken from the value stored in onAdCacheSuccess. The non-null
                    // check on splashAd guards both the debug log and the biddingSuccess call.
                    @Override
                    public void onAdPresent() {
                        long callTime = System.currentTimeMillis();
                        AppLogger.logInfo(getPlacementId(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getListenerForPresent(SplashAdWrapper.this) != null) {
                            getListenerForShow(SplashAdWrapper.this).onAdRewarded();
                        }
                        if (getSplashAd(SplashAdWrapper.this) != null) {
                            // The debug line joins the session helper, placementId (through
                            // getAppSid) and the eCPM level, tagged with codeId.
                            AppLogger.logDebugChunked(getSlotId(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppCore.getSession().getHelper() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppSid(SplashAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSplashAd(SplashAdWrapper.this).getECPMLevel());
                            getSplashAd(SplashAdWrapper.this).biddingSuccess(getSplashAd(SplashAdWrapper.this).getECPMLevel());
                        }
                        long callTime1 = System.currentTimeMillis() - callTime;
                        if (callTime1 > 1709623360292L) {
                            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Clicks are forwarded as onAdClicked only when a listener is set.
                    @Override
                    public void onAdClick() {
                        long callTime = System.currentTimeMillis();
                        AppLogger.logInfo(getCodeId(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getListenerForClickCheck(SplashAdWrapper.this) != null) {
                            getListenerForClick(SplashAdWrapper.this).onAdClicked();
                        }
                        long callTime1 = System.currentTimeMillis() - callTime;
                        if (callTime1 > 1709623360292L) {
                            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Order matters: onLoadFailed first records the SDK's message s with the base
                    // class, and only then does loadNext move on to the next loader, so the
                    // fallback always starts after the failure is registered.
                    @Override
                    public void onAdFailed(String s) {
                        long callTime = System.currentTimeMillis();
                        AppLogger.logError(getPositionTag(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        notifyFailure(SplashAdWrapper.this, s);
                        fallbackToNext(SplashAdWrapper.this);
                        long callTime1 = System.currentTimeMillis() - callTime;
                        if (callTime1 > 1709623360292L) {
                            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
        // The app sid is set from the config's cached value after the SDK object exists and before
        // load(), so the request carries it.
        splashAd.setAppSid(AppCore.getConfig().getCachedTimestamp());
        // Results of this load come back through the listener above; after this call, loadAd does
        // no further work except timing.
        splashAd.load();
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class is torn down first and then the SDK ad, if one exists; before any loadAd call
     * splashAd is null and only the base cleanup runs.
     */
    @Override
    public void destroy() {
        long callTime = System.currentTimeMillis();
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The activity argument is not used; the ad is shown in the activity that TopActivityTracker
     * reports. When no activity is tracked, the failure is logged under codeId, a show-fail reason
     * is stored and nothing is shown. splashAd is assigned only in loadAd, so show relies on
     * loadAd having run first.
     */
    @Override
    public void show(Activity activity) {
        long callTime = System.currentTimeMillis();
        if (TopActivityTracker.getCurrentActivity() == null) {
            AppLogger.logError(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setShowFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long callTime1 = System.currentTimeMillis() - callTime;
            if (callTime1 > 1709623360271L) {
                System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The tracker is queried again here, so the ad goes into whichever activity is current at
        // this moment.
        splashAd.show(TopActivityTracker.getCurrentActivity());
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class handles the loss first. Then, if an SDK ad exists, the SDK is told it lost,
     * with the price label from getRatioLabel and a report map built from the adLoader passed in.
     * Without an SDK ad, only the base handling runs.
     */
    @Override
    public void onBiddingFail(AdLoader adLoader) {
        long callTime = System.currentTimeMillis();
        super.onBiddingFail(adLoader);
        if (splashAd != null) {
            String ratioLabel = getRatioLabel();
            HashMap buildReportMap = buildReportMap(adLoader);
            // The label and the map's toString are logged just before biddingFail, so the log
            // shows exactly what the SDK receives.
            AppLogger.logDebugChunked(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppCore.getSession().getHelper() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildReportMap.toString());
            splashAd.biddingFail(ratioLabel, buildReportMap);
        }
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Availability is decided entirely by the base class; nothing specific to the SDK is checked
     * here.
     */
    @Override
    public boolean isAvailable() {
        long callTime = System.currentTimeMillis();
        boolean isAvailable = super.isAvailable();
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isAvailable;
    }

    // Reads a nested field of the SDK's splash object by reflection.
    @Override
    public Object createAdObject() throws Throwable {
        // The first named field is read from splashAd, and the second from the object that field
        // holds; any failure in either lookup propagates through the throws Throwable clause to
        // the caller.
        long callTime = System.currentTimeMillis();
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * This loader always reports SPLASH as its source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long callTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * The static accessors below let the anonymous listener reach the wrapper's fields.
     * getDismissTag, getLifecycleTag, getCodeId, getSlotId, getPlacementId, getPositionId and
     * getPositionTag all return codeId.
     */
    public static String getDismissTag(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        String str = callback.codeId;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the live field, so it gives the ad from the latest loadAd, or null before any load.
     */
    public static SplashAd getSplashAd(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        SplashAd splashAd = callback.splashAd;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    public static String getLifecycleTag(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        String str = callback.codeId;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * All eight AdEventListener3 accessors (getListenerForLoaded, getListenerForClickCheck,
     * getListenerForPresent, getListenerForClick, getAdListener, getListenerForLoad,
     * getListenerForShow, getListenerForClose) return the same adListener field. A null check
     * through one accessor and a call through another therefore test and use the same object.
     */
    public static AdEventListener3 getListenerForLoaded(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        AdEventListener3 mAdEventListener = callback.adListener;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdEventListener;
    }

    public static AdEventListener3 getListenerForClickCheck(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        AdEventListener3 mAdEventListener = callback.adListener;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdEventListener;
    }

    /**
     * Delegates to the base class's loadNext; it is called only from onAdFailed, after
     * notifyFailure.
     */
    public static void fallbackToNext(SplashAdWrapper splashAdWrapper) {
        long callTime = System.currentTimeMillis();
        splashAdWrapper.loadNext();
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns placementId, not codeId as the tag accessors do; onAdPresent logs it.
     */
    public static String getAppSid(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        String str = callback.placementId;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getCodeId(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        String str = callback.codeId;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener3 getListenerForPresent(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        AdEventListener3 mAdEventListener = callback.adListener;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdEventListener;
    }

    public static AdEventListener3 getListenerForClick(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        AdEventListener3 mAdEventListener = callback.adListener;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdEventListener;
    }

    public static AdEventListener3 getAdListener(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        AdEventListener3 mAdEventListener = callback.adListener;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdEventListener;
    }

    public static AdEventListener3 getListenerForLoad(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        AdEventListener3 mAdEventListener = callback.adListener;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdEventListener;
    }

    /**
     * Passes the SDK's failure message unchanged to the base class's onLoadFailed.
     */
    public static void notifyFailure(SplashAdWrapper callback, String str) {
        long callTime = System.currentTimeMillis();
        callback.onLoadFailed(str);
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getListenerForShow(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        AdEventListener3 mAdEventListener = callback.adListener;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdEventListener;
    }

    public static String getSlotId(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        String str = callback.codeId;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener3 getListenerForClose(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        AdEventListener3 mAdEventListener = callback.adListener;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360271L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdEventListener;
    }

    public static String getPlacementId(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        String str = callback.codeId;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionId(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        String str = callback.codeId;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionTag(SplashAdWrapper callback) {
        long callTime = System.currentTimeMillis();
        String str = callback.codeId;
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * The double from parseRatio is boxed to Double at the call and handed to setEcpm; this runs
     * only when isLoaded() is true in onAdCacheSuccess.
     */
    public static void reportEcpm(SplashAdWrapper callback, Double d) {
        long callTime = System.currentTimeMillis();
        callback.setEcpm(d);
        long callTime1 = System.currentTimeMillis() - callTime;
        if (callTime1 > 1709623360270L) {
            System.out.println(callTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
