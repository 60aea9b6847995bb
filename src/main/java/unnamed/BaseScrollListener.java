package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

// Moves a scrollable view along with a running animation; prepareScroll says whether it takes part.
public abstract class BaseScrollListener implements ValueAnimator.AnimatorUpdateListener {
    protected View scrollView;
    protected int lastOffset;

    public BaseScrollListener(@NonNull View scrollView) {
        this.scrollView = scrollView;
    }

    public abstract ValueAnimator.AnimatorUpdateListener prepareScroll(int targetValue);
}
