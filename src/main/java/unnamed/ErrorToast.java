/*
 * Shows a short toast for an error or message and reports whether the error was a Volley error.
 * The Object and Exception overloads both funnel into the three-argument form. That form picks
 * text by error type, falls back to a decoded default when the text is blank, and posts the toast
 * to the main thread when called from any other thread.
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
import com.syvetor.basis.net.StarbabaServerError;

public class ErrorToast {

    public static boolean showError(final Context context, Object object) {
        // A non-Exception object, or null, is treated as no error, so the toast shows only the
        // fallback text.
        Exception e = null;
        if (object != null && object instanceof Exception) {
            e = (Exception) object;
        }
        return showError(context, e, null);
    }

    public static boolean showError(final Context context, Exception e) {
        return showError(context, e, null);
    }


    public static boolean showError(final Context context, Exception e, String message) {
        if (context == null) {
            return false;
        }
        String s = message;
        boolean showToast = false;
        // Only VolleyError subtypes set the return value to true; a plain exception still yields a
        // toast, of the caller's message or the fallback.
        if (e != null && e instanceof VolleyError) {
            showToast = true;
            // StarbabaServerError is tested before the generic branches so its own getMessage text
            // is used; the other Volley types get fixed decoded texts.
            if (e instanceof StarbabaServerError) {
                s = e.getMessage();
            } else if (e instanceof TimeoutError) {
                s = StringCodec.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof ServerError) {
                s = StringCodec.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof ParseError) {
                s = StringCodec.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof NetworkError) {
                s = StringCodec.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof AuthFailureError) {
                s = StringCodec.decode(new byte[]{}, new byte[]{});
            } else {
                s = StringCodec.decode(new byte[]{}, new byte[]{});
            }
        }
        if (s == null || TextUtils.isEmpty(s.trim()))
            s = StringCodec.decode(new byte[]{}, new byte[]{});
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, s, Toast.LENGTH_SHORT).show();
        } else {
            // s is reassigned above, so the anonymous Runnable cannot capture it directly; init
            // copies it into the text field instead.
            MainThread2.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Context c = context;
                    if (c != null) {
                        ToastUtils2.makeToast(c, text, Toast.LENGTH_SHORT).show();
                    }
                }

                String text;

                public Runnable init(String t) {
                    text = t;
                    return this;
                }
            }.init(s));
        }
        return showToast;
    }
}
