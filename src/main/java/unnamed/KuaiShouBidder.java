/*
 * Requests a server-to-server bid for one ad position and hands the answer to a ResultListener as
 * a KuaiShouS2SBiddingBean.Resp. requestBid reads BiddingConfig and picks one of two transports.
 * sendJsonBidRequest builds a JSON body, posts it through the alternate request queue and copies
 * the JSON reply field by field into a KsOriginResponse. sendBidRequest sends a protobuf Req
 * through ProtoRequest and passes the parsed Resp on unchanged. Both paths report failures as a
 * message string through the same listener's onError, and getBaseUrl and getSecretKey supply the
 * values BaseRequestHandler asks for.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBidder extends BaseRequestHandler{
    /**
     * Holds the shared instance; the JVM creates INSTANCE once, when Holder is first initialized,
     * which happens on the first call to get rather than when KuaiShouBidder loads.
     */
    public static class Holder {
        private static final KuaiShouBidder INSTANCE = new KuaiShouBidder();

        public static KuaiShouBidder get() {
            long startTime = System.currentTimeMillis();
            KuaiShouBidder instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623361112L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }

        private Holder() {
        }
    }

    /**
     * Entry point for callers; delegates to Holder.get so the shared instance is built lazily
     * without explicit locking.
     */
    public static KuaiShouBidder getInstance() {
        long startTime = System.currentTimeMillis();
        KuaiShouBidder holder = Holder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361112L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }// end getInstance

    /**
     * Binds the handler to the application object from AppCore rather than to a caller-supplied
     * context.
     */
    public KuaiShouBidder() {
        super(AppCore.getApplication());
    }

    /**
     * Protobuf path: wraps the position and token in a Req, sends it through ProtoRequest and
     * forwards the decoded Resp unchanged. pid must be a decimal long; a value such as "abc" or
     * null makes Long.parseLong throw before anything is sent, and that exception leaves this
     * method instead of reaching result_listener.
     */
    private void sendBidRequest(String sdk_token, String pid, ResultListener<KuaiShouS2SBiddingBean.Resp> result_listener) {
        long startTime = System.currentTimeMillis();
        //生成最终数据格式
        KuaiShouS2SBiddingBean.AdImpInfo adImpInfo = KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                .setPosId(Long.parseLong(pid))
                .build();
        // The token goes through StringUtils.nullToEmpty because generated protobuf setters throw
        // NullPointerException on null; exactly one AdImpInfo is added.
        KuaiShouS2SBiddingBean.Req reqBody = KuaiShouS2SBiddingBean.Req.newBuilder()
                .setSdkToken(StringUtils.nullToEmpty(sdk_token))
                .addAdImpInfo(adImpInfo).build();

        // The Resp default instance tells ProtoRequest which message type to parse the reply into;
        // appContext is inherited from BaseRequestHandler, and the URL is signed with
        // DeviceInfoUtil.getStatusCode(), the same source getSecretKey reads.
        ProtoRequest<KuaiShouS2SBiddingBean.Resp> bid_request =
                ProtoRequest.createBuilder(appContext, com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                        .setTemplate(reqBody)
                        .setUrl(DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusCode(), StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{})))
                        .setMethod(1)
                        .setResponseListener((response) -> {
                            long callbackStartTime = System.currentTimeMillis();
                            // The response is rendered to JSON text only when AppLogger is
                            // enabled, so the conversion is skipped otherwise.
                            if (AppLogger.isEnabled()) {
                                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{})
                                        + JsonFormat.printToString(response));
                            }
                            result_listener.onSuccess(response);
                            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                            if (callbackElapsed > 1709623361112L) {
                                System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        })
                        .setErrorListener((e) -> {
                            long callbackStartTime = System.currentTimeMillis();
                            // Only the message text is passed on, and getMessage can be null for
                            // errors created without one.
                            result_listener.onError(e.getMessage());
                            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                            if (callbackElapsed > 1709623361112L) {
                                System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        })
                        .build();
        // Submits the built request; the outcome arrives only through the two listeners set above,
        // not through a return value.
        bid_request.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361112L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * JSON path: assembles the request body, posts it and rebuilds a Resp from the JSON reply.
     * posId and appIdList are sent as the given strings, unparsed, so unlike sendBidRequest a
     * non-numeric position does not fail here.
     */
    private final void sendJsonBidRequest(String sdkToken, String posId, String appIdList, String requestParam, ResultListener<KuaiShouS2SBiddingBean.Resp> resultListener) {
        long startTime = System.currentTimeMillis();
        // requestUrl is computed once and captured by both callbacks, which log it next to the
        // response or the error.
        String requestUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringCodec.decode(new byte[]{}, new byte[]{}), appIdList);
            requestJson.put(StringCodec.decode(new byte[]{}, new byte[]{}), requestParam);
            requestJson.put(StringCodec.decode(new byte[]{}, new byte[]{}), sdkToken);
            // The impression list holds exactly one object, stored at index 0, describing the
            // single requested position.
            JSONArray impArray = new JSONArray();
            JSONObject impJson = new JSONObject();
            impJson.put(StringCodec.decode(new byte[]{}, new byte[]{}), posId);
            impJson.put(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
            impArray.put(0, impJson);
            requestJson.put(StringCodec.decode(new byte[]{}, new byte[]{}), impArray);
            // The URL and body are logged between two verbose lines before the request is queued.
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + requestUrl);
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + requestJson.toString());
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            // The request goes on the application's alternate queue, not through ProtoRequest; the
            // first lambda handles a parsed JSON reply and the second a failure.
            RequestQueues.getAltQueue(AppCore.getApplication()).add(new BaseJsonRequest(1, requestUrl, requestJson, jsonResponse -> {
                long callbackStartTime = System.currentTimeMillis();
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + requestUrl);
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + jsonResponse.toString());
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                try {
                    // Missing numeric fields fall back to -1 and missing strings to empty, so a
                    // reply lacking a field still yields a complete KsOriginResponse.
                    long result = jsonResponse.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), -1L);
                    String errorMsg = jsonResponse.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
                    long llsid = jsonResponse.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), -1L);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(result).setErrorMsg(errorMsg).setLlsid(llsid).setEgid(jsonResponse.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "")).setCookie(jsonResponse.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "")).setImpAdInfo(jsonResponse.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "")).setExtra(jsonResponse.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""));
                    // A null or empty bid array leaves the response with no AdBids, and entries
                    // that are not JSON objects fail the null check below, so an array of one
                    // object and the number 5 yields one bid.
                    JSONArray adBidArray = jsonResponse.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{}));
                    if (adBidArray != null && adBidArray.length() > 0) {
                        for (int i = 0; i < adBidArray.length(); i++) {
                            JSONObject adBidJson = adBidArray.optJSONObject(i);
                            if (adBidJson != null) {
                                // A bid with no creative id gets -1, and missing prices become 0.
                                KuaiShouS2SBiddingBean.AdBids adBids = KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(adBidJson.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), -1L)).setEcpm(adBidJson.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0L)).setBidEcpm(adBidJson.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0L)).setWinNoticeUrl(adBidJson.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "")).setLossNoticeUrl(adBidJson.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "")).build();
                                builder.addAdBids(adBids);
                            }
                        }
                    }
                    // requestId is llsid as text, so a reply with no llsid gives the request id
                    // "-1".
                    resultListener.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId(llsid + "").setKsOriginResponse(builder.build()).build());
                } catch (Exception e) {
                    resultListener.onError(e.getMessage());
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1709623361112L) {
                    System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }, volleyError -> {
                long callbackStartTime = System.currentTimeMillis();
                // errorMessage starts from a decoded default and is replaced by the error's own
                // message only when an error object is supplied; that message can itself be null.
                String errorMessage = StringCodec.decode(new byte[]{}, new byte[]{});
                if (volleyError != null) {
                    errorMessage = volleyError.getMessage();
                }
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + requestUrl);
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + errorMessage);
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                resultListener.onError(errorMessage);
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1709623361112L) {
                    System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception e) {
            resultListener.onError(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361112L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When BiddingConfig is enabled, the JSON path is used with its allowedIds list and
     * requestParam; otherwise the protobuf path is used and requestParam is ignored. BiddingConfig
     * is read on each call, so a change applies from the next bid on.
     */
    public final void requestBid(String sdkToken, String posId, String requestParam, ResultListener<KuaiShouS2SBiddingBean.Resp> resultListener) {
        long startTime = System.currentTimeMillis();
        if (BiddingConfig.getInstance().enabled()) {
            String appIdList = BiddingConfig.getInstance().allowedIds();
            sendJsonBidRequest(sdkToken, posId, appIdList, requestParam, resultListener);
        } else {
            sendBidRequest(sdkToken, posId, resultListener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361112L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }// end requestBid

    /**
     * Supplies BaseRequestHandler with the base URL, decoded anew on every call.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String instance = StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361112L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }// end getBaseUrl

    /**
     * Taken from the same DeviceInfoUtil.getStatusCode() call that sendBidRequest uses when
     * signing its URL.
     */
    @Override
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        String instance = DeviceInfoUtil.getStatusCode();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361112L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }// end getSecretKey

}
