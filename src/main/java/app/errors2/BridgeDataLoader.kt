/*
 * Suspends while the view model's bridge networks use case fetches the bridge networks.
 */
package app.errors2

import com.veltero.app.ui.activity.main.MainActivityViewModel

class BridgeDataLoader(private val viewModel: MainActivityViewModel) {

    suspend fun run() {
        viewModel.bridgeNetworksUseCase.fetchBridgeNetworks()
    }
}
