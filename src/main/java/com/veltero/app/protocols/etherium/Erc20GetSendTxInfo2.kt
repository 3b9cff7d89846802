/*
 * Prepares an ERC-20 transfer. The recipient, which may be an ENS name, is resolved to a hex
 * address, and the transfer(address,uint256) call is ABI-encoded. getTxInfo then builds the
 * transaction for the network's chain.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import java.math.BigInteger

suspend fun transferTxInfo(
    web3j: Web3j,
    recipientAddress: String,
    amountWei: BigInteger,
    walletAddress: String,
    tokenAddress: String,
    network: BalanceNetworkEntity,
): TxInfo.Erc20 {
    val resolver = EnsResolver(web3j)
    val hexAddress = resolver.resolve(recipientAddress)
    val data = FunctionEncoder.encode(
        org.web3j.abi.datatypes.Function(
            "transfer",
            listOf(Address(hexAddress), Uint256(amountWei)),
            listOf(TransferFunctionTypeReference())
        )
    )
    // The transaction goes to tokenAddress, and the recipient appears only inside data.
    return web3j.getTxInfo(
        walletAddress,
        tokenAddress,
        data,
        network.chainId
    )
}
