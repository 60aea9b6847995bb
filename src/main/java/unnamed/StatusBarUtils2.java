package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

// Status bar helpers behind StatusBarHelper2; the window work is done by StatusBarUtil / StatusBarUtils3.
public class StatusBarUtils2 {

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    // Falls back to the platform's usual 24dp when the dimension is missing.
    public static int getStatusBarHeightSafe(Resources resources) {
        int height = getStatusBarHeight(resources);
        return height > 0 ? height : (int) (24 * resources.getDisplayMetrics().density + 0.5f);
    }

    public static void setStatusBarTranslucent(Activity activity, boolean dark) {
        StatusBarUtil.setTransparentStatusBar(activity);
        StatusBarUtils3.setLightStatusBar(activity, dark);
    }

    public static void setLightStatusBar(Activity activity) {
        StatusBarUtil.setLightStatusBar(activity);
    }

    public static void setStatusBarColor(Activity activity, boolean dark, int color, int statusBarAlpha) {
        int alpha = Math.max(0, Math.min(255, statusBarAlpha));
        StatusBarUtils3.setStatusBarColor(activity, Color.argb(255 - alpha, Color.red(color), Color.green(color), Color.blue(color)));
        StatusBarUtils3.setLightStatusBar(activity, dark);
    }

    public static void makeStatusBarTransparent(Activity activity) {
        StatusBarUtil.setTransparentStatusBar(activity);
    }

    public static void setWindowFullScreen(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // Gives the view the status bar's height as its top padding.
    public static void setViewStatusBarHeight(Context context, View view) {
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(context.getResources()), view.getPaddingRight(), view.getPaddingBottom());
    }
}
