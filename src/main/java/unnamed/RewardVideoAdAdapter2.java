/*
 * Loads a KsRewardVideoAd through the KsAdSDK load manager, shows it, and relays its playback
 * events to the AdEventListener3 kept by BaseAdProvider. onLoadStart hands requestRewardVideo to
 * runWhenReady. On a good load the first ad in the list is stored, its media extras are passed to
 * handleExtras, and onAdLoaded is reported; on any failure loadNext runs before onLoadFailed.
 * showAd attaches the interaction listener, builds a play config from muteMode, registers slotKey
 * rules with ActivityLifecycleTracker and starts playback. The static accessors give the anonymous
 * callbacks the shared listener, logTag, slotKey and position config; getAdInfo and showAd rely on
 * the ad stored by a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds at most one loaded ad at a time, since each successful load overwrites rewardVideoAd. The
 * anonymous SDK callbacks below reach the instance's inherited state only through the static
 * accessors at the end of the class, each taking the adapter as its argument.
 */
public class RewardVideoAdAdapter2 extends BaseAdProvider {

    // 快手激励视频广告
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Per-instance key for ActivityLifecycleTracker. It is registered with rules in showAd, and
     * removed again when playback starts or fails. It is fixed at construction, so every show of
     * this adapter uses the same key.
     */
    private final String slotKey;
    /**
     * Rule list registered under slotKey just before each show; the constructor fills it with a
     * single entry.
     */
    private ArrayList<String> rewardKeys;

