/*
 * Loads a full-screen interstitial ad through the com.qq.e unified interstitial SDK and exposes it
 * through the reward-video source type it extends. onLoadStart builds the SDK listener, creates
 * the ad and starts the load. The SDK callbacks then report the price, set loadSucceeded and
 * forward load, exposure, click and close events to adListener, and a failed load moves on through
 * loadNext. showAd displays the ad, startShow and onBidResult send bidding win and loss
 * notifications, and destroyAd releases it. The interstitialAd field is shared by all of these and
 * stays null until onLoadStart gets past its activity check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class InterstitialAdWrapper2  extends RewardVideoAdSource {
    /**
     * Assigned only in onLoadStart, once an Activity is available; showAd, startShow, destroyAd
     * and onBidResult each do nothing while it is null.
     */
    private UnifiedInterstitialAD interstitialAd;
    public InterstitialAdWrapper2(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 listener, AdSlot3 adSlot, String sid) {
        super(context, adSource, configItem, listener, adSlot, sid);
    }

    @Override
    public void onLoadStart() {

        // The SDK constructor takes an Activity, so without one the load is abandoned. loadNext
        // tries the next source before the failure is reported, and the toast appears only when
        // debug mode is enabled.
        if (getActivity() == null) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.logInfo(tag, errorMsg);
            loadNext();
            onLoadFailed(errorMsg);
            if (AppCore.getConfig().isDebugEnabled()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener unifiedInterstitialADListener= new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The price and the server parameters are read from the ad before onAdLoaded is
                // called, so they are recorded before the listener hears of the load.
                reportPrice(interstitialAd.getECPM(),interstitialAd.getECPMLevel());
                handleServerParams(interstitialAd.getExtraInfo());
                loadSucceeded=true;
                if (adListener!=null){
                    adListener.onAdLoaded();
                }
                // The media listener is attached only after a successful receive. Of its
                // callbacks, only onVideoComplete reaches adListener, as onAdDismissed; the rest
                // only log.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoStart() {
                        AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }

                    @Override
                    public void onVideoComplete() {
                        AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (adListener!=null){
                            adListener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{})+(adError!=null?StringDecoder.decode(new byte[]{}, new byte[]{})+adError.getErrorMsg()+StringDecoder.decode(new byte[]{}, new byte[]{})+adError.getErrorCode():""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }

                    @Override
                    public void onVideoPageClose() {
                        AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }

                    @Override
                    public void onVideoLoading() {
                        AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }

                    @Override
                    public void onVideoReady(long l) {
                        AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{})+l);

                    }

                    @Override
                    public void onVideoInit() {
                        AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                });
            }

            @Override
            public void onNoAD(AdError adError) {
                loadUrl("",0,3);
                AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{})+adError.getErrorMsg());
                // Like the missing-Activity path, this hands off to the next source first, then
                // reports a message built from the error code followed by the error message.
                loadNext();
                onLoadFailed(adError.getErrorCode()+StringDecoder.decode(new byte[]{}, new byte[]{})+adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onADExposure() {
                AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded as onAdRewarded, so the reward event fires when the ad is
                // displayed, not when its video finishes.
                if (adListener!=null){
                    adListener.onAdRewarded();
                }
            }

            @Override
            public void onADClosed() {
                AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener!=null){
                    // On close, onVideoCompleted is always fired before onAdClosed, whether or not
                    // the video actually played through.
                    adListener.onVideoCompleted();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onADClicked() {

                AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener!=null){
                    adListener.onAdClicked();
                }

            }
            @Override
            public void onVideoCached() {
                AppLogger.logInfo(null,StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        };
        Activity activity = getActivity();
        // With no posId the three-argument constructor is used. Otherwise the five-argument form
        // passes null as its fourth argument and posId last.
        if (TextUtils.isEmpty(posId)){
            interstitialAd=new UnifiedInterstitialAD(activity,appId,unifiedInterstitialADListener);
        }else{
            interstitialAd=new UnifiedInterstitialAD(activity, appId,unifiedInterstitialADListener, null,posId);
        }
        // The load runs asynchronously, and its outcome arrives through onADReceive or onNoAD
        // above.
        interstitialAd.loadFullScreenAD();

    }

    @Override
    public void startShow() {
        if (interstitialAd != null) {
            // Sends the win notification with the inherited price, and does nothing if the ad was
            // never created.
            interstitialAd.sendWinNotification(price);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Returns the JSON reached by reflection; any reflection failure is thrown to the caller
        // as a Throwable.
        return getExtraInfoJson();
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    // Walks the SDK's internal fields by reflection to reach the ad's JSON data.
    public JSONObject getExtraInfoJson() throws Throwable{
        // The chain starts at the ad's grandparent class and reads four nested fields, then reads
        // the last one from the fourth object's superclass. Each step looks up the field on a
        // runtime class, so a null value or a changed SDK layout at any level ends the walk with
        // an exception.
        Object level1 = ReflectionUtils.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level2 = ReflectionUtils.getFieldValue(level1, level1.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level3 = ReflectionUtils.getFieldValue(level2, level2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level4 = ReflectionUtils.getFieldValue(level3, level3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtils.getFieldValue(level4, level4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            // Shows the ad in the Activity given here, which can differ from the one it was loaded
            // with.
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public boolean isReady() {
        // Reports true whatever the load state is; showAd itself guards only against a null ad.
        return true;
    }

    @Override
    public void onBidResult(String bidWinnerAppId, int bidWinnerPrice) {
        if (interstitialAd != null) {
            AppLogger.logDebugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidWinnerAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidWinnerPrice);
            // Logs the bid outcome first, then tells the SDK it lost, passing the winner's price,
            // the reason code 1 and the winner's app id.
            interstitialAd.sendLossNotification(bidWinnerPrice, 1, bidWinnerAppId);
        }
    }

    @Override
    public boolean supportsBidding() {
        // Returning true puts this source into bidding, which is what the win notification in
        // startShow and the loss notification in onBidResult serve.
        return true;
    }

}
