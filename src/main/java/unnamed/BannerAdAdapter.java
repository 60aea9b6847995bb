/*
 * Loads one banner ad through the SDK's UnifiedBannerView, forwards the SDK's callbacks to
 * adListener, and sends bidding win and loss notices back to the SDK. onLoadStart has to run
 * first, because it creates the bannerView field. startShow, showAd, onBidResult and destroy all
 * read that field and do nothing with it while it is null. When an ad arrives, its eCPM is
 * reported as a bid. showAd then attaches the view to the slot's container once, and removing the
 * view from that container calls destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class BannerAdAdapter extends RewardVideoAdSource {

    /**
     * Set by the first onNoAD call, so later no-ad callbacks only log. It is never reset, so
     * failure is reported at most once for each adapter.
     */
    private boolean loadFailed;
    private UnifiedBannerView bannerView;

    public BannerAdAdapter(Context context, BaseDebugModule debugModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, AdSlot3 adSlot, String logTag) {
        super(context, debugModule, positionConfigItem, adListener, adSlot, logTag);
    }

    @Override
    public void onLoadStart() {
        // The banner needs an Activity. Without one, the load fails here before any SDK view is
        // built, so bannerView stays null. The toast shows only when the debug config is enabled.
        if (getActivity() == null) {
            String errorMessage = StringCodec.decode(new byte[]{}, new byte[]{});
            AppLogger.logInfo(logTag, errorMessage);
            release();
            onLoadFailed(errorMessage);
            if (AppCore.getConfig().isDebugEnabled()) {
                Toast.makeText(context, StringCodec.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // 广告监听
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                // Repeated no-ad callbacks skip the release and the failure report after the first
                // one.
                if (!loadFailed) {
                    loadUrl("", 0, 3);
                    release();
                    onLoadFailed(adError.getErrorCode() + StringCodec.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    loadFailed = true;
                }
            }

            @Override
            public void onADReceive() {
                // 竞价
                reportPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                handleServerParams(bannerView.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                if (adListener != null) {
                    // An exposure is forwarded to the listener as onAdRewarded.
                    adListener.onAdRewarded();
                }
            }

            @Override
            public void onADClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        };

        Activity activity = getActivity();
        // With an empty or null ad position, the three-argument constructor is used. Otherwise
        // null goes in the fourth argument and adPosition in the fifth.
        if (TextUtils.isEmpty(adPosition)) {
            bannerView = new UnifiedBannerView(activity, placementId, bannerListener);
        } else {
            bannerView = new UnifiedBannerView(activity, placementId, bannerListener, null, adPosition);
        }
        // The refresh setting is applied before loadAD, so it covers this load.
        bannerView.setRefresh(0);
        bannerView.loadAD();
    }

    @Override
    public void startShow() {
        if (bannerView != null) {
            // The bid price stored on this source is sent as the win notice when showing starts.
            bannerView.sendWinNotification(bidPrice);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Returns the JSONObject found by extractExtraInfo, and passes on any failure from its
        // reflection chain.
        return extractExtraInfo();
    }

    @Override
    public void destroy() {
        // The superclass's teardown runs before the SDK view itself is destroyed.
        super.destroy();
        AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The getParent() check stops the same view from being added twice, which Android rejects
        // because a view can have only one parent.
        if (bannerView != null && adSlot != null && adSlot.getContainer() != null && bannerView.getParent() == null) {
            this.adSlot.getContainer().addView(bannerView);
            // Once the banner is taken out of the container, destroy runs and frees the SDK view.
            ViewRemoveHelper.attachRemoveListener(this.adSlot.getContainer(), bannerView, this::destroy);
        }
    }

    @Override
    public boolean isValid() {
        // Always reports valid, with no expiry or load-state check.
        return true;
    }

    /**
     * 通过反射逐层取出广点通 banner 内部的 JSONObject
     */
    public JSONObject extractExtraInfo() throws Throwable {
        // Follows ten field reads, each taking a named field from the previous object. Most look
        // up the field on the object's own class. Some look it up on the superclass, and the
        // second read looks it up on the grandparent class. If any link is null, getClass throws a
        // NullPointerException, and calling this before onLoadStart fails on bannerView.
        Object unifiedInterstitialADACObj = ReflectionUtils.getFieldValue(bannerView, bannerView.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object unifiedVideoAD1Obj = ReflectionUtils.getFieldValue(unifiedInterstitialADACObj, unifiedInterstitialADACObj.getClass().getSuperclass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object unifiedInterstitialAD2Obj = ReflectionUtils.getFieldValue(unifiedVideoAD1Obj, unifiedVideoAD1Obj.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object unifiedInterstitialAD3Obj = ReflectionUtils.getFieldValue(unifiedInterstitialAD2Obj, unifiedInterstitialAD2Obj.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object unifiedInterstitialAD4Obj = ReflectionUtils.getFieldValue(unifiedInterstitialAD3Obj, unifiedInterstitialAD3Obj.getClass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object unifiedInterstitialAD5Obj = ReflectionUtils.getFieldValue(unifiedInterstitialAD4Obj, unifiedInterstitialAD4Obj.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object unifiedInterstitialAD6Obj = ReflectionUtils.getFieldValue(unifiedInterstitialAD5Obj, unifiedInterstitialAD5Obj.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object unifiedInterstitialAD7Obj = ReflectionUtils.getFieldValue(unifiedInterstitialAD6Obj, unifiedInterstitialAD6Obj.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object unifiedInterstitialAD8Obj = ReflectionUtils.getFieldValue(unifiedInterstitialAD7Obj, unifiedInterstitialAD7Obj.getClass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        // The last value is cast, so anything other than a JSONObject throws a ClassCastException.
        return (JSONObject) ReflectionUtils.getFieldValue(unifiedInterstitialAD8Obj, unifiedInterstitialAD8Obj.getClass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBidResult(String bidID, int price) {
        if (bannerView != null) {
            AppLogger.logDebugChunked(logTag,
                    StringCodec.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + placementId + StringCodec.decode(new byte[]{}, new byte[]{}) + bidID + StringCodec.decode(new byte[]{}, new byte[]{}) + price);
            // Reports a loss to the SDK with the given price and bid ID. If no view was ever
            // built, nothing is logged or sent.
            bannerView.sendLossNotification(price, 1, bidID);
        }
    }
}
