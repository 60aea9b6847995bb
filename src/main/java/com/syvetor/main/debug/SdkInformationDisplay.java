package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.SdkConfig3;

/**
 * 调试面板：SDK 版本
 */
public final class SdkInformationDisplay {

    public static void createSdkPanel(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("SDK")
                .setMessage(SdkConfig3.sdkVersionName + " (" + SdkConfig3.versionCode + ")")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
