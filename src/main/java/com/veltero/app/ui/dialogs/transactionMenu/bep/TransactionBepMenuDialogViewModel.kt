/*
 * Loads BEP-20 transaction info from the screen arguments into a StateFlow and turns clicks into
 * navigation. Back closes the sheet. Change gas closes it and opens the BEP gas screen, passing
 * only the fee rate.
 */
package com.veltero.app.ui.dialogs.transactionMenu.bep

import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInIo
import app.platform.NavigationHelper
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.StateFlow

class TransactionBepMenuDialogViewModel : BaseViewModel(),
    TransactionBepMenuDialogContract.ViewModel {

    // region properties
    private val txInfo: StateFlow<TxInfo.Bep20?> =
        stateInIo(arguments, viewModelScope, TxInfo.Bep20::class)
    // endregion


    // region abstract TransactionBepMenuDialogContract.ViewModel properties
    override val data: StateFlow<TxInfo.Bep20?>
        get() = txInfo
    // endregion


    // region abstract TransactionBepMenuDialogContract.ViewModel functions
    override fun clickBack() {
        NavigationHelper.dismissDialog(this)
    }

    override fun clickChangeGas() {
        // While the info is still null, the click does nothing: the sheet stays open and no
        // navigation happens.
        txInfo.value?.let {
            // The sheet is dismissed first, then the gas screen opens with a ChangeBepGasData
            // built from the fee rate alone.
            NavigationHelper.dismissDialog(this)
            NavigationHelper.navigate(
                this, R.id.changeBepGasFragment,
                ChangeBepGasData(it.feeRate)
            )
        }
    }
    // endregion
}
