package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.BooleanCallback;
import unnamed.BusinessHandler;
import unnamed.ChannelModel;
import unnamed.MainConfig;
import unnamed.PermissionListener;
import unnamed.SettingsData;

/**
 * The main business plug-in the host shell finds through ARouter: it makes the main screen and answers the host's hooks.
 */
public interface IMainBusinessService extends IProvider {

    void hideStatusBar(Activity activity);

    void showStatusBar(Activity activity);

    void onAgreePrivacy(boolean agree);

    /** Makes the main fragment and hands it to the listener. */
    void createMainFragment(Activity activity, ChannelModel channelModel, FragmentCallback listener);

    boolean isNewUser();

    boolean isSpecialChannel();

    void checkBeforeEnter(Activity activity, Runnable nextStep);

    void showPrivacyDialog(Activity activity, Runnable nextStep, Runnable nextStep2);

    void checkPermission(PermissionListener listener);

    void onMainCreate(Activity activity, Bundle savedInstanceState);

    void onNewIntent(Activity activity, Intent intent);

    boolean isMainTabEnabled();

    Boolean shouldShowSignIn();

    boolean isSilentMode();

    boolean needShowLoginGuide();

    boolean isLoginUser(String loginName);

    boolean needInterceptBack();

    void onAppExit();

    LayoutBaseFragment createTabFragment(ChannelModel channelModel);

    /** Where the host hands yes/no results; none by default. */
    BooleanCallback<Boolean> getResultCallback();

    void onMainPause(Activity activity);

    void onMainResume(Activity activity);

    void applySettings(SettingsData settings);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onFragmentActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigLoaded(JSONObject json);

    MainConfig getMainConfig();

    void onUserLogout();

    String getExtraInfo();

    void onUserInfoUpdate(JSONObject json);

    void onAppStart();

    void onLaunchHandled();

    void updateUsageRecord(Activity activity);

    void onMainDestroy();

    boolean isVipUser();

    void onPushMessage(JSONObject json);

    /** The plug-in's page of the debug menu. */
    DebugModel getDebugModel();

    Boolean shouldShowWithdraw();

    BusinessHandler getBusinessHandler();

    interface FragmentCallback {
        void onFragmentCreated(LayoutBaseFragment fragment);
    }
}
