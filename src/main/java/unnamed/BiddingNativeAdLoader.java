/*
 * Loads one Baidu feed ad for a bidding slot through a BaiduNativeManager, keeps the first
 * returned NativeResponse, and wraps it in a view adapter stored in the inherited data field.
 * loadAd builds and sends the request, and the anonymous FeedAdListener handles each outcome: a
 * failure, no ad or an empty list records a message with onLoadFailed and then calls loadNext,
 * while a filled list records the eCPM, picks an adapter by style type and notifies the listener.
 * showAd attaches a reward hook that reports a bidding win, and onBiddingFail reports a loss with
 * a price and report map. The static helpers let the anonymous listeners read and write the
 * loader's fields. nativeResponse must be set by a successful load before showAd's win report,
 * createAdObject or onBiddingFail can use it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告加载器（竞价模式）
 */
public class BiddingNativeAdLoader extends AdLoaderBase {

    /**
     * Created once in the constructor and reused by every loadAd call, so repeated loads share one
     * manager bound to the same context and app id.
     */
    private BaiduNativeManager baiduNativeManager;
    /**
     * Holds the first item of the latest non-empty load result and stays null until then. A later
     * failed or empty load does not reset it, so it keeps the previous value. Read by the reward
     * hook in showAd, by createAdObject and by onBiddingFail.
     */
    private NativeResponse nativeResponse;

    public BiddingNativeAdLoader(Context context, BaseDebugModule dbgMdl,
                                    PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 listener,
                                    AdSlot3 slot, String sdkAppId) {
        super(context, dbgMdl, positionConfig, listener, slot, sdkAppId);
        // appId is the inherited field that the base constructor fills, so this line must stay
        // after super; moved above it, the manager would get the field's default.
        baiduNativeManager = new BaiduNativeManager(context, appId);
    }

