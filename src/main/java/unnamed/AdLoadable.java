package unnamed;

import android.content.Context;

/**
 * 可按模块取得的支付 / 登录服务：打开服务端下发的跳转链接
 */
public interface AdLoadable extends AppContextProvider {
    void openLink(Context context, String url);
}
