package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

// Debug device ids: one set on the device under a key (system, then global settings), else a generated
// id kept in the app's preferences under that key.
public class IdentifierProvider {

    public static String getPrimaryId(Context context, String key) {
        return TextUtils.isEmpty(key) ? null : Settings.System.getString(context.getContentResolver(), key);
    }

    public static String getSecondaryId(Context context, String key) {
        return TextUtils.isEmpty(key) ? null : Settings.Global.getString(context.getContentResolver(), key);
    }

    public static String getFallbackId(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("device_identifier", Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
