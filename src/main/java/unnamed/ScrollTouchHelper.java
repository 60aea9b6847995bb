/*
 * Answers scroll and touch questions about a view tree at a given point. canScrollUp and
 * canScrollDown ask a single view whether it can scroll further, with a manual check for list
 * views before API 14. isTouchPassable and canScrollAtPoint walk down through the child under the
 * point, using isPointInChild to move the point into that child's coordinates. A child tagged
 * "fixed" ends the walk with false. The shared PointF is shifted before each recursive call and
 * shifted back afterwards, so callers get it back unchanged.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollTouchHelper {

    public static boolean canScrollDown(@NonNull View v) {
        boolean isDown = true;
        // View.canScrollVertically exists only from API 14, so older versions check lists and
        // plain views by hand.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (v instanceof AbsListView) {
                final ViewGroup vg = (ViewGroup) v;
                final AbsListView listView = (AbsListView) v;
                final int childCount = vg.getChildCount();
                // A list with no children never counts as scrollable down.
                isDown = childCount > 0
                        && (listView.getLastVisiblePosition() < childCount - 1 || vg
                        .getChildAt(childCount - 1).getBottom() > v
                        .getPaddingBottom());
            } else {
                isDown = v.getScrollY() < 0;
            }
        } else {
            // A positive direction asks about scrolling down.
            isDown = v.canScrollVertically(1);
        }
        return isDown;
    }

    public static boolean isTouchPassable(@NonNull View host, PointF tmpTouchPoint) {
        // A visible host that can still scroll up keeps the touch.
        if (canScrollUp(host) && host.getVisibility() == View.VISIBLE) {
            return false;// 优先处理内部Scrollable子View
        }

        // A leaf view, or a call with no point, is passable.
        if (!(host instanceof ViewGroup) || tmpTouchPoint == null) {
            return true;
        }

        final ViewGroup vg = (ViewGroup) host;
        final int count = vg.getChildCount();
        final PointF offsetPoint = new PointF();
        // Children are searched from the last index, so the child drawn on top is hit first.
        for (int i = count; i > 0; i--) {
            final View child = vg.getChildAt(i - 1);
            if (isPointInChild(vg, child, tmpTouchPoint.x,
                    tmpTouchPoint.y, offsetPoint)) {
                if ("fixed".equals(child.getTag())) {
                    return false;
                } else {
                    tmpTouchPoint.offset(offsetPoint.x, offsetPoint.y);
                    boolean ret = isTouchPassable(child, tmpTouchPoint);
                    tmpTouchPoint.offset(-offsetPoint.x, -offsetPoint.y);
                    return ret;
                }
            }
        }
        // A point that lands on no visible child is passable.
        return true;
    }

    public static boolean canScrollAtPoint(@NonNull View host, PointF tmpTouchPoint,
            boolean hasSecondPanel) {
        // A visible host that can still scroll down returns false before its children are checked.
        if (canScrollDown(host) && host.getVisibility() == View.VISIBLE) {
            return false;// 优先传递给内部Scrollable子View
        }

        // Leaves, a missing point and scroll containers stop the descent and answer with the panel
        // flag or the host's upward scroll.
        if (!(host instanceof ViewGroup) || tmpTouchPoint == null
                || ScrollViewUtils.isScrollContainer(host)) {
            return hasSecondPanel || canScrollUp(host);
        }

        final ViewGroup vg = (ViewGroup) host;
        final int count = vg.getChildCount();
        final PointF offsetPoint = new PointF();
        // Unlike isTouchPassable, this search starts at index 0, so among overlapping children the
        // lowest index wins.
        for (int i = 0; i < count; i++) {
            final View child = vg.getChildAt(i);
            if (isPointInChild(vg, child, tmpTouchPoint.x,
                    tmpTouchPoint.y, offsetPoint)) {
                if ("fixed".equals(child.getTag())) {
                    return false;
                } else {
                    tmpTouchPoint.offset(offsetPoint.x, offsetPoint.y);
                    boolean ret = canScrollAtPoint(child, tmpTouchPoint,
                            hasSecondPanel);
                    tmpTouchPoint.offset(-offsetPoint.x, -offsetPoint.y);
                    return ret;
                }
            }
        }
        return hasSecondPanel || canScrollUp(host);
    }

    public static boolean isPointInChild(@NonNull View vg, @NonNull View child,
            float x, float y, PointF tmpOffsetPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;// 不可见
        }
        // For example, a point (50, 80), parent scroll (0, 100) and a child at left 10, top 150
        // give pos (40, 30) and offset (-10, -50). It is a hit only if the child is wider than 40
        // and taller than 30.
        final float[] pos = new float[]{x, y};
        pos[0] += vg.getScrollX() - child.getLeft();
        pos[1] += vg.getScrollY() - child.getTop();
        boolean isHit = pos[0] >= 0 && pos[1] >= 0
                && pos[0] < child.getWidth() && pos[1] < child.getHeight();
        if (isHit && tmpOffsetPoint != null) {
            tmpOffsetPoint.set(pos[0] - x, pos[1] - y);
        }
        return isHit;
    }

    public static boolean canScrollUp(@NonNull View v) {
        boolean isUp = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (v instanceof AbsListView) {
                final ViewGroup vg = (ViewGroup) v;
                final AbsListView listView = (AbsListView) v;
                final int childCount = vg.getChildCount();
                // A list with no children never counts as scrollable up. Otherwise it can scroll
                // up when the first item is not visible or the first child sits above the top
                // padding.
                isUp = childCount > 0
                        && (listView.getFirstVisiblePosition() > 0 || vg
                        .getChildAt(0).getTop() < v.getPaddingTop());
            } else {
                isUp = v.getScrollY() > 0;
            }
        } else {
            // A negative direction asks about scrolling up.
            isUp = v.canScrollVertically(-1);
        }
        return isUp;
    }
}