    public RewardVideoAdAdapter2(Context context, BaseDebugModule source, PositionConfigBean.PositionConfigItem positionCfg, AdEventListener3 listener, AdSlot3 slot, String appKey) {
        // The base constructor must run first, because slotKey below reads the position type from
        // positionCfg.
        super(context, source, positionCfg, listener, slot, appKey);
        // 实例化大key
        slotKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCfg.getAdPositionType() + hashCode();
        // Adding the hash code of this instance lets two adapters for the same position type still
        // get different keys in ActivityLifecycleTracker.
        rewardKeys = new ArrayList<>();
        rewardKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLoadStart() {
        // The load is not started here; the request runs whenever runWhenReady executes the
        // lambda, so this method returns before any SDK callback arrives.
        long start = System.currentTimeMillis();
        runWhenReady(() -> {
            // 拉取激励视频广告
            requestRewardVideo();
        });
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads the SDK's AdInfo by reflection from the stored ad. It must be called only after a
        // successful load: with rewardVideoAd still null, getClass throws NullPointerException.
        long start = System.currentTimeMillis();
        // 获取广告信息
        Field field = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getDeclaredField looks only at fields declared by the ad's exact runtime class, not its
        // superclasses, and throws NoSuchFieldException if the name is absent. setAccessible is
        // needed because the field is read regardless of its access modifier.
        field.setAccessible(true);
        // The cast throws ClassCastException if the field holds something other than an AdInfo. A
        // null field value is returned as null.
        AdInfo adInfo = (AdInfo) field.get(rewardVideoAd);
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // The precondition is checked on this local snapshot, but the listener is attached and the
        // show is started through the rewardVideoAd field. If a null ad, a disabled ad or a null
        // activity fails the check, nothing is shown and no callback is reported.
        KsRewardVideoAd ad = rewardVideoAd;
        // 前置检查
        if (ad != null && ad.isAdEnable() && activity != null) {
            // 设置激励互动监听器
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    long start = System.currentTimeMillis();
                    AppLogger.logInfo(getVerifyKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraRewardType);
                    if (extraRewardType == 1) {
                        if (getStateListener(RewardVideoAdAdapter2.this) != null) {
                            // The payload-carrying onAdShown overload exists only on GameCallback,
                            // so a plain AdEventListener3 gets no notification for this event.
                            if (getHandlerListener(RewardVideoAdAdapter2.this) instanceof GameCallback) {
                                ((GameCallback) getListener(RewardVideoAdAdapter2.this)).onAdShown(new EmptyPlaceholder());
                            }
                        }
                    } else {
                        AppLogger.logWarn(getCacheKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraRewardType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if (consume > 1709623361104L) {
                        System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // The tracker entry for slotKey is removed first, so a failed play leaves no
                    // rules registered from showAd.
                    long start = System.currentTimeMillis();
                    ActivityLifecycleTracker.getInstance().removeIfPresent(getInstanceKey(RewardVideoAdAdapter2.this));
                    AppLogger.logInfo(getUnitKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    // The fail reason joins the code and extra around a separator. The same two
                    // values then reach notifyPlayError, with the extra carried in the message
                    // string.
                    setPlayErrorMessage(RewardVideoAdAdapter2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    // 通知播放错误
                    notifyPlayError(code, StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if (consume > 1709623361104L) {
                        System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(final int taskType, final int currentTaskStatus) {
                    // Step-verify events are received but not acted on beyond the timing check.
                    long start = System.currentTimeMillis();
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if (consume > 1709623361104L) {
                        System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long start = System.currentTimeMillis();
                    AppLogger.logInfo(getPositionKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getRewardListener(RewardVideoAdAdapter2.this) != null) {
                        // isClickDetected is read at dismissal time, so it reflects whatever
                        // ActivityLifecycleTracker recorded during the whole show.
                        getAdReporter(RewardVideoAdAdapter2.this).setFlag(ActivityLifecycleTracker.getInstance().isClickDetected());
                        getCompletionListener(RewardVideoAdAdapter2.this).onVideoCompleted();
                        getFlowListener(RewardVideoAdAdapter2.this).onAdClosed();
                    }
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if (consume > 1709623361104L) {
                        System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long start = System.currentTimeMillis();
                    AppLogger.logInfo(getSourceKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getHostListener(RewardVideoAdAdapter2.this) != null) {
                        getAdListener(RewardVideoAdAdapter2.this).onAdDismissed();
                    }
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if (consume > 1709623361104L) {
                        System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(final long l) {
                    long start = System.currentTimeMillis();
                    AppLogger.logInfo(getSlotKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getSlotListener(RewardVideoAdAdapter2.this) != null) {
                        getAdapterListener(RewardVideoAdAdapter2.this).onSkippedVideo();
                    }
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if (consume > 1709623361104L) {
                        System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long start = System.currentTimeMillis();
                    AppLogger.logInfo(getTagKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // removeIfPresent reports whether the slotKey entry from showAd still existed,
                    // and that boolean is stored with setDebug. If the play-error path already
                    // removed it, the stored value is false.
                    boolean result = ActivityLifecycleTracker.getInstance().removeIfPresent(getInstanceKey(RewardVideoAdAdapter2.this));
                    getStatsReporter(RewardVideoAdAdapter2.this).setDebug(result);
                    // addToSet's boolean result, taken with the position config's prefix, is
                    // stored with setKeepAlive.
                    boolean result2 = ActivityLifecycleTracker.getInstance().addToSet(StringDecoder.decode(new byte[]{}, new byte[]{}), getTracker(RewardVideoAdAdapter2.this).getPrefix());
                    getEventReporter(RewardVideoAdAdapter2.this).setKeepAlive(result2);
                    if (getViewListener(RewardVideoAdAdapter2.this) != null) {
                        getEventListener(RewardVideoAdAdapter2.this).onAdRewarded();
                    }
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if (consume > 1709623361104L) {
                        System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClicked() {
                    long start = System.currentTimeMillis();
                    AppLogger.logInfo(getRequestKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getDelegateListener(RewardVideoAdAdapter2.this) != null) {
                        getReporter(RewardVideoAdAdapter2.this).setFlag(ActivityLifecycleTracker.getInstance().isClickDetected());
                        getClientListener(RewardVideoAdAdapter2.this).onAdClicked();
                    }
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if (consume > 1709623361104L) {
                        System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {
                    long start = System.currentTimeMillis();
                    AppLogger.logInfo(getChannelKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getResultListener(RewardVideoAdAdapter2.this) != null) {
                        getObserverListener(RewardVideoAdAdapter2.this).onAdShown();
                    }
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if (consume > 1709623361104L) {
                        System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Portrait orientation is forced by passing false to showLandscape.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // 0 保持默认声音设置，1 静音，其余开启声音
            if (muteMode != 0) {
                // Worked values: muteMode 1 gives setVideoSoundEnable(false); muteMode 2 gives
                // setVideoSoundEnable(true); muteMode 0 skips this call and leaves the config's
                // default sound setting.
                videoPlayConfig.setVideoSoundEnable(!(muteMode == 1));
            }
            // Rules are registered after the interaction listener is attached and immediately
            // before the show. The start and error callbacks then find slotKey present when they
            // remove it.
            ActivityLifecycleTracker.getInstance().putRules(slotKey, rewardKeys);
            // 展示广告
            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        }
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canBid() {
        // Bidding is always reported as available; nothing else in the method can change the
        // result.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isReady() {
        // Readiness is always reported as true, whether or not an ad has loaded; showAd performs
        // its own null and isAdEnable checks.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void requestRewardVideo() {
        // Builds the request from the base class's buildScene and registers one listener object
        // for all three load outcomes.
        long start = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                long start = System.currentTimeMillis();
                // Load errors are logged, then loadNext runs, then onLoadFailed receives the code
                // and message joined by a separator. The adapter's listener receives no
                // onAdLoaded.
                AppLogger.logError(getAdKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                clearState(RewardVideoAdAdapter2.this);
                setLoadErrorMessage(RewardVideoAdAdapter2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long end = System.currentTimeMillis();
                long consume = end - start;
                if (consume > 1709623361103L) {
                    System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable final List<KsRewardVideoAd> list) {
                // This callback does nothing apart from the timing check; the ad is taken only in
                // onRewardVideoAdLoad.
                long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
                long consume = end - start;
                if (consume > 1709623361103L) {
                    System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable final List<KsRewardVideoAd> list) {
                long start = System.currentTimeMillis();
                // Success is logged at error level with the same log tag used elsewhere.
                AppLogger.logError(getStorageKey(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used, and only if the list is non-null, non-empty and its
                // first element is non-null; any extra ads are ignored. For example, a list
                // holding a single null falls through to the failure branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setRewardVideoAd(RewardVideoAdAdapter2.this, list.get(0));
                    // 解析广告平台的标签
                    handleExtras(getRewardVideoAd(RewardVideoAdAdapter2.this).getMediaExtraInfo());
                    if (getCallback(RewardVideoAdAdapter2.this) != null) {
                        getPlayListener(RewardVideoAdAdapter2.this).onAdLoaded();
                    }
                } else {
                    // An empty result follows the same order as a load error: loadNext first, then
                    // onLoadFailed.
                    resetState(RewardVideoAdAdapter2.this);
                    setLoadFailureMessage(RewardVideoAdAdapter2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long end = System.currentTimeMillis();
                long consume = end - start;
                if (consume > 1709623361103L) {
                    System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 通知播放错误
    public void notifyPlayError(int code, String msg) {
        // GameCallback listeners get onAdClosed2 carrying the code and message in an AdItemInfo.
        // Other listeners get onVideoStarted with neither value. With no listener, the call does
        // nothing.
        long start = System.currentTimeMillis();
        if (listener != null) {
            if (listener instanceof GameCallback) {
                ((GameCallback) listener).onAdClosed2(new AdItemInfo(code, msg));
            } else {
                listener.onVideoStarted();
            }
        }
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // region 静态访问器

    public static AdEventListener3 getStateListener(RewardVideoAdAdapter2 obj) {
        // Returns the adapter's shared listener; used as the null check before extra-reward
        // delivery.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getStorageKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used as the log tag when a load succeeds.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getPlayListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; receives onAdLoaded after a successful load.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getResultListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; it is the null check before reward verification is forwarded.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdPositionConfig getReporter(RewardVideoAdAdapter2 obj) {
        // Returns the position config; the click flag is set on it when a click is forwarded.
        long start = System.currentTimeMillis();
        AdPositionConfig result = obj.getPositionConfig();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdPositionConfig getStatsReporter(RewardVideoAdAdapter2 obj) {
        // Returns the position config; at play start it stores the result of removing slotKey.
        long start = System.currentTimeMillis();
        AdPositionConfig result = obj.getPositionConfig();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getHostListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; it is the null check before the play-end callback.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getTagKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used for the play-start log entry.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdAdapter2 obj, KsRewardVideoAd val) {
        // Stores the loaded ad, replacing any earlier one, and returns the value passed in so it
        // can be used inline.
        long start = System.currentTimeMillis();
        obj.rewardVideoAd = val;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static void clearState(RewardVideoAdAdapter2 obj) {
        // Delegates to loadNext; used by the load-error path before onLoadFailed.
        long start = System.currentTimeMillis();
        obj.loadNext();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getFlowListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; receives onAdClosed as the second dismissal event.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getRewardListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; it is the null check that guards both dismissal events.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCompletionListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; receives onVideoCompleted as the first dismissal event.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getViewListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; it is the null check before the play-start notification.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getInstanceKey(RewardVideoAdAdapter2 obj) {
        // Returns slotKey, the only accessor for it; both removals from ActivityLifecycleTracker
        // use this value.
        long start = System.currentTimeMillis();
        String result = obj.slotKey;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getAdapterListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; receives onSkippedVideo.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setLoadErrorMessage(RewardVideoAdAdapter2 obj, String val) {
        // Passes the joined code and message to onLoadFailed after an SDK load error.
        long start = System.currentTimeMillis();
        obj.onLoadFailed(val);
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPositionConfig getAdReporter(RewardVideoAdAdapter2 obj) {
        // Returns the position config; the click-detected flag is copied onto it at dismissal.
        long start = System.currentTimeMillis();
        AdPositionConfig result = obj.getPositionConfig();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void resetState(RewardVideoAdAdapter2 obj) {
        // Delegates to loadNext, the same as clearState; used when a load returns no usable ad.
        long start = System.currentTimeMillis();
        obj.loadNext();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; it is cast to GameCallback for extra-reward delivery, after
        // the instanceof check passes.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdPositionConfig getEventReporter(RewardVideoAdAdapter2 obj) {
        // Returns the position config; at play start it stores the result of adding to the
        // tracker's set.
        long start = System.currentTimeMillis();
        AdPositionConfig result = obj.getPositionConfig();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCallback(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; it is the null check before onAdLoaded.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used when logging load errors.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getRequestKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used when logging clicks.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getUnitKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used when logging play errors together with the code and extra.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static KsRewardVideoAd getRewardVideoAd(RewardVideoAdAdapter2 obj) {
        // Returns the stored ad, which may be null before a load; after a good load, handleExtras
        // reads its media extras through this accessor.
        long start = System.currentTimeMillis();
        KsRewardVideoAd result = obj.rewardVideoAd;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getCacheKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used for the warning on extra-reward types other than 1.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getHandlerListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; its runtime type decides whether the extra-reward event is
        // delivered.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSourceKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used for the play-end log entry.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setPlayErrorMessage(RewardVideoAdAdapter2 obj, String val) {
        // Records the joined code and extra through setShowFailReason when playback fails.
        long start = System.currentTimeMillis();
        obj.setShowFailReason(val);
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getDelegateListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; it is the null check before a click is forwarded.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getObserverListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; receives onAdShown on reward verification.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setLoadFailureMessage(RewardVideoAdAdapter2 obj, String val) {
        // Passes the load-failure text to onLoadFailed when the ad list is unusable; it reaches
        // the same base method as setLoadErrorMessage.
        long start = System.currentTimeMillis();
        obj.onLoadFailed(val);
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPositionKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used for the dismissal log entry.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getEventListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; receives onAdRewarded at play start.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getClientListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; receives onAdClicked.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getChannelKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used when logging reward verification.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdPositionConfig getTracker(RewardVideoAdAdapter2 obj) {
        // Returns the position config; its prefix is passed to the tracker's addToSet at play
        // start.
        long start = System.currentTimeMillis();
        AdPositionConfig result = obj.getPositionConfig();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getSlotListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; it is the null check before the skip notification.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag, not slotKey despite its name; used for the skip log entry.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getAdListener(RewardVideoAdAdapter2 obj) {
        // Returns the same listener; receives onAdDismissed when playback ends.
        long start = System.currentTimeMillis();
        AdEventListener3 result = obj.listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getVerifyKey(RewardVideoAdAdapter2 obj) {
        // Returns logTag; used for the log entry at the start of extra-reward handling, before the
        // type is checked.
        long start = System.currentTimeMillis();
        String result = obj.logTag;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if (consume > 1709623361104L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    // endregion
}
