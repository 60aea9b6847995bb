package com.syvetor.web.view;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManager;
import unnamed.FeedAdManager;
import unnamed.JsBridge;
import unnamed.JsBridgeApi;
import unnamed.MainThread2;
import unnamed.WebViewConfig;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * The page's common DSBridge object (namespace {@link #NAMESPACE}), which every QuanWebView registers: each method hands
 * the page's argument and handler to the JsBridgeApi helper, AdManager or FeedAdManager (feed: loadFeedAd) of its name.
 * Ad events reach the page as progress data; calls that touch views run on the main thread.
 */
public class CommonWebInterface implements JsBridge {
    public static final String NAMESPACE = "common";

    private final QuanWebView page;
    private final AdManager adManager;
    private final FeedAdManager feedAdManager;

    public CommonWebInterface(QuanWebView page) {
        this.page = page;
        adManager = new AdManager(page.getActivity());
        feedAdManager = new FeedAdManager(page.getFeedAdContainer(), page.getActivity());
    }

    private interface Call {
        void run() throws JSONException;
    }

    private static void onUi(Call call) {
        MainThread2.runOnUiThread(() -> {
            try {
                call.run();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void isAppInstalled(JSONObject params, CompletionHandler<Object> handler) {
        handler.complete(JsBridgeApi.isAppInstalled(params));
    }

    @JavascriptInterface
    public void getBrightness(JSONObject params, CompletionHandler<Object> handler) {
        handler.complete(JsBridgeApi.getBrightness(page.getActivity()));
    }

    @JavascriptInterface
    public void navigateTo(JSONObject params, CompletionHandler<Object> handler) {
        JsBridgeApi.navigateTo(params, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                handler.complete();
            }
        });
    }

    @JavascriptInterface
    public void logout(JSONObject params, CompletionHandler<Object> handler) {
        JsBridgeApi.logout(page.getContext(), handler);
    }

    @JavascriptInterface
    public void isMobileConnected(JSONObject params, CompletionHandler<Object> handler) {
        handler.complete(JsBridgeApi.isMobileConnected());
    }

    @JavascriptInterface
    public void checkAppInstalled(JSONObject params, CompletionHandler<Object> handler) {
        JsBridgeApi.checkAppInstalled(page.getContext(), params, handler);
    }

    @JavascriptInterface
    public void downloadFile(JSONObject params, CompletionHandler<Object> handler) {
        JsBridgeApi.downloadFile(params, handler);
    }

    @JavascriptInterface
    public void showToast(JSONObject params, CompletionHandler<Object> handler) {
        JsBridgeApi.showToast(params);
        handler.complete();
    }

    @JavascriptInterface
    public void showLoading(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> {
            page.loadingDialog = JsBridgeApi.showLoading(page.getContext(), page.loadingDialog, params);
            handler.complete();
        });
    }

    @JavascriptInterface
    public void dismissLoading(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> {
            page.hideLoadingDialog();
            handler.complete();
        });
    }

    @JavascriptInterface
    public void installUpdate(JSONObject params, CompletionHandler<Object> handler) {
        JsBridgeApi.installUpdate(params);
        handler.complete();
    }

    @JavascriptInterface
    public void getUserInfoJson(JSONObject params, CompletionHandler<Object> handler) {
        handler.complete(JsBridgeApi.getUserInfoJson());
    }

    @JavascriptInterface
    public void getJsonPayload(JSONObject params, CompletionHandler<Object> handler) {
        handler.complete(JsBridgeApi.getJsonPayload(params));
    }

    @JavascriptInterface
    public void encodeRequest(JSONObject params, CompletionHandler<Object> handler) {
        handler.complete(JsBridgeApi.encodeRequest(params));
    }

    @JavascriptInterface
    public void vibrate(JSONObject params, CompletionHandler<Object> handler) {
        JsBridgeApi.vibrate(params);
        handler.complete();
    }

    @JavascriptInterface
    public void storeData(JSONObject params, CompletionHandler<Object> handler) {
        JsBridgeApi.storeData(params);
        handler.complete();
    }

    @JavascriptInterface
    public void filterExistingFiles(JSONObject params, CompletionHandler<Object> handler) {
        JsBridgeApi.filterExistingFiles(params, handler);
    }

    @JavascriptInterface
    public void isEnabled(JSONObject params, CompletionHandler<Object> handler) {
        handler.complete(JsBridgeApi.isEnabled(params));
    }

    @JavascriptInterface
    public void getNetworkType(JSONObject params, CompletionHandler<Object> handler) {
        handler.complete(JsBridgeApi.getNetworkType());
    }

    @JavascriptInterface
    public void loadAd(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> adManager.loadAd(params, handler::setProgressData));
    }

    @JavascriptInterface
    public void showAd(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> {
            adManager.showAd(params);
            handler.complete();
        });
    }

    @JavascriptInterface
    public void runAfterAd(JSONObject params, CompletionHandler<Object> handler) {
        adManager.runAfterAd(params, handler::complete);
    }

    @JavascriptInterface
    public void closeAd(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> handler.complete(adManager.closeAd(params)));
    }

    @JavascriptInterface
    public void hideAd(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> handler.complete(adManager.hideAd(params)));
    }

    @JavascriptInterface
    public void loadFeedAd(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> feedAdManager.loadAd(params, handler::setProgressData));
    }

    @JavascriptInterface
    public void updateLayout(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> {
            feedAdManager.updateLayout(params);
            handler.complete();
        });
    }

    @JavascriptInterface
    public void handleClick(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> handler.complete(feedAdManager.handleClick(params)));
    }

    @JavascriptInterface
    public void handleExposure(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> handler.complete(feedAdManager.handleExposure(params)));
    }

    @JavascriptInterface
    public void refreshVisibility(JSONObject params, CompletionHandler<Object> handler) {
        onUi(() -> {
            feedAdManager.refreshVisibility(params);
            handler.complete();
        });
    }

    @Override
    public void onCreate(DWebView dWebView, WebViewConfig config) {
    }

    @Override
    public void onDestroy(DWebView dWebView) {
        adManager.disable();
        feedAdManager.destroy();
    }
}
