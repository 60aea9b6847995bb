/*
 * Adapts a Baidu full-screen video ad to the AdLoaderBase contract used by the rest of the ad
 * core. loadAd builds the SDK ad with an anonymous listener that turns SDK callbacks into
 * AdEventListener3 events, stores the ECPM on this source once the video has downloaded, and on
 * either failure callback records the error and then calls loadNext. showAd, createAdObject and
 * the bidding reports all work on the fullScreenVideoAd field that loadAd assigns, so loadAd has
 * to run before them. A bidding win is reported to the SDK from onAdShow using the ad's own ECPM
 * level, and a loss is reported from onBiddingFail with a price label and a report map built by
 * the base class. The static helpers take an instance argument and expose its logTag, listener,
 * positionId and ad object, plus its failure, ECPM and reload calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Reports itself as AdSourceType.FULL_VIDEO. The only state it adds to AdLoaderBase is the SDK ad
 * object below; context, positionId, listener and logTag are read from AdLoaderBase and are not
 * declared here.
 */
public class FullScreenVideoAdSource extends AdLoaderBase {
    /**
     * Assigned in loadAd, and each further call to loadAd replaces it. The anonymous callbacks
     * read this field when they fire rather than capturing a local copy, so after a second loadAd
     * they report on the newest ad object. It stays null until the first loadAd.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * 构造函数
     *
     * @param context          上下文
     * @param positionConfig   广告位配置
     * @param listener         广告监听器
     */
    public FullScreenVideoAdSource(Context context, BaseDebugModule baseDebugModule,
                                   PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 listener, AdSlot3 adSlot3, String logTag) {
        // All six arguments go to AdLoaderBase unchanged, and this constructor adds no setup of
        // its own. Because the SDK ad is not created here, a new instance has nothing to show or
        // report until loadAd runs.
        super(context, baseDebugModule, positionConfig, listener, adSlot3, logTag);
    }

