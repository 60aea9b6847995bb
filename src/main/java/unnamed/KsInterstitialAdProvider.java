/*
 * Loads one interstitial ad through KsAdSDK's load manager and passes its events on to the
 * AdEventListener3 held by BaseAdProvider. onLoadStart hands requestAd to runWhenReady, and the
 * SDK then answers through an InterstitialAdListener. On a failure or an empty result, that
 * listener calls loadNext and then onLoadFailed. On success it stores the first ad and a new
 * AdInteractionListener in the two fields. show reads those same fields, so it displays nothing
 * until a load has succeeded, and getAdInfo reads the stored ad by reflection. The static helpers
 * each read or write one provider field or forward one base call, and the anonymous callbacks read
 * provider state through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手插屏广告
 */
public class KsInterstitialAdProvider extends BaseAdProvider {

    /**
     * 广告实例
     */
    private KsInterstitialAd interstitialAd;
    /**
     * 广告交互监听
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    /**
     * Keeps no state of its own: every argument, the device id string included, goes straight to
     * BaseAdProvider, which declares positionId, adEventListener and muteMode that this class
     * reads later.
     */
    public KsInterstitialAdProvider(Context context,
                                    BaseDebugModule parent,
                                    PositionConfigBean.PositionConfigItem positionConfig,
                                    AdEventListener3 adEventListener,
                                    AdSlot3 adSlot,
                                    String devId) {
        super(context, parent, positionConfig, adEventListener, adSlot, devId);
    }

