/*
 * Declares what a web page container exposes to its callers: loading page and dialog control,
 * pull-to-refresh, action buttons set from a JSON string, switches for back-press, lifecycle and
 * ad statistics handling, page identifiers, tip counts, closing, the feed ad container and the
 * view's screen location.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.widget.FeedAdContainerView;

import org.json.JSONObject;

public interface WebPageView {
    Activity getActivity();

    void reload();

    void showLoadingPage();

    void hideLoadingPage();

    void enablePullToRefresh(boolean enable);

    void enableReloadWhenLogin(boolean enable);

    void setActionButtons(String json);

    void updateCoveredActionBar(JSONObject params);

    void pullToRefresh();

    void onRefreshComplete();

    String getWebviewTitle();

    String getPathId();

    String getPushArriveId();

    void enableOnBackPressed(boolean enable);

    void enableUploadAdSdkStatistic(boolean enable);

    String getContainerSize();

    void enableOnResumeOnPause(boolean enable);

    void showLoadingDialog();

    void hideLoadingDialog();

    void updateTipStatus(int displayNumber);

    void close();

    FeedAdContainerView getFeedAdContainer();

    int[] getWebViewLocationOnScreen();
}
