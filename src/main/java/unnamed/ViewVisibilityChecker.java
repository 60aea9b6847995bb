package unnamed;

import android.view.View;

public interface ViewVisibilityChecker {

    /**
     * Whether view visible.
     * @param view target view
     * @return  true if view visible
     */
    boolean isViewVisible(View view);

    /**
     * Whether Clickable.
     *
     * @param view target view
     * @return true if view clickable
     */
    boolean isViewClickable(View view);
}
