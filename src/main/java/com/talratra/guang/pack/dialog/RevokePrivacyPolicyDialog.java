package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

// Asks before withdrawing privacy consent (which logs out and ends the app)
public final class RevokePrivacyPolicyDialog {
    private RevokePrivacyPolicyDialog() {
    }

    public static void show(Activity activity, Runnable onCancel, Runnable onConfirm) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setNegativeButton(android.R.string.cancel, (d, w) -> onCancel.run())
                .setPositiveButton(android.R.string.ok, (d, w) -> onConfirm.run())
                .show();
    }
}
