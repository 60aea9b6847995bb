/*
 * Collects stateless Android helpers for screen geometry, unit conversion, window fullscreen
 * flags, system settings, locale, network and storage state. Size queries start from
 * getScreenSize, which layers reflective and getRealSize reads over DisplayMetrics.
 * getUsableScreenWidth and getUsableHeight then subtract status or navigation bar heights
 * depending on orientation, RomDetector checks and NavigationBarUtils results. Conversions use
 * either the load-time displayDensity constant or the density of the given Context. The only
 * mutable state is the cached feature answer in hasSystemFeatureCache; every other value is
 * recomputed on each call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 屏幕显示相关工具类
 */
public class DisplayUtils {

    /**
     * Decoded once during class initialization; the secure and global keys are passed to the
     * Settings lookups further down.
     */
    private static final String unusedSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secureSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secureFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String globalSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String globalFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Read from system resources when the class loads, so dpToPx and pxToDp need no Context; this
     * can differ from a Context's own density, which getDensity reads instead.
     */
    public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Null until hasAnySystemFeature first runs; afterwards it holds that first answer for the
     * life of the process.
     */
    private static Boolean hasSystemFeatureCache = null;

    /**
     * 判断应用是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for an unknown package, which falls through
        // to false.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // do nothing
        }
        return false;
    }

    /**
     * 获取屏幕尺寸
     */
    public static int[] getScreenSize(Context context) {
        return computeScreenSize(context);
    }

    /**
     * 获取真实屏幕高度
     */
    public static int getRealScreenHeight(Context context) {
        // Starts from the Resources metrics height; the navigation bar height is added only when
        // RomDetector matches and the global flag is non-zero.
        int height = getDisplayMetrics2(context).heightPixels;
        if (RomDetector.isManufacturerMatch() && isGlobalFlagEnabled(context)) {
            height += getNavigationBarHeight(context);
        }
        return height;
    }

    /**
     * px转换为dp
     */
    public static int pxToDpWithContext(Context context, int px) {
        float density = getDensity(context);
        // Adding 0.5 before the int cast rounds positive values to nearest: 100 px at density 3
        // gives 33.33 + 0.5 = 33.83, cast to 33. Negative inputs truncate toward zero, so -10 px
        // at density 2 gives -4.
        return (int) (px / density + 0.5);
    }

