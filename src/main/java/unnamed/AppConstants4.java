/*
 * Holds two string constants produced by StringCodec.decode at class load, plus a debug flag fixed
 * to false.
 */
package unnamed;

public final class AppConstants4 {
    public static final String KEY_PRIMARY = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;
}
