package unnamed;

import android.view.View;
import android.widget.AbsListView;

// Scrolling helpers for list views.
public class ListViewScroller {

    public static void scrollListBy(AbsListView listView, int y) {
        listView.scrollListBy(y);
    }

    // A view that scrolls its own content keeps the touch; the search does not go into its children.
    public static boolean isScrollLocked(View view) {
        return ScrollViewUtils.isScrollContainer(view);
    }
}
