/*
 * Builds transaction details for a call to the source network's bridge contract, choosing the call
 * data by whether an order id is given. Without an id, it ABI-encodes pay(address, uint256) with
 * the ENS-resolved chain address as the first argument. With an id, it joins a fixed selector, the
 * id, a run of zero hex and the amount into raw call data with a 0x prefix. In both cases the data
 * goes to getTxInfo with the unresolved chain address as the contract.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import org.web3j.utils.Numeric
import java.math.BigInteger

fun bridgeDirectTxInfoWithOrder(
    web3j: Web3j,
    orderUuid: String?,
    amountWei: BigInteger,
    sourceNetwork: BridgeNetworkEntity,
    walletAddress: String,
): TxInfo.Erc20 {
    val encodedFunction = when(val orderUuidNotNull = orderUuid) {
        null -> {
            val contractAddress = EnsResolver(web3j).resolve(sourceNetwork.chainAddress)
            FunctionEncoder.encode(
                Function(
                    "pay",
                    listOf(
                        Address(contractAddress),
                        Uint256(amountWei)
                    ),
                    listOf(
                        BridgeOrderFunctionTypeReference()
                    )
                )
            )
        }
        else -> {
            // Hand-encoded call: selector, order id, zero padding, amount
            val sig = "a654575d"
            val commitHash = Numeric.cleanHexPrefix(orderUuidNotNull)
            val address = "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000"
            // Pads the amount to 64 hex digits, one 32-byte ABI word; for example, 1000 wei
            // (0x3e8) becomes 61 zeros followed by 3e8.
            val amount = Numeric.toHexStringNoPrefixZeroPadded(
                amountWei,
                64
            )

            val encodedFunction = sig + commitHash + address + amount
            "0x$encodedFunction"
        }
    }

    return web3j.getTxInfo(
        walletAddress,
        sourceNetwork.chainAddress,
        encodedFunction,
        chainId = sourceNetwork.chainId
    )
}
