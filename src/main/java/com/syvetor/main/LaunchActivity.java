package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ConfigManager;
import unnamed.PrivacyCallback;
import unnamed.PrivacyManager;

// The launcher step before the home activity: privacy consent (and the logout tip); once the app may go on, MainActivity.
// A decline (state 2) leaves consent unrecorded and the app may not go on: the step ends.
public class LaunchActivity extends AppCompatActivity implements PrivacyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyManager.getInstance().showPrivacyIfNeeded(this, this);
        ConfigManager.getInstance(this).checkLogoutAndShowTip(this);
    }

    @Override
    public void onClosed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onStateChanged(int state) {
        if (state == 2) {
            finish();
        }
    }
}
