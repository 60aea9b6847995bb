/*
 * A Dialog subclass that also manages a second, separate progress dialog built by
 * ProgressDialogFactory from the host Activity. showDialog creates that inner dialog once, reuses
 * it, and shows it unless this dialog is between onStop and onStart. dismissDialog closes the
 * inner dialog only. Given a positive layout id, onCreate inflates it as this dialog's own
 * content. The show and dismiss overrides log exceptions instead of throwing them.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {

    /**
     * Log tag used by the show and dismiss overrides.
     */
    private static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Set by setContentView, including the inflation in onCreate; stays null when layoutId is 0
     * and no view is set.
     */
    public View contentView;
    public Activity activity;
    /**
     * The inner progress dialog, distinct from this Dialog; null until showDialog first runs.
     */
    public Dialog dialog;
    /**
     * Zero or negative means onCreate inflates nothing.
     */
    private int layoutId;
    /**
     * False from construction, set true in onStop and false again in onStart. While true,
     * showDialog returns early.
     */
    private boolean stopped;

    public LoadingDialog(Context context) {
        // Uses the custom theme with layoutId 0, so this dialog gets no inflated content.
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public LoadingDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        // The context is cast to Activity, so any other Context type throws ClassCastException
        // here.
        activity = (Activity) context;
        this.layoutId = layoutId;
    }

    /**
     * Acts only on the inner dialog and does nothing if showDialog has never created it; this
     * Dialog itself stays open.
     */
    public void dismissDialog() {
        long startTime = System.currentTimeMillis();
        if (dialog != null) {
            dialog.dismiss();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View getContentView() {
        long startTime = System.currentTimeMillis();
        View result = contentView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        try {
            // Any exception from the framework dismiss is logged through AppLogger.logException
            // and swallowed, so callers never see it.
            super.dismiss();
        } catch (Exception e) {
            AppLogger.logException(TAG, e);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Dialog createDialog() {
        long startTime = System.currentTimeMillis();
        // Builds a new progress dialog on every call; showDialog stores the result so it is built
        // once.
        AlertDialog result = ProgressDialogFactory.createProgressDialog(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isDialogShowing() {
        long startTime = System.currentTimeMillis();
        // A never-created inner dialog counts as not showing.
        boolean result = dialog != null && dialog.isShowing();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void showDialog() {
        long startTime = System.currentTimeMillis();
        // Returns without creating or showing anything, so a request made while stopped is
        // dropped, not deferred.
        if (stopped) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360843L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        // Skips show when the inner dialog is already visible, so repeated showDialog calls do not
        // re-show it.
        if (!isDialogShowing()) {
            dialog.show();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean result = stopped;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Inflating with a null parent means the layout root's own layout params are not applied.
        if (layoutId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            // Goes through the override below, which also stores the view in contentView.
            setContentView(contentView);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // Cleared before the framework onStart, so showDialog works again as soon as this dialog
        // restarts.
        stopped = false;
        super.onStart();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setContentView(@NonNull View contentView) {
        long startTime = System.currentTimeMillis();
        super.setContentView(contentView);
        // Keeps the field in step, so getContentView returns whichever view was set last, inflated
        // or passed in.
        this.contentView = contentView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            // Unlike dismiss, only the exception message is logged, through logDebugChunked, and
            // the message can be null.
            AppLogger.logDebugChunked(TAG, e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360843L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
