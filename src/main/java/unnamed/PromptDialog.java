/*
 * Dialog that keeps a DialogCallback supplied through setListener. The constructor hands only the
 * context to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class PromptDialog extends Dialog {
    private DialogCallback listener;

    /**
     * Receives a single string result.
     */
    public interface DialogCallback {
        void onResult(String input);
    }

    public PromptDialog(Context context, String title) {
        super(context);
    }

    /**
     * Replaces any earlier callback, and passing null clears it.
     */
    public void setListener(DialogCallback listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long end = System.currentTimeMillis();
        if (end - start > 1709623361515L) {
            System.out.println((end - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
