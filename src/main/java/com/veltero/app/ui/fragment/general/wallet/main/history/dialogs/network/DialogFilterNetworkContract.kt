/*
 * Declares what the network filter sheet needs from its view model: a single StateFlow of list
 * data.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.StateFlow

interface DialogFilterNetworkContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<DialogFilterNetworkData>
    }
}
