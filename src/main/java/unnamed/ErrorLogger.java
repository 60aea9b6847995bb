package unnamed;

// The name some callers use for AppLogger, with the (tag, error, message) form they call.
public class ErrorLogger extends AppLogger {

    public static void logException(String tag, Throwable th, String msg) {
        logError(tag, msg);
        logException(tag, th);
    }
}
