/*
 * Groups the SDK's shared constants, all of them static and fixed once the class initializes. The
 * keyA fields are decoded strings and many other string fields hold null. The rest are numeric
 * limits and flags: a size cap, a version code, a percent ceiling, a cache timeout and three
 * booleans that evaluate to false.
 */
package unnamed;

/**
 * SDK常量
 */
public final class AdConstants3 {
    /**
     * Each keyA value is computed once during class initialization by passing two byte arrays to
     * StringCodec.decode. Because the initializer is a method call, these are not compile-time
     * constants and are not inlined into callers, so any change to StringCodec takes effect
     * without recompiling the code that reads them.
     */
    public static final String keyA01 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA02 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA03 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA04 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA05 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA06 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA07 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA08 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA09 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA10 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA11 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA12 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA13 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA14 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA15 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA16 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA17 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String keyA18 = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Boxed as a Long rather than a primitive, so callers comparing it with == compare references;
     * unboxing or equals gives the numeric comparison.
     */
    public static final Long zeroLong = 0L;
    /**
     * This and the other stringConst fields hold null, so calling a method on them throws
     * NullPointerException and concatenating them yields the text "null".
     */
    public static final String stringConst22 = null;
    /**
     * Boxed Integer, and 2500000 lies outside the small-value cache that Integer.valueOf shares,
     * so compare it with equals or unbox it rather than using ==.
     */
    public static final Integer maxSizeBytes = 2500000;
    /**
     * Also boxed and outside the shared cache range, so the same equals-or-unbox rule applies when
     * comparing version codes.
     */
    public static final Integer sdkVersionCode = 221;
    public static final String stringConst44 = null;
    /**
     * Evaluates at compile time to 371 > 37100, which is false, so any branch guarded by debugFlag
     * is a constant-false condition.
     */
    public static final boolean debugFlag = 371 > 37100;
    public static final boolean enableFlagA = false;
    public static final boolean enableFlagB = false;
    /**
     * Upper bound for percentage values, taken as 100.
     */
    public static final int percentMax=100;
    /**
     * 1000 ms × 60 × 10 = 600000 ms, which is ten minutes; the arithmetic stays within int range
     * before widening to long.
     */
    public static final long cacheTimeoutMs = 1000 * 60 * 10;
    public static final String md5Prefix= null;

    public static final String stringConst01 = null;
    public static final String stringConst02 = null;
    public static final String stringConst03 = null;
    public static final String stringConst04 = null;
    public static final String stringConst05 = null;
    public static final String stringConst06 = null;
    public static final String stringConst07 = null;
    public static final String stringConst08 = null;
    public static final String stringConst09 = null;
    public static final String stringConst10 = null;
    public static final String stringConst11 = null;
    public static final String stringConst12 = null;
    public static final String stringConst13 = null;
    public static final String stringConst14 = null;
    public static final String stringConst15 = null;
    public static final String stringConst16 = null;
    public static final String stringConst17 = null;
    public static final String stringConst18 = null;
    public static final String stringConst19 = null;
    public static final String stringConst20 = null;
    public static final String stringConst21 = null;
    public static final String stringConst23 = null;
    public static final String stringConst24 = null;
    public static final String stringConst25 = null;
    public static final String stringConst26 = null;
    public static final String stringConst27 = null;
    public static final String stringConst28 = null;
    public static final String stringConst29 = null;
    public static final String stringConst30 = null;
    public static final String stringConst31 = null;
    public static final String stringConst32 = null;
    public static final String stringConst33 = null;
    public static final String stringConst34 = null;
    public static final String stringConst35 = null;
    public static final String stringConst36 = null;
    public static final String stringConst37 = null;
    public static final String stringConst38 = null;
    public static final String stringConst39 = null;
    public static final String stringConst40 = null;
    public static final String stringConst41 = null;
    public static final String stringConst42 = null;
}
