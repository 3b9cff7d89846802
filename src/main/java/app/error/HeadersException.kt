/*
 * Carries a list of headers beside a message, with no cause.
 */
package app.error

class HeadersException(
    val headers: List<*>,
    message: String
) : AppException(message, null)
