/*
 * Static helpers that make an activity's status bar transparent or coloured, switch its light-icon
 * flag, and push views or the content root down by the status bar height. Work is split by SDK
 * level: window APIs from Lollipop, SystemBarTintManager tinting on KitKat, and nothing below. The
 * height is measured once into a static field by getStatusBarHeight and initStatusBarHeight. That
 * value is shared by every later call, whichever activity is passed.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * 状态栏修改utils
 */
public class StatusBarUtil {
    // 状态栏高度
    private static int statusBarHeight = 0;

    /**
     * 将状态栏设置为透明
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // The translucent flag is cleared and the layout flags let content extend under
                // the bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to
                // take effect, and colour 0 is fully transparent.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(0);
            } else {
                try {
                    // On KitKat tinting is switched off rather than a colour being set, and below
                    // KitKat the method changes nothing.
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    tintManager.setStatusBarTintEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 通过给 view 添加 padding-top 的方式，将 view 内容填充到状态栏中
     *
     * @param activity 为 null 时不做处理
     * @param view     将要添加 padding-top 的 view，此 view 的原 padding-top 将丢弃
     */
    public static void addStatusBarPadding(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        // The height replaces the top padding rather than adding to it, so repeated calls do not
        // stack. With a height of 63 px and an old padding of 16, paddingTop becomes 63.
        try {
            // 获取状态栏高度
            int statusBarHeight = getStatusBarHeight(activity);
            // 给 view 添加 paddingTop
            view.setPadding(
                    view.getPaddingLeft(),
                    statusBarHeight,
                    view.getPaddingRight(),
                    view.getPaddingBottom());
            view.requestLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 状态栏填充 - 通过增加 title-bar 高度的方式，将 title-bar 内容填充到状态栏中
     *
     * @param activity      为 null 时不做处理
     * @param view          将要添加 padding 的 title-bar
     * @param viewHeightDpi 已给 title-bar 设置的高度，不包含多填充的状态栏高度
     */
    public static void setViewHeightWithStatusBar(Activity activity, View view, int viewHeightDpi) {
        if (activity == null) {
            return;
        }
        try {
            // 根据状态栏的动态高度和原填充的高度求出总的高度
            int statusBarHeight = getStatusBarHeight(activity);
            // 增加 view 的 height
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // viewHeightDpi is added to lp.height, which is in pixels, without conversion: 120 +
            // 63 gives 183 px. A view with no layout params throws here, and the exception is only
            // printed.
            lp.height = viewHeightDpi + statusBarHeight;
            view.setLayoutParams(lp);
            view.requestLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets topMargin to the status bar height on the existing params object. No setLayoutParams or
     * requestLayout follows, so the margin applies at the view's next layout. Params that are not
     * MarginLayoutParams raise ClassCastException, which is caught and printed.
     */
    public static <T extends ViewGroup.MarginLayoutParams> void setTopMarginByStatusBar(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        try {
            // 获取状态栏高度
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将 View 的 height 设置为状态栏高度
     */
    public static void resetViewHeight(Activity activity, View view) {
        // Passing 0 makes the view exactly as tall as the status bar.
        setViewHeightWithStatusBar(activity, view, 0);
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // A cached value above zero is returned without measuring again. With a null activity and
        // nothing cached, the result is 0.
        if (statusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }
        return statusBarHeight;
    }

    /**
     * 设置状态栏颜色 2
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // Unlike setTransparentStatusBar and setStatusBar, no window flags are changed
                // here; only the colour is set.
                window.setStatusBarColor(color);
            } else {
                try {
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    // 先开启状态栏着色
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 给 content 的第一个子 view 设置 topMargin 为状态栏高度
     */
    public static void setContentTopMargin(Activity activity) {
        if (activity == null) {
            return;
        }
        // The first child of the content frame gets a topMargin equal to the height, replacing any
        // earlier margin. The cast relies on that child sitting in a FrameLayout, as
        // android.R.id.content normally is.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
        View rootContent = activity.findViewById(android.R.id.content);
        if (rootContent instanceof ViewGroup) {
            View realContent = ((ViewGroup) rootContent).getChildAt(0);
            if (realContent != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) realContent.getLayoutParams();
                layoutParams.topMargin = statusBarHeight;
                realContent.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 去除 content 的顶部的 topMargin（如果当前是属于 FrameLayout）
     */
    public static void removeContentTopMargin(Activity activity) {
        if (activity == null) {
            return;
        }
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
        View rootContent = activity.findViewById(android.R.id.content);
        if (rootContent instanceof ViewGroup) {
            View realContent = ((ViewGroup) rootContent).getChildAt(0);
            if (realContent != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) realContent.getLayoutParams();
                // Only a margin of at least the height is reduced, so it never goes negative. With
                // a height of 63, a margin of 63 becomes 0, while 40 stays 40. Run after
                // setContentTopMargin, this brings the margin back to 0.
                if (layoutParams != null
                        && layoutParams.topMargin >= statusBarHeight) {
                    layoutParams.topMargin -= statusBarHeight;
                    realContent.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * 设置亮色状态栏
     */
    public static void setLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int systemUi = decorView.getSystemUiVisibility();
            // OR keeps the other system UI flags. The light-icon flag exists from Marshmallow, so
            // earlier versions are left unchanged.
            decorView.setSystemUiVisibility(systemUi | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 清除亮色状态栏
     */
    public static void clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int systemUi = decorView.getSystemUiVisibility();
            // The complement mask clears only the light flag and keeps the rest.
            decorView.setSystemUiVisibility(systemUi & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 初始化状态栏高度
     */
    public static void initStatusBarHeight(Activity activity) {
        if (activity == null) {
            return;
        }
        if (statusBarHeight <= 0) {
            // Once the window is laid out, the top edge of the visible display frame is the status
            // bar height. Before that the rect can be empty, which gives 0 and falls through to
            // the resource lookup.
            Rect frame = new Rect();
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;

            if (statusBarHeight <= 0) {
                // 获取状态栏高度的资源ID
                Resources resources = activity.getResources();
                // getIdentifier returns 0 when no matching resource exists. getDimensionPixelSize
                // then throws Resources.NotFoundException, which reaches the caller.
                int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
    }

    /**
     * 判断是否是亮色状态栏
     */
    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int systemUi = decorView.getSystemUiVisibility();
            // The masked bit is compared with the flag, so other flags do not change the result;
            // below Marshmallow the answer is false.
            return (systemUi & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            return false;
        }
    }

    /**
     * 设置状态栏、状态栏全屏拉起时背景颜色、可选亮色状态栏
     */
    public static void setStatusBar(Activity activity, boolean hasLightStatus, int color, int colorLollipop) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setSystemUiVisibility replaces every flag, which clears any earlier light flag. That
            // is why setLightStatusBar runs afterwards when hasLightStatus is true. Below
            // Marshmallow, hasLightStatus is ignored.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //兼容SDK版本，5.0以上原生实现
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //改变statusbar的颜色
                window.setStatusBarColor(color);
                if (hasLightStatus) {
                    setLightStatusBar(activity);
                }
            } else {
                //5.0版本直接显示5.0之前颜色值
                window.setStatusBarColor(colorLollipop);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4 通过状态栏着色实现
            // On KitKat the bar is made translucent and tinted with colorLollipop, not color, and
            // tint failures are silently ignored.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setTintColor(colorLollipop);
            } catch (Exception e) {
            }
        }
    }
}
