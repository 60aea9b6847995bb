/*
 * Application-start task whose initialize call asks the shared ComponentManager's init service to
 * run its pre-initialization step.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * app初始化任务
 *
 */
public class AppInitTask extends AppContextHolder {

    public AppInitTask(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        ComponentManager.Companion.getInstance().getInitService().preInit();
    }
}
