/*
 * Publishes five decoded strings as static fields, each decoded once when the object is first
 * initialized.
 */
package unnamed

object KeyConstants {
    @JvmField
    val keyEnabled = StringManager.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyCount = StringManager.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyVersion = StringManager.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyTime = StringManager.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyLabel = StringManager.decode(byteArrayOf(), byteArrayOf())
}
