package com.veltero.app.network.entity.networks

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.protocols.ProtocolType

/**
 * A network the server offers (CloudAPI.getAvailableNetworks), or one the user adds
 * (isCustom), with its tokens. networkCurrency is the symbol of its native coin.
 */
@Keep
data class AvailableNetworkEntity(
    val protocolType: ProtocolType,
    val networkId: String,
    val networkName: String,
    val networkCurrency: String,
    val networkImageUrl: String,
    val networkRpcs: List<String>,
    val networkExplorer: String,
    val chainId: Long?,
    val swap1inchAddress: String?,
    val tokens: List<AvailableTokenEntity>,
    val salaryNetworkId: String?,
    val swap1inchNativeEnabled: Boolean?,
    val isCustom: Boolean = false,
    val coingeckoId: String? = null,
) : BaseNetworkEntity()
