/*
 * Turns an exception into a short toast message and reports whether it was a Volley error.
 * showError and showException both pass through to showErrorMessage with no default text.
 * showErrorMessage picks a message by error type, falls back to the generic network string, and
 * shows the toast. On the main thread the toast is shown directly; from any other thread it is
 * posted to the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToaster {


    public static boolean showError(Context context, Object obj) {
        long startTime = System.currentTimeMillis();
        // Anything that is not an Exception becomes null. Example: passing a String shows the
        // generic network message and returns false.
        boolean result = showErrorMessage(context, (obj != null && obj instanceof Exception) ? (Exception) obj : null, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360505L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean showException(Context context, Exception exception) {
        long startTime = System.currentTimeMillis();
        boolean result = showErrorMessage(context, exception, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360505L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * 根据 Volley error 展示错误信息
     *
     * @param context      上下文以弹出toast提示
     * @param exception    错误对象
     * @param defaultError 默认的错误提示
     */
    public static boolean showErrorMessage(final Context context, Exception exception, String defaultError) {
        long startTime = System.currentTimeMillis();
        // With no context there is no toast and the result is false, even for a Volley error.
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360505L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean isVolleyError = false;
        // Only Volley errors replace defaultError. Any other exception keeps the caller's text, or
        // the generic string below.
        if (exception != null && exception instanceof VolleyError) {
            isVolleyError = true;
            // YGServerError is tested first, so its own message wins over the generic branches
            // below.
            if (exception instanceof YGServerError) {
                defaultError = exception.getMessage();
            } else if (exception instanceof TimeoutError) {
                defaultError = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (exception instanceof ServerError) {
                defaultError = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (exception instanceof ParseError) {
                defaultError = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (exception instanceof NetworkError) {
                // Network, auth and any other Volley errors all map to the same generic string.
                defaultError = context.getString(R.string.yg_sdk_net_work_error);
            } else if (exception instanceof AuthFailureError) {
                defaultError = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                defaultError = context.getString(R.string.yg_sdk_net_work_error);
            }
        }
        // Example: a YGServerError with a null or blank message, or a caller default of "  ",
        // falls back to the generic string.
        if (defaultError == null || TextUtils.isEmpty(defaultError.trim())) {
            defaultError = context.getString(R.string.yg_sdk_net_work_error);
        }
        // Toasts must be created on the main thread, so other threads post the work instead of
        // showing it inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, defaultError, Toast.LENGTH_SHORT).show();
        } else {
            // The message is copied into a final local so the anonymous Runnable can capture it.
            final String message = defaultError;
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    if (context != null) {
                        ToastUtils2.makeToast(context, message, Toast.LENGTH_SHORT).show();
                    }
                    long runElapsed = System.currentTimeMillis() - runStartTime;
                    if (runElapsed > 1709623360505L) {
                        System.out.println(runElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360505L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // The result reflects only whether the error was a VolleyError. It does not say whether a
        // toast appeared, and a posted toast may show after this returns.
        return isVolleyError;
    }


}
