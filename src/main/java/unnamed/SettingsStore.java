package unnamed;

// BlackBoxManager's stored blackbox: the last value, when it was stored, and the server timestamp count
public final class SettingsStore {
    private static final String FILE = "black_box";
    private static final String KEY_TEXT = "text";
    private static final String KEY_TIME = "time";
    private static final String KEY_COUNT = "count";

    private SettingsStore() {
    }

    private static PrefsStore store() {
        return new PrefsStore(AppCore.getApplication(), FILE);
    }

    public static void setText(String text) {
        PrefsStore store = store();
        store.putString(KEY_TEXT, text);
        store.putLong(KEY_TIME, System.currentTimeMillis());
    }

    public static String getText() {
        return store().getString(KEY_TEXT, null);
    }

    public static long getTimestamp() {
        return store().getLong(KEY_TIME, 0L);
    }

    public static void setCount(long count) {
        store().putLong(KEY_COUNT, count);
    }

    public static long getCount() {
        return store().getLong(KEY_COUNT, 0L);
    }
}
