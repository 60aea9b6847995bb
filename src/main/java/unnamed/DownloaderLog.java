package unnamed;

import android.util.Log;

public class DownloaderLog {

    // Tag 前缀
    private static final String TAG_PREFIX = "FileDownloader.";
    public static boolean debugEnabled = false;

    public static void errorWithThrowable(Object tagObj, Throwable throwable, String str, Object... args) {
        printLog('\u0006', tagObj, throwable, str, args);
    }

    public static void error(Object str, String str2, Object... args) {
        logWithLevel(6, str, str2, args);
    }

    private static void printLog(int level, Object tagObj, Throwable throwable, String str, Object... args) {
        boolean isLoggable = level >= Log.WARN;
        if (isLoggable || debugEnabled) {
            Log.println(level, buildTag(tagObj), com.liulishuo.filedownloader.util.FileDownloadUtils.formatString(str, args));
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    public static void debug(Object str, String str2, Object... args) {
        logWithLevel(3, str, str2, args);
    }

    public static void info(Object str, String str2, Object... args) {
        logWithLevel(4, str, str2, args);
    }

    private static void logWithLevel(int i, Object tagObj, String str, Object... args) {
        printLog(i, tagObj, null, str, args);
    }

    public static void warn(Object str, String str2, Object... args) {
        logWithLevel(5, str, str2, args);
    }

    public static void verbose(Object str, String str2, Object... args) {
        logWithLevel(2, str, str2, args);
    }

    private static String buildTag(Object obj) {
        return TAG_PREFIX + ((obj instanceof Class ? (Class) obj : obj.getClass())).getSimpleName();
    }
}
