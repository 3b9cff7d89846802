/*
 * Declares what the BEP menu view model exposes: nullable BEP-20 transaction info as a StateFlow,
 * plus back and change-gas actions.
 */
package com.veltero.app.ui.dialogs.transactionMenu.bep

import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TransactionBepMenuDialogContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<TxInfo.Bep20?>

        fun clickBack()

        fun clickChangeGas()
    }
}
