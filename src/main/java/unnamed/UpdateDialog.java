/*
 * Builds an alert dialog showing updateInfo's version name and description. The positive button is
 * always added. The neutral button is added only when isNeutralEnabled() is true and
 * isForceUpdate() is false, and the negative button only when isForceUpdate() is false. Each
 * button calls its inherited on…Click hook, dismisses through DialogUtils, then reports the click
 * to the auto-track helper.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateDialog extends AdRenderer {

    @Override
    public Dialog onCreateDialog(Activity activity) {
        Dialog dialog;
        // For example, name "2.1" and description "Fixes" give "2.1\n\n\nFixes". Because of the
        // leading "", a null name prints as "null".
        String msg = "" + updateInfo.getVersionName() + "\n\n\n" + updateInfo.getDescription();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setTitle("你有新版本需要更新")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The hook runs before the dialog is dismissed and before the click is
                        // tracked.
                        onPositiveClick();
                        DialogUtils.dismissDialog((Dialog) dialog);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                    }
                });

        // A forced update hides the neutral button whatever isNeutralEnabled says. Enabled and not
        // forced gives three buttons, while forced gives only the positive one.
        if (updateInfo.isNeutralEnabled() && !updateInfo.isForceUpdate()) {
            builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int whichButton) {
                    neutralAction(UpdateDialog.this);
                    DialogUtils.dismissDialog((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                }
            });
        }

        if (!updateInfo.isForceUpdate()) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int whichButton) {
                    negativeAction(UpdateDialog.this);
                    DialogUtils.dismissDialog((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                }
            });
        }
        // Back key presses do not close the dialog, so under a forced update the positive button
        // is the only way out.
        builder.setCancelable(false);
        dialog = builder.create();
        return dialog;
    }

    public static void neutralAction(UpdateDialog dialog) {
        dialog.onNeutralClick();
    }

    public static void negativeAction(UpdateDialog dialog) {
        dialog.onNegativeClick();
    }
}
