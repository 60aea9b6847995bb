package unnamed;

import androidx.annotation.Nullable;

// Argument checks shared by the Log2 classes.
final class LogWriter {

    private LogWriter() {
    }

    static <T> T checkNotNull(@Nullable T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    static <T> T requireNonNull(@Nullable T obj) {
        return checkNotNull(obj);
    }
}
