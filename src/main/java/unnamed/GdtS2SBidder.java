/*
 * Builds server-to-server real-time bid requests for one ad position and hands the parsed answer
 * to a ResultListener. requestBid is the entry point: a config flag decides whether a JSON body
 * built from BidRequest objects goes out over a Volley queue, or a protobuf GDTS2SBiddingBean.Req
 * goes out through ProtoRequest. Both paths gather the same app, screen, network and device
 * identifiers. The JSON path converts its reply into the same GDTS2SBiddingBean.Resp type the
 * protobuf path receives, so callers see one result type whichever path runs. A single shared
 * instance is created lazily through a holder class.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * s2s rtb
 */
public final class GdtS2SBidder extends BaseRequestHandler {

    /**
     * Holds the single instance. The JVM initializes this class once, the first time it is
     * touched, so the bidder is created lazily and every caller gets the same object.
     */
    public static class InstanceHolder {

        private static final GdtS2SBidder instance = new GdtS2SBidder();

        private InstanceHolder() {

        }

        /**
         * Returns the field that was filled when the holder class was initialized.
         */
        public static GdtS2SBidder getInstance() {
            long startTimeMs = System.currentTimeMillis();
            GdtS2SBidder result = instance;
            long cost = System.currentTimeMillis() - startTimeMs;
            if (cost > 1709623360397L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

    /**
     * Private so only the holder creates the object. AppCore.getApplication() must already return
     * the application by the first getInstance call, because it is handed to the base handler
     * here.
     */
    private GdtS2SBidder() {
        super(AppCore.getApplication());
    }

    @Override
    public String getBaseUrl() {
        long startTimeMs = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1709623360398L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null. Neither request path reads a base URL: the JSON path decodes its own URL,
        // and the proto path builds one with DeviceInfoUtil.buildSign.
        return null;
    }

    /**
     * Delegates to the holder, which loads that class on first use.
     */
    public static GdtS2SBidder getInstance() {
        long startTimeMs = System.currentTimeMillis();
        GdtS2SBidder result = InstanceHolder.getInstance();
        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1709623360397L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns before any response arrives, and results come back only through l. The ip argument
     * reaches only the JSON request, because the protobuf request has no IP field.
     */
    public void requestBid(String gdtAppId, String gdtPosId, String token, String ip,
                           ResultListener<GDTS2SBiddingBean.Resp> l) {
        long startTimeMs = System.currentTimeMillis();
        // When the AdConfigManager2 flag is enabled, the JSON transport is used; otherwise the
        // protobuf transport is used.
        if (AdConfigManager2.getInstance().isEnabled()) {
            sendJsonBidRequest(gdtAppId, gdtPosId, token, ip, l);
        } else {
            sendProtoBidRequest(gdtAppId, gdtPosId, token, l);
        }
        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1709623360397L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills a BidRequest object graph and serializes it. It then posts the body on the alternate
     * request queue, and the Volley callbacks convert the reply or the error for l.
     */
    private void sendJsonBidRequest(String gdtAppId, String gdtPosId, String token, String ip,
                                    ResultListener<GDTS2SBiddingBean.Resp> l) {
        long startTimeMs = System.currentTimeMillis();
        //请求参数构建，自定义数据类
        BidRequest request = new BidRequest();
        // The request id and the single impression id both come from EventReporter5.getDeviceId(),
        // so the two are equal.
        request.id = EventReporter5.getDeviceId();

        // Imp 字段为数组，只放入一个 imp
        BidRequest.Impression imp = new BidRequest.Impression();
        imp.id = EventReporter5.getDeviceId();
        imp.bidFloorCur = StringCodec.decode(new byte[]{}, new byte[]{});
        BidRequest.Impression.Video video = new BidRequest.Impression.Video();
        // The video slot is sized to the app's screen area in pixels.
        video.h = ScreenUtils.getAppScreenHeight();
        video.w = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagId = gdtPosId;
        List<BidRequest.Impression> imps = new ArrayList<>();
        imps.add(imp);
        request.imp = imps;

        // Identifies the publishing app by the caller's app id plus this package's name and label.
        BidRequest.App app = new BidRequest.App();
        app.id = gdtAppId;
        // bundle 为 app 安装包包名
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        request.app = app;

        BidRequest.Device device = new BidRequest.Device();
        // User-Agent
        device.ua = DeviceInfo.getUserAgent();
        // 设备屏幕信息
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        // 联网方式
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Maps the network type to a numeric code: ethernet gives 1, WiFi 2, 2G 4, 3G 5 and 4G 6.
        // Any other type, including an unknown one or no connection, falls to 0, and code 3 is
        // never assigned. For example, WiFi yields connectiontype 2.
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectiontype = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectiontype = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectiontype = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectiontype = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectiontype = 6;
        } else {
            device.connectiontype = 0;
        }
        // 设备标识及其 md5
        device.ifa = DeviceInfo.getImei(AppCore.getApplication());
        // didmd5 is the MD5 of the same identifier stored in ifa, so both fields describe one
        // identifier.
        device.didmd5 = HashUtils2.md5(device.ifa);
        device.ip = ip;
        // geo 地理信息
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringCodec.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringCodec.decode(new byte[]{}, new byte[]{});
        device.osv = Build.VERSION.RELEASE;
        device.devicetype = StringCodec.decode(new byte[]{}, new byte[]{});
        device.language = StringCodec.decode(new byte[]{}, new byte[]{});

        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = AppCore.getSession().getSessionKey();
        deviceExt.androidId = DeviceInfoUtil.getDeviceId(AppCore.getApplication());

        device.ext = deviceExt;
        request.device = device;

        BidRequest.ExtInfo extInfo = new BidRequest.ExtInfo();
        extInfo.buyerId = token;
        request.ext = extInfo;

        String url = StringCodec.decode(new byte[]{}, new byte[]{});
        try {
            // Round-trips through a fastjson string because BaseJsonRequest takes an org.json
            // JSONObject. A JSONException here lands in the outer catch.
            JSONObject jsonRequest = new JSONObject(JSON.toJSONString(request));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + jsonRequest.toString());
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            // Runs when the POST succeeds at the HTTP level. It rebuilds the JSON reply as a
            // GDTS2SBiddingBean.Resp so that both transports hand callers the same type.
            BaseJsonRequest jsonRequest1 = new BaseJsonRequest(Request.Method.POST, url, jsonRequest, response -> {
                long startTimeMs2 = System.currentTimeMillis();
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + response.toString());
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                try {
                    // Missing top-level fields default to empty strings instead of failing,
                    // because the protobuf builders accept no nulls.
                    GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                            .setId(response.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                            .setBidid(response.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                            .setCur(response.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                            .setToken(response.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                            .setNbr(response.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""));
                    JSONArray seatBid = response.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{}));
                    // A missing or empty seat-bid array still ends in onSuccess, with a Resp that
                    // holds no seat bids. Null entries inside either array are skipped without
                    // error.
                    if (seatBid != null && seatBid.length() > 0) {
                        for (int index = 0; index < seatBid.length(); index++) {
                            JSONObject seatBidObj = seatBid.optJSONObject(index);
                            if (seatBidObj == null) {
                                continue;
                            }
                            GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                    .setSeat(seatBidObj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""));
                            JSONArray bid = seatBidObj.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{}));
                            if (bid != null && bid.length() > 0) {
                                for (int index1 = 0; index1 < bid.length(); index1++) {
                                    JSONObject bidObj = bid.optJSONObject(index1);
                                    if (bidObj == null) {
                                        continue;
                                    }
                                    // The price is parsed from a string, with a decoded fallback
                                    // used when the key is absent. A value that is not a number
                                    // throws NumberFormatException, which the catch below turns
                                    // into l.onError with no partial result. Height and width fall
                                    // back to the device dimensions sent in the request when the
                                    // bid omits them.
                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder()
                                            .setPrice(Double.parseDouble(bidObj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}))))
                                            .setLurl(bidObj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                                            .setNurl(bidObj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                                            .setId(bidObj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                                            .setImpid(bidObj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                                            .setCid(bidObj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                                            .setCrid(bidObj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                                            .setBundle(bidObj.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))
                                            .setH(bidObj.optInt(StringCodec.decode(new byte[]{}, new byte[]{}), request.device.h))
                                            .setW(bidObj.optInt(StringCodec.decode(new byte[]{}, new byte[]{}), request.device.w));
                                    seatBidBuilder.addBid(bidBuilder.build());
                                }
                            }
                            respBuilder.addSeatbid(seatBidBuilder.build());
                        }
                    }
                    l.onSuccess(respBuilder.build());
                } catch (Exception e) {
                    // Any parse or build failure passes only the exception message on, and the
                    // partly filled builder is dropped.
                    l.onError(e.getMessage());
                }
                long cost = System.currentTimeMillis() - startTimeMs2;
                if (cost > 1709623360398L) {
                    System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                long startTimeMs2 = System.currentTimeMillis();
                // A decoded default message is kept for the case where Volley passes a null error.
                String message = StringCodec.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    message = error.getMessage();
                }
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + message);
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                l.onError(message);
                long cost = System.currentTimeMillis() - startTimeMs2;
                if (cost > 1709623360398L) {
                    System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            });
            // Queued on the alternate queue from RequestQueues. The two callbacks above run later,
            // when the request completes.
            RequestQueues.getAltQueue(AppCore.getApplication()).add(jsonRequest1);
        } catch (Exception e) {
            // Reached synchronously, before any network call, when serialization or queueing
            // fails, so l can be called on the caller's thread.
            l.onError(e.getMessage());
        }
        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1709623360398L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the same request as protobuf messages. Every possibly-null string goes through
     * StringUtils.nullToEmpty, because generated protobuf setters throw NullPointerException on
     * null. Unlike the JSON path, no request id, impression id, IP or MD5 field is set here.
     */
    private void sendProtoBidRequest(String gdtAppId, String gdtPosId, String token,
                                     ResultListener<GDTS2SBiddingBean.Resp> l) {
        long startTimeMs = System.currentTimeMillis();

        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Uses the same mapping as the JSON path, starting at 0 so that unmatched network types
        // stay at the unknown code.
        int connectionType = 0;
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        }

        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(StringUtils.nullToEmpty(token))
                .build();

        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(StringUtils.nullToEmpty(gdtAppId))
                .setBundle(StringUtils.nullToEmpty(AppUtils.getAppPackageName()))
                .setName(StringUtils.nullToEmpty(AppUtils.getAppName()))
                .build();

        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringCodec.decode(new byte[]{}, new byte[]{}))
                .setTagid(StringUtils.nullToEmpty(gdtPosId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();

        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(StringUtils.nullToEmpty(DeviceInfo.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(StringUtils.nullToEmpty(DeviceInfo.getImei(AppCore.getApplication())))
                .setMake(StringUtils.nullToEmpty(Build.MANUFACTURER))
                .setModel(StringUtils.nullToEmpty(Build.MODEL))
                .setOsv(StringUtils.nullToEmpty(Build.VERSION.RELEASE))
                .setOs(StringCodec.decode(new byte[]{}, new byte[]{}))
                .setDevicetype(StringCodec.decode(new byte[]{}, new byte[]{}))
                .setLanguage(StringCodec.decode(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(StringCodec.decode(new byte[]{}, new byte[]{}))
                        .build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(StringUtils.nullToEmpty(AppCore.getSession().getSessionKey()))
                        .setAndroidId(StringUtils.nullToEmpty(DeviceInfoUtil.getDeviceId(AppCore.getApplication())))
                        .build())
                .build();

        ((ProtoRequest) ProtoRequest.createBuilder(appContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setTemplate(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device)
                        .build())
                .setUrl(DeviceInfoUtil.buildSign(
                        DeviceInfoUtil.getStatusCode(),
                        StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setResponseListener(resp -> {
                    long startTimeMs2 = System.currentTimeMillis();
                    // The reply arrives already decoded as a Resp, so it goes to the listener
                    // unchanged. JsonFormat text is produced only when AppLogger is enabled, so
                    // the conversion is skipped otherwise.
                    if (AppLogger.isEnabled()) {
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) +
                                JsonFormat.printToString(resp));
                    }
                    l.onSuccess(resp);
                    long cost = System.currentTimeMillis() - startTimeMs2;
                    if (cost > 1709623360398L) {
                        System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long startTimeMs2 = System.currentTimeMillis();
                    // Only the failure's message text is forwarded to the listener.
                    l.onError(error.getMessage());
                    long cost = System.currentTimeMillis() - startTimeMs2;
                    if (cost > 1709623360398L) {
                        System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build()).enqueue();

        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1709623360398L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
