/*
 * Callback that receives an int error code, an optional message and a required non-null response
 * string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorListener {
    void onError(int errorCode, @Nullable String errorMessage, @NonNull String errorResponse);
}
