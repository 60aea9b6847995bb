/*
 * Loads one draw-feed ad through the TTAdNative SDK and fits it into the AbstractAdSource
 * lifecycle. onLoadStart requests ads for the slot from buildAdSlot. On success the first ad is
 * kept, wrapped in a TtNativeAdWrapper stored as data, and the listener is told it loaded; an
 * empty result or an SDK error instead ends loading and reports failure. After a load,
 * bindActivity attaches an activity and shows the ad, and destroyAd releases it. The static
 * helpers give the anonymous SDK listener access to the wrapper's fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdWrapper extends AbstractAdSource {

    /**
     * Null until a load succeeds; it is set from the SDK callback.
     */
    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdWrapper(
            Context context,
            BaseDebugModule adSource,
            PositionConfigBean.PositionConfigItem adConfig,
            AdEventListener3 listener,
            AdSlot3 adSlot,
            String adUnitId
    ) {
        super(context, adSource, adConfig, listener, adSlot, adUnitId);
    }

    @Override
    public void onLoadStart() {
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // A null or empty list counts as a failure: the loading state is cleared first,
                // then the failure is reported.
                if (list == null || list.isEmpty()) {
                    releaseLoading(DrawFeedAdWrapper.this);
                    failLoad(DrawFeedAdWrapper.this, StringCodec.decode(new byte[]{},new byte[]{}));
                } else {
                    // Only the first returned ad is used; any others are ignored.
                    drawFeedAd = list.get(0);
                    reportMapValues(drawFeedAd.getMediaExtraInfo());
                    drawFeedAd.setCanInterruptVideoPlay(true);
                    setAdAdapter(DrawFeedAdWrapper.this, new TtNativeAdWrapper(drawFeedAd, getDrawListener(DrawFeedAdWrapper.this), DrawFeedAdWrapper.this));
                    // All three listener helpers return the same field, so this null check guards
                    // the onAdLoaded call.
                    if (getAdListener(DrawFeedAdWrapper.this) != null) {
                        getFeedListener(DrawFeedAdWrapper.this).onAdLoaded();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                resetLoading(DrawFeedAdWrapper.this);
                // The failure text joins the numeric error code and the SDK message with a
                // StringCodec string between them.
                notifyFailure(DrawFeedAdWrapper.this, code + StringCodec.decode(new byte[]{},new byte[]{}) + message);
                AppLogger.logInfo(getAdUnitId(DrawFeedAdWrapper.this), StringCodec.decode(new byte[]{},new byte[]{}));
            }
        });
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Walks two nested fields of the ad object and calls a method returning its raw JSON
        JSONObject rawData = (JSONObject) ReflectUtils
                .reflect((Object) ReflectUtils
                        .reflect((Object) ReflectUtils
                                .reflect(drawFeedAd)
                                .field(StringCodec.decode(new byte[]{},new byte[]{}))
                                .get())
                        .field(StringCodec.decode(new byte[]{},new byte[]{}))
                        .get())
                .method(StringCodec.decode(new byte[]{},new byte[]{}))
                .get();
        // The cast throws ClassCastException if the value reached is not a JSONObject, and
        // reflection failures also propagate to the caller.
        return rawData;
    }

    @Override
    public void destroyAd() {
        // Covers destroyAd running before any ad has loaded.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroyAd();
    }

    @Override
    public void bindActivity(Activity activity) {
        // A null activity skips the download binding, but the ad is still displayed.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        displayAd();
    }

    @Override
    public NativeAdLayout wrapListener(NativeAdLayout original) {
        original = super.wrapListener(original);
        // An already-wrapped view is returned unchanged, so repeated calls do not nest one render
        // inside another.
        if (original instanceof BannerStyleRender) {
            return original;
        }
        ViewGroup container = adSlot == null ? null : adSlot.getContainer();
        if (container == null) {
            return original;
        }
        BannerStyleRender drawView = new BannerStyleRender(appContext, container);
        if (adSlot.getSizes() != null) {
            drawView.setGradientColors(adSlot.getSizes());
        }
        // A slot index of zero leaves the render's text color unchanged; any nonzero value is
        // passed on as the color.
        if (adSlot.getSlotIndex() != 0) {
            drawView.setTextColor(adSlot.getSlotIndex());
        }
        return drawView;
    }

    @Override
    public String getBidSlotId() {
        // Returns the SDK bidding token for the slot built by buildAdSlot.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }

    /**
     * notifyFailure and failLoad both call onLoadFailed, and resetLoading and releaseLoading both
     * call finishLoad, so the two members of each pair have the same effect.
     */
    public static void notifyFailure(DrawFeedAdWrapper wrapper, String value) {

        wrapper.onLoadFailed(value);
    }

    public static void resetLoading(DrawFeedAdWrapper wrapper) {

        wrapper.finishLoad();
    }

    public static AdEventListener3 getDrawListener(DrawFeedAdWrapper wrapper) {

        return wrapper.listener;
    }

    public static AdEventListener3 getFeedListener(DrawFeedAdWrapper wrapper) {

        return wrapper.listener;
    }

    public static AdEventListener3 getAdListener(DrawFeedAdWrapper wrapper) {

        return wrapper.listener;
    }

    public static void releaseLoading(DrawFeedAdWrapper wrapper) {

        wrapper.finishLoad();
    }

    public static void failLoad(DrawFeedAdWrapper wrapper, String value) {

        wrapper.onLoadFailed(value);
    }

    public static BaseAdView setAdAdapter(DrawFeedAdWrapper wrapper, BaseAdView adapter) {

        wrapper.data = adapter;
        return adapter;
    }

    public static String getAdUnitId(DrawFeedAdWrapper wrapper) {

        return wrapper.adUnitId;
    }
}
