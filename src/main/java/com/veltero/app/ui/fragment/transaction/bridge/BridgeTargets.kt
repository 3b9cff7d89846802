/*
 * Keeps the editable state of one bridge transfer target as state flows that live in a view model
 * scope. Item keeps the chosen network, target token, amount, recipient and gas settings, and
 * derives a route, a token-picker flag and a readiness flag from them. These derived flows start
 * eagerly, so they are current from construction onward. The update overloads write a network or
 * source token and then reselect the target token, and the list overload reads the gas value from
 * preview data.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.TargetPreviewData
import com.veltero.app.usecases.bridge.TargetPreviewFeesData
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@Keep
sealed class BridgeTargets {

    @Keep
    data class Item(
        val id: String,
        val viewModelScope: CoroutineScope,
        val network: MutableStateFlow<BridgeNetworkEntity?>,
        val targetBridgeToken: MutableStateFlow<BridgeTokenEntity?>,
        val amount: MutableStateFlow<BigDecimal?>,
        val addressOrWalletId: MutableStateFlow<String>,
        val gasBonus: MutableStateFlow<Boolean>,
        val gasPrice: MutableStateFlow<String?>,
        val sourceTokenBalance: MutableStateFlow<BalanceTokenEntity?>,
        val sourceBridgeToken: MutableStateFlow<BridgeTokenEntity?>,
        val function: (StateFlow<String?>) -> StateFlow<AddressState>,
        val inputInToken: MutableStateFlow<Boolean>
    ): BridgeTargets() {

        val base = MutableStateFlow<TargetPreviewData?>(null)
        /**
         * Built once at construction; the mapping function gets the recipient flow itself, so it
         * follows later edits through that flow.
         */
        val address: StateFlow<AddressState> = function(addressOrWalletId)
        /**
         * Here the network is matched against a route's source, while update() matches it against
         * a route's target; the result is null when no source token is set or no route matches all
         * three codes.
         */
        val rout = combine(
            network,
            sourceBridgeToken,
            targetBridgeToken
        ) { network, sourceBridgeToken, targetBridgeToken ->
            sourceBridgeToken?.routes?.firstOrNull {
                it.source == network?.code && it.sourceToken == sourceBridgeToken.code && it.targetToken == targetBridgeToken?.code
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
        val commissionFull = MutableStateFlow<BigDecimal?>(null)
        val max = MutableStateFlow<BigDecimal?>(null)
        val min = MutableStateFlow<BigDecimal?>(null)
        val gasAmountScale = MutableStateFlow<String?>(null)
        val gasFeeScale = MutableStateFlow<String?>(null)
        /**
         * Yields false when the source token is null, and true for an empty routes list, since
         * all() on an empty list is true; it holds null until the first combine runs.
         */
        val enabledTokenTo = combine(
            sourceBridgeToken,
            network
        ) { sourceToken, networkFrom ->
            sourceToken?.routes?.all {
                it.source != networkFrom?.code
            } == true
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Picks the target token for the selected network from the source token's routes,
        // preferring the current target token, then one with the source token's code.
        fun update() {
            val sourceBridgeTokenValue = sourceBridgeToken.value

            // A source token that is missing or has no routes leaves nothing to pick, so both
            // selections are cleared and the method stops.
            val routes =
                sourceBridgeTokenValue?.routes?.takeIf { it.isNotEmpty() } ?: run {
                    network.value = null
                    targetBridgeToken.value = null
                    return
                }

            // Without a network no route can be matched, so the target token is cleared as well.
            val networkValue =
                network.value ?: run {
                    network.value = null
                    targetBridgeToken.value = null
                    return
                }


            // Keeps the routes that lead into the chosen network.
            val matchingRoutes =
                routes
                    .filter { it.target == networkValue.code }

            // A network that no route reaches is dropped together with its token.
            if (matchingRoutes.isEmpty()) {
                network.value = null
                targetBridgeToken.value = null
                return
            }

            // With one route, the network's token with that code is taken, or null if the network
            // does not list it. With several routes, the current target wins if it is still
            // reachable, and otherwise a token with the source token's code is used. For example,
            // with reachable codes A and B, a current target B stays B, and a current target C
            // falls back to the source code only if that code is A or B.
            val tokens = if (matchingRoutes.size == 1) {

                val targetTokenCode = matchingRoutes.first().targetToken
                val targetToken =
                    networkValue.tokens.find {
                        it.code == targetTokenCode
                    }
                targetToken
            } else {
                val targetBridgeTokenValue = targetBridgeToken.value
                val targetTokenCodes = matchingRoutes.map { it.targetToken }

                val tokens = networkValue.tokens.filter {
                    targetTokenCodes.contains(it.code)
                }

                val targetToken =
                    if (targetBridgeTokenValue == null) {
                        tokens.find {
                            it.code == sourceBridgeTokenValue.code
                        }
                    } else {
                        tokens.find {
                            it.code == targetBridgeTokenValue.code
                        } ?: tokens.find {
                            it.code == sourceBridgeTokenValue.code
                        }
                    }

                targetToken
            }

            // A null pick here keeps isEnabled false.
            targetBridgeToken.value = tokens
        }

        fun update(value: BridgeNetworkEntity) {
            network.value = value
            update()

            // An empty preview list matches nothing, so this clears the gas price for the new
            // network.
            update(emptyList<TargetPreviewData>())
        }
        fun update(value: BridgeTokenEntity?) {
            sourceBridgeToken.value = value
            update()
        }
        /**
         * Takes the fee gas value of the preview whose chain and token equal the selected network
         * and target token codes; the result is null when either selection is unset or no preview
         * matches.
         */
        fun update(value: List<TargetPreviewData>) {
            val networkToValue = network.value
            val targetBridgeTokenValue =
                targetBridgeToken.value
            val gasPrice =
                if(networkToValue != null && targetBridgeTokenValue != null) {
                    value.find {
                        it.chain == networkToValue.code && it.token == targetBridgeTokenValue.code
                    }?.fees?.gasValue
                } else {
                    null
                }
            this.gasPrice.value = gasPrice
        }

        fun setChecked(isChecked: Boolean) {
            gasBonus.value = isChecked
        }

        /** True once a target network and token are chosen. */
        val isEnabled = combine(network, targetBridgeToken) { network, token -> network != null && token != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        /**
         * Every merged flow is a state flow that emits its current value on collection, so
         * onUpdate runs up to seven times as soon as the collector starts; the collector stays
         * active for as long as the view model scope does.
         */
        companion object {
            /**
             * A new item with a random id, every value unset except an empty recipient; [onUpdate]
             * runs whenever one of the values a preview is built from changes.
             */
            fun create(
                viewModelScope: CoroutineScope,
                function: (StateFlow<String?>) -> StateFlow<AddressState>,
                onUpdate: () -> Unit
            ) = Item(
                UUID.randomUUID().toString(), viewModelScope, MutableStateFlow(null), MutableStateFlow(null),
                MutableStateFlow(null), MutableStateFlow(""), MutableStateFlow(false), MutableStateFlow(null),
                MutableStateFlow(null), MutableStateFlow(null), function, MutableStateFlow(true)
            ).also { item ->
                merge(item.amount, item.network, item.targetBridgeToken, item.gasBonus, item.address, item.sourceTokenBalance, item.sourceBridgeToken)
                    .onEach { onUpdate() }
                    .launchIn(viewModelScope)
            }
        }
    }
}
