/*
 * Builds a replacement for a stored transaction that keeps its nonce, clears the input data and
 * raises the gas price. The new price is set above the network price, the original price and any
 * replacement prices already recorded in additionTxData.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.protocols.etherium.web3j.getGasPrice
import com.veltero.app.room.entities.TransactionDaoEntity
import io.grpc.netty.AppUtils
import org.web3j.protocol.Web3j
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.max

suspend fun transactionDeleteTxInfo(
    transaction: TransactionDaoEntity,
    web3j: Web3j,
): TxInfo.Erc20 {
    val tx = transaction.txInfo as TxInfo.Erc20
    val networkGasPrice = web3j.getGasPrice().toLong()
    var lastGasPrice = tx.gasPriceInWei.toLong()
    val additionTxData = transaction.additionTxData
    // A loaded transaction stores an empty list, which has no replacement to compare with.
    if (!additionTxData.isNullOrEmpty()) {
        val maxAdditionGasPrice = additionTxData
            .map { it.gas as TxInfo.Erc20 }
            .maxOf { it.gasPriceInWei.toLong() }
        lastGasPrice = max(lastGasPrice, maxAdditionGasPrice)
    }
    // 10% above the highest of the network and previously used gas prices
    val increasedGasPrice = BigInteger.valueOf((max(networkGasPrice, lastGasPrice) * 1.1).toLong())
    // Example: with a network price of 20 gwei and a last price of 25 gwei, the price is 27.5 gwei
    // before this step. This step then rounds up at scale 0 after the 9-decimal conversion.
    val newGasPrice = AppUtils.toWeiBigDecimal(
        9,
        AppUtils.fromWeiBigInteger(
            9,
            increasedGasPrice
        ).setScale(0, RoundingMode.UP)
    )
    return tx.copy(inputData = "", gasPriceInWei = newGasPrice, nonce = tx.nonce)
}
