/*
 * Loads one Kuaishou native ad through KsAdSDK and serves it through the BaseAdProvider lifecycle.
 * onLoadStart defers requestAd via runWhenReady. On success the first ad is stored and its media
 * extra info goes to handleExtras. The ad is then wrapped in a KuaishouNativeAd as the loaded
 * data, and the listener is told onAdLoaded. An empty result or an SDK error calls finishLoad and
 * then onLoadFailed. The static accessors give the anonymous listener access to instance state,
 * and getAdInfo reads an AdInfo from the stored ad by reflection, so it needs an earlier
 * successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends BaseAdProvider {
    /**
     * Null until onNativeAdLoad gets a usable first element; getAdInfo dereferences it without a
     * check.
     */
    private KsNativeAd nativeAd;

    public KsNativeAdLoader(Context context, BaseDebugModule baseDebugModule,
            PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, AdSlot3 adSlot3, String str) {
        super(context, baseDebugModule, positionConfigItem, adEventListener3, adSlot3, str);
    }

    private void requestAd() {
        // The listener runs when the SDK replies, not within this call.
        KsAdSDK.getLoadManager().loadNativeAd(buildScene().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // Only the first ad is used; a null list, an empty list or a null first element
                // all take the failure path below.
                if (list != null && !list.isEmpty() && list.get(0) != null) {
                    KsNativeAdLoader.setNativeAd(KsNativeAdLoader.this, list.get(0));
                    KsNativeAdLoader.this.handleExtras(KsNativeAdLoader.getNativeAd(KsNativeAdLoader.this).getMediaExtraInfo());
                    KsNativeAdLoader ksNativeAdLoader = KsNativeAdLoader.this;
                    KsNativeAdLoader.setLoadedAdData(ksNativeAdLoader, new KuaishouNativeAd(KsNativeAdLoader.getNativeAd(ksNativeAdLoader), KsNativeAdLoader.getAdListener(KsNativeAdLoader.this)));
                    // getOptionalCallback and getAdCallback both return adListener, so onAdLoaded
                    // is called only when a listener is set; either way the method returns before
                    // the failure path.
                    if (KsNativeAdLoader.getOptionalCallback(KsNativeAdLoader.this) != null) {
                        KsNativeAdLoader.getAdCallback(KsNativeAdLoader.this).onAdLoaded();
                        return;
                    }
                    return;
                }
                // On both failure paths finishLoad is called before onLoadFailed.
                KsNativeAdLoader.resetLoading(KsNativeAdLoader.this);
                KsNativeAdLoader.reportLoadError(KsNativeAdLoader.this, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onError(int i, String str) {
                AppLogger.logInfo(KsNativeAdLoader.getPosId(KsNativeAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                KsNativeAdLoader.clearLoading(KsNativeAdLoader.this);
                // The message joins the numeric SDK code, a decoded string and the SDK message.
                KsNativeAdLoader.reportFailure(KsNativeAdLoader.this, i + StringCodec.decode(new byte[]{}, new byte[]{}) + str);
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is not used; displayAd does the showing.
        displayAd();
    }

    @Override
    public void onLoadStart() {
        // The SDK request is not sent here but when runWhenReady runs the callback.
        runWhenReady(() -> requestAd());
    }

    // Reads the ad info from a private field of the loaded native ad via reflection
    @Override
    public Object getAdInfo() throws Throwable {
        // Throws NullPointerException if no ad has loaded. It throws NoSuchFieldException if the
        // concrete ad class itself does not declare the decoded field name, because
        // getDeclaredField does not search superclasses.
        Field declaredField = this.nativeAd.getClass().getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        // A ClassCastException follows if the field holds something other than an AdInfo.
        AdInfo adInfo = (AdInfo) declaredField.get(this.nativeAd);
        return adInfo;
    }

    /**
     * These static helpers let the anonymous listener read and write private state. The setters
     * return the value they stored.
     */
    public static KsNativeAd setNativeAd(KsNativeAdLoader ksNativeAdLoader, KsNativeAd ksNativeAd) {
        ksNativeAdLoader.nativeAd = ksNativeAd;
        return ksNativeAd;
    }

    public static String getPosId(KsNativeAdLoader ksNativeAdLoader) {
        return ksNativeAdLoader.posId;
    }

    public static void reportFailure(KsNativeAdLoader ksNativeAdLoader, String str) {
        ksNativeAdLoader.onLoadFailed(str);
    }

    public static KsNativeAd getNativeAd(KsNativeAdLoader ksNativeAdLoader) {
        return ksNativeAdLoader.nativeAd;
    }

    public static BaseAdView setLoadedAdData(KsNativeAdLoader ksNativeAdLoader, BaseAdView baseAdView) {
        ksNativeAdLoader.data = baseAdView;
        return baseAdView;
    }

    public static AdEventListener3 getAdCallback(KsNativeAdLoader ksNativeAdLoader) {
        return ksNativeAdLoader.adListener;
    }

    public static void reportLoadError(KsNativeAdLoader ksNativeAdLoader, String str) {
        ksNativeAdLoader.onLoadFailed(str);
    }

    public static AdEventListener3 getAdListener(KsNativeAdLoader ksNativeAdLoader) {
        return ksNativeAdLoader.adListener;
    }

    public static AdEventListener3 getOptionalCallback(KsNativeAdLoader ksNativeAdLoader) {
        return ksNativeAdLoader.adListener;
    }

    @Override
    public boolean canBid() {
        // Reports bidding support without any condition.
        return true;
    }

    /**
     * clearLoading and resetLoading both only call finishLoad; the SDK error path uses one, the
     * empty-result path the other.
     */
    public static void clearLoading(KsNativeAdLoader ksNativeAdLoader) {
        ksNativeAdLoader.finishLoad();
    }

    public static void resetLoading(KsNativeAdLoader ksNativeAdLoader) {
        ksNativeAdLoader.finishLoad();
    }
}
