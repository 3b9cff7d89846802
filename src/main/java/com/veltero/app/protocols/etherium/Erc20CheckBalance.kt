/*
 * Checks whether the balances already stored on a token entity still match the chain. For the
 * placeholder (native) address, only the wallet's native balance is compared. For any other token,
 * the token balance and the network's native token balance must both match. Each balance is
 * converted from wei using its own token's decimals before comparison.
 */
package com.veltero.app.protocols.etherium

import app.util.isPlaceholderAddress
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.etherium.web3j.getBalance
import com.veltero.app.protocols.etherium.web3j.getEthBalance
import io.grpc.netty.AppUtils.Companion.fromWeiBigInteger
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.tx.gas.DefaultGasProvider

fun checkBalance(
    web3j: Web3j,
    token: BalanceTokenEntity,
    walletAddress: String,
    credentials: Credentials,
    network: BalanceNetworkEntity,
): Boolean = if (token.address.isPlaceholderAddress()) {
    val bBal = web3j.getEthBalance(walletAddress)
    // The values are compared as plain strings, so scale matters too: 1.50 and 1.5 do not count as
    // equal.
    token.tokenBalance.toPlainString() == fromWeiBigInteger(
        token.decimals, bBal
    ).toPlainString()
} else {
    val bBal =
        web3j.getBalance(token.address, walletAddress, credentials, DefaultGasProvider())

    network.nativeToken.let { nativeToken ->
        val bal = web3j.getEthBalance(walletAddress)
        token.tokenBalance.toPlainString() == fromWeiBigInteger(
            token.decimals,
            bBal
        ).toPlainString() && nativeToken.tokenBalance.toPlainString() == fromWeiBigInteger(
            nativeToken.decimals, bal
        ).toPlainString()
    }
}
