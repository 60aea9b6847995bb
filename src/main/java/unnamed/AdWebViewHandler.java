/*
 * Contract for a WebView helper that intercepts resource requests, loads or posts URLs with
 * headers, and reacts to page starts and downloads. It also opens streams, exposes a cache file,
 * toggles audio, and handles close and destroy.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public interface AdWebViewHandler {
    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);

    WebResourceResponse interceptRequest(String url);

    void loadUrlWithHeaders(WebView webView, String url, Map<String, String> headers);

    void postUrlWithData(String url, Map<String, String> headers, String data);

    void onPageStarted(WebView view, String url);

    void onDownloadStart(String url, String mimeType);

    InputStream openStream(String url);

    File getCacheFile();

    void setAudioEnabled(boolean enabled);

    void onClose();

    void onDestroy();
}
