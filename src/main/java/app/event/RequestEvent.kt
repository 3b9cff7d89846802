package app.event

/**
 * Marker for the request events sent on a channel (DefaultParamsLoader).
 */
interface RequestEvent
