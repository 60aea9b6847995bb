/*
 * Sequences application start-up through one shared instance. init prepares key-value storage,
 * Umeng pre-initialisation, debug-only console logging and activity lifecycle tracking. start then
 * stores the route configuration, brings up Sensors analytics and the component providers, and
 * runs initSdks straight away only when a stored flag is already true. Otherwise initSdks waits
 * for onAgreePrivacy, which persists the flag and uses the static initialized flag to skip a
 * second run. initSdks calls trackLaunch, which writes to routeConfig, so start must have set
 * routeConfig before initSdks runs.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer2 {

    /**
     * Built through Holder while this class is statically initialised, so the constructor reads
     * AppUtils4.getApplication at that moment; AppUtils4 must already hold the application before
     * this class is first touched.
     */
    private static final AppInitializer2 instance = Holder.get();

    private final Application application;
    /**
     * Static, so it is shared by every caller; start sets it when the stored flag is true and
     * onAgreePrivacy sets it itself, making any later onAgreePrivacy call return at once.
     */
    private static boolean initialized = false;

    /**
     * Null until start assigns it; initComponents and trackLaunch both write homeActivity on it,
     * so reaching either before start throws a NullPointerException.
     */
    private TaskConfig routeConfig;

    /**
     * Called from init; reads the Umeng app key from manifest meta-data under a decoded name and
     * pairs it with the install channel for preInit.
     */
    private void preInitUmeng() {
        UMConfigure.setLogEnabled(DebugConfig.isDebug());

        // 友盟预初始化，Context 使用 Application
        // UMENG_CHANNEL：发行渠道.
        String umKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // String.valueOf turns a null channel into the text "null" rather than passing null on.
        String channel = String.valueOf(ChannelHelper.getChannel(application));
        UMConfigure.preInit(application, umKey, channel);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private AppInitializer2() {
        application = AppUtils4.getApplication();
    }

    public static AppInitializer2 getInstance() {
        return instance;
    }

    /**
     * Runs on every start, before the consent check; the ad provider is pre-initialised here with
     * true, while trackLaunch later pre-initialises it with false before its full init.
     */
    private void initComponents() {
        ComponentManager.Companion.getInstance().getAdProvider().preInit(application, true);

        new ToggleState().activateDefaults();

        //首页
        routeConfig.homeActivity = MainActivity.class;
        // homeActivity is set on the shared config just before this call, so initBasic receives
        // MainActivity as the home screen.
        ComponentManager.Companion.getInstance().getAdProvider().initBasic(application, routeConfig);
        // Registers this device as an ad test device in debug builds only.
        if (DebugConfig.isDebug()) {
            ComponentManager.Companion.getInstance().getAdProvider().setTestDeviceId(DeviceInfoProvider.getDeviceId(application));
        }
        ComponentManager.Companion.getInstance().getTaskProvider().init(application);
    }

    /**
     * Runs only once consent is known, either from start or onAgreePrivacy; launch tracking and ad
     * init come first, then Umeng crash reporting, session, statistics, the Sensors identity and
     * profile, and finally third-party init.
     */
    private void initSdks() {
        trackLaunch();
        //友盟 START
        initUmengCrash();
        //友盟 END
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserProvider().getUserId()) && !AppConfigManager.getInstance().isExpired()) {
            ComponentManager.Companion.getInstance().getLaunchProvider().restoreSession();
        }
        // openApp is also called in start, so on a start with the flag already set it runs twice.
        ComponentManager.Companion.getInstance().getLaunchProvider().openApp();
        ComponentManager.Companion.getInstance().getStatProvider().init();
        String deviceId = DeviceInfoProvider.getDeviceId(AppUtils4.getApplication());

        // The login id joins a fixed prefix, a decoded separator and the device id; onAgreePrivacy
        // builds the same id.
        com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().identify(Constants5.identifyPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
        try {
            JSONObject profile = new JSONObject();
            // With an empty device id the three derived properties are skipped, but the
            // manufacturer is still sent.
            if (!TextUtils.isEmpty(deviceId)) {
                // The last character is lower-cased first, so a device id ending in 'F' yields 'f'
                // for both the stored character and the digit lookup.
                char lastChar = Character.toLowerCase(deviceId.charAt(deviceId.length() - 1));
                int lastDigit = TokenCodec.charToDigit(lastChar);
                int checkDigit = TokenCodec.computeCheckDigit(deviceId);

                profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastChar);
                profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastDigit);
                profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), checkDigit);
            }
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            // Any exception while building or pushing the profile is swallowed and the remaining
            // SDK setup continues.
            SensorsTracker.pushProfile(profile, true);
        } catch (Exception ignored) {
        }
        ComponentManager.Companion.getInstance().getThirdPartyProvider().init(application);
        new OverScroller(AppUtils4.getApplication());
    }

    /**
     * Only configures logging: a format without thread info or stack frames, an offset of 7 and a
     * decoded tag.
     */
    private void initNetwork() {
        //初始化日志打印配置
        LogFormat config = LogFormat.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        // The adapter ignores priority and tag and prints only in debug builds.
        Log2.addAdapter(new ConsoleLogAdapter(config) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return DebugConfig.isDebug();
            }
        });
    }

    private void trackStartup() {
        ComponentManager.Companion.getInstance().getStartupProvider().trackStartup();
    }

    /**
     * In debug builds the stored integer from AppConfigManager is reported as the SDK version;
     * release builds use the Constants5 code. The version code is passed to UMCrash as its third
     * argument.
     */
    private void initUmengCrash() {
        String channel = String.valueOf(ChannelHelper.getChannel(AppUtils4.getApplication()));
        String appKey = Integer.toString(AppUtils3.getVersionCode(AppUtils4.getApplication(), AppUtils4.getApplication().getPackageName()));
        String appVersion = AppUtils3.getVersionName(AppUtils4.getApplication(), AppUtils4.getApplication().getPackageName());
        String sdkVersion = DebugConfig.isDebug() ? Integer.toString(AppConfigManager.getInstance().getStoredInt()) : Integer.toString(Constants5.sdkCode);
        String umKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 友盟统计初始化
        UMConfigure.init(AppUtils4.getApplication(), umKey, channel, UMConfigure.DEVICE_TYPE_PHONE, Constants5.umengPushSecret);
        /*U-APP 崩溃统计*/
        UMCrash.setAppVersion(appVersion, sdkVersion, appKey);
        // The crash callback text is a decoded prefix plus the same sdkVersion captured above.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkVersion;
            }
        });

        // Hands the same channel and version values to FileLogger after Umeng is initialised.
        FileLogger.getInstance().sendReport(channel, appVersion, sdkVersion);
    }

    /**
     * 上报渠道并完成组件初始化
     */
    private void trackLaunch() {

        // The user provider's channel wins; TextUtils.isEmpty treats null and "" alike, so either
        // falls back to ChannelHelper.
        String channel = ComponentManager.Companion.getInstance().getUserProvider().getChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelHelper.getChannel(AppUtils4.getApplication());
        }
        try {
            JSONObject otherJson = new JSONObject();
            otherJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            // A JSON or tracking failure is only printed, so ad initialisation below still runs.
            com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), otherJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pre-initialised with false here, then fully initialised with the shared route config
        // after homeActivity is set again.
        ComponentManager.Companion.getInstance().getAdProvider().preInit(application, false);
        routeConfig.homeActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().init(application, routeConfig);
        ComponentManager.Companion.getInstance().getLockScreenProvider().recordLaunch(AppUtils4.getApplication());
        syncPendingTasks();
    }

    /**
     * Keep the order: routeConfig must be stored before initComponents, and super properties are
     * registered after the ad provider is set up so its SDK version values can be read.
     */
    public void start(TaskConfig config) {
        this.routeConfig = config;
        ComponentManager.Companion.getInstance().getLaunchProvider().openApp();
        DensityUtils2.init(application);
        // 初始化神策
        SensorsTracker.initSensors(application);
        // The user refresh is queued through postIdle from inside the posted task, not run inline.
        MainThread2.post(() -> {
            MainThread2.postIdle(() -> ComponentManager.Companion.getInstance().getUserProvider().refresh());
            StartupHooks.run();
        });

        initComponents();

        try {
            JSONObject superProperties = new JSONObject();
            // Super properties are attached by the Sensors SDK to later events, so every event
            // carries the ad SDK version code and name.
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionCode());
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionName());
            com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            // Ignore
        }
        // When the stored flag is false, SDK setup is deferred until onAgreePrivacy.
        boolean flag = AppConfigManager.getInstance().isFlagSetFalseDefault();
        if (flag) {
            initialized = true;
            initSdks();
        }
        // Runs whether or not the SDKs were initialised.
        trackStartup();
    }

    /**
     * Only the first call after an uninitialised start does anything; the flag is saved before the
     * SDKs start.
     */
    public void onAgreePrivacy() {
        if (initialized) {
            return;
        }
        initialized = true;

        AppConfigManager.getInstance().setFlagTrue();

        // 同意后，相关SDK进行初始化
        initSdks();

        // Sensors data collection is enabled only here, after consent, and the user is identified
        // again with the same composed id.
        SensorsDataAPI.sharedInstance().enableDataCollect();
        SensorsDataAPI.sharedInstance().identify(Constants5.identifyPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoProvider.getDeviceId(AppUtils4.getApplication()));
    }

    /**
     * Also reached from trackLaunch during initSdks.
     */
    public void syncPendingTasks() {
        ComponentManager.Companion.getInstance().getTaskProvider().syncTasks();
    }

    /**
     * Must run before start; MmkvManager is initialised first, and RemoteConfigStore takes its
     * store from MmkvManager in its constructor.
     */
    public void init() {
        MmkvManager.getInstance().init();
        preInitUmeng();
        initNetwork();
        //初始化全局监听activity的生命周期
        AppLifecycleTracker2.getInstance().registerLifecycleCallbacks(application);
    }

    public static class Holder {
        private static final AppInitializer2 INSTANCE = new AppInitializer2();

        private Holder() {
        }

        public static AppInitializer2 get() {
            return INSTANCE;
        }
    }
}
