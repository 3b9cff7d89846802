/*
 * Supplies the operation filter data as a StateFlow. stateInIo builds it from this view model's
 * arguments as DialogFilterOperationData, tied to viewModelScope.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation

import androidx.lifecycle.viewModelScope

import com.veltero.app.ui.model.BaseViewModel

import kotlinx.coroutines.flow.StateFlow

import app.flow.helpers.stateInIo

class DialogFilterOperationViewModel : BaseViewModel(), DialogFilterOperationContract.ViewModel {

    override val data: StateFlow<DialogFilterOperationData> =
        stateInIo(arguments, viewModelScope, DialogFilterOperationData::class)
}
