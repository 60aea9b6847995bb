package unnamed;

import android.os.Build;

// OS-level gates of the SDK config flow
public final class RuntimeGuard {
    private RuntimeGuard() {
    }

    public static final class StateChecks {
        private StateChecks() {
        }

        // Android 11+ hides other installed packages: the selected-name lookup is skipped there
        public static boolean checkVersionMatch() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        }

        // Android 10+ needs no phone-state permission before the first config request
        public static boolean checkTimingOnly() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }

        // Android 10+ no longer reports the SIM state to apps without phone permission
        public static boolean checkNumericRange() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }
}
