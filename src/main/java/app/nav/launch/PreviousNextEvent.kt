package app.nav.launch

/**
 * Asks the screen to go back: to targetId when given, else count steps (one when null).
 */
class PreviousNextEvent(
    val targetId: Int?,
    val count: Int?,
)
