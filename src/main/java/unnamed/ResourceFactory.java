/*
 * Creates a non-null ItemHolder from a Context and an AdConfig7.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResourceFactory {
    @NonNull
    ItemHolder
    create(@NonNull Context context, @NonNull AdConfig7 config);
}
