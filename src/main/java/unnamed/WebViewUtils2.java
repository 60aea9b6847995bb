/*
 * Static helpers that set up, track, drive and tear down Android WebViews. initWebView applies a
 * fixed set of settings and then registers the view in a static list of weak references.
 * setBlockNetworkImage later walks that list to switch network image loading on every view still
 * alive. Both list methods are synchronized and drop cleared references as they go. Script helpers
 * insert arguments after a marker found in a script, run scripts, and report a boolean check
 * through a callback. Other helpers post events on the default EventBus, open URLs in another
 * activity, POST a JSON body and destroy a view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils2 {

	//used to change WebView.setBlockNetworkImage on all registered WebViews
	private static ArrayList<WeakReference<WebView>> webViews;

	/**
	 * Null messages are dropped. Otherwise the code and message are wrapped in a CodedException
	 * that is posted as an event, not thrown, so subscribers for that type on the default bus
	 * receive it.
	 */
	public static void postMessage(final int code, final String message) {
		if (message == null){
			return;
		}

		final CodedException evt = new CodedException(code, message);
		EventBus.getDefault().post(evt);
	}

	public static synchronized void setBlockNetworkImage(final boolean block) {
		// The list is created only by registerWebView, so before the first registration there is
		// nothing to update.
		if (webViews == null) {
			return;
		}

		// Dead entries are collected here and removed after the loop, because removing from an
		// ArrayList inside a for-each would throw ConcurrentModificationException.
		ArrayList<WeakReference<WebView>> deleteItems = new ArrayList<>();
		for (WeakReference<WebView> v : webViews) {
			if (v == null){
				deleteItems.add(v);
				continue;
			}

			WebView webView = v.get();
			if (webView == null){
				deleteItems.add(v);
				continue;
			}

			WebSettings ws = webView.getSettings();
			if (ws != null){
				ws.setBlockNetworkImage(block);
			}
		}

		// Example: with three entries, one of whose WebView has been collected, the two live views
		// get the setting and the dead entry is removed.
		webViews.removeAll(deleteItems);
	}

	/**
	 * 弱引用WebView到缓存
	 */
	public static synchronized void registerWebView(final WebView webView) {
		if (webView == null){
			return;
		}

		if (webViews == null) {
			webViews = new ArrayList<>();
		}

		ArrayList<WeakReference<WebView>> deleteItems = new ArrayList<>();
		for (WeakReference<WebView> w : webViews) {
			if (w == null){
				deleteItems.add(w);
				continue;
			}

			WebView wv = w.get();
			if (wv == null){
				deleteItems.add(w);
				continue;
			}

			// Matching is by identity, so registering the same instance twice keeps a single
			// entry. This early return also skips removing the dead entries found so far.
			if (w.get() == webView){
				return;
			}
		}

		webViews.removeAll(deleteItems);

		webViews.add(new WeakReference<>(webView));
	}

	/**
	 * debug 用来开启WebView的调试功能
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@TargetApi(19)
	public static void initWebView(final Context context, final WebView webView, final boolean debug) {
		if ((webView == null) || (context == null)){
			return;
		}

		final Context appContext = context.getApplicationContext();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WebView.setWebContentsDebuggingEnabled(debug);
		}

		webView.setWebChromeClient(new WebChromeClient());

		final WebSettings webSettings = webView.getSettings();
		// If settings are null, the view keeps the new chrome client but is neither configured nor
		// registered.
		if (webSettings == null){
			return;
		}

		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setAllowFileAccess(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setSupportMultipleWindows(false);

		// The directory name comes from l11lllliii.iIiil1. getDir with mode 0 creates the
		// directory under the application's data if needed, and its path becomes the database
		// path.
		final String databaseName = l11lllliii.iIiil1(new byte[]{}, new byte[]{});
		webSettings.setDatabaseEnabled(true);
		final String dbPath = appContext.getDir(databaseName, 0).getPath();
		webSettings.setDatabasePath(dbPath);
		webSettings.setGeolocationEnabled(true);

		// Text zoom is a percentage, so 100 shows page text at its unscaled size.
		webSettings.setTextZoom(100);

		webSettings.setAllowUniversalAccessFromFileURLs(false);

		//缓存WebView
		registerWebView(webView);

		// setMixedContentMode exists only from API 21, hence the guard.
		if (Build.VERSION.SDK_INT >= 21) {
			// never allow mixed content
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}

		// This has an effect only below API 17; see removeJavascriptInterfaces.
		WebViewUtils2.removeJavascriptInterfaces(webView);
	}

	public static String fillPlaceholders(final String script, final Object... placeholders) {
		// Null, blank or argument-free input, or a script without the marker, is returned
		// unchanged.
		if ((script == null) || TextUtils.isEmpty(script.trim()) || (placeholders == null)){
			return script;
		}

		int placeholderIndex = script.indexOf(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
		if (placeholderIndex == -1){
			return script;
		}

		StringBuffer sb = new StringBuffer();
		// The split falls one character past the found index, whatever the marker's length.
		// Example: a marker found at index 5 keeps characters 0 to 5, then the arguments, then the
		// script from index 6.
		sb.append(script.substring(0, placeholderIndex + 1));

		int i = 0;
		for (Object o : placeholders) {
			if (o == null){
				// Skipped nulls do not advance i, so the separator goes only between values that
				// are actually appended.
				continue;
			}

			// String arguments are wrapped between two strings from l11lllliii.iIiil1. Other
			// objects are appended through their toString.
			if (o instanceof String){
				o = l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + o
						+ l11lllliii.iIiil1(new byte[]{}, new byte[]{});
			}

			if (i == 0) {
				sb.append(o);
			} else {
				sb.append(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
				sb.append(o);
			}

			i++;
		}

		sb.append(script.substring(placeholderIndex + 1, script.length()));

		return sb.toString();
	}

	private static boolean shouldSkipUrl(final String url) {
		if (url == null){
			return true;
		}

		return (url.startsWith(l11lllliii.iIiil1(new byte[]{}, new byte[]{})) ||
				url.startsWith(l11lllliii.iIiil1(new byte[]{}, new byte[]{})) ||
				url.startsWith(l11lllliii.iIiil1(new byte[]{}, new byte[]{})) ||
				url.startsWith(l11lllliii.iIiil1(new byte[]{}, new byte[]{})));
	}

	/**
	 * 在 API 17 以下移除三个 JavaScript 接口
	 */
	public static void removeJavascriptInterfaces(final WebView webView) {
		// Below JELLY_BEAN_MR1 (API 17), three interface names are removed. From API 17 on,
		// nothing is done.
		if ((webView != null) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)){
			webView.removeJavascriptInterface(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
			webView.removeJavascriptInterface(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
			webView.removeJavascriptInterface(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * This is the single-argument form of fillPlaceholders, with the same split point and String
	 * wrapping. A null argument leaves the script unchanged.
	 */
	public static String insertArgument(String script, Object argument) {
		if ((script == null) || TextUtils.isEmpty(script.trim()) || (argument == null)){
			return script;
		}

		int placeholderIndex = script.indexOf(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
		if (placeholderIndex == -1){
			return script;
		}

		if (argument instanceof String){
			argument = l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + argument
					+ l11lllliii.iIiil1(new byte[]{}, new byte[]{});
		}

		script = script.substring(0, placeholderIndex + 1) + argument +
				script.substring(placeholderIndex + 1, script.length());

		return script;
	}

	public static void destroyWebView(final WebView webView) {
		if (webView != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				// The view is detached from its parent before removeAllViews and destroy. On older
				// APIs it stays attached.
				final ViewGroup parent = (ViewGroup) webView.getParent();
				if (parent != null) {
					parent.removeView(webView);
				}
			}

			webView.removeAllViews();
			webView.destroy();
		}
	}

	public static void evaluateScript(final DWebView webView, final String script) {
		if ((webView == null) || (script == null)){
			return;
		}

		try {
			// Blank scripts are not run. Any exception from evaluation is printed and swallowed.
			if (!TextUtils.isEmpty(script.trim())) {
				webView.evaluateJavascript(script);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false only for URLs with the first two prefixes. It returns true when shouldSkipUrl
	 * matches, and also when startActivity throws, for example if no activity handles the intent.
	 */
	public static boolean openExternalUrl(final Context context, final String url) {
		if (url.startsWith(l11lllliii.iIiil1(new byte[]{}, new byte[]{}))
				|| url.startsWith(l11lllliii.iIiil1(new byte[]{}, new byte[]{}))){
			return false;
		}

		if (shouldSkipUrl(url)){
			return true;
		}

		try {
			context.startActivity(new Intent(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), Uri.parse(url)));
		} catch (final Exception ignored){
		}

		return true;
	}

	public static void postJsonToUrl(final WebView webView, final String url, final JSONObject params) {
		// Two keys are set to 0 and a third holds params. If put fails, the exception is printed
		// and whatever was added is still posted.
		final JSONObject postData = new JSONObject();
		try {
			postData.put(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), 0);
			postData.put(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), 0);
			postData.put(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), params);
		} catch (final Exception e) {
			e.printStackTrace();
		}

		// getBytes uses the platform default charset. The same url and bytes are then passed to
		// SensorsDataAutoTrackHelper.postUrl2.
		byte[] bytes = postData.toString().getBytes();
		webView.postUrl(url, bytes);
		SensorsDataAutoTrackHelper.postUrl2(webView, url, bytes);
	}

	public static void checkScriptResult(final WebView webView, final String script,
			final ValueCallback<Boolean> callback) {
		// An empty script reports false straight away.
		if (TextUtils.isEmpty(script) && (callback != null)){
			callback.onReceiveValue(false);
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try {
				// Two regex replacements strip patterns from the script to form a key. The key is
				// inserted twice into a format template.
				String key = script.replaceAll(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), "")
						.replaceAll(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), "");
				String js = String.format(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), key, key);
				// The result arrives asynchronously on the UI thread. The callback gets true only
				// when the result equals a string from l11lllliii.iIiil1.
				webView.evaluateJavascript(js, value -> {
					if (callback != null) {
						callback.onReceiveValue(TextUtils.equals(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), value));
					}
				});
			} catch (final Exception e) {
				// Evaluation errors, like APIs below 19, report true rather than false.
				if (callback != null) {
					callback.onReceiveValue(true);
				}
			}
		} else {
			if (callback != null) {
				callback.onReceiveValue(true);
			}
		}
	}
}
