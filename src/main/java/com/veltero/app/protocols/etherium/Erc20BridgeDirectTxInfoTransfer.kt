/*
 * Builds transaction details for sending an ERC-20 token directly to a bridge address with an
 * order id attached. The source network's chain address is resolved through ENS and becomes the
 * recipient of an ABI-encoded transfer(address, uint256) call. Thirty-two zero hex characters and
 * the order id, stripped of any 0x prefix, are then appended to the call data. The result is
 * handed to getTxInfo against the token contract.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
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

fun bridgeDirectTxInfoTransfer(
    web3j: Web3j,
    sourceNetwork: BridgeNetworkEntity,
    amountWei: BigInteger,
    orderUuid: String,
    walletAddress: String,
    token: BridgeTokenEntity
): TxInfo.Erc20 {

    // When chainAddress is already a hex address, web3j returns it without an ENS lookup.
    val taxAddress = EnsResolver(web3j).resolve(sourceNetwork.chainAddress)
    val encodedTransferFunction = FunctionEncoder.encode(
        Function(
            "transfer",
            listOf(
                Address(taxAddress),
                Uint256(amountWei)
            ),
            listOf(
                BridgeTransferFunctionTypeReference()
            )
        )
    )

    // The order id is appended after the encoded transfer call
    val encodedFunction = encodedTransferFunction + "00000000000000000000000000000000" + Numeric.cleanHexPrefix(orderUuid)

    // The target is the token contract rather than the bridge, because an ERC-20 transfer runs
    // inside the token itself.
    return web3j.getTxInfo(
        walletAddress = walletAddress,
        contractAddress = token.address,
        gasData = encodedFunction,
        chainId = sourceNetwork.chainId
    )
}
