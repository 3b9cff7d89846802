package app.event

/**
 * An event or params object that may carry an id (IdentifiedParams, NullIdParams).
 */
interface Identifiable {
    val id: String?
}
