package unnamed;

import android.content.Context;

/** The app's debug state (taken from the SDK options) and the server host setting. */
public class DebugConfig {
    /** Setting (system property) naming the server host the app talks to; unset means the built-in one. */
    public static final String HOST_PROPERTY = "xyys.server.host";
    /** Settings (system properties) naming the host channel's two quiz page URLs (ChannelModel primaryUrl / secondaryUrl). */
    public static final String PRIMARY_URL_PROPERTY = "xyys.page.primaryUrl";
    public static final String SECONDARY_URL_PROPERTY = "xyys.page.secondaryUrl";

    public static boolean isDebug() {
        return AppCore.isDebugEnabled();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isDebugEnabledFlag() {
        return isDebug();
    }

    public static boolean isLogEnabled() {
        return isDebug();
    }

    /** true = test mode (test server, debug channel name). */
    public static boolean getMode() {
        return isDebug();
    }

    public static String getHost() {
        return System.getProperty(HOST_PROPERTY);
    }

    public static String getPrimaryUrl() {
        return System.getProperty(PRIMARY_URL_PROPERTY);
    }

    public static String getSecondaryUrl() {
        return System.getProperty(SECONDARY_URL_PROPERTY);
    }

    public static Context getContext() {
        return AppCore.getContext();
    }
}
