package unnamed;

// A notification channel NotificationHelper creates and posts to
public class NotificationChannelConfig {
    public final String id;
    public final String name;

    public NotificationChannelConfig(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
