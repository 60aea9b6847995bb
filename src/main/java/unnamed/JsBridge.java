package unnamed;

import wendu.dsbridge.DWebView;

/**
 * A JS interface object that a QuanWebView registers on its web view.
 */
public interface JsBridge {
    void onCreate(DWebView dWebView, WebViewConfig config);

    void onDestroy(DWebView dWebView);
}
