/*
 * Declares a logging interface with instance methods for leveled messages with format arguments,
 * JSON and XML output, tags and pluggable LogAdapters, plus static helpers that forward directly
 * to AppLogger. The static helpers keep no state of their own and pass tag and message through
 * unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger {
    void addLogAdapter(@NonNull LogAdapter logAdapter);

    void clear();

    void debug(@NonNull String message, @Nullable Object... args);

    void error(@NonNull String message, @Nullable Object... args);

    void info(@NonNull String message, @Nullable Object... args);

    void json(@Nullable String json);

    void xml(@Nullable String xml);

    void logMessage(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

    void logThrowable(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    void d(@Nullable Object object);

    void setTag(@Nullable String tag);

    void verbose(@NonNull String message, @Nullable Object... args);

    void warn(@NonNull String message, @Nullable Object... args);

    Logger withTag(@Nullable String tag);

    void wtf(@NonNull String message, @Nullable Object... args);

    // Static calls made under this name mean AppLogger.
    static void logDebugChunked(String tag, String msg) {
        AppLogger.logDebugChunked(tag, msg);
    }

    static void logInfo(String tag, String msg) {
        AppLogger.logInfo(tag, msg);
    }

    /**
     * Calls the same AppLogger method as logInfo, so both names give identical output.
     */
    static void i(String tag, String msg) {
        AppLogger.logInfo(tag, msg);
    }

    static void logWarn(String tag, String msg) {
        AppLogger.logWarn(tag, msg);
    }

    static void logVerbose(String tag, String msg) {
        AppLogger.logVerbose(tag, msg);
    }

    static void logError(String tag, String msg) {
        AppLogger.logError(tag, msg);
    }

    static boolean isEnabled() {
        return AppLogger.isEnabled();
    }
}
