/*
 * Holds fixed configuration values: three strings built by StringCodec.decode when the class
 * initializes, a debug flag set to false and a version code.
 */
package unnamed;

public final class AppConfig2 {
    public static final String ENDPOINT_URL = StringCodec.decode(new byte[]{},new byte[]{});
    public static final String ACCOUNT_NAME = StringCodec.decode(new byte[]{},new byte[]{});
    public static final String CHANNEL_ID = StringCodec.decode(new byte[]{},new byte[]{});
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 30002;
}
