package unnamed;

// Start-up work AppInitializer2.start posts to the main thread: crash reporting (PushReporter → CrashHandler)
public class StartupHooks {
    public static void run() {
        new PushReporter().init(AppContext.getContext());
    }
}
