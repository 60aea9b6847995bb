/*
 * Hit-tests a view tree at a touch point to decide whether a vertical scroll there belongs to some
 * nested scrollable view. canScrollUp and canScrollDown test a single view, and isPointInView maps
 * a point from a parent into a child's coordinates. The two recursive walks descend into the child
 * under the point, shifting the shared PointF into that child's space and restoring it afterwards.
 * A child tagged "fixed" stops either walk with false.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollableViewChecker {
    public static boolean canScrollUp(@NonNull View view) {
        // Before API 14, a list can scroll up when its first visible item is not the first one or
        // the first child's top sits above the top padding; other views fall back to scrollY.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < view.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // Direction -1 asks whether the content can move toward its top.
            return view.canScrollVertically(-1);
        }
    }

    /**
     * Compute whether there is a scrollable view block the view from scroll down
     *
     * @param viewTree viewTree
     * @param point    the point
     * @return has scrollable child
     */
    public static boolean isPointOnScrollableChild(@NonNull View viewTree, PointF point) {
        // A visible tree that can itself scroll up ends the walk with false before any child is
        // examined.
        if (canScrollUp(viewTree) && viewTree.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Non-group views and calls without a point report true.
        if (!(viewTree instanceof ViewGroup) || point == null) {
            return true;
        }
        ViewGroup vg = (ViewGroup) viewTree;
        int count = vg.getChildCount();
        PointF childPoint = new PointF();
        // Walks from the last child to the first, so the topmost-drawn child under the point wins,
        // and only that one child is followed.
        for (int i = count; i > 0; i--) {
            View child = vg.getChildAt(i - 1);
            boolean pointIsInView = isPointInView(vg, child, point.x, point.y, childPoint);
            if (pointIsInView) {
                final Object tag = child.getTag();
                if ("fixed".equals(tag)) {
                    return false;
                }

                // The point is shifted into the child's coordinates for the recursive call and
                // shifted back, so the caller's PointF is unchanged afterwards.
                point.offset(childPoint.x, childPoint.y);
                boolean result = isPointOnScrollableChild(child, point);
                point.offset(-childPoint.x, -childPoint.y);

                return result;
            }
        }
        // No visible child contains the point.
        return true;
    }

    /**
     * Same shape as isPointOnScrollableChild, but it tests canScrollDown at each level and walks
     * children first to last, so when children overlap the earliest one containing the point is
     * followed.
     */
    public static boolean canScrollAtPoint(@NonNull View viewTree, PointF point, boolean includeSelfScroll) {
        if (canScrollDown(viewTree) && viewTree.getVisibility() == View.VISIBLE) {
            return false;
        }
        // 只有未被锁定的 ViewGroup 才继续检查触点下的子 View
        if (viewTree instanceof ViewGroup && point != null && !ListViewScroller.isScrollLocked(viewTree)) {
            ViewGroup vg = (ViewGroup) viewTree;
            int count = vg.getChildCount();
            PointF childPoint = new PointF();
            for (int i = 0; i < count; i++) {
                View child = vg.getChildAt(i);
                boolean pointIsInView = isPointInView(vg, child, point.x, point.y, childPoint);
                if (pointIsInView) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    point.offset(childPoint.x, childPoint.y);
                    boolean result = canScrollAtPoint(child, point, includeSelfScroll);
                    point.offset(-childPoint.x, -childPoint.y);
                    return result;
                }
            }
        }
        // Reached at a leaf, at a locked group, or when no child holds the point:
        // includeSelfScroll forces true, otherwise the answer is whether this view can scroll up.
        return includeSelfScroll || canScrollUp(viewTree);
    }

    /**
     * Transformation of a coordinate on the View to another view.
     */
    public static boolean isPointInView(@NonNull View fromView, @NonNull View toView, float x, float y, PointF point) {
        // GONE and INVISIBLE children never match.
        if (toView.getVisibility() != View.VISIBLE) return false;

        float[] mmm = new float[]{x, y};
        // Converts parent coordinates to child coordinates by adding the parent's scroll and
        // subtracting the child's left and top; e.g. x=50, y=80, scrollY=20, left=10, top=30 gives
        // (40, 70), which is inside a 100x100 child, and point is set to the offset (-10, -10).
        mmm[0] += fromView.getScrollX() - toView.getLeft();
        mmm[1] += fromView.getScrollY() - toView.getTop();
        // The right and bottom edges are exclusive.
        boolean result = mmm[0] >= 0 && mmm[1] >= 0 && (mmm[0] < toView.getWidth()) && (mmm[1] < toView.getHeight());

        if (result && point != null) {
            point.set(mmm[0] - x, mmm[1] - y);
        }

        return result;
    }

    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                int childCount = absListView.getChildCount();
                return childCount > 0
                        && (absListView.getLastVisiblePosition() < childCount - 1
                        || absListView.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom());
            } else {
                // Before API 14, a non-list view counts as able to scroll down only when its
                // scrollY is negative.
                return view.getScrollY() < 0;
            }
        } else {
            // Direction 1 asks whether the content can move toward its bottom.
            return view.canScrollVertically(1);
        }
    }
}
