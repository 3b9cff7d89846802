/*
 * Converts the wallet's native balance from wei using the native token's decimals and passes it to
 * checkAmount before sending; send is reached only if checkAmount returns normally.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.etherium.web3j.getEthBalance
import com.veltero.app.protocols.etherium.web3j.send
import io.grpc.netty.AppUtils
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j

suspend fun Web3j.sendTransactionChecked(
    data: TransactionDataItem,
    credentials: Credentials
): String? {
    val currentETHBalance = AppUtils.fromWeiBigInteger(
        data.network.nativeToken.decimals,
        getEthBalance(data.walletAddress)
    )

    data.checkAmount(currentETHBalance)

    return send(credentials, data)
}
