/*
 * Provides one shared AppSingleton: the constructor is private, and the nested holder builds the
 * instance once, when that holder class is first initialized through getInstance.
 */
package unnamed;

public class AppSingleton extends unnamed.ApplicationBase {

    private AppSingleton() {
    }

    /**
     * Holds the single instance.
     */
    public static class InstanceHolder {

        private static final AppSingleton INSTANCE = new AppSingleton();

        private InstanceHolder() {
        }

        public static AppSingleton getInstance() {
            return INSTANCE;
        }
    }

    public static AppSingleton getInstance() {
        return InstanceHolder.getInstance();
    }
}
