/*
 * Request handler on top of BaseRequestHandler that posts a JSON body through the handler's
 * network client. getBaseUrl returns a decoded constant. postJson builds its URL with
 * encryptWithSecret from two decoded constants, and attaches the body, method 1 and the caller's
 * listeners before enqueueing the request. Outcomes reach the caller only through those listeners,
 * since postJson returns nothing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * OpenID请求处理类，继承自BaseRequestHandler。
 */
public class OpenIdRequest extends BaseRequestHandler {

    private final String baseUrl = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * 构造方法，用于初始化上下文。
     *
     * @param context Android应用的上下文
     */
    public OpenIdRequest(Context context) {
        super(context);
    }

    public void requestAsync(int timeoutMs, String pkg, String partner, String fileType, String from, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed > 1709623361068L){
            System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取请求的基本URL。
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String url = StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed > 1709623361068L){
            System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return url;
    }

    /**
     * 发送JSON数据的方法。
     *
     * @param jsonObject 要发送的JSON对象
     * @param listener 响应监听器
     * @param errorListener 错误监听器
     */
    public void postJson(@NonNull JSONObject jsonObject, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The request URL comes from encryptWithSecret, not from baseUrl or getBaseUrl.
        String encrypted = encryptWithSecret(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        // The body goes in unchanged; this method does not validate it or add fields.
        createNetworkClient().setUrl(encrypted).setBody(jsonObject).setSuccessListener(listener).setErrorListener(errorListener).setMethod(1).build().enqueue();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed > 1709623361068L){
            System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }
}
