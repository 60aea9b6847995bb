package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

/** Receives the WeChat login result (Settings3), the user info and raw WeChat responses. */
public interface ActionCallback {
    void onEvent(Settings3 e);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp baseResp);
}
