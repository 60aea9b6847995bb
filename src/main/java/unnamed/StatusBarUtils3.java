/*
 * Sets the status bar colour and the light or dark icon mode, preferring Activity methods found by
 * reflection and falling back to window layout fields or system UI visibility bits. The static
 * block resolves two Activity methods, a LayoutParams field and a View flag constant once. A
 * lookup that fails leaves its value null or 0, and callers then skip that path or apply a bit
 * with no effect. setStatusBarColor picks the icon mode from the colour's luminance and routes
 * through setLightStatusBarWithFallback and setStatusBarColorForWindow.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarUtils3 {
    /**
     * Reflective handles resolved once in the static block; null means the lookup failed and the
     * related path is skipped.
     */
    private static  Method statusBarColorMethod;
    private static Method statusBarTranslucentMethod;
    private static Field layoutParamsFlagsField;
    /**
     * Bit read from a View constant; if the lookup failed it stays 0, and applyLightStatusBarFlag
     * then changes nothing.
     */
    private static int lightStatusBarFlag;

    /**
     * 设置状态颜色
     */
    private static void setLayoutFlag(Window window, int newColor) {
        // Reads the reflected int field from the window's attributes and writes newColor into it
        // only when the value differs, then pushes the attributes back with setAttributes; with no
        // field resolved, it does nothing.
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (null != layoutParamsFlagsField) {
            try {
                int flagBits = layoutParamsFlagsField.getInt(layoutParams);
                if (flagBits != newColor) {
                    layoutParamsFlagsField.set(layoutParams, newColor);
                    window.setAttributes(layoutParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when the weighted luminance from calculateLuminance, in the range 0 to 255, is below
     * threshold; setStatusBarColor uses 50.
     */
    public static boolean isLuminanceBelow(int color, int threshold) {
        return calculateLuminance(color) < threshold;
    }

    /**
     * 设置状态亮色
     */
    private static void applyLightStatusBarFlag(View view, boolean dark) {
        // dark sets the bit and otherwise clears it; setSystemUiVisibility is called only when the
        // value actually changes.
        int original = view.getSystemUiVisibility();
        int direct = original;
        if (dark) {
            direct |= lightStatusBarFlag;
        } else {
            direct &= ~lightStatusBarFlag;
        }
        if (direct != original) {
            view.setSystemUiVisibility(direct);
        }
    }

    private static boolean setFlagByReflection(WindowManager.LayoutParams attributes, String name, boolean dark) {
        try {
            // Reads a bit value from the field called name, then the target int from a second
            // declared field. dark ORs the bits in; otherwise the target is ANDed with the
            // complement of the value. Returns true only when the target changed; any exception is
            // printed and yields false.
            Field f = attributes.getClass().getDeclaredField(name);
            f.setAccessible(true);
            int bits = f.getInt(attributes);
            f = attributes.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            f.setAccessible(true);
            int oldf = f.getInt(attributes);
            if (dark) {
                bits = (bits | oldf);
            } else {
                bits = ((~bits) & oldf);
            }
            if (oldf != bits) {
                f.setInt(attributes, bits);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setLightStatusBar(Activity activity, boolean dark) {
        setLightStatusBarWithFallback(activity, dark, true);
    }

    /**
     * A resolved Activity method takes priority and receives dark; otherwise the window path runs
     * only if the third argument is true. setLightStatusBar passes true, and setStatusBarColor
     * passes dark.
     */
    private static void setLightStatusBarWithFallback(Activity activity, boolean dark, boolean isJellyBeanMRPlus) {
       if (null != statusBarTranslucentMethod) {
            try {
                statusBarTranslucentMethod.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (isJellyBeanMRPlus) {
            setLightStatusBarForWindow(activity.getWindow(), dark);
        }
    }

    public static void setLightStatusBarForWindow(Window window, boolean dark) {
        // Below API 23 the flag is toggled in LayoutParams by reflection; from API 23 on, the
        // decor view's system UI bit is used and the reflected layout field is then reset to 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setFlagByReflection(window.getAttributes(), StringDecoder.decode(new byte[]{}, new byte[]{}), dark);
        } else {
            View decorView = window.getDecorView();
            if(null != decorView) {
                applyLightStatusBarFlag(decorView, dark);
                setLayoutFlag(window, 0);
            }
        }
    }

    public static void setStatusBarColorForWindow(Window window, int color) {
        try {
            setLayoutFlag(window, color);
            // Above API 22 the light-status-bar bit is always set here, whatever the colour.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
                applyLightStatusBarFlag(window.getDecorView(),true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // A resolved Activity colour method does the whole job; if invoking it throws, the method
        // returns without trying any fallback.
        if (null != StatusBarUtils3.statusBarColorMethod) {
            try {
                statusBarColorMethod.invoke((Object)activity, color);
                return ;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return ;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return ;
            }
        }
        // Luminance under 50 counts as dark; for example, 0x202020 gives (32*75 + 32*38 + 32*15)
        // >> 7 = 4096 >> 7 = 32, so dark is true.
        boolean dark = isLuminanceBelow(color, 50);
        if (null != layoutParamsFlagsField) {
            // With the layout field available, dark also serves as the fallback switch, so a light
            // colour with no Activity method skips the window icon path before the colour is
            // written.
            setLightStatusBarWithFallback(activity, dark, dark);
            setStatusBarColorForWindow(activity.getWindow(), color);
        } else {
            setLightStatusBar(activity, dark);
        }
    }


    static {
        // Each lookup sits in its own try block, so one missing member does not stop the others
        // from resolving.
        try {
            statusBarColorMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            statusBarTranslucentMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            layoutParamsFlagsField = WindowManager.LayoutParams.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            lightStatusBarFlag = View.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static int calculateLuminance(int color) {
        // Weights red 38, green 75 and blue 15, which sum to 128, then shifts right by 7 to divide
        // by 128, giving 0 to 255; white 0xFFFFFF gives 255*128 >> 7 = 255.
        return (((('\uff00' & color) >> 8) * 75) + (((color & 16711680) >> 16) * 38) + ((color & 255) * 15)) >> 7;
    }
}
