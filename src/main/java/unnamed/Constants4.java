/*
 * Holds shared constants: six integer error codes and eighteen strings produced by
 * StringCodec.decode.
 */
package unnamed;

public class Constants4 {
    /**
     * These int fields are compile-time constants, so their values are compiled into the classes
     * that read them. After changing one, every reader must be recompiled too.
     */
    public static final int ERROR_CODE_507 = 507;
    public static final int ERROR_CODE_506 = 506;
    public static final int ERROR_CODE_NEG500 = -500;
    public static final int ERROR_CODE_515 = 515;
    public static final int ERROR_CODE_701 = 701;
    public static final int ERROR_CODE_503 = 503;

    /**
     * Unlike the codes, these strings are computed during class initialization, so they are not
     * inlined. The first read of any of them runs all eighteen decodes, and an exception thrown
     * there would surface as ExceptionInInitializerError.
     */
    public static final String TEXT_1 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_2 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_3 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_4 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_5 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_6 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_7 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_8 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_9 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_10 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_11 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_12 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_13 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_14 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_15 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_16 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_17 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_18 = StringCodec.decode(new byte[]{}, new byte[]{});
}
