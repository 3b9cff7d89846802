package com.veltero.app.ui.fragment.transaction.bridge

import app.bridge.create.BridgeTargetBuilder
import app.util.isGreaterThan
import app.util.isSameAddress
import app.util.trimDecimalsDefault
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.type.ChainMode
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import io.grpc.netty.AppUtils
import java.math.BigDecimal

/**
 * Pairs the wallet's balance networks and tokens with the bridge's networks and tokens. A balance
 * network is the bridge network of the same type and chain id (as BridgeInteractor pairs them); a
 * balance token is the bridge token with the same address, natives pair with the native.
 */
object BridgeUtils {

    /** Debounce of the order preview while a target is being edited. */
    const val DEBOUNCE_AMOUNT_DELAY = 500L

    /** The wallet's networks of [type] that the bridge serves, in the wallet's order. */
    fun createBalanceNetworkList(
        type: ProtocolType?,
        networks: List<BalanceNetworkEntity>,
        routes: List<BridgeNetworkEntity>
    ): List<BalanceNetworkEntity> =
        networks.filter { network -> network.type == type && routes.any { it.matches(network) } }

    /** The bridge network of [network], or null when the bridge does not serve it. */
    fun summaryNetworkTotal(network: BalanceNetworkEntity?, networks: List<BridgeNetworkEntity>): BridgeNetworkEntity? =
        network?.let { balance -> networks.find { it.matches(balance) } }

    /** Only a network bridged both ways lets the user switch the mode. */
    fun summaryChangeMode(summary: BridgeNetworkEntity?): Boolean = summary?.mode == ChainMode.BOTH

    fun summaryDirectMode(summary: BridgeNetworkEntity?): Boolean = summary?.mode == ChainMode.DIRECT

    /** The amount sent to one target, in the source token. */
    fun createOrderAmount(item: OrderPreviewTarget, amount: BigDecimal): String =
        "${amount.trimDecimalsDefault()} ${item.sourceBridgeToken.symbol}"

    /**
     * The order total of [data] in [token] with its symbol; only the symbol while [amount] is above
     * the balance.
     */
    fun createOrderAmount(data: OrderPreviewData, token: BalanceTokenEntity?, amount: BigDecimal): String? {
        token ?: return null
        if (amount.isGreaterThan(token.tokenBalance)) return token.symbol
        return "${AppUtils.fromWei(token.decimals, data.total).trimDecimalsDefault()} ${token.symbol}"
    }
}

private fun BridgeNetworkEntity.matches(network: BalanceNetworkEntity) =
    type == network.type && chainId == network.chainId

private fun BridgeTokenEntity.matches(token: BalanceTokenEntity) =
    if (isNative || token.isNative) isNative == token.isNative else address.isSameAddress(token.address)

/** The tokens of this network that the bridge has a route for. */
fun BalanceNetworkEntity.getTokenList(routes: List<BridgeNetworkEntity>): List<BalanceTokenEntity> {
    val bridgeTokens = routes.find { it.matches(this) }?.tokens?.filter { it.routes.isNotEmpty() } ?: return emptyList()
    return tokens.filter { token -> bridgeTokens.any { it.matches(token) } }
}

/** This token as a token of the bridge [network]. */
fun BalanceTokenEntity.bridgeToken(network: BridgeNetworkEntity?): BridgeTokenEntity? =
    network?.tokens?.find { it.matches(this) }

/** The [networks] these routes lead to. */
fun List<BridgeTokenRoutes>.getBridgeNetworks(networks: List<BridgeNetworkEntity>): List<BridgeNetworkEntity> =
    networks.filter { network -> any { it.target == network.code } }

/**
 * The item's current values as one preview target: null while a part is missing, the address is
 * still resolving or the amount is outside the route's range or the balance.
 */
fun BridgeTargets.Item.data(): OrderPreviewTarget? = BridgeTargetBuilder.build(
    amount.value, network.value, targetBridgeToken.value, gasBonus.value, address.value,
    addressOrWalletId.value, sourceTokenBalance.value, sourceBridgeToken.value
)
