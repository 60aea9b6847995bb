package com.rennora.xyys;

import android.app.Application;

// The app's Application: runs the first commit's start-up.
public class XyysApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
