package unnamed;

/**
 * Interface definition for settings retrieval
 */
public interface SettingsStore3 {

    int getInt(String name);

    AdChannel getSetting(String key);
}
