/*
 * Treats the given state flow as strings and passes it through FlowExtensions.resolveAddresses
 * with the view model's wallet repository, with the upstream work on the IO dispatcher. The result
 * starts at once in viewModelScope with null as its first value and runs until that scope is
 * cancelled.
 */
package app.bridge.create

import androidx.lifecycle.viewModelScope
import app.flow.helpers.FlowExtensions
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

internal class FlowShareInIo(private val viewModel: BridgeCreateViewModel) : Function1<StateFlow<Any?>, StateFlow<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(flow: StateFlow<Any?>): StateFlow<Any?> {
        return FlowExtensions.resolveAddresses(flow as Flow<String>, viewModel.walletRepository).flowOn(Dispatchers.IO).stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, null)
    }
}
