package unnamed;

import android.content.Context;

/** The app's debug state (taken from the SDK options) and the server host setting. */
public class DebugConfig {
    /** Setting (system property) naming the server host the app talks to; unset means the built-in one. */
    public static final String HOST_PROPERTY = "xyys.server.host";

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

    public static Context getContext() {
        return AppCore.getContext();
    }
}
