/*
 * Maps each chain id string to the matching entry in the view model's cached chains, fetching the
 * list only when the cache is empty. A failed fetch is shown and caches an empty list, so the next
 * emission fetches again.
 */
package app.network

import com.veltero.app.network.entity.ChainEntity
import com.veltero.app.ui.fragment.network.AddNetworkViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChainSelectCollector(
    private val downstream: FlowCollector<ChainEntity?>,
    private val viewModel: AddNetworkViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (viewModel.chains.isEmpty()) {
            val result = runCatching {
                viewModel.walletRepository.getChains()
            }
            result.exceptionOrNull()?.let {
                viewModel.showError(it)
            }
            viewModel.chains = result.getOrDefault(listOf())
        }

        // Non-numeric text, or an id not in the list, emits null.
        downstream.emit(
            value = value.toLongOrNull()?.let { chainId ->
                viewModel.chains.find { it.chainId == chainId }
            }
        )
    }
}
