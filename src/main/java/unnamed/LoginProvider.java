package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * 带来源的微信登录入口
 */
public interface LoginProvider {
    void loginWithWeixin(String from, Context context, LoginCallback callback);
}
