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

    /**
     * Puts two data-binding layouts into [map], each layout tag to its layout id
     * (DataBindingLayouts' tag table).
     */
    @JvmStatic
    fun putLayouts(firstId: Int, map: HashMap<String, Int>, firstTag: String, secondId: Int, secondTag: String) {
        map[firstTag] = firstId
        map[secondTag] = secondId
    }
}
