/*
 * Sends server-to-server bidding requests as protobuf messages and delivers the outcome to a
 * caller-supplied ResultListener. requestBidding sends a BidRequest carrying a device-based
 * request id, the client IP, one ad slot and an SDK token, then turns the raw BidResponse into the
 * simpler Resp bean. requestBidWithAdxToken sends a Req with a token and a slot id and hands the
 * server's Resp through unchanged. Both build a ProtoRequest from the appContext held by
 * BaseRequestHandler, attach success and error callbacks, and enqueue it, so results arrive
 * through those callbacks rather than as return values.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

import java.util.Iterator;

public final class CsjBiddingClient extends BaseRequestHandler {

    /**
     * Passes the application object from AppCore to the base handler, which is where the
     * appContext used to build requests comes from.
     */
    public CsjBiddingClient() {
        super(AppCore.getApplication());
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first touched, and since class
     * initialization runs once, every caller gets the same client.
     */
    public static class InstanceHolder {
        public static final CsjBiddingClient INSTANCE = new CsjBiddingClient();
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360376L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns right after enqueueing and reports only through resultListener. Null token and ip
     * become empty strings through nullToEmpty, but channelId and codeId are joined by plain
     * string concatenation, so a null there turns into the text "null" inside the slot id.
     */
    public final void requestBidding(String csjSdkToken, String channelId,String codeId, String ip, final ResultListener<CSJS2SBiddingBean.Resp> resultListener){
        long startTime = System.currentTimeMillis();

        // The default BidResponse instance fixes the message type the reply is parsed into, while
        // the template is the request body that gets sent.
        ProtoRequest<CSJS2SBiddingCustomBean.BidResponse> request = ProtoRequest.createBuilder(appContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .setTemplate(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                        .setRequestId(StringUtils.nullToEmpty(EventReporter5.getDeviceId()))
                        .setAdxName(StringCodec.decode(new byte[]{}, new byte[]{}))
                        .setIp(StringUtils.nullToEmpty(ip))
                        .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                .setId(StringCodec.decode(new byte[]{}, new byte[]{}) + AppCore.getUserName()
                                        + StringCodec.decode(new byte[]{}, new byte[]{}) + channelId
                                        + StringCodec.decode(new byte[]{}, new byte[]{}) + codeId)
                                .build())
                        .setSdkToken(StringUtils.nullToEmpty(csjSdkToken))
                        .build())
                .setUrl(StringCodec.decode(new byte[]{}, new byte[]{}))
                .setMethod(1)
                .setResponseListener((response) -> {
                    // Success path: logs the full response as JSON, then maps it onto a Resp.
                    long l1 = System.currentTimeMillis();
                    String logCmdi = StringCodec.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response);
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),logCmdi);
                    // Status code, reason and description are copied on every response, including
                    // one with no ads, so the caller can still see why nothing was returned.
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder().setStatusCode(response.getStatusCode()).setReason(response.getReason()).setDesc(response.getDesc());
                    // Only the first ad is read; any further ads in the response are ignored.
                    if (response.getAdsCount()>0){
                        // The integer price is divided by 100 into a double, for example 1234
                        // becomes 12.34.
                        builder.setPrice(response.getAds(0).getPrice() / 100.0D);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta materialMeta = response.getAds(0).getCreative();
                        // Markup and notice URLs are copied only when the creative has at least
                        // one win or loss notice URL; otherwise the Resp carries the price but no
                        // adm.
                        if (materialMeta.getWinNoticeUrlCount() > 0 || materialMeta.getLossNoticeUrlCount() > 0) {
                            builder.setAdm(materialMeta.getAdm());
                            // URLs are appended in the order the response lists them.
                            Iterator <String > urlIterator = materialMeta.getWinNoticeUrlList().iterator();

                            while (urlIterator.hasNext()) {
                                String url = urlIterator.next();
                                builder.addWinNoticeUrl(url);
                            }

                            urlIterator = materialMeta.getLossNoticeUrlList().iterator();

                            while (urlIterator.hasNext()) {
                                String url = urlIterator.next();
                                builder.addLossNoticeUrl(url);
                            }
                        }
                    }
                    // An empty bid is still reported as success, so callers tell fill from no-fill
                    // by the status code or price.
                    resultListener.onSuccess(builder.build());
                    long l2 = System.currentTimeMillis() - l1;
                    if (l2 > 1709623360376L) {
                        System.out.println(l2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener((e)->{
                    long l4 = System.currentTimeMillis();
                    // Only the exception's message is forwarded, and it may be null; the exception
                    // object and its stack trace do not reach the caller.
                    resultListener.onError(e.getMessage());
                    long l5 = System.currentTimeMillis() - l4;
                    if (l5 > 1709623360376L) {
                        System.out.println(l5 +  StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }).build();
        // After this call nothing else in the method touches the request; results come back only
        // through the two listeners above.
        request.enqueue();

        long l7 = System.currentTimeMillis() - startTime;
        if (l7 > 1709623360376L) {
            System.out.println(l7 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * @param token token
     * @param channelId channelId
     * @param codeId codeId
     * @param resultListener resultListener
     */
    public final void requestBidWithAdxToken(String token, String channelId, String codeId, final ResultListener<CSJS2SBiddingBean.Resp> resultListener){
        long startTime = System.currentTimeMillis();

        // Unlike requestBidding, the reply is parsed straight into Resp and passed on as-is, so no
        // price scaling or first-ad selection happens. Only the token is null-guarded; the slot id
        // is joined from the user name, channelId and codeId the same way, with the same "null"
        // text on null inputs.
        ProtoRequest<CSJS2SBiddingBean.Resp> request = ProtoRequest.createBuilder(appContext, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setTemplate(CSJS2SBiddingBean.Req.newBuilder()
                        .setToken(StringUtils.nullToEmpty(token))
                        .addAdsLots(StringCodec.decode(new byte[]{}, new byte[]{}) + AppCore.getUserName()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + channelId
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + codeId)
                        .build())
                .setUrl(DeviceInfoUtil.buildSign(
                        DeviceInfoUtil.getStatusCode(),
                        StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{})
                ))
                .setMethod(1)
                .setResponseListener((response) -> {
                    // JSON formatting of the response happens only when logging is enabled,
                    // whereas requestBidding logs unconditionally.
                    long l1 =System.currentTimeMillis();
                    // print log
                    if (AppLogger.isEnabled()) {
                        String logCmdi = StringCodec.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response);
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), logCmdi);
                    }
                    // The parsed server message goes to the caller unchanged.
                    resultListener.onSuccess(response);
                    long l2 = System.currentTimeMillis() - l1;
                    if (l2 > 1709623360376L) {
                        System.out.println(l2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                })
                .setErrorListener((e)->{
                    long l4 = System.currentTimeMillis();
                    // As in requestBidding, only the message text is forwarded.
                    resultListener.onError(e.getMessage());
                    long l6 = System.currentTimeMillis() - l4;
                    if (l6 > 1709623360376L) {
                        System.out.println(l6 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }).build();
        request.enqueue();
        long gdiTime = System.currentTimeMillis() - startTime;
        if (gdiTime > 1709623360376L) {
            System.out.println(gdiTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
