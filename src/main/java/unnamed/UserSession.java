package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * 当前登录用户的会话：取自 UserService 模块的用户信息（数字 id、访问令牌）
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    private UserInfo userInfo() {
        UserService service = ModuleRegistry.getModule(UserService.class);
        return service == null ? null : service.getUserInfo();
    }

    /** The user's numeric id; 0 when nobody is signed in or the id is not a number. */
    public int getNumericId() {
        UserInfo info = userInfo();
        try {
            return info == null || info.getUserId() == null ? 0 : Integer.parseInt(info.getUserId().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The session token of the signed-in user, or null. */
    public String getSessionValue() {
        UserInfo info = userInfo();
        return info == null ? null : info.getAccessToken();
    }
}
