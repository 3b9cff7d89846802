/*
 * View model for the bridge dialog that exposes its arguments as a state flow in viewModelScope
 * and closes the dialog after a chosen network is handled.
 */
package com.veltero.app.ui.dialogs.network.bridge

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.ui.model.BaseViewModel
import app.ui.bridge2.BridgeNetworkSelectContinuation
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.StateFlow
import app.platform.close

class NetworkBridgeDialogViewModel : BaseViewModel(), NetworkBridgeDialogContract.ViewModel {

    override val data: StateFlow<NetworkBridgeDialogData> = arguments
        .stateInIo(viewModelScope, NetworkBridgeDialogData::class)

    override fun clickBack() {
        close()
    }

    override fun selectNetwork(network: BridgeNetworkEntity) {
        // The block returns true once the continuation has run, and onSuccess closes the dialog
        // only when it receives that true.
        loadNotBlocking {
            BridgeNetworkSelectContinuation(this@NetworkBridgeDialogViewModel, network).run()
            true
        }.onSuccess {
            if (it == true) close()
        }
    }
}
