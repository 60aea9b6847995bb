/*
 * Shrinks the first child of the activity's content FrameLayout so it fits above the soft
 * keyboard, and restores it when the keyboard closes. The constructor must run after the content
 * view is set, since it reads that child at once and hooks a global layout listener to it. Each
 * layout pass goes through handleLayoutChange to adjustContentHeight, which measures the visible
 * window frame and rewrites the child's layout-params height only when that value changed. detach
 * removes the listener; after it no further resizing happens.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardAdjuster {
    private final FrameLayout contentView;
    private FrameLayout.LayoutParams childLayoutParams;
    private View contentChild;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SoftKeyboardAdjuster(Activity activity) {
        // The cast assumes the content container is a FrameLayout.
        contentView = (FrameLayout) activity.findViewById(android.R.id.content);
        // Null when no content view has been set, which makes the listener registration below
        // throw.
        contentChild = contentView.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                handleLayoutChange(SoftKeyboardAdjuster.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360834L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // This is the child's own params object, so changing its height takes effect once
        // requestLayout runs.
        childLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    private int computeVisibleHeight() {
        long startTime = System.currentTimeMillis();
        Rect localRect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(localRect);
        // For example, a frame with top 72 and bottom 1200 gives 1128.
        int visibleHeight = localRect.bottom - localRect.top;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360834L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return visibleHeight;
    }

    public static void handleLayoutChange(SoftKeyboardAdjuster adjuster) {
        long startTime = System.currentTimeMillis();
        adjuster.adjustContentHeight();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360834L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void adjustContentHeight() {
        long startTime = System.currentTimeMillis();
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int contentHeight = contentView.getMeasuredHeight();
            int keyboardHeight = contentHeight - visibleHeight;
            // The keyboard counts as shown only when more than a quarter of the content height is
            // hidden. With content 1920 and visible 1000, 920 > 480, so the height becomes 1000
            // (plus the status bar on KitKat and later); with visible 1850, 70 is hidden and the
            // full 1920 is kept.
            if (keyboardHeight > contentHeight / 4) {
                // Android 4.4 及以上补上状态栏高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    childLayoutParams.height = contentHeight - keyboardHeight + StatusBarUtils2.getStatusBarHeight(contentView.getResources());
                } else {
                    childLayoutParams.height = contentHeight - keyboardHeight;
                }
            } else {
                childLayoutParams.height = contentHeight;
            }
            contentChild.requestLayout();
            // Stored only after a change, so later layout passes with the same visible height skip
            // requestLayout and do not keep re-triggering the listener.
            lastVisibleHeight = visibleHeight;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360834L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void detach() {
        long startTime = System.currentTimeMillis();
        // Clearing the listener makes a second detach call a no-op.
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360834L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
