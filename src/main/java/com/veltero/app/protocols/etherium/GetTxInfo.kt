/*
 * Delegates to getTxInfo with the wallet, recipient and gas data, passing null as the fourth
 * argument.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import org.web3j.protocol.Web3j

suspend fun Web3j.getTxInfoForErc20(wallet: String, addressTo: String, gasData: String): TxInfo.Erc20 {
    return getTxInfo(wallet, addressTo, gasData, null)
}
