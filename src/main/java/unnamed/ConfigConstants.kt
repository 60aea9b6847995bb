/*
 * Exposes two decoded strings as static fields for Java callers.
 */
package unnamed

class ConfigConstants {
    companion object {
        @JvmField
        val tagName = StringManager.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val tagValue = StringManager.decode(byteArrayOf(), byteArrayOf())
    }
}
