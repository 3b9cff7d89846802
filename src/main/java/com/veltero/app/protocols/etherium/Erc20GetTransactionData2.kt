/*
 * Looks up a transaction's receipt and returns null while the node has none, such as before
 * mining.
 */
package com.veltero.app.protocols.etherium

import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.response.TransactionReceipt

suspend fun transactionReceipt(web3j: Web3j, hash: String): TransactionReceipt? {
    val tx = web3j.ethGetTransactionReceipt(hash).send().transactionReceipt
    return if (tx.isPresent) tx.get() else null
}
