/*
 * Wraps a unified interstitial ad from the com.qq.e SDK in the RewardVideoAdSource lifecycle.
 * onLoadStart builds the ad for the current activity and registers a listener. That listener turns
 * SDK events into base-class calls (price reporting, loadNext, onLoadFailed) and into
 * adEventListener callbacks. showAd displays the loaded ad, and startShow and onBidResult send win
 * and loss notices back to the SDK. The mute setting is applied before loading and again before
 * showing, and extractJsonFromAd reads a JSON object from the ad's private fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class InterstitialAdWrapper extends RewardVideoAdSource {
    /**
     * Set only by an onLoadStart call that finds an activity; the methods that null-check it do
     * nothing before then.
     */
    private UnifiedInterstitialAD interstitialAD;

    public InterstitialAdWrapper(Context ctx, BaseDebugModule adSrc, PositionConfigBean.PositionConfigItem posItem,
            AdEventListener3 listener, AdSlot3 adSlot, String posId) {
        super(ctx, adSrc, posItem, listener, adSlot, posId);
    }

    @Override
    public void onLoadStart() {

        // The SDK ad needs an activity, so without one the load ends here: it logs, moves on with
        // loadNext, reports failure and, in debug mode only, shows a toast naming the source
        // title.
        if (getActivity() == null) {
            String errorMsg = StringCodec.decode(new byte[]{}, new byte[]{});
            AppLogger.logInfo(placementId, errorMsg);
            loadNext();
            onLoadFailed(errorMsg);
            if (AppCore.getConfig().isDebugEnabled()) {
                Toast.makeText(context, StringCodec.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AppLogger.logInfo(InterstitialAdWrapper.this.placementId, StringCodec.decode(new byte[]{}, new byte[]{}));
                // eCPM and its level are reported and server extras handled before loadSucceeded
                // is set and onAdLoaded fires, so price data is in place when listeners learn of
                // the load.
                InterstitialAdWrapper.this.reportPrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                InterstitialAdWrapper.this.handleServerParams(interstitialAD.getExtraInfo());
                InterstitialAdWrapper.this.loadSucceeded = true;
                if (InterstitialAdWrapper.this.adEventListener != null) {
                    InterstitialAdWrapper.this.adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError t) {
                AppLogger.logInfo(InterstitialAdWrapper.this.placementId, StringCodec.decode(new byte[]{}, new byte[]{}) + t.getErrorMsg());
                InterstitialAdWrapper.this.loadUrl("", 0, 3);
                InterstitialAdWrapper.this.loadNext();
                // The failure text puts the SDK error code first, then a decoded separator, then
                // the SDK message.
                InterstitialAdWrapper.this.onLoadFailed(t.getErrorCode() + StringCodec.decode(new byte[]{}, new byte[]{}) + t.getErrorMsg());
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                AppLogger.logInfo(InterstitialAdWrapper.this.placementId, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (InterstitialAdWrapper.this.adEventListener != null) {
                    InterstitialAdWrapper.this.adEventListener.onAdShown();
                }
            }

            @Override
            public void onADClicked() {
                AppLogger.logInfo(InterstitialAdWrapper.this.placementId, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (InterstitialAdWrapper.this.adEventListener != null) {
                    InterstitialAdWrapper.this.adEventListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                // Unlike the other callbacks, this log line passes null rather than placementId.
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (InterstitialAdWrapper.this.adEventListener != null) {
                    InterstitialAdWrapper.this.adEventListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
            }
        };
        Activity activity = getActivity();
        // A null or empty adPosition uses the three-argument constructor; otherwise the
        // five-argument form passes null and adPosition.
        if (TextUtils.isEmpty(adPosition)) {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, listener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, listener, null, adPosition);
        }
        // The video option must be set on the new instance before loadAD, since the instance did
        // not exist before the constructor call.
        applyVideoOption();
        interstitialAD.loadAD();
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    public void startShow() {
        if (interstitialAD != null) {
            // Only sends the win notice with bidPrice; the ad itself is shown by showAd.
            interstitialAD.sendWinNotification(bidPrice);
        }
    }

    @Override
    public void onBidResult(String reason, int status) {
        if (interstitialAD != null) {
            AppLogger.logDebugChunked(placementId, (StringCodec.decode(new byte[]{}, new byte[]{}) + this.getAdSource().getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + posId + StringCodec.decode(new byte[]{}, new byte[]{}) + reason) + StringCodec.decode(new byte[]{}, new byte[]{}) + status);
            // The SDK gets status first, then the fixed value 1, then reason, after the same
            // values are logged in chunks.
            interstitialAD.sendLossNotification(status, 1, reason);
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAD != null) {
            // The mute setting is applied again before show, so a muteMode changed after loading
            // still takes effect.
            applyVideoOption();
            interstitialAD.show(activity);
        }
    }

    // muteMode 0 keeps the SDK default; 1 mutes video playback, any other value unmutes it.
    private void applyVideoOption() {
        if (interstitialAD != null) {
            if (muteMode != 0) {
                // For example, muteMode 1 gives true and mutes both autoplay and the detail page,
                // while muteMode 2 gives false and unmutes both.
                boolean condition0 = muteMode == 1;
                VideoOption option = new VideoOption.Builder().setAutoPlayMuted(condition0).setDetailPageMuted(condition0).build();
                interstitialAD.setVideoOption(option);
            }
        }
    }

    @Override
    public boolean isReady() {
        // Returns true whether or not a load has succeeded; load state is kept separately in
        // loadSucceeded.
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Any reflection failure in the walk comes out of here as the Throwable.
        JSONObject json = extractJsonFromAd();
        return json;
    }

    // Walks the SDK's internal object graph by reflection to reach its JSON payload.
    public JSONObject extractJsonFromAd() throws Throwable {
        // The first field is looked up on the grandparent class of the ad's runtime class. The
        // next five lookups use each object's own runtime class, and the last two use its
        // superclass. If any step yields null, the next getClass call throws.
        Object obj = ReflectionUtils.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object obj3 = ReflectionUtils.getFieldValue(obj, obj.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object obj5 = ReflectionUtils.getFieldValue(obj3, obj3.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object obj7 = ReflectionUtils.getFieldValue(obj5, obj5.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object obj9 = ReflectionUtils.getFieldValue(obj7, obj7.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object obj11 = ReflectionUtils.getFieldValue(obj9, obj9.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object obj13 = ReflectionUtils.getFieldValue(obj11, obj11.getClass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtils.getFieldValue(obj13, obj13.getClass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
    }
}
