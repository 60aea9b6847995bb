/*
 * Remembers which app version codes the user chose to ignore. They are stored in private shared
 * preferences as the text form of a list, such as "[12, 15]".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdatePreferences {
    private static final String PREFERENCE_NAME = "update_preference";

    /**
     * Adds the code only if it is absent, comparing as strings, and writes the list back
     * asynchronously with apply.
     */
    public static void addIgnoredVersion(int versionCode) {
        List<String> originIgnoredVersions = getIgnoredVersions();
        if (!originIgnoredVersions.contains(String.valueOf(versionCode))) {
            originIgnoredVersions.add(String.valueOf(versionCode));
            getPreferences().edit()
                    .putString("ignoreVersions", originIgnoredVersions.toString())
                    .apply();
        }
    }

    private static SharedPreferences getPreferences() {
        // ActivityTracker must already hold a context before any call, because the preferences are
        // opened from it.
        Context context = ActivityTracker.getInstance().getContext();
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static List<String> getIgnoredVersions() {
        String value = getPreferences().getString("ignoreVersions", "");
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }

        // Strips the brackets and splits on commas with optional spaces: "[12, 15]" becomes "12,
        // 15" and then ["12", "15"].
        value = value.replace("[", "").replace("]", "");
        // List.toString() separates entries with ", "
        String[] strings = value.split(",\\s*");

        // Copied into an ArrayList because Arrays.asList is fixed-size, and addIgnoredVersion adds
        // to the result.
        return new ArrayList<>(Arrays.asList(strings));
    }
}
