/*
 * Builds swap transaction info from the 1inch entity's prepared transaction, and takes only the
 * nonce from the node.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.swap.Swap1InchEntity
import com.veltero.app.network.entity.swap.SwapObject
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName

suspend fun swapTxInfo(
    web3j: Web3j,
    walletAddress: String,
    swapObject: SwapObject
): TxInfo.Erc20 {
    // PENDING also counts this wallet's unmined transactions.
    val nonce = web3j.ethGetTransactionCount(
        walletAddress, DefaultBlockParameterName.PENDING
    ).send().transactionCount
    // Throws for a non-1inch swap object, or when gas or gas price is missing.
    val data = (swapObject as Swap1InchEntity).tx.data
    val gas = swapObject.tx.gas!!
    val gasPrice = swapObject.tx.gasPrice!!
    return TxInfo.Erc20(
        inputData = data,
        gasLimit = gas,
        gasPriceInWei = gasPrice,
        nonce = nonce,
        swapObject = swapObject
    )
}
