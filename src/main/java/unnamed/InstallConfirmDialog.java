/*
 * Builds a non-cancelable install prompt for a download task. The positive button always calls
 * download(). The neutral button (calls onComplete) and the negative button (calls onDismiss) are
 * added only when the update is not forced. For a forced update, the positive button leaves the
 * dialog on screen by clearing its showing flag through reflection instead of dismissing it. Each
 * click is passed to the analytics helper after its action runs.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

public class InstallConfirmDialog extends DialogTask {

    // Marks the dialog as not showing so that the button click does not dismiss it
    private void forceCloseDialog(DialogInterface dialogInterface) {
        // Looks up mShowing on the superclass of the dialog's runtime class; any failure to find
        // or set the field is ignored.
        try {
            Field shown = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
            shown.setAccessible(true);
            shown.set(dialogInterface, false);
        } catch (Exception ignore) {
        }
    }

    @Override
    public Dialog createDialog(Activity activity) {
        // The title and description are passed as arguments into the message format pattern.
        String confirmMessage = String.format("", callback.getTitle(),
                callback.getDescription());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("安装包已就绪，是否安装？").setMessage(confirmMessage)
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // A forced update keeps the dialog instead of dismissing it; in both cases
                        // download() runs afterwards.
                        if (callback.isForceUpdate()) {
                            forceCloseDialog(dialogInterface);
                        } else {
                            DialogUtils.dismissDialog((Dialog) dialogInterface);
                        }

                        download();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                });

        // The neutral button requires both a non-forced update and the callback allowing it.
        if (!callback.isForceUpdate() && callback.isNeutralEnabled()) {
            builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialogInterface, int i) {
                    onComplete();

                    DialogUtils.dismissDialog((Dialog) dialogInterface);
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            });
        }

        if (!callback.isForceUpdate()) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialogInterface, int i) {
                    onDismiss();

                    DialogUtils.dismissDialog((Dialog) dialogInterface);
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            });
        }

        AlertDialog waitingDialog = builder.create();
        // Back presses and outside taps cannot close the dialog, so only a button can; for a
        // forced update that leaves just the positive button.
        waitingDialog.setCancelable(false);
        waitingDialog.setCanceledOnTouchOutside(false);

        return waitingDialog;
    }

}
