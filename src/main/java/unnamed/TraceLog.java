package unnamed;

import android.util.Log;

/** Log of the video player and its preload (DKPlayer's L). */
public final class TraceLog {
    private static final String TAG = TraceLog.class.getSimpleName();

    private TraceLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
