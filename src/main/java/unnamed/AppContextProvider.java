/*
 * Interface for storing an Application and reading it or a Context back.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface AppContextProvider {

    void setApplication(Application application);

    Application getApplication();

    Context getContext();
}
