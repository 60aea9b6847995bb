/*
 * Collects static helpers that configure Android WebViews, run script snippets in them, rewrite
 * URLs and send URLs to other apps through intents. Prefixes, patterns, script texts, interface
 * names and intent actions all come from StringCodec.decode at call time rather than from
 * literals. Every run-script helper goes through evaluateJs, which picks evaluateJavascript or
 * loadUrl by SDK level. setupWebViewBasic registers its view in a shared weak-reference list that
 * setBlockNetworkImages later walks under the class lock, and both passes over that list drop
 * cleared references. setupWebView configures a view without registering it and installs a
 * WebViewClient that forwards to an optional PageListener.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * WebView 工具类：统一使用本类处理 URL、JS 注入与特殊协议处理。
 */
public class WebViewUtils {
    /**
     * 编码失败兜底 URL（自动解码）。
     */
    public final static String fallbackUrl = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * WebView 弱引用集合（用于批量设置是否屏蔽网络图片）。
     */
    private static ArrayList<WeakReference<DWebView>> webViewRefs;

    /**
     * 判断字符串是否匹配内置正则。
     */
    public static boolean matchesPattern(String url) {
        // The pattern is decoded, trimmed and compiled again on every call, so nothing is cached
        // between calls.
        String regex = StringCodec.decode(new byte[]{}, new byte[]{})
                .trim();
        // matches() needs the whole trimmed URL to fit the pattern, not just a substring; url must
        // be non-null because trim is called on it.
        return Pattern.compile(regex)
                .matcher(url.trim())
                .matches();
    }

    /**
     * 向 WebView 发送 JSON 数据（含 SensorsData 上报）。
     */
    public static void postJsonToUrl(WebView view, String url, JSONObject extra) {
        // The body has three keys: two fixed at 0 and one holding extra, which may itself be null.
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            // A failed put is only logged, so a partly filled payload is still posted.
            e.printStackTrace();
        }