    /**
     * Returns FEED on every call, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long sourceTypeStart = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - sourceTypeStart;
        if (elapsed > 1709623360269L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Builds the request, sizes it to the slot's container, sets the manager's app sid, then hands
     * a listener to loadFeedAd; all load results reach the loader only through that listener's
     * callbacks.
     */
    @Override
    public void loadAd() {
        long requestStartTime = System.currentTimeMillis();
        RequestParameters.Builder reqParamBuilder = buildRequestParameters();
        // A null slot or null container both give width 0, and a container that has not been laid
        // out also reports 0.
        ViewGroup container = slot != null ? slot.getContainer() : null;
        int adWidth = container != null ? container.getWidth() : 0;
        // The width is set only when positive, so in the zero cases above the builder keeps its
        // own default; for example, a container measured at 1080 px sends setWidth(1080).
        if (adWidth > 0) {
            reqParamBuilder.setWidth(adWidth);
        }
        // The app sid comes from AppCore's cached config value and is set again on each request,
        // before loadFeedAd, so each request uses the value current at that moment.
        baiduNativeManager.setAppSid(AppCore.getConfig().getCachedTimestamp());
        baiduNativeManager.loadFeedAd(reqParamBuilder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long lpClosedStartTime = System.currentTimeMillis();
                AppLogger.logInfo(getLpLogTag(BiddingNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - lpClosedStartTime;
                if (elapsed > 1709623360284L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String errorMessage) {
                long nativeFailStartTime = System.currentTimeMillis();
                String errorDetail = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
                AppLogger.logError(getLogTag(BiddingNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorDetail);
                setErrorMessage(BiddingNativeAdLoader.this, errorDetail);
                // Runs after the failure is recorded, so loadNext sees this loader already marked
                // failed; swapping the two calls would change that order.
                onLoadCleanup(BiddingNativeAdLoader.this);
                long elapsed = System.currentTimeMillis() - nativeFailStartTime;
                if (elapsed > 1709623360284L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponseList) {
                long nativeLoadStartTime = System.currentTimeMillis();
                AppLogger.logInfo(getLoadLogTag(BiddingNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A null list and an empty list both skip this block and reach the no-ad path
                // below. Only element 0 is used, and any further responses in the list are
                // ignored.
                if (nativeResponseList != null && nativeResponseList.size() != 0) {
                    setNativeResponse(BiddingNativeAdLoader.this, nativeResponseList.get(0));
                    // The eCPM is recorded only when isLoaded() reports true at this point.
                    // parseRatio turns the SDK's eCPM level string into a double, which
                    // setEcpmLevel boxes and passes to setEcpm.
                    if (isLoaded()) {
                        double ecpm = parseRatio(getNativeResponse(BiddingNativeAdLoader.this).getECPMLevel());
                        setEcpmLevel(BiddingNativeAdLoader.this, ecpm);
                    }

                    // 视频样式：创建视频广告并预加载视频素材
                    if (getNativeResponse(BiddingNativeAdLoader.this).getStyleType() == 37) {
                        // This branch passes the context to the adapter and, after storing it in
                        // data, casts the response to the SDK's XAdNativeResponse to start
                        // preloading the video material. The cast relies on the SDK returning that
                        // concrete type.
                        AppLogger.logInfo(getFailLogTag(BiddingNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaseAdView videoAd = new BaiduNativeAd(
                                getContext(BiddingNativeAdLoader.this),
                                getNativeResponse(BiddingNativeAdLoader.this),
                                getShowCallback(BiddingNativeAdLoader.this)
                        );
                        setAdapter(BiddingNativeAdLoader.this, videoAd);
                        ((XAdNativeResponse) getNativeResponse(BiddingNativeAdLoader.this)).preloadVideoMaterial();
                    } else {
                        // Every other style type uses BaiduNativeAd3, built without a context;
                        // setFeedAdapter writes the same data field that setAdapter writes in the
                        // branch above.
                        AppLogger.logInfo(getNoFillTag(BiddingNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaseAdView feedAd = new BaiduNativeAd3(getNativeResponse(BiddingNativeAdLoader.this), getAdCallback(BiddingNativeAdLoader.this));
                        setFeedAdapter(BiddingNativeAdLoader.this, feedAd);
                    }

                    // getCallback and getLoadCallback both return the same listener field, so this
                    // null check guards the onAdLoaded call on the next line.
                    if (getCallback(BiddingNativeAdLoader.this) != null) {
                        getLoadCallback(BiddingNativeAdLoader.this).onAdLoaded();
                    }
                    // onAdLoaded fires here without waiting for the video preload; the download
                    // callbacks below only log.
                    long elapsed = System.currentTimeMillis() - nativeLoadStartTime;
                    if (elapsed > 1709623360284L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps a filled result from falling through to the no-ad
                    // handling that follows.
                    return;
                }

                // An empty or null result is treated like a failure: a message is recorded through
                // onLoadFailed, and then handleLoadEmpty moves on with loadNext.
                setNoAdMessage(BiddingNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleLoadEmpty(BiddingNativeAdLoader.this);
                long elapsed = System.currentTimeMillis() - nativeLoadStartTime;
                if (elapsed > 1709623360284L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNoAd(int errorCode, String errorMessage) {
                long noAdStartTime = System.currentTimeMillis();
                String noAdDetail = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
                AppLogger.logError(BiddingNativeAdLoader.getNoAdLogTag(BiddingNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + noAdDetail);
                setFailReason(BiddingNativeAdLoader.this, noAdDetail);
                finishLoad(BiddingNativeAdLoader.this);
                long elapsed = System.currentTimeMillis() - noAdStartTime;
                if (elapsed > 1709623360284L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long downloadFailStart = System.currentTimeMillis();
                AppLogger.logInfo(BiddingNativeAdLoader.getDownloadFailTag(BiddingNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - downloadFailStart;
                if (elapsed > 1709623360284L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long downloadSuccessStart = System.currentTimeMillis();
                AppLogger.logInfo(BiddingNativeAdLoader.getSuccessLogTag(BiddingNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - downloadSuccessStart;
                if (elapsed > 1709623360284L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - requestStartTime;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long showStartTime = System.currentTimeMillis();
        if (data != null) {
            // Only the video-style adapter receives the showing activity; it was built with the
            // loader's context, and setContext replaces that before display.
            if (data instanceof BaiduNativeAd) {
                ((BaiduNativeAd) data).setContext(activity);
            }
            data.setListener(
                    new CompositeAdListener2(listener, null) {
                        @Override
                        public void onAdRewarded() {
                            long rewardStart = System.currentTimeMillis();
                            // The wrapped listener is told about the reward first, and the bidding
                            // result is reported after it.
                            super.onAdRewarded();
                            // A win is reported only if the loader reports loaded and a response
                            // exists. The price sent to biddingSuccess is the response's own eCPM
                            // level, so the win reports the same value that was logged just
                            // before.
                            if (BiddingNativeAdLoader.this.isLoaded() && getNativeResponse(BiddingNativeAdLoader.this) != null) {
                                AppLogger.logDebugChunked(getShowLogTag(BiddingNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BiddingNativeAdLoader.this.getAdSource().getTitle()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppId(BiddingNativeAdLoader.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getNativeResponse(BiddingNativeAdLoader.this).getECPMLevel());
                                getNativeResponse(BiddingNativeAdLoader.this)
                                        .biddingSuccess(getNativeResponse(BiddingNativeAdLoader.this).getECPMLevel());
                            }
                            long elapsed = System.currentTimeMillis() - rewardStart;
                            if (elapsed > 1709623360290L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }
                    }
            );
        }
        // Inherited display step; it runs whether or not a listener was attached above.
        displayAd();
        long elapsed = System.currentTimeMillis() - showStartTime;
        if (elapsed > 1709623360269L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public Object createAdObject() throws Throwable {
        long createStart = System.currentTimeMillis();
        Object adObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - createStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public void onBiddingFail(AdLoader adLoader) {
        long bidFailStart = System.currentTimeMillis();
        super.onBiddingFail(adLoader);
        if (nativeResponse != null) {
            // The losing price comes from getRatioLabel and the report map from buildReportMap
            // with the given loader; both are logged and then passed unchanged to biddingFail.
            final String losePrice = getRatioLabel();
            HashMap reportMap = buildReportMap(adLoader);
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + losePrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
            nativeResponse.biddingFail(losePrice, reportMap);
        }
        long elapsed = System.currentTimeMillis() - bidFailStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long availableStart = System.currentTimeMillis();
        // Adds no checks of its own; availability is whatever the base class decides.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - availableStart;
        if (elapsed > 1709623360269L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * Stores the non-video adapter in data and returns the same object, so the caller can use the
     * result as the stored adapter.
     */
    public static BaseAdView setFeedAdapter(BiddingNativeAdLoader biddingNativeAdLoader, BaseAdView baiduFeedAd) {
        long adapterStart = System.currentTimeMillis();
        biddingNativeAdLoader.data = baiduFeedAd;
        long elapsed = System.currentTimeMillis() - adapterStart;
        if (elapsed > 1709623360267L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduFeedAd;
    }

    /**
     * Like the other tag getters here, returns the loader's single logTag field; every callback
     * logs under one tag.
     */
    public static String getLoadLogTag(BiddingNativeAdLoader biddingNativeAdLoader) {
        long logTagStart = System.currentTimeMillis();
        String logTag = biddingNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - logTagStart;
        if (elapsed > 1709623360264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Only calls loadNext; finishLoad and handleLoadEmpty do the same, one for each failure path.
     */
    public static void onLoadCleanup(BiddingNativeAdLoader biddingNativeAdLoader) {
        long cleanupStart = System.currentTimeMillis();
        biddingNativeAdLoader.loadNext();
        long elapsed = System.currentTimeMillis() - cleanupStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader's listener field, the same object that getShowCallback, getLoadCallback
     * and getCallback return.
     */
    public static AdEventListener3 getAdCallback(BiddingNativeAdLoader biddingNativeAdLoader) {
        long callbackStart = System.currentTimeMillis();
        AdEventListener3 listener = biddingNativeAdLoader.listener;
        long elapsed = System.currentTimeMillis() - callbackStart;
        if (elapsed > 1709623360267L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLpLogTag(BiddingNativeAdLoader biddingNativeAdLoader) {
        long logTagStart = System.currentTimeMillis();
        String logTag = biddingNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - logTagStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getNoAdLogTag(BiddingNativeAdLoader biddingNativeAdLoader) {
        long logTagStart = System.currentTimeMillis();
        String logTag = biddingNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - logTagStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Records the failure through onLoadFailed; setNoAdMessage and setFailReason do the same for
     * the empty and no-ad paths.
     */
    public static void setErrorMessage(BiddingNativeAdLoader biddingNativeAdLoader, String errorMessage) {
        long messageStart = System.currentTimeMillis();
        biddingNativeAdLoader.onLoadFailed(errorMessage);
        long elapsed = System.currentTimeMillis() - messageStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getDownloadFailTag(BiddingNativeAdLoader biddingNativeAdLoader) {
        long logTagStart = System.currentTimeMillis();
        String logTag = biddingNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - logTagStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTag(BiddingNativeAdLoader biddingNativeAdLoader) {
        long logTagStart = System.currentTimeMillis();
        String logTag = biddingNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - logTagStart;
        if (elapsed > 1709623360267L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener3 getShowCallback(BiddingNativeAdLoader biddingNativeAdLoader) {
        long callbackStart = System.currentTimeMillis();
        AdEventListener3 listener = biddingNativeAdLoader.listener;
        long elapsed = System.currentTimeMillis() - callbackStart;
        if (elapsed > 1709623360267L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void finishLoad(BiddingNativeAdLoader biddingNativeAdLoader) {
        long finishStart = System.currentTimeMillis();
        biddingNativeAdLoader.loadNext();
        long elapsed = System.currentTimeMillis() - finishStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getLoadCallback(BiddingNativeAdLoader biddingNativeAdLoader) {
        long callbackStart = System.currentTimeMillis();
        AdEventListener3 listener = biddingNativeAdLoader.listener;
        long elapsed = System.currentTimeMillis() - callbackStart;
        if (elapsed > 1709623360267L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited appId, which the reward hook includes in its log line.
     */
    public static String getAppId(BiddingNativeAdLoader biddingNativeAdLoader) {
        long appIdStart = System.currentTimeMillis();
        String appId = biddingNativeAdLoader.appId;
        long elapsed = System.currentTimeMillis() - appIdStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    public static String getNoFillTag(BiddingNativeAdLoader biddingNativeAdLoader) {
        long logTagStart = System.currentTimeMillis();
        String logTag = biddingNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - logTagStart;
        if (elapsed > 1709623360267L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static void handleLoadEmpty(BiddingNativeAdLoader biddingNativeAdLoader) {
        long emptyStart = System.currentTimeMillis();
        biddingNativeAdLoader.loadNext();
        long elapsed = System.currentTimeMillis() - emptyStart;
        if (elapsed > 1709623360266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getCallback(BiddingNativeAdLoader biddingNativeAdLoader) {
        long callbackStart = System.currentTimeMillis();
        AdEventListener3 listener = biddingNativeAdLoader.listener;
        long elapsed = System.currentTimeMillis() - callbackStart;
        if (elapsed > 1709623360267L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getFailLogTag(BiddingNativeAdLoader biddingNativeAdLoader) {
        long logTagStart = System.currentTimeMillis();
        String logTag = biddingNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - logTagStart;
        if (elapsed > 1709623360266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Takes a boxed Double, so the primitive parsed in onNativeLoad is autoboxed on the way in and
     * passed to setEcpm.
     */
    public static void setEcpmLevel(BiddingNativeAdLoader biddingNativeAdLoader, Double ecpm) {
        long ecpmStart = System.currentTimeMillis();
        biddingNativeAdLoader.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - ecpmStart;
        if (elapsed > 1709623360266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the context given to the constructor; the video adapter is built with it before
     * showAd replaces it with the activity.
     */
    public static Context getContext(BiddingNativeAdLoader biddingNativeAdLoader) {
        long contextStart = System.currentTimeMillis();
        Context context = biddingNativeAdLoader.context;
        long elapsed = System.currentTimeMillis() - contextStart;
        if (elapsed > 1709623360267L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * May return null before the first filled load, which is why the reward hook checks it before
     * using it.
     */
    public static NativeResponse getNativeResponse(BiddingNativeAdLoader biddingNativeAdLoader) {
        long responseStart = System.currentTimeMillis();
        NativeResponse nativeResponse = biddingNativeAdLoader.nativeResponse;
        long elapsed = System.currentTimeMillis() - responseStart;
        if (elapsed > 1709623360266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    public static void setNoAdMessage(BiddingNativeAdLoader biddingNativeAdLoader, String errorMessage) {
        long messageStart = System.currentTimeMillis();
        biddingNativeAdLoader.onLoadFailed(errorMessage);
        long elapsed = System.currentTimeMillis() - messageStart;
        if (elapsed > 1709623360266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites any earlier response and returns the new one; only onNativeLoad calls it, and
     * only with the first element of a non-empty list.
     */
    public static NativeResponse setNativeResponse(BiddingNativeAdLoader biddingNativeAdLoader, NativeResponse response) {
        long responseStart = System.currentTimeMillis();
        biddingNativeAdLoader.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - responseStart;
        if (elapsed > 1709623360266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Stores the video adapter in the same data field as setFeedAdapter, so the latest load's
     * style decides which adapter showAd sees.
     */
    public static BaseAdView setAdapter(BiddingNativeAdLoader biddingNativeAdLoader, BaseAdView baiduNativeAd) {
        long adapterStart = System.currentTimeMillis();
        biddingNativeAdLoader.data = baiduNativeAd;
        long elapsed = System.currentTimeMillis() - adapterStart;
        if (elapsed > 1709623360267L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduNativeAd;
    }

    public static void setFailReason(BiddingNativeAdLoader biddingNativeAdLoader, String errorMessage) {
        long reasonStart = System.currentTimeMillis();
        biddingNativeAdLoader.onLoadFailed(errorMessage);
        long elapsed = System.currentTimeMillis() - reasonStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared logTag used by the video download success log.
     */
    public static String getSuccessLogTag(BiddingNativeAdLoader biddingNativeAdLoader) {
        long logTagStart = System.currentTimeMillis();
        String logTag = biddingNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - logTagStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the shared logTag used by the bidding-win log in the reward hook.
     */
    public static String getShowLogTag(BiddingNativeAdLoader biddingNativeAdLoader) {
        long logTagStart = System.currentTimeMillis();
        String logTag = biddingNativeAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - logTagStart;
        if (elapsed > 1709623360268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }
}
