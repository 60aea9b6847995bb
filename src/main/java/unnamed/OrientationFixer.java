package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

/**
 * Android 8.0 refuses a fixed orientation on translucent or floating activities; such an activity is set unspecified
 * before onCreate.
 */
public final class OrientationFixer {
    private OrientationFixer() {
    }

    public static void fixOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return;
        }
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean translucent = a.getBoolean(0, false) || a.getBoolean(1, false);
        a.recycle();
        if (translucent) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
