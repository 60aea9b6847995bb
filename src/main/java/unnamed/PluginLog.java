/*
 * Writes String.format-ed messages to logcat under one fixed tag, only while the public enabled
 * flag is true.
 */
package unnamed;

import android.util.Log;

public final class PluginLog {

    private static final String TAG = "UpdatePluginLog";
    /**
     * Public and mutable, so any caller can silence both methods; when it is false, no formatting
     * is done either.
     */
    public static boolean enabled = true;

    public static void error(Throwable th, String paramString, Object... paramVarArgs) {
        if (enabled) {
            Log.e(TAG, String.format(paramString, paramVarArgs), th);
        }
    }

    public static void debug(String paramString, Object... paramVarArgs) {
        if (enabled) {
            Log.d(TAG, String.format(paramString, paramVarArgs));
        }
    }
}
