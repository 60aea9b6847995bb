package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Facade of the ad SDK: the application, the init options ({@link AdConfig4}) and the device session.
 * The start-up calls {@link #init} once with the options built by AdSdkManager.getAdManager.
 */
public class AppCore extends ContextWrapper {

    /** Supplies a value the options read lazily (e.g. the component priority). */
    public interface Callback2 {
        Object call();
    }

    /** Ids of this device: the device id and the OAID (also the session key). */
    public static class Session {
        private String deviceId;
        private String oaid;

        public String getDeviceId() { return deviceId; }
        public String getOaid() { return oaid; }
        public String getSessionKey() { return oaid; }
        public String getHelper() { return deviceId; }
    }

    private static volatile AppCore instance;
    private static Application application;
    private static AdConfig4 config;
    private static final Session session = new Session();
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static String pendingTag;

    private AppCore(Application base) {
        super(base);
    }

    public static synchronized void init(Application app, AdConfig4 options) {
        if (instance != null) {
            return;
        }
        application = app;
        config = options;
        instance = new AppCore(app);
        AdSourceRegistry.init(app);
        AppLogger.setEnabled(options.isLogEnabled());
        LogFilter.getInstance().excludeTags(options.getLogConfigs());
        // the pools: recycling of unshown high-price ads follows the global config (SdkState starts it and the preload)
        new AdCacheEventSubscriber().registerEvents();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { currentActivity = new WeakReference<>(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { currentActivity = new WeakReference<>(a); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) {
                if (currentActivity.get() == a) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
        ReportScheduler.start();
    }

    public static AppCore getInstance() { return instance; }
    public static Application getApplication() { return application; }
    public static Context getContext() { return application; }
    public static AdConfig4 getConfig() { return config; }
    public static Session getSession() { return session; }
    public static Activity getCurrentActivity() { return currentActivity.get(); }
    public static boolean isInitialized() { return instance != null; }

    /** Not ready to take work yet (not initialised). */
    public static boolean isBusy() { return !isInitialized(); }

    public static boolean isDebugEnabled() { return config != null && config.isDebugMode(); }
    public static boolean isDebug() { return isDebugEnabled(); }

    public static void setUserSession(String deviceId) { session.deviceId = deviceId; }
    public static void setDeviceKey(String oaid) { session.oaid = oaid; }
    public static void setPendingTag(String tag) { pendingTag = tag; }

    /** Product name the SDK runs under (prefix of its asset files and slot ids). */
    public static String getUserName() { return config != null ? config.getAppName() : null; }
    public static String getAppKey() { return config != null ? config.getSecretKey() : null; }
    public static int getConfigState() { return config != null ? config.getTypeId() : 0; }
    public static String getAppValue() { return application != null ? application.getPackageName() : null; }
    /** This device's id (the signed-in session is stamped with it and read back only on the same device). */
    public static String getChannelCode(Context context) { return DeviceInfo.getDeviceId(context); }

    /** 自定义事件交给事件出口 */
    public static void reportCustomEvent(String eventName, org.json.JSONObject properties) { InstanceProvider.get().dispatch(application, eventName, properties); }

    public static String getAppVersion() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public String getOaid() { return session.getOaid(); }
    public String getWxAppId() { return config.getAppId(); }
    public int getIndex2() { return config.getIndex2(); }

    // the app's in-app purchase module, registered by StartupTask
    public static InnerBuyService getFunctionBuy() { return ModuleRegistry.getModule(InnerBuyService.class); }
}
