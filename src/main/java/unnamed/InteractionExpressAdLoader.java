/*
 * Loads, renders and shows one interaction-style express ad from the TTAdSdk for a configured ad
 * position, and reports each stage to the shared AdEventListener3 held by the base ad source.
 * onLoadStart builds the request slot with buildAdSlot2 and asks the SDK for ads. The first ad
 * returned is kept, given an interaction listener and rendered, and only a successful render is
 * reported to the listener as loaded. A load error, an empty result or a failed render each end in
 * loadNext, which hands control back to the base class. showAd later displays the rendered ad in
 * an Activity, and destroy releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

/**
 * Ad source for one position whose adStyle is read once from config and decides the express view
 * height requested from the SDK. The small static helpers below let the anonymous SDK callbacks
 * reach the inherited listener, tag and failure methods through the outer instance.
 */
@Deprecated
public class InteractionExpressAdLoader extends AbstractAdSource {
    /**
     * First ad of the most recent non-empty load result; null before any load succeeds and again
     * after destroy, which turns showAd into a no-op.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Created fresh on each successful load and attached before render; showAd attaches the same
     * instance again, so show, click and dismiss events reach this loader's listener.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;
    /**
     * Style code taken from the position config in the constructor; buildAdSlot2 maps it to an
     * express view height.
     */
    public int adStyle;

    /**
     * Passes everything to the base source first so that codeId, bidAdm, tag and listener are set
     * before adStyle is read from configItem.
     */
    public InteractionExpressAdLoader(Context context, BaseDebugModule debugModule, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 listener, AdSlot3 adSlot3, String tag) {
        super(context, debugModule, configItem, listener, adSlot3, tag);
        this.adStyle = configItem.getAdStyle();
    }

