/*
 * An app-context provider that adds paired initialize and release calls, each taking a Context.
 */
package unnamed;

import android.content.Context;

public interface AppLifecycleHook extends AppContextProvider {
    void initialize(Context paramContext);

    void release(Context paramContext);
}
