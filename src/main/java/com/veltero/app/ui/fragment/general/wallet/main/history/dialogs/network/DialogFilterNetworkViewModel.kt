/*
 * Supplies the network filter data as a StateFlow. stateInIo builds it from this view model's
 * arguments as DialogFilterNetworkData, tied to viewModelScope.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import androidx.lifecycle.viewModelScope

import com.veltero.app.ui.model.BaseViewModel

import kotlinx.coroutines.flow.StateFlow

import app.flow.helpers.stateInIo

class DialogFilterNetworkViewModel : BaseViewModel(), DialogFilterNetworkContract.ViewModel {

    override val data: StateFlow<DialogFilterNetworkData> =
        stateInIo(arguments, viewModelScope, DialogFilterNetworkData::class)
}
