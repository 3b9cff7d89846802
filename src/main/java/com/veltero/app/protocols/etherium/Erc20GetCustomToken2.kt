/*
 * Builds a token description for a contract address. Name, symbol, decimals and the wallet's
 * balance are sent together as one aggregate call through the multicall contract. The result list
 * follows the order of getCalls, and only the first value of each of the first three entries is
 * read. A missing or wrongly typed value is fetched again through erc, and a value still missing
 * throws StringResException with token_not_found.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.protocols.etherium.web3j.MultiCallContract
import com.veltero.app.protocols.etherium.web3j.RemoteCall
import com.veltero.app.protocols.etherium.web3j.aggregate
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import org.web3j.abi.datatypes.Address
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.tx.gas.DefaultGasProvider
import java.math.BigInteger

suspend fun getCustomToken(
    erc: Erc20,
    web3j: Web3j,
    walletAddress: String,
    credentials: Credentials,
    address: String,
): AvailableTokenEntity {
    val contract = MultiCallContract(walletAddress, web3j, credentials, DefaultGasProvider())
    val getCalls = listOf(
        RemoteCall(Address(address), contract.getName()),
        RemoteCall(Address(address), contract.getSymbol()),
        RemoteCall(Address(address), contract.getDecimals()),
        RemoteCall(Address(address), contract.getTokenBalance(walletAddress))
    )
    val res = web3j.aggregate(
        contract,
        getCalls
    )
    // each value falls back to a direct contract call when the multicall result is missing
    val name = res.getOrNull(0)?.getOrNull(0)?.value as? String
        ?: erc.getName(web3j, address)
        ?: throw StringResException(StringResArgs(R.string.token_not_found))
    val symbol = res.getOrNull(1)?.getOrNull(0)?.value as? String
        ?: erc.getSymbol(web3j, address)
        ?: throw StringResException(StringResArgs(R.string.token_not_found))
    val decimals = res.getOrNull(2)?.getOrNull(0)?.value as? BigInteger
        ?: erc.getDecimals(web3j, address)
        ?: throw StringResException(StringResArgs(R.string.token_not_found))
    // Decimals arrive as a BigInteger and are narrowed to Int, and the last two fields are left
    // null.
    return AvailableTokenEntity(
        symbol,
        address,
        decimals.toInt(),
        name,
        null,
        null
    )
}
