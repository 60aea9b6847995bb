/*
 * Estimates a window's soft keyboard height by comparing the decor view's visible display frame
 * with a cached window bottom, and reports changes through a global layout listener on the content
 * view. getKeyboardHeight keeps two static fields shared by every window: the first measured
 * bottom, and the last gap small enough to count as system bars, which it subtracts from later,
 * larger gaps. observeWindowKeyboard installs a listener that calls back only when the height
 * changes, and stores it as a view tag so removeKeyboardListener can detach it. Bar heights come
 * from system dimension resources looked up by name.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 *
 *  inputmethod
 *
 */
public final class SoftInputUtils {

    /**
     * Tag key under which the installed layout listener is stored on the content view.
     */
    private static final int LAYOUT_LISTENER_TAG = -8;

    /**
     * Set only on the first getKeyboardHeight call while still 0, then reused for every later
     * measurement and every window.
     */
    private static int cachedWindowBottom;
    /**
     * Last gap accepted as system bars, not keyboard; it is subtracted from larger gaps.
     */
    private static int lastVisibleHeight;

    private SoftInputUtils() {
        throw new UnsupportedOperationException(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private static int getNavigationBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        return res.getDimensionPixelSize(resourceId);
    }

    private static int getStatusBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        // A missing resource, signalled by identifier 0, counts as height 0.
        return resourceId != 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    public static void removeKeyboardListener(@NonNull Window window) {
        View contentView = window.findViewById(android.R.id.content);
         if (contentView == null) return;
        Object tag = contentView.getTag(LAYOUT_LISTENER_TAG);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            // removeOnGlobalLayoutListener needs API 16 or later, so on older versions the
            // listener stays registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            }
        }
    }


    public static int getKeyboardHeight(@NonNull Window window) {
        View decorView = window.getDecorView();
        Rect windowVisibleDisplayFrame = new Rect();
        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

        // Example: a first call with decor bottom 1920 and frame bottom 1920 caches 1920; a later
        // frame bottom of 1100 gives a difference of 820.
        if (cachedWindowBottom == 0) {
            cachedWindowBottom = Math.max(decorView.getBottom(), windowVisibleDisplayFrame.bottom);
        }
        int difference = cachedWindowBottom - windowVisibleDisplayFrame.bottom;
        // With bars of 63 and 126, a gap of 126 is within 189, so it is recorded and 0 is
        // returned; a later gap of 820 then reports 820 - 126 = 694.
        if (difference <= getStatusBarHeight() + getNavigationBarHeight()) {
            lastVisibleHeight = difference;
            return 0;
        }
        return difference - lastVisibleHeight;
    }

    public static void observeActivityKeyboard(@NonNull Activity activity, @NonNull final OnSoftInputChangedListener listener) {
        observeWindowKeyboard(activity.getWindow(), listener);
    }

    public static void observeWindowKeyboard(@NonNull final Window window, @NonNull final OnSoftInputChangedListener listener) {
        // Clearing this flag changes the caller's window and stays in effect after observation
        // ends.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
        // Seeded with the current height so the first layout pass calls back only on a real
        // change; the one-slot array lets the anonymous listener update it.
        final int[] lastKeyboardHeightHolder = new int[]{getKeyboardHeight(window)};
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int keyboardHeight = getKeyboardHeight(window);
                if (lastKeyboardHeightHolder[0] != keyboardHeight) {
                    listener.onSoftInputChanged(keyboardHeight);
                    lastKeyboardHeightHolder[0] = keyboardHeight;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // setTag replaces any earlier tag, so after repeated calls only the latest listener can be
        // removed through removeKeyboardListener.
        contentView.setTag(LAYOUT_LISTENER_TAG, onGlobalLayoutListener);
    }


    public static boolean isKeyboardOpen(@NonNull Activity activity) {
        // Open means the measured gap exceeds the status plus navigation bar heights.
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    public interface OnSoftInputChangedListener {

        void onSoftInputChanged(int height);
    }
}
