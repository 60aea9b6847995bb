/*
 * Gates logging behind a flag read once from DebugConfig.isDebug() at class initialization; when
 * it is false every method returns without output. Only error writes to Android Log under TAG; the
 * other three forward to Log2.
 */
package unnamed;

import android.util.Log;

public class DebugLog3 {
    public static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final boolean ENABLED = DebugConfig.isDebug();

    public static void warn(String msg) { if (ENABLED) Log2.verbose(msg);
    }
    public static void debug(String msg) { if (ENABLED) Log2.info(msg); }
    public static void error(String msg) { if (ENABLED) Log.e(TAG, msg); }
    public static void info(String msg) { if (ENABLED) Log2.wtf(msg); }

}
