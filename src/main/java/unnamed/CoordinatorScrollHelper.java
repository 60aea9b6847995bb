/*
 * Links a CoordinatorLayout's app bars to a callback that reports whether the bar is fully
 * expanded or fully collapsed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorScrollHelper {

    /**
     * Does nothing unless the view is a CoordinatorLayout; any Throwable is swallowed, so a
     * failure can leave nested scrolling turned off without listeners added.
     */
    public static void applyCoordinatorScroll(View view, final RefreshContainer skeletonManager, final ResultCallback6 callback) {
        try {
            if (view instanceof CoordinatorLayout) {
                skeletonManager.getRefreshLayout().setEnableNestedScroll(false);
                bindAppBarListeners((ViewGroup) view, callback);
            }
        } catch (Throwable t) {
            // 忽略异常
        }
    }

    private static void bindAppBarListeners(ViewGroup root, final ResultCallback6 callback) {
        // Walks only direct children, from last to first; every AppBarLayout among them gets its
        // own listener.
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                        // With a scroll range of 200: offset 0 gives (true, false); offset -200
                        // gives (false, true); offset -50 gives (false, false).
                        callback.onResult(offset >= 0, (appBarLayout.getTotalScrollRange() + offset) <= 0);
                    }
                });
            }
        }
    }
}
