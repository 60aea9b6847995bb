/*
 * A lazily created singleton that starts auth, account login, binding and WeChat login for a
 * caller. Auth, login and bind each resolve an Activity from the given context, fall back to the
 * tracked top activity, and return silently if neither exists. Auth and login then check a
 * permission and report a failure to the callback, before handing off to AuthDialog or
 * SocialAuthHelper. WeChat login instead launches a module found through ModuleRegistry and passes
 * the params it returns to the user service.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 登录管理类
 */
public class LoginManager implements LoginService, AuthService, LoginProvider {

    /**
     * 获取单例实例
     */
    public static LoginManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * This does nothing, and the callback is never invoked.
     */
    @Override
    public void preloadAuth(Context context, AlipayAuthCallback callback) {

    }

    @Override
    public void startAuth(Context context, AlipayAuthCallback callback) {
        // A null context returns without any callback, so the caller gets no signal in that case.
        if (context == null) {
            return;
        }
        // The activity behind the context is preferred; a context not tied to an activity falls
        // back to the current top activity.
        Activity activity = ActivityUtils.getActivityByContext(context);
        
        if (activity == null) {
            activity = TopActivityTracker.getCurrentActivity();
            
            if (activity == null) {
                return;
            }
        }
        // The permission check comes after the activity is resolved, so a missing activity ends
        // the call silently before any permission error can be reported.
        if (!AppUtils4.hasSecondaryPermission()) {
            callback.onError(StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AuthDialog.show(activity, callback);
    }

    @Override
    public void startLogin(Context context, LoadCallback2 callback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        
        if (activity == null) {
            activity = TopActivityTracker.getCurrentActivity();
            
            if (activity == null) {
                return;
            }
        }
        
        // Unlike startAuth, this permission check is made against the resolved activity.
        if (!AppUtils4.hasContextPermission(activity)) {
            callback.onError(StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        SocialAuthHelper.fetchUserInfo(activity, callback);
    }

    @Override
    public void loginWithWeixin(String from, Context context, final @Nullable LoginCallback callback) {
        // Without the permission, the method returns without calling back at all, not even
        // onLoginStart.
        if (AppUtils4.hasContextPermission(context)) {
            if (callback != null) {
                callback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            // WeChat's sign-in answer comes back as the account login's params (WxPayManager.onWxResponse)
            ModuleRegistry.getModule(WxShareListener.class).launchAd(context, 0, new ActionCallback() {
                @Override
                public void onEvent(Settings3 params) {
                    // Only params reporting hasNoRetries go on to login; any other result ends
                    // with onError.
                    if (!params.hasNoRetries()) {
                        if (callback != null) {
                            callback.onError();
                        }
                        return;
                    }
                    // Only the error lambda reports back here, so the callback sees onLoginStart
                    // and then, at most, onError.
                    ModuleRegistry.getModule(UserService.class).login(params, null, error -> {
                        if (callback != null) {
                            callback.onError();
                        }
                    });
                }

                @Override
                public void onUserInfo(UserInfo userInfo) {
                }

                @Override
                public void onResp(BaseResp baseResp) {
                }
            });
        }
    }

    @Override
    public void startBind(Context context, LoadCallback2 callback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        
        if (activity == null) {
            activity = TopActivityTracker.getCurrentActivity();
            
            if (activity == null) {
                return;
            }
        }

        // Binding skips the permission check that the other flows make and goes straight to
        // revokeAuth.
        SocialAuthHelper.revokeAuth(activity, callback);
    }


    private LoginManager() {
    }

    /**
     * 单例持有类，用于延迟初始化单例实例。
     */
    public static class SingletonHolder {
        /**
         * Class initialization creates the instance once, on first access to the holder, and the
         * JVM serializes that across threads.
         */
        private static final LoginManager instance = new LoginManager();

        private SingletonHolder() {
        }

        public static LoginManager getInstance() {
            return instance;
        }
    }
}
