/*
 * Loads one feed ad through TTAdNative for the configured code id, wraps the first result in
 * TtNativeAdWrapper and notifies the listener. On an error or an empty result it hands off via
 * loadNext. onLoadStart and getBidSlotId both build their slot with buildAdSlot6, so a
 * bidding-token request and a load send the same slot settings. The loaded TTFeedAd stays in
 * feedAd, where getAdInfo reads it through reflection and destroy releases it. Render control is
 * switched on in the constructor, so every slot built here requests it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeFeedAd extends AbstractAdSource {
    public TTFeedAd feedAd;

    public NativeFeedAd(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, AdSlot3 adStats, String extra) {
        super(context, adSource, positionConfigItem, listener, adStats, extra);
        // Set before any load so that buildAdSlot6 adds supportRenderControl to each slot.
        this.renderControlEnabled = true;
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // Loading is asynchronous: feedAd and data are set only when onFeedAdLoad runs later, not
        // by the time this method returns.
        createAdNative2().loadFeedAd(buildAdSlot6(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String str) {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(NativeFeedAd.this.logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + NativeFeedAd.this.placementId + StringCodec.decode(new byte[]{}, new byte[]{}) + NativeFeedAd.this.codeId + StringCodec.decode(new byte[]{}, new byte[]{}) + i + StringCodec.decode(new byte[]{}, new byte[]{}) + str);
                // The next source is triggered first, then the failure is reported with the error
                // code and message joined into one string.
                NativeFeedAd.this.loadNext();
                NativeFeedAd nativeFeedAd = NativeFeedAd.this;
                nativeFeedAd.onLoadFailed(i + StringCodec.decode(new byte[]{}, new byte[]{}) + str);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360324L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.logInfo(NativeFeedAd.this.logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + NativeFeedAd.this.placementId + StringCodec.decode(new byte[]{}, new byte[]{}) + NativeFeedAd.this.codeId);
                // A null or empty list falls through to the next source, but no onLoadFailed is
                // reported and the listener is not told.
                if (list == null || list.isEmpty()) {
                    NativeFeedAd.this.loadNext();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360324L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept, which matches the count of 1 requested in
                // buildAdSlot6.
                NativeFeedAd.this.feedAd = list.get(0);
                NativeFeedAd.this.data = new TtNativeAdWrapper(NativeFeedAd.this.feedAd, NativeFeedAd.this.adListener, NativeFeedAd.this);
                // The ad's media extra info is reported before the listener hears onAdLoaded.
                NativeFeedAd.this.reportMapValues(list.get(0).getMediaExtraInfo());
                // The listener may be absent, so the load still completes without one.
                if (NativeFeedAd.this.adListener != null) {
                    NativeFeedAd.this.adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360324L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360382L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The passed activity is not used here; showing is delegated entirely to displayAd.
        displayAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360382L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Walks three nested fields by name starting from feedAd, then invokes a no-argument
        // method and casts its result to JSONObject. A result of any other type throws
        // ClassCastException, and reflection failures propagate because the method declares
        // Throwable.
        JSONObject extraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.feedAd)
                .field(StringCodec.decode(new byte[]{}, new byte[]{})).get())
                .field(StringCodec.decode(new byte[]{}, new byte[]{})).get())
                .field(StringCodec.decode(new byte[]{}, new byte[]{})).get())
                .method(StringCodec.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360382L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is torn down first, then the SDK ad is released. Clearing feedAd makes a
        // second destroy skip the SDK call.
        super.destroy();
        if (this.feedAd != null) {
            this.feedAd.destroy();
            this.feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360382L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot6() {
        long startTime = System.currentTimeMillis();
        // Requests a single ad with deep links allowed.
        AdSlot.Builder adCount = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1);
        // Asks for 640x320 images and attaches the user id and media extra built by
        // buildExtraInfo(false).
        adCount.setImageAcceptedSize(640, 320).setUserID(getUserId()).setMediaExtra(buildExtraInfo(false)).setOrientation(1);
        // Shared builder settings are applied after the fixed values above.
        applyBuilderExtras(adCount);
        if (this.renderControlEnabled) {
            adCount.supportRenderControl();
        }
        // The bid string is attached only when present, so non-bidding loads go by code id alone.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            adCount.withBid(this.bidAdm);
        }
        AdSlot slot = adCount.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360382L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getBidSlotId() {
        long startTime = System.currentTimeMillis();
        // The token is computed for the same slot a later load would use, so the bid and the load
        // describe the same request.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), false, 5);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360382L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
