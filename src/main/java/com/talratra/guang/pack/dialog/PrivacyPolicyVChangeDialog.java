package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

// Tells the user the privacy policy changed (content from the remote privacy config)
public final class PrivacyPolicyVChangeDialog {
    private PrivacyPolicyVChangeDialog() {
    }

    public static void show(Activity activity, String content) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
