/*
 * Adapts the Ks ad SDK's full-screen video ads to the BaseAdProvider contract. onLoadStart hands
 * requestAd to runWhenReady, and requestAd asks the SDK load manager for ads using the scene from
 * buildScene. The load callback keeps the first ad of a non-empty result in fullScreenVideoAd,
 * passes its media extras to handleExtras and tells the shared listener the ad loaded; an error or
 * an empty result ends loading and reports the failure through onLoadFailed. showAd and getAdInfo
 * both read that stored ad, so they only work after a successful load. The static helpers read or
 * write the provider's tag, listener and ad fields for the SDK's anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Holds at most one loaded ad; each successful load result replaces the one stored before it.
 */
public class FullScreenVideoAdProvider extends BaseAdProvider {
    /**
     * Null until the first non-empty load result arrives, then the first ad of the most recent
     * such result; read by showAd, getAdInfo and getFullScreenVideoAd.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * Every argument goes to the base class; the tag and listener it keeps are the values the
     * static helpers below read back as provider.tag and provider.listener.
     */
    public FullScreenVideoAdProvider(Context context, BaseDebugModule src, PositionConfigBean.PositionConfigItem config, AdEventListener3 listener, AdSlot3 slot, String tag) {
        super(context, src, config, listener, slot, tag);
    }
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Returns without waiting for an ad, because the result comes back later through the load
     * manager's callbacks.
     */
    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // The request is not sent here but handed to runWhenReady, so the load call is made
        // whenever that base-class hook runs the lambda.
        runWhenReady(() -> requestAd());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true whether or not an ad is loaded; the check that an ad exists and is enabled
     * happens in showAd.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true in every case, so this provider always counts as eligible to bid; the ad data
     * for a bid comes from getAdInfo.
     */
    @Override
    public boolean canBid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Needs a finished load: with fullScreenVideoAd still null, getClass throws
     * NullPointerException, and a missing field gives NoSuchFieldException; the throws Throwable
     * clause passes both to the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The SDK keeps the ad info in a private field, so it is read by reflection.
        Field adInfoField = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is private, so without setAccessible the get below would throw
        // IllegalAccessException.
        adInfoField.setAccessible(true);
        // The cast expects the field to hold an AdInfo; any other type throws ClassCastException
        // to the caller.
        AdInfo adInfo = (AdInfo) adInfoField.get(fullScreenVideoAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The ad must exist, must still be enabled according to the SDK, and an Activity is
        // needed; if any check fails nothing is shown and no listener method is called.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            // Playback is set to portrait with showLandscape(false); the other play options stay
            // at the builder's defaults.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            // A fresh interaction listener is attached just before each show, so the callbacks
            // refer to this provider and its current listener.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                long callbackStart = System.currentTimeMillis();
                    AppLogger.logInfo(getAdTag(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The null check and the call go through different helpers, but both return
                    // provider.listener, so the guarded object is the one called.
                    if (getResultListener(FullScreenVideoAdProvider.this) != null) {
                        getClickListener(FullScreenVideoAdProvider.this).onAdClicked();
                    }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1709623361106L){
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onPageDismiss() {
                long callbackStart = System.currentTimeMillis();
                    // Dismissal fires two events on the same listener, onAdDismissed first and
                    // then onAdClosed, and both sit behind the single null check.
                    AppLogger.logInfo(getDismissTag(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getShowListener(FullScreenVideoAdProvider.this) != null) {
                        getFinishListener(FullScreenVideoAdProvider.this).onAdDismissed();
                        getErrorListener(FullScreenVideoAdProvider.this).onAdClosed();
                    }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1709623361106L){
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onSkippedVideo() {
                long callbackStart = System.currentTimeMillis();
                    // A skip is logged with the provider tag and passed on as onSkippedVideo.
                    AppLogger.logInfo(getSourceTag(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getCloseListener(FullScreenVideoAdProvider.this) != null) {
                        getSkippedListener(FullScreenVideoAdProvider.this).onSkippedVideo();
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1709623361106L){
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onVideoPlayEnd() {
                long callbackStart = System.currentTimeMillis();
                    // The video playing to its end is passed on as onVideoCompleted.
                    AppLogger.logInfo(getDebugTag(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getSkipListener(FullScreenVideoAdProvider.this) != null) {
                        getPlayEndListener(FullScreenVideoAdProvider.this).onVideoCompleted();
                    }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1709623361106L){
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onVideoPlayError(int errorCode, int extra) {
                long callbackStart = System.currentTimeMillis();
                    // The error code and extra value are written into the log message only; no
                    // listener method is called for a play error.
                    AppLogger.logInfo(getErrorTag(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1709623361106L){
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onVideoPlayStart() {
                long callbackStart = System.currentTimeMillis();
                    // Playback start is when onAdRewarded is sent to the listener; the end of the
                    // video sends onVideoCompleted instead.
                    AppLogger.logInfo(getLogTag(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getRewardListener(FullScreenVideoAdProvider.this) != null) {
                        getPlayStartListener(FullScreenVideoAdProvider.this).onAdRewarded();
                    }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1709623361106L){
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Shows the ad over the given Activity with the portrait config built above; the
            // events then come back through the listener set just before.
            fullScreenVideoAd.showFullScreenVideoAd(activity, config);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The scene comes from the base class's buildScene, and the load manager is the static one
     * from KsAdSDK; the outcome arrives only through the callbacks of the anonymous listener.
     */
    private void requestAd() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long callbackStart = System.currentTimeMillis();
                // The log line joins the numeric code and the SDK message with decoded separators.
                AppLogger.logError(getCodeTag(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // Loading is ended through finishLoad before the failure is reported, so the base
                // class leaves its loading state before onLoadFailed runs.
                dismissLoading(FullScreenVideoAdProvider.this);
                // The failure text is the code, a separator and the SDK message joined into one
                // string.
                forwardError(FullScreenVideoAdProvider.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1709623361106L){
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long callbackStart = System.currentTimeMillis();
                // The arrival of a result is written at error level, even when it holds a usable
                // ad.
                AppLogger.logError(getPositionTag(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first entry is used; for a list of three ads, index 0 is kept and the
                // other two are dropped.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    fullScreenVideoAd = list.get(0);
                    // Media extras are handled before onAdLoaded fires, so whatever handleExtras
                    // sets up is in place when the listener hears the ad is ready.
                    handleExtras(fullScreenVideoAd.getMediaExtraInfo());
                    if (getLoadListener(FullScreenVideoAdProvider.this) != null) {
                        getAdLoadedListener(FullScreenVideoAdProvider.this).onAdLoaded();
                    }
                } else {
                    // An empty result also ends loading first and then reports failure, the same
                    // order as onError.
                    finishLoading(FullScreenVideoAdProvider.this);
                    forwardErrorDelayed(FullScreenVideoAdProvider.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1709623361106L){
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1709623361106L){
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Calls onLoadFailed at once on the calling thread, so it has the same effect as forwardError.
     */
    public static void forwardErrorDelayed(FullScreenVideoAdProvider provider, String message) {
        long startTime = System.currentTimeMillis();
        provider.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361107L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Ends loading through the base class's finishLoad; finishLoading below does the same call.
     */
    public static void dismissLoading(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        provider.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Each tag helper, this one and getCodeTag, getLogTag, getPositionTag, getErrorTag,
     * getDismissTag, getDebugTag and getSourceTag, returns provider.tag unchanged; the different
     * names only mark different log sites.
     */
    public static String getAdTag(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        String tag = provider.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    public static String getCodeTag(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        String tag = provider.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    /**
     * Each listener helper returns the single provider.listener field, so every event in this
     * class, whatever helper name is used, reaches the same AdEventListener3.
     */
    public static AdEventListener3 getErrorListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Writes the ad field directly and returns the same ad, so the call can be used as an
     * expression.
     */
    public static KsFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdProvider provider, KsFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        provider.fullScreenVideoAd = ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }
    /**
     * Used as the null guard before onAdRewarded at playback start.
     */
    public static AdEventListener3 getRewardListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Used as the null guard before the click is forwarded.
     */
    public static AdEventListener3 getResultListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getLogTag(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        String tag = provider.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    /**
     * Calls finishLoad on the provider, the same effect as dismissLoading.
     */
    public static void finishLoading(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        provider.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361107L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Used as the null guard before onSkippedVideo.
     */
    public static AdEventListener3 getCloseListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Used as the null guard before onVideoCompleted.
     */
    public static AdEventListener3 getSkipListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Returns the stored ad as is, which is null before any successful load.
     */
    public static KsFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        KsFullScreenVideoAd ad = provider.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }
    public static AdEventListener3 getPlayEndListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getPositionTag(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        String tag = provider.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    public static String getErrorTag(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        String tag = provider.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    /**
     * Supplies the listener that receives onAdLoaded after a non-empty result.
     */
    public static AdEventListener3 getAdLoadedListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361107L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static AdEventListener3 getSkippedListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getDismissTag(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        String tag = provider.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    /**
     * Used as the null guard before onAdLoaded.
     */
    public static AdEventListener3 getLoadListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361107L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getDebugTag(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        String tag = provider.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    public static AdEventListener3 getClickListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Used as the single null guard for both dismissal events.
     */
    public static AdEventListener3 getShowListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getSourceTag(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        String tag = provider.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    public static AdEventListener3 getPlayStartListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static AdEventListener3 getFinishListener(FullScreenVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Passes the message straight to onLoadFailed; the SDK error path uses this helper and the
     * empty-result path uses forwardErrorDelayed.
     */
    public static void forwardError(FullScreenVideoAdProvider provider, String message) {
        long startTime = System.currentTimeMillis();
        provider.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361106L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
