/*
 * Builds Volley requests that send a protobuf message as the HTTP body and turn the reply back
 * into a protobuf of a type the caller chooses. A caller gets a Builder from createBuilder, whose
 * message argument becomes the response prototype. The caller may set the request body with
 * setTemplate, then calls build2 or buildRequest. The base class calls createRequest to produce a
 * ProtoResponseRequest, which hands Volley the raw bytes in parseNetworkResponse and decodes them
 * only in deliverResponse, either directly or after unwrapping a NetProtobuf.Response envelope
 * whose code decides success. Results pass through logResponse or logError, which log and then
 * forward to the listeners held by the base class.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the pieces the builder collected and turns them into a concrete Volley request when the
 * base class calls createRequest; T is the message type the caller receives on success.
 */
public class ProtoRequest<T extends Message> extends BaseRequest2<ProtoRequest<T>, T> {
    /**
     * Request body, taken from the builder's template field (set through setTemplate); it is
     * serialized by ProtoResponseRequest.getBody and printed as JSON in logs, and null means the
     * request has no body.
     */
    private final Message message;
    /**
     * Prototype whose newBuilderForType parses reply bytes; it is the message passed to
     * createBuilder, so with a success listener present a null here makes parsing throw
     * NullPointerException.
     */
    private final T responseTemplate;
    /**
     * In parseResponse, true reads the reply as T directly, and false unwraps the
     * NetProtobuf.Response envelope first.
     */
    private boolean cacheEnabled;

    public ProtoRequest(Builder<T> builder) {
        super(builder);
        this.message = Builder.getTemplate(builder);
        this.responseTemplate = (T) Builder.getMessage(builder);
        this.cacheEnabled = Builder.isCacheDisabled(builder);
        timeout = 0;
    }

