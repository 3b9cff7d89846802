/*
 * View model for the pay dialog that exposes its arguments as a state flow and closes after
 * payNetworkSelect handles a chosen network.
 */
package com.veltero.app.ui.dialogs.network.pay

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.ui.model.BaseViewModel
import app.ui.adapter.payNetworkSelect
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.StateFlow
import app.platform.close

class NetworkPayDialogViewModel : BaseViewModel(), NetworkPayDialogContract.ViewModel {

    override val data: StateFlow<NetworkPayDialogData> = arguments
        .stateInIo(viewModelScope, NetworkPayDialogData::class)

    override fun clickBack() {
        close()
    }

    override fun selectNetwork(network: PayNetworkEntity) {
        // The block yields true once payNetworkSelect returns; onSuccess closes the dialog only on
        // that value.
        loadNotBlocking {
            payNetworkSelect(this@NetworkPayDialogViewModel, network)
            true
        }.onSuccess {
            if (it == true) close()
        }
    }
}
