/*
 * Exposes the sheet's data by turning the inherited arguments into a state flow of
 * DialogFilterTokenData that lives in viewModelScope, so the flow stops when the view model is
 * cleared.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import androidx.lifecycle.viewModelScope

import app.flow.helpers.stateInIo

import com.veltero.app.ui.model.BaseViewModel

import kotlinx.coroutines.flow.StateFlow

class DialogFilterTokenViewModel: BaseViewModel(), DialogFilterTokenContract.ViewModel {

    override val data: StateFlow<DialogFilterTokenData?> = arguments.stateInIo(
        viewModelScope,
        DialogFilterTokenData::class
    )
}
