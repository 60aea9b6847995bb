package com.syvetor.basis.componentprovider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.fastjson.JSON
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import com.talratra.guang.debugtools.model.DebugModel
import com.syvetor.basis.componentprovider.push.IPushService
import org.json.JSONObject
import unnamed.AdCallback2
import unnamed.AdController
import unnamed.AdRequest
import unnamed.AdSdkManager
import unnamed.AnalyticsEventReporter
import unnamed.AppConfigManager
import unnamed.AppCore
import unnamed.AppUtils4
import unnamed.BlackBoxManager
import unnamed.ChannelHelper
import unnamed.DeviceIdManager
import unnamed.DeviceIdManager2
import unnamed.ImageCacheManager
import unnamed.ILockPatternConfig
import unnamed.LoginInfo
import unnamed.ModuleRegistry
import unnamed.PageStateStore
import unnamed.SdkConfig3
import unnamed.SdkState
import unnamed.SensorsTracker
import unnamed.StringCipher
import unnamed.TaggedAdContract
import unnamed.TaskConfig
import unnamed.TopActivityTracker
import unnamed.UserManager
import unnamed.UserService

// The app's component hub: one provider per job, each handing the job to the in-repo class that does it.
class ComponentManager private constructor() {
    private val ad = AdProvider()
    private val user = UserProvider()
    private val launch = LaunchProvider()
    private val stat = StatProvider()
    private val lock = LockScreenProvider()
    private val app = AppProvider()
    private val state = StateProvider()
    private val push = EventService()
    private val debug = DebugService()

    fun getAdProvider() = ad
    fun getAdComponent() = ad
    fun getAdConfig() = ad
    fun getTaskProvider() = ad
    fun getUserProvider() = user
    fun getUserService() = user
    fun getAccountProvider() = user
    fun getLaunchProvider() = launch
    fun getSessionService() = launch
    fun getLoginProvider() = launch
    fun getInitService() = launch
    fun getModuleProvider() = launch
    fun getStatProvider() = stat
    fun getStartupProvider() = stat
    fun getThirdPartyProvider() = stat
    fun getLockScreenProvider() = lock
    fun getLockPatternConfig(): ILockPatternConfig = lock
    fun getPageConfig() = lock
    fun getAppProvider() = app
    fun getBaseInfoProvider() = app
    fun getComponent() = app
    fun getProvider() = app
    fun getConfigProvider() = app
    fun getUnlockProvider() = state
    fun getStateProvider() = state
    fun getPushService(): IPushService = push
    fun getEventService(): IPushService = push
    fun getDebugService() = debug

    companion object {
        private val INSTANCE by lazy { ComponentManager() }

        @JvmStatic
        fun getInstance(): ComponentManager = INSTANCE
    }
}

// Ad SDK (AppCore + AdSdkManager's AdConfig4) and its remote config / VIP gate (SdkState)
class AdProvider {
    private var consentPending = true
    private var tracking = false
    var testDeviceId: String? = null
        private set

    fun preInit(app: Application, beforeConsent: Boolean) {
        consentPending = beforeConsent
    }

    // Builds the ad config and starts the SDK core; ad networks wait for the remote config
    fun initBasic(app: Application, config: TaskConfig) {
        val adConfig = AdSdkManager.getInstance().getAdManager(config)
        AppCore.init(app, adConfig)
        if (!tracking) {
            tracking = true
            app.registerActivityLifecycleCallbacks(TopActivityTracker(adConfig))
            ImageCacheManager.initImageLoader(app)
        }
    }

    fun setTestDeviceId(deviceId: String?) {
        testDeviceId = deviceId
    }

    // After consent: the remote config decides (non-VIP → all ad adapters)
    fun init(app: Application, config: TaskConfig) {
        initBasic(app, config)
        SdkState.getInstance().setUserAgreed(!consentPending)
        // the device id (OAID) result moves SdkState to its launch state (3/4), which lets the config fetch go out
        DeviceIdManager2.getInstance(app).requestDeviceId(app, null)
    }

    fun init(app: Application) {
        SdkState.getInstance().loadPrefs()
    }

    fun syncTasks() {
        SdkState.getInstance().refreshDailyConfig()
    }

    fun getSDKVersionCode(): Int = SdkConfig3.versionCode

    fun getSDKVersionName(): String = SdkConfig3.sdkVersionName

    fun getSuccessCode(): Int = 200

    // VIP users see no ads
    fun isBlocked(placementId: String?): Boolean = SdkState.getInstance().isVip()

    // Host ad controllers for web pages (AdManager / FeedAdManager)
    fun createAdController(request: AdRequest): AdController = AdController(request)

    // Reward video (RewardAdManager): once loaded it shows in the top activity, so the reward can arrive
    fun createRewardAd(request: AdRequest): AdController = object : AdController(request) {
        override fun onReady(): Boolean {
            show(TopActivityTracker.getCurrentActivity())
            return true
        }
    }

