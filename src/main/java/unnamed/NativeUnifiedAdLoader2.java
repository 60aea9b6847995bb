/*
 * Loads one native unified ad through the qq.e SDK, wraps it in a GdtNativeAd display holder, and
 * drives show, bidding, resume and destroy on it as a RewardVideoAdSource. onLoadStart builds a
 * listener and asks the SDK for one ad. On success the listener stores the first returned item in
 * nativeAd, reports its price, builds the holder and flags the load as successful. Empty results
 * go to finishLoad, and SDK errors go to finishLoad and then onLoadFailed. The static accessors
 * let the anonymous listener classes read and write inherited fields. startShow, onBidResult,
 * resumeAd and destroyAd act on nativeAd only after a load has set it, and showAd works on the
 * holder stored in data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeUnifiedAdLoader2 extends RewardVideoAdSource {
    /**
     * The first ad from the latest successful load. It stays null until onADLoaded sets it, so
     * every caller except fetchSdkJson checks for null before using it.
     */
    private NativeUnifiedADData nativeAd;

    /**
     * Passes every argument to the superclass unchanged; this class adds no construction state of
     * its own.
     */
    public NativeUnifiedAdLoader2(Context context, BaseDebugModule baseDebugModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, AdSlot3 adSlot3, String str) {
        super(context, baseDebugModule, positionConfigItem, adEventListener3, adSlot3, str);
    }

    /**
     * Starts an asynchronous load. The outcome arrives later through the listener callbacks, so
     * this method sets no load state itself.
     */
    @Override
    public void onLoadStart() {
        // Each method times itself this way and prints the elapsed time only when it exceeds the
        // fixed threshold; the timing never changes what the method returns.
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                VideoOption videoOptionBuild;
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // A null or empty list skips to the empty path below, which ends the load through
                // finishLoad without calling onLoadFailed or the ad listener.
                if (list != null && !list.isEmpty()) {
                    NativeUnifiedAdLoader2 nativeUnifiedAdLoader2 = NativeUnifiedAdLoader2.this;
                    // Only the first item is kept; loadData(1) below requests a single ad.
                    NativeUnifiedAdLoader2.setNativeAd(nativeUnifiedAdLoader2, list.get(0));
                    // Reads the price and price level from the ad just stored, so setNativeAd has
                    // to run before this line.
                    nativeUnifiedAdLoader2.reportPrice(NativeUnifiedAdLoader2.getNativeAd(nativeUnifiedAdLoader2).getECPM(), NativeUnifiedAdLoader2.getNativeAd(NativeUnifiedAdLoader2.this).getECPMLevel());
                    nativeUnifiedAdLoader2.handleServerParams(NativeUnifiedAdLoader2.getNativeAd(nativeUnifiedAdLoader2).getExtraInfo());
                    // When getVideoMode returns 0 the holder gets no VideoOption. Otherwise a mute
                    // mode of 1 mutes both autoplay and the detail page, and any other value
                    // leaves both unmuted; for example, mode 1 gives z = true.
                    if (NativeUnifiedAdLoader2.getVideoMode(NativeUnifiedAdLoader2.this) == 0) {
                        videoOptionBuild = null;
                    } else {
                        boolean z = NativeUnifiedAdLoader2.getMuteMode(NativeUnifiedAdLoader2.this) == 1;
                        videoOptionBuild = new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build();
                    }
                    // The holder receives the ad, the video options, the scene id, the source
                    // title, the placement id and the ad listener; showAd later attaches its own
                    // listener to this holder.
                    NativeUnifiedAdLoader2.setDisplayHolder(NativeUnifiedAdLoader2.this, new GdtNativeAd(NativeUnifiedAdLoader2.getNativeAd(NativeUnifiedAdLoader2.this), videoOptionBuild, NativeUnifiedAdLoader2.getSceneCode(NativeUnifiedAdLoader2.this), NativeUnifiedAdLoader2.this.getAdSource().getTitle(), NativeUnifiedAdLoader2.getUnitId(NativeUnifiedAdLoader2.this), NativeUnifiedAdLoader2.getCallback(NativeUnifiedAdLoader2.this)));
                    // The load is flagged successful only after the holder is stored in data.
                    NativeUnifiedAdLoader2.setLoaded(NativeUnifiedAdLoader2.this, true);
                    // The null check goes through getListener and the call goes through
                    // getAdListener; both read adListener, so they see the same object.
                    if (NativeUnifiedAdLoader2.getListener(NativeUnifiedAdLoader2.this) != null) {
                        NativeUnifiedAdLoader2.getAdListener(NativeUnifiedAdLoader2.this).onAdLoaded();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1709623360404L) {
                        System.out.println(jCurrentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps the empty-result path below from running after a
                    // successful load.
                    return;
                }
                // An empty result ends the load but, unlike onNoAD, does not report a failure
                // message.
                NativeUnifiedAdLoader2.onLoadEmpty(NativeUnifiedAdLoader2.this);
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis4 > 1709623360404L) {
                    System.out.println(jCurrentTimeMillis4 + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the SDK error code and message against the placement id, ends the load, and
            // then passes the code and message, joined with decoded text, to onLoadFailed.
            @Override
            public void onNoAD(AdError adError) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                NativeUnifiedAdLoader2.this.loadUrl("", 0, 3);
                AppLogger.logError(NativeUnifiedAdLoader2.getPositionId(NativeUnifiedAdLoader2.this), StringCodec.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringCodec.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // finishLoad runs through onLoadError before failWith reports the failure.
                NativeUnifiedAdLoader2.onLoadError(NativeUnifiedAdLoader2.this);
                NativeUnifiedAdLoader2.failWith(NativeUnifiedAdLoader2.this, adError.getErrorCode() + StringCodec.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1709623360404L) {
                    System.out.println(jCurrentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        (TextUtils.isEmpty(this.adPosition) ? new NativeUnifiedAD(this.context, this.placementId, nativeADUnifiedListener) : new NativeUnifiedAD(this.context, this.placementId, nativeADUnifiedListener, this.adPosition)).loadData(1);
        // This time covers only issuing the request, not the asynchronous load.
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * From here on, each static accessor does one field read, one field write or one call on the
     * given instance. The setters return the value they were passed.
     */
    public static NativeUnifiedADData setNativeAd(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2, NativeUnifiedADData nativeUnifiedADData) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        nativeUnifiedAdLoader2.nativeAd = nativeUnifiedADData;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return nativeUnifiedADData;
    }

    /**
     * getListener, getCallback and getAdListener all return adListener.
     */
    public static AdEventListener3 getListener(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = nativeUnifiedAdLoader2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static int getVideoMode(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        int i = nativeUnifiedAdLoader2.muteMode;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static int getMuteMode(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        int i = nativeUnifiedAdLoader2.muteMode;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * getPositionId and getUnitId both return placementId.
     */
    public static String getPositionId(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String positionId = nativeUnifiedAdLoader2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static NativeUnifiedADData getNativeAd(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = nativeUnifiedAdLoader2.nativeAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return nativeUnifiedADData;
    }

    /**
     * Sets loadSucceeded and returns the same flag.
     */
    public static boolean setLoaded(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        nativeUnifiedAdLoader2.loadSucceeded = z;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns sceneId, which onADLoaded passes to the holder as its scene code.
     */
    public static String getSceneCode(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = nativeUnifiedAdLoader2.sceneId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the holder in the inherited data field that showAd later reads.
     */
    public static BaseAdView setDisplayHolder(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2, BaseAdView baseAdView) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        nativeUnifiedAdLoader2.data = baseAdView;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return baseAdView;
    }

    public static AdEventListener3 getCallback(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = nativeUnifiedAdLoader2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static String getUnitId(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = nativeUnifiedAdLoader2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * onLoadEmpty and onLoadError both only call finishLoad; they differ just in which callback
     * uses them.
     */
    public static void onLoadEmpty(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        nativeUnifiedAdLoader2.finishLoad();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void onLoadError(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        nativeUnifiedAdLoader2.finishLoad();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getAdListener(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = nativeUnifiedAdLoader2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Forwards the message to onLoadFailed; the onNoAD caller has already run finishLoad before
     * this.
     */
    public static void failWith(NativeUnifiedAdLoader2 nativeUnifiedAdLoader2, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        nativeUnifiedAdLoader2.onLoadFailed(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the SDK a win notification at bidPrice when an ad is loaded; before a load nativeAd is
     * null and nothing is sent.
     */
    @Override
    public void startShow() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        IBidding iBidding = this.nativeAd;
        if (iBidding != null) {
            iBidding.sendWinNotification(this.bidPrice);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw ad JSON from fetchSdkJson, and any exception from the reflective reads
     * propagates to the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Object objFetchSdkJson = fetchSdkJson();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return objFetchSdkJson;
    }

    // Reads the SDK's raw ad JSON through nested private fields by reflection
    public JSONObject fetchSdkJson() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
        // Reads a field of the ad, then a field of that value, then a field declared on the second
        // value's superclass, and casts the result to JSONObject. This requires nativeAd to be
        // non-null and the SDK's internal layout to match, or an exception reaches the caller.
        Object fieldValue = ReflectionUtils.getFieldValue(nativeUnifiedADData, nativeUnifiedADData.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectionUtils.getFieldValue(fieldValue, fieldValue.getClass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = (JSONObject) ReflectionUtils.getFieldValue(fieldValue2, fieldValue2.getClass().getSuperclass(), StringCodec.decode(new byte[]{}, new byte[]{}));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * When a holder exists it gets a CompositeAdListener2 wrapping adListener, and displayAd runs
     * whether or not data is set.
     */
    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        BaseAdView baseAdView = this.data;
        if (baseAdView != null) {
            baseAdView.setListener(new CompositeAdListener2(this.adListener, null) {
                // Only delegates to the superclass, so reward events pass through unchanged.
                @Override
                public void onAdRewarded() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    super.onAdRewarded();
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1709623360405L) {
                        System.out.println(jCurrentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        displayAd();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true unconditionally.
     */
    @Override
    public boolean hasActivity() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Runs the superclass cleanup first, then releases the SDK ad if one was loaded. nativeAd is
     * not cleared, so later calls still see the released object.
     */
    @Override
    public void destroyAd() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        super.destroyAd();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.destroy();
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true unconditionally.
     */
    @Override
    public boolean canBid() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * If an ad is loaded, logs the source title, placement id and both arguments, then calls
     * sendLossNotification with i, the fixed value 1 and str. With no loaded ad, nothing is logged
     * or sent.
     */
    @Override
    public void onBidResult(String str, int i) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.nativeAd != null) {
            AppLogger.logDebugChunked(this.placementId, StringCodec.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + this.placementId + StringCodec.decode(new byte[]{}, new byte[]{}) + str + StringCodec.decode(new byte[]{}, new byte[]{}) + i);
            this.nativeAd.sendLossNotification(i, 1, str);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resumes superclass state first, then the SDK ad if one is loaded.
     */
    @Override
    public void resumeAd() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        super.resumeAd();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.resume();
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1709623360405L) {
            System.out.println(jCurrentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
