package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Writes one formatted log line somewhere (logcat, a file, ...).
public interface LogPrinter {

    void log(int priority, @Nullable String tag, @NonNull String message);
}