        // The POST body is the JSON text encoded as UTF-8 bytes.
        byte[] data = payload.toString().getBytes(StandardCharsets.UTF_8);
        view.postUrl(url, data);
        // After the real post, the same URL and bytes are reported to the SensorsData tracking
        // helper.
        SensorsDataAutoTrackHelper.postUrl2(view, url, data);
    }

    /**
     * 安全销毁 WebView。
     */
    public static void destroyWebView(WebView view) {
        if (view != null) {
            // Below SDK 15 the view is not detached from its parent before being destroyed.
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
            // Children are removed before destroy; a null view makes the whole method a no-op.
            view.removeAllViews();
            view.destroy();
        }
    }

    /**
     * 判断 URL 是否包含两个特定片段之一。
     */
    public static boolean isSpecialScheme(String url) {
        // Null gives false; otherwise true if either decoded fragment appears anywhere in the URL.
        return url != null && (url.contains(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                url.contains(StringCodec.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 若可回退则执行 goBack。
     */
    public static boolean goBackIfPossible(WebView view) {
        // The boolean tells the caller whether a back step was actually taken.
        if (!view.canGoBack()) {
            return false;
        }
        view.goBack();
        return true;
    }

    /**
     * 执行内置 JS 方法。
     */
    public static void runJsInit(DWebView view) {
        // The decoded script is passed as the method part; evaluateJs adds its own decoded prefix.
        String script = StringCodec.decode(new byte[]{}, new byte[]{});
        evaluateJs(view, script);
    }

    /**
     * Removes three decoded interface names, but only below JELLY_BEAN_MR1 (17); on newer levels
     * or with a null view nothing happens. Both setup methods call it after applying settings.
     */
    public static void removeJsInterfaces(WebView view) {
        if (view != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.removeJavascriptInterface(StringCodec.decode(new byte[]{}, new byte[]{}));
            view.removeJavascriptInterface(StringCodec.decode(new byte[]{}, new byte[]{}));
            view.removeJavascriptInterface(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 规范化 URL：必要时补前缀，不匹配正则时进行编码。
     */
    public static String normalizeUrl(@NonNull String url) {
        // When the URL starts with one decoded prefix, a second decoded string is put in front of
        // it.
        if (url.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            url = StringCodec.decode(new byte[]{}, new byte[]{}) + url;
        }
        // URLs that fit the pattern are returned as they are; any other URL is wrapped by
        // encodeUrl, so its result starts with encodeUrl's prefix.
        return matchesPattern(url) ? url : encodeUrl(url);
    }

    /**
     * 处理特殊协议跳转，返回 true 表示已拦截。
     */
    public static boolean handleUrlIntent(Context context, String url) {
        // URLs with either of these two prefixes are settled here and never reach isInternalUrl or
        // the generic intent below.
        if (url.startsWith(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                url.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            // Only those that also end with the decoded suffix launch an activity; the rest return
            // false so the WebView loads them itself.
            if (url.endsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                try {
                    context.startActivity(new Intent(
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            Uri.parse(url)));
                    return true;
                } catch (Exception ignored) {
                    // If no activity can be started, the URL is reported as not intercepted.
                    return false;
                }
            }
            return false;
        }

        // 命中特定前缀时直接视为已处理，不交给外部应用
        if (isInternalUrl(url)) {
            return true;
        }

        // Any other URL goes to an activity with a decoded action built from the parsed Uri.
        try {
            context.startActivity(new Intent(
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    Uri.parse(url)));
        } catch (Exception ignored) {
            // 无法处理则忽略
        }
        // Returns true even when startActivity threw, so for such a URL the WebView never loads it
        // itself.
        return true;
    }

    /**
     * 将 WebView 纳入弱引用集合，便于统一管理。
     */
    public static void addWebView(DWebView webView) {
        if (webView == null) {
            return;
        }
        // The same class lock guards setBlockNetworkImages, so registering and walking the list
        // never overlap.
        synchronized (WebViewUtils.class) {
            if (webViewRefs == null) {
                webViewRefs = new ArrayList<>();
            }
            // Stale references are collected and removed after the loop, since removing inside a
            // for-each would throw ConcurrentModificationException.
            ArrayList<WeakReference<DWebView>> invalid = new ArrayList<>();
            for (WeakReference<DWebView> ref : webViewRefs) {
                if (ref == null) {
                    invalid.add(ref);
                    continue;
                }
                if (ref.get() == null) {
                    invalid.add(ref);
                    continue;
                }
                // Identity match: adding a view that is already registered returns early and skips
                // the cleanup, so stale entries found so far stay until the next pass.
                if (ref.get() == webView) {
                    return;
                }
            }
            webViewRefs.removeAll(invalid);
            webViewRefs.add(new WeakReference<>(webView));
        }
    }

    /**
     * 执行普通 JS 脚本。
     */
    public static void evaluateScript(BaseWebView webView, String script) {
        try {
            // Null views, null scripts and scripts that are empty after trimming are ignored.
            if (webView == null || script == null || TextUtils.isEmpty(script.trim())) {
                return;
            }
            // BaseWebView's one-argument evaluateJavascript is used; any exception is only logged.
            webView.evaluateJavascript(script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行 JS 方法（兼容不同 SDK 版本）。
     */
    private static void evaluateJs(DWebView view, String method) {
        // From KITKAT (19) the script runs with no result callback; below that it is loaded as a
        // URL with a different decoded prefix and reported to SensorsData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String script = StringCodec.decode(new byte[]{}, new byte[]{}) + method;
            view.evaluateJavascript(script, null);
        } else {
            String url = StringCodec.decode(new byte[]{}, new byte[]{}) + method;
            view.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(view, url);
        }
    }

    /**
     * 执行内置 JS 方法。
     */
    public static void notifyJsReady(DWebView view) {
        // A decoded method name is run through evaluateJs like the other notify helpers.
        String method = StringCodec.decode(
                new byte[]{},
                new byte[]{});
        evaluateJs(view, method);
    }

    /**
     * WebView 统一配置入口。
     *
     * @param listener 可选的 WebViewClient 回调扩展，可传 null（只用默认行为）
     */
    @TargetApi(19)
    public static void setupWebView(DWebView view, boolean debug, PageListener listener) {
        if (view == null) {
            return;
        }

        // 禁用越界滚动效果
        view.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This flag is static on WebView, so it applies to every WebView in the process, not
            // just this one.
            WebView.setWebContentsDebuggingEnabled(debug);
        }

        // A plain WebChromeClient replaces any client that was set before.
        view.setWebChromeClient(new WebChromeClient());

        WebSettings settings = view.getSettings();
        // With null settings the method returns here, leaving interfaces and the WebViewClient
        // untouched.
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File and file-URL access stay off here, unlike setupWebViewBasic, which turns general
        // file access on.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        // Database and geolocation are off here; setupWebViewBasic turns both on.
        settings.setDatabaseEnabled(false);
        settings.setGeolocationEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From LOLLIPOP, mixed HTTP and HTTPS content is loaded in compatibility mode.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        removeJsInterfaces(view);

        // The current user agent string is passed to DeviceInfoUtils.setOaid.
        DeviceInfoUtils.setOaid(settings.getUserAgentString());
        settings.setMediaPlaybackRequiresUserGesture(false);

        // This client is the only place the PageListener is called; with a null listener it keeps
        // the default behaviour.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    // The listener runs before the superclass callback.
                    listener.onPageFinished2(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The listener returning true consumes the load; otherwise the default decision
                // applies.
                if (listener != null && listener.shouldOverrideUrlLoading2(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * 执行内置 JS 方法。
     */
    public static void notifyJsLoaded(DWebView view) {
        // Runs another decoded method name through evaluateJs.
        String method = StringCodec.decode(
                new byte[]{},
                new byte[]{});
        evaluateJs(view, method);
    }

    /**
     * 将 URL 编码后拼接到前缀之后。
     */
    public static String encodeUrl(@NonNull String url) {
        try {
            String prefix = StringCodec.decode(new byte[]{}, new byte[]{});
            // The charset name is decoded too; an unknown name throws and the method returns
            // fallbackUrl instead.
            String encoded = URLEncoder.encode(
                    url,
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            // The whole URL, including its scheme and separators, is percent-encoded and placed
            // after the prefix.
            return prefix + encoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return fallbackUrl;
    }

    /**
     * 批量设置是否屏蔽网络图片。
     */
    public static void setBlockNetworkImages(boolean block) {
        synchronized (WebViewUtils.class) {
            // If no view was ever registered, nothing is changed.
            if (webViewRefs == null) {
                return;
            }
            ArrayList<WeakReference<DWebView>> invalid = new ArrayList<>();
            for (WeakReference<DWebView> ref : webViewRefs) {
                if (ref == null) {
                    invalid.add(ref);
                    continue;
                }
                DWebView webView = ref.get();
                if (webView == null) {
                    invalid.add(ref);
                    continue;
                }
                WebSettings settings = webView.getSettings();
                if (settings != null) {
                    // Applies the flag to each live registered view that returns non-null
                    // settings.
                    settings.setBlockNetworkImage(block);
                }
            }
            // Cleared references are pruned after the loop for the same reason as in addWebView.
            webViewRefs.removeAll(invalid);
        }
    }

    /**
     * WebView 配置（开启文件、数据库与定位访问，并纳入统一管理）。
     */
    @TargetApi(19)
    public static void setupWebViewBasic(Context context, DWebView view, boolean debug) {
        // Unlike setupWebView, no WebViewClient is installed here and the overscroll mode is left
        // alone.
        if (view == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debug);
        }

        view.setWebChromeClient(new WebChromeClient());

        WebSettings settings = view.getSettings();
        if (settings == null) {
            return;
        }

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // The database path is an app-private directory (mode 0) named by a decoded string.
        settings.setDatabasePath(context.getDir(
                StringCodec.decode(new byte[]{}, new byte[]{}), 0).getPath());
        settings.setGeolocationEnabled(true);
        // Registration happens only after the null-settings check, so views without settings are
        // never tracked.
        addWebView(view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        removeJsInterfaces(view);

        // The view is also bound to SensorsTracker, which setupWebView does not do.
        SensorsTracker.bindWebView(view);

        DeviceInfoUtils.setOaid(settings.getUserAgentString());
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * 按开关执行两段内置 JS 方法之一。
     */
    public static void applyToggle(DWebView view, boolean enable) {
        // The flag chooses which of two decoded method names is run.
        String method = enable
                ? StringCodec.decode(new byte[]{}, new byte[]{})
                : StringCodec.decode(new byte[]{}, new byte[]{});
        evaluateJs(view, method);
    }

    /**
     * 判断 URL 是否以特定前缀开头，避免交给外部应用。
     */
    private static boolean isInternalUrl(String url) {
        // url 为空时视为已处理，不需要系统应用程序接收并处理
        if (url == null) {
            return true;
        }

        // Any of four decoded prefixes counts as internal, so handleUrlIntent returns true without
        // starting an activity.
        if (url.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        if (url.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        if (url.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        return url.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * WebView 页面回调（带上下文，便于业务扩展）。
     */
    public interface PageListener {
        /**
         * Returning true consumes the load and skips the default handling.
         */
        boolean shouldOverrideUrlLoading2(WebView view, String url);
        /**
         * Called before the superclass onPageFinished.
         */
        void onPageFinished2(WebView view, String url);
    }
}
