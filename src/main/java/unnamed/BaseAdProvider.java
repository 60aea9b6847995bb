/*
 * Runs a Kuaishou server-to-server bid and reports its outcome to the competitive loader base
 * class. In the bidding state, requestBidAd gets an SDK token through fetchBidToken and buildScene
 * and sends it through KuaiShouBidder. The callback's handleResponse rewrites the first bid,
 * stores it as JSON in bidResponse and calls reportSuccess. Each failure goes through
 * reportFailure and postBidCallback to reportBidResult on the main thread. buildScene later
 * attaches the stored bidResponse to SDK scenes, and onPriceLoaded and onBidReady fill URL
 * templates and fire notice requests whose responses are only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告提供者基类
 */
public abstract class BaseAdProvider extends CompetitiveAdLoader {

    /**
     * JSON of the rewritten first bid, set in handleResponse; until then it is null, so buildScene
     * adds no bid response to the scene.
     */
    public String bidResponse;
    public int muteMode; // 0 按平台默认，1 静音

    public BaseAdProvider(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem config, AdEventListener3 adEventListener, AdSlot3 adSlot, String session) {
        super(context, adSource, config, adEventListener, adSlot, session);
        // A null config gives 0 (platform default) instead of throwing.
        muteMode = config != null && config.getMuted() ? 1 : 0;
    }

    private static final int DEFAULT_RETRY_COUNT = 1;
    private static final int MAX_RETRY_COUNT = 2;

