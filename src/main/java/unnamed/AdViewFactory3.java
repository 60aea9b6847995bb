/*
 * Contract for building an ad cache entry from a context and an ad unit config.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdViewFactory3 {
    @NonNull
    AdCacheEntry createAdView(@NonNull Context context, @NonNull AdConfig7 adUnitConfig);
}
