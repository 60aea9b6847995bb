/*
 * A deprecated ad source that loads a single native ad through the TTAdNative SDK. onLoadStart
 * builds an AdSlot and starts the request. On failure the SDK callback calls loadNext and then
 * reports the error. On success it keeps the first ad, stores it wrapped as the loader's data and
 * fires onAdLoaded. The static helpers only forward to inherited fields and methods. bindActivity
 * displays the stored ad, destroy releases it, and getBidSlotId asks the SDK for a bidding token
 * for the same slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class NativeAdLoader extends AbstractAdSource {

    /**
     * Holds the first ad from the last successful load, and stays null until then.
     */
    public TTNativeAd nativeAd;


    public NativeAdLoader(Context context, BaseDebugModule debugModule, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 listener, AdSlot3 slot, String positionType) {
        super(context, debugModule, positionConfig, listener, slot, positionType);
    }

    public static String getAdId(NativeAdLoader loader) {
        return loader.placementId;
    }

    public static void reloadAd(NativeAdLoader loader) {
        loader.loadNext();
    }

    /**
     * getAdListener, getAdCallback and getAdContext all return the same adListener field.
     */
    public static AdEventListener3 getAdListener(NativeAdLoader loader) {
        return loader.adListener;
    }

    public static AdEventListener3 getAdCallback(NativeAdLoader loader) {
        return loader.adListener;
    }

    public static AdEventListener3 getAdContext(NativeAdLoader loader) {
        return loader.adListener;
    }

    public static BaseAdView setAdSession(NativeAdLoader loader, BaseAdView adData) {
        loader.data = adData;
        return adData;
    }

    public static void reportNoAdError(NativeAdLoader loader, String message) {
        loader.onLoadFailed(message);
    }

    public static void reportAdError(NativeAdLoader loader, String message) {
        loader.onLoadFailed(message);
    }

    public static void notifyNoAd(NativeAdLoader loader) {
        loader.loadNext();
    }

    @Override
    public void onLoadStart() {
        createAdNative2().loadNativeAd(createAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // loadNext runs before the failure is reported, and the same order is used for an
                // empty result.
                reloadAd(NativeAdLoader.this);
                // The error code and the SDK message are joined with this string into one failure
                // message.
                reportAdError(NativeAdLoader.this, code + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty list is treated as no fill, not as an error code.
                if (list == null || list.isEmpty()) {
                    notifyNoAd(NativeAdLoader.this);
                    reportNoAdError(NativeAdLoader.this, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                } else {
                    // Only the first element is used, matching the slot's ad count of 1.
                    nativeAd = list.get(0);
                    reportMapValues(nativeAd.getMediaExtraInfo());
                    setAdSession(NativeAdLoader.this, new TtNativeAdWrapper(nativeAd, getAdContext(NativeAdLoader.this), NativeAdLoader.this));
                    AppLogger.logInfo(getAdId(NativeAdLoader.this), l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                    // adListener is checked for null here. getAdCallback then returns that same
                    // field.
                    if (getAdListener(NativeAdLoader.this) != null) {
                        getAdCallback(NativeAdLoader.this).onAdLoaded();
                    }
                }
            }
        });
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reflection reads two nested fields of the SDK ad, calls a method on the inner object and
        // expects a JSONObject back. It needs nativeAd from a successful load.
        JSONObject object = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(l11lllliii.iIiil1(new byte[]{}, new byte[]{})).get())
                .field(l11lllliii.iIiil1(new byte[]{}, new byte[]{})).get())
                .method(l11lllliii.iIiil1(new byte[]{}, new byte[]{})).get();
        return object;
    }

    @Override
    public void destroy() {
        // The null check lets destroy run before any ad has loaded, and super.destroy runs in
        // every case.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void bindActivity(Activity activity) {
        displayAd();
    }

    public final AdSlot createAdSlot() {
        // Requests one ad of native type 2, with deep links allowed and an accepted image size of
        // 600×257.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(600, 257).setNativeAdType(2).setAdCount(1);
        // The bid payload is only added when it is non-empty, so a plain load runs without a bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Called before build so that any changes it makes end up in the slot.
        applyBuilderExtras(builder);
        return builder.build();
    }

    @Override
    public String getBidSlotId() {
        // Builds a new slot on each call, so the codeId and bidAdm values at call time are what
        // the token is made for.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), false, 2);
    }
}