    /**
     * Error path: when AppLogger is enabled it logs the method, the url, the request body as JSON
     * (empty text when there is none), the request string and the error message (empty for a null
     * error), then forwards the error to the base class's errorListener if one is set.
     */
    private void logError(String request, VolleyError error) {
        long startTime = System.currentTimeMillis();

        if (AppLogger.isEnabled()) {
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + method);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (message != null ? JsonFormat.printToString(message) : ""));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + request);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        }


        if (errorListener != null) errorListener.onError(error);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360517L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path: logs the same request details plus the response as JSON, then passes the
     * response on to responseListener.
     */
    private void logResponse(String request, Message response) {
        long startTime = System.currentTimeMillis();

        if (AppLogger.isEnabled()) {
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + method);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (message != null ? JsonFormat.printToString(message) : ""));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + request);
            // A null response, or one whose simple class name matches either of two StringCodec
            // names, is not printed as JSON; a fixed line is logged in its place.
            if (response != null && !response.getClass().getSimpleName().equals(StringCodec.decode(new byte[]{}, new byte[]{})) && !response.getClass().getSimpleName().equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            } else {
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // The base listener is cast to the raw SuccessListener, so the response reaches it with no
        // type check.
        if (responseListener != null) ((Callbacks.SuccessListener) responseListener).onResponse(response);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360518L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only way to obtain a Builder, since its constructor is private; the builder is bound to
     * RequestQueues.getAltQueue(context), and message is stored as the response prototype, not as
     * the request body.
     */
    public static <T extends Message> Builder<T> createBuilder(Context context, T message) {
        long startTime = System.currentTimeMillis();
        Builder<T> builder = Builder.withTemplate(new Builder(context, RequestQueues.getAltQueue(context)), message);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360517L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return builder;
    }

    @Override
    public Request<?> createRequest(String request, JSONObject params) {
        long startTime = System.currentTimeMillis();

        // Both lambdas capture request so the logs can show it; the base listeners are reached
        // only through logResponse and logError.
        Callbacks.SuccessListener<Message> successListener = response -> logResponse(request, response);
        Callbacks.ErrorListener errorListener2 = error -> logError(request, error);
        Request<?> req = new ProtoResponseRequest<>(method, url, request, message, responseTemplate, cacheEnabled, successListener, errorListener2);

        if (retryPolicy != null) {
            req.setRetryPolicy(retryPolicy);
        } else {
            // With no policy from the builder: 10000 ms first timeout, one retry, multiplier 1.0,
            // so Volley gives the retry 10000 + 10000 × 1.0 = 20000 ms.
            req.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }

        if (AppLogger.isEnabled()) {
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + method);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
            // When params is null, the request body is logged as JSON in its place.
            if (params != null) {
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + params.toString());
            } else {
                AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (message != null ? JsonFormat.printToString(message) : ""));
            }
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + request);
            AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360517L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return req;
    }

    /**
     * Volley request whose parsed type is the raw reply bytes; protobuf decoding is put off until
     * deliverResponse, so decoding and the listener calls run wherever Volley delivers responses.
     */
    public static class ProtoResponseRequest<T extends Message> extends Request<byte[]> {
        public static final int SUCCESS_CODE = 0;
        /**
         * Guards the read of successListener in deliverParsed.
         */
        private final Object lock = new Object();
        private final String headerValue;
        private final Callbacks.SuccessListener<T> successListener;
        private final T responseTemplate;
        private final boolean cacheEnabled;
        private final MessageLite body;

        public ProtoResponseRequest(int method, String url, String headerValue, MessageLite body, T responseTemplate, boolean cacheEnabled, Callbacks.SuccessListener<T> successListener, @Nullable Callbacks.ErrorListener errorListener)
        {
            super(method, url, errorListener);
            this.headerValue = headerValue;
            this.body = body;
            this.successListener = successListener;
            this.responseTemplate = responseTemplate;
            this.cacheEnabled = cacheEnabled;
        }

        /**
         * Builds a fresh T from responseTemplate's builder merged with the bytes and hands it to
         * the success listener. With no listener nothing is parsed, so malformed bytes raise no
         * error; with one, malformed bytes throw InvalidProtocolBufferException, which
         * parseResponse turns into a ParseError.
         */
        private void deliverParsed(ByteString byteString)
                throws InvalidProtocolBufferException
        {
            long startTime = System.currentTimeMillis();
            if (successListener != null) {
                Callbacks.SuccessListener listener;
                synchronized (lock) {
                    listener = successListener;
                }
                listener.onResponse(responseTemplate.newBuilderForType().mergeFrom(byteString).build());
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360517L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(headerValue)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringCodec.decode(new byte[]{}, new byte[]{}), headerValue);
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1709623360517L) {
                    System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                return headers;
            } else {
                Map<String, String> result = super.getHeaders();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1709623360517L) {
                    System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }
        }

        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String result = StringCodec.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360517L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        /**
         * Chooses how to read the reply. With cacheEnabled the bytes are the T message itself.
         * Otherwise they are a NetProtobuf.Response: code 0 means success and its data holds the T
         * bytes, while any other code becomes a YGServerError carrying that code and msg. In both
         * branches, bytes that are not valid protobuf end as a ParseError through deliverError.
         */
        public void parseResponse(byte[] response) {
            long startTime = System.currentTimeMillis();
            try {
                if (cacheEnabled) {
                    // copyFrom copies the array, so the ByteString does not share it.
                    deliverParsed(ByteString.copyFrom(response));
                } else {
                    NetProtobuf.Response wrapper = NetProtobuf.Response.parseFrom(response);
                    if (AppLogger.isEnabled()) {
                        // Size in whole thousands of bytes, truncated: 7999 bytes gives 7 and logs
                        // the whole envelope as JSON, while 8000 gives 8 and logs only that count.
                        int len = wrapper.getData().size() / 1000;
                        if (len <= 7) {

                            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(wrapper));
                        } else {
                            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + len + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The success test uses the literal 0, the same value as SUCCESS_CODE.
                    if (wrapper.getCode() == 0) {
                        deliverParsed(wrapper.getData());
                    } else {
                        YGServerError serverError = new YGServerError();
                        serverError.setErrorCode(wrapper.getCode());
                        serverError.setMessage(wrapper.getMsg());
                        deliverError(serverError);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (AppLogger.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                // Copies the protobuf exception's stack trace onto the ParseError so traces point
                // at the parse site.
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360517L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void deliverResponse(byte[] result) {
            long startTime = System.currentTimeMillis();
            parseResponse((byte[]) result);
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360517L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            try {
                Response<byte[]> result = Callbacks.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1709623360517L) {
                    System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            } catch (Exception e) {
                Response<byte[]> errorResult = Callbacks.error(new ParseError(e));
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1709623360517L) {
                    System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                return errorResult;
            }
        }

        @Override
        public byte[] getBody() {
            long startTime = System.currentTimeMillis();
            byte[] result;
            if (body != null) {
                result = body.toByteArray();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1709623360517L) {
                    System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            } else {
                result = null;
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1709623360517L) {
                    System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }
        }
    }

    /**
     * Collects the response prototype, the request body and the cache flag on top of the base
     * builder's fields; ProtoRequest's constructor reads them back through the static getters.
     */
    public static class Builder<T extends Message> extends BaseRequest2.RequestBuilder2<ProtoRequest<T>, T> {
        /**
         * Response prototype, set only through withTemplate from createBuilder.
         */
        private T message;
        /**
         * Request body, set through setTemplate; it stays null when that is never called.
         */
        private Message template;
        private boolean cacheDisabled = false;

        /**
         * Private, so it is reached only through withTemplate.
         */
        private Builder<T> setMessage(T message) {
            long startTime = System.currentTimeMillis();
            this.message = message;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360516L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Static accessor used by ProtoRequest's constructor; it returns the request body.
         */
        public static Message getTemplate(Builder builder) {
            long startTime = System.currentTimeMillis();
            Message template = builder.template;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360517L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return template;
        }

        /**
         * Stores the given message in the builder's message field, so it becomes ProtoRequest's
         * responseTemplate.
         */
        public static Builder withTemplate(Builder builder, Message template) {
            long startTime = System.currentTimeMillis();
            Builder result = builder.setMessage(template);
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360517L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        /**
         * Returns the message field, which ProtoRequest's constructor casts to T.
         */
        public static Message getMessage(Builder builder) {
            long startTime = System.currentTimeMillis();
            Message message = builder.message;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360517L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return message;
        }

        /**
         * Returns the flag that disableCache sets, false by default; ProtoRequest's constructor
         * reads it.
         */
        public static boolean isCacheDisabled(Builder builder) {
            long startTime = System.currentTimeMillis();
            boolean cacheDisabled = builder.cacheDisabled;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360517L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return cacheDisabled;
        }

        /**
         * Sets the request body; any message type M is accepted, since the body is held as Message
         * and need not match T.
         */
        public <M extends Message> Builder<T> setTemplate(M template) {
            long startTime = System.currentTimeMillis();
            this.template = template;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360516L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        @Override
        public ProtoRequest<T> build2() {
            long startTime = System.currentTimeMillis();
            ProtoRequest<T> result = buildRequest();
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360517L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        /**
         * Fills params with an empty JSONObject when absent and rejects a null url with
         * IllegalArgumentException before constructing. The request copies the three fields it
         * reads from this builder at construction, so later setTemplate or disableCache calls do
         * not change it.
         */
        public ProtoRequest<T> buildRequest() {
            long startTime = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if(url == null){
                IllegalArgumentException exception = new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1709623360516L) {
                    System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                throw exception;
            }

            ProtoRequest<T> request = new ProtoRequest<>(this);
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360516L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return request;
        }

        /**
         * Sets the flag that isCacheDisabled returns; no method clears it again.
         */
        public Builder<T> disableCache() {
            long startTime = System.currentTimeMillis();
            this.cacheDisabled = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1709623360516L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Private, so instances come only from createBuilder.
         */
        private Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }
    }
}
