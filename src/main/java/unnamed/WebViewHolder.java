/*
 * Holds a Context plus weak references to a WebView and an AdPageView, so the holder itself does
 * not keep those two views alive. The getters return null once a view has been collected or after
 * release. release clears and drops both references, nulls the context and sets the released flag.
 * Each method prints its elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    public Context context;
    public WeakReference<WebView> webViewRef;
    public WeakReference<AdPageView> adRef;
    public boolean released = false;
    private static final String tag = StringCodec.decode(new byte[]{}, new byte[]{});

    public WebViewHolder(Context context, WebView webView, AdPageView adPageView) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.adRef = new WeakReference<>(adPageView);
    }

    public WebView getWebView() {
        long starttime = System.currentTimeMillis();
        WebView webView = null;
        // The null check is needed because release sets the reference field itself to null, not
        // only its referent.
        if (this.webViewRef != null) {
            webView = webViewRef.get();
        }
        long endtime = System.currentTimeMillis();
        long l = endtime - starttime;
        if (l > 1709623360491L) {
            // 耗时超过阈值时输出
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return webView;
    }

    public AdPageView getAd() {
        long starttime = System.currentTimeMillis();
        AdPageView adPageView = null;
        // The same null check applies here, since release also nulls adRef.
        if (this.adRef != null) {
            adPageView = adRef.get();
        }
        long endtime = System.currentTimeMillis();
        long l = endtime - starttime;
        if (l > 1709623360491L) {
            // 耗时超过阈值时输出
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adPageView;
    }

    public void release() {
        long starttime = System.currentTimeMillis();
        // release can be called again: a second call finds both references already null and only
        // sets the flag and clears the context again.
        this.released = true;
        if (this.webViewRef != null) {
            this.webViewRef.clear();
            this.webViewRef = null;
        }
        if (this.adRef != null) {
            this.adRef.clear();
            this.adRef = null;
        }
        this.context = null;
        long endtime = System.currentTimeMillis();
        long l = endtime - starttime;
        if (l > 1709623360491L) {
            // 耗时超过阈值时输出
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
