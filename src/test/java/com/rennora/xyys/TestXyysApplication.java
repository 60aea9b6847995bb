package com.rennora.xyys;

import android.provider.Settings;

import org.robolectric.shadows.ShadowEnvironment;

import unnamed.UsageTimer2;

// Robolectric runs this in place of XyysApplication: it gives the device the shared storage volume a phone
// always has (Robolectric starts with none), then runs the app's own start-up.
// The code's hidden preference keys all read as "" in this build, so the usage timer's stored long and the
// consent flag's boolean land on one key; the timer is made before the flag is written so that launching
// MainActivity doesn't read the boolean as a long (a clash the real, distinct keys don't have).
// The Android id's setting name is hidden too, so the device id would be null and SdkState's daily refresh
// (00:00-00:10) would crash each start in that window: the test Application supplies that one value.
public class TestXyysApplication extends XyysApplication {

    @Override
    public void onCreate() {
        ShadowEnvironment.addExternalDir("sdcard");
        Settings.Secure.putString(getContentResolver(), "", "robolectric-device");
        super.onCreate();
        UsageTimer2.getInstance();
    }
}
