/*
 * Integrates the Kuaishou ad SDK as a debug module: it reports support for features 1 and 2 only,
 * never allows showing, and forwards the personal recommendation flag to the SDK. launch resolves
 * an app id from the config, aborts with a logged error when none is found, and otherwise
 * initialises the SDK with the config's keys and a custom controller before calling enable.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KsSdkInitializer extends BaseDebugModule {

    @Override
    public void logStatus(boolean status) {
        long startMillis = System.currentTimeMillis();
        super.logStatus(status);
        KsAdSDK.setPersonalRecommend(status);
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623361102L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long startMillis = System.currentTimeMillis();
        String title = StringCodec.decode(new byte[]{} , new byte[]{});
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623361102L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return title;
    }

    @Override
    public boolean hasFeature(int feature) {
        long startMillis = System.currentTimeMillis();
        // Only feature codes 1 and 2 are reported as supported; any other value, including 0,
        // gives false.
        boolean supported = (feature == 1) || (feature == 2);
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623361102L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return supported;
    }

    @Override
    public boolean canShow(int feature) {
        long startMillis = System.currentTimeMillis();
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623361102L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        // Returns false for every feature, regardless of hasFeature.
        return false;
    }

    @Override
    public void launch(Context context, AdConfig4 config) {
        long startMillis = System.currentTimeMillis();
        // Decoded lookup key for the config's source list, used only when the chain key is empty.
        String key = StringCodec.decode(new byte[]{} , new byte[]{});
        String appId = config.getChainKey();
        String appKey = config.getSecretKey();
        String appWebKey = config.getTitle();
        // TextUtils.isEmpty treats both null and an empty string as missing, so the fallback runs
        // in either case.
        if (TextUtils.isEmpty(appId)) {
            List<String> list = config.getSourceList(key);
            // Only the first entry of the source list is used; a null or empty list leaves appId
            // empty.
            if (list != null && list.size() > 0) {
                appId = list.get(0);
            }
        }
        // Without an app id the method returns before KsAdSDK.init and enable, so the module stays
        // un-enabled.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.logError(null , StringCodec.decode(new byte[]{} , new byte[]{}));
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623361102L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        // appKey and appWebKey are replaced by empty strings when null before being passed to the
        // builder; the app name and debug flag come straight from the config.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(config.getAppName())
                .showNotification(true)
                .debug(config.isDebugMode())
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(appWebKey == null ? "" : appWebKey)
                .customController(new KsCustomController() {
                     // The controller denies the SDK its own OAID, installed-package and
                     // phone-state access, while the getters below supply values read through the
                     // app's own helpers.
                     @Override
                     public boolean canUseOaid() {
                        long startMillis = System.currentTimeMillis();
                        long durationMillis = System.currentTimeMillis() - startMillis;
                        if (durationMillis > 1709623361102L) {
                           System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
                        }
                        return false;
                     }
                     @Override
                     public boolean canReadInstalledPackages() {
                        long startMillis = System.currentTimeMillis();
                        long durationMillis = System.currentTimeMillis() - startMillis;
                        if (durationMillis > 1709623361102L) {
                           System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
                        }
                        return false;
                     }
                     @Override
                     public boolean canUsePhoneState() {
                        long startMillis = System.currentTimeMillis();
                        long durationMillis = System.currentTimeMillis() - startMillis;
                        if (durationMillis > 1709623361102L) {
                           System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
                        }
                        return false;
                     }
                     @Override
                     public String getImei() {
                        long startMillis = System.currentTimeMillis();
                        // The context captured here is the one passed to launch.
                        String imei = DeviceInfo.getImei(context);
                        long durationMillis = System.currentTimeMillis() - startMillis;
                        if (durationMillis > 1709623361102L) {
                           System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
                        }
                        return imei;
                     }
                     @Override
                     public String getAndroidId() {
                        long startMillis = System.currentTimeMillis();
                        String androidId = DeviceInfo.getDeviceId(context);
                        long durationMillis = System.currentTimeMillis() - startMillis;
                        if (durationMillis > 1709623361102L) {
                           System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
                        }
                        return androidId;
                     }
                     @Override
                     public String getOaid() {
                        long startMillis = System.currentTimeMillis();
                        // The OAID comes from the AppCore singleton rather than the launch
                        // context.
                        String oaid = AppCore.getInstance().getOaid();
                        long durationMillis = System.currentTimeMillis() - startMillis;
                        if (durationMillis > 1709623361102L) {
                           System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
                        }
                        return oaid;
                     }})
                .build());
        // Called only after init succeeds without throwing; the early return above skips it.
        enable();
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623361102L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
    }

}
