package com.veltero.app.network.entity.bridge

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.type.ChainMode
import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * A chain the bridge serves, with its tokens. chainAddress is the bridge's own address on the
 * chain, where direct transfers go; mode tells whether the chain takes direct transfers, orders or
 * both.
 */
@Keep
data class BridgeNetworkEntity(
    val type: ProtocolType,
    val code: String,
    val name: String,
    val nativeSymbol: String,
    val chainId: Long,
    val explorer: String,
    val chainAddress: String,
    val imageUrl: String,
    val confirmations: Int,
    val tokens: List<BridgeTokenEntity>,
    val mode: ChainMode,
) : BaseNetworkEntity() {

    /**
     * The chain's own coin among the bridge's tokens, if the bridge carries it.
     */
    @get:JsonIgnore
    val nativeToken: BridgeTokenEntity?
        get() = tokens.firstOrNull { it.isNative }
}
