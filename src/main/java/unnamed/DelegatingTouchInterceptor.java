/*
 * Answers whether a view counts as visible or clickable. Each check goes to the delegate checker
 * when one is set, and otherwise to ScrollTouchHelper with the stored touch point. useBounds is
 * used only by the visibility check and defaults to true.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class DelegatingTouchInterceptor implements ViewVisibilityChecker {
    public ViewVisibilityChecker delegate;
    public PointF touchPoint;
    public boolean useBounds = true;

    @Override
    public boolean isViewVisible(View view) {
        ViewVisibilityChecker checker = this.delegate;
        if (checker != null) {
            return checker.isViewVisible(view);
        }
        return ScrollTouchHelper.canScrollAtPoint(view, this.touchPoint, this.useBounds);
    }

    @Override
    public boolean isViewClickable(View view) {
        ViewVisibilityChecker checker = this.delegate;
        if (checker != null) {
            return checker.isViewClickable(view);
        }
        return ScrollTouchHelper.isTouchPassable(view, this.touchPoint);
    }
}
