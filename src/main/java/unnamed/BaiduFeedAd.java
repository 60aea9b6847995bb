/*
 * Loads a single Baidu native feed ad and hands the result to the shared AdLoaderBase flow. loadAd
 * builds a request as wide as the app screen with a 16:9 height, then sends it with loadFeedAd.
 * The anonymous FeedAdListener handles each outcome. On success it stores the first response, may
 * set the eCPM, wraps the response in a BaiduNativeAd held in data, preloads video and notifies
 * the listener. On an empty list, no-ad or failure it records the failure and calls loadNext.
 * showAd attaches a reward listener that reports a bidding win, then calls displayAd, and
 * onBiddingFail reports a loss against the same stored response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd extends AdLoaderBase {

    /**
     * Built once in the constructor and reused by every loadAd call on this loader. Both loadAd
     * steps, setting the app sid and loading the feed, go through this one instance.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list. The reward path in showAd and
     * onBiddingFail both check for null before using it, but createAdObject reads it without a
     * check.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, BaseDebugModule debugModule, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adConfig, AdSlot3 adSlot, String placementId) {
        // super must run first: the next line reads the inherited placementId field, not the
        // constructor parameter, so it only sees the value the base constructor leaves there.
        super(context, debugModule, configItem, adConfig, adSlot, placementId);
        this.baiduNativeManager = new BaiduNativeManager(context, this.placementId, true);
    }

    // Static accessors used by the anonymous listeners below.
    public static void setNoAdMessage(BaiduFeedAd ad, String message) {
        // Used by onNoAd to pass the combined "code + separator + message" text to onLoadFailed.
        // onNoAd then calls handleNoAd, so the failure is recorded before the next source is
        // tried.
        long currentTimeMillis = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read only by the reward listener in showAd, as the log tag when a bidding win is reported.
     */
    public static String getPlacementIdForBidding(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Gives onNativeFail its log tag. Like the other placement getters, it only reads the
     * inherited placementId field.
     */
    public static String getPlacementIdForLog(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns the inherited listener field. onNativeLoad passes it into the BaiduNativeAd
     * constructor, so the wrapped ad reports to the same listener as this loader.
     */
    public static AdEventListener3 getAdConfigForLog(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Despite its name, this returns placementId, not any app sid. It is the value logged as the
     * third part of the bidding-win message in showAd.
     */
    public static String getAppSidForLog(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String appSid = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return appSid;
    }

    /**
     * Stores the response on the loader and returns the same reference. Every later
     * getNativeResponse call in onNativeLoad, showAd and onBiddingFail sees the response stored
     * here.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd ad, NativeResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Forwards a parsed eCPM to the base setEcpm. onNativeLoad calls it only when isLoaded() is
     * true.
     */
    public static void reportEcpm(BaiduFeedAd ad, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves the loader chain on after onNoAd has already recorded its failure through
     * setNoAdMessage.
     */
    public static void handleNoAd(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the onNoAd error log its tag.
     */
    public static String getPlacementIdForNoAd(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Gives onNativeLoad the listener that receives onAdLoaded. It reads the same field that
     * getAdConfigForCheck has just checked for null.
     */
    public static AdEventListener3 getAdConfigForLoaded(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Gives the video-download-failure log its tag.
     */
    public static String getPlacementIdForVideoFail(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Gives the first log line in onNativeLoad its tag.
     */
    public static String getPlacementIdForLoad(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Supplies the context that BaiduNativeAd is built with. showAd later replaces it with the
     * showing Activity through setContext.
     */
    public static Context getContextForLoad(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = ad.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Records the onNativeFail description through onLoadFailed. handleNativeFail is called right
     * after it.
     */
    public static void setNativeFailMessage(BaiduFeedAd ad, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the empty-list case through onLoadFailed before handleEmptyLoad calls loadNext.
     */
    public static void setEmptyLoadMessage(BaiduFeedAd ad, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the landing-page-closed log its tag.
     */
    public static String getPlacementIdForLpClose(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Used only in the null check that guards the onAdLoaded call.
     */
    public static AdEventListener3 getAdConfigForCheck(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Moves to the next loader when onNativeLoad receives a null or empty list.
     */
    public static void handleEmptyLoad(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the video-download-success log its tag.
     */
    public static String getPlacementIdForVideoOk(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Reads the stored response without a null check. Callers in onNativeLoad run only after
     * setNativeResponse, and the showAd reward path checks the result for null itself.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Moves to the next loader once onNativeFail has recorded its description.
     */
    public static void handleNativeFail(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite the name, no listener is set here: the view object is stored in the inherited data
     * field and returned. showAd later reads data to attach its listener and set the Activity.
     */
    public static BaseAdView setShowListener(BaiduFeedAd ad, BaseAdView adView) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.data = adView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is created before the request is sent because loadFeedAd receives it. Its
        // callbacks then run later, whenever the SDK reports back.
        BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.logInfo(BaiduFeedAd.getPlacementIdForLoad(BaiduFeedAd.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure: the failure is recorded, loadNext is
                // called, and the early return avoids responses.get(0) on an empty list.
                if (responses == null || responses.size() == 0) {
                    BaiduFeedAd.setEmptyLoadMessage(BaiduFeedAd.this, StringCodec.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd.handleEmptyLoad(BaiduFeedAd.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1709623360278L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further entries in the list are ignored.
                BaiduFeedAd.setNativeResponse(BaiduFeedAd.this, responses.get(0));

                // The eCPM is parsed and set only when isLoaded() is true. Otherwise no eCPM is
                // set for this response here.
                if (BaiduFeedAd.this.isLoaded()) {
                    // The SDK returns the eCPM level as a string. parseRatio turns it into the
                    // double that reportEcpm passes to setEcpm.
                    double ecpm = BaiduFeedAd.this.parseRatio(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    BaiduFeedAd.reportEcpm(BaiduFeedAd.this, ecpm);
                }
                // The wrapper is built from the load-time context, the stored response and the
                // listener, then stored in data. That is the object showAd later prepares and
                // displays.
                BaiduFeedAd.setShowListener(BaiduFeedAd.this, new BaiduNativeAd(BaiduFeedAd.getContextForLoad(BaiduFeedAd.this), BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getAdConfigForLog(BaiduFeedAd.this)));
                // This cast assumes the SDK response is an XAdNativeResponse. Any other
                // NativeResponse implementation would throw ClassCastException here, before
                // onAdLoaded is called.
                XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) BaiduFeedAd.getNativeResponse(BaiduFeedAd.this);
                xAdNativeResponse.preloadVideoMaterial();
                // onAdLoaded is sent only after data is set and the video preload is started, so
                // the listener sees a ready wrapper. A null listener skips the notification but
                // keeps the stored ad.
                if (BaiduFeedAd.getAdConfigForCheck(BaiduFeedAd.this) != null) {
                    BaiduFeedAd.getAdConfigForLoaded(BaiduFeedAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360278L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errCode, String errMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                // Builds one description from the numeric code and the SDK message. The same text
                // is both logged and passed to onLoadFailed.
                String desc = errCode + StringCodec.decode(new byte[]{}, new byte[]{}) + errMsg;
                AppLogger.logError(BaiduFeedAd.getPlacementIdForNoAd(BaiduFeedAd.this), StringCodec.decode(new byte[]{}, new byte[]{}) + desc);
                // The failure is recorded before loadNext, matching the empty-list path. That way
                // the failure is already stored when the next source starts.
                BaiduFeedAd.setNoAdMessage(BaiduFeedAd.this, desc);
                BaiduFeedAd.handleNoAd(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360278L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errCode, String errMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                // Handled exactly like onNoAd: combine code and message, log, record the failure,
                // then call loadNext.
                String desc = errCode + StringCodec.decode(new byte[]{}, new byte[]{}) + errMsg;
                AppLogger.logError(BaiduFeedAd.getPlacementIdForLog(BaiduFeedAd.this), StringCodec.decode(new byte[]{}, new byte[]{}) + desc);
                BaiduFeedAd.setNativeFailMessage(BaiduFeedAd.this, desc);
                BaiduFeedAd.handleNativeFail(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360278L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs. Video download success changes no loader state and sends no listener
                // callback.
                AppLogger.logInfo(BaiduFeedAd.getPlacementIdForVideoOk(BaiduFeedAd.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360279L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs. A failed video preload does not fail the load, because onAdLoaded may
                // already have been sent.
                AppLogger.logInfo(BaiduFeedAd.getPlacementIdForVideoFail(BaiduFeedAd.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360279L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs when the landing page closes.
                AppLogger.logInfo(BaiduFeedAd.getPlacementIdForLpClose(BaiduFeedAd.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360279L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Example: a 1080-pixel screen width gives 1080 / 1.7777778 = 607.5, which the int cast
        // truncates to 607.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // 16:9 ad height for the full screen width
        RequestParameters build = this.buildRequestParameters().setWidth(screenWidth).setHeight((int) (((float) screenWidth) / 1.7777778F)).build();

        // The app sid is set on every load from the config's getCachedTimestamp value, before
        // loadFeedAd, so the request goes out with the current value.
        baiduNativeManager.setAppSid(AppCore.getConfig().getCachedTimestamp());
        baiduNativeManager.loadFeedAd(build, feedAdListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a slot or its container there is nowhere to show the ad. The loader records a
        // failure, moves on with loadNext, and never calls displayAd.
        if (this.slot == null || this.slot.getContainer() == null) {
            AppLogger.logError(this.placementId, StringCodec.decode(new byte[]{}, new byte[]{}));
            this.onLoadFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
            this.loadNext();
        } else {
            // If no ad was loaded, data is null. The listener setup is then skipped, but displayAd
            // is still called.
            if (this.data != null) {
                // Swaps in the showing Activity for the context used at load time. Only
                // BaiduNativeAd instances get it.
                if (this.data instanceof BaiduNativeAd) {
                    ((BaiduNativeAd) this.data).setContext(activity);
                }
                // Wraps the loader's listener so every event reaches it. Only onAdRewarded is
                // extended, and it adds the bidding-win report.
                this.data.setListener(new CompositeAdListener2(this.listener, null) {
                    @Override
                    public void onAdRewarded() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // super is called first so the wrapped listener sees the reward before the
                        // win is reported to the SDK.
                        super.onAdRewarded();
                        // A win is reported only when isLoaded() is true and a response exists.
                        // The response's own eCPM level is logged and then passed back as the
                        // winning price.
                        if (BaiduFeedAd.this.isLoaded() && BaiduFeedAd.getNativeResponse(BaiduFeedAd.this) != null) {
                            AppLogger.logDebugChunked(BaiduFeedAd.getPlacementIdForBidding(BaiduFeedAd.this), StringCodec.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getAdSource().getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getAppSidForLog(BaiduFeedAd.this) + StringCodec.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                            BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).biddingSuccess(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1709623360289L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
            // Runs after the listener is attached, so reward events during display go through the
            // wrapper above.
            this.displayAd();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBiddingFail(AdLoader loser) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base handling always runs. A loss is reported to Baidu only if a response was
        // actually stored.
        super.onBiddingFail(loser);
        if (this.nativeResponse != null) {
            // The label from getRatioLabel and the map built from the winning loser are both
            // logged and sent to biddingFail. The map describes the competing loader passed in.
            String ratioLabel = this.getRatioLabel();
            HashMap map = this.buildReportMap(loser);
            AppLogger.logDebugChunked(this.placementId, StringCodec.decode(new byte[]{}, new byte[]{}) + this.getAdSource().getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + this.placementId + StringCodec.decode(new byte[]{}, new byte[]{}) + ratioLabel + StringCodec.decode(new byte[]{}, new byte[]{}) + map.toString());
            this.nativeResponse.biddingFail(ratioLabel, map);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object createAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field from the stored response by name through ReflectUtils. The method declares
        // throws Throwable, so a failed lookup or a null response reaches the caller as an
        // exception.
        Object adObject = ReflectUtils.reflect(this.nativeResponse).field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always FEED, whatever response was loaded.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        // Defers entirely to the base check; this loader adds nothing to it.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360294L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Always true, even before any response is loaded. Callers cannot use this method to tell
        // whether data or nativeResponse is set.
        return true;
    }
}
