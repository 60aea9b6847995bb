package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Log2 adapter writing to the Android console in the given LogFormat
public class ConsoleLogAdapter implements LogAdapter {
    private final LogFormat format;

    public ConsoleLogAdapter(LogFormat format) {
        this.format = format;
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        format.log(priority, tag, message);
    }
}
