package unnamed;

import android.content.Context;

// PrefsStore opened on one of the app's three shared preference files, under the names callers use.
public class SharedPrefs extends PrefsStore {

    private SharedPrefs(Context context, String name) {
        super(context, name);
    }

    public static SharedPrefs openPrimary(Context context) {
        return new SharedPrefs(context, "prefs_primary");
    }

    public static SharedPrefs openSecondary(Context context) {
        return new SharedPrefs(context, "prefs_secondary");
    }

    public static SharedPrefs openAlternate(Context context) {
        return new SharedPrefs(context, "prefs_alternate");
    }
}
