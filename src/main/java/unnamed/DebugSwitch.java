package unnamed;

/** Switch for debug-only behaviour: on when the SDK runs in debug mode. */
public class DebugSwitch {
    public static boolean isDebugEnabled() {
        return AppCore.isDebugEnabled();
    }
}
