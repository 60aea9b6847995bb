/*
 * Drives WeChat Pay through the OpenSDK. startWxPay builds a PayReq from WxPayParams and sends it,
 * keeping the caller's PayCallback in the PayCallbackHolder singleton so a later response can be
 * delivered. parseWxResponse maps a BaseResp to a (status, message) pair, and postPayResult
 * publishes a result to EventBus subscribers. The status codes are 0 for success, 1 for user
 * cancel, 2 for a common error and 3 for anything else.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WeChatPayHelper {

    /**
     * Posts on the default EventBus, so only subscribers registered for PayEventMessage receive
     * it.
     */
    public static void postPayResult(int code, String msg) {
        PayEventMessage event = new PayEventMessage();
        event.code = code;
        event.message = msg;
        EventBus.getDefault().post(event);
    }

    public static Pair<Integer, String> parseWxResponse(BaseResp resp) {
        String message = FakeDataFactory.buildString(new byte[]{}, new byte[]{});
        // Stays 3 for responses of another type and for error codes outside the three handled
        // cases.
        int status = 3;
        // 5 为微信支付的响应类型
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    status = 1;
                    message = FakeDataFactory.buildString(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    status = 2;
                    message = FakeDataFactory.buildString(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    status = 0;
                    message = FakeDataFactory.buildString(new byte[]{}, new byte[]{});
                    break;
                default:
                    // Unrecognised codes keep status 3 and pass on WeChat's own error text, with a
                    // fallback when that text is null or empty.
                    message = resp.errStr;
                    if (message == null || "".equals(message)) {
                        message = FakeDataFactory.buildString(new byte[]{}, new byte[]{});
                    }
                    break;
            }
        }
        Pair<Integer, String> result = Pair.create(status, message);
        return result;
    }

    public static void startWxPay(Activity activity, WxPayParams params, PayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, params.appId, false);
        boolean suppported = false;
        // A pay request goes out only when the installed WeChat reports an API level at or above
        // the fixed minimum.
        if (api.getWXAppSupportAPI() >= 570425345) suppported = true;
        if (suppported) {
            // The callback is stored before sendReq so the response handler can look it up.
            PayCallbackHolder.getInstance().setCallback(callback);
            PayReq req = new PayReq();
            req.appId = params.appId;
            req.partnerId = params.partnerId;
            req.prepayId = params.prepayId;
            req.packageValue = params.packageValue;
            req.nonceStr = params.nonceStr;
            req.timeStamp = params.timeStamp;
            req.sign = params.sign;
            boolean callResult = api.sendReq(req);
            // A false return from sendReq means no request reached WeChat, so the failure is
            // reported at once with status 3 and the holder is cleared.
            if (!callResult) {
                PayCallbackHolder.getInstance().getCallback().onResult(Pair.create(3, FakeDataFactory.buildString(new byte[]{}, new byte[]{})));
                PayCallbackHolder.getInstance().setCallback(null);
            }

        } else {
            // Unsupported clients get status 3 through the holder's callback; the holder is then
            // cleared and a toast is shown.
            PayCallbackHolder.getInstance().getCallback().onResult(Pair.create(3, FakeDataFactory.buildString(new byte[]{}, new byte[]{})));
            PayCallbackHolder.getInstance().setCallback(null);
            ToastUtils2.showToast(activity, FakeDataFactory.buildString(new byte[]{}, new byte[]{}));
        }

    }
}
