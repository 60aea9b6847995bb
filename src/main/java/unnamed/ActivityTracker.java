package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 下载 / 更新流程使用的界面上下文：应用上下文、当前 Activity，以及强制更新时退出应用
 */
public final class ActivityTracker {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }

    public Activity getCurrentActivity() {
        return TopActivityTracker.getCurrentActivity();
    }

    public Activity getTopActivity() {
        return getCurrentActivity();
    }

    /** 有存活的 Activity 时用它，否则用应用上下文 */
    public Context getCurrentContext() {
        Activity activity = getCurrentActivity();
        return MainThreadHelper.isActivityAlive(activity) ? activity : getContext();
    }

    public void exitApp() {
        com.blankj.utilcode.util.AppUtils.exitApp();
    }
}
