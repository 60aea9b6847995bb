package unnamed;

import android.content.Context;

/** Static access to the registered settings module ({@link SdkConfig2}) and the ids the requests carry. */
public final class AppEnv {

    private AppEnv() {
    }

    public static SdkConfig2 getConfig() {
        return ModuleRegistry.getModule(SdkConfig2.class);
    }

    public static Context getContext() {
        return getConfig().getContext();
    }

    /** The id the host app set (may be empty). */
    public static String getPrimaryId() {
        return getConfig().getRegion();
    }

    /** The device's own id, used when the host app set none. */
    public static String getDefaultId() {
        return DeviceInfo.getDeviceId(getContext());
    }
}
