package unnamed;

// Whether the permission states stored by the debug tools override the real ones: only in debug mode.
public class PermissionOverrides {

    public static boolean isEnabled() {
        return DebugConfig.isDebug();
    }
}
