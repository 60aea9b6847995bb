/*
 * Sends signed POST requests for an ad-reporting backend through the network client inherited from
 * BaseRequestHandler. Each public method builds its URL with DeviceInfoUtil.buildSign from the
 * current status description, a decoded path and one of the static constants. It then packs its
 * arguments, if any, into a JSONObject body and enqueues the request. fetchConfig and postRequest
 * pass results to the caller's listeners, while reportEvent sends and ignores the outcome.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReportApi extends BaseRequestHandler {
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * EVENT_UPLOAD, VALUE and MSG_UPLOAD are the third argument to buildSign and choose which
     * signed endpoint fetchConfig, reportEvent and postRequest reach.
     */
    private static final String EVENT_UPLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MSG_UPLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdReportApi(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long start_time8 = System.currentTimeMillis();
        // Replaces the base handler's root address with a fixed decoded string, so every request
        // built from createNetworkClient here starts from it.
        String returnValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration15 = System.currentTimeMillis() - start_time8;
        if (duration15 > 1709623360473L) {
            System.out.println(duration15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public void fetchConfig(Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long start_time9 = System.currentTimeMillis();
        String signRequestUrl = DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusDesc(), StringDecoder.decode(new byte[]{}, new byte[]{}), EVENT_UPLOAD);
        // Params are null, so no JSON body is sent. Method code 1 is POST in Volley's
        // Request.Method numbering. Success and error go straight to the caller's listeners and
        // arrive asynchronously, after enqueue has returned.
        createNetworkClient().setUrl(signRequestUrl).setParams(null).setSuccessListener(success).setErrorListener(error).setMethod(1).build().enqueue();
        long duration16 = System.currentTimeMillis() - start_time9;
        if (duration16 > 1709623360473L) {
            System.out.println(duration16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(String msgType, String msgContent) {
        long start_time10 = System.currentTimeMillis();
        String signRequestUrl = DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusDesc(), StringDecoder.decode(new byte[]{}, new byte[]{}), VALUE);
        JSONObject jSONObject = new JSONObject();
        // A JSONException is swallowed here, so the request is still sent with whatever fields
        // were put before the failure.
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msgType);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msgContent);
        } catch (JSONException e) {
        }
        // Both listeners only measure elapsed time, so the caller learns nothing of the outcome,
        // and reportEvent returns as soon as the request is enqueued.
        createNetworkClient().setUrl(signRequestUrl).setParams(jSONObject).setSuccessListener(new Callbacks.SuccessListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                long start_time = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - start_time;
                if (duration > 1709623360473L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setErrorListener(new Callbacks.ErrorListener() {

            @Override
            public void onError(VolleyError volleyError) {
                long start_time = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - start_time;
                if (duration > 1709623360473L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setMethod(1).build().enqueue();
        long duration17 = System.currentTimeMillis() - start_time10;
        if (duration17 > 1709623360473L) {
            System.out.println(duration17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postRequest(String unionId, String configTag, Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long start_time11 = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // Any exception from put is printed and the request is still enqueued with the fields
        // added so far.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), unionId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This follows the same POST path as fetchConfig, but carries the two-field body and is
        // signed with MSG_UPLOAD.
        createNetworkClient().setUrl(DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusDesc(), StringDecoder.decode(new byte[]{}, new byte[]{}), MSG_UPLOAD)).setParams(jsonObject).setSuccessListener(success).setErrorListener(error).setMethod(1).build().enqueue();
        long duration18 = System.currentTimeMillis() - start_time11;
        if (duration18 > 1709623360473L) {
            System.out.println(duration18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