    /**
     * 计算屏幕尺寸
     */
    private static int[] computeScreenSize(Context context) {
        int[] size = new int[2];
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // These metrics values are kept if both reflective attempts below fail.
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        try {
            // Each reflective result overwrites a metrics value; if the second call throws, the
            // catch keeps the width already assigned while height stays at its metrics value.
            width = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
            height = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
        } catch (Exception e) {
        }
        // Display.getRealSize exists from API 17. Width and height are assigned only after the
        // reflective invoke returns, so an exception there discards the getRealSize result too and
        // the earlier values stand.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point point = new Point();
                display.getRealSize(point);
                Method method = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                method.invoke(display, point);
                width = point.x;
                height = point.y;
            } catch (Exception e) {
            }
        }
        size[0] = width;
        size[1] = height;
        return size;
    }

    /**
     * 获取导航栏高度
     */
    private static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when no resource matches the name, type and package.
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // -1 marks a failed lookup; getNavigationBarHeightIfNeeded tests for a negative value to
        // switch to its fallback.
        return -1;
    }

    /**
     * 是否是Android 5.0及以上版本
     */
    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidthForActivity(Activity activity) {
        // Navigation bar presence comes from the Activity here, whereas getUsableWidthForView asks
        // the View.
        return getUsableScreenWidth(activity, NavigationBarUtils.hasNavigationBar(activity));
    }

    /**
     * 是否有MenuKey
     */
    public static boolean hasMenuKey(Context context) {
        // Below API 11 a menu key is assumed, API 11 to 13 report none, and from API 14
        // ViewConfiguration answers.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < 11) {
            return true;
        } else if (sdkVersion >= 14) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        } else {
            return false;
        }
    }

    /**
     * 获取反射标志
     *
     * @return 反射标志
     */
    private static boolean isReflectionFlagSet() {
        // Stays false unless every step of the reflective chain succeeds.
        boolean isEnabled = false;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            // Invoking with a null receiver works only for a static method; otherwise it throws
            // and the catch leaves the result false.
            Object obj = method.invoke(null);
            Method method2 = obj.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method2.setAccessible(true);
            // A null result fails on unboxing and a non-Boolean fails the cast; both end in the
            // catch with false.
            isEnabled = (Boolean) method2.invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEnabled;
    }

    /**
     * 安全设置项是否为关闭状态
     */
    public static boolean isSecureFlagOff(Context context) {
        // A missing setting reads as the default 0, so an absent key counts as off.
        return Settings.Secure.getInt(context.getContentResolver(), secureFlagKey, 0) == 0;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    /**
     * 获取语言信息
     */
    public static String getLocaleTag(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the configuration holds a locale list whose first entry is primary;
            // earlier releases expose the single locale field.
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        return locale.getLanguage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
    }

    /**
     * 获取可用屏幕宽度
     */
    public static int getUsableScreenWidth(Context context, boolean hasNavigationBar) {
        // Starts from the full display width given by getScreenSize, not the Resources metrics
        // width.
        int[] size = getScreenSize(context);
        int screenWidth = size[0];
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!hasNavigationBar) {
            // With no navigation bar, landscape on isBrandAlt devices before API 26 subtracts
            // twice the status bar height: 2340 wide with an 80 px status bar gives 2340 - 160 =
            // 2180.
            if (isLandscape && RomDetector.isBrandAlt() && Build.VERSION.SDK_INT < 26) {
                screenWidth -= (getStatusBarHeight(context) * 2);
            }
        } else {
            // With a navigation bar, landscape on isBrandFamily devices subtracts index 1 of the
            // navigation bar size only when the secure flag is non-zero; every other combination
            // returns the full width.
            if (isLandscape && RomDetector.isBrandFamily() && !isSecureFlagOff(context)) {
                int[] navBarSize = NavigationBarUtils.getNavigationBarSize(context);
                screenWidth -= navBarSize[1];
            }
        }
        return screenWidth;
    }

    /**
     * 全局设置项是否开启
     */
    public static boolean isGlobalFlagEnabled(Context context) {
        int value = 0;
        // A missing key defaults to 0 and therefore reads as disabled.
        value = Settings.Global.getInt(context.getContentResolver(), globalFlagKey, 0);
        return value != 0;
    }

    /**
     * 获取导航栏高度（如果需要）
     */
    public static int getNavigationBarHeightIfNeeded(Context context) {
        int height = 0;
        // A height is computed only when the device has neither a permanent menu key nor a
        // hardware back key; otherwise 0 is returned.
        boolean lacksMenu = lacksMenuKey(context);
        if (lacksMenu) {
            height = getNavigationBarHeight(context);
            // A negative value means the resource lookup failed, so the height becomes the gap
            // between the full display height and getRealScreenHeight, for example 2400 - 2280 =
            // 120.
            if (height < 0) {
                int[] screenHeight = getScreenSize(context);
                height = screenHeight[1] - getRealScreenHeight(context);
            }
        }
        return height;
    }

    /**
     * 检查设备缺失菜单键
     */
    public static boolean lacksMenuKey(Context context) {
        boolean hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // A hardware back key alone is enough for the device to count as having keys.
        return !hasPermanentMenuKey && !deviceHasKey;
    }

    /**
     * 外部存储是否就绪
     */
    public static boolean isExternalStorageReady() {
        // Calling equals on the decoded constant means a null storage state yields false rather
        // than an exception.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    /**
     * 是否未处于全屏模式
     */
    public static boolean isNotFullscreen(Context context) {
        // Non-Activity contexts have no window to inspect and are reported as not fullscreen.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            return (lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            return true;
        }
    }

    /**
     * 清除全屏标志
     */
    public static void clearFullscreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // Removes both flags that setFullscreenFlags adds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * dp转换为px
     */
    public static int dpToPx(final int dp) {
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
        return (int) (dp * displayDensity + 0.5f);
    }

    /**
     * 获取ActionBar高度
     */
    public static int getActionBarHeight(Context context) {
        int height = 0;
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when the theme lacks actionBarSize, leaving 0; with
        // resolveRefs true a referenced dimension is followed to its final value.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            height = TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return height;
    }

    /**
     * 获取可用屏幕宽度（基于View）
     */
    public static int getUsableWidthForView(View view) {
        return getUsableScreenWidth(view.getContext(), NavigationBarUtils.hasNavigationBarInView(view));
    }

    /**
     * 获取DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 网络是否连接
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // True whenever any active network info exists; its connected state is not examined.
        return info != null;
    }

    /**
     * 获取可用屏幕高度（Activity）
     */
    public static int getUsableHeightForActivity(Activity activity) {
        return getUsableHeight(activity, NavigationBarUtils.hasNavigationBar(activity));
    }

    /**
     * 是否具备两项系统特性之一（结果缓存）
     */
    public static final boolean hasAnySystemFeature(Context context) {
        // The first caller's PackageManager decides the cached answer; later calls skip the
        // lookups and ignore their Context.
        if (hasSystemFeatureCache == null) {
            PackageManager packageManager = context.getPackageManager();
            boolean hasFirstFeature = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasSecondFeature = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            hasSystemFeatureCache = hasFirstFeature || hasSecondFeature;
        }
        return hasSystemFeatureCache;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Matching devices resolve the dimension through getIdentifier; all others read a resource
        // id from a public field of a reflectively created instance.
        if (RomDetector.isManufacturerMatch()) {
            int resourceId = context.getResources().getIdentifier(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            } else {
                return 0;
            }
        } else {
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = clazz.newInstance();
                Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The field is parsed from its text form, so a value that is not an integer throws
                // and ends in the catch.
                int resourceId = Integer.parseInt(field.get(obj).toString());
                if (resourceId > 0) {
                    return context.getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached after a reflection failure or a non-positive id, so callers get 0 rather than an
        // error.
        return 0;
    }

    /**
     * 全局设置项是否关闭
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalSettingDisabled(Context context) {
        // Settings.Global needs API 17, matching the annotation; a missing key reads as 0, so this
        // returns true.
        int value = Settings.Global.getInt(context.getContentResolver(), globalSettingKey, 0);
        return value == 0;
    }

    /**
     * 是否启用安全设置
     */
    public static boolean isSecureSettingEnabled(Context context) {
        // Non-zero counts as enabled; a missing key reads as 0 and so as disabled.
        return Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0) != 0;
    }

    /**
     * 获取屏幕密度
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 当前地区是否与指定国家一致
     */
    public static boolean isCurrentCountry(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        // The locale is chosen as in getLocaleTag and its country code is compared without regard
        // to letter case.
        return locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取可用屏幕高度（基于View）
     */
    public static int getUsableHeightForView(View view) {
        return getUsableHeight(view.getContext(), NavigationBarUtils.hasNavigationBarInView(view));
    }

    /**
     * 是否设备可用
     */
    public static boolean isEnabledForDevice(Context context) {
        // False when the reflective flag is unset; otherwise isBrandTagged devices also need the
        // secure setting non-zero, and all other devices return true.
        if (!isReflectionFlagSet()) {
            return false;
        } else if (RomDetector.isBrandTagged()) {
            return isSecureSettingEnabled(context);
        } else {
            return true;
        }
    }

    /**
     * px转换为dp（带缩放）
     */
    public static int pxToDpScaled(Context context, int px) {
        float scaledDensity = getScaledDensity(context);
        // scaledDensity includes the user's font scale: with scaledDensity 3, 90 px gives 30 + 0.5
        // = 30.5, cast to 30.
        return (int) (px / scaledDensity + 0.5);
    }

    /**
     * sp转换为px
     */
    public static int spToPxWithContext(Context context, int sp) {
        float density = getScaledDensity(context);
        // 14 sp at scaledDensity 3 gives 42 + 0.5 = 42.5, cast to 42.
        return (int) (density * sp + 0.5);
    }

    /**
     * 是否处于全屏模式
     */
    public static boolean isFullscreen(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Masking isolates FLAG_FULLSCREEN from other window flags; unlike isNotFullscreen this
        // requires an Activity.
        return (lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 设置全屏标志
     */
    public static void setFullscreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond screen decorations and
        // FLAG_FULLSCREEN hides the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * px转换为dp
     */
    public static int pxToDp(final float px) {
        // Accepts a float so fractional pixels round directly: 55 px at density 2.75 gives 20 +
        // 0.5 = 20.5, cast to 20.
        return (int) (px / displayDensity + 0.5f);
    }

    /**
     * 获取可用屏幕高度
     */
    private static int getUsableHeight(Context context, boolean hasNavigationBar) {
        int[] size = getScreenSize(context);
        // Unlike getUsableScreenWidth, a present navigation bar never reduces the height.
        int screenHeight = size[1];
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (!hasNavigationBar) {
            // Portrait on isBrandAlt devices before API 26 subtracts twice the status bar height,
            // mirroring the landscape width rule.
            if (isPortrait && RomDetector.isBrandAlt() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                screenHeight -= (getStatusBarHeight(context) * 2);
            }
        }
        return screenHeight;
    }

    /**
     * 获取缩放密度
     */
    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * dp转换为px
     */
    public static int dpToPxWithContext(Context context, int dp) {
        float density = getDensity(context);
        // Uses the Context's density rather than displayDensity: 10 dp at density 3 gives 30.5,
        // cast to 30.
        return (int) (dp * density + 0.5);
    }
}
