package app.layout

/**
 * Shared string helper the merged callers go through.
 */
object LayoutRegistry {

    /**
     * [value] with [prefix] put in front of it.
     */
    @JvmStatic
    fun prefix(prefix: String, value: String): String = prefix + value
}
