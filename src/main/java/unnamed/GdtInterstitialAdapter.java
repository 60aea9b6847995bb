/*
 * Wraps the com.qq.e UnifiedInterstitialAD full-screen ad behind the RewardVideoAdSource contract.
 * onLoadStart builds the SDK ad with a listener. When an ad arrives, that listener reports the
 * eCPM price, hands the SDK extra info to handleServerParams, sets loadSucceeded and tells
 * adEventListener. Clicks, exposure and close are then forwarded to adEventListener as they
 * happen. The SDK instance in interstitialAd is shared by every later call, which runs in this
 * order: onLoadStart, then startShow (win notice) or onBidResult (loss notice) and showAd, then
 * destroyAd. getExtraJson digs a JSONObject out of the SDK's internal objects by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 广点通全屏视频广告
 */
public class GdtInterstitialAdapter extends RewardVideoAdSource {

    /**
     * Null until onLoadStart assigns it; startShow, showAd, destroyAd, onBidResult and
     * applyVideoOption do nothing while it is null.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Every argument goes straight to the superclass; no SDK object exists until onLoadStart runs.
     */
    public GdtInterstitialAdapter(Context ctx, BaseDebugModule baseDebugModule, PositionConfigBean.PositionConfigItem thirdId, AdEventListener3 rewardActionListener, AdSlot3 adSlot3, String impRespPrice) {
        super(ctx, baseDebugModule, thirdId, rewardActionListener, adSlot3, impRespPrice);
    }

    @Override
    public void onLoadStart() {
        // The SDK constructor below takes an Activity, so without one the load fails at once.
        // State is released and onLoadFailed gets the message, and a toast naming the ad source is
        // shown only when debug is enabled.
        if (getActivity() == null) {
            String errorMsg = StringCodec.decode(new byte[]{}, new byte[]{});
            AppLogger.logInfo(tag, errorMsg);
            release();
            onLoadFailed(errorMsg);
            if (AppCore.getConfig().isDebugEnabled()) {
                Toast.makeText(context, StringCodec.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + " " +
                        errorMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // These callbacks read interstitialAd, which is assigned below before loadFullScreenAD
        // starts the request, so it is set by the time any of them fires.
        UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                // Price, server params and the success flag are all recorded before
                // adEventListener hears onAdLoaded, and only after the ad has arrived, since eCPM
                // comes from the loaded ad.
                reportPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                handleServerParams(interstitialAd.getExtraInfo());
                loadSucceeded = true;
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
                // The media listener is attached only once an ad is received. Apart from logging,
                // only onVideoComplete has an effect: it sends onAdDismissed.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}) + l);
                    }

                    @Override
                    public void onVideoStart() {
                        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoError(com.qq.e.comm.util.AdError adError) {
                        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringCodec.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringCodec.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                    }
                });
            }

            @Override
            public void onVideoCached() {
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                loadUrl("", 0, 3);
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // State is released before onLoadFailed. The failure message starts with the SDK
                // error code, followed by its error text.
                release();
                onLoadFailed(adError.getErrorCode() + StringCodec.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());

            }

            @Override
            public void onADClicked() {
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onADExposure() {
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                // Exposure is what triggers the reward callback here; no other callback in this
                // listener calls onAdRewarded.
                if (adEventListener != null) {
                    adEventListener.onAdRewarded();
                }
            }

            @Override
            public void onADClosed() {
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    // On close the listener gets onVideoCompleted and then onAdClosed, in that
                    // order, even when onVideoComplete already sent onAdDismissed.
                    adEventListener.onVideoCompleted();
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onADOpened() {
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        };
        Activity activity = getActivity();
        // With an empty or null adPosition the three-argument constructor is used. Otherwise the
        // five-argument form gets null plus adPosition.
        if (TextUtils.isEmpty(adPosition)) {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, interstitialADListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, interstitialADListener, null, adPosition);
        }
        // Video options must be set on the new instance before loadFullScreenAD sends the request.
        applyVideoOption();
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void startShow() {
        if (interstitialAd != null) {
            // Nothing is displayed here; this only sends the win notice carrying price, and showAd
            // does the display.
            interstitialAd.sendWinNotification(price);
        }
    }


    @Override
    public Object getAdInfo() throws Throwable {
        // Returns the JSON read by reflection, so any failure in getExtraJson propagates to the
        // caller as a Throwable.
        return getExtraJson();
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }


    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whether or not a load has succeeded.
        return true;
    }

    @Override
    public void onBidResult(String adTitle, int highestPrice) {
        if (interstitialAd != null) {
            AppLogger.logDebugChunked(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + placementId + StringCodec.decode(new byte[]{}, new byte[]{}) + adTitle + StringCodec.decode(new byte[]{}, new byte[]{}) + highestPrice);
            // After logging, the losing bid is reported with the highest competing price, the
            // fixed value 1 and adTitle.
            interstitialAd.sendLossNotification(highestPrice, 1, adTitle);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * A muteMode of 0 leaves the SDK defaults untouched. A value of 1 mutes both autoplay and the
     * detail page, and any other value unmutes both, so muteMode 2 yields muted = false.
     */
    private void applyVideoOption() {
        if (interstitialAd != null && muteMode != 0) {
            boolean muted;
            switch (muteMode) {
                case 1:
                    muted = true;
                    break;
                default:
                    muted = false;
                    break;
            }
            VideoOption option = new VideoOption.Builder().setAutoPlayMuted(muted)              // 设置自动播放时静音
                    .setDetailPageMuted(muted)                 // 设置视频详情页默认播放是否静音
                    .build();
            interstitialAd.setVideoOption(option);
        }
    }

    /**
     * Reads five private fields in a chain: the first is declared on the ad's grandparent class,
     * the next three on each object's own class, and the last on the superclass of the fourth
     * object, cast to JSONObject. The result depends on the SDK's internal class layout, and a
     * missing field or null link ends in a thrown exception.
     */
    public JSONObject getExtraJson() throws Throwable {
        Object container = ReflectionUtils.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object protocol = ReflectionUtils.getFieldValue(container, container.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object routerHelper = ReflectionUtils.getFieldValue(protocol, protocol.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object extraData = ReflectionUtils.getFieldValue(routerHelper, routerHelper.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtils.getFieldValue(extraData, extraData.getClass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean supportsBidding() {
        // Bidding is always reported as supported, which is what routes price results here through
        // startShow's win notice and onBidResult's loss notice.
        return true;
    }
}
