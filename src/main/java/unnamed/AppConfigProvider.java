package unnamed;

import android.content.Context;

// Module contract for the app's own config (ModuleRegistry key; implemented by AppDelegate)
public interface AppConfigProvider extends AppContextProvider {
    int getStatus(Context context);

    String getKey();

    int getChannel(Context context);

    void loadConfig(Context context, ResultListener<Boolean> listener);
}
