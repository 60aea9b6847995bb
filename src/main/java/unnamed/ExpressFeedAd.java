/*
 * Loads a single express draw-feed ad through the ad SDK and later places its rendered view into
 * the slot's container. onLoadStart builds an AdSlot sized to the container or the app screen,
 * requests the ad, keeps the first result in expressAd, attaches listeners and starts rendering.
 * The listener hears onAdLoaded only when rendering succeeds. Load errors, an empty result and
 * render failures call loadNext, and errors and render failures also report onLoadFailed with the
 * code and message. showAd attaches the view, destroyAd releases it, and getBidSlotId reuses the
 * same slot builder to ask for a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流
 */
public class ExpressFeedAd extends AbstractAdSource {

    /**
     * Holds the first ad from the latest load; it is null before a load and again after destroyAd,
     * which is why showAd and destroyAd check it.
     */
    public TTNativeExpressAd expressAd;

    public ExpressFeedAd(Context context, BaseDebugModule source, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 listener, AdSlot3 adSlot, String adUnionCode) {
        super(context, source, positionConfig, listener, adSlot, adUnionCode);
    }

    // Static helpers used by the SDK callbacks below.
    public static void finishEmptyLoad(ExpressFeedAd ad) {
        ad.loadNext();
    }

    public static void failLoad(ExpressFeedAd ad, String message) {
        ad.onLoadFailed(message);
    }

    /**
     * This getter and the ones below it return the same adListener field, so each listener's null
     * check and the call that follows read the same value.
     */
    public static AdEventListener3 getClickCallback(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static AdEventListener3 getClickDelegate(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static void finishLoadFailure(ExpressFeedAd ad) {
        ad.loadNext();
    }

    public static String getAdTag(ExpressFeedAd ad) {
        return ad.logTag;
    }

    public static AdEventListener3 getShowDelegate(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static AdEventListener3 getShowCallback(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static void finishRenderFail(ExpressFeedAd ad) {
        ad.loadNext();
    }

    public static String getAdTagForLog(ExpressFeedAd ad) {
        return ad.logTag;
    }

    public static AdEventListener3 getLoadDelegate(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static AdEventListener3 getLoadCallback(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static void failRender(ExpressFeedAd ad, String message) {
        ad.onLoadFailed(message);
    }

    @Override
    public void onLoadStart() {
        // The slot is built when loading starts, so the container size is read at that moment.
        AdSlot slot = buildAdSlot3();
        createAdNative2().loadExpressDrawFeedAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                AppLogger.logError(ExpressFeedAd.getAdTag(ExpressFeedAd.this), Base64Obf.decode(new byte[]{}, new byte[]{}) + code + Base64Obf.decode(new byte[]{}, new byte[]{}) + msg);
                // On a load error the failure is reported first, and then loadNext moves on to the
                // next source.
                ExpressFeedAd.failLoad(ExpressFeedAd.this, code + Base64Obf.decode(new byte[]{}, new byte[]{}) + msg);
                ExpressFeedAd.finishLoadFailure(ExpressFeedAd.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as no fill: loadNext runs and onLoadFailed is not
                // called.
                if (ads == null || ads.size() == 0) {
                    ExpressFeedAd.finishEmptyLoad(ExpressFeedAd.this);
                    return;
                }
                // buildAdSlot3 asks for one ad (setAdCount(1)), so only the first entry is kept.
                expressAd = ads.get(0);
                reportMapValues(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AppDownloadTimingListener());
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (ExpressFeedAd.getClickCallback(ExpressFeedAd.this) != null) {
                            ExpressFeedAd.getClickDelegate(ExpressFeedAd.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        AppLogger.logError(ExpressFeedAd.getAdTagForLog(ExpressFeedAd.this), Base64Obf.decode(new byte[]{}, new byte[]{}) + msg);
                        // Here loadNext runs before onLoadFailed, the reverse of the order in
                        // onError.
                        ExpressFeedAd.finishRenderFail(ExpressFeedAd.this);
                        ExpressFeedAd.failRender(ExpressFeedAd.this, code + Base64Obf.decode(new byte[]{}, new byte[]{}) + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Loaded is reported only after a successful render, not when the SDK
                        // returns the ad, so the listener hears it only for an ad that has a
                        // usable view.
                        if (ExpressFeedAd.getLoadCallback(ExpressFeedAd.this) != null) {
                            ExpressFeedAd.getLoadDelegate(ExpressFeedAd.this).onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (ExpressFeedAd.getShowCallback(ExpressFeedAd.this) != null) {
                            ExpressFeedAd.getShowDelegate(ExpressFeedAd.this).onAdRewarded();
                        }
                    }
                });
                // Rendering ends in either onRenderSuccess or onRenderFail, and that callback
                // decides between onAdLoaded and loadNext.
                expressAd.render();
            }
        });
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reflection reads a field of expressAd, then a field of that value, then calls a method
        // on the result and casts it to JSONObject. A missing member or a wrong type surfaces as
        // the Throwable this method declares.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(Base64Obf.decode(new byte[]{}, new byte[]{})).get())
                .field(Base64Obf.decode(new byte[]{}, new byte[]{})).get())
                .method(Base64Obf.decode(new byte[]{}, new byte[]{})).get();
        return object;
    }

    @Override
    public void destroyAd() {
        // Base cleanup runs first. The SDK ad is then destroyed and the reference cleared, so a
        // second call skips this block.
        super.destroyAd();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The ad view is added only when it has no parent, because Android rejects adding a child
        // that already has one. Without a container, nothing is shown.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null
                && adSlot != null && adSlot.getContainer() != null) {
            adSlot.getContainer().addView(expressAd.getExpressAdView());
        }
    }

    public final AdSlot buildAdSlot3() {
        // Example: a laid-out container of 1080x600 gives w=1080 and h=600. A container not yet
        // laid out reports 0, so the screen size is kept.
        int w = ScreenUtils.getAppScreenWidth();
        int h = ScreenUtils.getAppScreenHeight();
        if (adSlot != null) {
            ViewGroup container = adSlot.getContainer();
            if (container != null) {
                int cw = container.getWidth();
                int ch = container.getHeight();
                if (cw > 0 && ch > 0) {
                    w = cw;
                    h = ch;
                }
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(FloatConverter.roundToInt(w), FloatConverter.roundToInt(h))
                .setImageAcceptedSize(w, h)
                .setOrientation(1);
        // A non-empty bid payload makes this a bid load of that specific ad.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyBuilderExtras(builder);
        return builder.build();
    }

    @Override
    public String getBidSlotId() {
        // The token is requested for a slot built fresh here, with the same code ID, size and bid
        // settings as a real load.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 9);
    }
}
