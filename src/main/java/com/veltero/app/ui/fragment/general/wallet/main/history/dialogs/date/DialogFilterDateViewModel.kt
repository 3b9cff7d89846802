/*
 * Gives the date-filter sheet its data, built from the screen arguments.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import app.flow.helpers.stateInIo

class DialogFilterDateViewModel: BaseViewModel(), DialogFilterDateContract.ViewModel {
    override val data: StateFlow<DialogFilterDateData?> =
        arguments.stateInIo(viewModelScope, DialogFilterDateData::class)
}
