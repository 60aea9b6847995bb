package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;

// Navigation bar and display cutout checks.
public class NavigationBarUtils {

    public static boolean hasNavigationBar(Activity activity) {
        return activity != null && hasNavigationBarInView(activity.getWindow().getDecorView());
    }

    // True when the window shows a visible navigation bar background view.
    public static boolean hasNavigationBarInView(View view) {
        View root = view == null ? null : view.getRootView();
        if (!(root instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == android.R.id.navigationBarBackground
                    && child.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    // {height, width} of the navigation bar: the part of the real screen the app window does not get.
    public static int[] getNavigationBarSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point app = new Point();
        Point real = new Point();
        display.getSize(app);
        display.getRealSize(real);
        if (app.x < real.x) {
            return new int[]{app.y, real.x - app.x};
        }
        if (app.y < real.y) {
            return new int[]{real.y - app.y, app.x};
        }
        return new int[]{0, 0};
    }

    public static boolean hasDisplayCutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