    /**
     * Forwards message to the provider's onLoadFailed. onError calls it after releaseAfterError,
     * so loadNext has already run when the failure is reported. The message there is the SDK error
     * code and text joined by a StringCodec string.
     */
    public static void reportLoadFailure(KsInterstitialAdProvider provider, String message) {
        long start = System.currentTimeMillis();
        provider.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored ad, which is null until onInterstitialAdLoad has taken the first element
     * of a non-empty list. The load callback calls it twice: once for getMediaExtraInfo and once
     * to attach the interaction listener.
     */
    public static KsInterstitialAd getInterstitialAd(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        KsInterstitialAd ad = provider.interstitialAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns the interaction listener built in onInterstitialAdLoad. It is null before the first
     * successful load, and each later successful load replaces it with a new one.
     */
    public static KsInterstitialAd.AdInteractionListener getAdInteractionListener(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener listener = provider.adInteractionListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the position id that onAdClosed passes to AppLogger. Like every getPositionIdOn
     * helper here, it returns the same inherited positionId field.
     */
    public static String getPositionIdOnClosed(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Supplies the position id for the onVideoPlayEnd log entry. The value is the shared
     * positionId; the method name only records which callback uses it.
     */
    public static String getPositionIdOnVideoEnd(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Supplies the position id logged by onVideoPlayStart.
     */
    public static String getPositionIdOnVideoStart(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns the shared adEventListener, on which onAdClicked calls onAdClicked after
     * getClickListenerCheck has seen a non-null value.
     */
    public static AdEventListener3 getClickListener(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the position id that onVideoPlayError logs together with its code and extra values.
     */
    public static String getPositionIdOnVideoError(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns the shared adEventListener for onAdShow, which calls onAdRewarded on it.
     */
    public static AdEventListener3 getShowListener(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the position id that the load-failure path in onError logs before it calls
     * releaseAfterError and reportLoadFailure.
     */
    public static String getPositionIdOnError(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Null test for onSkippedAd. It reads the same adEventListener field that getSkipListener then
     * returns, so both see one value unless the field changes in between.
     */
    public static AdEventListener3 getSkipListenerCheck(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Replaces the provider's interaction listener and returns the argument unchanged, so a call
     * can be used as an expression. A null argument clears the field, after which show attaches
     * null to the ad.
     */
    public static KsInterstitialAd.AdInteractionListener setAdInteractionListener(KsInterstitialAdProvider provider,
            KsInterstitialAd.AdInteractionListener listener) {
        long start = System.currentTimeMillis();
        provider.adInteractionListener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the position id logged by onSkippedAd.
     */
    public static String getPositionIdOnSkipped(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Supplies the position id for the first log line of onInterstitialAdLoad. That line is
     * written before the list is checked, so it appears even for a null or empty result.
     */
    public static String getPositionIdOnLoad(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Null test that keeps onInterstitialAdLoad from calling onAdLoaded when no event listener was
     * given to the constructor.
     */
    public static AdEventListener3 getLoadListenerCheck(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores ad as the provider's current interstitial ad and returns it. Storing null makes show
     * do nothing and makes getAdInfo throw.
     */
    public static KsInterstitialAd setInterstitialAd(KsInterstitialAdProvider provider, KsInterstitialAd ad) {
        long start = System.currentTimeMillis();
        provider.interstitialAd = ad;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Supplies the position id logged by onAdClicked before the click is forwarded.
     */
    public static String getPositionIdOnClick(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Null test for onAdShow. A null adEventListener means the show is only logged.
     */
    public static AdEventListener3 getShowListenerCheck(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the position id that onRequestResult logs with the ad count the SDK reports.
     */
    public static String getPositionIdOnRequest(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Null test for onAdClicked, reading the same field that getClickListener returns.
     */
    public static AdEventListener3 getClickListenerCheck(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the adEventListener on which onSkippedAd calls onSkippedVideo.
     */
    public static AdEventListener3 getSkipListener(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the adEventListener on which onPageDismiss calls onAdClosed. The SDK's onAdClosed
     * callback only logs, so the page dismissal is the event that reaches the listener as a close.
     */
    public static AdEventListener3 getDismissListener(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the position id logged by onAdShow.
     */
    public static String getPositionIdOnShow(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Supplies the position id logged by onPageDismiss.
     */
    public static String getPositionIdOnDismiss(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        String positionId = provider.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Null test for onPageDismiss.
     */
    public static AdEventListener3 getDismissListenerCheck(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reports an empty load result through onLoadFailed. onInterstitialAdLoad calls it right after
     * releaseAfterEmpty, so the order matches the error path: loadNext first, failure report
     * second.
     */
    public static void reportNoAd(KsInterstitialAdProvider provider, String message) {
        long start = System.currentTimeMillis();
        provider.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls the provider's loadNext. onError uses it before reportLoadFailure.
     */
    public static void releaseAfterError(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        provider.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the adEventListener that receives onAdLoaded once a loaded ad has its interaction
     * listener attached.
     */
    public static AdEventListener3 getLoadListener(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = provider.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls loadNext for the case where the SDK answers with a null or zero-length list. It has
     * the same body as releaseAfterError and only differs by caller.
     */
    public static void releaseAfterEmpty(KsInterstitialAdProvider provider) {
        long start = System.currentTimeMillis();
        provider.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a load. requestAd is passed to runWhenReady instead of being called here, so the SDK
     * request is sent only when the base class runs it.
     */
    @Override
    public void onLoadStart() {
        long start = System.currentTimeMillis();
        runWhenReady(this::requestAd);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one interstitial request built from buildScene and returns without waiting. The
     * listener's methods report the outcome later, and only onError and onInterstitialAdLoad
     * change provider state or notify the base class.
     */
    private void requestAd() {
        long start = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadInterstitialAd(buildScene().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                long start = System.currentTimeMillis();
                AppLogger.logError(getPositionIdOnError(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}) + code + StringCodec.decode(new byte[]{}, new byte[]{}) + msg);
                releaseAfterError(KsInterstitialAdProvider.this);
                reportLoadFailure(KsInterstitialAdProvider.this, code + StringCodec.decode(new byte[]{}, new byte[]{}) + msg);

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623361111L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                long start = System.currentTimeMillis();
                AppLogger.logInfo(getPositionIdOnRequest(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}) + adNumber);

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623361111L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                long start = System.currentTimeMillis();
                AppLogger.logInfo(getPositionIdOnLoad(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}) + adList);

                // A null list and a zero-length list are treated alike. Both go to loadNext and
                // onLoadFailed and return before either field is written, so a previous ad, if
                // any, remains stored.
                if (adList == null || adList.size() == 0) {
                    releaseAfterEmpty(KsInterstitialAdProvider.this);
                    reportNoAd(KsInterstitialAdProvider.this, StringCodec.decode(new byte[]{}, new byte[]{}));

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1709623361111L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first ad is kept. Any further elements in the list are dropped, and the
                // previous ad reference is overwritten.
                interstitialAd = adList.get(0);
                handleExtras(getInterstitialAd(KsInterstitialAdProvider.this).getMediaExtraInfo());
                // The listener is kept in a field rather than only attached, because show
                // re-attaches it before every display.
                adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPositionIdOnClick(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (getClickListenerCheck(KsInterstitialAdProvider.this) != null) {
                            getClickListener(KsInterstitialAdProvider.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623361110L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPositionIdOnClosed(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}));

                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623361110L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPositionIdOnShow(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (getShowListenerCheck(KsInterstitialAdProvider.this) != null) {
                            getShowListener(KsInterstitialAdProvider.this).onAdRewarded();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623361110L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPositionIdOnDismiss(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (getDismissListenerCheck(KsInterstitialAdProvider.this) != null) {
                            getDismissListener(KsInterstitialAdProvider.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623361110L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPositionIdOnSkipped(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (getSkipListenerCheck(KsInterstitialAdProvider.this) != null) {
                            getSkipListener(KsInterstitialAdProvider.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623361110L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPositionIdOnVideoEnd(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}));

                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623361110L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPositionIdOnVideoError(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}) + code + StringCodec.decode(new byte[]{}, new byte[]{}) + extra);

                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623361110L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long start = System.currentTimeMillis();
                        AppLogger.logInfo(getPositionIdOnVideoStart(KsInterstitialAdProvider.this), StringCodec.decode(new byte[]{}, new byte[]{}));

                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1709623361110L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };

                // Attaches the new listener to the ad immediately, so SDK events that arrive
                // before show is called are still handled.
                getInterstitialAd(KsInterstitialAdProvider.this).setAdInteractionListener(getAdInteractionListener(KsInterstitialAdProvider.this));
                // onAdLoaded is called only after the ad and its listener are both stored, so a
                // listener that calls show from inside onAdLoaded finds both fields set.
                if (getLoadListenerCheck(KsInterstitialAdProvider.this) != null) {
                    getLoadListener(KsInterstitialAdProvider.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623361111L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canBid() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType result = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        if (interstitialAd != null && activity != null) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
            // Re-attaches the stored listener before every display, so events from this showing go
            // to the listener built by the most recent successful load.
            interstitialAd.setAdInteractionListener(adInteractionListener);
            // muteMode 0 keeps the SDK's default sound setting. 1 turns sound off, because !(1 ==
            // 1) is false. Any other non-zero value, such as 2, turns sound on, because !(2 == 1)
            // is true.
            if (muteMode != 0) {
                videoPlayConfig.setVideoSoundEnable(!(muteMode == 1));
            }
            //展示广告
            interstitialAd.showInterstitialAd(activity, videoPlayConfig);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623361111L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // getDeclaredField searches only the runtime class of the ad object, not its superclasses,
        // so the named field must be declared directly on that class.
        Field field = interstitialAd.getClass().getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
        // setAccessible is required because the field is not public. Without it, field.get throws
        // IllegalAccessException.
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(interstitialAd);
        AdInfo result = adTemplate == null || adTemplate.adInfoList.size() <= 0 ? null : adTemplate.adInfoList.get(0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361111L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
