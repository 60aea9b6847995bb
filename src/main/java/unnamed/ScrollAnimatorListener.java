/*
 * Scrolls a view while a ValueAnimator runs. On each update it applies the change between
 * successive animated values as one scroll step.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollAnimatorListener extends BaseScrollListener {
  public ScrollAnimatorListener(@NonNull View v) { super(v); }

  @Override
  public ValueAnimator.AnimatorUpdateListener prepareScroll(int targetValue) {
    ValueAnimator.AnimatorUpdateListener l = null;

    // Returns itself as the listener only for a non-zero target the view can still move toward: a
    // negative target needs canScrollDown, a positive one canScrollUp. Otherwise it returns null.
    if (scrollView != null && targetValue != 0 && (
        (targetValue < 0 && ScrollableViewChecker.canScrollDown(scrollView))
            || (targetValue > 0 && ScrollableViewChecker.canScrollUp(scrollView)))
    ) {
      lastOffset = targetValue;
      l = this;
    }

    return l;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator anim) {
    int value = (Integer) anim.getAnimatedValue();

    //noinspection EmptyCatchBlock
    try {
      // Scrolls by the change since the previous value; for example, with lastOffset 40 and value
      // 55 the view moves by 15.
      int diff = value - lastOffset;

      // List views are moved through ListViewScroller; any other view scrolls on the vertical axis
      // only.
      if (scrollView instanceof AbsListView)
        ListViewScroller.scrollListBy((AbsListView) scrollView, diff);
      else
        scrollView.scrollBy(0, diff);

    } catch (Throwable e) {}

    // Stored even when scrolling threw, so the next step still measures from this value.
    lastOffset = value;
  }
}
