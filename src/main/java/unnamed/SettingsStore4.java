/*
 * Reads and writes one string under a fixed key in a PrefsStore named by a decoded string. The
 * store is created in the field initializer from AppCore.getApplication(), so that application
 * must be available before this class is constructed.
 */
package unnamed;

public class SettingsStore4 {
    private final PrefsStore store = new PrefsStore(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}));

    public String loadValue() {
        long startTime = System.currentTimeMillis();
        // Whatever PrefsStore.getString returns for an absent key is passed straight to the
        // caller.
        String result = store.getString(StringCodec.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360924L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void saveValue(String value) {
        long startTime = System.currentTimeMillis();
        store.putString(StringCodec.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360924L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }
}
