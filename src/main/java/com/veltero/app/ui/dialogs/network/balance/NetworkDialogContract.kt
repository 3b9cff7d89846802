/*
 * Contract for the network sheet. The view model exposes the rows as a state flow of untyped items
 * and also implements the network holder listener interfaces, which is why NetworkDialog hands it
 * to each ItemDiffDelegate.
 */
package com.veltero.app.ui.dialogs.network.balance

import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAddHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceHolderListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface NetworkDialogContract {

    interface ViewModel : AbstractViewModel,
        NetworkBalanceHolderListeners, NetworkAnotherTypeHolderListeners,
        NetworkAddHolderListeners {
        val items: StateFlow<List<Any>>
        fun clickBack()
    }

}
