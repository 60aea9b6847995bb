/*
 * Shows and dismisses dialogs only when the Activity behind the dialog's context allows it,
 * finding that Activity by unwrapping ContextThemeWrapper layers.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * dialog 显示与关闭的工具类
 */
public class DialogUtils {
    public static void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            // The Activity is null when the context chain holds none;
            // MainThreadHelper.isActivityAlive decides whether to show.
            Activity activity = getActivity(dialog);
            if (!MainThreadHelper.isActivityAlive(activity)) {
                PluginLog.debug("Dialog shown failed:%s", "The Dialog bind's Activity was recycled or finished!");
                return;
            }
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            Activity activity = getActivity(dialog);
            // A dialog whose context leads to no Activity is never dismissed here, nor is one
            // whose Activity is already finishing.
            if (activity != null && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }

    private static Activity getActivity(Dialog dialog) {
        Context context = dialog.getContext();
        // Activity is tested first because an Activity is itself a ContextThemeWrapper; a null
        // context or any other Context ends the search with null.
        while (!(context instanceof Activity)) {
            if (context instanceof ContextThemeWrapper) {
                context = ((ContextThemeWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return (Activity) context;
    }
}
