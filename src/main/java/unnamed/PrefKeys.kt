/*
 * Four decoded key strings, built once when the object is first accessed. @JvmField exposes them
 * as plain static fields, so Java callers read them without getters.
 */
package unnamed

// =========================================================================
// 常量或配置
// =========================================================================
object PrefKeys {
    @JvmField
    val keyAlpha: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyBeta: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyGamma: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyDelta: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
