/*
 * Keeps one shared nullable Boolean; whenFlagSet runs its block at once with the value, or skips
 * it while null.
 */
package unnamed

/**
 * 标志持有者
 */
object FlagHolder {

    private var flag: Boolean? = null

    fun setFlag(value: Boolean?) {
        flag = value
    }

    fun getFlag(): Boolean? {
        return flag
    }

    fun whenFlagSet(block: (Boolean) -> Unit) {
        flag?.let(block)
    }

}
