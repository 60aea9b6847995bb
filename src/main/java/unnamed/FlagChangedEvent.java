package unnamed;

// Sticky EventBus event AppConfigManager posts when its flag changes
public class FlagChangedEvent {
    public final boolean enabled;

    public FlagChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
