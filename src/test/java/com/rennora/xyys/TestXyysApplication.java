package com.rennora.xyys;

import org.robolectric.shadows.ShadowEnvironment;

// Robolectric runs this in place of XyysApplication: it gives the device the shared storage volume a phone
// always has (Robolectric starts with none), then runs the app's own start-up.
public class TestXyysApplication extends XyysApplication {

    @Override
    public void onCreate() {
        ShadowEnvironment.addExternalDir("sdcard");
        super.onCreate();
    }
}
