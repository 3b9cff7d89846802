/*
 * Declares what the operation filter sheet needs from its view model: a single StateFlow of list
 * data.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation

import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.StateFlow

interface DialogFilterOperationContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<DialogFilterOperationData>
    }
}
