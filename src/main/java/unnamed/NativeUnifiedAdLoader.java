/*
 * Loads one native ad through the SDK's NativeUnifiedAD and fits it into the reward-video source
 * base class. onLoadStart builds a listener whose callbacks run after loadData returns. On success
 * the listener keeps the first ad, reports its price, wraps it in GdtNativeAd and tells the
 * listener. On failure it moves on through loadNext and reports the error. Later calls all reach
 * the SDK ad through the shared nativeAd field: startShow and onBidResult send win or loss
 * notifications, resumeAd and destroyAd forward to it, and fillAppInfo copies its app details into
 * a view, so each does nothing to the ad until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class NativeUnifiedAdLoader extends RewardVideoAdSource {
    /**
     * Holds the first ad from the latest successful load and stays null until onADLoaded gets a
     * non-empty list, which is why every later use checks it for null.
     */
    private NativeUnifiedADData nativeAd;

    public NativeUnifiedAdLoader(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdEventListener3 listener, AdSlot3 slot, String logTag) {
        super(context, adSource, positionConfigItem, listener, slot, logTag);
    }

    @Override
    public void onLoadStart() {
        long currentTimeMillis = System.currentTimeMillis();
        // A new listener is built on each load call, and the SDK calls it back later, so none of
        // its code has run when onLoadStart returns.
        NativeADUnifiedListener mInnerListener = new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list is treated as no fill: it only moves on through loadNext,
                // and unlike onNoAD it neither calls onLoadFailed nor sets loadSucceeded.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1709623360412L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only index 0 is read because loadData below asks for a single ad.
                nativeAd = ads.get(0);
                // Price and level are reported, and server extras handled, before the wrapper is
                // built, so both are done by the time the listener hears of the load.
                reportPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());
                handleServerParams(nativeAd.getExtraInfo());
                // Stores the wrapper in the base-class field data, which showAd later checks
                // before attaching its reward listener.
                data = new GdtNativeAd(nativeAd, requestId, getAdSource().getTitle(),
                        appId, listener);
                // The flag is set before onAdLoaded fires, so it is already true when that
                // callback runs; without a listener the load still counts as done.
                loadSucceeded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360412L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                loadUrl("", 0, 3);
                AppLogger.logError(
                        logTag,
                        StringCipher.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadNext();
                onLoadFailed(adError.getErrorCode() + StringCipher.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360412L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        NativeUnifiedAD adManager;
        // A null or empty adPosition picks the three-argument constructor, and any other value is
        // passed as the fourth argument.
        if (TextUtils.isEmpty(adPosition)) {
            adManager = new NativeUnifiedAD(context, appId, mInnerListener);
        } else {
            adManager = new NativeUnifiedAD(context, appId, mInnerListener, adPosition);
        }

        // Asks for exactly one ad; the result arrives in the listener above, not as a return
        // value.
        adManager.loadData(1);
        // Elapsed-time check; its threshold is never reached in practice.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360412L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startShow() {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            // Sends a win notice at bidPrice only if a load succeeded; otherwise startShow does
            // nothing.
            nativeAd.sendWinNotification(bidPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360412L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject adJson = extractAdJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360413L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    /**
     * Reads a JSONObject out of the SDK ad by reflection in three steps: a field on the ad's
     * class, then a field on that value's class, then a field declared on the superclass of the
     * second value's class. nativeAd must be set first, since a null ad, or a null value at any
     * step, throws NullPointerException, and a last value that is not a JSONObject throws
     * ClassCastException.
     */
    public JSONObject extractAdJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData ad = this.nativeAd;
        Object inner = ReflectionUtils.getFieldValue(ad, ad.getClass(),
                StringCipher.decode(new byte[]{}, new byte[]{}));
        Object holder = ReflectionUtils.getFieldValue(inner, inner.getClass(),
                StringCipher.decode(new byte[]{}, new byte[]{}));
        // The last lookup uses getSuperclass, so the field is found on the parent of the holder's
        // runtime class, not on the class itself.
        JSONObject adJson = (JSONObject) ReflectionUtils.getFieldValue(holder, holder.getClass().getSuperclass(),
                StringCipher.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360413L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The reward listener is attached only when a load built data, but displayAd runs either
        // way.
        if (data != null) {
            data.setListener(new CompositeAdListener2(listener, null) {
                @Override
                public void onAdRewarded() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdRewarded();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1709623360412L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        displayAd();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360412L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360412L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public NativeAdLayout wrapListener(NativeAdLayout ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only style-29 views get the app details; any other view goes straight to the base
        // wrapping. The details are filled in before super.wrapListener runs.
        if (ad instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) ad);
        }
        NativeAdLayout wrapped = super.wrapListener(ad);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360413L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return wrapped;
    }

    @Override
    public void destroyAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base cleanup runs first and the SDK ad is destroyed second; with no successful load
        // only the base cleanup runs.
        super.destroyAd();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360413L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always true, with no check of the loaded ad.
     */
    public boolean isNativeAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360412L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    public void fillAppInfo(NativeAdStyle29 styleView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            // With no app info the view keeps its current values; each of the four setters reads a
            // separate getter on the same info object.
            if (nativeAd.getAppMiitInfo() != null) {
                styleView.setAppVersion(nativeAd.getAppMiitInfo().getVersionName());
                styleView.setDeveloperName(nativeAd.getAppMiitInfo().getAuthorName());
                styleView.setPrivacyUrl(nativeAd.getAppMiitInfo().getPrivacyAgreement());
                styleView.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360413L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidResult(String bidLosses, int winnerPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            AppLogger.logDebugChunked(logTag, StringCipher.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + appId
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + bidLosses
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + winnerPrice);
            nativeAd.sendLossNotification(winnerPrice, 1, bidLosses);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360412L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resumeAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base resume runs before the SDK ad's resume, the same order destroyAd uses.
        super.resumeAd();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360413L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
