/*
 * Persists one on/off flag in a PrefsStore opened on the application context. isEnabled reads it
 * with a default of true, so the flag counts as enabled until setEnabled(false) has been stored.
 */
package unnamed;

public class FlagStore {
    /**
     * Created for each FlagStore instance, so AppCore.getApplication() must already return the
     * application when one is constructed.
     */
    private final PrefsStore store = new PrefsStore(AppCore.getApplication(), StringsGlobalKt.decode(new byte[]{}, new byte[]{}));

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = store.getBoolean(StringsGlobalKt.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360924L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public void setEnabled(boolean open) {
        long startTime = System.currentTimeMillis();
        store.putBoolean(StringsGlobalKt.decode(new byte[]{}, new byte[]{}), open);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360924L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }
}
