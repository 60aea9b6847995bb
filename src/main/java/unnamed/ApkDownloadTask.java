/*
 * Shows a modal horizontal progress dialog while a download runs and turns download callbacks into
 * updates of that dialog. Progress events move the bar, a ready file closes it, and an error
 * closes it and opens a retry prompt. The prompt reads the force-update flag of the inherited
 * downloadInfo to decide whether it can be cancelled and what its neutral button does. Its
 * negative button restarts the download through the inherited startDownload, so configure must
 * have supplied downloadInfo and the builder first.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

public class ApkDownloadTask extends DownloadTask5 {

    @Override
    public DownloadCallback2 createListener(AdInfo3 downloadInfo, Activity activity) {
        // 展示进度框
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        DialogUtils.showDialog(progressDialog);
        return new DownloadCallback2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long currentLength, long totalLength) {
                // Float math keeps the fraction from truncating to zero before scaling; for
                // example 512 of 2048 bytes gives 0.25 * 100 = 25.
                int progress = (int) (1f * currentLength / totalLength * 100f);
                progressDialog.setProgress(progress);
            }

            @Override
            public void onFileReady(File file) {
                DialogUtils.dismissDialog(progressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                // 下载失败,弹窗询问是否重新下载
                DialogUtils.dismissDialog(progressDialog);
                // The progress dialog is dismissed before the prompt opens, so the two dialogs
                // never overlap.
                showRedownloadDialog();
            }
        };
    }

    /**
     * Builds on whichever activity ActivityTracker reports as current, not on the activity given
     * to createListener. When force update is set, the prompt cannot be cancelled, so the user
     * must either exit or retry.
     */
    private void showRedownloadDialog() {
        new AlertDialog.Builder(ActivityTracker.getInstance().getCurrentActivity()).setCancelable(!downloadInfo.isForceUpdate()).setTitle("").setMessage("\u662f\u5426\u91cd\u65b0\u4e0b\u8f7d\uff1f").setNeutralButton(downloadInfo.isForceUpdate() ? "" : "", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {

                // Under force update the neutral button exits the app; otherwise it only closes
                // the prompt and the download is not retried.
                if (downloadInfo.isForceUpdate()) {
                    ActivityTracker.getInstance().exitApp();
                } else {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).setNegativeButton("", new DialogInterface.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {

                // Reschedules with the same downloadInfo and builder held by this task.
                startDownload();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }
}
