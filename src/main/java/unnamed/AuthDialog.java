package unnamed;

import android.app.Activity;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/**
 * 支付宝授权：经 AdRequester 模块（AlipayAuthManager）取得支付宝用户 id
 */
public class AuthDialog {
    public static void show(Activity activity, final AlipayAuthCallback callback) {
        AdRequester requester = ModuleRegistry.getModule(AdRequester.class);
        if (requester == null) {
            callback.onError(StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        requester.requestAd(activity, true, new LoadCallback3() {
            @Override
            public void onLoaded(ValueBox valueBox) {
                AlipayAuthBean bean = new AlipayAuthBean();
                bean.aliUserId = valueBox == null ? null : valueBox.getValue();
                callback.onSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                callback.onError(msg);
            }
        });
    }
}
