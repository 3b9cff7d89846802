/*
 * Defines what the add-network screen's view model offers: editable chain fields, the looked-up
 * chain, a validation error, a description, and add and back actions.
 */
package com.veltero.app.ui.fragment.network

import com.veltero.app.network.entity.ChainEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface AddNetworkContract {
    interface ViewModel: AbstractViewModel {
        val chain: StateFlow<ChainEntity?>
        val chainError: StateFlow<StringResArgs?>
        /**
         * Writing a new id here is what drives the chain lookup in AddNetworkViewModel.
         */
        val chainId: MutableStateFlow<String>
        val chainSymbol: MutableStateFlow<String>
        val chainRpc: MutableStateFlow<String>
        val chainName: MutableStateFlow<String>
        val chainExplorerUrl: MutableStateFlow<String>
        val network: StateFlow<ChainEntity?>
        val desc: StateFlow<StringResArgs?>

        fun clickAdd()

        fun clickBack()
    }
}
