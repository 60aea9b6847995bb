/*
 * Acts as a process-wide singleton that forwards every AdWebViewHandler call to a handler taken
 * from a WebConfig.ConfigHolder. Until setDelegate supplies a handler, void calls do nothing and
 * value-returning calls return null. The one exception is onClose, which skips the delegate and
 * always closes the WebViewManager singleton.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebViewDelegate implements AdWebViewHandler {
    private AdWebViewHandler delegate;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WebViewDelegate instance;

    public static WebViewDelegate getInstance() {
        // The outer check avoids taking the lock once the instance exists. The inner check stops
        // two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (WebViewDelegate.class) {
                if (instance == null) {
                    instance = new WebViewDelegate();
                }
            }
        }
        return instance;
    }

    /**
     * A null holder keeps the previous delegate. A holder whose getWebViewHandler returns null
     * clears it, which turns every forwarded call into a no-op.
     */
    public void setDelegate(WebConfig.ConfigHolder configHolder) {
        if (configHolder != null) {
            this.delegate = configHolder.getWebViewHandler();
        }
    }

    @Override
    public void onDownloadStart(String url, String contentDisposition) {
        if (this.delegate == null) {
            return;
        }
        this.delegate.onDownloadStart(url, contentDisposition);
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        if (this.delegate == null) {
            return;
        }
        this.delegate.onPageStarted(view, url);
    }

    @Override
    public void loadUrlWithHeaders(WebView webView, String url, Map<String, String> headers) {
        if (this.delegate == null) {
            return;
        }
        this.delegate.loadUrlWithHeaders(webView, url, headers);
    }

    @Override
    public void onDestroy() {
        if (this.delegate == null) {
            return;
        }
        this.delegate.onDestroy();
    }

    @Override
    public InputStream openStream(String url) {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.openStream(url);
    }

    @Override
    public File getCacheFile() {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.getCacheFile();
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        if (this.delegate == null) {
            return;
        }
        this.delegate.setAudioEnabled(enabled);
    }

    /**
     * Runs whether or not a delegate is set.
     */
    @Override
    public void onClose() {
        WebViewManager.getInstance().close();
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.interceptRequest(url);
    }

    /**
     * WebResourceRequest exists only from API 21, so this overload is marked for that level.
     */
    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.shouldInterceptRequest(request);
    }

    @Override
    public void postUrlWithData(String url, Map<String, String> headers, String data) {
        if (this.delegate == null) {
            return;
        }
        this.delegate.postUrlWithData(url, headers, data);
    }
}
