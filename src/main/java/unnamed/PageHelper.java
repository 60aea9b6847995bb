package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Takes a page view off the screen.
 */
public final class PageHelper {
    private PageHelper() {
    }

    /** Removes the view from its parent, if it has one. */
    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
