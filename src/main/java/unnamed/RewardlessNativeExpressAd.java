/*
 * Loads one native express ad through TTAdNative, renders it, and places the rendered view in the
 * slot's container when shown. onLoadStart builds an AdSlot sized from the container, requests
 * ads, keeps the first one and calls render. Render callbacks either store the view and its size
 * and report a load, or report failure and move on through loadNext. showAd rebinds the listeners,
 * installs a dislike callback and wraps the view in a centred FrameLayout. State passes between
 * these calls through expressAd, interactionListener, expressView and the stored size, and destroy
 * releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流模板广告源实现。
 */

public class RewardlessNativeExpressAd extends AbstractAdSource {

    /**
     * First ad of the latest successful load. destroy clears it, and getAdInfo and showAd read it.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Built once per successful load and attached again in showAd, so click, show and render
     * events keep reaching this instance's callbacks.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Set only in onRenderSuccess. showAd adds it to the container only while it has no parent, so
     * a repeated showAd does not add it twice.
     */
    public View expressView;
    /**
     * Rendered size from onRenderSuccess, converted by FloatConverter.truncateToInt. If either
     * value is zero or less, showAd adds the view without explicit size params.
     */
    public int expressWidth;
    public int expressHeight;

    public RewardlessNativeExpressAd(Context context, BaseDebugModule request, PositionConfigBean.PositionConfigItem config,
                                     AdEventListener3 loadListener, AdSlot3 adSlot, String requestId) {
        super(context, request, config, loadListener, adSlot, requestId);
    }

    @Override
    public void onLoadStart() {
        // The request is asynchronous. This method returns once loadNativeExpressAd is issued, and
        // a successful load is only reported later, when onRenderSuccess calls onAdLoaded.
        long startTime = System.currentTimeMillis();
        AdSlot slot = buildAdSlot();
        createAdNative2().loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Reports the code and message as a load failure, then calls loadNext so another
                // source can be tried.
                onLoadFailed(code + StringCodec.decode(new byte[]{}, new byte[]{}) + message);
                AppLogger.logError(posId, StringCodec.decode(new byte[]{}, new byte[]{}) + code + StringCodec.decode(new byte[]{}, new byte[]{}) + message);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360330L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long loadStartTime = System.currentTimeMillis();
                // A null or empty list is handled like onError: the failure is reported, loadNext
                // is called, and the method returns before any field is set.
                if (ads == null || ads.isEmpty()) {
                    onLoadFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long elapsed = System.currentTimeMillis() - loadStartTime;
                    if (elapsed > 1709623360330L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.logInfo(posId, StringCodec.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is kept, which matches the single ad requested with
                // setAdCount(1) in buildAdSlot.
                expressAd = ads.get(0);
                // The ad's media extra info is passed to reportMapValues before rendering starts.
                reportMapValues(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadTimingListener());
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener
                                    .onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360386L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360386L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long startTime = System.currentTimeMillis();
                        AppLogger.logError(posId, StringCodec.decode(new byte[]{}, new byte[]{}) + msg);
                        // A render failure leaves no usable view, so it is reported as a load
                        // failure and falls through to loadNext.
                        onLoadFailed(code + StringCodec.decode(new byte[]{}, new byte[]{}) + msg);
                        loadNext();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360386L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        // The view and size are stored before onAdLoaded fires, so a listener that
                        // shows the ad right away finds them set.
                        expressView = view;
                        expressWidth = FloatConverter.truncateToInt(width);
                        expressHeight = FloatConverter.truncateToInt(height);
                        AppLogger.logInfo(posId, StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360386L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before render(), so the render success or failure
                // callbacks have a receiver.
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
                long elapsed = System.currentTimeMillis() - loadStartTime;
                if (elapsed > 1709623360330L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360375L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        TTNativeExpressAd ad = expressAd;
        // Reads two nested fields on the ad and then calls a no-argument method on the result, all
        // by reflection, with the names taken from StringCodec. The result is cast to JSONObject.
        // With no loaded ad it returns null; reflection or cast failures propagate out through the
        // throws Throwable clause.
        JSONObject object = ad == null ? null : (JSONObject) ReflectUtils
                .reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(ad)
                        .field(StringCodec.decode(new byte[]{}, new byte[]{}))
                        .get())
                        .field(StringCodec.decode(new byte[]{}, new byte[]{}))
                        .get())
                .method(StringCodec.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360375L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // After super.destroy the ad is destroyed and nulled. Later getAdInfo calls then return
        // null, and showAd skips the listener setup.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360375L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without an activity there is nothing to host the dislike dialog or the FrameLayout, so
        // the method logs and returns before touching the ad or the container.
        if (activity == null) {
            AppLogger.logError(posId, StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360375L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (expressAd != null) {
            // The listeners are set again at show time, reusing the interactionListener built
            // during load.
            expressAd.setDownloadListener(new AppDownloadTimingListener());
            expressAd.setExpressInteractionListener(interactionListener);
            // When a dislike option is selected, the express view is removed from its parent and
            // onAdClosed is reported. Cancel and show do nothing else.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long startTime = System.currentTimeMillis();
                    // The field is read when the option is selected, so after destroy only the
                    // close is reported.
                    TTNativeExpressAd ad = expressAd;
                    if (ad != null) {
                        ViewUtils2.removeFromParent(ad.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360361L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360361L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360361L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The view is added only when it has been rendered, is not already attached, and a
        // container exists. A second showAd after attachment skips this block.
        if (expressView != null && expressView.getParent() == null && adSlot != null && adSlot.getContainer() != null) {
            ViewGroup container = adSlot.getContainer();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The wrapper fills the container's width, wraps its height and is centred. For
            // example, if render reported 360.7 by 240.2 and truncation gives 360 by 240, the ad
            // view gets 360 by 240 centred params.
            FrameLayout layout = new FrameLayout(activity);
            layoutParams.gravity = Gravity.CENTER;
            container.addView(layout, layoutParams);
            if (expressWidth > 0 && expressHeight > 0) {
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                adParams.gravity = Gravity.CENTER;
                layout.addView(expressView, adParams);
            } else {
                layout.addView(expressView);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360375L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        // Default accepted width, used when there is no container or its inner width is not
        // positive, for example before layout, when getWidth returns 0.
        int expectWidthDp = 320;
        if (adSlot != null && adSlot.getContainer() != null) {
            ViewGroup container = adSlot.getContainer();
            // Inner width is the container width minus its horizontal padding. A width of 1080
            // with 16 padding on each side gives 1048, which goes through roundToInt as the
            // accepted express width.
            int renderWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (renderWidth > 0) {
                expectWidthDp = FloatConverter.roundToInt(renderWidth);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expectWidthDp, 0.0F)
                .setImageAcceptedSize(640, 320);
        // The bid markup is attached only when it is non-empty; otherwise a plain request is
        // built.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Extras are applied after the fixed settings above and just before build().
        applyBuilderExtras(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360375L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getBidSlotId() {
        long startTime = System.currentTimeMillis();
        // Builds the same slot used for loading and asks the TTAdSdk ad manager for a bidding
        // token with the arguments true and 5. That token is returned as the bid slot id.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 5);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360375L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

}
