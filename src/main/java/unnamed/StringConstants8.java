/*
 * Holds twenty-eight public String constants, each produced by a StringCodec.decode call when the
 * class is initialized.
 */
package unnamed;

public class StringConstants8 {

    /**
     * These values come from a method call, so they are not compile-time constants. Other classes
     * read them at runtime instead of inlining them, and a changed decode result takes effect
     * without recompiling callers. Initializers run in declaration order during class
     * initialization, so the first access to any one constant decodes all twenty-eight. If any
     * decode call throws, that first access fails with ExceptionInInitializerError, and every
     * later access to this class fails with NoClassDefFoundError.
     */
    public static final String STRING_1 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_2 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_3 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_4 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_5 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_6 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_7 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_8 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_9 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_10 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_11 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_12 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_13 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_14 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_15 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_16 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_17 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_18 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_19 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_20 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_21 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_22 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_23 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_24 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_25 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_26 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_27 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STRING_28 = StringCodec.decode(new byte[]{}, new byte[]{});
}
