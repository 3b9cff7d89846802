package com.veltero.app.protocols.etherium.web3j

import org.web3j.protocol.exceptions.ClientConnectionException
import java.io.IOException

/**
 * Whether a failed RPC call says the endpoint could not be reached or answered badly (I/O error,
 * timeout, HTTP error status), so another endpoint may succeed; an answer the node gave (a JSON-RPC
 * error, a reverted call) is not retryable. Web3jConnectManager reports the network as down only
 * for retryable errors.
 */
val Throwable.isRetryable: Boolean
    get() = this is IOException || this is ClientConnectionException || cause?.isRetryable == true
