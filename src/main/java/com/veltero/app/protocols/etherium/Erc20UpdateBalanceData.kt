/*
 * Reads a wallet's balance for each given token address in one batched multicall, and falls back
 * to one call per address if that fails. Placeholder addresses use an ETH balance call instead of
 * a token balance call.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.protocols.etherium.web3j.MultiCallContract
import com.veltero.app.protocols.etherium.web3j.RemoteCall
import com.veltero.app.protocols.etherium.web3j.aggregate
import com.veltero.app.protocols.etherium.web3j.getBalance
import com.veltero.app.protocols.etherium.web3j.getEthBalance
import app.util.isPlaceholderAddress
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Type
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.tx.gas.DefaultGasProvider
import java.math.BigInteger

internal suspend fun Web3j.loadTokenBalances(
    credentials: Credentials,
    tokenAddresses: List<String>,
    walletAddress: String
): Map<String, BigInteger> {
    val multiCallContract = MultiCallContract(
        "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
        this,
        credentials,
        DefaultGasProvider()
    )

    // Calls keep the order of tokenAddresses, so result index i later maps back to
    // tokenAddresses[i].
    val calls = tokenAddresses.map { address ->
        RemoteCall(
            Address(address),
            if (address.isPlaceholderAddress()) {
                multiCallContract.getEthBalance(walletAddress)
            } else {
                multiCallContract.getTokenBalance(walletAddress)
            }
        )
    }

    val result = aggregate(multiCallContract, calls)

    // Fall back to querying each balance separately when the batched call is incomplete
    if (result.size != tokenAddresses.size) {
        val gasProvider = DefaultGasProvider()
        // These lookups run one after another; associateWith keeps the input order, and a
        // duplicate address ends up as a single entry.
        return tokenAddresses.associateWith { address ->
            if (address.isPlaceholderAddress()) {
                getEthBalance(walletAddress)
            } else {
                getBalance(address, walletAddress, credentials, gasProvider)
            }
        }
    }

    // Takes the first decoded value of each call result as the balance; with duplicate addresses,
    // toMap keeps the last one.
    val balances = result.mapIndexed { i, res -> tokenAddresses[i] to ((res.first() as Type<*>).value as BigInteger) }

    return balances.toMap()
}
