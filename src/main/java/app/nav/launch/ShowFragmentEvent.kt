package app.nav.launch

/**
 * Asks the screen to show fragmentId with args (JSON in "DATA_VALUE"). hostId picks the nav host,
 * null for the screen's own; popUpId is popped up to first.
 */
class ShowFragmentEvent(
    val fragmentId: Int?,
    val args: Any?,
    val hostId: Int?,
    val popUpId: Int?,
)
