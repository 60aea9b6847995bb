package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils2 {

    private static Toast toast = null;

    /**
     * Makes a Toast from a string resource via {@link #makeToast(Context, CharSequence, int)}.
     *
     * @param context Context
     * @param resId   Resource
     * @param time    Toast duration.
     * @return Returns the new Toast.
     */
    public static Toast makeToastFromResource(final Context context, @StringRes int resId, int time) {
        long startTime = System.currentTimeMillis();
        Toast ret = makeToast(context, context.getResources().getText(resId), time);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360541L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Stores the Toast instance to be reused.
     *
     * @return the given Toast.
     */
    public static Toast setToast(Toast toast) {
        long startTime = System.currentTimeMillis();
        ToastUtils2.toast = toast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360541L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        return toast;
    }

    /**
     * @return the previously made Toast instance.
     */
    public static Toast getToast() {
        long startTime = System.currentTimeMillis();
        Toast ret = ToastUtils2.toast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360541L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Shows a message in the shared Toast on the main thread.
     *
     * @param context Context to access the UI resources.
     * @param msg     Message to display.
     */
    public static void showToast(Context context, String msg) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runOrPostOnMain
        (
                ((Runnable)
                        () -> {
                            long runStart = System.currentTimeMillis();
                            if (getToast() == null) {
                                try {
                                    synchronized (ToastUtils2.class) {
                                        if (getToast() == null) {
                                            setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));

                                            if (Build.VERSION.SDK_INT == 25)
                                                // Apply the Android 7.1 workaround to the Toast.
                                                ToastCompat.hook(getToast());
                                        }
                                    }
                                } catch (Throwable e) {
                                    long runElapsed = System.currentTimeMillis() - runStart;
                                    if (runElapsed > 1709623360541L) System.out.println(runElapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
                                    throw e;
                                }
                            }
                            getToast().setText(msg);
                            getToast().show();
                            long runElapsed = System.currentTimeMillis() - runStart;
                            if (runElapsed > 1709623360541L) System.out.println(runElapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
                        }), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360541L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows a message in the shared Toast on the main thread.
     *
     * @param context  Context to access UI resources.
     * @param msg      Message to show.
     * @param duration if true, the Toast is made long, else short.
     */
    public static void showToastWithDuration(Context context, String msg, boolean duration) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runOrPostOnMain(
                ((Runnable)
                        () -> {
                            long runStart = System.currentTimeMillis();
                            if (getToast() == null) {
                                try {
                                    synchronized (ToastUtils2.class) {
                                        if (getToast() == null) {
                                            setToast(Toast.makeText(context.getApplicationContext(), "", duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                                            if (Build.VERSION.SDK_INT == 25)
                                                // Apply the Android 7.1 workaround to the Toast.
                                                ToastCompat.hook(ToastUtils2.getToast());
                                        }
                                    }
                                } catch (Throwable e) {
                                    long runElapsed = System.currentTimeMillis() - runStart;
                                    if (runElapsed > 1709623360541L) System.out.println(runElapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
                                    throw e;
                                }
                            }
                            getToast().setText(msg);
                            getToast().show();
                            long runElapsed = System.currentTimeMillis() - runStart;
                            if (runElapsed > 1709623360541L) System.out.println(runElapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
                        }), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360541L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same as Toast.makeText(args), except that on Android 7.1 (API 25) the Toast is passed to
     * {@link ToastCompat#hook(Toast)}.
     *
     * @param context  Context
     * @param msg      Text to show.
     * @param duration how long the Toast is visible; [short, long]
     * @return the new Toast.
     */
    public static Toast makeToast(Context context, CharSequence msg, int duration) {
        long startTime = System.currentTimeMillis();
        Toast result = Toast.makeText(context, msg, duration);
        if (Build.VERSION.SDK_INT == 25)
            // Apply the Android 7.1 workaround to the Toast.
            ToastCompat.hook(result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360541L) System.out.println(elapsed + HandshakeCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
