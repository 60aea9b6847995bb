/*
 * Adjusts activity windows for display cutouts and, on API 26 and 27 devices of one brand, applies
 * a status bar layout workaround by reflection. applyWindowFlags runs the cutout setting first,
 * then the status bar fix. Reflective failures are printed and swallowed, so callers never see
 * them. The status bar height is cached statically after the first lookup.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class WindowHelper {

    /**
     * Bit flags meant to be OR-ed together; 0x200 | 0x100 gives 0x300, the value passed in
     * applyStatusBarFix.
     */
    public static final int LAYOUT_FULLSCREEN = 0x400;
    public static final int LAYOUT_HIDE_NAVIGATION = 0x200;
    public static final int LAYOUT_STABLE = 0x100;
    /**
     * -1 marks not yet computed; once set, the value is reused for every later call and never
     * refreshed.
     */
    private static int statusBarHeight = -1;

    //solving notch screen
    public static void setDisplayCutoutMode(Window window) {
        // Below API 28 the cutout field does not exist, so the call is a no-op; writing the params
        // back with setAttributes is what applies the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }

    }

    public static void applyDisplayCutout(Activity activity) {
        Window window = activity.getWindow();
        setDisplayCutoutMode(window);
    }

    /*
    * calls a static (String, String) lookup method found by reflection;
    * returns the default value on failure
    * */
    private static String invokeStaticLookup(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));
            Method method = c.getMethod(StringCodec.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            // The Class object is passed as the receiver, which reflection ignores for a static
            // method.
            value = (String) method.invoke(c, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void applyWindowFlags(Activity activity) {

        applyDisplayCutout(activity);


        applyActivityStatusBarFix(activity);
    }

    public static void applyWindowFix(Window window) {
        applyStatusBarFix(window);
    }

    public static void applyStatusBarFix(Window window) {
        int v = Build.VERSION.SDK_INT;
        // Gated on SDK 26 or 27, then on brand, then on a looked-up property value; all three must
        // match before the reflective window call.
        if ((v == 26 || v == 27)) {
            String manu = Build.BRAND;
            if (manu.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                String propertyValue = invokeStaticLookup(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                if (propertyValue.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        Method method = Window.class.getMethod(StringCodec.decode(new byte[]{}, new byte[]{}), int.class);
                        method.invoke(window, LAYOUT_HIDE_NAVIGATION | LAYOUT_STABLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    //getting status bar height
    public static int getStatusBarHeight(Activity context) {
        // A null activity returns 0 without touching the cache, so a later real call still
        // computes the height.
        if (context == null) return 0;
        if (statusBarHeight == -1) {
            statusBarHeight = DisplayUtils.getStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    /*
    * checking for notch screen
    * */

    public static boolean hasDisplayCutout(Activity context) {
        return NavigationBarUtils.hasDisplayCutout(context);
    }

    public static void applyActivityStatusBarFix(Activity activity) {
        applyStatusBarFix(activity.getWindow());
    }
}
