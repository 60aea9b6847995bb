package unnamed;

import androidx.annotation.NonNull;

// Told when a pull-to-refresh starts.
public interface SdkListener {

    void onRefresh(@NonNull AdConfig7 refreshLayout);
}
