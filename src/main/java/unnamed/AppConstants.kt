/*
 * Parses a decoded string into a channel number, using 0 when unparsable.
 */
package unnamed

class AppConstants {

    companion object {

        val defaultValue = StringManager.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val DEFAULT_CHANNEL: Int = defaultValue.toIntOrNull() ?: 0
    }
}
