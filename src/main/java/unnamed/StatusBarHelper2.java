/*
 * Static facade for status bar and window styling. Every method forwards its arguments unchanged
 * to one StatusBarUtils2 call and adds no logic of its own, so behaviour, including any API-level
 * handling, lives in StatusBarUtils2.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class StatusBarHelper2 {

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Resources resources) {
        // Delegates to the safe variant of the height lookup.
        return StatusBarUtils2.getStatusBarHeightSafe(resources);
    }

    /**
     * 获取虚拟导航栏高度
     */
    public static int getNavigationBarHeight(Resources resources) {
        // Delegates to StatusBarUtils2.getStatusBarHeight with the same resources.
        return StatusBarUtils2.getStatusBarHeight(resources);
    }

    /**
     * 修改状态栏文字图标亮暗色
     *
     * @param dark 是否把状态栏文字及图标颜色设置为暗色
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        // The dark flag is passed through as is, with true asking for dark text and icons.
        StatusBarUtils2.setStatusBarTranslucent(activity, dark);
    }

    /**
     * 将Appbar扩展至状态栏，本质为全屏
     */
    public static void setFullScreen(Activity activity) {
        // Delegates to StatusBarUtils2.setLightStatusBar with the activity only.
        StatusBarUtils2.setLightStatusBar(activity);
    }

    /**
     * 修改状态栏为指定颜色
     *
     * @param colorId  状态栏颜色值
     * @param statusBarAlpha 透明值
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean dark, int colorId, int statusBarAlpha) {
        // colorId and statusBarAlpha reach StatusBarUtils2 unchanged, and no range check is done
        // here.
        StatusBarUtils2.setStatusBarColor(activity, dark, colorId, statusBarAlpha);
    }

    /**
     * 修改状态栏为全透明
     */
    public static void translucentStatusBar(Activity activity) {
        StatusBarUtils2.makeStatusBarTransparent(activity);
    }

    public static void setWindowTranslucent(Window window) {
        // Acts on a bare Window, so it can be used where no Activity is at hand.
        StatusBarUtils2.setWindowFullScreen(window);
    }

    /**
     * 设置View的paddingTop(高度为状态栏的高度)
     */
    public static void fitViewToStatusBar(Context context, View view) {
        // Sets the view's padding to the status bar height, so its content starts below the bar.
        StatusBarUtils2.setViewStatusBarHeight(context, view);
    }
}
