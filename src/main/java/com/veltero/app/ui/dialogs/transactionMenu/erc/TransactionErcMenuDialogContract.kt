/*
 * Declares the ERC menu view model: nullable menu data as a flow, plus back, change-gas and
 * change-nonce actions.
 */
package com.veltero.app.ui.dialogs.transactionMenu.erc

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow

interface TransactionErcMenuDialogContract {

    interface ViewModel : AbstractViewModel {

        val data: SharedFlow<TransactionErcMenuData?>

        fun clickBack()

        fun clickChangeGas()

        fun clickChangeNonce()
    }
}
