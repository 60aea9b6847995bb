/*
 * Fixed SDK settings: app id, secret and channel decoded during class initialization, plus a
 * numeric version code and a debug switch.
 */
package unnamed;

public final class SdkConstants {
    public static final String APP_ID = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String APP_SECRET = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String APP_CHANNEL = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final int VERSION_CODE = 30040;

    public static final boolean DEBUG = false;
}
