/*
 * Holds one tag string, decoded by StringDecoder when the object initializes.
 */
package unnamed

object Labels {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
