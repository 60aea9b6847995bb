/*
 * Holds a shared preferences name and key, each computed by StringCodec.decode when the class is
 * first initialized.
 */
package unnamed;

public class PrefConstants {
    public static final String PREF_NAME = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String PREF_KEY = StringCodec.decode(new byte[]{},
            new byte[]{});
}
