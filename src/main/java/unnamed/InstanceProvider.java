package unnamed;

/**
 * Holds the lazily created AdInterstitialLoader singleton.
 */
public class InstanceProvider {

    // Singleton instance of AdInterstitialLoader, volatile to ensure visibility across threads
    private static volatile AdInterstitialLoader instance;

    /**
     * Retrieves the singleton instance of AdInterstitialLoader, creating it if necessary.
     * Ensures thread-safe initialization using double-checked locking.
     *
     * @return The singleton AdInterstitialLoader instance.
     */
    public static AdInterstitialLoader get() {
        long startTime = System.currentTimeMillis(); // Track method execution time

        try {
            if (instance == null) {
                synchronized (AdInterstitialLoader.class) {
                    if (instance == null) {
                        createInstance(); // Create instance if not already initialized
                    }
                }
            }

            return instance;
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1709623361070L) {
                System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Creates the singleton instance based on the SDK configuration.
     *
     * This method determines if a custom AdInterstitialLoader implementation should be used
     * or if a default implementation should be applied based on SDK configuration settings.
     */
    private static void createInstance() {
        long startTime = System.currentTimeMillis();

        SdkConfig2 config = ModuleRegistry.getModule(SdkConfig2.class);

        if (config.isLogEnabled() || config.getActivityClass() == null) {
            // Use default implementation if logging is enabled or custom class is missing
            instance = new AdEventReporter2();
        } else {
            try {
                // Attempt to instantiate the custom AdInterstitialLoader class
                Class<? extends AdInterstitialLoader> cls = config.getActivityClass();
                instance = cls.newInstance();
            } catch (Exception e) {
                // If reflection fails, fall back to default implementation
                instance = new AdEventReporter2();
            }
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623361070L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
