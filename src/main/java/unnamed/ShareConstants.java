/*
 * Holds shared constants: ten strings produced by DecoderUtils at class initialisation, an integer
 * version code and a debug flag.
 */
package unnamed;

public final class ShareConstants {

    /**
     * Each string is computed by DecoderUtils.decode when the class initialises, so an exception
     * from decode surfaces as an initialisation error on first use of ShareConstants.
     */
    public static final String DECODED_STRING_1 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_2 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_3 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_4 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_5 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_6 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_7 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_8 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_9 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_10 = DecoderUtils.decode(new byte[]{}, new byte[]{});
    /**
     * A compile-time int constant, so classes that read it inline the value and must be recompiled
     * if it changes.
     */
    public static final int SDK_VERSION_CODE = 5010304;
    public static final boolean DEBUG_MODE = false;
}
