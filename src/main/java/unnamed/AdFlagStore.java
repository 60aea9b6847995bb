/*
 * Persists one boolean flag in an alternate shared-preferences store and exposes it through a
 * lazily created singleton. A read returns false until a value has been saved.
 */
package unnamed;

public class AdFlagStore implements AdFlagSource {

    /**
     * The JVM initializes INSTANCE only when this holder is first touched, so the single store is
     * created lazily and exactly once without explicit locking.
     */
    public static class InstanceHolder {
        private final static AdFlagStore INSTANCE = new AdFlagStore();

        private InstanceHolder() {}

        public static AdFlagStore getInstance() {
            return INSTANCE;
        }
    }

    public static AdFlagStore getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public boolean isFlagSet() {
        return SharedPrefs.openAlternate(AppUtils4.getApplication())
                .getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean saveFlag(boolean flag) {
        SharedPrefs openAlternate = SharedPrefs.openAlternate(AppUtils4.getApplication());
        openAlternate.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), flag);
        // Returns the result of commit2 on the same editor that received the value.
        return openAlternate.commit2();
    }
}
