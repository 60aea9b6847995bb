package unnamed;

import org.json.JSONObject;

/**
 * The settings module the host app registers with {@link ModuleRegistry}: environment (getRetryCount:
 * 0 test, 2/3 other server sets), ids, channel, version, signing token/key and switches the requests read.
 */
public interface SdkConfig2 extends AppContextProvider {

    int getRetryCount();

    String getRegion();

    boolean isUploadEnabled();

    String getPlatform();

    int getAppVersion();

    String getCacheDir();

    String getChannel();

    int getSDKVersionCode();

    int getTimeout();

    String getChannelId();

    String getBrand();

    String getServerUrl();

    String getLanguage();

    String getUserId();

    String getToken();

    String getModel();

    String getKey();

    boolean isLogEnabled();

    boolean isDebug();

    boolean isOfflineMode();

    boolean isReportDisabled();

    /** The host app's own event-reporter class (an AdInterstitialLoader), or null for the default one. */
    <T> Class<? extends T> getActivityClass();

    void trackEvent(String event, JSONObject params);
}
