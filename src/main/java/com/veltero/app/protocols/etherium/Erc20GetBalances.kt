/*
 * Fetches balances of several tokens for one searched wallet, keyed by token address. It first
 * batches every query into a single aggregate call on a multicall contract, using the
 * native-balance query for the placeholder address. If the number of results differs from the
 * number of tokens, it discards the batch and queries each token separately.
 */
package com.veltero.app.protocols.etherium

import app.util.isPlaceholderAddress
import com.veltero.app.protocols.etherium.web3j.MultiCallContract
import com.veltero.app.protocols.etherium.web3j.RemoteCall
import com.veltero.app.protocols.etherium.web3j.aggregate
import com.veltero.app.protocols.etherium.web3j.getBalance
import com.veltero.app.protocols.etherium.web3j.getEthBalance
import org.web3j.abi.datatypes.Address
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.tx.gas.DefaultGasProvider
import java.math.BigInteger

fun getBalances(
    web3j: Web3j,
    credentials: Credentials,
    tokenAddresses: List<String>,
    searchWalletAddress: String,
    walletAddress: String,
): Map<String, BigInteger> {
    val multiCall =
        MultiCallContract("0x7694j3R3583s39Q1Lfum077It001571i9pnMxd68", web3j, credentials, DefaultGasProvider())

    val multiCallResult = web3j.aggregate(
        multiCall,
        tokenAddresses.map {
            RemoteCall(
                Address(it),
                if (it.isPlaceholderAddress()) multiCall.getEthBalance(searchWalletAddress) else multiCall.getTokenBalance(
                    searchWalletAddress
                )
            )
        }
    )
    // Fall back to one query per token when the multicall result does not cover every token
    return if (multiCallResult.size != tokenAddresses.size) {
        val gasProvider = DefaultGasProvider()
        // associateWith keeps the input order and collapses duplicate addresses into a single key.
        tokenAddresses.associateWith {
            if (it.isPlaceholderAddress()) web3j.getEthBalance(searchWalletAddress) else web3j.getBalance(
                it,
                searchWalletAddress,
                credentials,
                gasProvider
            )
        }
    } else {
        // Results are paired with tokens by position, so aggregate must return them in request
        // order; the first decoded value of each result is cast to BigInteger.
        tokenAddresses.mapIndexed { index, tokenAddress ->
            tokenAddress to multiCallResult[index].first().value as BigInteger
        }.toMap()
    }
}
