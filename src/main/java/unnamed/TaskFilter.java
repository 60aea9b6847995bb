/*
 * Predicate deciding whether a non-null AdConfig7 is accepted.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TaskFilter {
    boolean accept(@NonNull AdConfig7 config);
}
