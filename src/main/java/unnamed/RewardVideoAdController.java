/*
 * Wraps one rewarded-video ad from the openadsdk library for a configured ad position, and relays
 * its events to the adListener inherited from AbstractAdSource. onLoadStart requests the ad
 * asynchronously. The load callback stores the ad in rewardVideoAd, builds
 * rewardInteractionListener and attaches it, then reports onAdLoaded. A failed load calls loadNext
 * and then onLoadFailed. showAd needs a load to have succeeded first: it attaches the listener
 * again, registers adKey with ActivityLifecycleTracker and starts playback, and the playback
 * callbacks later read and clear that registration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Reads logTag, codeId, positionId, adListener and appContext from AbstractAdSource, and relies on
 * its buildAdSlot and createAdNative2 to describe and issue requests.
 */
public class RewardVideoAdController extends AbstractAdSource {
    /**
     * Created inside onRewardVideoAdLoad, so it stays null until an ad has loaded; showAd passes
     * it to the ad again before playback.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Assigned only by the load callback; while it is null, showAd does nothing and getAdInfo has
     * no object to reflect on.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Flipped once through compareAndSet in onRewardArrived and never reset here, so one
     * controller relays the reward-path onAdShown at most once even if the SDK reports a reward
     * repeatedly.
     */
    public final AtomicBoolean rewarded = new AtomicBoolean(false);
    /**
     * Key under which this controller registers with ActivityLifecycleTracker; showAd adds it, and
     * onAdShow or onVideoError remove it.
     */
    public String adKey;
    /**
     * Extra values registered alongside adKey by putRules when the ad is shown.
     */
    public ArrayList<String> extraKeys;

