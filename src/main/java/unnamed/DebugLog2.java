/*
 * Writes debug-level Android log lines under one fixed tag; logIf writes only when its flag is
 * true.
 */
package unnamed;

import android.util.Log;

public class DebugLog2 {

    private static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    public static void logIf(String msg, boolean debug) {
        if (debug) {
            logDebug(msg);
        }
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }
}
