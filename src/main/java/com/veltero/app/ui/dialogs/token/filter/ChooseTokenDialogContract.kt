/*
 * Requires only a state flow of the sheet's token list and current selection from the view model.
 */
package com.veltero.app.ui.dialogs.token.filter

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface ChooseTokenDialogContract {

    interface ViewModel: AbstractViewModel {

        val data: StateFlow<ChooseTokenDialogExtra>

    }

}
