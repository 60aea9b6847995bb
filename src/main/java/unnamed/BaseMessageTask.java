/*
 * Holds a final message string for subclasses and a public Runnable slot; the two-argument
 * constructor logs a warning when isInitial is true.
 */
package unnamed;

public abstract class BaseMessageTask {
    public Runnable task = null;

    public final String message;

    public BaseMessageTask(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public BaseMessageTask(String message, boolean isInitial) {
        this.message = message;
        if (isInitial) {
            DownloaderLog.warn(this, "do not handle ORDER any more, %s", message);
        }
    }
}
