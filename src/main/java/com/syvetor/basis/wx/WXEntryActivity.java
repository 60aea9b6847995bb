package com.syvetor.basis.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppCore;
import unnamed.ModuleRegistry;
import unnamed.PayCallback;
import unnamed.PayCallbackHolder;
import unnamed.WeChatPayHelper;
import unnamed.WxShareListener;

/** WeChat answers here (login, share, pay) and hands the answer to the WeChat module. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** tempFrom of the login in flight (1 or other), set by WxPayManager.launchAd. */
    public static int tempFrom;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppCore.getInstance().getWxAppId(), false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 5) {
            Pair<Integer, String> result = WeChatPayHelper.parseWxResponse(resp);
            PayCallback callback = PayCallbackHolder.getInstance().getCallback();
            if (callback != null) {
                callback.onResult(result);
                PayCallbackHolder.getInstance().setCallback(null);
            }
            WeChatPayHelper.postPayResult(result.first, result.second);
        }
        WxShareListener listener = ModuleRegistry.getModule(WxShareListener.class);
        if (listener != null) listener.onWxResponse(tempFrom, resp);
        finish();
    }
}
