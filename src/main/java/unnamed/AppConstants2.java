/*
 * Holds two string constants decoded once at class load, plus a debug flag set to false.
 */
package unnamed;

public final class AppConstants2 {

    public static final String PRIMARY_KEY = StringCodec.decode(new byte[]{},
            new byte[]{});

    public static final String SECONDARY_KEY = StringCodec.decode(new byte[]{},
            new byte[]{});

    public static final boolean DEBUG = false;


}
