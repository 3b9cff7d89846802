/*
 * Contract the bridge dialog relies on: a state flow of its data, plus the back and
 * network-selection actions it calls.
 */
package com.veltero.app.ui.dialogs.network.bridge

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface NetworkBridgeDialogContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<NetworkBridgeDialogData>

        fun clickBack()
        fun selectNetwork(network: BridgeNetworkEntity)
    }
}
