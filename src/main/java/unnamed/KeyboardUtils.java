/*
 * Wraps the platform InputMethodManager, fetched through getSystemService with a service name
 * produced by StringCodec, to check whether an input method is active and to show or hide the soft
 * keyboard for a given view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 *
 * Description : Key tools
 */
public class KeyboardUtils {

    /**
     * Returns false when the service lookup yields null, otherwise the manager's own isActive
     * result.
     */
    public static boolean isInputMethodActive(Context context) {
        InputMethodManager imm = ((InputMethodManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{})));

        if ( imm == null ) {
            return false;
        }

        return imm.isActive();
    }

    public static void hideKeyboardIfActive(Context cxt, View activeView) {
        // The active check runs first, so no hide request is sent while no input method is active.
        if (isInputMethodActive(cxt)) {
            hideKeyboard(cxt, activeView);
        }
    }

    public static void hideKeyboard(Context cxt, View activeView) {
        InputMethodManager imm = (InputMethodManager) cxt.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Uses activeView's window token, so activeView must be attached to a window for the hide
        // to apply.
        imm.hideSoftInputFromWindow(activeView.getWindowToken(), 0);
    }

    public static void showKeyboard(Context cxt, View v) {
        InputMethodManager imm = (InputMethodManager) cxt.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        imm.showSoftInput(v, 0);
    }
}
