/*
 * Looks up a transaction by hash through web3j and returns null, not an exception, when the node
 * has none.
 */
package com.veltero.app.protocols.etherium

import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.response.Transaction

suspend fun Web3j.getTransactionEth(hash: String): Transaction? {
    val transaction = ethGetTransactionByHash(hash).send().transaction
    val tx = if (transaction.isPresent) transaction.get() else null
    return tx
}
