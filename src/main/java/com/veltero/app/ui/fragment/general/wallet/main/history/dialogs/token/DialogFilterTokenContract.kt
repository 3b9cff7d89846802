/*
 * The token filter sheet's view model exposes one state flow of its data, which is null until it
 * is set.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.StateFlow

interface DialogFilterTokenContract {
    interface ViewModel: AbstractViewModel {
        val data: StateFlow<DialogFilterTokenData?>
    }
}
