package unnamed;

import android.app.Application;
import android.content.Context;

// Base of the app-wide singleton: its provider hands out the Application given to AppContext at start.
public abstract class ApplicationBase {

    private final AppContextProvider provider = new AppContextProvider() {
        @Override
        public void setApplication(Application application) {
            AppContext.setApplication(application);
        }

        @Override
        public Application getApplication() {
            return AppContext.getApplication();
        }

        @Override
        public Context getContext() {
            return AppContext.getContext();
        }
    };

    public AppContextProvider getProvider() {
        return provider;
    }
}
