/*
 * Publishes one decoded string as a static field for Java callers.
 */
package unnamed

class LabelConstants {

    companion object {

        @JvmField
        val label = StringManager.decode(byteArrayOf(), byteArrayOf())
    }
}
