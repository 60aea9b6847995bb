/*
 * Static facade that forwards every logging call to one shared Logger, which starts as a
 * DefaultLogger and can be replaced through setLogger. Adapters passed to addAdapter are attached
 * to whichever logger is current at the time of the call. The level constants are plain ints
 * passed through the priority argument of log.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Log2 {

    /**
     * Set by the static initializer and replaced only through setLogger, which first passes the
     * new value through LogWriter.checkNotNull.
     */
    @NonNull
    private static Logger logger;

    static {
        logger = new DefaultLogger();
    }

    /**
     * These values match android.util.Log's priority constants, VERBOSE 2 through ASSERT 7, for
     * use as the priority argument of log.
     */
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;

    private Log2() {
    }

    public static void verbose(@NonNull String message, @Nullable Object... args) {
        logger.verbose(message, args);
    }

    public static void debug(@NonNull String message, @Nullable Object... args) {
        logger.debug(message, args);
    }

    public static void info(@NonNull String message, @Nullable Object... args) {
        logger.info(message, args);
    }

    public static void warn(@NonNull String message, @Nullable Object... args) {
        logger.warn(message, args);
    }

    /**
     * Goes through logThrowable with a null throwable, the same path errorWithThrowable takes with
     * a real one.
     */
    public static void error(@NonNull String message, @Nullable Object... args) {
        logger.logThrowable(null, message, args);
    }

    public static void wtf(@NonNull String message, @Nullable Object... args) {
        logger.wtf(message, args);
    }

    public static void json(@Nullable String json) {
        logger.json(json);
    }

    public static void errorWithThrowable(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        logger.logThrowable(throwable, message, args);
    }

    public static void logObject(@Nullable Object object) {
        logger.d(object);
    }

    public static void clear() {
        logger.clear();
    }

    public static void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        logger.logMessage(priority, tag, message, throwable);
    }

    public static void setLogger(@NonNull Logger logger) {
        Log2.logger = LogWriter.checkNotNull(logger);
    }

    public static void addAdapter(@NonNull LogAdapter logAdapter) {
        logger.addLogAdapter(LogWriter.checkNotNull(logAdapter));
    }

    public static Logger withTag(@Nullable String tag) {
        return logger.withTag(tag);
    }

    public static void xml(@Nullable String xml) {
        logger.xml(xml);
    }
}
