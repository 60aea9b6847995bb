package unnamed;

import android.content.Context;

// The "selected name" sent with the SDK config: the first installed app of the stored server list (SelectedAppStore)
public class RemoteConfigLoader {
    private static final RemoteConfigLoader INSTANCE = new RemoteConfigLoader();
    private volatile String selectedName;

    public interface NameCallback {
        void onResult(String selectedName);
    }

    public static RemoteConfigLoader getInstance() {
        return INSTANCE;
    }

    public void requestSelectedName(Context context, NameCallback callback) {
        ThreadUtils2.runImmediately(() -> {
            selectedName = SelectedAppStore.getInstance().findInstalledItem();
            ThreadUtils2.postToMainThread(() -> callback.onResult(selectedName));
        });
    }

    public String getSelectedName() {
        return selectedName;
    }
}
