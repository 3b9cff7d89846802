/*
 * Prices a speed-up of a stored transaction by taking the highest gas price among it, its extra
 * entries and the node's current price, then raising that by 10%.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.protocols.etherium.web3j.getGasPrice
import com.veltero.app.room.entities.TransactionDaoEntity
import io.grpc.netty.AppUtils
import java.math.RoundingMode
import kotlin.math.max
import org.web3j.protocol.Web3j

suspend fun Web3j.getTransactionSpeedUpTxInfo(entity: TransactionDaoEntity): TxInfo.Erc20 {
    val oldTxInfo = (entity.txInfo as TxInfo.Erc20)
    var oldGas = oldTxInfo.gasPriceInWei.toLong()
    // берем максимум между газом транх и ее сближением
    if (entity.additionTxData != null) {
        // If the list is empty, maxOfOrNull gives null and oldGas is kept; any entry whose gas is
        // not Erc20 throws at the cast.
        oldGas = max(
            oldGas,
            entity.additionTxData!!.map { it.gas as TxInfo.Erc20 }.maxOfOrNull { it.gasPriceInWei.toLong() } ?: oldGas
        )
    }
    // For example, a stored price of 20 gwei against a node price of 18 gwei gives 20 × 1.1 = 22
    // gwei, which AppUtils then rounds up at 9 decimals.
    val gas = max(getGasPrice().toLong(), oldGas)
        .times(1.1)
        .toLong()
        .toBigInteger()
        .let { AppUtils.fromWeiBigInteger(9, it) }
        .setScale(0, RoundingMode.UP)
        .let { AppUtils.toWeiBigDecimal(9, it) }



    // Only the gas price changes, and keeping the same nonce lets the result replace the pending
    // transaction.
    return oldTxInfo.copy(
        inputData = oldTxInfo.inputData,
        gasPriceInWei = gas,
        nonce = oldTxInfo.nonce
    )
}
