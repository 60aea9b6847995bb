/*
 * Builds and enqueues POST requests for ad configuration, with results delivered asynchronously
 * through the caller's listeners rather than returned. Each request method picks one of two
 * endpoints by AppCore's test-server flag and turns it into a full URL through decryptPayload.
 * That call combines DeviceInfoUtil.getStatusCode, getBaseUrl and the endpoint via
 * DeviceInfoUtil.buildSign. The method then fills a body from shared state (the AdCounterStore
 * count, AdConfigCache2 position data, network description) and hands it to JsonNetwork, or to
 * ProtoRequest for position config. Every method times itself and prints the elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告配置请求客户端，负责初始化配置及单广告配置请求。
 */
public class AdConfigClient extends BaseRequestHandler {

    /**
     * Decoded once, when the class is initialized.
     */
    private static final String apiPath = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 构造函数
     *
     * @param context Android上下文
     */
    public AdConfigClient(Context context) {
        super(context);
    }

    /**
     * 获取初始化配置
     *
     * @param success 配置回调
     * @param error   失败回调
     */
    public void requestInitConfig(Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long __start__ = System.currentTimeMillis();
        try {
            // Both endpoints go through decryptPayload, so switching servers changes only the
            // endpoint, never the base URL or status code.
            String url = AppCore.getConfig().isTestServer() ? decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{})) : decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            JSONObject payload = new JSONObject();
            // Empty JSON body. With Volley's DefaultRetryPolicy(15000, 3, 1.0f), each retry adds
            // the current timeout times 1.0, so the up to four attempts wait 15000, 30000, 60000
            // and 120000 ms. There is no catch, so an exception thrown while building propagates
            // to the caller instead of reaching the error listener.
            JsonNetwork.create(AppCore.getApplication()).setUrl(url).setBody(payload).setSuccessListener(success).setErrorListener(error).setMethod(Request.Method.POST).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().enqueue();
        } finally {
            // Runs in finally, so the elapsed time is measured even when the body throws; output
            // appears only above the fixed threshold.
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360600L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public String getBaseUrl() {
        // The constant is decoded again on every call rather than cached; decryptPayload calls
        // this for every URL it builds.
        long __start__ = System.currentTimeMillis();
        try {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360600L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public String decryptPayload(String endpoint) {
        long __start__ = System.currentTimeMillis();
        try {
            // Every request URL is built here, so overriding getBaseUrl changes the target of
            // every request method at once.
            return DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusCode(), getBaseUrl(), endpoint);
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360600L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 请求指定广告位配置
     *
     * @param pname   广告位PName
     * @param version 版本号
     * @param success 配置回调
     * @param error   失败回调
     */
    public void requestAdWithParams(String pname, String version, Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long __start__ = System.currentTimeMillis();
        try {

            String url = AppCore.getConfig().isTestServer() ? decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{})) : decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Any exception from building the body or enqueueing, such as a JSONException from
            // put, is wrapped in a VolleyError. The caller then sees it through the same error
            // listener as a network failure.
            try {
                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), pname);
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), version);
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), NetworkInfoHelper.describeNetwork(AppCore.getApplication()));
                // Sends the shared AdCounterStore count as it stands at call time.
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), AdCounterStore.getInstance().getCount());
                // The prior stg id is sent only for a position already loaded in AdConfigCache2;
                // otherwise the field is left out and only a debug line naming pname is logged.
                if (AdConfigCache2.isPositionLoaded(pname)) {
                    payload.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), AdConfigCache2.getPositionStgId(pname));
                } else {
                    AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + pname, StringDecoder.decode(new byte[]{},
                            new byte[]{}) + pname + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                AdIdHelper.AdIdResult adInfo = AdIdHelper.queryAdId(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The flag is added only when AdIdHelper returns a result with versionCode of at
                // least 220: 219 omits it, 220 sends true. A null result also omits it.
                if (adInfo != null && adInfo.versionCode >= 220) {
                    payload.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), true);
                }
                // Same retry schedule as requestInitConfig: 15000 ms doubling over up to three
                // retries.
                JsonNetwork.create(AppCore.getApplication()).setUrl(url).setBody(payload).setSuccessListener(success).setErrorListener(error).setMethod(Request.Method.POST).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().enqueue();
            } catch (Exception e) {
                // The error listener is called synchronously on the calling thread here, not from
                // the network queue.
                error.onError(new VolleyError(e));
            }
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360600L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 获取基础配置
     *
     * @param success 配置回调
     * @param error   失败回调
     */
    public void requestBaseConfig(Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long __start__ = System.currentTimeMillis();
        try {
            String url = AppCore.getConfig().isTestServer() ? decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{})) : decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            JSONObject payload = new JSONObject();
            // Empty body and the same 15000 ms, three-retry schedule. Like requestInitConfig, it
            // has no catch around the build.
            JsonNetwork.create(AppCore.getApplication()).setUrl(url).setBody(payload).setSuccessListener(success).setErrorListener(error).setMethod(Request.Method.POST).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().enqueue();
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360600L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 携带广告计数请求
     *
     * @param success 配置回调
     * @param error   失败回调
     */
    public void requestWithCount(Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long __start__ = System.currentTimeMillis();
        try {
            String url = AppCore.getConfig().isTestServer() ? decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{})) : decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            JSONObject payload = new JSONObject();
            // A failure while putting the count or enqueueing reaches the error listener as a
            // VolleyError rather than propagating.
            try {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), AdCounterStore.getInstance().getCount());
                JsonNetwork.create(AppCore.getApplication()).setUrl(url).setBody(payload).setSuccessListener(success).setErrorListener(error).setMethod(Request.Method.POST).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().enqueue();
            } catch (Exception e) {
                error.onError(new VolleyError(e));
            }
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360600L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Proto广告位配置请求
     *
     * @param params  请求参数
     * @param success 配置回调
     * @param error   失败回调
     */
    public void requestPositionConfig(Settings2 params, Callbacks.SuccessListener<PositionConfigBean> success, Callbacks.ErrorListener error) {
        long __start__ = System.currentTimeMillis();
        try {
            String url = AppCore.getConfig().isTestServer() ? decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{})) : decryptPayload(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            // Maps Settings2 onto the proto: getTitle becomes the position, getName the session
            // id, and getCount the real-time bid type. Null strings become empty through
            // StringUtils.nullToEmpty. Real-time bid is always true, and the counter value is
            // narrowed to int.
            AdConfigProto.AdConfigRequest.Builder body = AdConfigProto.AdConfigRequest.newBuilder().setPosition(StringUtils.nullToEmpty(params.getTitle())).setSessionId(StringUtils.nullToEmpty(params.getName())).setRealtimeBid(true).setNetworkType(StringUtils.nullToEmpty(NetworkInfoHelper.describeNetwork(AppCore.getApplication()))).setOperationCount((int) AdCounterStore.getInstance().getCount()).setRealTimeBidType(params.getCount());
            // Same rule as the JSON variant: the prior stg id is set only for a loaded position
            // and is otherwise logged and left unset.
            if (AdConfigCache2.isPositionLoaded(params.getTitle())) {
                body.setPreStgId(StringUtils.nullToEmpty(AdConfigCache2.getPositionStgId(params.getTitle())));
            } else {
                AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + params.getTitle(), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + params.getTitle() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            AdIdHelper.AdIdResult adInfo = AdIdHelper.queryAdId(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (adInfo != null && adInfo.versionCode >= 220) {
                body.setBidSupport(true);
            }
            // Only a positive size sets the stg type; 0 or a negative value leaves the proto
            // default.
            if (params.getSize() > 0) {
                body.setStgType(params.getSize());
            }
            // A null weight or null values map is skipped, leaving those proto fields at their
            // defaults instead of setting them from null.
            if (params.getWeight() != null) {
                body.setCachePrice(params.getWeight());
            }
            if (params.getValues() != null) {
                body.putAllMaxBidEcpmMap(params.getValues());
            }
            // Stays null unless AdPositionManager holds this position. In that case it allows one
            // attempt with no retries, timed out after the cached record's cacheSize, or 5000 ms
            // when no record is loaded.
            DefaultRetryPolicy retryPolicy = null;
            if (AdPositionManager.getInstance().contains(params.getTitle())) {
                AdConfig cacheConfig = AdConfigCache2.loadShowRecord();
                int timeout = cacheConfig != null ? cacheConfig.cacheSize : 5000;
                retryPolicy = new DefaultRetryPolicy(timeout, 0, 1.0f);
            }
            // The response is parsed against AdConfigResp's default instance. On success the
            // message is converted by ConfigConverter.convertPositionConfig before reaching the
            // listener, while the error listener is passed through unchanged.
            ProtoRequest.createBuilder(AppCore.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance()).setTemplate(body.build()).setUrl(url).setMethod(Request.Method.POST).setRetryPolicy(retryPolicy).setSuccessListener(message -> {
                long __lambdaStart__ = System.currentTimeMillis();
                try {
                    // A null success listener is allowed and simply drops the converted result.
                    if (success != null) {
                        success.onSuccess(ConfigConverter.convertPositionConfig(message));
                    }
                } finally {
                    long __lambdaCost__ = System.currentTimeMillis() - __lambdaStart__;
                    if (__lambdaCost__ > 1709623360600L) {
                        System.out.println(__lambdaCost__ + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }).setErrorListener(error).build().enqueue();
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360600L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
