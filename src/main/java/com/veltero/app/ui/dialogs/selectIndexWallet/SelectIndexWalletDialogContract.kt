/*
 * Lists what the select-index dialog needs from its view model: start and current index, the row
 * list and an index change.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SelectIndexWalletDialogContract {

    interface ViewModel : AbstractViewModel {
        val startIndex: StateFlow<Int>
        val currentIndex : StateFlow<Int>
        val values: StateFlow<List<SelectIndexWalletItem>>

        fun changeIndex(index: Int)
    }
}
