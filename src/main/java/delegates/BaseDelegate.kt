package delegates

/**
 * Marker type: EventDispatcher takes it only to tell its confirm overload apart, and callers pass
 * null cast to BaseDelegate?.
 */
interface BaseDelegate
