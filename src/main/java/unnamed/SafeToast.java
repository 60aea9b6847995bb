/*
 * Toast subclass used for its static hookHandler, which reads a toast's internal state object,
 * then the Handler inside it, through two reflected fields, and writes back a ForwardingHandler
 * wrapping that Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class SafeToast extends Toast {

    private static Field tnField;
    private static Field handlerField;

    static {
        // Lookup failures are ignored and leave the fields null; hookHandler then throws inside
        // its try and only prints the stack trace.
        try {
            tnField = Toast.class.getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }

    public SafeToast(Context context) {
        super(context);
    }

    /**
     * Replaces the handler inside the toast's internal state object with a {@link ForwardingHandler} wrapper.
     */
    public static void hookHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler handler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new ForwardingHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