    /**
     * Starts an asynchronous load; the method returns once the request is issued, and every
     * outcome arrives later through the NativeExpressAdListener callbacks.
     */
    @Override
    public void onLoadStart() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The slot is built at call time, so it uses the bidAdm and adStyle current at this
        // moment.
        AdSlot adSlotBuildAdSlot2 = buildAdSlot2();
        createAdNative2().loadInteractionExpressAd(adSlotBuildAdSlot2, new TTAdNative.NativeExpressAdListener() {
            // SDK load error: the numeric code and message are logged, then passed as one string
            // to onLoadFailed, and only after that does loadNext run, so listeners see the failure
            // text before the next source is tried.
            @Override
            public void onError(int i, String str) {
                long jCurrentTimeMillis8 = System.currentTimeMillis();
                AppLogger.logError(InteractionExpressAdLoader.getErrorTag(InteractionExpressAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}) + i + StringCodec.decode(new byte[]{}, new byte[]{}) + str);
                InteractionExpressAdLoader.notifyErrorWithMessage(InteractionExpressAdLoader.this, i + StringCodec.decode(new byte[]{}, new byte[]{}) + str);
                InteractionExpressAdLoader.notifyError(InteractionExpressAdLoader.this);
                long jCurrentTimeMillis9 = System.currentTimeMillis() - jCurrentTimeMillis8;
                // Elapsed wall-clock time of the callback is printed only when it exceeds the
                // fixed bound; the callback's result does not depend on it.
                if (jCurrentTimeMillis9 > 1709623360351L) {
                    System.out.println(jCurrentTimeMillis9 + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Successful SDK response, which may still be null or empty and then counts as a
            // failure.
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long jCurrentTimeMillis8 = System.currentTimeMillis();
                // A null or empty list is treated as a failed load and goes straight to loadNext,
                // without onLoadFailed and without touching expressAd, which keeps its earlier
                // value.
                if (list == null || list.size() == 0) {
                    InteractionExpressAdLoader.notifyLoadFail(InteractionExpressAdLoader.this);
                    long jCurrentTimeMillis9 = System.currentTimeMillis() - jCurrentTimeMillis8;
                    if (jCurrentTimeMillis9 > 1709623360351L) {
                        System.out.println(jCurrentTimeMillis9 + StringCodec.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Only index 0 is used even if the SDK returns more; buildAdSlot2 asks for a count
                // of 1.
                InteractionExpressAdLoader.this.expressAd = list.get(0);
                InteractionExpressAdLoader interactionExpressAdLoader = InteractionExpressAdLoader.this;
                // The ad's media extra info map goes to the base class's reportMapValues before
                // any listener is attached.
                interactionExpressAdLoader.reportMapValues(interactionExpressAdLoader.expressAd.getMediaExtraInfo());
                // A download listener is set here and set again in showAd, so it is in place both
                // for render and for display.
                InteractionExpressAdLoader.this.expressAd.setDownloadListener(new AppDownloadTimingListener());
                InteractionExpressAdLoader interactionExpressAdLoaderIiiiiilIiil = InteractionExpressAdLoader.this;
                // The listener is built per load and captures this loader, so every event below
                // reads the listener field at the moment it fires rather than when the ad was
                // loaded.
                interactionExpressAdLoaderIiiiiilIiil.interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    // Click: logs under the tag and forwards onAdClicked only when a listener is
                    // present.
                    @Override
                    public void onAdClicked(View view, int i) {
                        long jCurrentTimeMillis10 = System.currentTimeMillis();
                        AppLogger.logInfo(InteractionExpressAdLoader.getClickTag(InteractionExpressAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (InteractionExpressAdLoader.getClickListener(InteractionExpressAdLoader.this) != null) {
                            InteractionExpressAdLoader.getClickListenerForCall(InteractionExpressAdLoader.this).onAdClicked();
                        }
                        long jCurrentTimeMillis11 = System.currentTimeMillis() - jCurrentTimeMillis10;
                        if (jCurrentTimeMillis11 > 1709623360358L) {
                            System.out.println(jCurrentTimeMillis11 + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Dismiss: logs and forwards as onAdClosed when a listener is present.
                    @Override
                    public void onAdDismiss() {
                        long jCurrentTimeMillis10 = System.currentTimeMillis();
                        AppLogger.logInfo(InteractionExpressAdLoader.getDismissTag(InteractionExpressAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (InteractionExpressAdLoader.getDismissListener(InteractionExpressAdLoader.this) != null) {
                            InteractionExpressAdLoader.getDismissListenerForCall(InteractionExpressAdLoader.this).onAdClosed();
                        }
                        long jCurrentTimeMillis11 = System.currentTimeMillis() - jCurrentTimeMillis10;
                        if (jCurrentTimeMillis11 > 1709623360358L) {
                            System.out.println(jCurrentTimeMillis11 + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Show event: logs and, when a listener is present, calls onAdRewarded on it;
                    // no separate shown callback is made here.
                    @Override
                    public void onAdShow(View view, int i) {
                        long jCurrentTimeMillis10 = System.currentTimeMillis();
                        AppLogger.logInfo(InteractionExpressAdLoader.getShowTag(InteractionExpressAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (InteractionExpressAdLoader.getShowListener(InteractionExpressAdLoader.this) != null) {
                            InteractionExpressAdLoader.getAdListenerForShow(InteractionExpressAdLoader.this).onAdRewarded();
                        }
                        long jCurrentTimeMillis11 = System.currentTimeMillis() - jCurrentTimeMillis10;
                        if (jCurrentTimeMillis11 > 1709623360358L) {
                            System.out.println(jCurrentTimeMillis11 + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Render failure: logs the SDK message and moves to loadNext; the listener
                    // gets no onAdLoaded for this ad.
                    @Override
                    public void onRenderFail(View view, String str, int i) {
                        long jCurrentTimeMillis10 = System.currentTimeMillis();
                        AppLogger.logError(InteractionExpressAdLoader.getRenderFailTag(InteractionExpressAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}) + str);
                        InteractionExpressAdLoader.notifyRenderFail(InteractionExpressAdLoader.this);
                        long jCurrentTimeMillis11 = System.currentTimeMillis() - jCurrentTimeMillis10;
                        if (jCurrentTimeMillis11 > 1709623360358L) {
                            System.out.println(jCurrentTimeMillis11 + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Render success is the point at which the listener is told the ad has loaded,
                    // so callers receive onAdLoaded only for an ad that has actually rendered.
                    @Override
                    public void onRenderSuccess(View view, float f, float f2) {
                        long jCurrentTimeMillis10 = System.currentTimeMillis();
                        if (InteractionExpressAdLoader.getRenderListener(InteractionExpressAdLoader.this) != null) {
                            InteractionExpressAdLoader.getRenderListenerForLoad(InteractionExpressAdLoader.this).onAdLoaded();
                        }
                        long jCurrentTimeMillis11 = System.currentTimeMillis() - jCurrentTimeMillis10;
                        if (jCurrentTimeMillis11 > 1709623360358L) {
                            System.out.println(jCurrentTimeMillis11 + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener must be attached before render, otherwise the render result
                // callbacks above would not reach this loader.
                InteractionExpressAdLoader.this.expressAd.setExpressInteractionListener(InteractionExpressAdLoader.this.interactionListener);
                // Rendering is asynchronous; its outcome arrives through onRenderSuccess or
                // onRenderFail.
                InteractionExpressAdLoader.this.expressAd.render();
                long jCurrentTimeMillis10 = System.currentTimeMillis() - jCurrentTimeMillis8;
                if (jCurrentTimeMillis10 > 1709623360351L) {
                    System.out.println(jCurrentTimeMillis10 + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Timing here covers only issuing the request, not the asynchronous load.
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the ad's internal JSON data through reflection.
    @Override
    public Object getAdInfo() throws Throwable {
        // Precondition: expressAd must be non-null, so before a successful load or after destroy
        // the field lookup below throws a NullPointerException.
        long jCurrentTimeMillis = System.currentTimeMillis();
        // getDeclaredField searches only the runtime class of the ad object, not its superclasses,
        // and throws NoSuchFieldException when no field has that name.
        Field declaredField = this.expressAd.getClass().getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        Object obj = declaredField.get(this.expressAd);
        // Calls a no-argument method declared on the field value's class and casts the result; a
        // non-JSONObject result throws ClassCastException, and any reflective failure propagates
        // as the declared Throwable.
        JSONObject jSONObject = (JSONObject) obj.getClass().getDeclaredMethod(StringCodec.decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(obj);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Teardown; after it, showAd does nothing because expressAd is null.
     */
    @Override
    public void destroy() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The base class is torn down first, then the SDK ad is released.
        super.destroy();
        TTNativeExpressAd tTNativeExpressAd = this.expressAd;
        // The null check makes repeated destroy calls, or a destroy before any load, harmless;
        // clearing the field afterwards stops a released ad from being shown.
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.destroy();
            this.expressAd = null;
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Displays the loaded ad over the given Activity; silently does nothing when no ad is held or
     * the activity is null.
     */
    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.expressAd != null && activity != null) {
            // The download and interaction listeners are set again right before display, so the ad
            // shows with this loader's handlers attached.
            this.expressAd.setDownloadListener(new AppDownloadTimingListener());
            this.expressAd.setExpressInteractionListener(this.interactionListener);
            this.expressAd.showInteractionExpressAd(activity);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the SDK request used both for loading and for the bidding token: code id from the
     * base source, deep link support on, one ad, fixed width and a height that depends on style.
     */
    public final AdSlot buildAdSlot2() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builderSupportDeepLink = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1);
        int i = this.adStyle;
        // Express view height depends on the configured ad style
        int i2 = 350;
        // Height mapping: style 52 keeps 350, 53 gives 525, 54 gives 232, and any other style
        // gives 0. For example, adStyle 53 produces an accepted express size of 350 by 525, and
        // adStyle 7 produces 350 by 0.
        if (i != 52) {
            if (i == 53) {
                i2 = 525;
            } else if (i == 54) {
                i2 = 232;
            } else {
                i2 = 0;
            }
        }
        // The express view width is always 350; the image accepted size is a separate, fixed 640
        // by 320.
        AdSlot.Builder builderSetImageAcceptedSize = builderSupportDeepLink.setExpressViewAcceptedSize(350, i2).setImageAcceptedSize(640, 320);
        // Bid markup is attached only when bidAdm is non-empty; a null or empty value leaves a
        // plain request.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builderSetImageAcceptedSize.withBid(this.bidAdm);
        }
        // Extra settings from the base class are applied last, after the size and bid settings,
        // and then the slot is built.
        applyBuilderExtras(builderSetImageAcceptedSize);
        AdSlot adSlotBuild = builderSetImageAcceptedSize.build();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotBuild;
    }

    /**
     * Returns a bidding token from the SDK ad manager for a freshly built slot rather than a slot
     * id, so its value follows the current adStyle and bidAdm.
     */
    @Override
    public String getBidSlotId() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Builds a new slot on every call; nothing is cached between calls.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true, 2);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Used by onAdShow to reach the inherited listener; it reads the same field as
     * getShowListener, so the null check and the call see the same object unless the field changes
     * in between.
     */
    public static AdEventListener3 getAdListenerForShow(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interactionExpressAdLoader.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Delivers a load failure message to the inherited onLoadFailed; the onError callback uses it
     * before notifyError.
     */
    public static void notifyErrorWithMessage(InteractionExpressAdLoader interactionExpressAdLoader, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        interactionExpressAdLoader.onLoadFailed(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited log tag for render failure logs; all the tag helpers read the same
     * field.
     */
    public static String getRenderFailTag(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = interactionExpressAdLoader.tag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Render failure path: hands control to the base class's loadNext.
     */
    public static void notifyRenderFail(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        interactionExpressAdLoader.loadNext();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null check counterpart of getAdListenerForShow in onAdShow.
     */
    public static AdEventListener3 getShowListener(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interactionExpressAdLoader.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Log tag used by the load error callback.
     */
    public static String getErrorTag(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = interactionExpressAdLoader.tag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Listener used for onAdLoaded after a successful render; reads the same field as
     * getRenderListener.
     */
    public static AdEventListener3 getRenderListenerForLoad(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interactionExpressAdLoader.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Null check counterpart for the render success callback.
     */
    public static AdEventListener3 getRenderListener(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interactionExpressAdLoader.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Listener that receives onAdClosed when the ad is dismissed.
     */
    public static AdEventListener3 getDismissListenerForCall(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interactionExpressAdLoader.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Empty load result path: moves on with loadNext and skips onLoadFailed.
     */
    public static void notifyLoadFail(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        interactionExpressAdLoader.loadNext();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null check counterpart for the dismiss callback.
     */
    public static AdEventListener3 getDismissListener(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interactionExpressAdLoader.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Load error path: runs loadNext after notifyErrorWithMessage has reported the message.
     */
    public static void notifyError(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        interactionExpressAdLoader.loadNext();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Log tag used when the show event is logged.
     */
    public static String getShowTag(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = interactionExpressAdLoader.tag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Null check counterpart for the click callback.
     */
    public static AdEventListener3 getClickListener(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interactionExpressAdLoader.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Listener that receives onAdClicked; reads the same field as getClickListener.
     */
    public static AdEventListener3 getClickListenerForCall(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interactionExpressAdLoader.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Log tag used when a dismiss is logged.
     */
    public static String getDismissTag(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = interactionExpressAdLoader.tag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Log tag used when a click is logged.
     */
    public static String getClickTag(InteractionExpressAdLoader interactionExpressAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = interactionExpressAdLoader.tag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360384L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
