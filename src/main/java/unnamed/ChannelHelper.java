/*
 * Resolves and caches the app's channel as a numeric string. getChannel returns the cached value
 * if one is set, then tries ApkInfo, and then scans the APK's zip entries for a name starting with
 * a decoded prefix, taking the second piece of that name after a split. A result that does not
 * parse as an int is replaced by a MediaStoreConfig value in debug mode, or else by
 * defaultChannel. A separate int channel is kept in default shared preferences, with -1 standing
 * for the default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelHelper {

    /**
     * Null means the APK has not been scanned yet, and empty means it was scanned with no match.
     * When several entries match, the last one in enumeration order wins.
     */
    private static String cachedEntryName;
    public static String channelValue;
    private static final String PREF_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    private static int defaultChannel = AppConstants.DEFAULT_CHANNEL;

    /**
     * Synchronized, and the finally block leaves cachedEntryName non-null, so getChannel can split
     * it even when opening or reading the zip failed.
     */
    private static synchronized void readChannelFromApk(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        String channelKey = StringCodec.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                // A matching entry ends the scan by throwing. The catch below only logs it, and
                // any prefix match found earlier stays cached.
                if (entryName.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    throw new Exception(StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                if (entryName.startsWith(channelKey)) {
                    cachedEntryName = entryName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (cachedEntryName == null) {
                cachedEntryName = "";
            }
        }
    }

    /**
     * Once a non-empty value is cached, every later call returns it without re-checking, even when
     * it came from the default fallback.
     */
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channelValue)) {
            return channelValue;
        }
        channelValue = ApkInfo.getChannel(context);
        if (TextUtils.isEmpty(channelValue)) {
            if (cachedEntryName == null) {
                readChannelFromApk(context);
            }
            // The second piece becomes the channel only when the split yields at least two pieces.
            // An empty cached name splits to a single empty piece, which leaves the channel empty.
            String[] split = cachedEntryName.split(StringCodec.decode(new byte[]{}, new byte[]{}));
            channelValue = "";
            if (split.length >= 2) {
                channelValue = split[1];
            }
        }
        // Only a value that parses as an int passes untouched. Empty or non-numeric values go to
        // the debug lookup, whose result is not re-checked, and then to defaultChannel as a
        // string.
        try {
            Integer.parseInt(channelValue);
        } catch (Exception e) {
            if (DebugConfig.isEnabled()) {
                channelValue = MediaStoreConfig.getInstance().readValue(StringCodec.decode(new byte[]{}, new byte[]{}), "");
            }
            if (TextUtils.isEmpty(channelValue)) {
                channelValue = String.valueOf(defaultChannel);
            }
        }
        return channelValue;

    }

    /**
     * Returns defaultChannel when no int is stored under PREF_KEY.
     */
    private static int readStoredChannel(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt(PREF_KEY, defaultChannel);
    }

    /**
     * -1 maps to defaultChannel; any other value, including 0 or other negatives, is stored as
     * given.
     */
    public static void saveChannel(Context context, int channel) {
        if (channel == -1) {
            persistChannel(context, defaultChannel);
        } else {
            persistChannel(context, channel);
        }
    }

    private static void persistChannel(Context context, int channel) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREF_KEY, channel);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }
}
