package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * 用户信息加载结果
 */
public interface UserInfoListener {
    void onUserInfo(UserInfo userInfo);

    void onFailure(String message);
}
