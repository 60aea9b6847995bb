/*
 * Wraps a GDT rewarded-video placement as a competitive ad loader that can join server-to-server
 * bidding. When the loader is in the bidding state and bidMode is 1, loadBidAd gets a buyer id
 * from the GDT SDK and requests a bid. It turns the first bid of the first seat into a price with
 * win and loss URLs, or reports a failure code when there is none. In every other case it clears
 * the stored position and price and starts a plain load. Bid outcome callbacks fill placeholders
 * in the stored URLs and send them as background HTTP requests. Subclasses supply onBidResult and
 * startShow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RewardVideoAdSource extends CompetitiveAdLoader {

    /**
     * Placeholder in adSlotId that loadUrl replaces with the winner's source name.
     */
    private static final String idMacro = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Placeholder in adSlotId that loadUrl replaces with the loss-reason number.
     */
    private static final String typeMacro = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Read once per instance at construction; the value 1 switches on the server-to-server paths
     * in loadBidAd, onBidReady, loadUrl, reportPrice and isBidEnabled.
     */
    public final int bidMode = AdConfigManager2.getInstance().getBidType();
    /**
     * Held weakly so this loader does not keep a screen alive; getActivity refills it whenever it
     * is unset or its referent has been cleared.
     */
    public WeakReference<Activity> activityRef;
    public int muteMode; // 0 按平台默认，1 静音

    public RewardVideoAdSource(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, AdSlot3 callback2, String packageName) {
        super(context, adSource, positionConfigItem, listener, callback2, packageName);
        // A null position config counts as not muted, giving 0.
        muteMode = positionConfigItem != null && positionConfigItem.getMuted() ? 1 : 0;
        // Primes activityRef so later hasActivity checks usually hit the cache.
        getActivity();
    }

    @Override
    public void reportAdInfo() {
        JSONObject obj = null;
        try {
            // A non-JSONObject result throws here and is caught below with obj still null, so
            // nothing is reported.
            JSONObject rsp = (JSONObject) getAdInfo();
            if (rsp != null) {
                obj = new JSONObject();

                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), rsp.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), rsp.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), rsp.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));

                // The nested object is parsed from a string field of the response; if that parse
                // throws, obj already holds the first three fields and the finally block still
                // reports them.
                JSONObject extJson = new JSONObject(rsp.optString(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{})));
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), extJson.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), extJson.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));
            }
            if (AppCore.isDebug()) {
                AppLogger.logDebug(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                        + (obj != null ? obj.toString() : StringCodec.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logError(null, StringCodec.decode(new byte[]{}, new byte[]{}));
        } finally {
            // whatever was collected is handed over, even after a failure
            if (obj != null) {
                // Keys whose source value was missing were never stored in obj, so optString falls
                // back to null for them.
                AdTrackingReporter.setResponseValue(obj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));
                AdTrackingReporter.setResponseDetail(obj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));
                AdTrackingReporter.setResponseSource(obj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));
                AdTrackingReporter.setExtValue(obj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));
                AdTrackingReporter.setExtDetail(obj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    /**
     * Code and message reach only a GameCallback listener, wrapped in an AdItemInfo; any other
     * listener gets onVideoStarted with neither, and a null listener gets nothing.
     */
    public void notifyError(int code, String message) {
        if (listener != null) {
            if (listener instanceof GameCallback) {
                ((GameCallback) listener).onAdClosed2(new AdItemInfo(code, message));
            } else {
                listener.onVideoStarted();
            }
        }
    }

    @Override
    public void loadBidAd() {
        if (state == StatusCodes.STATE_BIDDING) {
            if (bidMode == 1) {
                Map<String, Object> map = new HashMap<>();
                // An empty buyer id ends the load as failed at once, and no bid request is sent.
                String cookies = GDTAdSdk.getGDTAdManger().getBuyerId(map);
                if (TextUtils.isEmpty(cookies)) {
                    onLoadFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
                    finishLoad();
                    return;
                }
                String gdtAdUnitId = getAdUnitId();
                // Results may arrive off the main thread; both the response path and postBidResult
                // post to the main thread before touching loader state.
                GdtS2SBidder.getInstance().requestBid(gdtAdUnitId, positionId, cookies, adUnitId, new ResultListener() {
                    private void postBidResult(String status, String message) {
                        ThreadUtils2.postToMainThread(() -> reportBidSuccess(status, message));
                    }

                    // Marks the load finished, reports status and result as one failure message,
                    // then sends the loss URL with an empty winner id, type 0 (which blanks the
                    // price placeholder) and loss reason 4.
                    private void reportBidSuccess(String status, String result) {
                        dispatchFinish(RewardVideoAdSource.this);
                        dispatchMessage(RewardVideoAdSource.this, status + StringCodec.decode(new byte[]{}, new byte[]{}) + result);
                        loadUrl("", 0, 4);
                    }

                    // Only the first bid of the first seat is used; an empty seat or bid list
                    // falls through to the failure path.
                    private void parseBidResponse(GDTS2SBiddingBean.Resp rsp) {
                        String token = rsp.getToken();
                        List<GDTS2SBiddingBean.SeatBid> sb = rsp.getSeatbidList();
                        if (!sb.isEmpty()) {
                            List<GDTS2SBiddingBean.Bid> bids = sb.get(0).getBidList();
                            if (!bids.isEmpty()) {
                                GDTS2SBiddingBean.Bid bean = bids.get(0);
                                if (String.valueOf(bean.getPrice()) != null) {
                                    try {
                                        // The bid price is divided by 100 into a double, so a
                                        // price of 1250 gives 12.5.
                                        Double ecpm = bean.getPrice() / 100.0;
                                        // Returning here skips the no-bid reporting below.
                                        dispatchBid(RewardVideoAdSource.this, token, ecpm, bean.getNurl(), bean.getLurl());
                                        return;
                                    } catch (Exception e) {
                                        // reported below as a failed bid
                                    }
                                }
                            }
                        }

                        // The code defaults to 512 when no bid was usable and the response has no
                        // reason; a non-empty reason replaces the code, and each recognised reason
                        // value appends its own text to desc.
                        String str = String.valueOf(512);
                        String desc = StringCodec.decode(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(rsp.getNbr())) {
                            str = rsp.getNbr();
                            if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else if ((StringCodec.decode(new byte[]{}, new byte[]{})).equals(str)) {
                                desc = desc + (StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        postBidResult(str, desc);
                    }

                    public void onBidResponse(GDTS2SBiddingBean.Resp rsp) {
                        ThreadUtils2.postToMainThread(() -> parseBidResponse(rsp));
                    }

                    @Override
                    public void onError(String errMsg) {

                        // Transport failures are reported with code 510 and the bidder's message.
                        postBidResult(String.valueOf(510), errMsg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The bidder's result is expected to be a Resp; any other type throws
                        // here.
                        onBidResponse((GDTS2SBiddingBean.Resp) result);
                    }

                });
            } else {
                // The non-server-bid path drops any position and price left from an earlier bid
                // before a plain load starts.
                adPosition = null;
                price = null;
                onLoadStart();
            }
        } else {
            adPosition = null;
            price = null;
            onLoadStart();
        }
    }

    /**
     * muteMode maps to the optional constructor flag: 0 leaves it null so the SDK default applies,
     * 1 passes false, any other value passes true. With a user id and no flag, true is passed; for
     * example muteMode 1 and user id "u1" uses the five-argument constructor with false.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String placementId, RewardVideoADListener listener, String requestUserId) {
        Boolean openReyunOption = null;
        int gdtVersion = muteMode;
        if (gdtVersion != 0) {
            if (gdtVersion == 1) {
                openReyunOption = false;
            } else {
                openReyunOption = true;
            }
        }

        RewardVideoAD rv;
        if (TextUtils.isEmpty(requestUserId)) {
            if (openReyunOption == null) {
                rv = new RewardVideoAD(context, placementId, listener);
            } else {
                rv = new RewardVideoAD(context, placementId, listener, openReyunOption);
            }
        } else {
            if (openReyunOption != null) {
                rv = new RewardVideoAD(context, placementId, listener, openReyunOption, requestUserId);
            } else {
                rv = new RewardVideoAD(context, placementId, listener, true, requestUserId);
            }
        }
        // Every ad built here carries server-side verification data: this loader's user id and
        // buildExtraInfo(false) as custom data.
        ServerSideVerificationOptions o = new ServerSideVerificationOptions
                .Builder()
                .setUserId(getUserId())
                .setCustomData(buildExtraInfo(false))
                .build();
        rv.setServerSideVerificationOptions(o);
        return rv;
    }

    @Override
    public void onPriceLoaded() {
        // Sends the loss URL with the winner's source name, or an empty name when there is no
        // winner, priceCents in the price slot, and loss reason 1.
        loadUrl(winnerLoader != null ? winnerLoader.getSourceName() : "", priceCents, 1);
    }

    @Override
    public void onBidReady() {
        // adUnitId is overwritten with the filled URL, so the placeholder is replaced only on the
        // first call; a bidPrice of 800 becomes "800" and 0 becomes an empty string.
        if (adUnitId != null && state == StatusCodes.STATE_BIDDING && bidMode == 1) {
            adUnitId = adUnitId.replace(countMacro, bidPrice == 0 ? "" : String.valueOf(bidPrice));
            ((JsonRequestBuilder) JsonRequestBuilder.create(AppCore.getApplication())
                    .setUrl(adUnitId)
                    .setSuccessListener(rsp -> logRequestSuccess(rsp))
                    .setErrorListener(error -> onRequestError(error))
                    .build()).enqueue();
        }
    }

    @Override
    public void onBidLoss(AdLoader service) {
        super.onBidLoss(service);
        // Only client-side bidding with the server path off reports here; the reason passed
        // depends on whether the winner's source-type name matches one fixed name.
        if (isClientBidding() && !isBidEnabled()) {
            onBidResult(service.getAdSourceType().getName().equals(StringCodec.decode(new byte[]{}, new byte[]{})) ? StringCodec.decode(new byte[]{}, new byte[]{}) : StringCodec.decode(new byte[]{}, new byte[]{}), priceCents);
        }
    }

    public abstract void onBidResult(String reason, int price);

    @Override
    public void onBidWin(AdLoader service) {
        super.onBidWin(service);
        // The show starts on a win under the same client-bidding condition as the loss report.
        if (isClientBidding() && !isBidEnabled()) {
            startShow();
        }
    }

    public abstract void startShow();

    public boolean hasActivity() {
        return getActivity() != null;
    }

    /**
     * Prefers the activity behind this loader's context and falls back to the top activity; if
     * both are null, the null referent is cached and the lookup repeats on the next call.
     */
    public Activity getActivity() {
        if (activityRef == null || activityRef.get() == null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            activityRef = new WeakReference<>(activity);
        }
        return activityRef.get();
    }

    public void reportPrice(int priceCents, String priceString) {
        // While bidding with bidMode 1, the bid price stored by configure is used; with another
        // mode the cent value is divided by 100, so 1500 gives 15.0, and -1 skips the update.
        if (state == StatusCodes.STATE_BIDDING) {
            if (bidMode == 1) {
                if (price != null) {
                    setEcpm(price);
                }
            } else if (priceCents != -1) {
                setEcpm(priceCents / 100.00);
            }
        } else {
            // Outside bidding the price string is parsed; null or unparsable text leaves the eCPM
            // unchanged.
            try {
                setEcpm(Double.valueOf(priceString));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean isValid() {
        // Always reports the ad as valid, whatever was loaded.
        return true;
    }

    @Override
    public boolean isBidEnabled() {
        return bidMode == 1;
    }

    @Override
    public NativeAdLayout wrapListener(NativeAdLayout listener) {
        return new NativeAdViewWrapper(listener);
    }

    @Override
    public TextViewProvider wrapCallback(TextViewProvider callback2) {
        return new TextViewDecorator(callback2);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // The source type is resolved externally from this instance rather than fixed here.
        return AdSourceMapping.resolveSourceType(this);
    }

    /**
     * These Volley callbacks only log; neither success nor failure changes loader state.
     */
    private void logRequest(String str) {
        AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private void onRequestError(VolleyError volleyError) {
        AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private void logRequestError(VolleyError volleyError) {
        AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private void logRequestSuccess(String str) {
        AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only a String value under the slot key is forwarded to the tracker; a null map or any other
     * value type is ignored.
     */
    public void handleServerParams(Map<String, Object> serverParams) {
        if (serverParams != null) {
            Object slotId = serverParams.get(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (slotId instanceof String) {
                AdTrackingReporter.setPosition((String) slotId);
            }
        }
    }

    /**
     * Price placeholder shared by both URLs: onBidReady fills it with bidPrice, loadUrl with its
     * type argument.
     */
    private static final String countMacro = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * adSlotId is overwritten with the filled URL, so placeholders are substituted only on the
     * first call and later calls resend the same URL; for example id "X", type 300 and loss reason
     * 1 fill the three placeholders with "X", "300" and "1".
     */
    public void loadUrl(String id, int type, int lossReason) {
        if (adSlotId != null && (state == StatusCodes.STATE_BIDDING) && bidMode == 1) {
            adSlotId = adSlotId.replace(countMacro, type == 0 ? "" : String.valueOf(type))
                    .replace(idMacro, id).replace(typeMacro, String.valueOf(lossReason));

            AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + adSlotId);
            ((JsonRequestBuilder) JsonRequestBuilder.create(AppCore.getApplication())
                    .setUrl(adSlotId)
                    .setSuccessListener(rsp -> logRequest(rsp))
                    .setErrorListener(error -> logRequestError(error))
                    .build()).enqueue();
        }
    }

    public String getAdUnitId() {
        // The ad source must be a GdtSdkInitializer, or this cast throws.
        return ((GdtSdkInitializer) getAdSource()).refreshAppId();
    }

    /**
     * State values compared against the inherited state field; this class only checks
     * STATE_BIDDING.
     */
    public interface StatusCodes {
        static final int NO_VALUE = -1;

        static final int STATE_IDLE = 1;
        static final int STATE_LOADING = 2;
        static final int STATE_LOADED = 3;
        static final int STATE_FAILED = 4;
        static final int STATE_BIDDING = 5;
    }

    /**
     * Static relays that let the anonymous bid listener reach this loader's failure, finish and
     * configure methods.
     */
    public static void dispatchMessage(RewardVideoAdSource source, String message) {
        source.onLoadFailed(message);
    }

    public static void dispatchFinish(RewardVideoAdSource source) {
        source.finishLoad();
    }

    public static void dispatchBid(RewardVideoAdSource source, String token, Double price, String nurl, String lurl) {
        // Stores the bid token, price and win/loss URLs; reportPrice later reads the price while
        // bidding with bidMode 1.
        source.configure(token, price, nurl, lurl);
    }
}
