/*
 * Wraps a rewarded video ad from the Baidu SDK (`RewardVideoAd`) as one ad source in a loader
 * chain, translating SDK callbacks into calls on the shared `AdEventListener3` and the base
 * loader's failure, eCPM and bidding hooks. `loadAd` creates and configures the SDK object and
 * requests it; the `onVideoDownloadSuccess` callback records the eCPM and reports the ad as
 * loaded, while either failure callback reports `onLoadFailed` and then calls `loadNext`.
 * `showAd`, `onBiddingFail` and `createAdObject` all work on the `rewardVideoAd` field that
 * `loadAd` sets, so `loadAd` must run first. The anonymous listener reads the loader's `posId`,
 * `listener`, `codeId` and `rewardVideoAd` only through the static accessors, at the moment each
 * callback fires. Every method except the constructor measures its own wall-clock time and prints
 * the elapsed milliseconds with a decoded suffix only when that time exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度激励视频广告
 */
public class AdType11Loader extends AdLoaderBase {

    /**
     * SDK handle for the current request; it is null until `loadAd` runs and is replaced by a new
     * instance on each later `loadAd` call, so callbacks and `showAd` always act on the most
     * recent request.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes everything to the base loader; `codeId` is later handed to the `RewardVideoAd`
     * constructor and shown in the bidding logs.
     */
    public AdType11Loader(Context context, BaseDebugModule debugModule, PositionConfigBean.PositionConfigItem data, AdEventListener3 listener, AdSlot3 slot, String codeId) {
        super(context, debugModule, data, listener, slot, codeId);
    }

    // Static accessors used by the ad listener callbacks

