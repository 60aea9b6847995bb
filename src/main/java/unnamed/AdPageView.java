/*
 * Contract an ad page implements so shared ad code can drive it: expose its Activity and its
 * banner and native ad containers, show or hide the loading page and dialog, reload or pull to
 * refresh, close, and switch pull-to-refresh, lifecycle, login-reload and back-press handling on
 * or off.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 公共广告页接口，定义了基本的广告页功能。
 */
public interface AdPageView {

    void reload();

    ViewGroup getBannerContainer();

    /**
     * 显示加载页面
     */
    void showLoadingPage();


    void onRefreshComplete();

    void hideLoadingPage();

    Activity getActivity();


    /**
     * 显示加载框
     */
    void showLoadingDialog();

    /**
     * 隐藏加载框
     */
    void hideLoadingDialog();

    /**
     * 更新提示状态
     */
    void updateTipStatus(int status);

    ViewGroup getNativeAdGroup();

    /**
     * 关闭页面
     */
    void close();

    /**
     * 是否启用下拉刷新
     */
    void enablePullToRefresh(boolean enable);

    /**
     * 是否响应 onResume / onPause
     *
     * @param enable true 开启 false 不开启
     */
    void enableOnResumeOnPause(boolean enable);

    void enableReloadWhenLogin(boolean enable);

    void pullToRefresh();

    void enableOnBackPressed(boolean enable);
}
