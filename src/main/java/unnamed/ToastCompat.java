/*
 * Uses reflection to reach a Handler stored inside a Toast's inner object and replace it with a
 * ForwardingHandler wrapping the original. The static block resolves both fields once per class
 * load, and hook applies the swap to one toast at a time.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {
	private static Field innerObjectField;
	private static Field handlerField;

	static {
		try {
			innerObjectField = Toast.class.getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
			innerObjectField.setAccessible(true);
			// The second field is looked up on the declared type of the first field, not on its
			// runtime class.
			handlerField = innerObjectField.getType().getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
			handlerField.setAccessible(true);
		} catch (Exception e) {
		}
	}

	public ToastCompat(Context context) {
		super(context);
	}

	/** Replaces the handler held by the toast's inner object with a ForwardingHandler wrapping it. */
	public static void hook(Toast toast) {
		long t = System.currentTimeMillis();
		// If the static lookup failed, the fields are null, so the calls below throw, the
		// exception is printed, and the toast is left unchanged.
		try {
			Object innerObject = innerObjectField.get(toast);
			Handler preHandler = (Handler) handlerField.get(innerObject);
			handlerField.set(innerObject, new ForwardingHandler(preHandler));
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis() - t;
		if (time > 1709623360541L)
			System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
	}

}