    /**
     * Success listener for the notice request sent by onPriceLoaded; it writes one debug entry
     * under logTag and does nothing else with the response.
     */
    private void trackNotice(String url) {
        long _st = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Failures are not handled directly: postBidCallback moves them to the main thread, where
     * reportBidResult ends the load.
     */
    public static void reportFailure(BaseAdProvider provider, String code, String msg) {
        long _st = System.currentTimeMillis();
        provider.postBidCallback(code, msg);
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Unlike failures, success is passed to configure synchronously on the calling thread;
     * handleResponse supplies the price as ecpm divided by 100 and the already substituted win
     * URL.
     */
    public static void reportSuccess(BaseAdProvider provider, String adMarkup, Double ecpm, String winNoticeUrl, String loseNoticeUrl) {
        long _st = System.currentTimeMillis();
        provider.configure(adMarkup, ecpm, winNoticeUrl, loseNoticeUrl);
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private void postBidCallback(String code, String msg) {
        long _st = System.currentTimeMillis();
        // Only the call is posted; the code and message are captured by the lambda and read when
        // it runs on the main thread.
        ThreadUtils2.postToMainThread(() -> reportBidResult(code, msg));
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Success listener for the request sent by onBidReady; it only logs.
     */
    private void trackLoadNotice(String url) {
        long _st = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private String fetchBidToken() {
        long _st = System.currentTimeMillis();
        // Without a load manager no token can be made; requestBidAd treats the null result like an
        // empty token and reports code 504.
        if (KsAdSDK.getLoadManager() == null) {
            if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));return null;
        }
        // buildScene is used here before any bid succeeds, so the token request normally carries
        // no bid response.
        String __rv = KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));return __rv;
    }

    private void reportBidResult(String code, String msg) {
        long _st = System.currentTimeMillis();
        // The loadFinished guard makes the first failure the only one handled, so a second failure
        // posted later is ignored.
        if (loadFinished) {
            if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));return;
        }
        // finishLoad runs before onLoadFailed so the load is marked done first; onPriceLoaded then
        // still sends the price notice even though this provider failed.
        finishLoad();
        onLoadFailed(code + StringCodec.decode(new byte[]{}, new byte[]{}) + msg);
        onPriceLoaded();
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error listener for the onBidReady notice request; the error is only logged, so a failed
     * notice never affects the load state.
     */
    private void handleNoticeError(VolleyError error) {
        long _st = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error listener for the onPriceLoaded notice request; it only logs.
     */
    private void handleBidError(VolleyError error) {
        long _st = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportAdInfo() {
        long _st = System.currentTimeMillis();
        // A failing getAdInfo or a failing cast to AdInfo is caught and logged, which leaves
        // adInfo null so nothing is reported.
        AdInfo adInfo = null;
        try {
            adInfo = (AdInfo) getAdInfo();
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logError(null, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        if (adInfo != null && adInfo.adBaseInfo != null) {
            // With an app name, the app, corporation and package names are reported; without one,
            // productName becomes the app name and the other two are not set.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                AdTrackingReporter.setAppName(adInfo.adBaseInfo.appName);
                AdTrackingReporter.setCorporationName(adInfo.adBaseInfo.corporationName);
                AdTrackingReporter.setPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                AdTrackingReporter.setAppName(adInfo.adBaseInfo.productName);
            }
            AdTrackingReporter.setAdDescription(adInfo.adBaseInfo.adDescription);
        }
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestBidAd() {
        long _st = System.currentTimeMillis();
        // Only the bidding state asks the server for a bid; in any other state the normal load
        // starts through onLoadStart.
        if (state == STATE_BIDDING) {
            final String token = fetchBidToken();
            // An empty or null token ends the bid with code 504 before any network request is
            // made.
            if (TextUtils.isEmpty(token)) {
                postBidCallback(String.valueOf(504), StringCodec.decode(new byte[]{}, new byte[]{}));
                if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));return;
            }
            // The token, the position id and the configured IP go to the bidder; its two callbacks
            // below are the only way this bid reports back.
            KuaiShouBidder.getInstance().requestBid(token, positionId, positionConfigItem.getIp(),
                    new ResultListener<KuaiShouS2SBiddingBean.Resp>() {
                @Override
                public void onSuccess(KuaiShouS2SBiddingBean.Resp response) {
                    long _st = System.currentTimeMillis();handleResponse(response);if (System.currentTimeMillis() - _st > 1709623361102L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onError(String errorMsg) {
                    long _st = System.currentTimeMillis();
                    // Transport or request errors from the bidder are reported with code 510 and
                    // the bidder's message.
                    reportFailure(BaseAdProvider.this, String.valueOf(510), errorMsg);
                    if (System.currentTimeMillis() - _st > 1709623361102L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                public void handleResponse(KuaiShouS2SBiddingBean.Resp response) {
                    long _st = System.currentTimeMillis();
                    String code = null;
                    String msg = null;
                    boolean isSuccess = false;

                    // Protobuf getters return a default message rather than null, so a missing
                    // origin response reads as result 0 with no bids and fails the check below.
                    KuaiShouS2SBiddingBean.KsOriginResponse responseData = response.getKsOriginResponse();

                    // 获取结果字段
                    code = String.valueOf(responseData.getResult());
                    msg = responseData.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBids = responseData.getAdBidsList();

                    // The do/while(false) block lets each failed check break straight to the
                    // failure report below it.
                    do {
                        // Only result 1 with at least one bid counts; only the first bid is ever
                        // used.
                        if (responseData.getResult() != 1L || adBids.isEmpty() || TextUtils.isEmpty(String.valueOf(adBids.get(0).getBidEcpm()))) {
                            break;
                        }

                        // 把价格填入竞胜通知链接
                        String winUrl = adBids.get(0).getWinNoticeUrl();
                        long ecpm = adBids.get(0).getEcpm();
                        if (!TextUtils.isEmpty(winUrl)) {
                            winUrl = winUrl.replace(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                        }
                        final String replacedWinUrl = winUrl;

                        try {
                            // Protobuf messages are immutable, so the first bid is rebuilt with
                            // bid_ecpm set to ecpm and the substituted win URL, then swapped into
                            // a copy of the response at index 0.
                            KuaiShouS2SBiddingBean.AdBids.Builder adBidsBuilder = responseData.getAdBids(0).toBuilder()
                                    .setBidEcpm(ecpm)
                                    .setWinNoticeUrl(winUrl);

                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder responseDataBuilder = responseData.toBuilder()
                                    .setAdBids(0, adBidsBuilder.build());

                            KuaiShouS2SBiddingBean.KsOriginResponse modifiedResponseData = responseDataBuilder.build();

                            // The JSON text of the modified response is what buildScene later
                            // gives the SDK through setBidResponse.
                            String rawData = JsonFormat.printToString(modifiedResponseData);

                            bidResponse = rawData;

                            // 获取 eCPM
                            Double price = adBids.get(0).getEcpm() / 100.0;
                            // The loss URL is passed on without placeholder substitution.
                            String lossUrl = adBids.get(0).getLossNoticeUrl();
                            reportSuccess(BaseAdProvider.this, bidResponse, price, replacedWinUrl, lossUrl);

                            isSuccess = true;
                        } catch (Exception e) {
                            code = String.valueOf(512);
                            msg = StringCodec.decode(new byte[]{}, new byte[]{});
                        }
                    } while (false);
                    if (!isSuccess) {
                        // Empty fields fall back to code 512 and a fixed message, so reportFailure
                        // always gets text.
                        code = TextUtils.isEmpty(code) ? String.valueOf(512) : code;
                        msg = TextUtils.isEmpty(msg) ? StringCodec.decode(new byte[]{}, new byte[]{}) : msg;
                        reportFailure(BaseAdProvider.this, code, msg);
                    }
                    if (System.currentTimeMillis() - _st > 1709623361102L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            onLoadStart();
        }
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPriceLoaded() {
        long _st = System.currentTimeMillis();
        // adSlotId acts as a URL template here; when it is null no price notice is sent.
        if (adSlotId != null) {
            // With no winner the source type is an empty string, which then goes through the same
            // comparisons.
            String adListSource = winnerLoader != null ? winnerLoader.getAdSource().getSourceType() : "";
            // Status 1 means the winner's source equals one fixed type; every other source,
            // including no winner, gives status 2.
            int adCompeteStatus = adListSource.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ? 1 : 2;
            String adCompeteSource = StringCodec.decode(new byte[]{}, new byte[]{});
            if (adCompeteStatus == 2) {
                // 按来源类型选取对应的来源标识
                int sourceIndex = -1;
                // The hash comparisons only preselect a branch; equals then confirms the exact
                // string, so a hash collision cannot select the wrong index.
                int hashCode = adListSource.hashCode();
                if (hashCode != 67034) {
                    if (hashCode != 70423) {
                        if (hashCode == 93498907 && adListSource.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 2;
                        }
                    } else if (adListSource.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                        sourceIndex = 1;
                    }
                } else if (adListSource.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    sourceIndex = 0;
                }
                // Each of the three recognized source types maps to its own identifier, and any
                // other type gets the default identifier.
                switch (sourceIndex) {
                    case 0: adCompeteSource = StringCodec.decode(new byte[]{}, new byte[]{}); break;
                    case 1: adCompeteSource = StringCodec.decode(new byte[]{}, new byte[]{}); break;
                    case 2: adCompeteSource = StringCodec.decode(new byte[]{}, new byte[]{}); break;
                    default: adCompeteSource = StringCodec.decode(new byte[]{}, new byte[]{});
                }
            }
            // Three placeholders are replaced in order: price in cents, compete status and source
            // identifier; for example, priceCents 1500 and status 2 insert "1500" and "2".
            String formatUrl = adSlotId
                    .replace(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(priceCents))
                    .replace(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(adCompeteStatus))
                    .replace(StringCodec.decode(new byte[]{}, new byte[]{}), adCompeteSource);
            AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + adSlotId);
            AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + formatUrl);
            ((JsonRequestBuilder) JsonRequestBuilder.create(AppCore.getApplication())
                    .setUrl(formatUrl)
                    .setSuccessListener(resp -> trackNotice(resp))
                    .setErrorListener(error -> handleBidError(error))
                    .build()).enqueue();
        }
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBidReady() {
        long _st = System.currentTimeMillis();
        // adUnitId is the template for the notice this provider sends when its bid is ready; when
        // it is null nothing is sent.
        if (adUnitId != null) {
            AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + getNoticeValue());
            // The first placeholder gets this provider's own price in cents from getNoticeValue,
            // and the second gets bidPrice.
            String formatUrl = adUnitId
                    .replace(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(getNoticeValue()))
                    .replace(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(bidPrice));
            AppLogger.logDebugChunked(logTag + StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + formatUrl);
            ((JsonRequestBuilder) JsonRequestBuilder.create(AppCore.getApplication())
                    .setUrl(formatUrl)
                    .setSuccessListener(resp -> trackLoadNotice(resp))
                    .setErrorListener(error -> handleNoticeError(error))
                    .build()).enqueue();
        }
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 构建广告请求场景
     * @return 构建后广告请求场景 Builder
     */
    public KsScene.Builder buildScene() {
        long _st = System.currentTimeMillis();
        // A non-numeric positionId makes parseLong throw NumberFormatException, which propagates
        // to fetchBidToken and requestBidAd.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));
        Map<String, String> mm = new HashMap<>();
        // The reward callback data carries the user id and the extra info built with false.
        mm.put(StringCodec.decode(new byte[]{}, new byte[]{}), getUserId());
        mm.put(StringCodec.decode(new byte[]{}, new byte[]{}), buildExtraInfo(false));
        builder.rewardCallbackExtraData(mm);
        // The server bid is attached only after handleResponse has stored it; scenes built before
        // that are plain requests.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
        return builder;
    }

    @Override
    public boolean canBid() {
        long _st = System.currentTimeMillis();
        // Uses the same state test that decides whether requestBidAd sends a server bid.
        boolean __rv = state == STATE_BIDDING;
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));return __rv;
    }

    @Override
    public boolean supportsBidding() {
        long _st = System.currentTimeMillis();
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));return true;
    }


    public void handleExtras(Map<String, Object> expandParameter) {
        long _st = System.currentTimeMillis();
        // A null map or a missing key leaves the reporter unchanged; any other value is reported
        // through toString.
        if (expandParameter != null) {
            Object value = expandParameter.get(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (value != null) {
                AdTrackingReporter.setExtraValue(value.toString());
            }
        }
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void runWhenReady(Runnable runnable) {
        long _st = System.currentTimeMillis();
        // Without a load manager the load ends as failed and the runnable never runs; otherwise it
        // runs synchronously on the caller's thread.
        if (KsAdSDK.getLoadManager() == null) {
            finishLoad();
            onLoadFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
        if (System.currentTimeMillis() - _st > 1709623361103L) System.out.println(System.currentTimeMillis() - _st + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 竞价成功通知里的本方出价（分）
     */
    private int getNoticeValue() {
        // Example: an ecpm of 15.006 becomes 1500.6 and rounds to 1501; the result is then cast to
        // int.
        return (int) Math.round(getEcpm() * 100);
    }
}
