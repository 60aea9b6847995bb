/*
 * Filters analytics events, formats the accepted ones as text and writes each to its own file on
 * external storage from a background thread. Both report methods first derive a segment from the
 * category and drop the event if that segment is in skipKeys. They then require DebugConfig to be
 * enabled, and the counted variant also needs a count of at least MIN_REPORT_VALUE. uploadAsync
 * names a dated folder from ServerClock2 and has prepareDir prune older folders. It builds the
 * file name from the category segment and the local time of day.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class Analytics {

    /**
     * Segments whose reports are dropped; filled once by the static initializer and only read
     * afterwards.
     */
    private static final Set<String> skipKeys = new HashSet<>();

    private Analytics() {
    }

    /**
     * Inclusive lower bound for the count in reportCounted: 499 is dropped, 500 is reported.
     */
    public static final int MIN_REPORT_VALUE = 500;

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does once,
     * normally on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final Analytics INSTANCE = new Analytics();

        private InstanceHolder() {
        }

        public static Analytics getInstance() {
            return INSTANCE;
        }
    }

    public static Analytics getInstance() {
        return InstanceHolder.getInstance();
    }

    static {
        // Three entries are added; any equal decoded values collapse into one entry in the set.
        skipKeys.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        skipKeys.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        skipKeys.add(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null category throws inside extractSegment. A missing count key gives optInt's default of
     * 0, which is below MIN_REPORT_VALUE, so the event is dropped.
     */
    public void reportCounted(String category, String eventId, JSONObject extra) {
        String segment = extractSegment(category);
        if (Analytics.skipKeys.contains(segment)) {
            return;
        }

        int count = extra.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (count < MIN_REPORT_VALUE) {
            return;
        }
        if (!DebugConfig.isEnabled()) {
            return;
        }
        // The format receives category, event id and count, in that order.
        String log = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), category, eventId, count);

        uploadCounted(category, log);
    }

    public void uploadCounted(String category, String log) {
        uploadAsync(StringCodec.decode(new byte[]{}, new byte[]{}), category, log);
    }

    public void reportJson(String category, String eventId, JSONObject extra) {
        String segment = extractSegment(category);
        if (Analytics.skipKeys.contains(segment)) {
            return;
        }
        if (!DebugConfig.isEnabled()) {
            return;
        }
        // Unlike reportCounted, the whole extra object is serialized with toString and no count
        // threshold applies.
        String log = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), category, eventId, extra.toString());
        uploadLog(category, log);
    }
    
    public void uploadLog(String category, String log) {
        uploadAsync(StringCodec.decode(new byte[]{}, new byte[]{}), category, log);
    }

    // Writes the log into a per-day folder on a background thread
    private void uploadAsync(final String prefix, final String category, final String log) {
        // A new cached pool is created on every call, so separate writes run on separate threads
        // with no ordering between them.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String message = buildMessageFor(Analytics.this,prefix, category);
                // The folder date comes from ServerClock2, while the file's time of day below uses
                // the device clock, so the two can disagree around midnight or when the clocks
                // differ.
                String date = DateStyle.YYYY_MM_DD.format(new Date(ServerClock2.getInstance().getServerTime()));
                String dirPath = prepareDirFor(Analytics.this,date);
                // prepareDir returns null only when the storage root cannot be listed; in that
                // case the log is discarded.
                if (dirPath == null) {
                    return;
                }

                String fileName = String.format(StringCodec.decode(new byte[]{}, new byte[]{}),
                    message, DateStyle.HH_MM_SS_MERGE.format(new Date(System.currentTimeMillis())));

                // The file name is sanitized before being joined with the folder path.
                FileUtils3.writeString(String.format(StringCodec.decode(new byte[]{}, new byte[]{}),
                    dirPath, Analytics.sanitizeFor(Analytics.this,fileName)), log, false);
            }
        });
    }

    /**
     * Static bridge that lets the anonymous Runnable reach the private buildMessage through an
     * explicit instance.
     */
    public static  String buildMessageFor(Analytics analytics,String prefix, String category) {
        return analytics.buildMessage(prefix, category);
    }

    /**
     * Returns prefix, a separator, then either the whole category or, when both markers are found,
     * the text starting five characters after the first marker up to the end marker. That end
     * marker must not come before the start point, or substring throws.
     */
    private  String buildMessage(String prefix, String category) {
        int startIndex = category.indexOf(StringCodec.decode(new byte[]{}, new byte[]{}));
        String segment = category;
        if (startIndex != -1) {
            int endIndex = category.indexOf(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (endIndex != -1) {
                segment = category.substring((startIndex + 5), category.indexOf(StringCodec.decode(new byte[]{}, new byte[]{})));
            }
        }
        return prefix + StringCodec.decode(new byte[]{}, new byte[]{}) + segment;
    }

    public static  String prepareDirFor(Analytics analytics,String dirName) {
        return analytics.prepareDir(dirName);
    }

    // Keeps only the three newest folders and returns the path of the named one
    private String prepareDir(String dirName) {
        // The root is derived from the external storage directory. The result of mkdirs is
        // ignored, and if creation fails, listFiles returns null below.
        String rootPath = String.format(StringCodec.decode(new byte[]{}, new byte[]{}),Environment.getExternalStorageDirectory());

        File file = new File(rootPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }

        // Sorts ascending by last-modified time, oldest first, using only the sign of the
        // difference.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                long diff = o1.lastModified() - o2.lastModified();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        // Trims every entry type, not just folders, to the three newest before today's folder is
        // created, so up to four can exist afterwards. Example: 5 entries gives n = 2, deleting
        // files[0] and files[1].
        int length = files.length;
        if (length > 3) {
            int n = length - 3;

            for (int i = 0; i < n; i++) {
                FileUtils3.deletePath(files[i].getAbsolutePath());
            }
        }

        // Both branches return the same absolute path; whether creation succeeds does not change
        // the result.
        File file1 = new File(rootPath + StringCodec.decode(new byte[]{}, new byte[]{}) + dirName);
        if (!file1.exists()) {
            if (file1.mkdirs()) {
                return file1.getAbsolutePath();
            }
        }

        return file1.getAbsolutePath();
    }

    public static  String sanitizeFor(Analytics analytics,String log) {
        return analytics.sanitize(log);
    }

    /**
     * replaceAll treats the first string as a regular expression, not as literal text.
     */
    private  String sanitize(String log) {
        return log.replaceAll(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null unless both markers are found. The extracted text starts six characters after
     * the first marker, and a null result is looked up in skipKeys as is.
     */
    private String extractSegment(String category) {
        int startIndex = category.indexOf(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (startIndex != -1) {
            int endIndex = category.indexOf(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (endIndex != -1) {
                return category.substring((startIndex + 6), category.indexOf(StringCodec.decode(new byte[]{}, new byte[]{})));
            }
        }

        return null;
    }
}
