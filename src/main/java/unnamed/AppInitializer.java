/*
 * Runs a startup task, then the base initialization, then configures the module provider with a
 * disabled task config whose debug flag follows DebugConfig.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AppInitializer extends AppInitTask {
    public AppInitializer(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        // The startup task finishes before super.initialize() begins.
        new StartupTask().run();
        super.initialize();
        TaskConfig taskConfig = new TaskConfig();
        taskConfig.enabled = false;
        taskConfig.debug = DebugConfig.isDebug();
        ComponentManager.Companion.getInstance().getModuleProvider().configure(taskConfig);
    }
}
