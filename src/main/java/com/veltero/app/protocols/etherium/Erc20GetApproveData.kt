/*
 * Builds a pending ERC-20 approve transaction that lets a spender move up to a limit of the
 * wallet's tokens. The limit is converted with the token's decimals and encoded as
 * approve(address, uint256) for the ENS-resolved spender. The call is priced through getTxInfo
 * against the token contract. Everything is then wrapped in a TransactionDataItem flagged as an
 * approval.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.swap.Swap1InchSpender
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import io.grpc.netty.AppUtils.Companion.toWeiBigDecimal
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import java.math.BigDecimal
import java.util.UUID

fun getApproveData(
    web3j: Web3j,
    token: BalanceTokenEntity,
    limit: BigDecimal,
    spender: Swap1InchSpender,
    walletAddress: String,
    network: BalanceNetworkEntity,
    transactionType: TransactionType,
): TransactionDataItem {
    val weiValue = toWeiBigDecimal(
        token.decimals,
        limit
    )

    val result = Function(
        "approve",
        listOf(
            Address(
                EnsResolver(web3j)
                    .resolve(spender.address)
            ),
            Uint256(weiValue)
        ),
        listOf(
            object : TypeReference<Bool?>() {}
        )
    )
    val encodedFunction = FunctionEncoder.encode(
        result
    )

    // The estimate targets the token contract, because approve is executed by the token itself.
    val gasInfo = web3j.getTxInfo(
        walletAddress,
        token.address,
        encodedFunction,
        network.chainId
    )

    // Each call gets a fresh random id, so repeated approvals become distinct items. The recorded
    // recipient is the spender's unresolved address, and amount keeps the limit in token units
    // rather than wei.
    val transactionDataItem = TransactionDataItem(
        id = UUID.randomUUID().toString(),
        walletAddress = walletAddress,
        type = network.type,
        transactionType = transactionType,
        transactionAddress = token.address,
        transactionValue = null,
        network = network,
        token = token,
        gasInfo,
        approve = true,
        listOf(
            TransactionDataTo.Send(spender.address)
        ),
        amount = limit
    )
    return transactionDataItem
}
