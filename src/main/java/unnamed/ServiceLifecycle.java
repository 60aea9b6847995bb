/*
 * Declares Android service-style hooks for binding, start commands and destruction; onStartCommand
 * returns nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceLifecycle {

    void onDestroy();

    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flags, int startId);
}
