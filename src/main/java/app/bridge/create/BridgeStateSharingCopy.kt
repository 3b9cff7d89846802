/*
 * Resolves each string in the incoming flow to addresses via the wallet repository and exposes the
 * result as a `StateFlow`. The work runs on the IO dispatcher and is shared from the view model's
 * scope, holding null until the first result.
 */
package app.bridge.create

import androidx.lifecycle.viewModelScope

import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel

import app.flow.helpers.resolveAddresses

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class BridgeStateSharingCopy(
    private val viewModel: BridgeCreateViewModel
) : (StateFlow<Any?>) -> StateFlow<Any?> {
    override fun invoke(
        flow: StateFlow<Any?>
    ): StateFlow<Any?> {
        // Erasure means the element type is not checked here; a non-String value breaks later,
        // inside address resolution.
        @Suppress("UNCHECKED_CAST")
        val walletFlow = (flow as Flow<String>).resolveAddresses(
            viewModel.walletRepository
        )

        return walletFlow
            .flowOn(Dispatchers.IO)
            .stateIn(
                scope = viewModel.viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )
    }
}