    public RewardVideoAdController(Context context, BaseDebugModule baseDebugModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, AdSlot3 adSlot3, String str) {
        super(context, baseDebugModule, positionConfigItem, adEventListener3, adSlot3, str);
        // Appending hashCode keeps keys distinct for two controllers of the same position type; if
        // the type were 3 and hashCode 12345, the key would be the decoded prefix followed by
        // "312345".
        this.adKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        this.extraKeys = new ArrayList<>();
        this.extraKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads the raw ad JSON from the SDK's internal fields by reflection
        JSONObject rawData = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawData;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a loaded ad or an activity, the call returns silently and no listener callback
        // fires, so the caller gets no failure signal.
        if (this.rewardVideoAd != null && activity != null) {
            // Re-attaches the listener created at load time, so playback events reach this
            // controller's callbacks.
            this.rewardVideoAd.setRewardAdInteractionListener(this.rewardInteractionListener);
            // Registration must happen before showRewardVideoAd so that onAdShow can find adKey;
            // the result of that lookup is stored through setDebug.
            ActivityLifecycleTracker.getInstance().putRules(this.adKey, this.extraKeys);
            this.rewardVideoAd.showRewardVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // The request is asynchronous, so onLoadStart returns at once and every outcome arrives
        // through this anonymous listener.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                AppLogger.logError(RewardVideoAdController.this.logTag, RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdController.this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdController.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // loadNext runs before onLoadFailed, so the next source is triggered before this
                // failure is reported.
                RewardVideoAdController.this.loadNext();
                // The failure reason joins the code and message with a decoded separator; code
                // 40001 with message "no fill" becomes "40001", then the separator, then "no
                // fill".
                RewardVideoAdController.this.onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(RewardVideoAdController.this.logTag, RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdController.this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdController.this.positionId);
                // Stored first because the listener below, showAd and getAdInfo all read the ad
                // through this field.
                RewardVideoAdController.this.rewardVideoAd = ad;
                // Passes the ad's media extra info map to the inherited reportMapValues.
                RewardVideoAdController.this.reportMapValues(RewardVideoAdController.this.rewardVideoAd.getMediaExtraInfo());
                RewardVideoAdController.this.rewardVideoAd.setDownloadListener(new AppDownloadTimingListener());
                RewardVideoAdController.this.rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logDebugChunked(RewardVideoAdController.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360381L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                        long startTime = System.currentTimeMillis();
                        // The error and reward fields are read from the bundle by decoded keys; a
                        // key absent from the bundle yields 0 for the int and float reads and null
                        // for the string reads.
                        int errorCode = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMsg = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int rewardAmount = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float amount = bundle.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLogger.logInfo(RewardVideoAdController.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount + StringDecoder.decode(new byte[]{}, new byte[]{}) + amount);
                        // For an invalid reward, only a GameCallback listener hears about it,
                        // through onAdClicked2 carrying the error code and message; other
                        // listeners get no call.
                        if (!isRewardValid) {
                            AppLogger.logWarn(RewardVideoAdController.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                            if (RewardVideoAdController.this.adListener instanceof GameCallback) {
                                ((GameCallback) RewardVideoAdController.this.adListener).onAdClicked2(new AdItemInfo(errorCode, errorMsg));
                            }
                        } else if (rewardType == 0) {
                            AppLogger.logDebugChunked(RewardVideoAdController.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount);
                            // compareAndSet returns true only on the first valid reward, so a
                            // second onRewardArrived with a valid reward does not relay again.
                            if (RewardVideoAdController.this.adListener != null && RewardVideoAdController.this.rewarded.compareAndSet(false, true)) {
                                RewardVideoAdController.this.adListener.onAdShown();
                            }
                        } else if (RewardVideoAdController.this.adListener != null && RewardVideoAdController.this.rewarded.compareAndSet(false, true)) {
                            RewardVideoAdController.this.adListener.onAdShown();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360381L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        // Skips are forwarded only when a listener exists; nothing else changes.
                        if (RewardVideoAdController.this.adListener != null) {
                            RewardVideoAdController.this.adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360381L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        // Completion of the video relays onAdDismissed and then releases the
                        // AdConfigManager3 instance for appContext.
                        AppLogger.logInfo(RewardVideoAdController.this.logTag, RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdController.this.adListener != null) {
                            RewardVideoAdController.this.adListener.onAdDismissed();
                        }
                        AdConfigManager3.getInstance(RewardVideoAdController.this.appContext).release();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360381L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(RewardVideoAdController.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdController.this.adListener != null) {
                            // The click flag is read from ActivityLifecycleTracker and stored on
                            // the position config before onAdClicked runs, so the listener sees
                            // the updated value; without a listener, neither step happens.
                            RewardVideoAdController.this.getPositionConfig().setFlag(ActivityLifecycleTracker.getInstance().isClickDetected());
                            RewardVideoAdController.this.adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360381L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long startTime = System.currentTimeMillis();
                        // Drops the registration made in showAd, since onAdShow will not consume
                        // it after a playback error.
                        ActivityLifecycleTracker.getInstance().removeIfPresent(RewardVideoAdController.this.adKey);
                        AppLogger.logInfo(RewardVideoAdController.this.logTag, RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdController.this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdController.this.positionId);
                        AdConfigManager3.getInstance(RewardVideoAdController.this.appContext).release();
                        // Extra suffix when the loaded ad has already expired
                        String suffix = "";
                        // With an expiration timestamp of 1000 ms and a current time of 1500 ms,
                        // the suffix is set; at any time up to 1000 ms it stays empty.
                        if (RewardVideoAdController.this.rewardVideoAd != null && System.currentTimeMillis() > RewardVideoAdController.this.rewardVideoAd.getExpirationTimestamp()) {
                            suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        // A playback error is reported through onLoadFailed, with the reason built
                        // from a decoded text plus the optional expiry suffix.
                        RewardVideoAdController.this.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix);
                        AdEventListener3 listener = RewardVideoAdController.this.adListener;
                        if (listener != null) {
                            // A GameCallback listener receives onAdClosed2 with code -500; any
                            // other listener receives onAdFailed with a decoded message.
                            if (listener instanceof GameCallback) {
                                ((GameCallback) listener).onAdClosed2(new AdItemInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            } else {
                                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360381L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(RewardVideoAdController.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdController.this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdController.this.positionId);
                        // removeIfPresent reports whether adKey was still registered, which holds
                        // when showAd ran putRules before playback and onVideoError has not
                        // removed it.
                        boolean removeIfPresent = ActivityLifecycleTracker.getInstance().removeIfPresent(RewardVideoAdController.this.adKey);
                        RewardVideoAdController.this.getPositionConfig().setDebug(removeIfPresent);
                        // setKeepAlive receives the result of adding the position's legacy name to
                        // a tracker set named by a decoded string.
                        RewardVideoAdController.this.getPositionConfig().setKeepAlive(ActivityLifecycleTracker.getInstance().addToSet(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdController.this.getPositionConfig().getLegacyName()));
                        if (RewardVideoAdController.this.adListener != null) {
                            // On show, the listener receives onAdRewarded; reward arrival
                            // separately relays onAdShown.
                            RewardVideoAdController.this.adListener.onAdRewarded();
                        }
                        // The channel is set to the position's request id, or to an empty string
                        // when getPositionConfig returns null.
                        AdConfigManager3.getInstance(RewardVideoAdController.this.appContext).setChannel(RewardVideoAdController.this.getPositionConfig() != null ? RewardVideoAdController.this.getPositionConfig().getRequestId() : "");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360381L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(RewardVideoAdController.this.logTag, RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdController.this.adListener != null) {
                            // On close, onVideoCompleted is relayed first, then the click flag is
                            // refreshed, then onAdClosed, so the listener sees the flag updated
                            // before the close call.
                            RewardVideoAdController.this.adListener.onVideoCompleted();
                            RewardVideoAdController.this.getPositionConfig().setFlag(ActivityLifecycleTracker.getInstance().isClickDetected());
                            RewardVideoAdController.this.adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360381L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaching the listener right after load means events can arrive even if playback
                // is started without showAd.
                RewardVideoAdController.this.rewardVideoAd.setRewardAdInteractionListener(RewardVideoAdController.this.rewardInteractionListener);
                if (RewardVideoAdController.this.adListener != null) {
                    // onAdLoaded comes last, so a listener that calls showAd from it finds
                    // rewardVideoAd and rewardInteractionListener already set.
                    RewardVideoAdController.this.adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360331L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidSlotId() {
        long startTime = System.currentTimeMillis();
        // Asks the SDK's ad manager for a bidding token built from the same slot that buildAdSlot
        // supplies to loads, passing true and 7 as given.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360331L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
