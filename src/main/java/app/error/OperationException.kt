/*
 * For type 1 the message is "Operation error " plus operationName and there is no cause; for any
 * other type operationName is the whole message, and details becomes the cause when it is a
 * Throwable.
 */
package app.error

class OperationException(
    type: Int,
    operationName: String,
    val details: Any?
) : AppException(
    if (type == 1) "Operation error $operationName" else operationName,
    if (type != 1 && details is Throwable) details else null
)
