package app.bridge.create

import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(private val viewModel: BridgeCreateViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        // The flag is raised before the fetch and cleared once emit returns or anything throws,
        // so it also covers downstream handling.
        viewModel.loadingNetworks.value = true
        try {
            val value2: Any? = viewModel.getBridgeNetworksUseCase.fetchBridgeNetworks()
            flowCollector.emit(value2)
        } finally {
            viewModel.loadingNetworks.value = false
        }
    }
}
