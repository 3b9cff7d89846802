/*
 * Turns a flow of strings into a `StateFlow` of addresses resolved through the view model's wallet
 * repository. Resolution runs on the IO dispatcher, and the result is shared in the view model's
 * scope, starting at null.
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

class BridgeStateSharing(
    private val viewModel: BridgeCreateViewModel
) : (StateFlow<Any?>) -> StateFlow<Any?> {
    override fun invoke(
        flow: StateFlow<Any?>
    ): StateFlow<Any?> {
        // The cast is unchecked because generics are erased, so a non-String element fails only
        // when it is used downstream.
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
