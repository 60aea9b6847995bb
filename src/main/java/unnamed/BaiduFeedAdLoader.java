/*
 * Loads one Baidu native feed ad for a configured position and plugs it into the shared loader
 * base class. loadAd sends the request through the BaiduNativeManager made in the constructor; the
 * load callback keeps the first returned NativeResponse, records its eCPM when isLoaded() is true,
 * wraps it as data and tells listener, while every failure path calls onLoadFailed and then
 * loadNext. showAd later rebinds data to the showing Activity and wraps listener so a reward event
 * also reports a bidding win, and onBiddingFail reports a loss. nativeResponse is the state shared
 * by the load callback, both bidding reports and createAdObject; it stays null until a load
 * returns at least one response.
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

public class BaiduFeedAdLoader extends AdLoaderBase {

    /**
     * Created once per loader and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Set only in onNativeLoad, to the first response of a non-empty list; onAdRewarded and
     * onBiddingFail check it for null before reporting.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context,
                             BaseDebugModule baseDebugModule,
                             PositionConfigBean.PositionConfigItem item,
                             AdEventListener3 callback,
                             AdSlot3 adSlot,
                             String positionId) {
        super(context, baseDebugModule, item, callback, adSlot, positionId);
        // appId is a base-class field; Java runs the super call first, so it holds whatever that
        // constructor assigned.
        nativeManager = new BaiduNativeManager(context, appId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is set from AppCore's config right before each request, so a change there
        // takes effect on the next loadAd.
        nativeManager.setAppSid(AppCore.getConfig().getCachedTimestamp());
        // Results come back through this listener, not as a return value; each callback declares
        // its own startTime, which shadows the one in loadAd, so it times only its own body.
        nativeManager.loadFeedAd(
                requestParameters, new BaiduNativeManager.FeedAdListener() {
                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
                        // A null or empty list counts as a failure, handled the same way as
                        // onNativeFail.
                        if (list == null || list.size() == 0) {
                            onLoadFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
                            loadNext();

                        } else {
                            // Only the first response is kept; with a list of three, the other two
                            // are dropped.
                            nativeResponse = list.get(0);
                            // The price is parsed from the response's ECPM level string and stored
                            // only when isLoaded() is true; otherwise setEcpm is not called here.
                            if (isLoaded()) {
                                double price = parseRatio(nativeResponse.getECPMLevel());
                                setEcpm(price);
                            }
                            // data is replaced even when no price was set, and is given the
                            // current listener, which showAd later swaps for a wrapping one.
                            data = new BaiduNativeAd2(context, nativeResponse, listener);

                            // listener may be null, in which case the load still completes but no
                            // one is told.
                            if (listener != null) {
                                listener.onAdLoaded();
                            }
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360277L) {
                            System.out.println(elapsed
                                    + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onNativeFail(int errorCode, String msg) {
                        long startTime = System.currentTimeMillis();
                        // The message joins the numeric code, a fixed separator and the SDK text,
                        // so code 40 with text x gives "40", the separator, then "x".
                        String errMsg =
                                errorCode + StringCodec.decode(new byte[]{}, new byte[]{}) +
                                        msg;
                        AppLogger.logError(tag,
                                StringCodec.decode(new byte[]{}, new byte[]{}) + errMsg);
                        // Same order as for an empty list: the failure is reported first, then
                        // loadNext tries the next source.
                        onLoadFailed(errMsg);
                        loadNext();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360277L) {
                            System.out.println(elapsed
                                    + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logError(tag,
                                StringCodec.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360277L) {
                            System.out.println(elapsed
                                    + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logInfo(tag,
                                StringCodec.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360277L) {
                            System.out.println(elapsed
                                    + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onLpClosed() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360277L) {
                            System.out.println(elapsed
                                    + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onNoAd(int errorCode, String msg) {
                        long startTime = System.currentTimeMillis();
                        String errMsg =
                                errorCode + StringCodec.decode(new byte[]{}, new byte[]{}) + msg;
                        AppLogger.logError(tag,
                                StringCodec.decode(new byte[]{}, new byte[]{}) + errMsg);
                        onLoadFailed(errMsg);
                        loadNext();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360277L) {
                            System.out.println(elapsed
                                    + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        // elapsed-time check; only prints for an implausibly long duration
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360278L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity2show) {
        long startTime = System.currentTimeMillis();
        // With no loaded data there is nothing to rebind, yet displayAd below still runs.
        if (data != null) {
            // Only a BaiduNativeAd2 gets the showing Activity as its context, in place of the
            // Context it was built with in onNativeLoad.
            if (data instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) data).setContext(activity2show);
            }
            // The wrapper takes the current listener and null, and replaces the listener data was
            // built with.
            data.setListener(
                    new CompositeAdListener2(listener, null) {
                        @Override
                        public void onAdRewarded() {
                            long startTime = System.currentTimeMillis();
                            // The inherited reward handling runs first, so the bidding report
                            // below always follows it.
                            super.onAdRewarded();
                            // A win is reported only when isLoaded() is true and a response
                            // exists, passing the response's own ECPM level back as the winning
                            // price.
                            if (BaiduFeedAdLoader.this.isLoaded() && (nativeResponse != null)) {
                                AppLogger.logDebugChunked(BaiduFeedAdLoader.this.tag,
                                        StringCodec.decode(new byte[]{}, new byte[]{})
                                                + BaiduFeedAdLoader.this.getAdSource()
                                                .getTitle() +
                                                StringCodec.decode(new byte[]{}, new byte[]{}) +
                                                BaiduFeedAdLoader.this.appId
                                                + StringCodec.decode(new byte[]{}, new byte[]{}) +
                                                nativeResponse.getECPMLevel());
                                nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360288L) {
                                System.out.println(elapsed
                                        + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        }
        // Runs after the listener wrap is in place, and also when data is null.
        displayAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360278L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        // Adds nothing to the inherited check except the timing.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360278L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always FEED, whatever the request or load outcome.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360278L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void onBiddingFail(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The base-class handling runs before the SDK is told of the loss.
        super.onBiddingFail(adLoader);
        // Without a response there is nothing to report the loss on, so only the base handling
        // happens.
        if (nativeResponse != null) {
            // The loss report sends this loader's ratio label as a string plus a raw map built
            // from the other adLoader; the same map is logged in full through toString.
            String ecpm = getRatioLabel();
            HashMap loss = buildReportMap(adLoader);
            AppLogger.logDebugChunked(tag, StringCodec.decode(new byte[]{}, new byte[]{})
                    + getAdSource().getTitle() +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + appId +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + ecpm +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loss.toString());
            nativeResponse.biddingFail(ecpm, loss);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360278L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the stored response by name through ReflectUtils; if the lookup fails
        // the exception leaves this method, which is why it declares throws Throwable.
        Object adObject = ReflectUtils.reflect(nativeResponse)
                .field(StringCodec.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360278L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }
}
