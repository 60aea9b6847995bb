// Stand-in for DSBridge-Android's wendu.dsbridge.DWebView (not served by Maven Central): a WebView that registers JS objects
// under a namespace and dispatches the page's calls ("namespace.method", JSON args) to their @JavascriptInterface methods.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptObjects = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String method, String args) {
                return dispatch(method, args);
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptObjects.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptObjects.remove(namespace == null ? "" : namespace);
    }

    /** Runs a script in the page, on the UI thread. */
    public void evaluateJavascript(String script) {
        post(() -> evaluateJavascript(script, null));
    }

    /** Calls the method the page named; an asynchronous one (last parameter a CompletionHandler) answers through window[callback]. */
    String dispatch(String method, String args) {
        JSONObject ret = new JSONObject();
        try {
            int dot = method.lastIndexOf('.');
            Object target = javaScriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
            String name = method.substring(dot + 1);
            JSONObject argObject = args == null || args.isEmpty() ? new JSONObject() : new JSONObject(args);
            Object data = argObject.opt("data");
            String callback = argObject.optString("_dscbstub", null);
            ret.put("code", -1);
            if (target == null) {
                return ret.toString();
            }
            for (Method m : target.getClass().getMethods()) {
                Class<?>[] types = m.getParameterTypes();
                if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null || types.length > 2) {
                    continue;
                }
                boolean async = types.length == 2 && types[1] == CompletionHandler.class;
                if (types.length == 2 && !async) {
                    continue;
                }
                Object[] params = new Object[types.length];
                if (types.length > 0) {
                    params[0] = convert(data, types[0]);
                }
                if (async) {
                    params[1] = new JsCompletionHandler(callback);
                }
                Object result = m.invoke(target, params);
                ret.put("code", 0);
                if (result != null) {
                    ret.put("data", result);
                }
                return ret.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private static Object convert(Object data, Class<?> type) throws Exception {
        if (data == null || data == JSONObject.NULL) {
            return null;
        }
        if (type == JSONObject.class && !(data instanceof JSONObject)) {
            return new JSONObject(data.toString());
        }
        if (type == String.class) {
            return data.toString();
        }
        return data;
    }

    private class JsCompletionHandler implements CompletionHandler<Object> {
        private final String callback;

        JsCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            reply(retValue, true);
        }

        @Override
        public void complete() {
            reply(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            reply(value, false);
        }

        private void reply(Object value, boolean complete) {
            if (callback == null) {
                return;
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", value);
            } catch (Exception ignore) {
            }
            String script = "try{" + callback + "(" + ret + ");" + (complete ? "delete window." + callback + ";" : "") + "}catch(e){}";
            evaluateJavascript(script);
        }
    }
}
