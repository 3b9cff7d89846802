/*
 * Builds one combined flow per recipient target, so that each target can produce an
 * OrderPreviewTarget from its own inputs. Each flow joins the target's six state flows with the
 * view model's sourceToken and sourceBridgeToken. BridgeTargetBuilder.build combines them.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.kenai.jffi.LogHelper
import app.bridge.create.BridgeTargetBuilder
import app.flow3.CombinedFlow
import kotlinx.coroutines.flow.Flow
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import java.math.BigDecimal

internal class BridgeTargetFlowsCoroutine(
    private val viewModel: BridgeCreateViewModel
) {

    internal suspend fun buildFlows(targetsList: List<BridgeTargets.Item>): List<Flow<*>> {
        LogHelper.log("BridgeCreate", "orderPreview start")
        // The list is presized to the target count and holds one flow per item in input order; an
        // empty input gives an empty list.
        return ArrayList<Flow<*>>(targetsList.size).apply {
            targetsList.forEach {
                val amount = it.amount
                val network = it.network
                val targetBridgeToken = it.targetBridgeToken
                val gasBonus = it.gasBonus
                val address = it.address
                val addressOrWalletId = it.addressOrWalletId
                // The source token is shared by every target, so a change to it reaches every
                // flow.
                val token = viewModel.sourceToken
                // The combined values in the order of the flows below.
                val buildTarget: suspend (BigDecimal?, BridgeNetworkEntity?, BridgeTokenEntity?, Boolean, AddressState, String, BalanceTokenEntity?, BridgeTokenEntity?) -> OrderPreviewTarget? =
                    BridgeTargetBuilder::build
                // The flow order in the array must match buildTarget's parameter order.
                add(
                    CombinedFlow(
                        5,
                        arrayOf<Flow<*>>(
                            amount, network, targetBridgeToken, gasBonus, address, addressOrWalletId,
                            token, viewModel.sourceBridgeToken
                        ),
                        buildTarget
                    )
                )
            }
        }
    }
}
