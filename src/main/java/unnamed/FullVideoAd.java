/*
 * Loads one full-screen video ad through the ad SDK's TTAdNative, then shows it in an Activity and
 * relays the SDK's callbacks to the single AdEventListener3 held in the AbstractAdSource base.
 * onLoadStart builds the request with buildAdSlot4 and fires it. On success it stores the ad and a
 * new interaction listener in the two public fields, then reports onAdLoaded. show reattaches both
 * to the stored ad before displaying it, so the load has to succeed before show does anything. The
 * static accessors each read one base field (listener, tag, codeId, positionId, appContext,
 * adSlot) or call one base method, and the anonymous callbacks reach the instance through them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullVideoAd extends AbstractAdSource {

    /**
     * Null until onFullScreenVideoAdLoad assigns it. show skips display while it is null, and
     * getAdInfo reflects into it.
     */
    public TTFullScreenVideoAd fullVideoAd;

    /**
     * Created in the load callback and kept so that show can reattach the same listener just
     * before display.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument to the base constructor. This class keeps no extra state beyond the
     * two fields that the load fills in.
     */
    public FullVideoAd(Context context, BaseDebugModule source, PositionConfigBean.PositionConfigItem pcfItem, AdEventListener3 listener, AdSlot3 loadStrategy, String scenario) {
        super(context, source, pcfItem, listener, loadStrategy, scenario);
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot4();
        TTAdNative adNative = createAdNative2();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Logs under the position id the anonymous listener's toString, the base tag, the
                // code id, the SDK error code and the message, joined by decoded separators.
                AppLogger.logError(getPositionId(FullVideoAd.this),
                        this.toString() +
                                StringCipher.decode(new byte[]{}, new byte[]{}) +
                                getErrorTag(FullVideoAd.this) +
                                StringCipher.decode(new byte[]{}, new byte[]{}) +
                                getCodeIdAlt(FullVideoAd.this) +
                                StringCipher.decode(new byte[]{}, new byte[]{}) + code
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                // loadNext runs on the base before the failure is reported, so it has finished by
                // the time onLoadFailed sees the error.
                resetAdState(FullVideoAd.this);
                // The failure text sent to onLoadFailed is the numeric code and the message joined
                // by a decoded separator. For example, code 40001 and message "no fill" make one
                // string with the separator between them.
                notifyError(FullVideoAd.this,
                        code + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360379L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                // The success log uses the position id as its key and adds the base tag and the
                // code id.
                AppLogger.logInfo(getSlotId(FullVideoAd.this),
                        this.toString() +
                                StringCipher.decode(new byte[]{}, new byte[]{}) +
                                getSourceTag(FullVideoAd.this) +
                                StringCipher.decode(new byte[]{}, new byte[]{}) +
                                getCodeId(FullVideoAd.this));
                // The ad is stored first, so the calls below and any later show or getAdInfo work
                // on this instance. A second successful load replaces the earlier ad.
                fullVideoAd = ad;
                // The SDK's media extra info map goes to the base's reportMapValues before any
                // listener is attached.
                reportMapValues(fullVideoAd.getMediaExtraInfo());
                // A fresh download listener is set here, and show sets another one again before
                // display.
                fullVideoAd.setDownloadListener(new AppDownloadTimingListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        // The show log includes the base tag, read through getScenario, and the
                        // code id.
                        AppLogger.logInfo(getPlacementId(FullVideoAd.this),
                                StringCipher.decode(new byte[]{}, new byte[]{}) + getScenario(FullVideoAd.this)
                                        + StringCipher.decode(new byte[]{}, new byte[]{}) + getAdCodeId(FullVideoAd.this));
                        // getRewardListener and getBidListener both return the same listener
                        // field, so this null check guards the call on the next line. When a
                        // listener is set, the ad being shown is reported to it as onAdRewarded.
                        if (getRewardListener(FullVideoAd.this) != null) {
                            getBidListener(FullVideoAd.this).onAdRewarded();
                        }
                        // AdConfigManager3 is looked up with appContext cast to Application, so
                        // that context must be an Application or the cast throws
                        // ClassCastException.
                        AdConfigManager3 manager = AdConfigManager3
                                .getInstance(getAppContext(FullVideoAd.this));
                        // getLoadStrategyAlt and getLoadStrategy both read adSlot. The channel
                        // becomes that slot's request id when a slot exists, and the empty string
                        // when adSlot is null.
                        manager.setChannel(getLoadStrategyAlt(FullVideoAd.this) != null ? getLoadStrategy(FullVideoAd.this).getRequestId() : "");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360319L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(getAdSlotId(FullVideoAd.this),
                                StringCipher.decode(new byte[]{}, new byte[]{}));
                        // getAdCallback and getEventListener both read the listener field, so a
                        // click reaches the listener exactly when one is set.
                        if (getAdCallback(FullVideoAd.this) != null) {
                            getEventListener(FullVideoAd.this)
                                    .onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360319L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(getPosId(FullVideoAd.this),
                                StringCipher.decode(new byte[]{}, new byte[]{}));
                        // On close the listener first gets onVideoCompleted and then onAdClosed,
                        // in that order. Nothing is sent when the listener is null.
                        if (getLoadListener(FullVideoAd.this) != null) {
                            getDisplayListener(FullVideoAd.this).onVideoCompleted();
                            getAdListener(FullVideoAd.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360319L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(getAdPositionId(FullVideoAd.this),
                                StringCipher.decode(new byte[]{}, new byte[]{}));
                        // On video completion the listener gets onAdDismissed, if one is set. Then
                        // release runs on the AdConfigManager3 for the Application, whether or not
                        // a listener exists.
                        if (getCloseListener(FullVideoAd.this) != null) {
                            getCompleteListener(FullVideoAd.this).onAdDismissed();
                        }
                        AdConfigManager3 manager = AdConfigManager3
                                .getInstance(getApplication(FullVideoAd.this));
                        // release runs on each completion, and again after every later replay of
                        // the same ad.
                        manager.release();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360319L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotPositionId(FullVideoAd.this),
                                StringCipher.decode(new byte[]{}, new byte[]{}));
                        // getClickListener and getSkipListener return the same field, so the skip
                        // event is forwarded only when a listener exists.
                        if (getClickListener(FullVideoAd.this) != null) {
                            getSkipListener(FullVideoAd.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360319L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                };
                // The listener is attached here as well as in show. That way callbacks are wired
                // even if the ad is displayed by some path other than show.
                fullVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

                // onAdLoaded fires only after the ad and its interaction listener are both set. A
                // listener that calls show straight from this callback therefore finds everything
                // in place.
                if (getFullListener(FullVideoAd.this) != null) {
                    getShowListener(FullVideoAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360379L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                // The cache callback with no arguments only writes a log line keyed by position id
                // and changes no state.
                AppLogger.logInfo(getPlacementKey(FullVideoAd.this),
                        this.toString() + StringCipher.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360379L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360379L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the request with the base codeId, a 500 by 500 express view size, deep links allowed
     * and orientation 1. Both onLoadStart and getBidSlotId call it, so the bidding token and the
     * load use the same slot settings.
     */
    public final AdSlot buildAdSlot4() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty treats null and "" alike. A null or empty bidAdm therefore sends a
        // plain request, while a value such as "abc" is attached with withBid("abc").
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // applyBuilderExtras on the base can add or override builder settings after the defaults
        // above and before build.
        applyBuilderExtras(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return slot;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Two reflected field reads and then one reflected no-argument method call walk from the
        // stored ad to a JSONObject, with each name produced by StringCipher. A wrong name or a
        // result of another type ends in an exception, which the throws Throwable clause passes to
        // the caller.
        long startTime = System.currentTimeMillis();
        // Pulls a JSON object out of the SDK ad's internal fields via reflection.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullVideoAd)
                .field(StringCipher.decode(new byte[]{}, new byte[]{})).get())
                .field(StringCipher.decode(new byte[]{}, new byte[]{})).get())
                .method(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return object;
    }

    @Override
    public void show(Activity targetActivity) {
        long startTime = System.currentTimeMillis();
        if (fullVideoAd != null && targetActivity != null) {
            // The download and interaction listeners are set again just before display, so the
            // stored interactionListener is the one in effect for this showing.
            fullVideoAd.setDownloadListener(new AppDownloadTimingListener());
            fullVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // The ad is shown with the GAME_GIFT_BONUS scene constant and a null custom scene
            // string.
            fullVideoAd.showFullScreenVideoAd(targetActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getBidSlotId() {
        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Returns the base listener field. getFullListener, getClickListener, getLoadListener,
     * getDisplayListener, getBidListener, getCompleteListener, getSkipListener, getAdListener,
     * getShowListener, getEventListener, getCloseListener and getRewardListener read the same
     * field.
     */
    public static AdEventListener3 getAdCallback(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getFullListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns the base tag field, which is also what getErrorTag and getScenario return.
     */
    public static String getSourceTag(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        String ret = arg.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Casts appContext to Application, as getAppContext does too. Any other Context type throws
     * ClassCastException here.
     */
    public static Application getApplication(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        Application ret = (Application) arg.appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns the base codeId, the same value as getCodeIdAlt and getAdCodeId, and the one
     * buildAdSlot4 puts on the request.
     */
    public static String getCodeId(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        String ret = arg.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getClickListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getLoadListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static String getCodeIdAlt(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        String ret = arg.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns the base positionId. getPosId, getPositionId, getAdPositionId, getAdSlotId,
     * getPlacementId, getSlotPositionId and getSlotId all read this same field, and the callbacks
     * use it as the log key.
     */
    public static String getPlacementKey(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        String ret = arg.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getDisplayListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns the base adSlot, of type AdSlot3, which may be null. The show callback checks it
     * before reading the request id.
     */
    public static AdSlot3 getLoadStrategyAlt(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdSlot3 ret = arg.adSlot;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Only calls loadNext on the given instance. The error callback runs it before notifyError.
     */
    public static void resetAdState(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        arg.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public static AdEventListener3 getBidListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static Application getAppContext(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        Application ret = (Application) arg.appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static String getErrorTag(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        String ret = arg.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Same field as getLoadStrategyAlt. The show callback null-checks through one accessor and
     * reads through the other.
     */
    public static AdSlot3 getLoadStrategy(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdSlot3 ret = arg.adSlot;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getCompleteListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static String getPosId(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        String ret = arg.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getSkipListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getAdListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getShowListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360343L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static String getPositionId(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        String ret = arg.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getEventListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static AdEventListener3 getCloseListener(FullVideoAd arg) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 ret = arg.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public static String getAdPositionId(FullVideoAd factory) {
        long startTime = System.currentTimeMillis();
        String returnee = factory.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnee;
    }

    public static String getAdSlotId(FullVideoAd factory) {
        long startTime = System.currentTimeMillis();
        String returnee = factory.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnee;
    }

    public static String getPlacementId(FullVideoAd factory) {
        long startTime = System.currentTimeMillis();
        String returnee = factory.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnee;
    }

    /**
     * Hands the combined code-and-message text to the base's onLoadFailed. This is the only
     * failure report the load path makes.
     */
    public static void notifyError(FullVideoAd factory, String string) {
        long startTime = System.currentTimeMillis();
        factory.onLoadFailed(string);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSlotPositionId(FullVideoAd factory) {
        long startTime = System.currentTimeMillis();
        String returnee = factory.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnee;
    }

    /**
     * Despite its name it returns the tag field, not the scenario string given to the constructor.
     */
    public static String getScenario(FullVideoAd factory) {
        long startTime = System.currentTimeMillis();
        String returnee = factory.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnee;
    }

    public static String getAdCodeId(FullVideoAd factory) {
        long startTime = System.currentTimeMillis();
        String returnee = factory.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnee;
    }

    public static AdEventListener3 getRewardListener(FullVideoAd factory) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 returnee = factory.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnee;
    }

    /**
     * Reads positionId; the success log in onFullScreenVideoAdLoad uses it as its key.
     */
    public static String getSlotId(FullVideoAd factory) {
        long startTime = System.currentTimeMillis();
        String returnee = factory.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360342L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnee;
    }
}
