package unnamed;

import android.app.Application;

import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * 广告自动策略的接口请求：策略文件列表（protobuf）、Json 策略、远程策略；服务器地址取自 DebugConfig.getHost()
 */
public class AdStrategyRequester {
    private final Application application;

    public AdStrategyRequester(Application application) {
        this.application = application;
    }

    private static String url(String path) {
        return DebugConfig.getHost() + path;
    }

    public void loadFile(Callbacks.SuccessListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> success, Callbacks.ErrorListener error) {
        ProtoRequest.createBuilder(application, AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()).setUrl(url(StringCodec.decode(new byte[]{}, new byte[]{}))).setMethod(Request.Method.POST).setSuccessListener(success).setErrorListener(error).build().enqueue();
    }

    public void loadJson(Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        JsonNetwork.create(application).setUrl(url(StringCodec.decode(new byte[]{}, new byte[]{}))).setMethod(Request.Method.POST).setSuccessListener(success).setErrorListener(error).build().enqueue();
    }

    public void requestRemote(Callbacks.SuccessListener<AdAutoStrategyProto.AdAutoStrategyResponse> success, Callbacks.ErrorListener error) {
        ProtoRequest.createBuilder(application, AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()).setUrl(url(StringCodec.decode(new byte[]{}, new byte[]{}))).setMethod(Request.Method.POST).setSuccessListener(success).setErrorListener(error).build().enqueue();
    }
}
