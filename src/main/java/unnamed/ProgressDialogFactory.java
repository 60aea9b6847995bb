/*
 * Creates the app's ProgressDialog, set so the user cannot cancel it, and returns it typed as an
 * AlertDialog. Callers own the dialog and must show and dismiss it themselves.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class ProgressDialogFactory {

    public static AlertDialog createProgressDialog(Context context) {
        long startTime = System.currentTimeMillis();
        ProgressDialog progressDialog = new ProgressDialog(context);
        // With cancel turned off, the back key and outside touches do not close it, so only code
        // can dismiss it.
        progressDialog.setCancelable(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360311L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return progressDialog;
    }
}
