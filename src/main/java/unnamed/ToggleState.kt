/*
 * Holds thirteen mutable boolean flags for one item, all false by default, with a preset that
 * turns four of them on and a custom text form.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy use all thirteen flags, so changing a flag alters the
 * hash of an instance.
 */
data class ToggleState(
    var active: Boolean = false,
    var locked: Boolean = false,
    var visible: Boolean = false,
    var enabled: Boolean = false,
    var selected: Boolean = false,
    var expanded: Boolean = false,
    var focused: Boolean = false,
    var pinned: Boolean = false,
    var hidden: Boolean = false,
    var muted: Boolean = false,
    var readonly: Boolean = false,
    var required: Boolean = false,
    var dirty: Boolean = false
) {
    /**
     * Sets only these four flags to true and leaves the other nine untouched, so repeating the
     * call changes nothing.
     */
    fun activateDefaults() {
        active = true
        selected = true
        expanded = true
        focused = true
    }

    /**
     * Appends each flag in declaration order after a label that is decoded anew on every call,
     * then ends with a closing parenthesis.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(active)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(locked)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(visible)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(enabled)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(selected)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(expanded)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(focused)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(pinned)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(hidden)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(muted)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(readonly)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(required)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())); append(dirty)
            append(")")
        }
    }
}
