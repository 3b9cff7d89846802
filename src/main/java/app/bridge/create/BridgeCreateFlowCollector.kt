/*
 * Builds flows for the bridge creation screen: one passes on the network wallet stream for a
 * network code, and the other combines the view model's source summary with a target flow into
 * order previews. Both emit into the receiving FlowCollector, so they must be called from inside a
 * flow builder or a similar collecting block.
 */
package app.bridge.create

import app.flow.WalletDataFilter
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.collectNetworkWallet(viewModel: BridgeCreateViewModel, networkCode: String) {
    emitAll(viewModel.networkWalletUseCase.observeNetworks(networkCode))
}

suspend fun FlowCollector<Any?>.collectPreview(viewModel: BridgeCreateViewModel, target: Flow<Any?>) {
    com.kenai.jffi.LogHelper.log("BridgeCreate", "orderPreview flatMapLatest")
    // After both inputs have emitted once, combine recomputes the preview on every new value from
    // either one. A null summary gives a null preview, and the unchecked cast fails if targets is
    // not a list.
    emitAll(
        combine(
            viewModel.sourceSummary,
            target,
        ) { network, targets ->
            @Suppress("UNCHECKED_CAST")
            network?.let { WalletDataFilter().buildOrderPreview(it, targets as List<OrderPreviewTarget>) }
        }
    )
}
