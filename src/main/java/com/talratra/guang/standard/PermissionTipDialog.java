package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

// Explains a denied permission; confirm opens the app's settings (the caller's runnable)
public class PermissionTipDialog {
    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (d, w) -> onCancel.run())
                .show();
    }
}
