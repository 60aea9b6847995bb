package com.rennora.xyys;

import android.app.Application;
import android.util.Log;

import com.syvetor.main.MainActivity;

import unnamed.AppContext;
import unnamed.AppInitializer2;
import unnamed.DebugConfig;
import unnamed.StartupTask;
import unnamed.TaskConfig;

// The app's Application: sets the app context that the code reads and runs the first commit's start-up.
public class XyysApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setApplication(this);
        TaskConfig config = new TaskConfig();
        config.debug = DebugConfig.isDebug();
        config.activityClass = MainActivity.class;
        step(() -> new StartupTask().run());
        step(() -> AppInitializer2.getInstance().init());
        step(() -> AppInitializer2.getInstance().start(config));
    }

    // a step that can't run on this host (vendor SDKs, native stores) must not stop the others or the app
    private static void step(Runnable step) {
        try {
            step.run();
        } catch (RuntimeException | LinkageError e) {
            Log.w("XyysApplication", "start-up step skipped", e);
        }
    }
}
