/*
 * Runs WeChat sign-in and payment. launchAd queues the caller's ActionCallback in tempRequests for
 * kind 1 and in normalRequests otherwise. It then takes one of three paths: it answers at once
 * from a logged-in user's stored profile, fails when a required package is not installed, or sends
 * a SendAuth request and records the kind in WXEntryActivity.tempFrom. Replies arrive in
 * onWxResponse. Sign-in replies become Settings3 and go through onAdError to the ResponseRouter
 * target for their kind. Type-5 replies settle the one pending AdLoadListener4 stored by
 * openMiniProgram and then clear it. Every other reply goes straight to the router, which also
 * holds the ForwardingCallback whose delegate setEventListener sets.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.syvetor.basis.wx.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxPayManager extends BaseApplicationHolder implements WxShareListener {
    /**
     * Filled by launchAd for any kind other than 1 and passed to responseRouter when it is built.
     */
    private final List<ActionCallback> normalRequests = new ArrayList<>();// 普通的请求
    private final List<ActionCallback> tempRequests = new ArrayList<>();// tempFrom 为 1 的请求
    /**
     * setEventListener changes only this object's delegate, never the field, so the instance
     * handed to responseRouter stays the one in use here.
     */
    private ForwardingCallback listenerRegistry = new ForwardingCallback();

    /**
     * Field initializers run top to bottom, so both lists and listenerRegistry already exist here;
     * moving this line above them would hand the router nulls.
     */
    private final ResponseRouter responseRouter = new ResponseRouter(normalRequests, tempRequests, listenerRegistry);
    /**
     * The single pending pay listener: openMiniProgram sets it just before sending, and it is
     * cleared after a type-5 reply or a failed send; a second openMiniProgram call overwrites it.
     */
    private AdLoadListener4 callback;

    @Override
    public void setEventListener(ActionCallback callback) {
        long startTime = System.currentTimeMillis();
        this.listenerRegistry.setDelegate(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360472L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a success result from the stored profile without contacting WeChat, then routes it
     * like a fresh sign-in. It sets retryCount 0 and enabled true, and fills Limits with sex as
     * max count, the avatar URL as description and the WeChat name as code. The access token,
     * union id and open id go into host, label and endpoint.
     */
    private void sendLoggedInResult(int i, UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        Settings3 settings = new Settings3();
        settings.setRetryCount(0);
        Settings3.Limits limits = new Settings3.Limits();
        limits.setMaxCount(userInfo.getSex());
        limits.setDescription(userInfo.getHeadImgUrl());
        limits.setCode(userInfo.getWeixinName());
        settings.setLimits(limits);
        settings.setHost(userInfo.getAccessToken());
        settings.setLabel(userInfo.getWeixinUnionId());
        settings.setEndpoint(userInfo.getWeixinOpenId());
        settings.setEnabled(true);
        AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
        onAdError(i, settings);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360472L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * tempFrom 为 1 时返回 1，否则返回 2
     */
    public static int normalizeTempFrom(int i) {
        long startTime = System.currentTimeMillis();
        // For example, 1 gives 1, while 0, -1 and 5 all give 2.
        int result = 1;
        if (i != 1) {
            result = 2;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360472L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onWxResponse(int i, BaseResp baseResp) {
        long startTime = System.currentTimeMillis();
        // Sign-in replies are matched first, whatever their type, so they never reach the pay
        // listener below.
        if (baseResp instanceof SendAuth.Resp) {
            onAdError(i, toLoginParams((SendAuth.Resp) baseResp));
            return;
        }
        // A reply other than type 5 goes to the router for kind i. So does a type-5 reply when no
        // pay listener is pending.
        if (baseResp.getType() != 5 || this.callback == null) {
            responseRouter.forType(i).onResp(baseResp);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360472L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The defaults cover unknown error codes. For example, errCode -2 gives 1, -1 gives 2 and
        // 0 gives success. An errCode of 7 keeps 3 and uses errStr, or the fallback text when
        // errStr is null or empty.
        int resultCode = 3;
        String message = StringCodec.decode(new byte[]{}, new byte[]{});
        switch (baseResp.errCode) {
            case -2:
                resultCode = 1;
                message = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case -1:
                resultCode = 2;
                message = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 0:
                resultCode = 0;
                break;
            default:
                message = (baseResp.errStr == null || "".equals(baseResp.errStr)) ? StringCodec.decode(new byte[]{}, new byte[]{}) : baseResp.errStr;
                break;
        }
        if (resultCode == 0) {
            callback.onLoaded();
        } else {
            callback.onFailed(resultCode, message);
        }
        // Cleared so the same listener never fires twice; a later type-5 reply without a new
        // openMiniProgram call goes to the router.
        callback = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360472L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** A sign-in answer as the account login's params: its code, or retryCount -1 with WeChat's reason when cancelled, denied or without a code. */
    private static Settings3 toLoginParams(SendAuth.Resp resp) {
        Settings3 settings = new Settings3();
        // TextUtils.isEmpty treats null as empty, so errCode 0 with a null code still counts as
        // failure.
        if (resp.errCode != 0 || TextUtils.isEmpty(resp.code)) {
            settings.setRetryCount(-1);
            settings.setUser(resp.errStr);
            return settings;
        }
        // On success only the code is carried, inside Limits, with enabled true; retryCount is not
        // set here.
        Settings3.Limits limits = new Settings3.Limits();
        limits.setCode(resp.code);
        settings.setLimits(limits);
        settings.setEnabled(true);
        return settings;
    }

    @Override
    public void launchAd(Context context, int i, ActionCallback actionCallback) {
        long startTime = System.currentTimeMillis();
        // The callback is queued before any early return, so every path leaves it in a list, even
        // when the answer is immediate.
        if (i == 1) {
            this.tempRequests.add(actionCallback);
        } else {
            this.normalRequests.add(actionCallback);
        }
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // A logged-in user with a stored profile is answered directly; a logged-in user whose
        // profile is null falls through to the WeChat sign-in flow.
        if (userService.isLoggedIn()) {
            UserInfo userInfo = userService.getUserInfo();
            if (userInfo != null) {
                sendLoggedInResult(i, userInfo);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360472L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
        }
        // When the package check fails, a retryCount -1 result is logged and routed for this kind,
        // and no request is sent.
        if (!AppUtils2.isPackageInstalled(context, StringCodec.decode(new byte[]{}, new byte[]{}))) {
            Settings3 settings = new Settings3();
            settings.setRetryCount(-1);
            settings.setUser(StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logWarn(null, settings.getUser());
            onAdError(i, settings);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360472L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, AppCore.getInstance().getWxAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringCodec.decode(new byte[]{}, new byte[]{});
        req.state = StringCodec.decode(new byte[]{}, new byte[]{});
        createWXAPI.sendReq(req);
        // A static field, so if two launchAd calls overlap only the later kind is kept.
        WXEntryActivity.tempFrom = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360472L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void openMiniProgram(Context context, String str, AdLoadListener4 adLoadListener4) {
        long startTime = System.currentTimeMillis();
        // The payload is parsed before the package check; its fields from appid through sign map
        // one-to-one onto PayReq below.
        AppWXPayBean appWXPayBean = JSON.parseObject(str, AppWXPayBean.class);
        // When the package is missing the listener gets code 2 at once and is never stored, so
        // onWxResponse cannot reach it.
        if (!AppUtils2.isPackageInstalled(context, StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adLoadListener4.onFailed(2, StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360472L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, appWXPayBean.appid, false);
        // Below this reported SDK level the listener gets code 2 and is not stored.
        if (createWXAPI.getWXAppSupportAPI() >= 570425345) {
            // Stored before sending so onWxResponse can settle it; a listener still pending from
            // an earlier call is replaced without being notified.
            callback = adLoadListener4;
            PayReq payReq = new PayReq();
            payReq.appId = appWXPayBean.appid;
            payReq.partnerId = appWXPayBean.partnerId;
            payReq.prepayId = appWXPayBean.prepayId;
            payReq.packageValue = appWXPayBean.replacePackage;
            payReq.nonceStr = appWXPayBean.nonceStr;
            payReq.timeStamp = appWXPayBean.timestamp;
            payReq.sign = appWXPayBean.sign;
            // If sendReq returns false, the listener gets code 3 at once and is cleared, so no
            // later reply reaches it.
            if (!createWXAPI.sendReq(payReq)) {
                callback.onFailed(3, StringCodec.decode(new byte[]{}, new byte[]{}));
                callback = null;
            }
        } else {
            adLoadListener4.onFailed(2, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360472L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdError(int i, Settings3 settings) {
        long startTime = System.currentTimeMillis();
        // A null result becomes a retryCount -1 failure, so the router is never handed null.
        if (settings == null) {
            settings = new Settings3();
            settings.setRetryCount(-1);
            settings.setUser(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Delivers the result to whatever responseRouter.forType returns for kind i.
        responseRouter.forType(i).onEvent(settings);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360472L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
