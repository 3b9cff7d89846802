/*
 * Contract for the delete dialog: the network shown, as a state flow, plus delete and close
 * actions.
 */
package com.veltero.app.ui.dialogs.network.delete

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface NetworkDeleteDialogContract {

    interface ViewModel : AbstractViewModel {

        val network: StateFlow<BalanceNetworkEntity>

        fun clickDelete()
        fun clickClose()
    }
}
