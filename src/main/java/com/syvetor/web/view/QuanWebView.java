package com.syvetor.web.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.widget.FeedAdContainerView;

import org.json.JSONObject;

import java.util.function.Function;

import unnamed.JsBridge;
import unnamed.JsBridgeApi;
import unnamed.WebPageView;
import unnamed.WebViewConfig;
import unnamed.WebViewManager;

/**
 * The web container: a BaseWebView (the one in its layout, or a new one) with the page's JS interface and the common one
 * (CommonWebInterface) registered on it.
 */
public class QuanWebView extends FrameLayout implements WebPageView {
    protected BaseWebView webView;
    protected JsBridge jsBridge;
    protected WebViewConfig config;
    private WebPageView webPage;
    private JsBridge commonBridge;
    private FeedAdContainerView feedAdContainer;
    LoadingV2Dialog loadingDialog;

    public QuanWebView(Context context) {
        super(context);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView getWebView() {
        if (webView == null) {
            webView = childOrNew(BaseWebView.class, BaseWebView::new, 0);
        }
        return webView;
    }

    /** The layout's child of that type, or a new one added at index (-1: on top). */
    private <T extends View> T childOrNew(Class<T> type, Function<Context, T> create, int index) {
        for (int i = 0; i < getChildCount(); i++) {
            if (type.isInstance(getChildAt(i))) {
                return type.cast(getChildAt(i));
            }
        }
        T child = create.apply(getContext());
        addView(child, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return child;
    }

    public JsBridge getJsBridge() {
        return jsBridge;
    }

    /** The view the page is laid out in. */
    public ViewGroup getContainerView() {
        return this;
    }

    /** Registers the config's JS interface and loads its page; onPageReady follows when the page has loaded. */
    public void onAttachWebView(WebPageView webPage, WebViewConfig config) {
        this.webPage = webPage;
        this.config = config;
        WebViewManager.getInstance().add(this);
        BaseWebView view = getWebView();
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView v, String url) {
                super.onPageFinished(v, url);
                onPageReady();
            }
        });
        commonBridge = new CommonWebInterface(this);
        view.addJavascriptObject(commonBridge, CommonWebInterface.NAMESPACE);
        if (config == null) {
            return;
        }
        jsBridge = config.getJsBridge();
        if (jsBridge != null) {
            view.addJavascriptObject(jsBridge, null);
            jsBridge.onCreate(view, config);
        }
        if (config.getUrl() != null && !config.getUrl().isEmpty()) {
            view.loadUrl(config.getUrl());
        }
    }

    public void onPageReady() {
    }

    public void onResume() {
        getWebView().onResume();
    }

    public void onPause() {
        getWebView().onPause();
    }

    public void onDestroy() {
        WebViewManager.getInstance().remove(this);
        if (commonBridge != null) {
            commonBridge.onDestroy(webView);
        }
        if (jsBridge != null) {
            jsBridge.onDestroy(webView);
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void reload() {
        getWebView().reload();
    }

    @Override
    public void showLoadingPage() {
    }

    @Override
    public void hideLoadingPage() {
    }

    @Override
    public void enablePullToRefresh(boolean enable) {
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
    }

    @Override
    public void setActionButtons(String json) {
    }

    @Override
    public void updateCoveredActionBar(JSONObject params) {
    }

    @Override
    public void pullToRefresh() {
        reload();
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public String getWebviewTitle() {
        return getWebView().getTitle();
    }

    @Override
    public String getPathId() {
        return config != null ? config.getUrl() : null;
    }

    @Override
    public String getPushArriveId() {
        return null;
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
    }

    @Override
    public void enableUploadAdSdkStatistic(boolean enable) {
    }

    @Override
    public String getContainerSize() {
        return "";
    }

    @Override
    public void enableOnResumeOnPause(boolean enable) {
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog = JsBridgeApi.showLoading(getContext(), loadingDialog, null);
    }

    @Override
    public void hideLoadingDialog() {
        JsBridgeApi.dismissLoading(loadingDialog);
    }

    @Override
    public void updateTipStatus(int displayNumber) {
    }

    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public FeedAdContainerView getFeedAdContainer() {
        if (feedAdContainer == null) {
            feedAdContainer = childOrNew(FeedAdContainerView.class, FeedAdContainerView::new, -1);
        }
        return feedAdContainer;
    }

    @Override
    public int[] getWebViewLocationOnScreen() {
        int[] location = new int[2];
        getWebView().getLocationOnScreen(location);
        return location;
    }
}
