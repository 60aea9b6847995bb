package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

import java.util.Locale;

/**
 * The app's {@link SdkConfig2} module (registered by StartupTask): answers the request settings from the ad SDK
 * options (AppCore), the channel, the signed-in user and the server-host setting (DebugConfig.getHost()).
 */
public class AppSdkConfig extends BaseApplicationHolder implements SdkConfig2 {

    // 0 = test servers when the SDK runs in test mode, else the release set
    @Override
    public int getRetryCount() {
        return AppCore.getConfig() != null && AppCore.getConfig().isTestServer() ? 0 : 1;
    }

    // device id override (debug test device); empty = the device's own id
    @Override
    public String getRegion() {
        return ComponentManager.getInstance().getAdProvider().getTestDeviceId();
    }

    @Override
    public boolean isUploadEnabled() {
        return false;
    }

    @Override
    public String getPlatform() {
        return AppCore.getConfig() != null ? AppCore.getConfig().getPlatformName() : null;
    }

    @Override
    public int getAppVersion() {
        return AppUtils3.getVersionCode(application, application.getPackageName());
    }

    @Override
    public String getCacheDir() {
        return application.getCacheDir().getPath();
    }

    @Override
    public String getChannel() {
        return ChannelHelper.getChannel(application);
    }

    @Override
    public int getSDKVersionCode() {
        return SdkConfig3.versionCode;
    }

    @Override
    public int getTimeout() {
        return (int) Constants5.timeoutMillis;
    }

    // the channel the server assigned (AdConfig4.applyAccountKey)
    @Override
    public String getChannelId() {
        return AppCore.getConfig() != null ? AppCore.getConfig().getSourceTag() : null;
    }

    @Override
    public String getBrand() {
        return AppCore.getSession().getOaid();
    }

    @Override
    public String getServerUrl() {
        return DebugConfig.getHost();
    }

    @Override
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public String getUserId() {
        return ComponentManager.getInstance().getUserProvider().getUserId();
    }

    // request-signing secret
    @Override
    public String getToken() {
        return AppCore.getAppKey();
    }

    // the signed-in user's access token
    @Override
    public String getModel() {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        UserInfo info = userService != null ? userService.getUserInfo() : null;
        return info != null ? info.getAccessToken() : null;
    }

    @Override
    public String getKey() {
        return AppCore.getConfig() != null ? AppCore.getConfig().getAppId() : null;
    }

    @Override
    public boolean isLogEnabled() {
        return DebugConfig.isLogEnabled();
    }

    @Override
    public boolean isDebug() {
        return DebugConfig.isDebug();
    }

    @Override
    public boolean isOfflineMode() {
        return false;
    }

    @Override
    public boolean isReportDisabled() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Class<? extends T> getActivityClass() {
        return (Class<? extends T>) ComponentEventForwarder.class;
    }

    @Override
    public void trackEvent(String event, JSONObject params) {
        SensorsTracker.trackEvent(event, params);
    }
}
