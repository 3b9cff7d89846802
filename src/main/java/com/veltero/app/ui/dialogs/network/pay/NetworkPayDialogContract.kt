/*
 * Contract for the pay dialog: a state flow of its data, with the back and pay-network selection
 * actions.
 */
package com.veltero.app.ui.dialogs.network.pay

import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface NetworkPayDialogContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<NetworkPayDialogData>

        fun clickBack()
        fun selectNetwork(network: PayNetworkEntity)
    }
}
