/*
 * Builds an Erc20 TxInfo from a transaction fetched by hash, passing the gas limit in both gas
 * slots; Optional.get() throws when the node has no such transaction.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.TxInfo
import org.web3j.protocol.Web3j

suspend fun Web3j.getTransactionTxInfo(hash: String): TxInfo.Erc20 {
    val tx = ethGetTransactionByHash(hash).send().transaction.get()

    val txEntity = TxInfo.Erc20(
        tx.input,
        tx.gas,
        tx.gasPrice,
        tx.nonce,
        tx.gas
    )

    return txEntity
}
