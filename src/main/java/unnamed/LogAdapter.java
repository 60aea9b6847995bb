package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Where Log2 output goes: says whether a message is wanted and writes it.
public interface LogAdapter {

    boolean isLoggable(int priority, @Nullable String tag);

    void log(int priority, @Nullable String tag, @NonNull String message);
}
