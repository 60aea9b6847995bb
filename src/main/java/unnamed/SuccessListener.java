/*
 * Single-method callback that delivers a non-null AdConfig7 on success.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface SuccessListener {
  public void onSuccess(@NonNull AdConfig7 adConfig);
}
