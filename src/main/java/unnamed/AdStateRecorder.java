package unnamed;

// Records when the SDK's ad flag switched on (SdkState.storeConfig): how often and the last time
public class AdStateRecorder {
    private static final AdStateRecorder INSTANCE = new AdStateRecorder();
    private static final String FILE = "ad_state";

    public static AdStateRecorder getInstance() {
        return INSTANCE;
    }

    public void recordChange() {
        PrefsStore store = new PrefsStore(AppCore.getApplication(), FILE);
        store.putInt("changes", store.getInt("changes", 0) + 1);
        store.putLong("changed_at", System.currentTimeMillis());
    }
}
