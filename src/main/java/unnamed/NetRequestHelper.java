/*
 * Runs a JSON network request and turns the outcome into a ResponseWrapper for a BaseModel
 * subclass. requestModel builds the URL through the server adapter and fills the request
 * parameters through buildParams before the request is created. It then attaches success and error
 * listeners and enqueues the request. Successful bodies are parsed with Gson; a YGServerError
 * becomes a model carrying its error code; every other failure becomes ResponseWrapper.error().
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class NetRequestHelper {

    /**
     * A model with its success flag false can still arrive wrapped by ResponseWrapper.success, so
     * callers must check the model's success flag and code, not only the wrapper.
     */
    public static <T extends BaseModel> void requestModel(BaseRequestHandler serverAdapter,
                                                   Object tag,
                                                   int method,
                                                   String subUrl,
                                                   Class<T> modelClass,
                                                   @Nullable ResultCallback2<JSONObject> paramsCallback,
                                                   @NonNull ResultCallback2<ResponseWrapper<T>> resultCallback) {
        long startTime = System.currentTimeMillis();
        // The final URL comes from the adapter's encryptWithBaseUrl, and the parameters are
        // gathered here synchronously through buildParams.
        String requestUrl = serverAdapter.encryptWithBaseUrl(subUrl);
        BaseRequest2.RequestBuilder2<JsonNetwork, JSONObject> builder = serverAdapter.createNetworkClient();
        JsonNetwork networkClient = (JsonNetwork) builder.setUrl(requestUrl)
                .setParams(buildParams(paramsCallback))
                .setSuccessListener(new Callbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        long callbackStartTime = System.currentTimeMillis();
                        // The listener gets a plain Object and casts it to JSONObject outside any
                        // try block, so the client must deliver a JSONObject or a
                        // ClassCastException escapes.
                        handleSuccess((JSONObject) o);
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1709623360509L) {
                            System.out.println(callbackElapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleSuccess(JSONObject response) {
                        long callbackStartTime = System.currentTimeMillis();
                        try {
                            // Parsing works on the JSON text, and any exception in this block,
                            // such as a Gson type mismatch, becomes ResponseWrapper.error().
                            Gson gson = new GsonBuilder().create();
                            T result = gson.fromJson(response.toString(), modelClass);
                            result.setSuccess(true);
                            resultCallback.accept(ResponseWrapper.success(modelClass.cast(result)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            resultCallback.accept(ResponseWrapper.error());
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1709623360509L) {
                            System.out.println(callbackElapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long callbackStartTime = System.currentTimeMillis();
                        // For a YGServerError, a fresh model is built with the no-arg constructor
                        // and given the server's error code with success false. It is delivered as
                        // a success wrapper, and the method returns. If the constructor cannot be
                        // used, control falls through to ResponseWrapper.error() like any other
                        // VolleyError.
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError serverError = (YGServerError) error;
                                // Class.newInstance needs an accessible no-argument constructor on
                                // modelClass.
                                T result = modelClass.newInstance();
                                result.setCode(serverError.getErrorCode());
                                result.setSuccess(false);
                                resultCallback.accept(ResponseWrapper.success(modelClass.cast(result)));
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        resultCallback.accept(ResponseWrapper.error());
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1709623360509L) {
                            System.out.println(callbackElapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setMethod(method)
                .build();
        networkClient.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static <T> void requestStub(Object tag,
                                       String stubLinkConfig,
                                       Class<T> modelClass,
                                       ResultCallback2<JSONObject> paramsCallback,
                                       ResultCallback2<ResponseWrapper<T>> resultCallback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns a non-null object, which is empty when no callback is given. If the callback
     * throws, the object keeps whatever the callback had added, because the exception is only
     * printed.
     */
    private static JSONObject buildParams(@Nullable ResultCallback2<JSONObject> paramsCallback) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        if (paramsCallback != null) {
            try {
                paramsCallback.accept(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }
}
