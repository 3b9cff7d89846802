/*
 * Keeps the higher of the current network gas price and the stored one, so 30 gwei live against 25
 * stored gives 30.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.protocols.etherium.web3j.getGasPrice
import org.web3j.protocol.Web3j
import java.math.BigInteger

internal suspend fun Web3j.loadTxInfo(gasInfo: TxInfo.Erc20): TxInfo.Erc20 {
    val gasPriceInWei: BigInteger = getGasPrice()
    val gasPriceFromInfo: BigInteger = gasInfo.gasPriceInWei

    val gasPrice = if (gasPriceInWei >= gasPriceFromInfo) gasPriceInWei else gasPriceFromInfo
    return gasInfo.copy(
        gasPriceInWei = gasPrice,
    )
}
