/*
 * Holds three string constants built once when the companion loads, exposed to Java callers as
 * static fields.
 */
package unnamed

class StorageKeys {

    companion object {
        @JvmField
        val KEY_PRIMARY: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_SECONDARY: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TERTIARY: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

    }

}
