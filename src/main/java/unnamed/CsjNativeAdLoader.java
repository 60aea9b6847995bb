/*
 * Loads one native ad through the SDK's TTAdNative, keeps the first ad it returns, wraps it as
 * this source's data and tells the listener whether the load worked. onLoadStart builds its
 * request with buildAdSlot7, and getBidSlotId uses the same method to get a bidding token, so both
 * use the same slot settings. The loaded ad is kept in nativeAd, read by getAdInfo through
 * reflection and released in destroy.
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

public class CsjNativeAdLoader extends AbstractAdSource {

    /**
     * Set only when a load succeeds and null until then, which destroy checks before releasing it.
     */
    public TTNativeAd nativeAd;

    public CsjNativeAdLoader(Context context, BaseDebugModule runtime, PositionConfigBean.PositionConfigItem config, AdEventListener3 listener, AdSlot3 adSlot, String bidAdm) {
        super(context, runtime, config, listener, adSlot, bidAdm);
    }

    @Override
    public void onLoadStart() {
        AdSlot adSlot = buildAdSlot7();
        createAdNative2().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                // On both failure paths finishLoad runs before onLoadFailed, so the load is closed
                // out before the failure is reported.
                finishLoad();
                onLoadFailed(code + StringCodec.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    finishLoad();
                    onLoadFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                nativeAd = ads.get(0);
                reportMapValues(nativeAd.getMediaExtraInfo());
                // The wrapper gets the listener and this loader, and onAdLoaded is called only
                // after data is set.
                data = new TtNativeAdWrapper(nativeAd, adListener, CsjNativeAdLoader.this);
                AppLogger.logInfo(slotId, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field of nativeAd, then a field of that object, then calls a method on the
        // result and casts it to JSONObject; any reflection error is thrown to the caller.
        JSONObject extraInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringCodec.decode(new byte[]{}, new byte[]{})).get())
                .field(StringCodec.decode(new byte[]{}, new byte[]{})).get())
                .method(StringCodec.decode(new byte[]{}, new byte[]{}))
                .get();
        return extraInfo;
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void onResume(Activity activity) {
        displayAd();
    }

    public final AdSlot buildAdSlot7() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // A non-empty bidAdm makes this a bid load, while null or empty loads by codeId alone.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyBuilderExtras(builder);
        return builder.build();
    }

    @Override
    public String getBidSlotId() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), false, 1);
    }
}
