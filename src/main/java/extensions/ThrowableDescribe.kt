package extensions

/**
 * The text the error logs print for a failure: its message, or the exception itself when it has
 * none.
 */
fun Throwable.describe(): String = message ?: toString()
