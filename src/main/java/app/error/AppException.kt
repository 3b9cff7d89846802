package app.error

/**
 * Base of the app's own exceptions (HeadersException, MessageException, OperationException): a
 * message and an optional cause.
 */
open class AppException(message: String?, cause: Throwable?) : Exception(message, cause)
