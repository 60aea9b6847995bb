package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

/**
 * 全局广告配置的请求：protobuf 返回经 ConfigConverter 转成 AdConfig
 */
public class AdConfigRequester {
    private static volatile AdConfigRequester instance;
    private final Context context;
    private final AdConfigClient client;

    private AdConfigRequester(Context context) {
        this.context = context;
        this.client = new AdConfigClient(context);
    }

    public static AdConfigRequester getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfigRequester.class) {
                if (instance == null) {
                    instance = new AdConfigRequester(context);
                }
            }
        }
        return instance;
    }

    public void requestConfig(ResultListener<AdConfig> listener) {
        String url = AppCore.getConfig().isTestServer() ? client.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{})) : client.decryptPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ProtoRequest.createBuilder(context, GlobalConfigBeanPb.Resp.getDefaultInstance()).setUrl(url).setMethod(Request.Method.POST)
                .setSuccessListener(resp -> listener.onSuccess(ConfigConverter.convertGlobalConfig(resp)))
                .setErrorListener(error -> listener.onError(error.getMessage())).build().enqueue();
    }
}
