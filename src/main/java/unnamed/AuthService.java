package unnamed;

import android.content.Context;

/**
 * 支付宝授权服务
 */
public interface AuthService {
    void preloadAuth(Context context, AlipayAuthCallback callback);

    void startAuth(Context context, AlipayAuthCallback callback);
}