    /**
     * Builds a new SDK ad bound to the inherited context and positionId, sets its request
     * parameters and app SID, then starts the load. The result does not come back as a return
     * value. It arrives through the listener callbacks below, which call either onLoadFailed and
     * loadNext or setEcpm and listener.onAdLoaded.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // 创建全屏视频广告并设置监听器
        fullScreenVideoAd = new FullScreenVideoAd(context, positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            // Tells the listener that the ad is shown, then reports a bidding win to the SDK. The
            // null check skips the win report and its log line if no ad object is held.
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdShown();
                }
                // 竞价成功回调
                if (fullScreenVideoAd != null) {
                    AppLogger.logDebugChunked(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{})
                        + getAdSource().getTitle() + NDKStringDecryptor.temp(new byte[]{}, new byte[]{})
                        + positionId + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}) + fullScreenVideoAd.getECPMLevel());
                    // The winning price sent back is the raw ECPM level from the SDK, not the
                    // parsed number stored earlier through setEcpm, so both places read the same
                    // source value.
                    fullScreenVideoAd.biddingSuccess(fullScreenVideoAd.getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360289L) {
                    System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                }
            }

            // The listener's onAdLoaded is fired from this callback and not from the SDK's
            // onAdLoaded, so callers hear that the ad is ready only once the video itself has
            // downloaded. The ECPM is stored only when isLoaded() is true, but the listener is
            // notified in both cases.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                if (isLoaded()) {
                    // parseRatio converts the SDK's ECPM level into the double that setEcpm takes.
                    // Storing it before the listener call means code that runs inside onAdLoaded
                    // already finds the price set on this source.
                    double ecpmDouble = parseRatio(fullScreenVideoAd.getECPMLevel());
                    setEcpm(ecpmDouble);
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360289L) {
                    System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                }
            }

            // A download failure ends this load with a fixed message, which the decryptor
            // produces, and not with an SDK error text. The failure is logged at error level, in
            // the same way as onAdFailed.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AppLogger.logError(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                onLoadFailed(NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                // onLoadFailed runs first, so this source has recorded its failure before loadNext
                // is asked to continue. Swapping the two calls would start the next load while
                // this source has not yet marked itself failed.
                reloadAfterDownloadFailed(FullScreenVideoAdSource.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360289L) {
                    System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                }
            }

            // Reaching the end of the video is forwarded as onAdDismissed. Closing is a separate
            // SDK callback mapped to onAdClosed, so an ad that plays to the end and is then closed
            // produces both events, in the order the SDK sends them.
            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdDismissed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360289L) {
                    System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the click to the listener after logging it, and only when a listener is
            // set. This callback changes no state on this source.
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360289L) {
                    System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the close to the listener as onAdClosed. This is independent of
            // playCompletion, so a close before the end arrives without an onAdDismissed.
            @Override
            public void onAdClose(float v) {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360289L) {
                    System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's message s is appended to the error log line and also passed to
            // onLoadFailed, so the recorded failure carries the SDK's own reason. After that,
            // reloadAfterAdFailed calls loadNext, in the same order as the download-failure path.
            @Override
            public void onAdFailed(String s) {
                long startTime = System.currentTimeMillis();
                AppLogger.logError(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{}) + s);
                onLoadFailed(s);
                reloadAfterAdFailed(FullScreenVideoAdSource.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360289L) {
                    System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards a skip as onSkippedVideo. The listener hears of a skip here and of a close
            // separately through onAdClose.
            @Override
            public void onAdSkip(float v) {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360289L) {
                    System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. The listener is deliberately not told about the load at this point,
            // because readiness is signalled from onVideoDownloadSuccess once the video is
            // available.
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360289L) {
                    System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // 设置请求参数
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        // The app SID comes from the value that AppCore's config returns from getCachedTimestamp.
        // The request parameters come from the base class's buildRequestParameters builder. Both
        // are set before load(), so they apply to this request.
        fullScreenVideoAd.setAppSid(AppCore.getConfig().getCachedTimestamp());
        // 加载广告
        fullScreenVideoAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The activity argument is not passed on; the SDK ad shows with the context it was built with
     * in loadAd. loadAd must have run first, because fullScreenVideoAd is assigned only there and
     * is dereferenced here without a check.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAd.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class handles the loss first, and then the SDK is told about it. The price is this
     * source's ratio label, and the report map is built by buildReportMap from the adLoader passed
     * in. Nothing is sent to the SDK if no ad object exists yet.
     */
    @Override
    public void onBiddingFail(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.onBiddingFail(adLoader);
        if (fullScreenVideoAd != null) {
            String price = getRatioLabel();
            HashMap reportMap = buildReportMap(adLoader);
            AppLogger.logDebugChunked(logTag, NDKStringDecryptor.temp(new byte[]{}, new byte[]{})
                + getAdSource().getTitle() + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}) + positionId + NDKStringDecryptor.temp(new byte[]{}, new byte[]{})
                + price + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}) + reportMap.toString());
            fullScreenVideoAd.biddingFail(price, reportMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds no condition of its own and returns whatever AdLoaderBase decides about availability.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * Walks two levels of private fields with ReflectUtils. It reads one field from the SDK ad,
     * then reads a second field from that inner object, and returns the second value. If either
     * field lookup fails, the exception from ReflectUtils propagates through the declared
     * Throwable and no partial object is returned.
     */
    @Override
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // 通过反射获取内部对象
        Object innerObject = ReflectUtils.reflect(fullScreenVideoAd)
            .field(NDKStringDecryptor.temp(new byte[]{}, new byte[]{})).get();
        Object adObject = ReflectUtils.reflect(innerObject)
            .field(NDKStringDecryptor.temp(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    /**
     * Continues with loadNext on the given instance. It is called from the onAdFailed callback
     * after onLoadFailed.
     */
    public static void reloadAfterAdFailed(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        instance.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does the same as reloadAfterAdFailed and is the one called from onVideoDownloadFailed,
     * likewise after onLoadFailed has recorded the failure.
     */
    public static void reloadAfterDownloadFailed(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        instance.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records a load failure on the instance with the given message, through the same onLoadFailed
     * used by the callbacks.
     */
    public static void recordAdFailure(FullScreenVideoAdSource instance, String message) {
        long startTime = System.currentTimeMillis();
        instance.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same behaviour as recordAdFailure; the message is passed through to onLoadFailed as given.
     */
    public static void recordDownloadFailure(FullScreenVideoAdSource instance, String message) {
        long startTime = System.currentTimeMillis();
        instance.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the given ECPM through setEcpm, the same setter that onVideoDownloadSuccess uses with
     * the parsed SDK value.
     */
    public static void applyEcpm(FullScreenVideoAdSource instance, Double ecpm) {
        long startTime = System.currentTimeMillis();
        instance.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This accessor and the ones after it each read one field of the given instance, either
     * logTag, listener, fullScreenVideoAd or positionId. Each returns that field unchanged with no
     * side effects, so the values returned are whatever the instance holds at the moment of the
     * call.
     */
    public static String getLogTagOnClick(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited listener. It may be null, which is why every callback above checks it
     * before use.
     */
    public static AdEventListener3 getListenerGuardClick(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener3 getListenerOnClick(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTagOnClose(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the same listener field as the other listener accessors; only the name differs.
     */
    public static AdEventListener3 getListenerGuardClose(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener3 getListenerOnClose(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTagOnFailed(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited logTag that all the log calls in this class use.
     */
    public static String getLogTagOnSkip(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getListenerGuardSkip(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener3 getListenerOnSkip(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTagOnLoaded(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited logTag, which is the same value the onVideoDownloadSuccess callback
     * writes its info line under.
     */
    public static String getLogTagOnDownloadSuccess(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getListenerGuardLoaded(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener3 getListenerOnLoaded(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited logTag, which is the same value the download-failure error line is
     * written under.
     */
    public static String getLogTagOnDownloadFailed(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getLogTagOnPlayCompletion(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getListenerGuardCompletion(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener3 getListenerOnCompletion(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited logTag, which is the same value the show and bidding-win lines are
     * written under.
     */
    public static String getLogTagOnShow(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getListenerGuardShow(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener3 getListenerOnShow(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adListener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited logTag, which is the same value the bidding-win log line in onAdShow
     * uses.
     */
    public static String getLogTagForWinNotify(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String tag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the SDK ad object, which is null before the first loadAd and the newest instance
     * after any later one.
     */
    public static FullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        FullScreenVideoAd ad = instance.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns the inherited positionId that loadAd passes to the SDK ad and that the bidding log
     * lines include.
     */
    public static String getPositionId(FullScreenVideoAdSource instance) {
        long startTime = System.currentTimeMillis();
        String id = instance.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360279L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Returns AdSourceType.FULL_VIDEO on every call, independent of any load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360280L) {
            System.out.println(elapsed + NDKStringDecryptor.temp(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
