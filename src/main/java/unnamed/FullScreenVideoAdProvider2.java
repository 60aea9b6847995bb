/*
 * Loads and shows a full-screen video ad through TTAdNative and forwards the ad's lifecycle events
 * to the provider's AdEventListener3. onLoadStart asks the SDK for an ad; on success the callback
 * stores the TTFullScreenVideoAd, builds the interaction listener and attaches it, and only then
 * reports onAdLoaded, so showAd must run after that callback. The static accessors let the
 * anonymous callback classes read the provider's inherited fields such as listener, slotId,
 * requestId, logTag, appContext and adSlot. Each method brackets its work with
 * System.currentTimeMillis() readings and prints the elapsed time only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告加载器
 */
public class FullScreenVideoAdProvider2 extends AbstractAdSource {

    /**
     * Null until onFullScreenVideoAdLoad stores the loaded ad; showAd checks it before use, but
     * getAdInfo does not, so getAdInfo needs a completed load first.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built in the load callback and reused by showAd, which attaches it again before showing, so
     * the callbacks wired at load time are the ones active during playback.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to AbstractAdSource; no ad is requested until onLoadStart
     * runs.
     */
    public FullScreenVideoAdProvider2(Context context, BaseDebugModule debugModule, PositionConfigBean.PositionConfigItem positionConfig,
                               AdEventListener3 listener, AdSlot3 extraHolder, String source) {
        super(context, debugModule, positionConfig, listener, extraHolder, source);
    }
    /**
     * Returns provider.slotId for use inside the anonymous callbacks, which log under it. The same
     * timing pattern appears in each method: two clock readings around the read, and output only
     * past the threshold.
     */
    public static String getSlotIdE(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String slotId = provider.slotId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        // Worked example: if the two readings differ by 2 ms, timeDiff is 2, the comparison with
        // the threshold is false, and nothing is printed, so the method just returns the field.
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }
    /**
     * Returns the shared provider.listener; this accessor and its listener siblings all read the
     * same field, so a null check through one guards a call through another.
     */
    public static AdEventListener3 getListenerC(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Returns provider.requestId, which the load, error and show logs append after the log tag.
     */
    public static String getRequestIdC(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String requestId = provider.requestId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }
    public static AdEventListener3 getListenerD(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        // The threshold here is one higher than in most accessors; the print condition otherwise
        // works the same way.
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static AdEventListener3 getListenerK(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Returns provider.logTag, not a separate tag value; the error and load logs place it between
     * the callback's toString() and the request id.
     */
    public static String getAdTagA(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String adTag = provider.logTag;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }
    public static String getSlotIdX(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String slotId = provider.slotId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }
    public static AdEventListener3 getListenerF(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getRequestIdB(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String requestId = provider.requestId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }
    public static AdEventListener3 getListenerJ(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getSlotIdm(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String slotId = provider.slotId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }
    public static String getRequestIdA(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String requestId = provider.requestId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }
    public static String getSlotIdN(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String slotId = provider.slotId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }
    public static String getAdTagB(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String adTag = provider.logTag;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }
    public static AdEventListener3 getListenerm(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Hands the composed error text to the inherited onLoadFailed; onError calls this after
     * invokeNotifyLoadFailed, so loadNext has already been requested when the failure is reported.
     */
    public static void invokeReportLoadError(FullScreenVideoAdProvider2 provider, String message) {
        long startTime = System.currentTimeMillis();
        provider.onLoadFailed(message);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Despite its name, this calls the inherited loadNext rather than a failure report; onError
     * uses it as the first reaction to a load error.
     */
    public static void invokeNotifyLoadFailed(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        provider.loadNext();
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Gives the slot id used by the onVideoComplete log line.
     */
    public static String getSlotIdOnComplete(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String slotId = provider.slotId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }
    public static AdEventListener3 getListenerCompleteCheck(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getSlotIdOnCached(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String slotId = provider.slotId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }
    public static String getSlotIdOnShow(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String slotId = provider.slotId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }
    public static AdEventListener3 getListenerLoaded(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getSlotIdOnSkip(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String slotId = provider.slotId;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }
    public static AdEventListener3 getListenerComplete(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static AdEventListener3 getListenerCloseCheck(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static String getAdTagOnShow(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        String adTag = provider.logTag;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }
    /**
     * Casts appContext to Application, so it throws ClassCastException if the provider was built
     * with a Context that is not the Application; onVideoComplete needs it to reach the
     * AdConfigManager3 instance.
     */
    public static Application getApplicationOnComplete(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        Application application = (Application) provider.appContext;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }
    /**
     * Same cast as getApplicationOnComplete, used by onAdShow to get the AdConfigManager3 instance
     * whose channel it sets.
     */
    public static Application getApplicationOnShow(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        Application application = (Application) provider.appContext;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }
    public static AdEventListener3 getListenerLoadedCheck(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Returns provider.adSlot, the AdSlot3 passed to the constructor; onAdShow reads its request
     * id only after getExtraHolderCheck has found it non-null.
     */
    public static AdSlot3 getExtraHolder(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdSlot3 extraHolder = provider.adSlot;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return extraHolder;
    }
    public static AdEventListener3 getListenerShowCheck(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static AdEventListener3 getListenerSkipCheck(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 listener = provider.listener;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    public static AdSlot3 getExtraHolderCheck(FullScreenVideoAdProvider2 provider) {
        long startTime = System.currentTimeMillis();
        AdSlot3 extraHolder = provider.adSlot;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360375L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return extraHolder;
    }

    /**
     * Starts the asynchronous request: builds the slot with the inherited buildAdSlot and
     * registers one FullScreenVideoAdListener whose callbacks drive the rest of the provider's
     * state.
     */
    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // Each anonymous callback method below declares its own startTime, which shadows this
        // outer one, so the timing printed by a callback covers only that callback's body.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Logs under the slot id the callback's toString(), log tag, request id, error
                // code and message, joined by decoded separators.
                AppLogger.logError(getSlotIdE(FullScreenVideoAdProvider2.this), this.toString() + StringCodec.decode(new byte[]{}, new byte[]{}) + getAdTagA(FullScreenVideoAdProvider2.this) + StringCodec.decode(new byte[]{}, new byte[]{}) + getRequestIdA(FullScreenVideoAdProvider2.this) + StringCodec.decode(new byte[]{}, new byte[]{}) + code + StringCodec.decode(new byte[]{}, new byte[]{}) + message);
                // Order matters here: loadNext is requested before onLoadFailed receives the
                // message, so any fallback begins before the failure is reported.
                invokeNotifyLoadFailed(FullScreenVideoAdProvider2.this);
                // The reported text is the numeric code, a decoded separator and the SDK message,
                // for example code 40001 and message "no ad" give 40001, the separator, then no
                // ad.
                invokeReportLoadError(FullScreenVideoAdProvider2.this, code + StringCodec.decode(new byte[]{}, new byte[]{}) + message);
                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1709623360373L) {
                    System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(getSlotIdX(FullScreenVideoAdProvider2.this), this.toString() + StringCodec.decode(new byte[]{}, new byte[]{}) + getAdTagB(FullScreenVideoAdProvider2.this) + StringCodec.decode(new byte[]{}, new byte[]{}) + getRequestIdB(FullScreenVideoAdProvider2.this));
                // Stored before anything else so showAd and getAdInfo can find the ad once
                // onAdLoaded is reported below.
                fullScreenVideoAd = ttFullScreenVideoAd;
                // Passes the SDK's media extra info map to the inherited reportMapValues.
                reportMapValues(ttFullScreenVideoAd.getMediaExtraInfo());
                // Attaches a fresh AppDownloadTimingListener to this ad instance; each successful
                // load installs its own.
                fullScreenVideoAd.setDownloadListener(new AppDownloadTimingListener());
                // Each event handler logs under the slot id, checks the shared listener for null,
                // then forwards a callback to it; the mapping from SDK event to listener method is
                // fixed here.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotIdOnSkip(FullScreenVideoAdProvider2.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        // The check and the call go through different accessors, but both read
                        // provider.listener, so the call runs only when the field is non-null.
                        if (getListenerSkipCheck(FullScreenVideoAdProvider2.this) != null) {
                            getListenerD(FullScreenVideoAdProvider2.this).onSkippedVideo();
                        }
                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1709623360345L) {
                            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotIdN(FullScreenVideoAdProvider2.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        // A click on the video bar is forwarded as onAdClicked.
                        if (getListenerm(FullScreenVideoAdProvider2.this) != null) {
                            getListenerC(FullScreenVideoAdProvider2.this).onAdClicked();
                        }
                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1709623360345L) {
                            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotIdm(FullScreenVideoAdProvider2.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (getListenerCloseCheck(FullScreenVideoAdProvider2.this) != null) {
                            // On close, the listener receives onVideoCompleted first and then
                            // onAdClosed, in that order, from the same null-checked field.
                            getListenerF(FullScreenVideoAdProvider2.this).onVideoCompleted();
                            getListenerK(FullScreenVideoAdProvider2.this).onAdClosed();
                        }
                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1709623360345L) {
                            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotIdOnShow(FullScreenVideoAdProvider2.this), StringCodec.decode(new byte[]{}, new byte[]{}) + getAdTagOnShow(FullScreenVideoAdProvider2.this) + StringCodec.decode(new byte[]{}, new byte[]{}) + getRequestIdC(FullScreenVideoAdProvider2.this));
                        // When the ad is shown, the listener receives onAdRewarded before the
                        // channel is set below.
                        if (getListenerShowCheck(FullScreenVideoAdProvider2.this) != null) {
                            getListenerJ(FullScreenVideoAdProvider2.this).onAdRewarded();
                        }
                        AdConfigManager3 configManager = AdConfigManager3.getInstance(getApplicationOnShow(FullScreenVideoAdProvider2.this));
                        // Uses the request id of adSlot as the channel when adSlot exists; with a
                        // null adSlot an empty string is passed to setChannel instead.
                        String channel = getExtraHolderCheck(FullScreenVideoAdProvider2.this) != null ? getExtraHolder(FullScreenVideoAdProvider2.this).getRequestId() : "";
                        configManager.setChannel(channel);
                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1709623360345L) {
                            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotIdOnComplete(FullScreenVideoAdProvider2.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (getListenerCompleteCheck(FullScreenVideoAdProvider2.this) != null) {
                            // Video completion is forwarded as onAdDismissed, then the
                            // AdConfigManager3 instance is released, so its state set by onAdShow
                            // does not outlive the playback.
                            getListenerComplete(FullScreenVideoAdProvider2.this).onAdDismissed();
                        }
                        AdConfigManager3.getInstance(getApplicationOnComplete(FullScreenVideoAdProvider2.this)).release();
                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1709623360345L) {
                            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attached here so events are routed even if showAd is bypassed; showAd sets the
                // same object again before showing.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Reported last, after fullScreenVideoAd and interactionListener are both set, so
                // a caller reacting to onAdLoaded can call showAd immediately.
                if (getListenerLoadedCheck(FullScreenVideoAdProvider2.this) != null) {
                    getListenerLoaded(FullScreenVideoAdProvider2.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1709623360373L) {
                    System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                // Only logs under the slot id; caching triggers no listener call and changes no
                // state.
                AppLogger.logInfo(getSlotIdOnCached(FullScreenVideoAdProvider2.this), this.toString() + StringCodec.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1709623360373L) {
                    System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // This overload only runs the timing check; the cached ad passed in is not used.
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1709623360373L) {
                    System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Measures only the call that submits the request and registers the callbacks, not the
        // callbacks themselves.
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when no ad has loaded or activity is null; it reports no error in either case.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            // Re-attaches the listener built at load time right before showing, so the events
            // during this playback go to it.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true without looking at fullScreenVideoAd, so readiness here says nothing about
     * whether a load has succeeded; showAd still guards against a null ad.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reaches into the loaded ad through ReflectUtils: reads one field, then a field of that
     * value, then invokes a method on the result and casts its return to JSONObject. Any failure
     * along the way propagates as a Throwable to the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Both field names and the method name come from StringCodec.decode; the chain depends on
        // the runtime class layout of the SDK's ad object.
        Object obj = ReflectUtils.reflect(fullScreenVideoAd).field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
        obj = ReflectUtils.reflect(obj).field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
        // The cast throws ClassCastException if the invoked method returns something other than a
        // JSONObject.
        JSONObject object = (JSONObject) ReflectUtils.reflect(obj).method(StringCodec.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Returns the bidding token from the SDK's ad manager, built from a fresh buildAdSlot() with
     * the arguments true and 8, rather than a stored slot id.
     */
    @Override
    public String getBidSlotId() {
        long startTime = System.currentTimeMillis();
        // Independent of any load: it can be called before onLoadStart, since it reads no state
        // set by the callbacks.
        String test = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1709623360376L) {
            System.out.println(timeDiff + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return test;
    }
}
