/*
 * Requests a Baidu native feed ad for one ad position, keeps the first NativeResponse it gets
 * back, and exposes it to the shared loader base class as a BaiduNativeAd2 held in the inherited
 * data field. Control runs through the asynchronous callbacks in loadAd: failure and no-ad paths
 * call onLoadFailed and then finishLoad, while success stores the response, records its ECPM,
 * builds the ad view and tells the listener. showAd relies on that load having filled data; it
 * then attaches the activity and a reward hook that reports a bidding win, and onBiddingFail
 * reports a loss. The public static helpers at the end let the anonymous callbacks read and write
 * this instance's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Feed-type loader; nativeResponse and the inherited data field stay null until a load succeeds,
 * and every later step checks one of them first.
 */
public class BaiduFeedAd4 extends AdLoaderBase {
    /**
     * First ad from the last successful load; loadAd overwrites it and it is never cleared, so a
     * later empty or failed load keeps the previous response.
     */
    private NativeResponse nativeResponse;
    private int showState; // 2 = 已展示
    /**
     * Built once per loader and reused for every loadAd call.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Hands everything to the base constructor, then creates the Baidu manager.
     */
    public BaiduFeedAd4(Context context,
                        BaseDebugModule debugModule,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdEventListener3 adListener,
                        AdSlot3 adSlot,
                        String source) {
        super(context, debugModule, positionConfigItem, adListener, adSlot, source);
        // Reads the inherited positionId after super returns, so the manager is bound to whatever
        // position the base constructor left there.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Starts an asynchronous request and returns at once; results arrive only through the
     * FeedAdListener callbacks below.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Parameters come from the base builder and are fixed for this request.
        RequestParameters parameters = buildRequestParameters().build();
        // 1. 设置APP的AppSid
        nativeManager.setAppSid(AppCore.getConfig().getCachedTimestamp());
        // 2. 调用baiduNativemanager的load接口来请求广告
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {

            // Landing page closed: forwarded to the shared listener as an ad-close event.
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(
                        getLpClosedTag(BaiduFeedAd4.this),
                        StringCipher.decode(new byte[]{}, new byte[]{})
                );
                // getAdListener and getClosedListener both return the same listener field, so this
                // null check guards the call on the next line.
                if (getAdListener(BaiduFeedAd4.this) != null) {
                    getClosedListener(BaiduFeedAd4.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360275L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Request error: builds the message from the error code and text, then ends the load
            // as failed.
            @Override
            public void onNativeFail(int i, String s) {
                long startTime = System.currentTimeMillis();
                // The message starts with the numeric code i and ends with the Baidu text s.
                String message = i + StringCipher.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.logError(getLoadTag(BaiduFeedAd4.this), StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                // onLoadFailed runs before finishLoad so the failure is recorded before the load
                // is marked finished.
                reportFailError(BaiduFeedAd4.this, message);
                onFailFinished(BaiduFeedAd4.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360275L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Success path; an empty list is handled exactly like a failure.
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(
                        getLoadSuccessTag(BaiduFeedAd4.this),
                        StringCipher.decode(new byte[]{}, new byte[]{})
                );
                // Both a null list and a list of size 0 count as empty, so the success steps
                // further down always have at least one response.
                if (list == null || list.size() == 0) {
                    reportEmptyError(BaiduFeedAd4.this, StringCipher.decode(new byte[]{}, new byte[]{}));
                    onEmptyFinished(BaiduFeedAd4.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360275L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first response is used; with three ads returned, list.get(0) is kept
                // and the other two are dropped.
                setNativeResponse(BaiduFeedAd4.this, list.get(0));
                // The ECPM level string from the response goes through parseRatio and is stored
                // with setEcpm, but only when isLoaded() reports true; otherwise no price is
                // recorded.
                if (isLoaded()) {
                    double ecpm = parseRatio(getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                    reportEcpm(BaiduFeedAd4.this, ecpm);
                }
                // Wraps the response, context and shared listener into the view object that showAd
                // later configures and displays.
                setBidAd(
                        BaiduFeedAd4.this,
                        new BaiduNativeAd2(
                                getContext(BaiduFeedAd4.this),
                                getNativeResponse(BaiduFeedAd4.this),
                                getRequestListener(BaiduFeedAd4.this)
                        )
                );
                // getNoAdListener and getLoadedListener both read the same listener field, so
                // onAdLoaded fires only when a listener is set.
                if (getNoAdListener(BaiduFeedAd4.this) != null) {
                    getLoadedListener(BaiduFeedAd4.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360275L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // No-fill result, handled the same way as onNativeFail: message built, failure
            // recorded, load finished.
            @Override
            public void onNoAd(int i, String s) {
                long startTime = System.currentTimeMillis();
                String message = i + StringCipher.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.logError(
                        getNoAdTag(BaiduFeedAd4.this),
                        StringCipher.decode(new byte[]{}, new byte[]{}) + message
                );
                // Uses onLoadFailed like the other failure paths, so no-fill and request errors
                // reach the base class the same way.
                reportNoAdError(BaiduFeedAd4.this, message);
                onNoAdFinished(BaiduFeedAd4.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360275L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; a video download failure neither fails the load nor calls the listener.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AppLogger.logError(
                        getVideoFailTag(BaiduFeedAd4.this),
                        StringCipher.decode(new byte[]{}, new byte[]{})
                );
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360275L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; load state is already settled in onNativeLoad.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(
                        getVideoSuccessTag(BaiduFeedAd4.this),
                        StringCipher.decode(new byte[]{}, new byte[]{})
                );
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360275L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the ad loaded by loadAd; if no load has succeeded, data is null and the listener setup
     * is skipped.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // data is set only by setBidAd in onNativeLoad.
        if (data != null) {
            // Only BaiduNativeAd2 takes the showing activity as its context, replacing the one
            // passed at load time.
            if (data instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) data).setContext(activity);
            }
            // Wraps the shared listener so every event still reaches it, with extra work added
            // only for the reward event.
            data.setListener(new CompositeAdListener2(listener, null) {
                @Override
                public void onAdRewarded() {
                    long startTime = System.currentTimeMillis();
                    super.onAdRewarded();
                    // Skips the bidding report when the base class no longer treats the ad as
                    // loaded or no response is held.
                    if (!isLoaded() || getNativeResponse(BaiduFeedAd4.this) == null) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360285L) {
                            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.logDebugChunked(
                            getBidSuccessTag(BaiduFeedAd4.this),
                            StringCipher.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle()
                                    + StringCipher.decode(new byte[]{}, new byte[]{}) + getPositionId(BaiduFeedAd4.this)
                                    + StringCipher.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd4.this).getECPMLevel()
                    );
                    // Reports a win back to Baidu with the response's own ECPM level as the price,
                    // so the reported price is the price Baidu returned.
                    getNativeResponse(BaiduFeedAd4.this).biddingSuccess(getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360285L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Set even when data is null.
        showState = 2;
        // Called after the listener is attached, so events raised during display already go
        // through the wrapper.
        displayAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loss path for bidding; the base class handles the loss first.
     */
    @Override
    public void onBiddingFail(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Runs before the Baidu report so base-class state is updated even when no response
        // exists.
        super.onBiddingFail(loader);
        // Nothing to report to Baidu if no load has produced a response.
        if (nativeResponse != null) {
            String reason = getRatioLabel();
            // The report map is built from the competing loader passed in, so Baidu receives data
            // about that loader.
            HashMap reportMap = buildReportMap(loader);
            AppLogger.logDebugChunked(
                    logTag,
                    StringCipher.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + positionId
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + reason
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + reportMap.toString()
            );
            // The same reason string and map that were just logged are sent to Baidu.
            nativeResponse.biddingFail(reason, reportMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Availability comes entirely from the base class; nothing here checks nativeResponse.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * Returns the value of a field inside nativeResponse, read by reflection under a decoded field
     * name; reflection errors propagate through the declared Throwable.
     */
    @Override
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = ReflectUtils.reflect(nativeResponse).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always FEED, whatever the response contains.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Records the no-ad message through onLoadFailed; loading is finished separately by
     * onNoAdFinished.
     */
    public static void reportNoAdError(BaiduFeedAd4 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accessor for the anonymous callbacks; returns the same listener field as the other listener
     * getters below.
     */
    public static AdEventListener3 getAdListener(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same listener field as getAdListener; used to deliver onAdLoaded.
     */
    public static AdEventListener3 getLoadedListener(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns logTag, as every tag getter in this class does.
     */
    public static String getLoadTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Read by the callbacks after setNativeResponse, so it returns the response just stored or
     * null before any load.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Returns the listener field; used only as the null guard before onAdLoaded.
     */
    public static AdEventListener3 getNoAdListener(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the listener field that receives onAdClosed.
     */
    public static AdEventListener3 getClosedListener(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes the instance field and returns the same response so the call can be chained.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd4 ad, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        ad.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Takes a boxed Double, so the primitive ECPM from parseRatio is autoboxed at the call site.
     */
    public static void reportEcpm(BaiduFeedAd4 ad, Double ecpm) {
        long startTime = System.currentTimeMillis();
        ad.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the load after a no-ad result; must come after reportNoAdError.
     */
    public static void onNoAdFinished(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tag for no-ad logs; same logTag value.
     */
    public static String getNoAdTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Listener handed to BaiduNativeAd2; the same object the close and loaded events use.
     */
    public static AdEventListener3 getRequestListener(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Tag for video download failure logs; same logTag value.
     */
    public static String getVideoFailTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tag for load-success logs; same logTag value.
     */
    public static String getLoadSuccessTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited positionId that was also used to build nativeManager.
     */
    public static String getPositionId(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String id = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Records a request error through onLoadFailed, exactly as reportNoAdError does.
     */
    public static void reportFailError(BaiduFeedAd4 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records an empty result through onLoadFailed, the same call the other failure reporters
     * make.
     */
    public static void reportEmptyError(BaiduFeedAd4 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tag for landing-page-close logs; same logTag value.
     */
    public static String getLpClosedTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the context given at construction, used when building BaiduNativeAd2 before showAd
     * replaces it with an activity.
     */
    public static Context getContext(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        Context result = ad.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Finishes the load after an empty result; called after reportEmptyError.
     */
    public static void onEmptyFinished(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tag for video download success logs; same logTag value.
     */
    public static String getVideoSuccessTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tag for the bidding-win log in showAd; same logTag value.
     */
    public static String getBidSuccessTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Finishes the load after a request error; called after reportFailError.
     */
    public static void onFailFinished(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the view object in the inherited data field that showAd reads, and returns it
     * unchanged.
     */
    public static BaseAdView setBidAd(BaiduFeedAd4 ad, BaseAdView holder) {
        long startTime = System.currentTimeMillis();
        ad.data = holder;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360272L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }
}