    public static void callLoadNext(AdType11Loader loader) {
        // Timing wrapper around the base class's `loadNext`; `onAdFailed` calls it only after
        // `handleError` has reported the failure, so the failure is recorded before the chain
        // continues.
        long start = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader's `posId` unchanged; all the `getPosId*` variants read the same field and
     * differ only in their timing threshold and in which callback uses them as the log tag.
     */
    public static String getPosIdOnAdClose(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same delegation as `callLoadNext`, but called from `onVideoDownloadFailed` after
     * `handleVideoError`.
     */
    public static void callLoadNextOnDownloadFail(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPosIdOnShow(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the loader's `listener` field. Every `getListener*` accessor reads this same field,
     * so a callback can null-check through one accessor and invoke through another and still act
     * on the same object.
     */
    public static AdEventListener3 getListenerOnClose(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPosIdOnSkip(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnClick(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the current SDK handle, which is null if `loadAd` has not yet run; `onAdShow` checks
     * this before calling through it.
     */
    public static RewardVideoAd getRewardVideoAd(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        RewardVideoAd result = loader.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnPlay(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPosIdOnShowStart(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnShow(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnLoad(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPosIdOnVideoDownload(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnSkip(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPosIdOnDownloadFail(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reports a load failure to the base class with the SDK-supplied message; used by
     * `onAdFailed`.
     */
    public static void handleError(AdType11Loader loader, String message) {
        long start = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPosIdOnLoad(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnClosed(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same delegation as `handleError`; `onVideoDownloadFailed` passes a fixed decoded message
     * because that SDK callback supplies none.
     */
    public static void handleVideoError(AdType11Loader loader, String message) {
        long start = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getListenerOnShowAd(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnClickCheck(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnSkipCheck(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPosIdOnPlay(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the loader's `codeId`; `onAdShow` puts it in its bidding log line.
     */
    public static String getCodeId(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnLoaded(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPosIdOnClick(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getListenerOnPlayCompletion(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 result = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPosIdOnFail(AdType11Loader loader) {
        long start = System.currentTimeMillis();
        String result = loader.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Forwards to the instance `setEcpm`; a primitive double from `parseRatio` is autoboxed to
     * `Double` at the call site.
     */
    public static void setEcpm(AdType11Loader loader, Double ecpm) {
        long start = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // Builds a new SDK ad bound to `codeId` with an anonymous listener; because each callback
        // reads loader state through the static accessors when it runs, it sees the listener and
        // handle as they are at that moment, not as they were at construction.
        rewardVideoAd = new RewardVideoAd(
                context,
                codeId,
                new RewardVideoAd.RewardVideoAdListener() {
                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        // Logs the show event under `posId`; the message text is decoded at run
                        // time.
                        AppLogger.logInfo(getPosIdOnShowStart(AdType11Loader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The null check goes through `getListenerOnShow` and the call through
                        // `getListenerOnShowAd`, but both return the same `listener` field, so the
                        // guard covers the call; the show event is forwarded as `onAdRewarded`.
                        if (AdType11Loader.getListenerOnShow(AdType11Loader.this) != null) {
                            AdType11Loader.getListenerOnShowAd(AdType11Loader.this).onAdRewarded();
                        }
                        // Guards against a missing handle before reading the eCPM level and
                        // reporting the bid result.
                        if (AdType11Loader.getRewardVideoAd(AdType11Loader.this) != null) {
                            // Reads the eCPM level once, so the value that is logged is exactly
                            // the one passed to `biddingSuccess`.
                            String eCPMLevel = AdType11Loader.getRewardVideoAd(AdType11Loader.this).getECPMLevel();
                            AppLogger.logDebugChunked(getPosIdOnShow(AdType11Loader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(AdType11Loader.this)
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + eCPMLevel);
                            // Reports a bidding win to the SDK using its own eCPM level string
                            // when the ad is shown.
                            AdType11Loader.getRewardVideoAd(AdType11Loader.this).biddingSuccess(eCPMLevel);
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClick() {
                        long start = System.currentTimeMillis();
                        // Logs the click, then notifies the listener through `onAdClicked` if one
                        // is set.
                        AppLogger.logInfo(getPosIdOnClick(AdType11Loader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (AdType11Loader.getListenerOnClickCheck(AdType11Loader.this) != null) {
                            AdType11Loader.getListenerOnClick(AdType11Loader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose(float v) {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPosIdOnAdClose(AdType11Loader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (AdType11Loader.getListenerOnClose(AdType11Loader.this) != null) {
                            AdType11Loader.getListenerOnClosed(AdType11Loader.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdFailed(String message) {
                        long start = System.currentTimeMillis();
                        // Logs the SDK error message appended to a decoded prefix, using `posId`
                        // as the tag.
                        AppLogger.logError(getPosIdOnFail(AdType11Loader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        // Failure is reported before `loadNext` runs, so the base class has the
                        // failure recorded when the next load starts.
                        handleError(AdType11Loader.this, message);
                        callLoadNext(AdType11Loader.this);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void playCompletion() {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPosIdOnPlay(AdType11Loader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (AdType11Loader.getListenerOnPlay(AdType11Loader.this) != null) {
                            AdType11Loader.getListenerOnPlayCompletion(AdType11Loader.this).onAdDismissed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdSkip(float v) {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPosIdOnSkip(AdType11Loader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (AdType11Loader.getListenerOnSkipCheck(AdType11Loader.this) != null) {
                            AdType11Loader.getListenerOnSkip(AdType11Loader.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPosIdOnLoad(AdType11Loader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean v) {
                        long start = System.currentTimeMillis();
                        // Forwards `onAdShown` only when the SDK reports `true`; a `false`
                        // verification produces no listener call.
                        if (v && AdType11Loader.getListenerOnShow(AdType11Loader.this) != null) {
                            AdType11Loader.getListenerOnShow(AdType11Loader.this).onAdShown();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        long start = System.currentTimeMillis();
                        // Marks the point at which the ad is treated as ready: the eCPM is
                        // recorded and the listener is notified.
                        AppLogger.logInfo(getPosIdOnVideoDownload(AdType11Loader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The eCPM is stored only when the base class's `isLoaded()` is true, but
                        // the `onAdLoaded` notification below is sent in either case.
                        if (isLoaded()) {
                            // `parseRatio` converts the SDK's eCPM level string into a double,
                            // which is stored through the `setEcpm` accessor.
                            double ratio = parseRatio(AdType11Loader.getRewardVideoAd(AdType11Loader.this).getECPMLevel());
                            setEcpm(AdType11Loader.this, ratio);
                        }
                        if (AdType11Loader.getListenerOnLoad(AdType11Loader.this) != null) {
                            AdType11Loader.getListenerOnLoaded(AdType11Loader.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        long start = System.currentTimeMillis();
                        // A download failure follows the same order as `onAdFailed`: it is logged,
                        // reported through `onLoadFailed`, and then `loadNext` is called.
                        AppLogger.logError(getPosIdOnDownloadFail(AdType11Loader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        handleVideoError(AdType11Loader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callLoadNextOnDownloadFail(AdType11Loader.this);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623360291L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                false);
        // All configuration calls come before `load()`, so the request goes out with the app sid,
        // download-confirm policy, user id, extra info and request parameters already set.
        rewardVideoAd.setAppSid(AppCore.getConfig().getCachedTimestamp());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        String userId = getUserId();
        rewardVideoAd.setUserId(userId);
        // Extra info is built by the base class's `buildExtraInfo` with `true`, and the request
        // parameters come from the base class's builder.
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        RequestParameters rp = buildRequestParameters().build();
        rewardVideoAd.setRequestParameters(rp);
        // Starts the request; the result arrives only through the listener callbacks above, not as
        // a return value.
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Calls through the field with no null check, so this must only run after `loadAd` has
        // created the SDK object.
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBiddingFail(AdLoader lowerLoader) {
        long start = System.currentTimeMillis();
        // The base class handles the bidding loss first; the SDK is told about it only if a
        // request was actually created.
        super.onBiddingFail(lowerLoader);
        if (rewardVideoAd != null) {
            // The ratio label and report map are each computed once, so the logged values match
            // what is passed to `biddingFail`.
            String ratio = getRatioLabel();
            // The report map is built by the base class from the `lowerLoader` passed in, and its
            // `toString` form is appended to the debug log.
            HashMap reportMap = buildReportMap(lowerLoader);
            AppLogger.logDebugChunked(posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratio
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
            // Reports the lost bid to the SDK with the ratio label and report map.
            rewardVideoAd.biddingFail(ratio, reportMap);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        // Adds no condition of its own; availability is decided entirely by the base class.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public Object createAdObject() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads a field of `rewardVideoAd` by reflection, then a field of that value, and returns
        // the inner object. Both field names are decoded at run time, and a failure in either
        // lookup propagates out of this method.
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always reports this source as `FULL_VIDEO`, whatever the state of the request.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
