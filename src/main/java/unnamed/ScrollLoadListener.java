/*
 * Pauses and resumes a Universal Image Loader ImageLoader as an AbsListView's scroll state
 * changes, then passes every scroll callback on to an optional wrapped listener. When the state
 * returns to idle the loader always resumes, while load2 decides whether a touch scroll pauses it
 * and load3 decides the same for a fling.
 */
package unnamed;

import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ScrollLoadListener implements AbsListView.OnScrollListener {

    private ImageLoader callback;
    private final boolean load2;
    private final boolean load3;
    private final AbsListView.OnScrollListener wrapped;

    /**
     * Same as the four-argument constructor with no wrapped listener, so callbacks are not passed
     * on.
     */
    public ScrollLoadListener(ImageLoader callback, boolean load, boolean load1) {
        this(callback, load, load1, null);
    }

    public ScrollLoadListener(ImageLoader callback, boolean load2, boolean load3, AbsListView.OnScrollListener wrapped) {
        this.callback = callback;
        this.load2 = load2;
        this.load3 = load3;
        this.wrapped = wrapped;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Resumes whatever the flags are, so any pause is lifted once scrolling stops.
            case SCROLL_STATE_IDLE:
                callback.resume(); break;

            case SCROLL_STATE_TOUCH_SCROLL:
                if (load2) {
                    callback.pause(); } break;

            case SCROLL_STATE_FLING:
                if (load3) {
                    callback.pause(); } break;
        }
        // The wrapped listener is called after the loader has reacted to the new state.
        if (wrapped != null) {wrapped.onScrollStateChanged(view, scrollState); }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position updates only go to the wrapped listener and do not affect the loader.
        if (wrapped != null) {wrapped.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount); }
    }
}
