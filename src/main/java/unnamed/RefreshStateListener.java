package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 *  listener: refresh
 *
 */
public interface RefreshStateListener {
    /**
     * Pull down or push the state you go, The need to override this method
     * @param adConfigEntity object
     * @param oldState oldState
     * @param newState newState
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull AdConfig7 adConfigEntity, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
