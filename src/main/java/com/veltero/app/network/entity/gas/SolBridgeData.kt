package com.veltero.app.network.entity.gas

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.math.BigInteger

/**
 * What a Solana bridge transfer carries in its TxInfo.Sol20: the address it is sent for, the
 * wallet's network, the bridge's network and token, the amount in the token's smallest unit and
 * the bridge order. direct is true for a transfer straight to the bridge (no order payment).
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SolBridgeData(
    val walletAddress: String,
    val network: BalanceNetworkEntity,
    val sourceNetwork: BridgeNetworkEntity,
    val token: BridgeTokenEntity,
    val amountWei: BigInteger,
    val orderUuid: String?,
    val direct: Boolean,
)
