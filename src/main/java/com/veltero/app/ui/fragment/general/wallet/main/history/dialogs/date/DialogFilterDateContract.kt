/*
 * Exposes the date-filter sheet's state as a nullable flow of items and selection.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface DialogFilterDateContract {
    interface ViewModel: AbstractViewModel {
        val data: StateFlow<DialogFilterDateData?>
    }
}