    fun createAd(request: AdRequest, callback: AdCallback2?): AdController =
        AdController(request).also { it.setAdListener(callback) }

    // A sized ad shows centred over the page, in the container its request was given
    fun showAd(activity: Activity, adInfo: JSONObject, controller: AdController) {
        val container = controller.adRequest.adContainer
        if (container != null && container.parent == null) {
            activity.findViewById<ViewGroup>(android.R.id.content)?.addView(container,
                FrameLayout.LayoutParams(container.width, container.height, Gravity.CENTER))
        }
        controller.show(activity)
    }
}

// Signed-in user (UserManager's cached LoginInfo)
class UserProvider {
    fun getUserInfo(): LoginInfo? = UserManager.getInstance().getLoginInfo()

    fun getUserId(): String = getUserInfo()?.userId ?: ""

    fun getUserTag(): String = ModuleRegistry.getModule(UserService::class.java)?.userInfo?.tag ?: ""

    fun getChannel(): String = ChannelHelper.getChannel(AppUtils4.getApplication())

    fun getAccountInfo(): String? = getUserInfo()?.let { JSON.toJSONString(it) }

    fun refresh() {
        UserManager.getInstance().refreshLoginInfo()
    }
}

// App launch, session and module start-up
class LaunchProvider {
    fun openApp() {
        AnalyticsEventReporter.markSessionStart()
    }

    fun restoreSession() {
        UserManager.getInstance().getLoginInfo()
    }

    fun logout() {
        ModuleRegistry.getModule(UserService::class.java)?.logout()
    }

    fun logout(context: Context?, done: Runnable) {
        logout()
        done.run()
    }

    fun preInit() {
        ModuleRegistry.init(AppUtils4.getApplication())
    }

    fun configure(config: TaskConfig) {
        if (config.enabled) {
            ModuleRegistry.getModule(TaggedAdContract::class.java)?.prepare(AppUtils4.getApplication())
        }
    }
}

// Analytics, start-up funnel and third-party SDKs started after consent
class StatProvider {
    fun init() {
        SensorsTracker.reportDeviceProfile(AppUtils4.getApplication())
    }

    fun init(app: Application) {
        BlackBoxManager.initialize(app)
        DeviceIdManager.getInstance().initialize(app, AppCore.getConfig())
    }

    fun trackStartup() {
        AnalyticsEventReporter.reportStageOne()
    }
}

// Lock-screen page state; this app ships no lock page, so none is ever showing
class LockScreenProvider : ILockPatternConfig {
    private var foreground = false
    var launches = 0
        private set

    override fun isLockPageShowing(): Boolean = false

    override fun onAppForeground() {
        foreground = true
    }

    override fun onAppBackground() {
        foreground = false
    }

    fun recordLaunch(app: Application) {
        launches++
    }

    fun getSkipClassName(): String? = null
}

// App-level overrides; null means "no override", callers then use their local values
class AppProvider {
    fun getChannel(): String? = null

    // the device's id (the SDK's: test device override, else the Android id); its callers use it as the device id
    fun getOperatorName(): String = unnamed.DeviceInfo.getDeviceId(AppUtils4.getApplication()) ?: ""

    fun getPriority(): Int = 0

    // the device id as the server expects it (StringCipher); empty when it can't be encrypted
    fun encryptDeviceId(deviceId: String?): String = try {
        StringCipher.encrypt(deviceId)
    } catch (e: Exception) {
        ""
    }

    // OAID found by DeviceIdManager2 (held on the ad SDK session)
    fun getMdidInfo(): MdidInfoBean = MdidInfoBean(AppCore.getSession().oaid, null)

    fun getAnonymousId(): String? = SensorsDataAPI.sharedInstance().anonymousId

    fun isEnabled(): Boolean = AppConfigManager.getInstance().isComponentEnabled()

    fun getComponentEnabled(): Boolean? = null

    fun getCurrentValue(): String? = null

    fun getSpecialRegionFlag(): Boolean? = null
}

// Reward unlock results and the page state they change
class StateProvider {
    var unlocked = false
        private set

    fun onUnlockTimeout() {
        unlocked = false
    }

    fun onUnlockResult(success: Boolean, state: Boolean) {
        unlocked = success && state
    }

    fun refreshState() {
        PageStateStore.getInstance().savePersistedValue(unlocked.toString())
    }
}

// Forwarded component events go to the analytics tracker
class EventService : IPushService {
    override fun onEvent(type: String, content: JSONObject?) {
        SensorsTracker.trackEvent(type, content)
    }
}

// Debug menu page of the components: the main business plug-in's own page (its service at the plug-in's route;
// ARouter isn't started here, so the class routed there, as MainActivity finds it)
class DebugService {
    fun getDebugModel(): DebugModel? = (try {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(
            com.syvetor.basis.componentprovider.main.IMainBusinessService::class.java)
    } catch (e: RuntimeException) {
        null
    } ?: com.syvetor.answer.router.AnswerMainBusinessService()).debugModel
}
