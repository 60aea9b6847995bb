package unnamed;

import android.content.Context;

/**
 * 微信登录/解绑服务
 */
public interface LoginService {
    void startLogin(Context context, LoadCallback2 callback);

    void startBind(Context context, LoadCallback2 callback);
}
