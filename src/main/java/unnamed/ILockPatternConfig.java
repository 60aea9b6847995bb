package unnamed;

// Lock-screen page state the lifecycle tracker consults before a hot-start route
public interface ILockPatternConfig {
    boolean isLockPageShowing();

    void onAppForeground();

    void onAppBackground();
}
