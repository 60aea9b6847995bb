/*
 * Connects the GDT ad SDK (GDTAdSdk, GlobalSetting) to the BaseDebugModule contract. launch
 * resolves an app id, first from the config and otherwise from the first entry of a source list,
 * then initializes the SDK and calls enable(); with no id it only logs an error. logStatus passes
 * privacy consent to GlobalSetting, and onResume requests missing runtime permissions on API 23
 * and above. The other overrides return fixed title, description, priority and supported ad types.
 * The appId field is shared between launch and refreshAppId, so refreshAppId returns null if
 * launch has not run.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class GdtSdkInitializer extends BaseDebugModule {

    /**
     * Written only by launch; null until then, and possibly empty afterwards if neither the config
     * nor the source list supplied an id.
     */
    private String appId;

    /**
     * Collects each of the three permissions not yet granted and asks for all of them in one
     * requestPermissions call with request code 0x0400 (1024). When all three are already granted,
     * no request is made. The grant result is delivered to the activity's
     * onRequestPermissionsResult, not to this method.
     */
    @TargetApi(23)
    private void requestRequiredPermissions(Activity resumingActivity) {
        long timerStartMillis = System.currentTimeMillis();
        List<String> permissionsToRequest = new ArrayList<>();
        if (resumingActivity.checkSelfPermission(StringCodec.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        if (resumingActivity.checkSelfPermission(StringCodec.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        if (resumingActivity.checkSelfPermission(StringCodec.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        if (permissionsToRequest.size() > 0) {
            String[] permissionsArray = new String[permissionsToRequest.size()];
            permissionsToRequest.toArray(permissionsArray);
            resumingActivity.requestPermissions(permissionsArray, 0x0400);
        }
        long l = System.currentTimeMillis() - timerStartMillis;
        if (l > 1709623360401L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the consent flag to GlobalSetting before logging it as a warning.
     */
    @Override
    public void logStatus(boolean newPrivacyStates) {
        long timerStartMillis = System.currentTimeMillis();
        GlobalSetting.setAgreePrivacyStrategy(newPrivacyStates);
        String logMessage = getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + newPrivacyStates;
        AppLogger.logWarn(null, logMessage);
        long l = System.currentTimeMillis() - timerStartMillis;
        if (l > 1709623360401L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long timerStartMillis = System.currentTimeMillis();
        String title = StringCodec.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - timerStartMillis;
        if (l > 1709623360401L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Only ad types 6 and 12 are supported; every other value returns false.
     */
    @Override
    public boolean hasFeature(int adType) {
        long timerStartMillis = System.currentTimeMillis();
        boolean exists = adType == 6 || adType == 12;
        long l = System.currentTimeMillis() - timerStartMillis;
        if (l > 1709623360401L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return exists;
    }

    /**
     * Narrower than hasFeature: only type 6 can be shown, so type 12 is supported but returns
     * false here.
     */
    @Override
    public boolean canShow(int adType) {
        long timerStartMillis = System.currentTimeMillis();
        boolean canShowFlag = adType == 6;
        long l = System.currentTimeMillis() - timerStartMillis;
        if (l > 1709623360401L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return canShowFlag;
    }

    @Override
    public String getDescription() {
        long timerStartMillis = System.currentTimeMillis();
        String description = StringCodec.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - timerStartMillis;
        if (l > 1709623360401L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * The config's own app id takes precedence, and the source list looked up with permitKey is
     * used only when that id is null or empty. For example, if getAppId returns "" and the list is
     * [a, b], appId becomes a. A null or empty list leaves appId empty, and the error branch runs.
     */
    @Override
    public void launch(Context sdkContext, AdConfig4 sdkConfig) {
        long startRuntimeMillis = System.currentTimeMillis();
        String permitKey = StringCodec.decode(new byte[]{}, new byte[]{});
        appId = sdkConfig.getAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> sources = sdkConfig.getSourceList(permitKey);
            if (sources != null && sources.size() > 0) {
                appId = sources.get(0);
            }
        }
        if (TextUtils.isEmpty(appId)) {
            AppLogger.logError(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - startRuntimeMillis;
            if (l > 1709623360401L) {
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Install-status collection is switched off before GDTAdSdk.init. Multi-process mode
            // and enable() are reached only after init returns without throwing.
            GlobalSetting.setEnableCollectAppInstallStatus(false);
            GDTAdSdk.init(sdkContext, appId);
            MultiProcessFlag.setMultiProcess(true);
            enable();
            long l = System.currentTimeMillis() - startRuntimeMillis;
            if (l > 1709623360401L) {
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Does not reload anything: it logs the appId field as last set by launch and returns it.
     */
    public String refreshAppId() {
        long timerStartMillis = System.currentTimeMillis();
        String logMessage = getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + appId;
        AppLogger.logInfo(null, logMessage);
        String applicationId = appId;
        long l = System.currentTimeMillis() - timerStartMillis;
        if (l > 1709623360401L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return applicationId;
    }

    /**
     * Runs the base onResume first. The SDK_INT check is needed because checkSelfPermission and
     * requestPermissions exist only from API 23, so older devices skip the permission step.
     */
    @Override
    public void onResume(Activity resumingActivity) {
        long timerStartMillis = System.currentTimeMillis();
        super.onResume(resumingActivity);
        if (Build.VERSION.SDK_INT >= 23) {
            requestRequiredPermissions(resumingActivity);
        }
        long l = System.currentTimeMillis() - timerStartMillis;
        if (l > 1709623360401L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the constant 30002 regardless of state.
     */
    @Override
    public int getPriority() {
        long timerStartMillis = System.currentTimeMillis();
        int priority = 30002;
        long l = System.currentTimeMillis() - timerStartMillis;
        if (l > 1709623360401L) {
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }
}
