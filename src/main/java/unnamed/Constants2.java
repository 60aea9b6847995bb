/*
 * Holds fixed build values and three strings that StringCodec decodes once, when the class is
 * first initialized.
 */
package unnamed;

/**
 * 常量定义类。
 */
public final class Constants2 {

    /**
     * Primitive constants are inlined into classes that use them, so changing DEBUG or
     * VERSION_CODE needs those classes recompiled.
     */
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 30040;
    public static final String PREFS_NAME = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_ID = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});
}
