package errors

/**
 * A protocol (chain) operation that failed; ProtocolManager and BaseProtocol declare it.
 */
class ProtocolException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
