package errors

/**
 * An RPC failure that no other endpoint can mend; Web3jConnectManager stops trying further RPCs at
 * once when a call throws it.
 */
class FatalRpcException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
