/*
 * Single-method callback whose result may be null, so implementations must check it.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 监听器接口，回调给调用处
 */
public interface LoadListener {

    void onResult(@Nullable CachedAdResult adResult);
}
