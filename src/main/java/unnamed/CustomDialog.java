/*
 * Wraps an Android Dialog around a layout that is inflated once in the constructor, so callers can
 * reach its views through contentView before the dialog is shown. onCreate then installs that same
 * view, and onStop records that the dialog has stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class CustomDialog extends Dialog {
    private int layoutId;
    public View contentView;
    private boolean stopped;

    public CustomDialog(Activity context, int layoutId) {
        // Uses R.style.customDialog as the theme.
        this(context, R.style.customDialog, layoutId);
    }

    public CustomDialog(Activity context, int theme, int layoutId) {
        super(context, theme);
        this.layoutId = layoutId;
        // The layout is inflated with a null parent, so the view exists before any window does and
        // can be filled in before show.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutId, null);
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        // The flag is set before the superclass call and no shown code resets it, so isStopped
        // stays true even if the dialog is shown again.
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            // Any exception from showing is caught and is logged only when DebugConfig.isEnabled
            // is true.
            super.show();
        } catch (Exception e) {
            if (DebugConfig.isEnabled()){
                Log2.error(StringCodec.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
}
