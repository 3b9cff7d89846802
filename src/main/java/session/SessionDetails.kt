/*
 * Wraps a session identifier string in a value-compared data class.
 */
package session

data class SessionDetails(val sessionId: String)
