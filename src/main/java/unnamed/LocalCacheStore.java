/*
 * Contract for a store initialised with a Context that writes ints, tests for a key and builds
 * non-null AdResult3 requests for boolean or int values.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface LocalCacheStore {
    void initStore(Context context);

    void putInt(String str, int i);

    boolean contains(String str);

    @NonNull
    AdResult3 createBooleanRequest(String str, boolean z);

    @NonNull
    AdResult3 createIntRequest(String str, int i);
}
