package errors

/**
 * An error whose message is the node's own text, shown to the user as it is (for example a gas
 * estimate the node refused).
 */
class ErrorMessageException(message: String) : Exception(message)
