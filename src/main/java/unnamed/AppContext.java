/*
 * Keeps the Application in a static field so any code can obtain a Context without one being
 * passed in. setApplication has to run first: getContext throws IllegalStateException while the
 * field is still null, and getApplication simply returns null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContext {

    private static Application application;

    public static void setApplication(Application application1) {
        long start = System.currentTimeMillis();
        application = application1;
        // The storage directories are refreshed from the newly stored Application, so they follow
        // each call to setApplication.
        AppInfo.StorageDirs.refreshDirs(application);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360486L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        long start = System.currentTimeMillis();
        try {
            if (application == null) {
                throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return application.getApplicationContext();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360486L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
