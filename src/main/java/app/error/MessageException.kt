/*
 * Wraps a message as an AppException, either with a null cause or with the given cause.
 */
package app.error

class MessageException : AppException {

    constructor(message: String, type: Int): super(message, null)
    constructor(message: String, cause: Throwable?): super(message, cause)
}
