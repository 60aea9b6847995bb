/*
 * Implements the main business service for the answer module, registered under an ARouter path.
 * Most hooks do nothing or return fixed answers. The working parts build the main fragment through
 * ARouter from a channel URL, gate entry on runtime permission, store user group values from
 * loaded config, and update a usage record. A launch-handled flag is set by onLaunchHandled and
 * cleared when the main screen is destroyed.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel

import org.json.JSONObject

import unnamed.AppConfigManager
import unnamed.AppUtils4
import unnamed.BooleanCallback
import unnamed.BusinessHandler
import unnamed.ChannelHelper
import unnamed.ChannelModel
import unnamed.Constants5
import unnamed.DebugConfig
import unnamed.FlagHolder
import unnamed.MainConfig
import unnamed.PermissionListener
import unnamed.SettingsData
import unnamed.StringCodec
import unnamed.UsageStore
import unnamed.WindowHelper

@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {
    override fun init(context: Context?) {
    }

    /**
     * Window flags are applied before the status bar is hidden through the utility library.
     */
    override fun hideStatusBar(activity: Activity) {
        WindowHelper.applyWindowFlags(activity)
        BarUtils.setStatusBarVisibility(activity, false)
    }

    override fun onAgreePrivacy(agree: Boolean) {
    }

    override fun showStatusBar(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun createMainFragment(
        activity: Activity?,
        channelModel: ChannelModel?,
        listener: IMainBusinessService.FragmentCallback?
    ) {
        // Eligibility picks the URL source. Eligible users get the channel's primary URL, which a
        // non-empty URL from the debug tools replaces in debug builds. Everyone else gets the
        // secondary URL. A null channel model, or a null URL on it, falls back to an empty string.
        val canShowMine = AppConfigManager.getInstance().isEligibleForFeature()
        val defaultUrl = ""
        if (canShowMine) {
            var url =  channelModel?.primaryUrl ?: defaultUrl
            if (DebugConfig.isDebug()) {
                // 调试工具设置的网址
                val url1: String = AnswerDebug.getAnswerWebUrl()
                if (url1.isNotEmpty()) {
                    url = url1
                }
            }
            // Both branches navigate to an ARouter route with the URL and a true flag. The
            // listener hears about the result only when it is a LayoutBaseFragment and a listener
            // was given, so any other result is not reported.
            val fragment = ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringCodec.decode(byteArrayOf(), byteArrayOf()),  url).withBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            if (fragment is LayoutBaseFragment && listener != null) {
                listener.onFragmentCreated(fragment)
            }
        } else {
            val url =  channelModel?.secondaryUrl ?: defaultUrl
            val fragment = ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringCodec.decode(byteArrayOf(), byteArrayOf()),  url).withBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            if (fragment is LayoutBaseFragment && listener != null) {
                listener.onFragmentCreated(fragment)
            }

        }
    }

    override fun isNewUser(): Boolean {
        return false
    }

    /**
     * Returns true only when all three checks hold: the feature flag is enabled, a constant starts
     * with a decoded prefix, and the app's channel equals a decoded channel name.
     */
    override fun isSpecialChannel() : Boolean {
        if(AppConfigManager.getInstance().isFlagEnabled() && Constants5.valueHotelTwo.startsWith(StringCodec.decode(byteArrayOf(), byteArrayOf())) && StringCodec.decode(byteArrayOf(), byteArrayOf()) == ChannelHelper.getChannel(AppUtils4.getApplication())) {
            return true;
        }
        return false;
    }

    /**
     * Entry is never held back, and the next step runs at once on the calling thread.
     */
    override fun checkBeforeEnter(activity: Activity, nextStep: Runnable) {
        nextStep.run()
    }

    override fun showPrivacyDialog(activity: Activity?, nextStep: Runnable?, nextStep2: Runnable?) {
    }

    /**
     * When a request is needed, the listener is first told that permission is being requested. It
     * later hears of a grant only through onAllowed, and a rejection sends it nothing. When no
     * request is needed, the grant is reported immediately. A null listener receives nothing in
     * either case.
     */
    override fun checkPermission(listener: PermissionListener?) {
        if (AnswerCheckPermissionActivity.needRequestPermission(AppUtils4.getApplication())) {
            if (listener != null) {
                listener?.onPermissionRequest()
            }
            AnswerCheckPermissionActivity.requestPermission(object :
                AnswerCheckPermissionActivity.AnswerPermissionCallback {
                override fun onAllowed() {
                    if (listener != null) {
                        listener?.onPermissionGranted()
                    }
                }

                override fun onRejected() {
                }

            })
        } else {
            if (listener != null) {
                listener?.onPermissionGranted()
            }
        }
    }

    override fun onMainCreate(activity: Activity?, savedInstanceState: Bundle?) {
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {
    }


    override fun isMainTabEnabled(): Boolean {
        return true
    }

    override fun shouldShowSignIn(): Boolean? {
        return null
    }

    override fun isSilentMode(): Boolean {
        return false
    }

    override fun needShowLoginGuide(): Boolean {
        return false
    }

    override fun isLoginUser(loginName: String?): Boolean {
        return false
    }

    override fun needInterceptBack(): Boolean {
        return false
    }

    override fun onAppExit() {
    }

    override fun createTabFragment(channelModel: ChannelModel?): LayoutBaseFragment? {
        return null
    }

    override fun getResultCallback(): BooleanCallback<Boolean>? {
        return null
    }

    override fun onMainPause(activity: Activity?) {
    }

    override fun onMainResume(activity: Activity?) {
    }

    override fun applySettings(settings: SettingsData?) {
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Reads a nested object from the loaded config and stores three group levels from it. Each
     * missing value defaults to an empty string. Nothing is stored when the json or the nested
     * object is null.
     */
    override fun onConfigLoaded(json: JSONObject?) {
        val bean = json?.optJSONObject(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        bean?.let {
            UserGroupTestManager.getInstanceLazy().setPrimaryGroup(it.optString(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")) // 一级分组值
            UserGroupTestManager.getInstanceLazy().setTertiaryGroup(it.optString(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")) // 三级分组值
            UserGroupTestManager.getInstanceLazy().setSecondaryGroup(it.optString(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")) // 二级分组值
        }
    }

    override fun getMainConfig(): MainConfig? {
        return null;
    }

    override fun onUserLogout() {
    }

    override fun getExtraInfo(): String {
        return ""
    }

    override fun onUserInfoUpdate(json: JSONObject?) {
    }

    override fun onAppStart() {
    }

    /**
     * Paired with onMainDestroy, which resets the flag.
     */
    override fun onLaunchHandled() {
        isLaunchHandled = true
    }

    /**
     * The shared flag is cleared only when a stored record exists with a total count above zero.
     * This check runs before recordUsage, so it sees the count as it was stored before this call.
     */
    override fun updateUsageRecord(activity: Activity?) {
        val usage = UsageStore.loadRecord()
        if (usage != null) {
            if (usage.totalCount > 0) {
                FlagHolder.setFlag(false)
            }
        }
        // 更新使用记录
        UsageStore.recordUsage()
    }

    /**
     * Calls the parent first, then resets the launch flag so that a recreated main screen starts
     * out as not handled.
     */
    override fun onMainDestroy() {
        super.onMainDestroy()
        isLaunchHandled = false
    }

    override fun isVipUser(): Boolean {
        return false
    }

    /**
     * Set by onLaunchHandled and reset in onMainDestroy.
     */
    private var isLaunchHandled: Boolean = false
    override fun onPushMessage(json: JSONObject?) {

    }

    override fun getDebugModel(): DebugModel? {
        return AnswerDebug.createDebugModel()
    }

    override fun shouldShowWithdraw(): Boolean? {
        return null
    }

    override fun getBusinessHandler(): BusinessHandler? {
        return null
    }
}
