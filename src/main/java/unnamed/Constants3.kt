/*
 * Groups decoded string constants and two integer mode values into nested holders. Every string
 * comes from StringDecoder.decode when its holder class is first initialized, so the decoding runs
 * once per holder and later reads hit a stored field. @JvmField makes each string a plain static
 * field on its holder, so Java code reads Constants3.Keys.textKey01 directly rather than through a
 * companion getter. The nested classes keep no instance state; only their companion objects are
 * used.
 */
package unnamed

// =========================================================================
// 常量配置
// =========================================================================
class Constants3 {
    class Keys {
        /**
         * All thirty-one keys are decoded together when Keys is initialized, so reading any one of
         * them decodes the whole set. An exception thrown by decode here would surface as an
         * initialization error of Keys, not at the line that read the key.
         */
        companion object {
            @JvmField
            val textKey01: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey02: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey03: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey04: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey05: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey06: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey07: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey08: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey09: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey30: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val textKey31: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Both values are const val, so the compiler copies them into callers; changing one means
     * recompiling those callers. Unlike the strings, they need no decoding at startup.
     */
    class Modes {
        companion object {
            const val modeTwo = 2
            const val modeOne = 1
        }
    }

    /**
     * Lives in Constants3's own companion rather than in Keys, so reading it does not trigger
     * decoding of the thirty-one keys.
     */
    companion object {
        @JvmField
        val textConstant: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
