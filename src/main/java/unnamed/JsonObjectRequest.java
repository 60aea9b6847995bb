/*
 * Volley request that unwraps a JSON reply and sends its listener either a payload object or an
 * error. Volley first calls parseNetworkResponse on the raw bytes: they pass through
 * FileUtils5.gunzipToString, are parsed as a JSONObject and are paired with cache headers. Volley
 * then hands that object to deliverResponse, which routes it through parseJsonResponse. There the
 * reply's code field is compared with expectedCode to choose between super.deliverResponse and
 * deliverError. The constructor can strip one key from the supplied body string, and getHeaders
 * reads the stored result.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends BaseJsonRequest {

    public static final int CODE_SUCCESS = 0;

    /**
     * All error constants are negative, so none of them equals CODE_SUCCESS (0).
     */
    public static final int ERROR_CODE_TIMEOUT = -1;

    public static final int ERROR_CODE_CANCELLED = -2;

    public static final int ERROR_CODE_PARSE = -3;

    public static final int ERROR_CODE_SERVER = -4;

    /**
     * 响应中视为成功的 code 值
     */
    private int expectedCode = CODE_SUCCESS;

    /**
     * Holds the body string after the constructor's optional key removal; getHeaders reads it, but
     * getBody does not.
     */
    private String requestBody;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
                             String bodyString,
                             Callbacks.SuccessListener<JSONObject> listener,
                             Callbacks.ErrorListener errorListener) {
        // Passes 0 as expectedCode, which is the same value as CODE_SUCCESS.
        this(method, url, jsonRequest, bodyString, listener, errorListener, 0);
    }

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, String bodyString
            , Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener,
                             int expectedCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.requestBody = bodyString;
        if (requestBody != null) {
            try {
                // 请求体中含有该字段时将其去掉
                JSONObject requestBodyObject = new JSONObject(requestBody);
                if (requestBodyObject.has(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    requestBodyObject.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
                    requestBody = requestBodyObject.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Overwrites the field initializer, so the value passed by the caller always wins.
        this.expectedCode = expectedCode;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
  long convert8theStart=System.currentTimeMillis();
  
        // A null or empty body falls through to the superclass headers. Otherwise the returned map
        // has a single entry and the superclass headers are never consulted.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringCodec.decode(new byte[]{}, new byte[]{}), requestBody);
            
  long convert8theF=System.currentTimeMillis()-convert8theStart;
  if(convert8theF>1709623360512L) {
     System.out.println(convert8theF+StringCodec.decode(new byte[]{}, new byte[]{}));
  }
  
            return headers;
        }
        Map<String, String> map = super.getHeaders();
        
  long convert8theF=System.currentTimeMillis()-convert8theStart;
  if(convert8theF>1709623360512L) {
     System.out.println(convert8theF+StringCodec.decode(new byte[]{}, new byte[]{}));
  }
  
        return map;
    }

    @Override
    public String getBodyContentType() {
  long convert8theStart=System.currentTimeMillis();
  
        // The content type is a fixed decoded string and does not depend on the request body.
        String result= StringCodec.decode(new byte[]{}, new byte[]{});
        
  long convert8theF=System.currentTimeMillis()-convert8theStart;
  if(convert8theF>1709623360512L) {
     System.out.println(convert8theF+StringCodec.decode(new byte[]{}, new byte[]{}));
  }
  
  return result;
    }

    @Override
    public void deliverResponse(JSONObject response) {
  long convert8theStart=System.currentTimeMillis();
  
        // Every parsed reply goes through parseJsonResponse, so the success listener only receives
        // the unwrapped part or an error instead.
        parseJsonResponse((JSONObject) response);
        
  long convert8theF=System.currentTimeMillis()-convert8theStart;
  if(convert8theF>1709623360512L) {
     System.out.println(convert8theF+StringCodec.decode(new byte[]{}, new byte[]{}));
  }
  
    }

    /**
     * 解析网络数据，然后回调给调用者
     */
    public void parseJsonResponse(JSONObject response) {
  long convert8theStart=System.currentTimeMillis();
  
        if (AppLogger.isEnabled()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + response);
        }
        try {
            // optInt returns 0 when the field is missing or not numeric. With the default
            // expectedCode of 0, a reply that has no code field is therefore treated as a success.
            int code = response.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (code == expectedCode) {
                String msg = response.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
                // optString returns "" for a missing field, so an absent field also takes this
                // branch and the listener gets a new empty object. In the else branch,
                // optJSONObject returns null when its field is absent or is not an object, and
                // that null is passed on as-is.
                if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(msg) || "".equals(msg)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    JSONObject data = response.optJSONObject(StringCodec.decode(new byte[]{}, new byte[]{}));
                    super.deliverResponse(data);
                }
            } else {
                // For example, with expectedCode 0 and a reply code of 1001, the error listener
                // receives a YGServerError carrying 1001 and the message string.
                String errorMsg = response.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
                YGServerError ygServerError = new YGServerError();
                ygServerError.setErrorCode(code);
                ygServerError.setMessage(errorMsg);
                deliverError(ygServerError);
            }
        } catch (Exception e) {
            if (AppLogger.isEnabled()) {
                e.printStackTrace();
            }
            ParseError parseError = new ParseError(e);
            // Copying the original stack trace makes logs point at the place that failed rather
            // than at this line.
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);
        }
        
  long convert8theF=System.currentTimeMillis()-convert8theStart;
  if(convert8theF>1709623360512L) {
     System.out.println(convert8theF+StringCodec.decode(new byte[]{}, new byte[]{}));
  }
  
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
  long convert8theStart=System.currentTimeMillis();
  
        Response<JSONObject> result;
        try {
            String
                    jsonString =
                    FileUtils5.gunzipToString(response.data);
            JSONObject jsonObject = new JSONObject(jsonString);
            result = Callbacks.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            Response<JSONObject> errorResult = Callbacks.error(new ParseError(e));
            long convert8theF=System.currentTimeMillis()-convert8theStart;
            if(convert8theF>1709623360512L) {
                System.out.println(convert8theF+StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return errorResult;
        }

        long convert8theF=System.currentTimeMillis()-convert8theStart;
        if(convert8theF>1709623360512L) {
            System.out.println(convert8theF+StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public byte[] getBody() {
  long convert8theStart=System.currentTimeMillis();
  
        // Uses the body built by the superclass; requestBody has no effect here.
        byte[] response = super.getBody();
        
  long convert8theF=System.currentTimeMillis()-convert8theStart;
  if(convert8theF>1709623360512L) {
     System.out.println(convert8theF+StringCodec.decode(new byte[]{}, new byte[]{}));
  }
  
        return response;
    }
}
